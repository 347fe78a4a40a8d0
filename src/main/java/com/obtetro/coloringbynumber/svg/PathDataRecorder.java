/*
 * Records path commands so they can be replayed later on any PathConsumer. Each command is kept as
 * one byte, and its float arguments are packed in order into a second array: 2 for move or line, 4
 * for quad, 6 for cubic, 5 for arc and none for close. Replay walks the bytes and reads the floats
 * with one shared cursor, so the two arrays must stay in step.
 */
package com.obtetro.coloringbynumber.svg;

/**
 * Segment command recorder to be stored in an SVG's "d" property, for later replay
 */
public class PathDataRecorder implements PathConsumer {

    private static final byte CMD_MOVE = (byte) 0;
    private static final byte CMD_LINE = (byte) 1;
    private static final byte CMD_CUBIC = (byte) 2;
    private static final byte CMD_QUAD = (byte) 3;
    private static final byte CMD_ARC = (byte) 4;
    /**
     * These are bit flags ORed into CMD_ARC, so arcs are stored as codes 4 to 7. They never appear
     * alone, even though 1 and 2 equal the line and cubic codes.
     */
    private static final byte CMD_ARC_SWEEP = (byte) 1;
    private static final byte CMD_ARC_LARGE = (byte) 2;
    private static final byte CMD_CLOSE = (byte) 8;
    /**
     * These counts are the used lengths of the two arrays; entries past them are spare capacity.
     */
    private int commandCount = 0;
    private int pointCount = 0;
    private byte[] commands = new byte[8];

    private float[] points = new float[16];

    PathDataRecorder() {
    }

    private void appendCommand(byte value) {
        if (commandCount == commands.length) {
            byte[] newCommands = new byte[commands.length * 2];
            System.arraycopy(commands, 0, newCommands, 0, commands.length);
            this.commands = newCommands;
        }
        commands[commandCount++] = value;
    }

    private void ensurePointCapacity(int num) {
        // A single doubling is always enough here: the array starts at 16 floats and no call asks
        // for more than 6, so pointCount + num never exceeds twice the length.
        if (points.length < pointCount + num) {
            float[] newData = new float[points.length * 2];
            System.arraycopy(points, 0, newData, 0, points.length);
            points = newData;
        }
    }

    @Override
    public void arcTo(float rx, float ry, float xAxisRotation, boolean largeArcFlag,
            boolean sweepFlag, float x, float y) {
        // The flags go into the command byte instead of float slots. For example, largeArc true
        // and sweep false gives 4 | 2 = 6, and only the five numbers are stored.
        appendCommand((byte) (CMD_ARC | (largeArcFlag ? CMD_ARC_LARGE : 0)
                | (sweepFlag ? CMD_ARC_SWEEP : 0)));
        ensurePointCapacity(5);
        points[pointCount++] = rx;
        points[pointCount++] = ry;
        points[pointCount++] = xAxisRotation;
        points[pointCount++] = x;
        points[pointCount++] = y;
    }

    /**
     * Replays the recorded segments on the supplied handler
     */
    void replay(PathConsumer handler) {
        // This is the one cursor into points. Each case must consume exactly as many floats as its
        // recorder method wrote, or every later command is misread.
        int pos = 0;

        for (int i = 0; i < commandCount; i++) {
            byte command = commands[i];

            switch (command) {

                case CMD_MOVE: {
                    // Java evaluates arguments left to right, so the two pos++ reads yield x then
                    // y in stored order.
                    handler.moveTo(points[pos++], points[pos++]);
                    break;
                }

                case CMD_LINE: {
                    handler.lineTo(points[pos++], points[pos++]);
                    break;
                }

                case CMD_CUBIC: {
                    handler.cubicTo(points[pos++], points[pos++], points[pos++],
                            points[pos++], points[pos++], points[pos++]);
                    break;
                }

                case CMD_QUAD: {
                    handler.quadTo(points[pos++], points[pos++], points[pos++], points[pos++]);
                    break;
                }

                // Arc commands carry the large-arc and sweep flags in their low bits
                default: {
                    // Only codes 4 to 7 reach this branch, since 0 to 3 and 8 have their own
                    // cases. Decoding 6 gives 6 & 2 != 0 (large) and 6 & 1 == 0 (no sweep).
                    handler.arcTo(points[pos++], points[pos++], points[pos++],
                            (command & CMD_ARC_LARGE) != 0, (command & CMD_ARC_SWEEP) != 0,
                            points[pos++], points[pos++]);
                    break;
                }

                case CMD_CLOSE: {
                    handler.close();
                    break;
                }

            }

        }

    }

    @Override
    public void close() {
        appendCommand(CMD_CLOSE);
    }

    @Override
    public void cubicTo(float c1x, float c1y, float c2x, float c2y, float ex, float ey) {
        appendCommand(CMD_CUBIC);
        ensurePointCapacity(6);
        points[pointCount++] = c1x;
        points[pointCount++] = c1y;
        points[pointCount++] = c2x;
        points[pointCount++] = c2y;
        points[pointCount++] = ex;
        points[pointCount++] = ey;
    }

    /**
     * A path holding only a close command still counts as non-empty.
     */
    boolean isEmpty() {
        return commandCount == 0;
    }

    @Override
    public void lineTo(float x, float y) {
        appendCommand(CMD_LINE);
        ensurePointCapacity(2);
        points[pointCount++] = x;
        points[pointCount++] = y;
    }

    @Override
    public void moveTo(float x, float y) {
        appendCommand(CMD_MOVE);
        ensurePointCapacity(2);
        points[pointCount++] = x;
        points[pointCount++] = y;
    }

    @Override
    public void quadTo(float c1x, float c1y, float ex, float ey) {

        appendCommand(CMD_QUAD);
        ensurePointCapacity(4);
        points[pointCount++] = c1x;
        points[pointCount++] = c1y;
        points[pointCount++] = ex;
        points[pointCount++] = ey;

    }

}
