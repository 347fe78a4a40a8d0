/*
 * Formats durations and normalizes timestamps to local midnight, using the device's default time
 * zone through Calendar and SimpleDateFormat.
 */
package com.base.module.tools.model_base.tools

import java.text.SimpleDateFormat
import java.util.Calendar

const val MILLIS_PER_HOUR = 60 * 60 * 1000L
const val MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR

/**
 * 将毫秒时长转换为 00:00:00 格式
 * @param durationMillis 时长（毫秒）
 * @return 格式化后的时间字符串
 */
fun formatDuration(durationMillis: Long): String {
    // Anything under one second, negative values included, prints as zeros.
    if (durationMillis < 1000L) {
        return "00:00:00"
    }

    val totalSeconds = durationMillis / 1000

    // Hours are not wrapped at 24: 90,061,000 ms gives 90061 s, shown as 25:01:01.
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60

    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}

/**
 * 获取从传入时间点当天零点开始、向后 13 天的时间范围
 * @param timeMillis 时间点（毫秒时间戳）
 * @return Pair<当天00:00:00.000的时间戳, 13天后00:00:00.000的时间戳>
 */
fun getDayRange(timeMillis: Long): Pair<Long, Long> {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeMillis

    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    val weekStart = calendar.timeInMillis

    // The end is local midnight 13 days later, so a time on the 1st gives midnight of the 1st
    // through midnight of the 14th.
    calendar.add(Calendar.DAY_OF_YEAR, 13)
    val weekEnd = calendar.timeInMillis

    return Pair(weekStart, weekEnd)
}

/**
 * 获取一天零点的时间戳
 * 将日期归一化到当天的 00:00:00.000
 * @param timeMillis 时间戳（毫秒）
 * @return 当天 00:00:00.000 的时间戳
 */
fun getDayStart(timeMillis: Long): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeMillis

    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)

    return calendar.timeInMillis
}

/**
 * Null or empty input returns 0; text whose start does not parse as yyyy-MM-dd makes parse throw,
 * and that is not caught here.
 */
fun parseDate(date: String? = null): Long {
    if (date.isNullOrEmpty()) {
        return 0
    }

    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    val parsedDate = dateFormat.parse(date)

    return parsedDate?.time ?: 0
}
