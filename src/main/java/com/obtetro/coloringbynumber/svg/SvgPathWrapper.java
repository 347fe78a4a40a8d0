/*
 * Holds one numbered region of a coloring picture: its outline Path, a copied mask path, a Region,
 * fill colour and filled flag, and the layout of its number label. The outline comes from one of
 * the setters, a point string, polygon, rectangle or circle, each replacing the previous Path.
 * setBoundsFromString must run before setId, which sizes the label to fit the number box and
 * stores textPaint, textSize and textBounds; updateRect repeats that after the box changes, and
 * getRectArea ranks regions by that box.
 */
package com.obtetro.coloringbynumber.svg;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.text.TextPaint;

/**
 * Info for each path from SVG
 */
public class SvgPathWrapper {

    /**
     * Set by setId to the measured number size, with its top-left corner moved to the bounds'
     * centre x and the baseline y.
     */
    public Rect textBounds;
    public boolean selected;
    public boolean maxNumberRect;
    public float offset;
    /**
     * getTextRectF returns this object itself, so a caller that edits it changes what setId,
     * updateRect and getRectArea see.
     */
    private RectF bounds;
    private String patternName;
    private Path path;
    private int id;
    private int dbMarkId;
    private TextPaint textPaint;
    private float textSize;
    private boolean anim;
    private Path maskPath;
    private int fillColor;
    private boolean filled;
    private Region region;
    private RectF bonusBounds;
    private Path originalPath;

    /**
     * Expects "left_top_width_height", optionally with one leading underscore. The result is
     * scaled by 10: "_1_2_3_4" gives (10, 20, 40, 60). Fewer than four parts or a non-number
     * throws.
     */
    public void setBoundsFromString(String str) {
        bounds = new RectF();
        // Only the first underscore is dropped; parts beyond the fourth are ignored.
        if (str.startsWith("_")) {
            str = str.replaceFirst("_", "");
        }
        String[] positionStrings = str.split("_");

        float left = Float.parseFloat(positionStrings[0]);
        float top = Float.parseFloat(positionStrings[1]);
        float width = Float.parseFloat(positionStrings[2]);
        float height = Float.parseFloat(positionStrings[3]);
        bounds.set(left * 10.0f, top * 10.0f, (left + width) * 10.0f, (top + height) * 10.0f);
    }

    public RectF getBonusRectF() {
        return bonusBounds;
    }

    public int getDbMarkId() {
        return dbMarkId;
    }

    public int getFillColor() {
        return fillColor;
    }

    public Path getMaskPath() {
        return maskPath;
    }

    public Path getPath() {
        return path;
    }

    public int getPathId() {
        return id;
    }

    public String getPatternName() {
        return patternName;
    }

