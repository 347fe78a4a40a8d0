/*
 * Flattens separators so the result splits on single spaces; a null argument throws
 * NullPointerException.
 */
package com.obtetro.coloringbynumber.svg;

/**
 * Normalises an SVG "d" attribute before SvgPathParser reads it.
 */
public class PathDataConverter {

    /**
     * Commas and runs of whitespace become single spaces, e.g. "M1,2\n L3 4" gives "M1 2 L3 4".
     */
    public static String convert(String pathData) {
        return pathData.replace(',', ' ').replaceAll("\\s+", " ").trim();
    }
}
