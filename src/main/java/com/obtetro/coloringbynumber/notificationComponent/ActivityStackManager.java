/*
 * Keeps a static stack of the app's live BaseActivity instances by hooking the application's
 * activity lifecycle callbacks. register() creates the stack and must run before getActivities()
 * can return anything but null. Each created BaseActivity is pushed, and each destroyed one is
 * removed. Other activity types and the remaining lifecycle events are ignored.
 */
package com.obtetro.coloringbynumber.notificationComponent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.obtetro.coloringbynumber.activity.BaseActivity;

import java.util.Stack;

public class ActivityStackManager {

    /**
     * Stack of created BaseActivity instances, filled by the lifecycle callbacks registered in register():
     * push on create, remove on destroy.
     */
    static Stack getActivityStack() {
        return activityStack;
    }

    /**
     * Returns the same stack as getActivityStack, typed to Activity; it is still null when
     * register() has not been called.
     */
    public static Stack<Activity> getActivities() {
        return activityStack;
    }

    private static Stack<Activity> activityStack;

    public static void register(Application application) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                if (activity instanceof BaseActivity && getActivityStack() != null) {
                    getActivityStack().push(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Stack.remove(Object) deletes the first entry equal to the activity, so an
                // activity destroyed out of order is still taken out of the middle of the stack.
                if (activity instanceof BaseActivity && getActivityStack() != null && getActivityStack().size() > 0) {
                    getActivityStack().remove(activity);
                }
            }
        });
    }

}
