/*
 * Forwards the photo picker's open-album request to the owning UserLibraryFragment; cancelling the
 * picker does nothing.
 */
package com.obtetro.coloringbynumber.fragment

import com.obtetro.coloringbynumber.white.pkg.PhotoPickerListener

class PhotoAlbumCallback(val fragment: UserLibraryFragment) : PhotoPickerListener {
    override fun openPhotoAlbum() {
        fragment.openWebViewPhotoAlbum()
    }

    override fun onCancel() {

    }

}
