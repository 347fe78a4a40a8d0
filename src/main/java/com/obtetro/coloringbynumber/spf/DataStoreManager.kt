/*
 * Single app-wide preferences DataStore, reached through the base class's getValue and put with
 * typed helpers.
 */
package com.obtetro.coloringbynumber.spf

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.base.module.tools.model_base.sharepf.AbstractDataStoreManager
import com.base.module.tools.model_base.BaseApp

/**
 * The app's DataStore file, read and written with the keys in PrefKeys.
 */
object DataStoreManager : AbstractDataStoreManager() {
    /**
     * preferencesDataStore yields one DataStore instance for this file name, created on first
     * access.
     */
    private val Context.appDataStore by preferencesDataStore(name = "app_data_store")

    override fun dataStore() = BaseApp.appContext().appDataStore

    /**
     * Uses an empty string as the default passed to getValue.
     */
    suspend fun getString(key: Preferences.Key<String>) = getValue(key, "")

    suspend fun getInt(key: Preferences.Key<Int>, default: Int) = getValue(key, default)

    suspend fun putInt(key: Preferences.Key<Int>, value: Int) = put(key, value)
}
