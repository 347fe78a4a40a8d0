/*
 * Forwards app analytics events to the QQ analytics and attribution SDKs, and keeps the
 * accumulation and once-only state they need in AppInfoPrefs. The click, show, task and page-view
 * methods turn alternating key/value varargs into one JSON object inside a one-element array, then
 * pass the serialized string to QQSDKAnalytics. Malformed input is caught and only logged. Ad
 * revenue is summed per threshold bucket in preferences and sent to Facebook and Firebase events
 * through logRevenue. LTV milestones, finish counts and retention windows become custom events
 * through logCustomEvent2, and preference flags stop LTV and retention events from repeating.
 */
package com.obtetro.coloringbynumber.tools

import android.os.Bundle
import com.base.module.tools.model_base.tools.MILLIS_PER_DAY
import com.base.module.tools.model_base.tools.PaintLogger
import com.obtetro.coloringbynumber.bean.AdInfoBean
import com.obtetro.coloringbynumber.spf.AppInfoPrefs
import com.qq.control.QQSDKAnalytics
import com.qq.control.QQSDKAttribution
import org.json.JSONArray
import org.json.JSONObject

object AnalyticsEvents {

  private const val TAG = "TDEventUtils"

  /**
   * Same as trackClick, taking the same key/value pairs.
   */
  @JvmStatic
  fun trackClickEvent(action: String, vararg property: Any) {
    trackClick(action, *property)
  }

  /**
   * Forwards to logShow unchanged, so the even-count rule and error handling there apply.
   */
  @JvmStatic
  fun trackShow(action: String, vararg property: Any) {
    logShow(action, *property)
  }

  /**
   * Sends a click event whose properties alternate key and value, both turned into strings. For
   * example, trackClick("tap", "id", 3, "from", "home") sends the param
   * [{"id":"3","from":"home"}], and a call with no properties sends [{}]. A repeated key keeps
   * only its last value, because JSONObject.put overwrites.
   */
  @JvmStatic
  fun trackClick(action: String, vararg property: Any) {
    try {
      if (property.size % 2 == 0) {
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        // The object is added to the array before it is filled. The array holds that same object,
        // so the keys put below still appear when the array is serialized.
        jsonArray.put(jsonObject)
        for (i in 0 until property.size / 2) {
          jsonObject.put(property[i * 2].toString(), property[i * 2 + 1].toString())
        }
        PaintLogger.debug(TAG, "click --> $action == $jsonObject")
        val param = jsonArray.toString()
        QQSDKAnalytics.instance().logClickEvent(action, param)
      } else {
        // The catch below catches this throw, so an odd count never reaches the caller: nothing is
        // sent and only an info log is written.
        throw RuntimeException("property length must to be even, action = $action")
      }
    } catch (throwable: Throwable) {
      PaintLogger.info(TAG, "click error --> ${throwable.message}")
    }
  }

  /**
   * Forwards to logPageViewBegin, which shows how the properties are encoded.
   */
  @JvmStatic
  fun trackPageViewBegin(action: String, vararg property: Any) {
    logPageViewBegin(action, *property)
  }

  @JvmStatic
  fun trackPageViewEnd(action: String, vararg property: Any) {
    logPageViewEnd(action, *property)
  }

  @JvmStatic
  fun trackTask(action: String, vararg property: Any) {
    logTask(action, *property)
  }

  /**
   * Passes scene, error code and ad type straight to the SDK, with no JSON wrapping and no error
   * catching.
   */
  @JvmStatic
  fun logAdError(scenes: String, errorCode: Int, adType: String) {
    PaintLogger.debug(TAG, "task --> ad_error == $scenes $errorCode $adType")
    QQSDKAnalytics.instance().logErrorLocation(scenes, errorCode, adType)
  }

  /**
   * This method and the three location methods below differ only in which SDK call receives the
   * scene name, and none of them catches errors.
   */
  @JvmStatic
  fun logSplashLocation2(scenes: String) {
    PaintLogger.debug(TAG, "task --> splash_location == $scenes")
    QQSDKAnalytics.instance().logSplashLocation(scenes)
  }

