// Stand-in for the calendar library's CalendarView (haibin CalendarView, not served on Maven Central).
package com.haibin.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import java.lang.reflect.Constructor;
import java.text.DateFormatSymbols;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * A week-day bar over one month grid (a MonthView). It opens on the current month with today
 * selected; scrollToCalendar shows and selects another day, a tap on a cell selects that day, and
 * each selection is reported to the OnCalendarSelectListener. Days marked through setSchemeDate
 * are drawn with their scheme colour.
 */
public class CalendarView extends LinearLayout {
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;

    public interface OnCalendarSelectListener {
        /** A day outside the supported years was asked for; nothing changes. */
        void onCalendarOutOfRange(Calendar calendar);

        /** A day was selected, by a tap (isClick true) or by scrollToCalendar. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final WeekBar mWeekBar;
    private MonthView mMonthView;
    private OnCalendarSelectListener mListener;
    private final Map<String, Calendar> mSchemes = new HashMap<>();
    private int mItemHeight;
    private int mShownYear;
    private int mShownMonth;
    private Calendar mSelected;
    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        GregorianCalendar today = new GregorianCalendar();
        mCurYear = today.get(GregorianCalendar.YEAR);
        mCurMonth = today.get(GregorianCalendar.MONTH) + 1;
        mCurDay = today.get(GregorianCalendar.DAY_OF_MONTH);
        mItemHeight = (int) (46 * context.getResources().getDisplayMetrics().density);
        mWeekBar = new WeekBar(context);
        addView(mWeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mShownYear = mCurYear;
        mShownMonth = mCurMonth;
        mSelected = day(mCurYear, mCurMonth, mCurDay);
        // The library falls back to its own DefaultMonthView subclass when no month view is set.
        // Here the base MonthView is used, which draws a default look by itself.
        setMonthView(MonthView.class);
    }

    /** Draws the month with a new instance of cls, a MonthView with a (Context) constructor. */
    public void setMonthView(Class<?> cls) {
        MonthView view;
        try {
            Constructor<?> constructor = cls.getConstructor(Context.class);
            view = (MonthView) constructor.newInstance(getContext());
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("Not a MonthView with a (Context) constructor: " + cls, e);
        }
        if (mMonthView != null) {
            removeView(mMonthView);
        }
        mMonthView = view;
        mMonthView.attach(this);
        mMonthView.setItemHeight(mItemHeight);
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refreshMonth();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mListener = listener;
    }

    /** Height in pixels of one week row (and of the week-day bar). */
    public void setCalendarItemHeight(int itemHeight) {
        mItemHeight = itemHeight;
        mWeekBar.requestLayout();
        mMonthView.setItemHeight(itemHeight);
    }

    /** Today's year. */
    public int getCurYear() {
        return mCurYear;
    }

    /** Today's month, 1-based. */
    public int getCurMonth() {
        return mCurMonth;
    }

    /** Today's day of the month. */
    public int getCurDay() {
        return mCurDay;
    }

    /**
     * Shows the month of the given day (month 1-based) and selects the day; a day past the month's
     * end selects its last day. The view shows the month at once either way.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        // smoothScroll is never read, and the month is simply redrawn in place. The library
        // instead turns its month pager to that month, with an animation when smoothScroll is
        // true.
        if (year < MIN_YEAR || year > MAX_YEAR || month < 1 || month > 12) {
            if (mListener != null) {
                mListener.onCalendarOutOfRange(day(year, month, day));
            }
            return;
        }
        int lastDay = new GregorianCalendar(year, month - 1, 1).getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
        select(day(year, month, Math.max(1, Math.min(day, lastDay))), false);
    }

    /**
     * Marks the days in the map, keyed by each Calendar's toString (yyyyMMdd), with their scheme
     * colour and text; days not in the map lose their mark.
     */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemes.clear();
        if (schemeDates != null) {
            mSchemes.putAll(schemeDates);
        }
        refreshMonth();
    }

    void onDayClicked(Calendar calendar) {
        select(day(calendar.getYear(), calendar.getMonth(), calendar.getDay()), true);
    }

    private void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        mShownYear = calendar.getYear();
        mShownMonth = calendar.getMonth();
        refreshMonth();
        Calendar mark = mSchemes.get(calendar.toString());
        if (mark != null) {
            calendar.setScheme(mark.getScheme());
            calendar.setSchemeColor(mark.getSchemeColor());
        }
        if (mListener != null) {
            mListener.onCalendarSelect(calendar, isClick);
        }
    }

    private void refreshMonth() {
        if (mMonthView != null) {
            mMonthView.setup(mShownYear, mShownMonth, mSelected, mSchemes);
        }
    }

    private Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        c.setCurrentMonth(true);
        c.setCurrentDay(year == mCurYear && month == mCurMonth && day == mCurDay);
        return c;
    }

    /** The row of short week-day names over the grid, Sunday first, in the default locale. */
    private final class WeekBar extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String[] mNames;

        WeekBar(Context context) {
            super(context);
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
            mPaint.setColor(0xFF666666);
            String[] names = new DateFormatSymbols().getShortWeekdays();
            mNames = new String[MonthView.COLUMNS];
            for (int i = 0; i < MonthView.COLUMNS; i++) {
                mNames[i] = names[GregorianCalendar.SUNDAY + i];
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cell = getWidth() / (float) MonthView.COLUMNS;
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
            for (int i = 0; i < mNames.length; i++) {
                canvas.drawText(mNames[i], cell * i + cell / 2f, baseline, mPaint);
            }
        }
    }
}
