package com.obtetro.coloringbynumber.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.custom.Calendar;
import com.haibin.custom.MonthView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Month grid of the calendar tab in the theme's colours. Each colour pair holds the day number's
 * colour first and, when the day is selected, its colour second; days with a painted picture
 * (a scheme) use one text colour. Colours set here apply to every month view drawn after.
 */
public class CalenderMonthView extends MonthView {
    private static int[] noHasSchemeColor = {0xFF333333, 0xFF1E88E5};
    private static int[] currentDayColors = {0xFFE53935, 0xFFE53935};
    private static int[] futureDayColors = {0xFFBBBBBB, 0xFFBBBBBB};
    private static int hasSchemeTextColor = 0xFFFFFFFF;

    private final String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());

    public CalenderMonthView(Context context) {
        super(context);
    }

    public static void setNoHasSchemeColor(int[] colors) {
        noHasSchemeColor = colors;
    }

    public static void setCurrentDayColors(int[] colors) {
        currentDayColors = colors;
    }

    public static void setHasSchemeTextColor(int color) {
        hasSchemeTextColor = color;
    }

    public static void setFutureDayColors(int[] colors) {
        futureDayColors = colors;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setColor(colorsOf(calendar)[1]);
        return super.onDrawSelected(canvas, calendar, x, y, hasScheme);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        Paint paint = hasScheme ? mSchemeTextPaint : mCurMonthTextPaint;
        paint.setColor(hasScheme ? hasSchemeTextColor : colorsOf(calendar)[isSelected ? 1 : 0]);
        // Days of the months before and after are faded.
        paint.setAlpha(calendar.isCurrentMonth() ? 255 : 90);
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
    }

    private int[] colorsOf(Calendar calendar) {
        if (calendar.isCurrentDay()) {
            return currentDayColors;
        }
        // yyyyMMdd keys compare as dates.
        return calendar.toString().compareTo(today) > 0 ? futureDayColors : noHasSchemeColor;
    }
}