    public Region getRegion() {
        return region;
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    public RectF getTextRectF() {
        return bounds;
    }

    public float getTextSize() {
        return textSize;
    }

    public boolean isAnim() {
        return anim;
    }

    public boolean isFillColor() {
        return filled;
    }

    public void setAnim(boolean anim) {
        this.anim = anim;
    }


    public void setBonusRectF(RectF bonusBounds) {
        this.bonusBounds = bonusBounds;
    }

    /**
     * Each shape setter builds a new Path, so a Path earlier returned by getPath is left as it
     * was.
     */
    public void setCircle(float x, float y, float radius) {
        path = new Path();
        path.addCircle(x, y, radius, Path.Direction.CW);
    }

    public void setDbMarkId(int dbMarkId) {
        this.dbMarkId = dbMarkId;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    /**
     * This overload sets the filled flag read by isFillColor, while setFillColor(int) sets the
     * colour; the argument's type chooses which one runs.
     */
    public void setFillColor(boolean filled) {
        this.filled = filled;
    }

    /**
     * A copy is stored, so later edits to the argument do not reach this wrapper.
     */
    public void setMaskPath(Path maskPath) {
        this.maskPath = new Path(maskPath);
    }

    /**
     * Unlike setMaskPath, the caller's Path is kept as-is.
     */
    public void setPath(Path path) {
        this.path = path;
    }

    /**
     * Bounds must already be set. Otherwise only the id is stored and textPaint and textBounds
     * stay unset.
     */
    public void setId(int id) {
        this.id = id;
        if (bounds == null) {
            return;
        }
        textPaint = new TextPaint();
        // The label starts at half the shorter side, e.g. 40x30 bounds give 15, then shrinks by 1
        // until the digits fit within 30.
        float maxLength = Math.min(bounds.width(), bounds.height());
        textSize = maxLength / 2f;
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        String s = String.valueOf(id);
        // The id's decimal text is measured, a minus sign included for a negative id.
        while (textPaint.measureText(s) > maxLength) {
            // Sizes below 1 stop the loop with the paint clamped to 1.
            if (--textSize < 1.0f) {
                textPaint.setTextSize(1.0f);
                break;
            } else {
                textPaint.setTextSize(textSize);
            }
        }
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Baseline that centres the text vertically: midpoint of the bounds minus half the span of
        // the font's top and bottom.
        float dy = ((bounds.bottom + bounds.top
                - fontMetrics.bottom - fontMetrics.top) / 2);
        // Casting to int truncates, e.g. a centre of 12.7 becomes 12.
        int centerX = (int) bounds.centerX();
        int centerY = (int) dy;
        textBounds = new Rect();
        // Only the width and height of the measured glyph box are kept; its position is replaced.
        textPaint.getTextBounds(s, 0, s.length(), textBounds);
        textBounds.set(centerX, centerY, centerX + textBounds.width(), centerY + textBounds.height());
    }

    public void setPatternName(String name) {
        patternName = name;
    }

    /**
     * Expects space-separated "x y x y ..." pairs. An odd count throws, and a double space
     * produces an empty token that fails to parse.
     */
    public void setPathFromString(String str) {
        path = new Path();
        // Java's split drops trailing empty strings, so a trailing space adds no token, but a
        // leading one yields an empty first token; an empty string gives one token and throws as
        // an odd count. Example: "1 2 3 4" gives moveTo(1, 2) then lineTo(3, 4).
        String[] positionStrings = str.split(" ");
        if (positionStrings.length % 2 != 0) {
            throw new RuntimeException("the position not correct");
        }
        for (int i = 0; i < positionStrings.length / 2; i++) {
            // The first pair opens the outline with moveTo while the path is empty; later pairs
            // add straight lines. The path is not closed.
            if (path.isEmpty()) {
                path.moveTo(Float.valueOf(positionStrings[i * 2]), Float.valueOf(positionStrings[i * 2 + 1]));
            } else {
                path.lineTo(Float.valueOf(positionStrings[i * 2]), Float.valueOf(positionStrings[i * 2 + 1]));
            }
        }
    }

    public void setRectPath(float x, float y, float width, float height) {
        path = new Path();
        path.addRect(x, y, x + width, y + height, Path.Direction.CW);
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public Path getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(Path originalPath) {
        this.originalPath = originalPath;
    }

    /**
     * Area of the number box, which ranks the blocks for checkMaxFiveNumberBlock.
     */
    public float getRectArea() {
        // A box never set counts as area 0, ranking lowest.
        return bounds == null ? 0f : bounds.width() * bounds.height();
    }

    /**
     * Lays the number out again after the number box has been moved or scaled.
     */
    public void updateRect() {
        // Uses the stored id, so the label text stays the same and only its size and position
        // follow the new bounds.
        setId(id);
    }

    /**
     * Expects polygon "points" as "x,y x,y ..." or "x y x y ..."; the outline is closed.
     */
    public void setPolygonPoints(String points) {
        // Example: "0,0 10,0 10,10" becomes a triangle whose last edge, from close, runs back to
        // (0, 0).
        setPathFromString(PathDataConverter.convert(points));
        path.close();
    }

}
