/*
 * Two public int fields with no logic; an unassigned field reads 0, not -1.
 */
package com.obtetro.coloringbynumber.database;

/** The ad test part of the remote config. reward_pic_type_test -1 lets the device draw 1 or 2. */
public class AdTest {
    public int edit_hint_normal_trigger_anim_scale_count;
    public int reward_pic_type_test;
}
