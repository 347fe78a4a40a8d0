/*
 * Callback for progress, the local picture path on success, errors and cancelDownload.
 */
package app.paint;

import androidx.annotation.NonNull;

public interface DownloadCallback {
    void onProgress(int progress);

    void onSuccess(@NonNull String localPicPath);

    void onError();

    void cancelDownload();
}
