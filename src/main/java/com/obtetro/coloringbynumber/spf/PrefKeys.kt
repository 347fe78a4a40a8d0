/*
 * Typed keys for DataStoreManager; each call makes a new key object, equal to any other key with
 * the same name.
 */
package com.obtetro.coloringbynumber.spf

import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Keys of the DataStoreManager file.
 */
object PrefKeys {
    fun channelKey() = stringPreferencesKey("channel")

    fun rewardCountKey() = intPreferencesKey("reward_count")
}
