/*
 * Gives one app-wide Preferences DataStore file and the typed keys kept in it.
 */
package com.base.module.tools.model_base.color.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * The colouring settings file and its keys.
 */
object ColorDataStoreKeys {
    /**
     * The property delegate keeps a single DataStore per process for this file name, and callers
     * reach it only through dataStore(), so no second instance opens the same file.
     */
    private val Context.colorDataStore by preferencesDataStore(name = "color_data_store")

    @JvmStatic
    fun dataStore(context: Context): DataStore<Preferences> = context.colorDataStore

    val speedAnimAbTestKey = stringPreferencesKey("speed_anim_ab_test")
    val coloringEffectKey = booleanPreferencesKey("coloring_effect")
    val highlightKey = stringPreferencesKey("highlight")

    /**
     * Each call builds a new key object, but keys with the same name and type address the same
     * stored entry.
     */
    fun unsetValueKey() = stringPreferencesKey("unset_value")

    fun backgroundColorKey() = stringPreferencesKey("background_color")

    fun flagKey() = booleanPreferencesKey("flag")
}
