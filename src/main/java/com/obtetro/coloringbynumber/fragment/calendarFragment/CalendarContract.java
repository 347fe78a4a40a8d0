/*
 * Pairs the calendar page's view and presenter: getData drives the view, which receives list rows,
 * an error page, the change-colour flag and the painted-day markers for the calendar widget.
 */
package com.obtetro.coloringbynumber.fragment.calendarFragment;

import com.obtetro.coloringbynumber.base.BaseView;
import com.haibin.custom.Calendar;

import java.util.List;
import java.util.Map;

/**
 * MVP contract of the calendar page.
 */
public interface CalendarContract {

    interface CalendarMvpView extends BaseView {

        /**
         * isRefresh replaces all data; otherwise the list is bound for the first time.
         */
        void bindData(List<CalendarImageItem> data, boolean isRefresh);

        void bindErrorClickData(List<CalendarImageItem> data);

        void errorPage();

        /**
         * Map keys are the scheme calendars' strings, the values mark the painted days.
         */
        void setHasSchemeDateColor(Map<String, Calendar> map);

        void setIsChangingColor(boolean isChangingColor);
    }

    interface Presenter {

        /**
         * Returns nothing, so results reach the page only through CalendarMvpView.
         */
        void getData();
    }
}
