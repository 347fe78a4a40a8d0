/*
 * Renderers and pages open on any input and any index, and nothing is parsed.
 */
package renderers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.lang.reflect.Constructor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for Android's native PdfRenderer, which does not run on the JVM: a Robolectric shadow
 * (registered in robolectric.properties) whose pages open and render no PDF content: a page draws a
 * plain frame round the bitmap it is given, so the page's size shows.
 */
@Implements(PdfRenderer.class)
public class PdfRendererStandIn {

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) {
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) throws ReflectiveOperationException {
        Constructor<PdfRenderer.Page> page = PdfRenderer.Page.class.getDeclaredConstructor(PdfRenderer.class, int.class);
        page.setAccessible(true);
        return page.newInstance(null, index);
    }

    @Implementation
    protected void close() {
    }

    @Implements(PdfRenderer.Page.class)
    public static class PageStandIn {

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            // Ignores clip, transform and mode, and accepts any bitmap config, where the platform
            // requires ARGB_8888.
            Paint frame = new Paint();
            frame.setStyle(Paint.Style.STROKE);
            frame.setStrokeWidth(4);
            frame.setColor(Color.DKGRAY);
            new Canvas(destination).drawRect(0, 0, destination.getWidth(), destination.getHeight(), frame);
        }

        @Implementation
        protected void close() {
        }
    }
}
