/*
 * Immutable pair of colour strings fixed in the constructor; nothing checks their format, so any
 * string, null included, is kept as passed.
 */
package com.obtetro.coloringbynumber.database;

/** The two colours ("#rrggbb") of the gradient behind one home banner. */
public class BannerBgColor {
    public final String startColor;
    public final String endColor;

    public BannerBgColor(String startColor, String endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }
}
