// Stand-in for the KKMediation ad mediation library's ad type (closed library).
package com.obtetro.coloringbynumber.KKMediation;

public enum AdType {
    INTERSTITIAL, REWARD_VIDEO
}
