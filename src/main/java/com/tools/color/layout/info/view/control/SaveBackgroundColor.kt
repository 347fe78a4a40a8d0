/*
 * Stores the color currently reported by BackgroundColorProvider under the background color key,
 * and returns the String result of the data store's put call.
 */
package com.tools.color.layout.info.view.control

import com.base.module.tools.model_base.color.datastore.ColorDataStoreKeys
import com.base.module.tools.model_base.color.datastore.ColorDataStoreManager
import com.tools.color.layout.info.view.bg.BackgroundColorProvider

suspend fun saveBackgroundColor(): String {
    return ColorDataStoreManager.INSTANCE.put(
        ColorDataStoreKeys.backgroundColorKey(),
        BackgroundColorProvider.currentColor()
    )
}
