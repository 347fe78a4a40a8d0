/*
 * Stores ConfigHolder's unset value under the unset-value key, suspending until the data store's
 * put call returns its String result.
 */
package com.tools.color.layout.info.view.control

import com.base.module.tools.model_base.color.datastore.ColorDataStoreKeys
import com.base.module.tools.model_base.color.datastore.ColorDataStoreManager
import app.constant.ConfigHolder

suspend fun saveUnsetValue(): String {
    return ColorDataStoreManager.INSTANCE.put(
        ColorDataStoreKeys.unsetValueKey(),
        ConfigHolder.unsetValue
    )
}
