/*
 * Two public int switches, read and set directly, with no logic.
 */
package com.obtetro.coloringbynumber.database;

/** The A/B test file: -1 lets the device draw its own group. */
public class ABConfigBean {
    public int hint_expand;
    public int reward_window;
}
