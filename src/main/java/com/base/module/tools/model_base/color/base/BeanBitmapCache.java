/*
 * Abstract base that makes each subclass supply a non-null string key for bitmap caching.
 */
package com.base.module.tools.model_base.color.base;

import androidx.annotation.NonNull;

public abstract class BeanBitmapCache {
    @NonNull
    public abstract String cacheKey();
}
