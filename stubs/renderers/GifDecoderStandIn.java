/*
 * Construction decodes the asset once, and every later call answers from that bitmap or from fixed
 * values.
 */
package renderers;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import java.io.IOException;
import java.io.InputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for android-gif-drawable's native GIF decoder, whose library does not load on the JVM: a
 * Robolectric shadow of its GifInfoHandle (registered in robolectric.properties) that shows a GIF's
 * first frame, decoded with BitmapFactory, as a still picture.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class GifDecoderStandIn {

    private Bitmap frame;
    private boolean recycled;

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) throws IOException {
        try (InputStream in = afd.createInputStream()) {
            frame = BitmapFactory.decodeStream(in);
        }
    }

    @Implementation
    protected int getWidth() {
        return frame == null ? 1 : frame.getWidth();
    }

    @Implementation
    protected int getHeight() {
        return frame == null ? 1 : frame.getHeight();
    }

    @Implementation
    protected int getNumberOfFrames() {
        // Fixed at one, where the real handle reports the GIF's own frame count.
        return 1;
    }

    /** Draws the frame into the drawable's buffer; -1 tells the drawable that no frame follows. */
    @Implementation
    protected long renderFrame(Bitmap buffer) {
        if (frame != null) {
            new Canvas(buffer).drawBitmap(frame, 0, 0, null);
        }
        return -1;
    }

    @Implementation
    protected boolean isRecycled() {
        return recycled;
    }

    @Implementation
    protected void recycle() {
        recycled = true;
    }
}
