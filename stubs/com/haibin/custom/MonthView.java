// Stand-in for the calendar library's MonthView (haibin CalendarView, not served on Maven Central).
package com.haibin.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/**
 * One month as a grid of 6 weeks by 7 days, Sunday first, with the trailing days of the month
 * before and the leading days of the month after. CalendarView creates it from the class given to
 * setMonthView (a public constructor taking a Context). A subclass changes the look by overriding
 * onDrawSelected, onDrawScheme and onDrawText, which are called for each cell.
 */
public class MonthView extends View {
    static final int ROWS = 6;
    static final int COLUMNS = 7;

    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline offset from a cell's top that centres one line of text vertically. */
    protected float mTextBaseLine;

    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final List<Calendar> mItems = new ArrayList<>();
    private CalendarView mParent;
    private Calendar mSelected;

    /**
     * In the library MonthView is abstract and leaves onDrawSelected, onDrawScheme and onDrawText
     * to subclasses. Here it is concrete with default drawing, so CalendarView can create it as it
     * is.
     */
    public MonthView(Context context) {
        super(context);
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint,
                mSchemeTextPaint}) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(textSize);
        }
        mCurMonthTextPaint.setColor(0xFF333333);
        mOtherMonthTextPaint.setColor(0xFFBBBBBB);
        mCurDayTextPaint.setColor(0xFFE53935);
        mSchemeTextPaint.setColor(Color.WHITE);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setStyle(Paint.Style.STROKE);
        mSelectedPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        mSelectedPaint.setColor(0xFF1E88E5);
    }

    void attach(CalendarView parent) {
        mParent = parent;
    }

    /** Fills the grid with the month (1-based) and marks today and the given scheme days. */
    void setup(int year, int month, Calendar selected, Map<String, Calendar> schemes) {
        mItems.clear();
        GregorianCalendar today = new GregorianCalendar();
        GregorianCalendar day = new GregorianCalendar(year, month - 1, 1);
        // Back up to the Sunday on or before the 1st.
        day.add(GregorianCalendar.DAY_OF_MONTH, -(day.get(GregorianCalendar.DAY_OF_WEEK) - GregorianCalendar.SUNDAY));
        for (int i = 0; i < ROWS * COLUMNS; i++) {
            Calendar c = new Calendar();
            c.setYear(day.get(GregorianCalendar.YEAR));
            c.setMonth(day.get(GregorianCalendar.MONTH) + 1);
            c.setDay(day.get(GregorianCalendar.DAY_OF_MONTH));
            c.setCurrentMonth(c.getYear() == year && c.getMonth() == month);
            c.setCurrentDay(c.getYear() == today.get(GregorianCalendar.YEAR)
                    && c.getMonth() == today.get(GregorianCalendar.MONTH) + 1
                    && c.getDay() == today.get(GregorianCalendar.DAY_OF_MONTH));
            Calendar mark = schemes == null ? null : schemes.get(c.toString());
            if (mark != null) {
                c.setScheme(mark.getScheme() == null ? "" : mark.getScheme());
                c.setSchemeColor(mark.getSchemeColor());
            }
            mItems.add(c);
            day.add(GregorianCalendar.DAY_OF_MONTH, 1);
        }
        mSelected = selected;
        invalidate();
    }

    void setItemHeight(int itemHeight) {
        mItemHeight = itemHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, mItemHeight * ROWS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty() || mItemHeight <= 0) {
            return;
        }
        mItemWidth = getWidth() / COLUMNS;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            int x = (i % COLUMNS) * mItemWidth;
            int y = (i / COLUMNS) * mItemHeight;
            boolean isSelected = c.isSameDay(mSelected);
            boolean hasScheme = c.hasScheme();
            if (isSelected) {
                // A selected day is drawn in the selected style; the scheme is drawn over it only
                // when onDrawSelected says so.
                if (onDrawSelected(canvas, c, x, y, hasScheme) && hasScheme) {
                    onDrawScheme(canvas, c, x, y);
                }
            } else if (hasScheme) {
                onDrawScheme(canvas, c, x, y);
            }
            onDrawText(canvas, c, x, y, hasScheme, isSelected);
        }
    }

    /** Draws the selected mark; returns true to also draw the day's scheme mark. */
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        float radius = Math.min(mItemWidth, mItemHeight) / 2f - mSelectedPaint.getStrokeWidth();
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius, mSelectedPaint);
        return true;
    }

    /** Draws a day's scheme mark: a disc in the scheme colour. */
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mSchemePaint.setColor(calendar.getSchemeColor());
        float radius = Math.min(mItemWidth, mItemHeight) / 2f - 2 * mSelectedPaint.getStrokeWidth();
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, radius, mSchemePaint);
    }

    /** Draws the day number. */
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
            boolean isSelected) {
        Paint paint;
        if (hasScheme) {
            paint = mSchemeTextPaint;
        } else if (calendar.isCurrentDay()) {
            paint = mCurDayTextPaint;
        } else if (calendar.isCurrentMonth()) {
            paint = mCurMonthTextPaint;
        } else {
            paint = mOtherMonthTextPaint;
        }
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                if (mItemWidth <= 0 || mItemHeight <= 0 || mItems.isEmpty()) {
                    return true;
                }
                int column = Math.min(COLUMNS - 1, Math.max(0, (int) (event.getX() / mItemWidth)));
                int row = Math.min(ROWS - 1, Math.max(0, (int) (event.getY() / mItemHeight)));
                if (mParent != null) {
                    mParent.onDayClicked(mItems.get(row * COLUMNS + column));
                }
                performClick();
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
