/*
 * Nothing reaches a device, and each setStream's results are kept in shared static fields.
 */
package renderers;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Rect;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's wallpaper service (Android's WallpaperManager): a Robolectric shadow
 * (registered in robolectric.properties) in place of Robolectric's own, which names a class the SDK 35
 * jar lacks. setStream keeps the picture's bytes and the flag it was given, so a run can see them.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerStandIn {

    /** The bytes and the flag (which screen) of the last setStream. */
    public static byte[] stream;
    public static int which;

    @Implementation
    protected static WallpaperManager getInstance(Context context) throws ReflectiveOperationException {
        Constructor<WallpaperManager> manager = WallpaperManager.class.getDeclaredConstructor();
        manager.setAccessible(true);
        return manager.newInstance();
    }

    @Implementation
    protected int setStream(InputStream bitmapData, Rect visibleCropHint, boolean allowBackup, int which) throws IOException {
        stream = bitmapData.readAllBytes();
        WallpaperManagerStandIn.which = which;
        // Fixed at 1, where the platform returns the new wallpaper's ID.
        return 1;
    }
}
