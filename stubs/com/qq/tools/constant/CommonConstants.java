// Stand-in for the QQ SDK's shared constants (com.qq.tools.constant.CommonConstants, closed SDK).
package com.qq.tools.constant;

public class CommonConstants {
    /** The A/B group of an experiment: noinit until the SDK is set up, noset when no group is assigned. */
    public enum ABNums {
        noinit, noset, a, b, c
    }
}