  @JvmStatic
  fun logNativeLocation2(scenes: String) {
    PaintLogger.debug(TAG, "task --> native_location == $scenes")
    QQSDKAnalytics.instance().logNativeLocation(scenes)
  }

  @JvmStatic
  fun logInterLocation2(scenes: String) {
    PaintLogger.debug(TAG, "task --> interstitial_location == $scenes")
    QQSDKAnalytics.instance().logInterLocation(scenes)
  }

  @JvmStatic
  fun logRewardLocation2(scenes: String) {
    PaintLogger.debug(TAG, "task --> reward_location == $scenes")
    QQSDKAnalytics.instance().logRewardLocation(scenes)
  }


  /**
   * Only writes a debug log and never calls an SDK. Values keep their types instead of becoming
   * strings, so numbers stay JSON numbers, and org.json removes a key whose value is null. Unlike
   * the track methods, it catches Exception rather than Throwable.
   */
  @JvmStatic
  fun logEvent(eventName: String, vararg property: Any?) {
    try {
      if (property.isNotEmpty()) {
        if (property.size % 2 == 0) {
          val jsonObject = JSONObject()
          for (i in 0 until property.size / 2) {
            jsonObject.put(property[i * 2].toString(), property[i * 2 + 1])
          }
          val jsonArray = JSONArray()
          jsonArray.put(jsonObject)
          PaintLogger.debug(TAG, "$eventName -- ${jsonArray}")
        } else {
          throw  java.lang.RuntimeException("property length must to be even")
        }
      } else {
        PaintLogger.debug(TAG, "$eventName -- null")

      }

    } catch (e: java.lang.Exception) {
      PaintLogger.info(TAG, "$eventName==${e.message}")
    }
  }


  //<editor-fold desc="广告收益上报">
  fun logAdRevenue(adValue: Double) {
    // Each of the seven buckets adds adValue to its own stored Float total. When that total
    // reaches the bucket's threshold, the whole sum is reported under the bucket's event name and
    // the total is reset to 0. Example: a stored 0.008 plus adValue 0.003 gives 0.011, which is at
    // least 0.01, so Total_Ads_Revenue_001 is sent with 0.011 and the cache is cleared. A sum of
    // 0.009 would just be saved.
    var totalRevenue = AppInfoPrefs.applovinAdsCacheRevenueOO1 + adValue
    if (totalRevenue >= 0.01) {
      logRevenue("Total_Ads_Revenue_001", totalRevenue)
      AppInfoPrefs.applovinAdsCacheRevenueOO1 = 0f
    } else {
      AppInfoPrefs.applovinAdsCacheRevenueOO1 = totalRevenue.toFloat()
    }

    totalRevenue = AppInfoPrefs.applovinAdsCacheRevenueOO3 + adValue
    if (totalRevenue >= 0.03) {
      logRevenue("Total_Ads_Revenue_003", totalRevenue)
      AppInfoPrefs.applovinAdsCacheRevenueOO3 = 0f
    } else {
      AppInfoPrefs.applovinAdsCacheRevenueOO3 = totalRevenue.toFloat()
    }

    totalRevenue = AppInfoPrefs.applovinAdsCacheRevenueOO5 + adValue
    if (totalRevenue >= 0.05) {
      logRevenue("Total_Ads_Revenue_005", totalRevenue)
      AppInfoPrefs.applovinAdsCacheRevenueOO5 = 0f
    } else {
      AppInfoPrefs.applovinAdsCacheRevenueOO5 = totalRevenue.toFloat()
    }

    totalRevenue = AppInfoPrefs.applovinAdsCacheRevenueO1 + adValue
    // From here on the comparison is strict (>) instead of the >= used by the first three buckets,
    // so a total equal to the threshold is saved and waits for the next ad.
    if (totalRevenue > 0.1) {
      logRevenue("Total_Ads_Revenue_01", totalRevenue)
      AppInfoPrefs.applovinAdsCacheRevenueO1 = 0f
    } else {
      AppInfoPrefs.applovinAdsCacheRevenueO1 = totalRevenue.toFloat()
    }

    totalRevenue = AppInfoPrefs.applovinAdsCacheRevenueO2 + adValue
    if (totalRevenue > 0.2) {
      logRevenue("Total_Ads_Revenue_02", totalRevenue)
      AppInfoPrefs.applovinAdsCacheRevenueO2 = 0f
    } else {
      AppInfoPrefs.applovinAdsCacheRevenueO2 = totalRevenue.toFloat()
    }

    totalRevenue = AppInfoPrefs.applovinAdsCacheRevenueO3 + adValue
    if (totalRevenue > 0.3) {
      logRevenue("Total_Ads_Revenue_03", totalRevenue)
      AppInfoPrefs.applovinAdsCacheRevenueO3 = 0f
    } else {
      AppInfoPrefs.applovinAdsCacheRevenueO3 = totalRevenue.toFloat()
    }

    totalRevenue = AppInfoPrefs.applovinAdsCacheRevenueO4 + adValue
    if (totalRevenue > 0.4) {
      logRevenue("Total_Ads_Revenue_04", totalRevenue)
      AppInfoPrefs.applovinAdsCacheRevenueO4 = 0f
    } else {
      AppInfoPrefs.applovinAdsCacheRevenueO4 = totalRevenue.toFloat()
    }
  }

