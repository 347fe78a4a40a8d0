/*
 * Lists the length units, with percent spelled out because % cannot be a name.
 */
package com.obtetro.coloringbynumber.svg;

/**
 * Length units PathStringParser.readUnit accepts; the two-letter names are matched in lower case.
 */
enum Unit {
    px, em, ex, in, cm, mm, pt, pc, percent
}
