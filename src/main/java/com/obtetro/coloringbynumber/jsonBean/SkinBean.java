/*
 * Plain model of one skin, with no logic. The four public fields can be read and written directly
 * by any code. The name, the price and the detail and landscape cover addresses are private and
 * have getters only, so nothing here sets them: they hold what reflective JSON parsing stored
 * there, or null and 0.0.
 */
package com.obtetro.coloringbynumber.jsonBean;

/**
 * One skin of the stored skin config. skinStatus is worked out on this device: 1 in use, 2 to be
 * bought, 3 ready to use.
 */
public class SkinBean {
    public String skinId;
    public int skinStatus;
    public String bottomUrl;
    // The skin package, saved under the skin's id
    public String skinUrl;
    private String skinName;
    private double iap_price;
    private String skinDetailUrl;
    private String skinCoverLandscapeUrl;

    public String getSkinName() {
        return skinName;
    }

    public double getIap_price() {
        return iap_price;
    }

    public String getSkinDetailUrl() {
        return skinDetailUrl;
    }

    public String getSkinCoverLandscapeUrl() {
        return skinCoverLandscapeUrl;
    }
}
