/*
 * Drives the widget features as a user and the launcher would, inside Robolectric with native
 * graphics. Each test gets a fresh host activity to start screens from, and a
 * ShadowAppWidgetManager that binds widget ids to providers and hands back their inflated views.
 * paintedWork and writePicture create finished works through the app's own save and fill them with
 * solid colours, so a centre pixel later tells which picture a widget shows. Results are read from
 * WidgetPrefs, from the shadow's widget views and from intents recorded on the host or the
 * application.
 */
package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import app.velreren.PaintFileStore;
import com.obtetro.coloringbynumber.activity.OldDataToolPathActivity;
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo;
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.view.SaveOldPaintData;
import com.obtetro.coloringbynumber.view.TemplatePaintItem;
import com.obtetro.coloringbynumber.widget.activity.ActivityWidgetConfig;
import com.obtetro.coloringbynumber.widget.activity.WidgetActivity;
import com.obtetro.coloringbynumber.widget.adapter.AdapterImageBg;
import com.paint.number.draw.wallpaper.R;
import com.white.setting.module_widget.bean.WidgetBgInfo;
import com.white.setting.module_widget.provider.ClockAppWidgetProvider;
import com.white.setting.module_widget.provider.PictureAppWidgetProvider;
import com.white.setting.module_widget.service.WidgetForegroundService;
import com.white.setting.module_widget.utils.WidgetUtils;
import com.white.setting.module_widget.widgetconfig.WidgetConfigManager;
import java.io.FileOutputStream;
import java.util.concurrent.Executors;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import prefs.WidgetPrefs;

