/*
 * Static date helpers: one formats epoch milliseconds as a day string, the other tests whether the
 * current local day is a weekend.
 */
package com.obtetro.coloringbynumber.tools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类
 *
 */
public class DateUtil {

  /**
   * 获取时间字符串
   */
  public static String formatDate(long time) {
    // Day-only pattern; the formatter uses the device's default time zone, so the same millis can
    // give different days on different devices.
    String format = "yyyy-MM-dd";
    SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
    Date date = new Date(time);
    return sdf.format(date);
  }

  public static boolean isWeekend() {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(System.currentTimeMillis());
    if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
            || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
      return true;
    }
    return false;
  }

}
