// Stand-in for the KKMediation ad mediation library's ad platform (closed library).
package com.obtetro.coloringbynumber.KKMediation;

public enum AdPlatform {
    TT
}
