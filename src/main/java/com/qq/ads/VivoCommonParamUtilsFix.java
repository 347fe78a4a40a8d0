/*
 * Resets a vivo ad SDK helper's static state by reflection so that q_2.a(context) runs again when
 * that state is missing. Any failure is reported as a vivo_ad_watchdog analytics event instead of
 * being thrown.
 */
package com.qq.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.qq.control.QQSDKAnalytics;
import com.vivo.mobilead.util.q_2;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONObject;

public class VivoCommonParamUtilsFix {
    public static void fix(@NonNull Context context) {
        try {
            Field field = q_2.class.getDeclaredField("l");
            field.setAccessible(true);
            Object value = field.get(null);
            // When static l is null, q_2.a(context) is called directly and no further check runs.
            if (value == null) {
                q_2.a(context);
                return;
            }
            field = q_2.class.getDeclaredField("a");
            field.setAccessible(true);
            // If l is set but its field a is null, l is first cleared to null and q_2.a(context)
            // is then called.
            if (field.get(value) == null) {
                field = q_2.class.getDeclaredField("l");
                field.setAccessible(true);
                field.set(null, null);
                q_2.a(context);
            }
        } catch (Exception e) {
            // Errors while reporting are swallowed, so fix never throws.
            try {
                JSONArray array = new JSONArray();
                JSONObject obj = new JSONObject();
                obj.put("sdk_vivo_msg", e.getMessage());
                array.put(obj);
                QQSDKAnalytics.instance().logTaskEvent("vivo_ad_watchdog", array.toString());
            } catch (Exception ignore) {

            }
        }
    }
}