  /**
   * Sends one amount, tagged with currency USD, under the same event name to both the Facebook and
   * the Firebase event calls, each with its own Bundle.
   */
  private fun logRevenue(eventName: String, adValue: Double) {
    QQSDKAttribution.instance().logFacebookEvent(
      eventName, Bundle().apply {
        putDouble("value", adValue)
        putSerializable("currency", "USD")
      }
    )
    QQSDKAttribution.instance().logFirebaseEvent(
      eventName, Bundle().apply {
        putDouble("value", adValue)
        putSerializable("currency", "USD")
      }
    )
  }

  fun logAdInfo(adInfoBean: AdInfoBean) {
  }
  //</editor-fold>

  // <editor-fold desc="用户LTV 广告价值上报">
  fun logLtvMilestones(ltv: Double) {
    // 达到的LTV节点及其以下的节点各上报一次
    if (ltv >= 0.8) {
      // Only the branch for the highest threshold that ltv meets runs. It walks down from that
      // milestone to iaa_ltv_01 and skips any milestone whose flag is already set. Example: with
      // no flags set, ltv 0.45 sends 04, 03, 02 and 01 in that order, and a later ltv of 0.62
      // sends only 06 and 05. Values above 0.8 still stop at 08.
      if (!AppInfoPrefs.iaaLtv08Reported) {
        logCustomEvent2("iaa_ltv_08")
        // The flag is set only after the event call returns, so if that call throws, the milestone
        // stays unreported and is tried again on the next call.
        AppInfoPrefs.iaaLtv08Reported = true
      }

      if (!AppInfoPrefs.iaaLtv07Reported) {
        logCustomEvent2("iaa_ltv_07")
        AppInfoPrefs.iaaLtv07Reported = true
      }

      if (!AppInfoPrefs.iaaLtv06Reported) {
        logCustomEvent2("iaa_ltv_06")
        AppInfoPrefs.iaaLtv06Reported = true
      }

      if (!AppInfoPrefs.iaaLtv05Reported) {
        logCustomEvent2("iaa_ltv_05")
        AppInfoPrefs.iaaLtv05Reported = true
      }

      if (!AppInfoPrefs.iaaLtv04Reported) {
        logCustomEvent2("iaa_ltv_04")
        AppInfoPrefs.iaaLtv04Reported = true
      }

      if (!AppInfoPrefs.iaaLtv03Reported) {
        logCustomEvent2("iaa_ltv_03")
        AppInfoPrefs.iaaLtv03Reported = true
      }

      if (!AppInfoPrefs.iaaLtv02Reported) {
        logCustomEvent2("iaa_ltv_02")
        AppInfoPrefs.iaaLtv02Reported = true
      }

      if (!AppInfoPrefs.iaaLtv01Reported) {
        logCustomEvent2("iaa_ltv_01")
        AppInfoPrefs.iaaLtv01Reported = true
      }

    } else if (ltv >= 0.7) {
      if (!AppInfoPrefs.iaaLtv07Reported) {
        logCustomEvent2("iaa_ltv_07")
        AppInfoPrefs.iaaLtv07Reported = true
      }

      if (!AppInfoPrefs.iaaLtv06Reported) {
        logCustomEvent2("iaa_ltv_06")
        AppInfoPrefs.iaaLtv06Reported = true
      }

      if (!AppInfoPrefs.iaaLtv05Reported) {
        logCustomEvent2("iaa_ltv_05")
        AppInfoPrefs.iaaLtv05Reported = true
      }

      if (!AppInfoPrefs.iaaLtv04Reported) {
        logCustomEvent2("iaa_ltv_04")
        AppInfoPrefs.iaaLtv04Reported = true
      }

      if (!AppInfoPrefs.iaaLtv03Reported) {
        logCustomEvent2("iaa_ltv_03")
        AppInfoPrefs.iaaLtv03Reported = true
      }

      if (!AppInfoPrefs.iaaLtv02Reported) {
        logCustomEvent2("iaa_ltv_02")
        AppInfoPrefs.iaaLtv02Reported = true
      }

      if (!AppInfoPrefs.iaaLtv01Reported) {
        logCustomEvent2("iaa_ltv_01")
        AppInfoPrefs.iaaLtv01Reported = true
      }

    } else if (ltv >= 0.6) {
      if (!AppInfoPrefs.iaaLtv06Reported) {
        logCustomEvent2("iaa_ltv_06")
        AppInfoPrefs.iaaLtv06Reported = true
      }

      if (!AppInfoPrefs.iaaLtv05Reported) {
        logCustomEvent2("iaa_ltv_05")
        AppInfoPrefs.iaaLtv05Reported = true
      }

      if (!AppInfoPrefs.iaaLtv04Reported) {
        logCustomEvent2("iaa_ltv_04")
        AppInfoPrefs.iaaLtv04Reported = true
      }

      if (!AppInfoPrefs.iaaLtv03Reported) {
        logCustomEvent2("iaa_ltv_03")
        AppInfoPrefs.iaaLtv03Reported = true
      }

      if (!AppInfoPrefs.iaaLtv02Reported) {
        logCustomEvent2("iaa_ltv_02")
        AppInfoPrefs.iaaLtv02Reported = true
      }

      if (!AppInfoPrefs.iaaLtv01Reported) {
        logCustomEvent2("iaa_ltv_01")
        AppInfoPrefs.iaaLtv01Reported = true
      }

    } else if (ltv >= 0.5) {
      if (!AppInfoPrefs.iaaLtv05Reported) {
        logCustomEvent2("iaa_ltv_05")
        AppInfoPrefs.iaaLtv05Reported = true
      }

      if (!AppInfoPrefs.iaaLtv04Reported) {
        logCustomEvent2("iaa_ltv_04")
        AppInfoPrefs.iaaLtv04Reported = true
      }

      if (!AppInfoPrefs.iaaLtv03Reported) {
        logCustomEvent2("iaa_ltv_03")
        AppInfoPrefs.iaaLtv03Reported = true
      }

      if (!AppInfoPrefs.iaaLtv02Reported) {
        logCustomEvent2("iaa_ltv_02")
        AppInfoPrefs.iaaLtv02Reported = true
      }

      if (!AppInfoPrefs.iaaLtv01Reported) {
        logCustomEvent2("iaa_ltv_01")
        AppInfoPrefs.iaaLtv01Reported = true
      }

    } else if (ltv >= 0.4) {
      if (!AppInfoPrefs.iaaLtv04Reported) {
        logCustomEvent2("iaa_ltv_04")
        AppInfoPrefs.iaaLtv04Reported = true
      }

      if (!AppInfoPrefs.iaaLtv03Reported) {
        logCustomEvent2("iaa_ltv_03")
        AppInfoPrefs.iaaLtv03Reported = true
      }

      if (!AppInfoPrefs.iaaLtv02Reported) {
        logCustomEvent2("iaa_ltv_02")
        AppInfoPrefs.iaaLtv02Reported = true
      }

      if (!AppInfoPrefs.iaaLtv01Reported) {
        logCustomEvent2("iaa_ltv_01")
        AppInfoPrefs.iaaLtv01Reported = true
      }

    } else if (ltv >= 0.3) {
      if (!AppInfoPrefs.iaaLtv03Reported) {
        logCustomEvent2("iaa_ltv_03")
        AppInfoPrefs.iaaLtv03Reported = true
      }

      if (!AppInfoPrefs.iaaLtv02Reported) {
        logCustomEvent2("iaa_ltv_02")
        AppInfoPrefs.iaaLtv02Reported = true
      }

      if (!AppInfoPrefs.iaaLtv01Reported) {
        logCustomEvent2("iaa_ltv_01")
        AppInfoPrefs.iaaLtv01Reported = true
      }

    } else if (ltv >= 0.2) {
      if (!AppInfoPrefs.iaaLtv02Reported) {
        logCustomEvent2("iaa_ltv_02")
        AppInfoPrefs.iaaLtv02Reported = true
      }

      if (!AppInfoPrefs.iaaLtv01Reported) {
        logCustomEvent2("iaa_ltv_01")
        AppInfoPrefs.iaaLtv01Reported = true
      }

    } else if (ltv >= 0.1) {
      // This is the lowest milestone: an ltv under 0.1 matches no branch and sends nothing.
      if (!AppInfoPrefs.iaaLtv01Reported) {
        logCustomEvent2("iaa_ltv_01")
        AppInfoPrefs.iaaLtv01Reported = true
      }
    }
  }
  //</editor-fold>

