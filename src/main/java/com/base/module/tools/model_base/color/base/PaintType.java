/*
 * Lists three paint modes and exposes them as a Kotlin EnumEntries list built once from values(),
 * so callers share one read-only list instead of getting a new array per call.
 */
package com.base.module.tools.model_base.color.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.NonNull;

public enum PaintType {
    Painting,
    Eraser,
    Absorber;

    private static final EnumEntries<PaintType> entries = EnumEntriesKt.enumEntries(values());
    @NonNull
    public static EnumEntries<PaintType> getEntries() {
        return entries;
    }
}
