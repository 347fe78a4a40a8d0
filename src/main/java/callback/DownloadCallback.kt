/*
 * Listener with three events; a failure arrives in onError as an Exception.
 */
package callback

/**
 * Told when a DownloadTask starts, and whether its file arrived and was unpacked.
 */
interface DownloadCallback {
    fun onStart()

    fun onSuccess()

    fun onError(e: Exception)
}
