/*
 * Gives the shared AbstractDataStoreManager logic the DataStore it works on. Each dataStore() call
 * asks ColorDataStoreKeys for the preferences store bound to the application context from BaseApp.
 * The private constructor leaves INSTANCE as the only instance.
 */
package com.base.module.tools.model_base.color.datastore;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.base.module.tools.model_base.BaseApp;
import com.base.module.tools.model_base.sharepf.AbstractDataStoreManager;

import androidx.annotation.NonNull;

public final class ColorDataStoreManager extends AbstractDataStoreManager {
    @NonNull
    public static final ColorDataStoreManager INSTANCE = new ColorDataStoreManager();

    @Override // com.base.module.tools.model_base.sharepf.AbstractDataStoreManager
    @NonNull
    public DataStore<Preferences> dataStore() {
        return ColorDataStoreKeys.dataStore(BaseApp.Companion.appContext());
    }

    private ColorDataStoreManager() {
    }
}
