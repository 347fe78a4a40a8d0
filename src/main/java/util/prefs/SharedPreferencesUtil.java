/*
 * Static helpers that read, write, remove and clear values in a named SharedPreferences file,
 * opening it with mode 0 (Context.MODE_PRIVATE) on every call. Writes go through an Editor and
 * apply(), which updates memory at once and writes to disk in the background, so readers in the
 * same process see the new value right away. Each helper catches and logs its exceptions. Getters
 * then return the caller's default, and the remove and clear helpers return false.
 */
package util.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Log;

/**
 * SharedPreference操作工具类
 */
public class SharedPreferencesUtil {


    private static String TAG = "SharedPreferencesUtil";


    public static void putIntPref(Context context, String prefName, String key, int value) {
        try {
            SharedPreferences pref = context.getSharedPreferences(prefName, 0);
            Editor edit = pref.edit();
            edit.putInt(key, value);
            // apply() reports nothing, so a failed disk write is never seen by the caller.
            edit.apply();
        } catch (Exception e) {

            Log.e(TAG, "putInt: " + e.getMessage());
        }
    }

    public static int getIntPref(Context context, String prefName, String key, int defaultValue) {
        try {
            SharedPreferences pref = context.getSharedPreferences(prefName, 0);
            // If the key holds a value that is not an int, such as the string "5", getInt throws
            // ClassCastException; the catch logs it and defaultValue is returned.
            return pref.getInt(key, defaultValue);
        } catch (Exception e) {
            Log.e(TAG, "getInt: " + e.getMessage());
        }
        return defaultValue;
    }

    public static void putStringPref(Context context, String prefName, String key, String value) {

        try {
            SharedPreferences pref = context.getSharedPreferences(prefName, 0);
            Editor edit = pref.edit();
            edit.putString(key, value);
            edit.apply();
        } catch (Exception e) {
            Log.e(TAG, "putString: " + e.getMessage());
        }
    }

    public static String getStringPref(Context context, String prefName, String key, String defaultValue) {

        try {
            SharedPreferences pref = context.getSharedPreferences(prefName, 0);
            // A key holding a non-string value throws here and falls back to defaultValue, in the
            // same way as getIntPref.
            return pref.getString(key, defaultValue);
        } catch (Exception e) {
            Log.e(TAG, "getString: " + e.getMessage());
        }
        return defaultValue;

    }

    public static boolean removePref(Context context, String prefName, String key) {
        boolean result = false;
        try {
            SharedPreferences pref = context.getSharedPreferences(prefName, 0);
            Editor edit = pref.edit();
            edit.remove(key);
            edit.apply();
            // true means only that the removal was queued with apply(). It is also true when the
            // key did not exist.
            result = true;
        } catch (Exception e) {
            Log.e(TAG, "remove: " + e.getMessage());
        }
        return result;
    }

    public static boolean clearPreferences(Context context, String prefName) {
        boolean result = false;
        try {
            SharedPreferences pref = context.getSharedPreferences(prefName, 0);
            Editor edit = pref.edit();
            // clear() removes every key in this named file, not just the keys this class wrote.
            edit.clear();
            edit.apply();
            result = true;
        } catch (Exception e) {
            Log.e(TAG, "clear: " + e.getMessage());
        }
        return result;
    }
}
