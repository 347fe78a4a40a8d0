/*
 * Wraps one greenDAO calendar-theme query in an RxJava Single for DataLoadCallback.
 */
package com.obtetro.coloringbynumber.fragment.calendarFragment;

import com.obtetro.coloringbynumber.database.GreenDaoUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Checks on the io thread that the calendar themes can be read, and reports the result on the main
 * thread.
 */
public class CalendarDataModel {

    public void loadData(DataLoadCallback callback) {
        // The query result is dropped; an exception from the query, or a null result, which
        // fromCallable treats as an error, ends in onFail.
        Single.fromCallable(GreenDaoUtils::queryAllCalendarTheme)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(themes -> callback.onSuccess(), e -> callback.onFail());
    }
}
