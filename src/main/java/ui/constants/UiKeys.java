/*
 * Holds string constants used as UI keys. The private constructor leaves INSTANCE as the only
 * object of this class.
 */
package ui.constants;

import kotlin.jvm.JvmField;

public final class UiKeys {

    /**
     * 绘制动画控制
     */
    @JvmField
    public static final String PAINT_ANIM_CONTROL = "paint_anim_control";

    /**
     * 高亮选中区域
     */
    @JvmField
    public static final String HIGHLIGHT_SELECT_BLOCK = "highlight_select_block";

    @JvmField
    public static final UiKeys INSTANCE = new UiKeys();

    private UiKeys() {
    }
}
