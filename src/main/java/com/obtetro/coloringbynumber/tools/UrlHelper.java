/*
 * Returns the given URL unchanged, null included.
 */
package com.obtetro.coloringbynumber.tools;

public class UrlHelper {

    public static String identity(String url){
        return url;
    }
}
