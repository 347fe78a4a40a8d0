/*
 * Reports whether a province or address string contains any of a fixed set of Chinese city names;
 * null or empty input gives false.
 */
package com.base.module.tools.model_base.tools;

import kotlin.text.Regex;

import androidx.annotation.Nullable;

public final class CityMatcher {
    public static final boolean containsMajorCity(@Nullable String province) {
        if (province == null || province.length() == 0) {
            return false;
        }
        // The names are joined with | into one regex that is compiled on every call, and
        // containsMatchIn finds a name anywhere in the text, so 杭州市西湖区 matches.
        String space = "北京市|上海市|南京市|杭州市|福州市|厦门市|龙岩市|武汉市|襄阳市|十堰市|广州市|深圳市|珠海市|东莞市|成都市|石家庄市|香港";
        return new Regex(space).containsMatchIn(province);
    }
}