  //<editor-fold desc="用户打点事件">
  fun logFinishLevel() {
    // Picks an event from the current calculated day (1 to 3) and the number of pictures finished
    // that day. Day 1 uses the _d0 suffix, day 2 uses _d1 and day 3 uses _d2. Example: day 2 with
    // 4 finished gives finish4_d1, while day 2 with 3 finished gives null and sends nothing. There
    // is no once-only flag, so the same event is sent again on each call while the pair still
    // matches.
    val eventName = when (AppInfoPrefs.curCalculateDay) {
      1 -> {
        when (AppInfoPrefs.curDayFinishPicCount) {
          1 -> {
            "finish1_d0"
          }
          2 -> {
            "finish2_d0"
          }
          3 -> {
            "finish3_d0"
          }
          else -> {
            null
          }
        }
      }
      2 -> {
        when (AppInfoPrefs.curDayFinishPicCount) {
          2 -> {
            "finish2_d1"
          }
          4 -> {
            "finish4_d1"
          }
          5 -> {
            "finish5_d1"
          }
          else -> {
            null
          }
        }
      }
      3 -> {
        when (AppInfoPrefs.curDayFinishPicCount) {
          2 -> {
            "finish2_d2"
          }
          4 -> {
            "finish4_d2"
          }
          5 -> {
            "finish5_d2"
          }
          else -> {
            null
          }
        }
      }
      else -> {
        null
      }
    }
    if (eventName != null)
      logCustomEvent2(eventName)
  }


