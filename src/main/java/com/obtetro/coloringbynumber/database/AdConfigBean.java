/*
 * Six public fields with no logic; any field never assigned stays at Java's default of 0 or 0.0f.
 */
package com.obtetro.coloringbynumber.database;

/** The ad config file: store-review versions and the extra reward/interstitial report thresholds. */
public class AdConfigBean {
    public int vivo;
    public int huawei;
    public int adjustRewardNum;
    public float adjustRewardEcpm;
    public int adjustInterstitialdNum;
    public float adjustInterstitialEcpm;
}
