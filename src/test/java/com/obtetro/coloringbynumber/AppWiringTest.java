/*
 * Checks the build's wiring. The Robolectric application must be the instance the app's static
 * accessors return, and the launcher intent must resolve to the splash screen. Strings and assets
 * must load from the packaged resources.
 */
package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.paint.number.draw.wallpaper.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's wiring: the manifest and its Application, and resources reached through the app's R packages. */
@RunWith(RobolectricTestRunner.class)
public class AppWiringTest {

    @Test
    public void manifestAndResourcesAreWired() throws Exception {
        // Robolectric creates this from the manifest's application entry before the test runs, and
        // the asserts below compare it by identity.
        Application app = RuntimeEnvironment.getApplication();
        // the manifest's Application, reached through the accessors the code uses
        assertSame(app, ZApp.getInstance());
        assertSame(app.getApplicationContext(), ZApp.getAppContext());
        assertTrue(ZApp.isMainProcess);
        // The package's launcher intent must name the splash activity, so any change to the
        // manifest's launcher entry fails here.
        assertEquals("com.obtetro.coloringbynumber.SplashActivity", app.getPackageManager()
                .getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        assertEquals("Color by Number", app.getString(R.string.app_name));
        // the same table through another R package the code imports
        assertEquals(R.string.app_name, com.calvofen.by.number.paint.ly.pixel.art.cn.R.string.app_name);
        // assets travel in the resource apk
        assertTrue(app.getAssets().open("init_resource.json").read() >= 0);
    }
}