  /**
   * Sends a named custom event through the attribution SDK with an empty parameter string. The
   * LTV, finish and retention methods all report through here.
   */
  fun logCustomEvent2(eventName: String) {
    PaintLogger.debug(TAG, "user behavior event ： eventName = $eventName")
    QQSDKAttribution.instance().logCustomEvent(eventName, "")
  }

  //</editor-fold>

  // <editor-fold desc="用户属性事件 分类打点">
  fun setUserProperties(vararg property: Any) {
    // Follows the same even-count key/value rule as the track methods. Here, though, values keep
    // their types, and the object itself is passed rather than wrapped in an array.
    try {
      if (property.size % 2 == 0) {
        val jsonObject = JSONObject()
        for (i in 0 until property.size / 2) {
          jsonObject.put(property[i * 2].toString(), property[i * 2 + 1])
        }
        PaintLogger.debug(TAG, "user --> $jsonObject")
        QQSDKAnalytics.instance().setUserProperty(jsonObject, false)
      } else {
        throw RuntimeException("property length must to be even")
      }
    } catch (e: Throwable) {
      "error = ${e.message}".logTagged("think==event==")
    }
  }

  fun getRetentionDayBucket(): Int {
    // Maps the time since the stored creation time to 1, 2 or 3 for the first, second and third
    // MILLIS_PER_DAY span. Example: 30 hours after creation falls in [1 day, 2 days) and returns
    // 2. Anything from 3 days on returns 0, as does a negative duration when the clock is behind
    // the stored time.
    val curDuration = System.currentTimeMillis() - AppInfoPrefs.userCreativeTime
    return when {
      (0 <= curDuration && curDuration < MILLIS_PER_DAY) -> 1
      (MILLIS_PER_DAY <= curDuration && curDuration < MILLIS_PER_DAY * 2) -> 2
      (MILLIS_PER_DAY * 2 <= curDuration && curDuration < 3 * MILLIS_PER_DAY) -> 3
      else -> 0
    }
  }

