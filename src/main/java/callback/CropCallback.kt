/*
 * One-method listener: the path is non-null by its Kotlin type, and the type may be null.
 */
package callback

/**
 * Told where a cropped image was saved and what it is for ("picture" or a background).
 */
interface CropCallback {
    fun onCropFinished(mPath: String, type: String?)
}
