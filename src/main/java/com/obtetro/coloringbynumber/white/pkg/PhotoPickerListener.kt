/*
 * Two callbacks from the web view popup: its page asks for the photo album, or the popup is
 * cancelled.
 */
package com.obtetro.coloringbynumber.white.pkg

/**
 * Hears the web view popup: its page asks for photos, or the popup goes away.
 */
interface PhotoPickerListener {
    fun openPhotoAlbum()

    fun onCancel()
}
