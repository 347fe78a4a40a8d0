/*
 * Builds integer-keyed value sets: c_2 puts typed values into a SparseArray and returns itself for
 * chaining, and a() wraps that same array and an optional fallback set in a b_2 view. A b_2 reads
 * its own array first and turns to the fallback only when a key is absent or maps to null, calling
 * get() on Supplier values at read time. Because the view keeps the array by reference, later puts
 * through the builder show up in views already built. c is a shared empty set, and d turns a
 * SparseArray naming a type into that type's zero value.
 */
package com.bykv.xj.xj.xj.xj;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.zg.hf.xj_2;

import version.AppVersion;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class c_2 {
    /**
     * Has no entries and no fallback, so every getter returns its default.
     */
    public static final PluginValueSet c = c(0).a();
    public static final Function<SparseArray<Object>, Object> d = new c_3<>();
    private final SparseArray<Object> a;
    private PluginValueSet b;

    private c_2(SparseArray<Object> sparseArray, PluginValueSet fallback) {
        this.a = sparseArray;
        this.b = fallback;
    }

    /**
     * A null array is replaced by an empty one, and the fallback stays null.
     */
    private c_2(SparseArray<Object> sparseArray) {
        this.a = (sparseArray == null) ? new SparseArray() : sparseArray;
    }

    public static final c_2 b() {
        return new c_2(new SparseArray());
    }

    public static final c_2 c(int capacity) {
        return new c_2(new SparseArray(capacity));
    }

    /**
     * Keeps the caller's array as is, so the caller, this builder and its views all share it.
     */
    public static final c_2 j(SparseArray<Object> raw) {
        return new c_2(raw);
    }

    /**
     * Starts empty over valueSet, so puts here override valueSet for the same key and every other
     * key reads through to valueSet.
     */
    public static final c_2 k(PluginValueSet valueSet) {
        return new c_2(new SparseArray(), valueSet);
    }

    /**
     * Each call returns a new view, but all of them share this builder's array and fallback.
     */
    public PluginValueSet a() {
        return new b_2(this.a, this.b);
    }

    public c_2 d(int id, double value) {
        this.a.put(id, Double.valueOf(value));
        return this;
    }

    public c_2 e(int id, float value) {
        this.a.put(id, Float.valueOf(value));
        return this;
    }

    public c_2 f(int id, int value) {
        this.a.put(id, Integer.valueOf(value));
        return this;
    }

    /**
     * A stored Supplier is resolved by the typed getters on each read, not once when stored.
     */
    public c_2 g(int id, Object value) {
        this.a.put(id, value);
        return this;
    }

    public c_2 h(int id, String value) {
        this.a.put(id, value);
        return this;
    }

    public c_2 i(int id, boolean value) {
        this.a.put(id, Boolean.valueOf(value));
        return this;
    }


    private static final class b_2 implements PluginValueSet {
        private PluginValueSet b;
        private final SparseArray<Object> a;
        /**
         * Key count from the last keys() call; -1 means keys() has not run yet.
         */
        private int c = -1;

        private b_2(SparseArray<Object> values, PluginValueSet fallback) {
            this.a = values;
            this.b = fallback;
        }

        /**
         * Unlike the other getters this one does not resolve a Supplier. A present value is
         * returned only if it is an array whose element type fits componentType, such as a
         * String[] for Object.class. Otherwise it returns null without trying the fallback.
         */
        @Override
        public <T> T[] arrayValue(int key, Class<T> componentType) {
            Object val = this.a.get(key);
            if (val == null) {
                if (this.b != null) {
                    return (T[]) this.b.arrayValue(key, componentType);
                }
                return null;
            } else {
                Class<?> valClass = val.getClass();
                if (valClass.isArray() && componentType.isAssignableFrom(valClass.getComponentType())) {
                    return (T[]) val;
                }
                return null;
            }
        }

        @Override
        public boolean booleanValue(int key) {
            return this.booleanValue(key, false);
        }

        @Override
        public boolean booleanValue(int key, boolean defaultValue) {
            Object val = this.a.get(key);
            if (val == null && this.b != null) {
                return this.b.booleanValue(key, defaultValue);
            }
            if (val instanceof Supplier<?>) {
                val = ((Supplier<?>) val).get();
            }
            // A present value of the wrong type gives defaultValue rather than falling back; for
            // example a stored Integer 1 reads as defaultValue.
            return val instanceof Boolean ? (Boolean) val : defaultValue;
        }

        @Override
        public boolean containsKey(int key) {
            // indexOfKey finds a key mapped to null, so such a key counts as present here while
            // the getters treat it as absent.
            int index = this.a.indexOfKey(key);
            if (index < 0 && this.b != null) {
                return this.b.containsKey(key);
            }
            return index >= 0;
        }

        @Override
        public double doubleValue(int key) {
            Object val = this.a.get(key);
            if (val == null && this.b != null) {
                return this.b.doubleValue(key);
            }
            if (val instanceof Supplier<?>) {
                val = ((Supplier<?>) val).get();
            }
            // Only a Double counts: a stored Float or Integer reads as 0.0, and this overload
            // takes no default.
            return val instanceof Double ? (Double) val : 0.0D;
        }

        @Override
        public float floatValue(int key) {
            return this.floatValue(key, 0.0F);
        }

        @Override
        public float floatValue(int key, float defaultValue) {
            Object val = this.a.get(key);
            if (val == null && this.b != null) {
                return this.b.floatValue(key, defaultValue);
            }
            if (val instanceof Supplier<?>) {
                val = ((Supplier<?>) val).get();
            }
            return val instanceof Float ? (Float) val : defaultValue;
        }

        @Override
        public int intValue(int key) {
            return this.intValue(key, 0);
        }

        @Override
        public int intValue(int key, int defaultValue) {
            Object val = this.a.get(key);
            if (val == null && this.b != null) {
                return this.b.intValue(key, defaultValue);
            }
            if (val instanceof Supplier<?>) {
                val = ((Supplier<?>) val).get();
            }
            return val instanceof Integer ? (Integer) val : defaultValue;
        }

        @Override
        public boolean isEmpty() {
            // Goes through size(), which rebuilds the full key set each time.
            return this.size() <= 0;
        }

        @Override
        public Set<Integer> keys() {
            // The set merges both sources, so a local {1, 2} with a fallback {2, 3} gives {1, 2,
            // 3} and c becomes 3.
            int size = this.a.size();
            Set<Integer> ks = new HashSet<>();
            for (int i = 0; i < size; i++) {
                int key = this.a.keyAt(i);
                ks.add(key);
            }
            if (this.b != null) {
                ks.addAll(this.b.keys());
            }
            this.c = ks.size();
            return ks;
        }

        @Override
        public long longValue(int key) {
            return this.longValue(key, 0L);
        }

        @Override
        public long longValue(int key, long defaultValue) {
            Object val = this.a.get(key);
            if (val == null && this.b != null) {
                return this.b.longValue(key, defaultValue);
            }
            if (val instanceof Supplier<?>) {
                val = ((Supplier<?>) val).get();
            }
            // An Integer is not widened here, so only a stored Long is returned.
            return val instanceof Long ? (Long) val : defaultValue;
        }

        @Override
        public <T> T objectValue(int key, Class<T> valueType) {
            Object val = this.a.get(key);
            if (val == null) {
                if (this.b != null) {
                    return this.b.objectValue(key, valueType);
                }
                return null;
            }
            // c(val) decides whether a Supplier is resolved. A Supplier that is also a Function,
            // or within a version range also a ValueSet, is returned as itself, so a caller can
            // ask for it by its own type.
            if (c(val)) {
                val = ((Supplier<?>) val).get();
            }
            if (valueType.isInstance(val)) {
                return (T) val;
            }
            return null;
        }

        private boolean c(Object val) {
            if (b()) {
                return val instanceof Supplier<?> && !(val instanceof Function<?, ?>) && !(val instanceof ValueSet);
            } else {
                return val instanceof Supplier<?> && !(val instanceof Function<?, ?>);
            }
        }

        /**
         * True only for version codes 6803 through 6999.
         */
        private boolean b() {
            return AppVersion.get().getVersionCode() >= 6803 && AppVersion.get().getVersionCode() < 7000;
        }

        @Override
        public void remove(int key) {
            this.a.remove(key);
        }

        @Override
        public int size() {
            // Counts through keys() on every call, since remove() and later builder puts change
            // the shared array.
            this.keys();
            return this.c;
        }

        private boolean a() {
            // Also calls the fallback's sparseArray(), which may build a merged copy just for this
            // check.
            if (!(this.a instanceof xj_2)) {
                return this.b != null && this.b.sparseArray() instanceof xj_2;
            }
            return true;
        }

        @Override
        public SparseArray<Object> sparseArray() {
            // Below version code 6803, when a() holds, an xj_2 built over this view is returned
            // instead of a merged copy.
            if (AppVersion.get().getVersionCode() < 6803 && a()) {
                return new xj_2<>(this);
            }

            // Fallback entries go in first and local ones after, so local values win on shared
            // keys; a fallback {1:a, 2:b} with a local {2:c} gives {1:a, 2:c}. The result is a new
            // array, so changing it does not change this view.
            SparseArray<Object> sparseArray = new SparseArray<>();
            if (this.b != null) {
                SparseArray<Object> valueSparse = this.b.sparseArray();
                if (valueSparse != null && valueSparse.size() > 0) {
                    for (int i = 0; i < valueSparse.size(); i++) {
                        int key = valueSparse.keyAt(i);
                        Object val = valueSparse.valueAt(i);
                        sparseArray.put(key, val);
                    }
                }
            }
            if (this.a != null && this.a.size() > 0) {
                for (int i = 0; i < this.a.size(); i++) {
                    int key = this.a.keyAt(i);
                    Object val = this.a.valueAt(i);
                    sparseArray.put(key, val);
                }
            }
            return sparseArray;
        }

        @Override
        public String stringValue(int key) {
            return this.stringValue(key, (String) null);
        }

        @Override
        public String stringValue(int key, String defaultValue) {
            Object val = this.a.get(key);
            if (val == null && this.b != null) {
                return this.b.stringValue(key, defaultValue);
            }
            if (val instanceof Supplier<?>) {
                val = ((Supplier<?>) val).get();
            }
            // Only a String is returned; an Integer or other type gives defaultValue, not its
            // text.
            return val instanceof String ? val.toString() : defaultValue;
        }

    }


    /**
     * Returns the zero value for the boxed or primitive type whose Class is stored under a fixed
     * key of the input array. Any other type, a missing entry or a non-SparseArray input gives
     * null.
     */
    private static final class c_3<T, R> implements Function<T, R> {
        private c_3() {
        }

        @Override
        public R apply(T src) {
            if (src instanceof SparseArray<?>) {
                // The entry under this key must be a Class or absent, since it is cast directly.
                Class<?> type = (Class<?>) ((SparseArray<?>) src).get(-99999985);
                if (type == Boolean.class || type == Boolean.TYPE) {
                    return (R) (Boolean) false;
                }

                if (type == int.class || type == Integer.class) {
                    return (R) (Integer) 0;
                }

                if (type == long.class || type == Long.class) {
                    return (R) (Long) 0L;
                }

                if (type == double.class || type == Double.class) {
                    return (R) (Double) 0D;
                }

                if (type == float.class || type == Float.class) {
                    return (R) (Float) 0F;
                }
            }
            return null;
        }
    }
}
