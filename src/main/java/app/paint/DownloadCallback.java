package app.paint;

import annotations.NonNull2;

/**
 * onSuccess hands over the local path of the downloaded picture.
 */
public interface DownloadCallback {
    void onProgress(int progress);

    void onSuccess(@NonNull2 String localPicPath);

    void onError();

    void cancelDownload();
}
