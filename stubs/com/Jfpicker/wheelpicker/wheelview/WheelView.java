// Stand-in for the wheel picker's WheelView (com.Jfpicker.wheelpicker, not served on Maven Central).
package com.Jfpicker.wheelpicker.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical wheel over the entries of its adapter: five rows show, the middle one is the current
 * item. Dragging turns the wheel; on release it settles on the row nearest the middle.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mItemHeight;
    private final float mTextSize;
    private d mAdapter;
    private int mCurrentItem;
    /** Scroll offset in pixels: row i is in the middle at i * mItemHeight. */
    private float mOffset;
    private float mLastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mItemHeight = (int) (44 * density);
        mTextSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(0xFFDDDDDD);
        mLinePaint.setStrokeWidth(density);
    }

    public d getAdapter() {
        return mAdapter;
    }

    public void setAdapter(d adapter) {
        mAdapter = adapter;
        setCurrentItem(mCurrentItem);
        requestLayout();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /** Moves the wheel to the entry at this index (kept within the adapter's entries). */
    public void setCurrentItem(int currentItem) {
        int count = count();
        mCurrentItem = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        mOffset = mCurrentItem * mItemHeight;
        invalidate();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.b.size();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(mItemHeight * VISIBLE_ROWS + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
        int count = count();
        for (int i = 0; i < count; i++) {
            float rowCenter = centerY + i * mItemHeight - mOffset;
            float distance = Math.abs(rowCenter - centerY) / mItemHeight;
            if (distance > VISIBLE_ROWS / 2f + 1) {
                continue;
            }
            // The middle row is largest and darkest; rows fade and shrink away from it.
            float scale = Math.max(0.7f, 1f - 0.1f * distance);
            mTextPaint.setTextSize(mTextSize * scale);
            int alpha = (int) (255 * Math.max(0.3f, 1f - 0.3f * distance));
            mTextPaint.setColor((alpha << 24) | 0x222222);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            canvas.drawText(String.valueOf(mAdapter.b.get(i)), centerX,
                    rowCenter - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = count();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += mLastY - event.getY();
                mOffset = Math.max(0, Math.min(mOffset, Math.max(0, count - 1) * mItemHeight));
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setCurrentItem(Math.round(mOffset / mItemHeight));
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
