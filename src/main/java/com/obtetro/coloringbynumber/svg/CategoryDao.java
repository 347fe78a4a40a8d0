/*
 * Scans one number from a string and records where it ended, so a caller can continue reading from
 * getEndPos.
 */
package com.obtetro.coloringbynumber.svg;

/**
 * Number reader for PathStringParser: an optional sign, digits with an optional fraction, and an
 * optional exponent.
 */
class CategoryDao {

    /**
     * Left unchanged when parseNumber returns NaN.
     */
    private int endPos;

    int getEndPos() {
        return endPos;
    }

    /**
     * Returns NaN when no number starts at startPos; otherwise getEndPos is just past the number.
     * "12em" reads 12, since the 'e' is not followed by digits.
     */
    float parseNumber(String input, int startPos, int len) {
        int pos = startPos;
        if (pos < len && (input.charAt(pos) == '+' || input.charAt(pos) == '-')) {
            pos++;
        }
        int digitsStart = pos;
        while (pos < len && Character.isDigit(input.charAt(pos))) {
            pos++;
        }
        // A sign with no digits, or a lone ".", returns NaN; ".5" and "5." both count, since
        // either side of the point may hold the digits.
        boolean hasDigits = pos > digitsStart;
        if (pos < len && input.charAt(pos) == '.') {
            int fractionStart = ++pos;
            while (pos < len && Character.isDigit(input.charAt(pos))) {
                pos++;
            }
            hasDigits |= pos > fractionStart;
        }
        if (!hasDigits) {
            return Float.NaN;
        }
        // The exponent is consumed only when digits follow, e.g. "-.5e-2x" reads -0.005 and stops
        // before 'x'.
        if (pos < len && (input.charAt(pos) == 'e' || input.charAt(pos) == 'E')) {
            int exp = pos + 1;
            if (exp < len && (input.charAt(exp) == '+' || input.charAt(exp) == '-')) {
                exp++;
            }
            if (exp < len && Character.isDigit(input.charAt(exp))) {
                while (exp < len && Character.isDigit(input.charAt(exp))) {
                    exp++;
                }
                pos = exp;
            }
        }
        endPos = pos;
        // The substring is always in a form Float.parseFloat accepts, a leading '+' included.
        return Float.parseFloat(input.substring(startPos, pos));
    }
}
