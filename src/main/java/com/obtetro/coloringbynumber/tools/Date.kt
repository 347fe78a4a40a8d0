package com.obtetro.coloringbynumber.tools

import android.annotation.SuppressLint
import com.obtetro.coloringbynumber.bean.FourInOne
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// ── Parsing / Today ────────────────────────────────────────────────

/**
 * Parse "yyyy-MM-dd" into year, month (1-12), day of month and day of week
 * (Java Calendar convention: Sunday=1 ... Saturday=7). Null or empty input
 * yields the epoch.
 */
@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
fun parseDateParts(dateStr: String? = null): FourInOne<Int, Int, Int, Int> {
    val fmt = SimpleDateFormat("yyyy-MM-dd")
    val date = if (dateStr.isNullOrEmpty()) {
        // Date(0) is read in the default time zone, so west of UTC the parts come out as
        // 1969-12-31.
        Date(0)
    } else {
        // Unparseable input throws ParseException, as declared by @Throws.
        fmt.parse(dateStr)
    }
    val cal = Calendar.getInstance().apply { time = date!! }
    // Calendar.MONTH is zero-based, hence the +1.
    return FourInOne(
        cal.get(Calendar.YEAR),
        cal.get(Calendar.MONTH) + 1,
        cal.get(Calendar.DATE),
        cal.get(Calendar.DAY_OF_WEEK),
    )
}

/** Current date as year, month (1-12), day of month and day of week. */
@SuppressLint("SimpleDateFormat")
fun currentDateParts(): FourInOne<Int, Int, Int, Int> {
    val cal = Calendar.getInstance()
    return FourInOne(
        cal.get(Calendar.YEAR),
        cal.get(Calendar.MONTH) + 1,
        cal.get(Calendar.DATE),
        cal.get(Calendar.DAY_OF_WEEK),
    )
}

/**
 * Days between start and today (calendar-day aware).
 *
 * Sets hour/minute/second/millisecond to 0 on both ends so that the difference
 * is a pure calendar-day count.
 */
fun daysSince(startTime: Long): Int {
    val cStart = Calendar.getInstance()
    cStart.time = Date(startTime)
    cStart.set(Calendar.HOUR_OF_DAY, 0)
    cStart.set(Calendar.MINUTE, 0)
    cStart.set(Calendar.SECOND, 0)
    cStart.set(Calendar.MILLISECOND, 0)

    val cEnd = Calendar.getInstance()
    cEnd.time = Date(System.currentTimeMillis())
    cEnd.set(Calendar.HOUR_OF_DAY, 0)
    cEnd.set(Calendar.MINUTE, 0)
    cEnd.set(Calendar.SECOND, 0)
    cEnd.set(Calendar.MILLISECOND, 0)

    // Both ends are truncated to local midnight, so 23:00 yesterday to 01:00 today counts as 1 day
    // although only 2 hours passed.
    return Math.round((cEnd.getTimeInMillis() - cStart.getTimeInMillis()) / (24 * 60 * 60 * 1000.0)).toInt()
}

/**
 * True when [utcTimeMs] falls in the same calendar year as now AND today's
 * day-of-year is at most 3 greater than its day-of-year.
 */
fun isRecent(utcTimeMs: Long): Boolean {
    val calTime = Calendar.getInstance().apply { time = Date(utcTimeMs) }
    val calSys = Calendar.getInstance()

    val sameYear = calTime[Calendar.YEAR] == calSys[Calendar.YEAR]
    // A later date in the same year gives a negative difference and also counts; Dec 31 against
    // Jan 1 fails on the year check.
    val within3Days = calSys[Calendar.DAY_OF_YEAR] - calTime[Calendar.DAY_OF_YEAR] <= 3

    return sameYear && within3Days
}

