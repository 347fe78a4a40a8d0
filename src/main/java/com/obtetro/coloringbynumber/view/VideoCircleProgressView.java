/*
 * Draws a circular progress ring with a centred percentage label, using an integer progress from 0
 * to 100 set through setPaintProgress. The arc starts at the top and sweeps clockwise 3.6° per
 * percent, in white with round caps. The outer disc and the backing ring are drawn in a
 * transparent colour. All geometry uses the width only and ignores the height, so a view that is
 * not square is drawn off-centre vertically.
 */
package com.obtetro.coloringbynumber.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.obtetro.coloringbynumber.tools.AppUtils;

public class VideoCircleProgressView extends View {
    //分成100处理
    private int progress = 0;
    private Paint paint;
    private static final int COLOR_WHITE = 0xFFFFFFFF;
    private static final int COLOR_TRANSPARENT = 0x00000000;
    //分段
    private int segments;
    private int padding = 0;
    private RectF arcRect;

    public VideoCircleProgressView(Context context) {
        this(context, null);
    }

    public VideoCircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoCircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    /**
     * Text size is set once here. The same Paint then changes style and colour during each onDraw,
     * so the order of drawing steps matters.
     */
    private void initPaint(Context context){
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(AppUtils.sp2px(context,14));
        // segments turns the radius into a stroke width. For example, with width 100 px and
        // padding 9 px, the radius is 45 and the stroke is 4.
        segments = 10;
        padding = AppUtils.dp2px(context, 3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //外切圆
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(COLOR_TRANSPARENT);
        canvas.drawCircle(getWidth()/2f,getWidth()/2f,getWidth()/2f,paint);
        //画圆
        int center = getWidth() / 2;
        int sw = (getWidth() - padding) / 2 / segments;
        int r = (getWidth() - padding) / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(sw);
        paint.setColor(COLOR_TRANSPARENT);
        // The ring is inset by half the stroke so its outer edge sits at radius r.
        canvas.drawCircle(center, center, r - sw / 2.0f, paint);
        // Computed on the first draw and reused on every later draw.
        if (arcRect == null) {
            arcRect = new RectF(
                    sw / 2.0f + padding / 2.0f,
                    sw / 2.0f + padding / 2.0f,
                    center * 2 - sw / 2.0f - padding / 2.0f,
                    center * 2 - sw / 2.0f - padding / 2.0f);
        }
        paint.setColor(COLOR_WHITE);
        // The sweep is 3.6 × progress, so 25 gives 90°, a quarter ring clockwise from the top.
        canvas.drawArc(arcRect, -90, 3.6f * progress, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(COLOR_WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        float cx = getWidth()/2f;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Ascent is negative, so subtracting half of descent+ascent centres the glyphs vertically
        // around the middle.
        float cy = getWidth() / 2f - (fontMetrics.descent + fontMetrics.ascent) / 2f;
        canvas.drawText(progress + "%", cx,cy,paint);
    }

    public void setPaintProgress(int paintProgress){
        // Out-of-range values are ignored rather than clamped, and an unchanged value skips
        // invalidate.
        if (paintProgress > 100 || paintProgress < 0) {
            return;
        }
        if (progress == paintProgress) {
            return;
        }
        progress = paintProgress;
        invalidate();
    }
}
