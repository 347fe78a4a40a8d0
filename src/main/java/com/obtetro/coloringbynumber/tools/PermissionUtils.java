/*
 * Checks runtime permissions and keeps the missing ones in one static list that
 * requestPendingPermissions later asks for. A check must therefore come right before the request,
 * because each check overwrites the list.
 */
package com.obtetro.coloringbynumber.tools;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    /**
     * Shared by all callers and replaced on every has* call. It is not cleared after a request, so
     * calling requestPendingPermissions again repeats the same request.
     */
    private static ArrayList<String> pendingPermissions = new ArrayList<>();

    public static boolean hasPhonePermission(AppCompatActivity activity) {
        List<String> permissionNeeded = new ArrayList<>();
        if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissionNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }
        pendingPermissions.clear();
        pendingPermissions.addAll(permissionNeeded);
        return pendingPermissions.size() == 0;

    }

    public static boolean hasPermission(AppCompatActivity activity, String permission) {
        List<String> permissionNeeded = new ArrayList<>();
        if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionNeeded.add(permission);
        }
        pendingPermissions.clear();
        pendingPermissions.addAll(permissionNeeded);
        return pendingPermissions.size() == 0;
    }

    /**
     * An empty result array counts as not granted, as when the permission dialog is interrupted.
     * Otherwise a single DENIED entry makes the result false.
     */
    public static boolean isAllGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing when no permission is pending. requestCode is handed back in the activity's
     * permission-result callback.
     */
    public static void requestPendingPermissions(AppCompatActivity activity, int requestCode) {
        if (pendingPermissions != null && pendingPermissions.size() > 0) {
            String[] array = new String[pendingPermissions.size()];
            pendingPermissions.toArray(array);
            ActivityCompat.requestPermissions(activity, array, requestCode);
        }
    }
}