  fun logRetention() {
    // Each window [N days, N+1 days), for N from 1 to 7, sends retention_N only while that
    // window's own flag is unset. Example: 50 hours after creation falls in [2, 3) days, so
    // retention_2 is sent if not already flagged. The first day and 8 days or more send nothing,
    // and a window that passes without a call is never reported later.
    val curDuration = System.currentTimeMillis() - AppInfoPrefs.userCreativeTime
    val eventName = when {
      (MILLIS_PER_DAY <= curDuration && curDuration < MILLIS_PER_DAY * 2) -> {
        if (!AppInfoPrefs.eventRetention1) {
          // The flag is set before the event is sent, so a send that throws is not retried.
          AppInfoPrefs.eventRetention1 = true
          "retention_1"
        } else null
      }

      (MILLIS_PER_DAY * 2 <= curDuration && curDuration < 3 * MILLIS_PER_DAY) -> {
        if (!AppInfoPrefs.eventRetention2) {
          AppInfoPrefs.eventRetention2 = true
          "retention_2"
        } else null
      }
      (MILLIS_PER_DAY * 3 <= curDuration && curDuration < 4 * MILLIS_PER_DAY) -> {
        if (!AppInfoPrefs.eventRetention3) {
          AppInfoPrefs.eventRetention3 = true
          "retention_3"
        } else null
      }
      (MILLIS_PER_DAY * 4 <= curDuration && curDuration < 5 * MILLIS_PER_DAY) -> {
        if (!AppInfoPrefs.eventRetention4) {
          AppInfoPrefs.eventRetention4 = true
          "retention_4"
        } else null
      }
      (MILLIS_PER_DAY * 5 <= curDuration && curDuration < 6 * MILLIS_PER_DAY) -> {
        if (!AppInfoPrefs.eventRetention5) {
          AppInfoPrefs.eventRetention5 = true
          "retention_5"
        } else null
      }
      (MILLIS_PER_DAY * 6 <= curDuration && curDuration < 7 * MILLIS_PER_DAY) -> {
        if (!AppInfoPrefs.eventRetention6) {
          AppInfoPrefs.eventRetention6 = true
          "retention_6"
        } else null
      }
      (MILLIS_PER_DAY * 7 <= curDuration && curDuration < 8 * MILLIS_PER_DAY) -> {
        if (!AppInfoPrefs.eventRetention7) {
          AppInfoPrefs.eventRetention7 = true
          "retention_7"
        } else null
      }
      else -> {
        null
      }
    }
    if (eventName != null) {
      logCustomEvent2(eventName)
    }

  }