/** The home-screen widgets: templates, the config screen's apply, the providers and the album service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WidgetJobsTest {
    private AppCompatActivity host;
    /**
     * Lets a test create a widget for a provider and read its views back through getViewFor.
     */
    private ShadowAppWidgetManager widgets;
    /**
     * The nano-time prefix keeps resource codes apart between tests, for example "w" plus digits
     * plus "a".
     */
    private final String uid = "w" + System.nanoTime();

    @Before
    public void buildHost() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        widgets = shadowOf(AppWidgetManager.getInstance(host.getApplicationContext()));
    }

    /**
     * Takes the host's next recorded intent and builds that activity. An intent for a different
     * class fails the assertion.
     */
    private <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void click(View view) throws InterruptedException {
        Thread.sleep(650); // past the app's fast-click window
        // A dispatched touch rather than performClick, so a covered view does not register the
        // tap.
        Waits.tap(view);
    }

    /**
     * In window coordinates, so the rectangles of two views can be compared for overlap.
     */
    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** A finished picture through the colouring's own save, with its painted image where the editor writes it. */
    private String paintedWork(String code, int colour) throws Exception {
        BeanTemplateInfoDBM template = new BeanTemplateInfoDBM();
        template.setPackageResourceId(code);
        template.setResourceCode(code);
        TemplatePaintItem item = new TemplatePaintItem();
        item.initData(new BeanResourceRelationTemplateInfo(null, template, false, false, null, null, null, null, false, null),
                path -> Unit.INSTANCE);
        // The save runs on a worker thread and get() waits for it. A failure in the save surfaces
        // as an ExecutionException that fails the test.
        Executors.newSingleThreadExecutor().submit(() -> item.savePaintProgress(1f, "[1]")).get();
        // The file the painted image is read from. It is overwritten with a solid colour so that
        // widgets showing it can be told apart.
        String path = PaintFileStore.INSTANCE.paintImagePath(code, 0, host.getApplication());
        writePicture(path, colour);
        Thread.sleep(5); // distinct update times
        return path;
    }

    private static void writePicture(String path, int colour) throws Exception {
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Every pixel gets the colour, and PNG keeps it exactly, so any sampled point reads
            // back Color.RED, BLUE or GREEN unchanged.
            Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            picture.eraseColor(colour);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The clock and calendar lists lie apart and list their templates; their custom entries and the album entry open the settings of their kind. */
    @Test
    public void eachWidgetKindOpensItsSettingsByTouch() throws Exception {
        WidgetActivity.start(host);
        WidgetActivity screen = started(WidgetActivity.class);
        RecyclerView clocks = screen.findViewById(R.id.fragment_widget_clock_recycler);
        RecyclerView calendars = screen.findViewById(R.id.fragment_widget_calendar_recycler);
        assertFalse(Rect.intersects(bounds(clocks), bounds(calendars)));
        // the custom entry, then the assets' templates
        assertEquals(10, clocks.getAdapter().getItemCount());
        assertEquals(10, calendars.getAdapter().getItemCount());
        // Kind 1 is the clock list's first row, kind 2 the calendar list's first row, and kind 3
        // the whole picture list.
        View[] entries = {clocks.findViewHolderForAdapterPosition(0).itemView,
                calendars.findViewHolderForAdapterPosition(0).itemView, screen.findViewById(R.id.fragment_widget_pic_recycler)};
        for (int kind = 1; kind <= 3; kind++) {
            click(entries[kind - 1]);
            Intent settings = shadowOf(screen).getNextStartedActivity();
            assertEquals(ActivityWidgetConfig.class.getName(), settings.getComponent().getClassName());
            // ENTER_TYPE defaults to 0 here, so an intent without it fails for every kind.
            assertEquals(kind, settings.getIntExtra(ActivityWidgetConfig.ENTER_TYPE, 0));
        }
    }

    @Test
    public void clockIsAppliedWithTheChosenColourOnItsWidget() throws Exception {
        paintedWork(uid + "a", Color.RED);
        // Creating the widget binds a new id to the provider and inflates the layout, which is
        // read later through getViewFor.
        int id = widgets.createWidget(ClockAppWidgetProvider.class, R.layout.widget_theme_clock);
        ActivityWidgetConfig.start(host, 1, null, null, null, null, "widget");
        ActivityWidgetConfig config = started(ActivityWidgetConfig.class);
        RecyclerView colours = config.findViewById(R.id.activity_widget_color_layout).findViewById(R.id.include_widget_recycler_view);
        colours.scrollToPosition(2);
        // scrollToPosition only requests the scroll. The holder exists after a layout pass, which
        // the wait lets run.
        Waits.until(() -> colours.findViewHolderForAdapterPosition(2) != null);
        click(colours.findViewHolderForAdapterPosition(2).itemView);
        TextView apply = config.findViewById(R.id.activity_widget_config_btn);
        assertFalse(apply.getText().toString().isEmpty());
        click(apply);
        assertTrue(config.isFinishing());
        // parseColor gives the opaque int 0xFFA5F4FF, which is -5901057 as a signed int, so the
        // JSON must hold "tvColor":-5901057.
        int chosen = Color.parseColor("#A5F4FF");
        assertTrue(WidgetPrefs.INSTANCE.getConfig(host, "clock").contains("\"tvColor\":" + chosen));
        // The colour must also reach the widget already placed, not only the saved config.
        assertEquals(chosen, ((TextView) widgets.getViewFor(id).findViewById(R.id.widget_tv)).getCurrentTextColor());
    }

    @Test
    public void pictureIsAppliedWithAnAlbumOfTwoWorks() throws Exception {
        String first = paintedWork(uid + "a", Color.RED);
        String second = paintedWork(uid + "b", Color.BLUE);
        // The second work is saved after the first, because paintedWork sleeps 5 ms after each
        // one.
        int id = widgets.createWidget(PictureAppWidgetProvider.class, R.layout.widget_theme_picture);
        // the platform creates this provider at start-up; it starts the app's foreground tracking
        Robolectric.setupContentProvider(InitializationProvider.class, host.getPackageName() + ".androidx-startup");
        ActivityWidgetConfig.start(host, 3, null, null, null, null, "widget");
        ActivityWidgetConfig config = started(ActivityWidgetConfig.class);
        RecyclerView album = config.findViewById(R.id.include_widget_recycler_view_gallery);
        // Three entries appear once the two works made above have loaded.
        Waits.until(() -> album.getAdapter().getItemCount() == 3);
        click(config.findViewById(R.id.activity_widget_config_btn));
        assertTrue(config.isFinishing());
        // Newest first: the second work's path, a comma, then the first work's path.
        assertEquals(second + "," + first, WidgetPrefs.INSTANCE.getPicPaths(host));
        assertEquals("frame/0_l.png", WidgetPrefs.INSTANCE.getFramePath(host));
        assertEquals(id, WidgetPrefs.INSTANCE.getWidgetId(host));
        // Applying an album also starts WidgetForegroundService, which shows up as the
        // application's next started service.
        assertEquals(WidgetForegroundService.class.getName(),
                shadowOf(host.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    /**
     * Assumes a BitmapDrawable; any other drawable throws ClassCastException. For a 40x40 bitmap
     * it samples pixel (20, 20).
     */
    private static int centre(ImageView view) {
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    private void assertTapOpensSplash(View target, String source) {
        // The click reaches the splash through the application's record of started activities.
        // widgetSource must name the widget kind.
        target.performClick();
        Intent splash = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(source, splash.getStringExtra("widgetSource"));
    }

    @Test
    public void providerPutsTheSavedClockOnANewWidgetWhoseTapOpensSplash() throws Exception {
        String picture = paintedWork(uid + "g", Color.GREEN);
        WidgetConfigManager settings = new WidgetConfigManager();
        settings.updateClockTextColor(Color.YELLOW);
        settings.updateClockBgPath(picture);
        WidgetUtils.INSTANCE.saveWidgetConfig(settings);
        // The settings were saved before the widget existed, so what it shows comes from the
        // provider reading them when the widget is created.
        View widget = widgets.getViewFor(widgets.createWidget(ClockAppWidgetProvider.class, R.layout.widget_theme_clock));
        assertEquals(Color.YELLOW, ((TextView) widget.findViewById(R.id.widget_tv)).getCurrentTextColor());
        // Green proves that the background came from the painted work's file.
        assertEquals(Color.GREEN, centre(widget.findViewById(R.id.widget_bg)));
        assertTapOpensSplash(widget, "clock");
    }

    @Test
    public void serviceShowsTheAlbumPicturesInTurn() throws Exception {
        String red = paintedWork(uid + "r", Color.RED);
        String blue = paintedWork(uid + "b", Color.BLUE);
        int id = widgets.createWidget(PictureAppWidgetProvider.class, R.layout.widget_theme_picture);
        // The album is configured directly through the prefs, without the config screen.
        WidgetPrefs.INSTANCE.savePictureList(host, red + "," + blue);
        WidgetPrefs.INSTANCE.savePictureFrame(host, "frame/0_l.png");
        WidgetPrefs.INSTANCE.saveLoopTime(host, 300L);
        ServiceController<WidgetForegroundService> service =
                Robolectric.buildService(WidgetForegroundService.class).create().startCommand(0, 1);
        // Red, then blue, then red again: the pictures must take turns and come back, not just
        // change once.
        Waits.until(() -> shows(id, Color.RED));
        Waits.until(() -> shows(id, Color.BLUE));
        Waits.until(() -> shows(id, Color.RED));
        service.destroy();
        // After the service is gone, the frame still opens the splash as the album widget.
        assertTapOpensSplash(widgets.getViewFor(id).findViewById(R.id.ivPictureFrame), "album");
    }

    private boolean shows(int id, int colour) {
        ImageView picture = widgets.getViewFor(id).findViewById(R.id.ivPicture);
        // A missing drawable counts as not showing yet, so the waits keep polling.
        return picture.getDrawable() != null && centre(picture) == colour;
    }

    /** A template opens colouring until its picture is finished, then the config with that work first. */
    @Test
    public void templateTapOpensColouringUntilItsPictureIsPainted() throws Exception {
        WidgetActivity.start(host);
        WidgetActivity screen = started(WidgetActivity.class);
        RecyclerView clocks = screen.findViewById(R.id.fragment_widget_clock_recycler);
        Intent colouring = tapTemplate(screen, clocks, 6); // "leaf"
        assertEquals(OldDataToolPathActivity.class.getName(), colouring.getComponent().getClassName());
        assertEquals("leaf", colouring.getStringExtra("svg_name"));

        ImgInfo info = new ImgInfo();
        info.setName("leaf");
        // Below a billion and different on each run, so this work's id is new.
        info.setId(System.nanoTime() % 1_000_000_000L);
        SaveOldPaintData editor = new SaveOldPaintData();
        editor.initData(info, path -> Unit.INSTANCE);
        editor.saveUserWork(1f, false, true, "[1]", 0f, 0f);
        // The path the app's key function gives for this work, with a paint suffix. It is filled
        // with red as the finished picture.
        String painted = host.getFilesDir() + "/" + AppUtils.chooseSvgKey(AppPreferences.isNewUser220(), "leaf", info.getId()) + "paint";
        writePicture(painted, Color.RED);
        // The count is polled until a work for leaf is recorded.
        Waits.until(() -> finishedWorks("leaf") > 0);

        // The same template, now painted, opens the config instead, carrying leaf as its resource.
        Intent open = tapTemplate(screen, clocks, 6);
        assertEquals("leaf", open.getStringExtra(ActivityWidgetConfig.PAINT_RESOURCE_ID));
        ActivityWidgetConfig config = Robolectric.buildActivity(ActivityWidgetConfig.class, open).setup().get();
        RecyclerView backgrounds = config.findViewById(R.id.include_widget_recycler_view_bg);
        Waits.until(() -> backgrounds.getAdapter().getItemCount() > 0);
        WidgetBgInfo first = (WidgetBgInfo) ((AdapterImageBg) backgrounds.getAdapter()).getData().get(0);
        assertEquals(painted, first.getOriginPath());
    }

    private static long finishedWorks(String code) {
        try { // Room refuses the main thread
            // Each query gets a new single-thread executor. get() joins it, and any failure
            // becomes an AssertionError.
            return Executors.newSingleThreadExecutor().submit(() -> GreenDaoUtils.INSTANCE.queryUserWorkCount(code)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private Intent tapTemplate(Activity screen, RecyclerView list, int position) throws Exception {
        // Scrolls, waits for the row to be laid out, then taps it once the fast-click window has
        // passed.
        list.scrollToPosition(position);
        Waits.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
        // peek leaves the intent in place, so the get on the next line returns the same one.
        Waits.until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }
}
