// Stand-in for the calendar library's CalendarLayout (haibin CalendarView, not served on Maven Central).
package com.haibin.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Vertical container that holds a CalendarView above the content shown under it. */
public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only stacks its children here, unlike the library's layout, which also folds the month
        // view into a week on drag.
        setOrientation(VERTICAL);
    }
}