  /**
   * Encodes properties the same way as trackClick and starts a page view for action. An empty
   * argument list has an even count and sends [{}].
   */
  @JvmStatic
  fun logPageViewBegin(action: String, vararg property: Any) {
    try {
      if (property.size % 2 == 0) {
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        jsonArray.put(jsonObject)
        for (i in 0 until property.size / 2) {
          jsonObject.put(property[i * 2].toString(), property[i * 2 + 1].toString())
        }
        PaintLogger.debug(TAG, "pvBegin --> $action == $jsonObject")
        val param = jsonArray.toString()
        QQSDKAnalytics.instance().logPageViewBeginEvent(action, param)
      } else if (property.isEmpty()) {
        QQSDKAnalytics.instance().logPageViewBeginEvent(action, "")
      } else {
        throw RuntimeException("property length must to be even, action = $action")
      }
    } catch (throwable: Throwable) {
      PaintLogger.info(TAG, "pvBegin error --> ${throwable.message}")
    }
  }

  /**
   * Ends a page view through logPageViewEndEvent, with the same encoding and error handling as
   * logPageViewBegin.
   */
  @JvmStatic
  fun logPageViewEnd(action: String, vararg property: Any) {
    try {
      if (property.size % 2 == 0) {
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        jsonArray.put(jsonObject)
        for (i in 0 until property.size / 2) {
          jsonObject.put(property[i * 2].toString(), property[i * 2 + 1].toString())
        }
        PaintLogger.debug(TAG, "pvEnd --> $action == $jsonObject")
        val param = jsonArray.toString()
        QQSDKAnalytics.instance().logPageViewEndEvent(action, param)
      } else if (property.isEmpty()) {
        QQSDKAnalytics.instance().logPageViewEndEvent(action, "")
      } else {
        throw RuntimeException("property length must to be even, action = $action")
      }
    } catch (throwable: Throwable) {
      PaintLogger.info(TAG, "pvEnd error --> ${throwable.message}")
    }
  }

  /**
   * Sends a show event with the same key/value encoding as trackClick; an odd count is logged and
   * dropped.
   */
  @JvmStatic
  fun logShow(action: String, vararg property: Any) {
    try {
      if (property.size % 2 == 0) {
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        jsonArray.put(jsonObject)
        for (i in 0 until property.size / 2) {
          jsonObject.put(property[i * 2].toString(), property[i * 2 + 1].toString())
        }
        PaintLogger.debug(TAG, "show --> $action == $jsonObject")
        val param = jsonArray.toString()
        QQSDKAnalytics.instance().logShowEvent(action, param)
      } else {
        throw RuntimeException("property length must to be even, action = $action")
      }
    } catch (throwable: Throwable) {
      PaintLogger.info(TAG, "show error --> ${throwable.message}")
    }
  }

  /**
   * Sends a task event with the same encoding as trackClick; an odd count is logged and dropped.
   */
  @JvmStatic
  fun logTask(action: String, vararg property: Any) {
    try {
      if (property.size % 2 == 0) {
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        jsonArray.put(jsonObject)
        for (i in 0 until property.size / 2) {
          jsonObject.put(property[i * 2].toString(), property[i * 2 + 1].toString())
        }
        PaintLogger.debug(TAG, "task --> $action == $jsonObject")
        val param = jsonArray.toString()
        QQSDKAnalytics.instance().logTaskEvent(action, param)
      } else {
        throw RuntimeException("property length must to be even, action = $action")
      }
    } catch (throwable: Throwable) {
      PaintLogger.info(TAG, "task error --> ${throwable.message}")
    }
  }

//</editor-fold>
}
