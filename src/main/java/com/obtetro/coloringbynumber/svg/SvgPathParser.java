/*
 * Turns SVG path data into a flat point list. The constructor walks the string with
 * PathStringParser, resolving relative and implicit commands against the current point and
 * recording absolute moves, lines, curves, arcs and closes in a PathDataRecorder. toPathData
 * replays that record, sampling curves and joining all sub-paths into one sequence; the two steps
 * share only the recorder.
 */
package com.obtetro.coloringbynumber.svg;

/**
 * Reads SVG path data into a PathDataRecorder, relative commands made absolute, and writes it out
 * as the "x y x y ..." point list that SvgPathWrapper.setPathFromString takes.
 */
public class SvgPathParser {

    /**
     * Each curve is flattened into this many straight pieces.
     */
    private static final int CURVE_STEPS = 8;

    private final PathDataRecorder recorder = new PathDataRecorder();

    /**
     * Parsing stops at the first malformed number, keeping the segments read so far.
     */
    public SvgPathParser(String pathData) {
        PathStringParser scan = new PathStringParser(pathData);
        // x and y hold the current point, startX and startY the sub-path start restored by Z, and
        // ctrlX and ctrlY the last control point that S and T mirror.
        float x = 0, y = 0, startX = 0, startY = 0, ctrlX = 0, ctrlY = 0;
        int command = 0;
        while (true) {
            scan.skipSeparator();
            if (scan.isAtEnd()) {
                break;
            }
            // A number with no letter before it repeats the last command, so "L1 2 3 4" draws two
            // lines; a number before any command ends parsing.
            if (scan.peekIsLetter()) {
                command = scan.readCharCode();
            } else if (command == 0) {
                break;
            }
            // Relative offsets use the current point from before this segment, e.g. at (10, 5) "l2
            // 3" ends at (12, 8).
            float ox = Character.isLowerCase(command) ? x : 0;
            float oy = Character.isLowerCase(command) ? y : 0;
            float x1, y1, x2, y2;
            switch (Character.toUpperCase(command)) {
                case 'M':
                    x = scan.readCommaNumber() + ox;
                    y = scan.readCommaNumber() + oy;
                    recorder.moveTo(x, y);
                    startX = x;
                    startY = y;
                    // Further coordinate pairs after a move are lines.
                    command = Character.isLowerCase(command) ? 'l' : 'L';
                    break;
                case 'L':
                    x = scan.readCommaNumber() + ox;
                    y = scan.readCommaNumber() + oy;
                    recorder.lineTo(x, y);
                    break;
                case 'H':
                    x = scan.readCommaNumber() + ox;
                    recorder.lineTo(x, y);
                    break;
                case 'V':
                    y = scan.readCommaNumber() + oy;
                    recorder.lineTo(x, y);
                    break;
                case 'C':
                case 'S':
                    if (Character.toUpperCase(command) == 'C') {
                        x1 = scan.readCommaNumber() + ox;
                        y1 = scan.readCommaNumber() + oy;
                    } else {
                        // S mirrors the previous second control point through the current point:
                        // at (10, 10) with last control (8, 6) the first control becomes (12, 14).
                        x1 = 2 * x - ctrlX;
                        y1 = 2 * y - ctrlY;
                    }
                    x2 = scan.readCommaNumber() + ox;
                    y2 = scan.readCommaNumber() + oy;
                    x = scan.readCommaNumber() + ox;
                    y = scan.readCommaNumber() + oy;
                    recorder.cubicTo(x1, y1, x2, y2, x, y);
                    ctrlX = x2;
                    ctrlY = y2;
                    break;
                case 'Q':
                case 'T':
                    if (Character.toUpperCase(command) == 'Q') {
                        x1 = scan.readCommaNumber() + ox;
                        y1 = scan.readCommaNumber() + oy;
                    } else {
                        x1 = 2 * x - ctrlX;
                        y1 = 2 * y - ctrlY;
                    }
                    x = scan.readCommaNumber() + ox;
                    y = scan.readCommaNumber() + oy;
                    recorder.quadTo(x1, y1, x, y);
                    ctrlX = x1;
                    ctrlY = y1;
                    break;
                case 'A':
                    // Radii and rotation are taken as given; only the end point is offset for a
                    // relative arc, and a missing flag ends parsing.
                    x1 = scan.readCommaNumber();
                    y1 = scan.readCommaNumber();
                    x2 = scan.readCommaNumber();
                    scan.skipSeparator();
                    Boolean large = scan.readFlag();
                    scan.skipSeparator();
                    Boolean sweep = scan.readFlag();
                    if (large == null || sweep == null) {
                        return;
                    }
                    x = scan.readCommaNumber() + ox;
                    y = scan.readCommaNumber() + oy;
                    recorder.arcTo(x1, y1, x2, large, sweep, x, y);
                    break;
                case 'Z':
                    recorder.close();
                    x = startX;
                    y = startY;
                    break;
                default:
                    return;
            }
            // A NaN current point ends the parse here, since every later relative segment would
            // inherit it.
            if (Float.isNaN(x) || Float.isNaN(y)) {
                return;
            }
            // A smooth curve mirrors the last control point only right after another curve.
            if ("CSQT".indexOf(Character.toUpperCase(command)) < 0) {
                // After a line the mirror is the current point itself, so a following S gets its
                // first control point there: at (5, 5), 2*5 - 5 = 5.
                ctrlX = x;
                ctrlY = y;
            }
        }
    }

