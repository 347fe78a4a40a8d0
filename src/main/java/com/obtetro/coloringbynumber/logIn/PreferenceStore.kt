/*
 * Gives subclasses typed preferences in one line each. Every xxxPreference call hands preference a
 * read lambda and a write lambda, and the delegate it returns runs them against the
 * SharedPreferences file fileName, using the property's own name as the key. Because the key is
 * the property name, renaming a property starts it again at its default and leaves the old value
 * stored under the old name. For example, var count by intPreference(3) in a subclass reads 3
 * until count is first assigned, then reads the stored value.
 */
package com.obtetro.coloringbynumber.logIn

import android.content.Context
import android.content.SharedPreferences
import com.base.module.tools.model_base.BaseApp
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Base of the preference objects: each delegated property is stored under its own name in the
 * SharedPreferences file named by fileName, and reads its default until first set.
 */
abstract class PreferenceStore {

    /**
     * Read on every get and set, so it must be ready before the first property access.
     */
    abstract val fileName: String

    private fun <T> preference(
        read: SharedPreferences.(String) -> T,
        write: SharedPreferences.Editor.(String, T) -> Unit
    ) = object : ReadWriteProperty<Any, T> {
        // Looks the file up through the app context on each access instead of keeping it, so the
        // delegate holds no Android state.
        private fun prefs() = BaseApp.appContext().getSharedPreferences(fileName, Context.MODE_PRIVATE)

        override fun getValue(thisRef: Any, property: KProperty<*>): T = prefs().read(property.name)

        // apply() writes to disk in the background, and the next read sees the new value at once.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) =
            prefs().edit().apply { write(property.name, value) }.apply()
    }

    fun booleanPreference(default: Boolean = false) =
        preference({ getBoolean(it, default) }, { key, value -> putBoolean(key, value) })

    fun intPreference(default: Int = 0) = preference({ getInt(it, default) }, { key, value -> putInt(key, value) })

    fun longPreference(default: Long = 0L) = preference({ getLong(it, default) }, { key, value -> putLong(key, value) })

    fun floatPreference(default: Float = 0f) =
        preference({ getFloat(it, default) }, { key, value -> putFloat(key, value) })

    /**
     * getString is typed nullable, so the elvis keeps this property non-null by falling back to
     * default.
     */
    fun stringPreference(default: String) =
        preference({ getString(it, default) ?: default }, { key, value -> putString(key, value) })

    /**
     * Both overloads take one String parameter on the JVM, so this one gets its own JVM name. In
     * Kotlin, stringPreference("a") picks the non-null overload and stringPreference() picks this
     * one, whose get answers null until the property is set.
     */
    @JvmName("nullableStringPreference")
    fun stringPreference(default: String? = null) =
        preference({ getString(it, default) }, { key, value -> putString(key, value) })
}
