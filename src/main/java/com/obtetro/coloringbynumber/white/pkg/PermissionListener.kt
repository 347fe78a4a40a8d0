/*
 * Two callbacks that report the user's answer to the privacy popup: agree or exit.
 */
package com.obtetro.coloringbynumber.white.pkg

/**
 * The user's answer to the privacy PermissionPopup.
 */
interface PermissionListener {
    fun onAgree()

    fun onExit()
}
