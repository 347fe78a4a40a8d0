/*
 * Two-call contract for skinnable views: applySkin may throw reflection errors, which
 * SkinPluginManager.applySkin catches as a failed pass.
 */
package com.obtetro.coloringbynumber.skin.plugin;

import java.lang.reflect.InvocationTargetException;

/**
 * A view that SkinPluginManager re-skins: applySkin loads from the skin package, restore goes back
 * to the app's own look.
 */
public interface SkinPlugin {
    void applySkin() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    void restore();
}
