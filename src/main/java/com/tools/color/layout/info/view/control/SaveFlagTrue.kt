/*
 * Writes true under the flag key in the color data store and returns the Boolean result of put.
 */
package com.tools.color.layout.info.view.control

import com.base.module.tools.model_base.color.datastore.ColorDataStoreKeys
import com.base.module.tools.model_base.color.datastore.ColorDataStoreManager

suspend fun saveFlagTrue(): Boolean {
    return ColorDataStoreManager.INSTANCE.put(
            ColorDataStoreKeys.flagKey(),
            true
        )
}
