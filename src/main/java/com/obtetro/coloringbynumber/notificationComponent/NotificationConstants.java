/*
 * Holds fixed string values for local push notifications, including a notification id stored as a
 * string.
 */
package com.obtetro.coloringbynumber.notificationComponent;

public class NotificationConstants {

    public static final String emptyValue = "";
    public static final String localPushType = "local_push";

    public static final String notificationId = "10000";

}
