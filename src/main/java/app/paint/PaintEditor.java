/*
 * Contract for a picture-painting editor: loading a picture with download feedback, painting
 * controls such as brush, eraser, undo and redo, auto-painting, saving to the album and exporting
 * frames through a supplied encodeVideo function. The nested Defaults class fills in omitted
 * arguments for three methods: the caller passes a bit mask naming the arguments it left out,
 * Defaults replaces those with defaults and then calls the interface method on the given editor.
 * Ready, paint-done and bitmap listeners are Kotlin function objects returning Unit.
 */
package app.paint;

import android.graphics.Bitmap;

import com.base.module.tools.model_base.color.base.BeanPaintInfo;
import com.base.module.tools.model_base.color.base.PaintType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PaintEditor {
    /**
     * Each helper throws UnsupportedOperationException when obj is non-null, so a working call
     * passes null there and only the mask bits change the arguments.
     */
    final class Defaults {
        public static boolean savePicToAlbum(
                PaintEditor paintEditor,
                String tempPicPath,
                Bitmap bitmap,
                String appName,
                String copyrightMark,
                Bitmap markBitmap,
                Bitmap logoBitmap,
                int mask,
                Object obj
        ) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: savePicToAlbum");
            } else {
                if ((mask & 4) != 0) {
                    appName = null;
                }
                if ((mask & 8) != 0) {
                    copyrightMark = null;
                }
                if ((mask & 16) != 0) {
                    markBitmap = null;
                }
                if ((mask & 32) != 0) {
                    logoBitmap = null;
                }
                return paintEditor.savePicToAlbum(tempPicPath, bitmap, appName, copyrightMark, markBitmap, logoBitmap);
            }
        }

        public static void autoPaintByTime(PaintEditor paintEditor, long time, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: autoPaintByTime");
            } else {
                // Bit 1 marks time as omitted and gives 5000; e.g. mask 1 with time 0 calls
                // autoPaintByTime(5000), while mask 0 passes time unchanged.
                if ((mask & 1) != 0) {
                    time = 5000;
                }
                paintEditor.autoPaintByTime(time);
            }
        }

        public static void highlightArea(PaintEditor paintEditor, long time, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: highlightArea");
            } else {
                // An omitted time defaults to 300 here, not the 5000 used for autoPaintByTime.
                if ((mask & 1) != 0) {
                    time = 300;
                }
                paintEditor.highlightArea(time);
            }
        }
    }

    /**
     * picPath is required while bitmap may be null; progress, the local path on success and
     * failures come back through the DownloadCallback.
     */
    void loadPicture(
            @NonNull String picPath,
            @Nullable Bitmap bitmap,
            @NonNull DownloadCallback downloadCallback
    );

    void setFilterName(@NonNull String filterName);

    void setOnReadyListener(@NonNull Function0<Unit> onReadyListener);

    void setOnPaintDoneListener(@NonNull Function0<Unit> onPaintDoneListener);

    boolean savePicToAlbum(
            @NonNull String path,
            @Nullable Bitmap bitmap,
            @Nullable String appName,
            @Nullable String copyrightMark,
            @Nullable Bitmap markBitmap,
            @Nullable Bitmap logoBitmap
    );

    void setOnBitmapListener(@NonNull Function1<? super Bitmap, Unit> onBitmapListener);

    void undo();

    void redo();

    void clearData();

    void clearPaintLayer();

    void setEraserMode(boolean enabled);

    void setPaintType(@NonNull PaintType paintType);

    void setBrushSize(int size, boolean prePaint);

    void setLocked(boolean locked);

    void autoPaintByTime(long time);

    void stopAutoPaint();

    void setBackgroundPath(@NonNull String backgroundPath);

    void resetCanvas();

    void pauseEditing();

    void enableEditing();

    void moveCursor(float x, float y);

    @NonNull
    String getCurrentPath();

    void exportFrames(
            @NonNull String hash,
            @NonNull String destPath,
            @NonNull Function3<? super String, ? super String, ? super Float, Unit> encodeVideo
    );

    void showOriginal();

    void applyPaintInfo(@NonNull BeanPaintInfo paintInfo);

    void hideToolbar();

    void toggleFullscreen();

    void resetZoom();

    void highlightArea(long time);
}
