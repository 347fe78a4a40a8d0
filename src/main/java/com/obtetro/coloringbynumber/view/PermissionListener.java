/*
 * Two callbacks that report the user's answer to a permission popup: allow or reject.
 */
package com.obtetro.coloringbynumber.view;

/**
 * The user's answer to PermissionPopWindow.
 */
public interface PermissionListener {
    void onAllow();

    void onReject();
}
