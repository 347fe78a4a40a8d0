/*
 * wrap returns the very Gson instance it receives, unchanged.
 */
package com.base.module.tools.model_base.tools

import com.google.gson.Gson

object GsonUtils {

    // Generic fromJson calls go straight to the given Gson
    fun wrap(gson: Gson): Gson = gson
}
