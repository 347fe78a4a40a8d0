package app.paint;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

/**
 * Same callbacks as MediaFrameListener, except that onDraw also gets the frame number.
 */
public interface CanvasDrawListener {
    /**
     * Override this method for draw something
     */
    void onDraw(@NonNull Canvas canvas, int frameNo);


    /**
     * Override this method to show encoding progress
     */
    void onProgress(int progress);


    /**
     * Override this method to notify encode success event
     */
    void onSuccess();


    /**
     * Override this method to notify encode error event
     *
     * @param e error message
     */
    void onError(@NonNull String e);
}
