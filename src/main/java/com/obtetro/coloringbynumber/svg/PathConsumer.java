/*
 * Declares the callbacks a path source issues, one per segment: move, line, cubic and quadratic
 * curves, elliptical arcs, and closing the current subpath.
 */
package com.obtetro.coloringbynumber.svg;

/**
 * Command handler for paths.
 */
public interface PathConsumer {

    void moveTo(float x, float y);

    void lineTo(float x, float y);

    void cubicTo(float c1x, float c1y, float c2x, float c2y, float ex, float ey);

    void quadTo(float c1x, float c1y, float ex, float ey);

    void arcTo(float rx, float ry, float xAxisRotation, boolean largeArcFlag, boolean sweepFlag,
            float x, float y);

    void close();

}
