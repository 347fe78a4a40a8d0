/*
 * Walks the app's real start-up and saves what each screen shows, asserting nothing. The class
 * hooks point ApiUrls.SERVER_BASE at a local content server before any test runs and stop it
 * afterwards. start() builds each activity from the intent the previous one started, lets it
 * settle, taps the consent if it is shown, and draws the screen to a PNG through save.
 */
package com.obtetro.coloringbynumber;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import com.google.android.material.tabs.TabLayout;
import com.obtetro.coloringbynumber.activity.TemplateActivity;
import com.obtetro.coloringbynumber.net.ApiUrls;
import com.paint.number.draw.wallpaper.R;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import localserver.ContentServerStandIn;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (an example, not a test: surefire's default includes skip this name). Robolectric
 * creates the manifest's Application and launches its launcher activity; this follows each activity that
 * one starts, answers the first-run consent popup as a new user would (agree), and saves a PNG of each
 * screen it reaches under app/target/screenshots. The content server stand-in runs meanwhile.
 * <pre>mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dtab=0..4]</pre>
 * -Dtab opens that tab of the home screen (TemplateActivity) before its picture is taken.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static ContentServerStandIn server;

    /** Runs before the Application is created: ZApp.onCreate already fetches the catalogue. */
    @BeforeClass
    public static void startServer() throws IOException {
        server = new ContentServerStandIn();
        server.start(0);
        ApiUrls.SERVER_BASE = server.getBaseUrl();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the package declares no launcher activity, and then the loop below never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Null unless -Dtab is given. A value that is not a number makes parseInt throw, and an
        // index outside the tabs leaves getTabAt null, so select throws.
        String tab = System.getProperty("tab");
        List<String> passed = new ArrayList<>();
        // Eight steps cap the walk in case activities keep starting one another. It ends sooner
        // once an activity starts nothing.
        for (int step = 0; intent != null && step < 8; step++) {
            // asSubclass throws if the named class is not an Activity. setup takes the activity
            // through create, start and resume.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            settle();
            // Searched in every window because the consent can be a popup outside the activity's
            // own view tree.
            View agree = find(R.id.permission_access_agree_button);
            if (agree != null) {
                System.out.println("[start] consent -> " + save(agree.getRootView(), step + "-consent"));
                agree.performClick();
                settle();
            }
            // For example, step 1 with TemplateActivity gives 1-TemplateActivity, or
            // 1-TemplateActivity-tab2 with -Dtab=2. A later run overwrites files of the same name.
            String name = step + "-" + activity.getClass().getSimpleName();
            if (tab != null && activity instanceof TemplateActivity) {
                ((TabLayout) activity.findViewById(R.id.main_tabs)).getTabAt(Integer.parseInt(tab)).select();
                settle();
                name += "-tab" + tab;
            }
            passed.add(activity.getClass().getName());
            System.out.println("[start] " + activity.getClass().getName() + " -> "
                    + save(activity.getWindow().getDecorView(), name));
            // Takes one intent recorded by a startActivity call and removes it from the record. It
            // is null when none is left, which ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("[start] passed: " + passed);
    }

    /** Lets background work finish and runs what it posted to the main thread, timers included. */
    static void settle() throws InterruptedException {
        // Thirty rounds of 100 ms real sleep and 500 ms of main-looper time. That gives background
        // threads about 3 s of wall time and posted delays about 15 s of looper time.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** The shown view with this id in any window (activities, popups, dialogs), or null. */
    static View find(int id) {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            View v = root.findViewById(id);
            // isShown rules out a view that exists but is hidden, itself or through an ancestor.
            // The first shown match in window order wins.
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    static File save(View view, String name) throws Exception {
        // createBitmap rejects a zero width or height, which a view not yet laid out has, so such
        // a view yields a 1x1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        // Real pixels come out only because the class runs in NATIVE graphics mode.
        view.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
