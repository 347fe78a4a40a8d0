/*
 * Four int fields and one boolean, all public; unassigned, they read 0 and false.
 */
package com.obtetro.coloringbynumber.database;

/** The tool config file: the edit-screen gift and the mask activity entrance. */
public class ToolConfigBean {
    public int gift_fix_count;
    public int giftShowTime;
    public int gift_index;
    public int gift_count;
    public boolean maskEntrance;
}
