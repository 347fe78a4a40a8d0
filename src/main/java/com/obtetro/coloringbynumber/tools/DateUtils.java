/*
 * Converts between wall-clock days and epoch milliseconds in the device's default time zone.
 */
package com.obtetro.coloringbynumber.tools;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils {
    /**
     * Returns local midnight at the start of today, so the result is at most one day earlier than
     * the current time.
     */
    public static final long getTodayStartMillis() {
        Calendar zero = Calendar.getInstance();
        zero.setTimeInMillis(System.currentTimeMillis());
        zero.set(Calendar.HOUR_OF_DAY, 0);
        zero.set(Calendar.MINUTE, 0);
        zero.set(Calendar.SECOND, 0);
        zero.set(Calendar.MILLISECOND, 0);

        return zero.getTimeInMillis();
    }

    @SuppressLint("SimpleDateFormat")
    public static final long parseDateToMillis(@Nullable String data) {
        long parsedTime = 0;
        if (data != null && data.length() != 0) {
            String pattern = "yyyy-MM-dd";
            Date date;
            try {
                date = new SimpleDateFormat(pattern).parse(data);
            } catch (ParseException e) {
                // the parse failure reaches the caller unchanged
                throw sneakyThrow(e);
            }
            if (date != null) {
                parsedTime = date.getTime();
            }
        }
        return parsedTime;
    }

    // Uses a null date when bit 0 of mask is set.
    public static long parseDateToMillis(String data, int mask, Object marker) {
        if ((mask & 1) != 0) {
            data = (String) null;
        }

        return parseDateToMillis(data);
    }

    /**
     * Because of the generic cast, the checked exception is thrown without being declared. The
     * RuntimeException return type only lets callers write "throw", since the method never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
