/*
 * Mutable holder of painting state whose public fields callers set directly. Only the two wand
 * flags have defaults (false); the rest start as null or 0.
 */
package com.obtetro.coloringbynumber.database;

import android.graphics.PointF;

import com.obtetro.coloringbynumber.svg.SvgPathWrapper;

import java.util.List;

public class PaintInfo {
    public List<SvgPathWrapper> paths;//已经画完的颜色
    public int paintMode;
    public int selectId;
    public boolean centerWandTool = false;//直接使用魔棒
    public boolean longPressWandToolStart = false;//长按使用魔棒
    public PointF startPoint;//魔棒去小点点的点击位置

    public PaintInfo() {

    }
}
