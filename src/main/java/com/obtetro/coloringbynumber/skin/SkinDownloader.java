/*
 * Streams a file from a URL to a local path with OkHttp and reports the start, the total length, a
 * progress percentage and the outcome through a callback. onStart fires on the calling thread
 * before the request is queued. The other callbacks fire on the thread OkHttp uses for the queued
 * call. The Call is returned so that the caller can cancel it.
 */
package com.obtetro.coloringbynumber.skin;

import com.obtetro.coloringbynumber.tools.LogUtils2;
import com.obtetro.coloringbynumber.tools.HttpClientUtils;
import com.obtetro.coloringbynumber.tools.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import androidx.annotation.NonNull;

public class SkinDownloader {

    public static Call download(final String downloadUrl, final String savePath, final DownloadCallback callback) {
        final Call call = HttpClientUtils.newCall2(downloadUrl);
        // Because this is called before enqueue, onStart comes before every other callback for
        // this download.
        callback.onStart();
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtils2.logWithTag("DBG==okHttp", e.getMessage());

                callback.onFailed();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                LogUtils2.logWithTag("DBG==okHttp", response.code());
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body == null) {
                        return;
                    }

                    InputStream is = null;
                    FileOutputStream fos = null;
                    try {
                        // OkHttp reports -1 when the length is unknown; the byte count can then
                        // never match it, so such a download ends in onFailed.
                        long totalLength = body.contentLength();
                        callback.onContentLength(totalLength);
                        is = body.byteStream();
                        // FileOutputStream creates or truncates the file at savePath, so a
                        // download that stops partway can leave a partial file there.
                        File file = new File(savePath);
                        fos = new FileOutputStream(file);

                        int len;
                        long total = 0;
                        byte[] bytes = new byte[1024];
                        while ((len = is.read(bytes)) != -1) {
                            total += len;
                            fos.write(bytes, 0, len);
                            // Percentage of bytes written so far, reported after each chunk of up
                            // to 1024 bytes; for example, 512 of 2048 bytes gives (512 / 2048) *
                            // 100 = 25.
                            callback.onProgress((int) (((float) total / totalLength) * 100f));
                        }

                        // A stream that ends short of, or beyond, the advertised length counts as
                        // a failure even though its bytes were written.
                        if (totalLength != total) {
                            LogUtils2.logWithTag("DBG==okHttp", total + "==" + totalLength);
                            callback.onFailed();
                        } else {
                            callback.onSuccess();
                        }
                    } catch (Exception e) {
                        LogUtils2.logWithTag("DBG==okHttp==response", e.getMessage());
                        callback.onFailed();
                    } finally {
                        // Both streams are closed whether the copy finished or threw.
                        AppUtils.closeQuietly(is);
                        AppUtils.closeQuietly(fos);
                    }
                } else {
                    LogUtils2.logWithTag("DBG==okHttp==response", "response error");
                    callback.onFailed();
                }
            }
        });

        return call;
    }

    /**
     * Implemented by callers. onContentLength fires before the first onProgress, and the outcome
     * is reported through onSuccess or onFailed.
     */
    public interface DownloadCallback {
        void onStart();

        void onContentLength(long contentLength);

        void onSuccess();

        void onFailed();

        void onProgress(int ratio);
    }

}
