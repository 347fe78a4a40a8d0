/*
 * Flat holder of ten public fields with no logic: three boolean switches that read false and seven
 * strings that read null until assigned.
 */
package com.obtetro.coloringbynumber.database;

/** The best-week part of the remote config (bestWeekConfigV2): entry switches and art URLs. */
public class BestWeekConfig {
    public boolean best_week_item;
    public boolean best_week_float;
    public String best_week_float_url;
    public String best_week_float_type;
    public boolean best_week_window;
    public String best_week_window_img;
    public String best_week_item_img;
    public String best_week_bg_top_pic;
    public String best_week_bg_bottom_pic;
    public String best_week_bg_top_lottie;
}
