/*
 * CalendarDataModel calls exactly one of these per load, on the main thread.
 */
package com.obtetro.coloringbynumber.fragment.calendarFragment;

/**
 * Tells whether a load finished; the data itself is read from the database afterwards.
 */
public interface DataLoadCallback {
    void onSuccess();

    void onFail();
}
