package com.base.module.tools.model_base.color.base;

import annotations.NonNull2;

/**
 * Subclasses supply a non-null key under which they are cached.
 */
public abstract class BeanBitmapCache {
    @NonNull2
    public abstract String cacheKey();
}
