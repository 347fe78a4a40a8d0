package app.video;

import android.graphics.Canvas;

/**
 * A media frame data listener
 */
public interface MediaFrameListener {


    /**
     * Override this method for draw something
     */
    void onDraw(Canvas canvas);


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
    void onError(String e);


}
