/*
 * Base for typed get and put over a Preferences DataStore that the subclass picks in dataStore().
 */
package com.base.module.tools.model_base.sharepf

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

/**
 * Reads and writes single values of the DataStore that a subclass names.
 */
abstract class AbstractDataStoreManager {

    abstract fun dataStore(): DataStore<Preferences>

    // 未保存过时返回默认值
    suspend fun <T> getValue(key: Preferences.Key<T>, default: T): T = dataStore().data.first()[key] ?: default

    /**
     * Suspends until the edit has been written, then returns the value it was given, not one read
     * back.
     */
    suspend fun <T> put(key: Preferences.Key<T>, value: T): T {
        dataStore().edit { it[key] = value }
        return value
    }
}
