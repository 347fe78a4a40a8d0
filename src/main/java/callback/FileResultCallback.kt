/*
 * Single-method listener; the code is a plain int and the message may be null.
 */
package callback

/**
 * Told the result code and message of a file job.
 */
interface FileResultCallback {
    fun onResult(code: Int, msg: String?)
}