/** True when [utcTimeMs] falls on a Friday (Java Calendar.FRIDAY = 6). */
fun isFriday(utcTimeMs: Long): Boolean {
    val calTime = Calendar.getInstance().apply { time = Date(utcTimeMs) }
    // The weekday is taken in the default time zone.
    return calTime[Calendar.DAY_OF_WEEK] == Calendar.FRIDAY
}

/**
 * True when [dateStr] (format "yyyy-MM-dd" in local time) is exactly today.
 * Matches by both year and day-of-year.
 */
fun isToday(dateStr: String?): Boolean {
    if (dateStr.isNullOrEmpty()) return false

    // A ParseException from bad input becomes false.
    return runCatching {
        val fmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val parsed = fmt.parse(dateStr)
        if (parsed != null) {
            val c = Calendar.getInstance().apply { time = parsed }
            val today = Calendar.getInstance()
            c[Calendar.YEAR] == today[Calendar.YEAR] && c[Calendar.DAY_OF_YEAR] == today[Calendar.DAY_OF_YEAR]
        } else false
    }.getOrDefault(false)
}

/**
 * True when [utcTimeMs] and now fall on the same calendar year AND day-of-year.
 */
fun isSameDay(utcTimeMs: Long): Boolean {
    val calTime = Calendar.getInstance().apply { time = Date(utcTimeMs) }
    val calSys = Calendar.getInstance()
    val sameYear = calTime[Calendar.YEAR] == calSys[Calendar.YEAR]
    // Comparing year and day-of-year together avoids matching the same date in another year.
    return sameYear && (calTime[Calendar.DAY_OF_YEAR] == calSys[Calendar.DAY_OF_YEAR])
}

/** Same as [isSameDay] for a date string converted to millis. */
fun isSameDayAsString(dateStr: String?): Boolean =
    isSameDay(DateUtils.parseDateToMillis(dateStr))

/**
 * True when now is within 2 calendar-days from [utcTimeMs] in the same year.
 * Uses the "nearby" framing: same year + diff < 3.
 */
fun isNearby(utcTimeMs: Long): Boolean {
    val calTime = Calendar.getInstance().apply { time = Date(utcTimeMs) }
    val calSys = Calendar.getInstance()
    val sameYear = calTime[Calendar.YEAR] == calSys[Calendar.YEAR]
    // The absolute value lets dates ahead of today count too: day 100 against 102 is true, against
    // 103 false.
    val diffDay = Math.abs(calTime[Calendar.DAY_OF_YEAR] - calSys[Calendar.DAY_OF_YEAR])
    return sameYear && diffDay < 3
}

// ── Formatting ─────────────────────────────────────────────────────

/** Pad a Calendar field component to two digits (e.g. 5 -> "05"). */
fun padTwo(n: Int): String = if (n < 10) "0$n" else "$n"

/** Format epoch millis as "yyyy-MM-dd HH:mm:ss" via [SimpleDateFormat]. */
fun formatDateTime(timeMs: Long): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(timeMs)

/** Format epoch millis as "yyyy-MM-dd" via [SimpleDateFormat]. */
fun formatDate(timeMs: Long): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(timeMs)

/** Format epoch millis as "yyyy-MM-dd" via [SimpleDateFormat]. */
fun formatDay(timeMs: Long): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(timeMs)

/** Format current time as "yyyy-MM-dd". */
fun formatToday(): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis())

/** Format epoch millis as "yyyy-MM-dd HH:mm:ss" via [SimpleDateFormat]. */
fun formatTimestamp(timeMs: Long): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(timeMs)

/** Convenience wrapper for a date-only string "yyyy-MM-dd". */
fun formatDateOnly(timeMs: Long): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(timeMs)

/** Format epoch millis with milliseconds: "yyyy-MM-dd HH:mm:ss.SSS". */
fun formatDateTimeMillis(timeMs: Long): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(timeMs)

/** Format epoch millis as "MM月dd日" (e.g. "07月15日"). */
fun formatChineseDate(timeMs: Long): String =
    SimpleDateFormat("MM月dd日", Locale.getDefault()).format(timeMs)
