/*
 * Reads the block resource name from a private SharedPreferences file and returns it only when it
 * is one of six allowed names, falling back to grayblock otherwise. Nothing here writes that
 * preference.
 */
package com.base.module.tools.model_base.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.base.module.tools.model_base.BaseApp;

import java.util.Set;

import kotlin.collections.SetsKt;

import kotlin.jvm.JvmStatic;

import androidx.annotation.NonNull;

public final class GameConfig {
    @NonNull
    public static final GameConfig INSTANCE = new GameConfig();

    @NonNull
    private static final String PREFS_NAME = "game_config_spf";

    @NonNull
    private static final String KEY_BLOCK_RES_NAME = "blockResName";

    @NonNull
    private static final String DEFAULT_BLOCK = "grayblock";

    @NonNull
    private static final Set<String> VALID_BLOCKS = SetsKt.setOf(new String[]{"grayblock", "gray", "blue", "pink", "purple", "green"}); // 允许使用的 block 资源名白名单

    private GameConfig() {
    }

    @JvmStatic
    @NonNull
    public static final String getBlockResName() {
        SharedPreferences sp = BaseApp.Companion.appContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String value = sp.getString(KEY_BLOCK_RES_NAME, DEFAULT_BLOCK);
        // A stored name outside the allowed set, such as red, also yields grayblock, and the null
        // check covers getString returning null.
        if (value == null || !VALID_BLOCKS.contains(value)) {
            return DEFAULT_BLOCK;
        }
        return value;
    }
}
