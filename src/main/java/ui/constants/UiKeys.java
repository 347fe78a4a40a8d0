package ui.constants;

import s7.k_2;

public final class UiKeys {

    /**
     * 绘制动画控制
     */
    @k_2
    public static final String PAINT_ANIM_CONTROL = "paint_anim_control";

    /**
     * 高亮选中区域
     */
    @k_2
    public static final String HIGHLIGHT_SELECT_BLOCK = "highlight_select_block";

    /**
     * The private constructor keeps this the only instance outside the class.
     */
    @k_2
    public static final UiKeys INSTANCE = new UiKeys();

    private UiKeys() {
    }
}