    /**
     * Curves are sampled at CURVE_STEPS points; an arc is drawn as a straight line to its end
     * point. Closing a sub-path repeats its start point, so holes drawn as reversed sub-paths stay
     * holes under the non-zero rule once the points are joined into one outline.
     */
    public String toPathData() {
        // An empty record gives an empty string.
        final StringBuilder out = new StringBuilder();
        recorder.replay(new PathConsumer() {
            // curX and curY are the last emitted point and start each curve; startX and startY are
            // the open sub-path's start; firstX and firstY are the very first point of the output.
            float curX, curY, startX, startY, firstX, firstY;

            void point(float px, float py) {
                if (out.length() > 0) {
                    out.append(' ');
                }
                // StringBuilder writes floats as Float.toString does, e.g. "1.0" or "1.0E-4", both
                // of which Float.valueOf in setPathFromString reads back.
                out.append(px).append(' ').append(py);
                curX = px;
                curY = py;
            }

            @Override
            public void moveTo(float x, float y) {
                // Later sub-paths start and end at the first point, so each joining seam is
                // walked both ways and adds no area.
                if (out.length() == 0) {
                    firstX = x;
                    firstY = y;
                } else {
                    point(firstX, firstY);
                }
                point(x, y);
                startX = x;
                startY = y;
            }

            @Override
            public void lineTo(float x, float y) {
                point(x, y);
            }

            @Override
            public void cubicTo(float c1x, float c1y, float c2x, float c2y, float ex, float ey) {
                float x0 = curX, y0 = curY;
                // Sampling starts at step 1 because t = 0 is the point already written; the last
                // step has u = 0 and lands exactly on the end point, and step 4 is the curve at t
                // = 0.5.
                for (int i = 1; i <= CURVE_STEPS; i++) {
                    float t = i / (float) CURVE_STEPS, u = 1 - t;
                    point(u * u * u * x0 + 3 * u * u * t * c1x + 3 * u * t * t * c2x + t * t * t * ex,
                            u * u * u * y0 + 3 * u * u * t * c1y + 3 * u * t * t * c2y + t * t * t * ey);
                }
            }

            @Override
            public void quadTo(float c1x, float c1y, float ex, float ey) {
                float x0 = curX, y0 = curY;
                for (int i = 1; i <= CURVE_STEPS; i++) {
                    float t = i / (float) CURVE_STEPS, u = 1 - t;
                    point(u * u * x0 + 2 * u * t * c1x + t * t * ex, u * u * y0 + 2 * u * t * c1y + t * t * ey);
                }
            }

            @Override
            public void arcTo(float rx, float ry, float xAxisRotation, boolean largeArcFlag,
                    boolean sweepFlag, float x, float y) {
                point(x, y);
            }

            @Override
            public void close() {
                // Also moves curX and curY back to the start, matching the parser's handling of Z.
                point(startX, startY);
            }
        });
        return out.toString();
    }
}
