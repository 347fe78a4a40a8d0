package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import app.paint.PaintEditor;
import com.obtetro.coloringbynumber.activity.BlockColorActivity;
import com.obtetro.coloringbynumber.activity.ColoringActivity;
import com.obtetro.coloringbynumber.activity.NewDataToolPathActivity;
import com.obtetro.coloringbynumber.activity.OldDataToolPathActivity;
import com.obtetro.coloringbynumber.activity.SvgColorActivity;
import com.obtetro.coloringbynumber.activity.bestWeekActivity.BestWeekModel;
import com.obtetro.coloringbynumber.base.DataCallback;
import com.obtetro.coloringbynumber.bean.BeanContentSnapshotInfo;
import com.obtetro.coloringbynumber.bean.BeanPaintColor;
import com.obtetro.coloringbynumber.bean.BeanResourceContentInfo;
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM;
import com.obtetro.coloringbynumber.bean.BeanUserPaintInfo;
import com.obtetro.coloringbynumber.bean.v25.V25BeanResourceContentsDBM;
import com.obtetro.coloringbynumber.database.BestWeekMultipleItem;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.dbroom.DBPaintManager;
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager;
import com.obtetro.coloringbynumber.dbroom.OldDataBase;
import com.obtetro.coloringbynumber.net.ApiUrls;
import com.obtetro.coloringbynumber.net.V25StartupSyncManager;
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager;
import com.obtetro.coloringbynumber.tools.ToolPathLauncher;
import com.obtetro.coloringbynumber.view.BaseColorListView;
import com.obtetro.coloringbynumber.view.PathViewPro;
import com.obtetro.coloringbynumber.view.ToolGuidePopWindow;
import com.obtetro.coloringbynumber.vm.UserLibraryViewModel;
import com.paint.number.draw.wallpaper.R;
import com.syvilor.module.module_svg.view.SvgColorLayout;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import renderers.WallpaperManagerStandIn;

/** Colouring: a served SVG opened from the home path, coloured, reopened, finished and saved; the legacy editor on an ImgInfo picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColoringJobsTest {

    @Rule
    public final LocalServerRule server = new LocalServerRule();

    @Test
    public void svgTemplateIsColouredRestoredFinishedAndSaved() throws Exception {
        forget("r2"); // another test may have finished the moon
        V25BeanResourceContentsDBM moon = syncedResource("r2");
        ActivityController<SvgColorActivity> controller = open(moon);
        SvgColorActivity activity = controller.get();
        // colour 2 is the moon: choosing it and tapping the moon fills it
        choose(activity, 2);
        tap(activity, 180, 500);
        screenshot(activity, "svg-coloured");
        assertEquals(360f, colour(activity, 2).curPaintProgress(), 0.01f);
        // leaving stores the progress; reopening restores it from the template DB
        controller.pause().stop().destroy();
        Waits.until(() -> "[1]".equals(template(moon).getPaintPathJson()));
        controller = open(moon);
        activity = controller.get();
        assertEquals(360f, colour(activity, 2).curPaintProgress(), 0.01f);
        assertEquals(0f, colour(activity, 1).curPaintProgress(), 0.01f);
        // the sky and the two stars finish the picture and the result page follows
        choose(activity, 1);
        tap(activity, 50, 50);
        choose(activity, 3);
        tap(activity, 800, 200);
        tap(activity, 820, 760);
        SvgColorActivity finished = activity;
        Waits.until(() -> finished.getMFinishResultBinding() != null
                && finished.getMFinishResultBinding().editPathFinishFunLayout.getVisibility() == View.VISIBLE);
        screenshot(activity, "svg-result");
        // saving from the result page renders the picture and writes it as a jpeg into the gallery's app folder
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        finished.getMFinishResultBinding().editPathFinishSaveIcon.performClick();
        View popup = finished.getMPopupDownload().getContentView();
        popup.findViewById(R.id.download_pic_progress_bar).performClick();
        Waits.until(() -> popup.findViewById(R.id.tvSaved).getVisibility() == View.VISIBLE);
        ContentValues row = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("DCIM/HuiTuBiZhi", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".jpg"));
        assertTrue(BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size()).getWidth() > 0);
        Waits.until(() -> template(moon).isPainted() == 2);
        // a finished picture opens straight onto its result page
        controller.pause().stop().destroy();
        SvgColorActivity reopened = open(moon).get();
        Waits.until(() -> reopened.getMFinishResultBinding() != null);
    }

    @Test
    public void startedPicturesAreListedInProgressAndAFinishedOneMovesToFinished() throws Exception {
        forget("r2", "r3");
        UserLibraryViewModel library = new UserLibraryViewModel(); // the Me tab's lists
        library.startObserve();
        // the moon, one region of four, and a block, one of eight, are coloured; leaving each saves it
        ActivityController<SvgColorActivity> svg = open(syncedResource("r2"));
        choose(svg.get(), 2);
        tap(svg.get(), 180, 500);
        svg.pause();
        ActivityController<BlockColorActivity> block = BlockColoringTest.open();
        BlockColoringTest.tap(block.get(), 50, 140);
        block.pause();
        Waits.until(() -> progress(library.getIncompleteData()).equals(List.of(0.125f, 0.25f)));
        // the sky and the stars finish the moon, which moves to the finished list
        svg.resume();
        finishMoon(svg.get());
        Waits.until(() -> progress(library.getIncompleteData()).equals(List.of(0.125f))
                && progress(library.getCompleteData()).equals(List.of(1f)));
    }

    @Test
    public void wallpaperTapSetsTheFinishedPicture() throws Exception {
        SvgColorActivity activity = finishedMoon();
        activity.getMFinishResultBinding().editPathFinishWallpaperIcon.performClick();
        Waits.until(() -> activity.getString(R.string.setting_success).equals(ShadowToast.getTextOfLatestToast()));
        // the device's wallpaper gets the saved picture, 1024 pixels square, for the home screen
        Bitmap wallpaper = BitmapFactory.decodeByteArray(WallpaperManagerStandIn.stream, 0, WallpaperManagerStandIn.stream.length);
        assertEquals(1024, wallpaper.getWidth());
        assertEquals(1024, wallpaper.getHeight());
        assertEquals(WallpaperManager.FLAG_SYSTEM, WallpaperManagerStandIn.which);
    }

    @Test
    public void onlyTheChosenColourFillsAndProgressCountsRegions() throws Exception {
        V25BeanResourceContentsDBM cat = syncedResource("r1");
        SvgColorActivity activity = open(cat).get();
        // with the eyes' colour chosen, tapping the sky far from them fills nothing
        choose(activity, 3);
        tap(activity, 100, 900);
        assertEquals(0f, colour(activity, 1).curPaintProgress(), 0.01f);
        assertEquals(0, activity.getMPathPaintCount());
        // one eye of two is half the colour and one region of five a fifth of the picture
        tap(activity, 400, 430);
        assertEquals(180f, colour(activity, 3).curPaintProgress(), 0.01f);
        assertEquals(0.2f, activity.getMRelationBean().getTemplateInfo().getPaintProgress(), 0.001f);
        assertFalse(activity.isFinished());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // not a small screen
    public void paintModeOffKeepsThePaintedRegionsShown() throws Exception {
        forget("r2");
        SvgColorActivity activity = open(syncedResource("r2")).get();
        choose(activity, 2);
        tap(activity, 180, 500);
        PaintEditor editor = ((SvgColorLayout) activity.findViewById(R.id.svgLayout)).getColorEvent();
        int[] moon = new int[2];
        editor.setOnBitmapListener(bitmap -> { moon[0] = bitmap.getPixel(90, 250); return Unit.INSTANCE; });
        // without the paint animation the coloured moon is not hidden to be painted again
        editor.setEraserMode(false);
        editor.setOnBitmapListener(bitmap -> { moon[1] = bitmap.getPixel(90, 250); return Unit.INSTANCE; });
        assertEquals(moon[0], moon[1]);
    }

    @Test
    public void legacyEditorColoursAnImgInfoPicture() throws Exception {
        // the best-week list stores the served pictures as ImgInfo rows
        new BestWeekModel().loadBestWeekList(new DataCallback<List<BestWeekMultipleItem>>() {
            @Override public void onSuccess(List<BestWeekMultipleItem> data) {}
            @Override public void onFail() {}
        });
        ImgInfo[] cat = new ImgInfo[1];
        Waits.until(() -> (cat[0] = offMain(() -> OldDataBase.getINSTANCE().imgInfoDao().findById(1001L))) != null);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ToolPathLauncher.INSTANCE.launchToolPath(home, cat[0], false, "", "", "", false, "");
        OldDataToolPathActivity activity = Robolectric.buildActivity(OldDataToolPathActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        PathViewPro pathView = activity.findViewById(R.id.path_view);
        BaseColorListView palette = loaded(activity);
        // the eyes' colour fills an eye and not the face
        palette.selectPosition(2);
        assertEquals(3, pathView.getSelectedColorId());
        tap(pathView, 700, 650);
        tap(pathView, 400, 430);
        screenshot(activity, "legacy-coloured");
        assertEquals("[2]", pathView.getPaintPathJson());
        assertEquals(0.2f, pathView.getPaintProgress(), 0.001f);
    }

    @Test
    public void newDataEditorColoursAResourcePicture() throws Exception {
        // nothing in the app opens this editor or fills its resource table: the row goes in through the app's DAO and the screen opens by its own start()
        BeanContentSnapshotInfo snapshot = new BeanContentSnapshotInfo();
        snapshot.setCode("nd_cat");
        snapshot.setResource(server.getBaseUrl() + "/svg/cat.svg");
        BeanResourceContentInfo cat = new BeanResourceContentInfo();
        cat.setId("nd1");
        cat.setContentSnapshot(snapshot);
        offMain(() -> {
            DBPaintManager.Companion.getINSTANCE().daoResource().insertResourceContents(List.of(cat));
            return null;
        });
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NewDataToolPathActivity.start(home, "nd1", false, "normal", "", "home");
        NewDataToolPathActivity activity = Robolectric.buildActivity(NewDataToolPathActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        PathViewPro pathView = activity.findViewById(R.id.path_view);
        BaseColorListView palette = loaded(activity);
        palette.selectPosition(2);
        tap(pathView, 400, 430);
        assertEquals(0.2f, pathView.getPaintProgress(), 0.001f);
    }

    @Test
    public void aPictureTheServerDoesNotHaveShowsTheErrorAndKeepsNoFile() throws Exception {
        // the server answers this picture's download with 404
        BeanContentSnapshotInfo snapshot = new BeanContentSnapshotInfo();
        snapshot.setCode("nd_gone");
        snapshot.setResource(server.getBaseUrl() + "/svg/gone.svg");
        BeanResourceContentInfo gone = new BeanResourceContentInfo();
        gone.setId("nd2");
        gone.setContentSnapshot(snapshot);
        offMain(() -> {
            DBPaintManager.Companion.getINSTANCE().daoResource().insertResourceContents(List.of(gone));
            return null;
        });
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NewDataToolPathActivity.start(home, "nd2", false, "normal", "", "home");
        NewDataToolPathActivity activity = Robolectric.buildActivity(NewDataToolPathActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        File svg = new File(activity.getFilesDir(), "nd_gone.svg");
        Waits.until(() -> activity.checkPicError() || svg.exists());
        // no error page is stored as the picture, so a later open downloads it again
        assertFalse(svg.exists());
        assertTrue(activity.checkPicError());
    }

    @Test
    public void helpButtonShowsTheGuideWhichStepsThroughItsVideos() throws Exception {
        SvgColorActivity activity = open(syncedResource("r1")).get();
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0)); // the device decodes the clips
        Waits.click(activity.getMBinding().ivHelp);
        ToolGuidePopWindow guide = (ToolGuidePopWindow) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view_tool_guide);
        // the device's renderer hands each page's TextureView its surface
        for (Fragment page : guide.getChildFragmentManager().getFragments()) {
            TextureView video = page.requireView().findViewById(R.id.video_texture);
            video.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 100, 100);
        }
        Waits.until(() -> players.size() == 4 && plays(activity, players, R.raw.s1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500)); // the step button comes
        Waits.click(guide.requireView().findViewById(R.id.iv_step));
        Waits.until(() -> plays(activity, players, R.raw.s2));
        assertEquals("点击数字对应区域上色", ((TextView) guide.requireView().findViewById(R.id.tv_title)).getText().toString());
        // closing hands the screen back to the picture
        Waits.click(guide.requireView().findViewById(R.id.iv_close));
        Waits.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view_tool_guide) == null);
    }

    /** Waits until a path editor has parsed its picture and listed its colours, and gives its palette. */
    static BaseColorListView loaded(Activity editor) {
        PathViewPro pathView = editor.findViewById(R.id.path_view);
        BaseColorListView palette = editor.findViewById(R.id.svg_color_list_view);
        Waits.until(() -> pathView.getSvgEntity() != null && palette.getColorAdapter() != null);
        return palette;
    }

    /** Opens the moon picture as new, colours it all and waits for the result page. */
    static SvgColorActivity finishedMoon() throws Exception {
        forget("r2");
        SvgColorActivity activity = open(syncedResource("r2")).get();
        choose(activity, 2);
        tap(activity, 180, 500);
        finishMoon(activity);
        return activity;
    }

    /** Colours the sky and the two stars of the moon picture whose moon is coloured, and waits for the result page. */
    private static void finishMoon(SvgColorActivity activity) throws InterruptedException {
        choose(activity, 1);
        tap(activity, 50, 50);
        choose(activity, 3);
        tap(activity, 800, 200);
        tap(activity, 820, 760);
        Waits.until(() -> activity.getMFinishResultBinding() != null
                && activity.getMFinishResultBinding().editPathFinishFunLayout.getVisibility() == View.VISIBLE);
    }

    /** The progress of the moon (r2) and the block picture (r3) where a Me tab list shows them, smallest first. */
    private static List<Float> progress(LiveData<List<BeanUserPaintInfo>> list) {
        return list.getValue() == null ? List.of() : list.getValue().stream()
                .filter(work -> work.getBeanResourceRelationTemplateInfo() != null)
                .map(work -> work.getBeanResourceRelationTemplateInfo().getBeanTemplateInfo())
                .filter(template -> List.of("r2", "r3").contains(template.getPackageResourceId()))
                .map(BeanTemplateInfoDBM::getPaintProgress).sorted().collect(Collectors.toList());
    }

    /** The tests of this JVM share the app's databases: the pictures' records go, so they open as for a new user. */
    private static void forget(String... resourceIds) {
        offMain(() -> {
            for (String id : resourceIds) {
                BeanTemplateInfoDBM row = DBUserPaintManager.Companion.getInstance().daoTemplate().queryLatestTemplateInfoByResourceId("0", id);
                if (row != null) DBUserPaintManager.Companion.getInstance().daoTemplate().deleteTemplateInfo(row);
            }
            return null;
        });
    }

    /** Whether the clip is the one that plays. */
    private static boolean plays(Activity activity, List<ShadowMediaPlayer> players, int clip) {
        DataSource source = DataSource.toDataSource(activity, Uri.parse("android.resource://" + activity.getPackageName() + "/" + clip));
        return players.stream().filter(p -> p.getState() == ShadowMediaPlayer.State.STARTED)
                .map(ShadowMediaPlayer::getDataSource).collect(Collectors.toList()).equals(List.of(source));
    }

    private static BeanTemplateInfoDBM template(V25BeanResourceContentsDBM resource) {
        return offMain(() -> DBUserPaintManager.Companion.getInstance().daoTemplate()
                .queryLatestTemplateInfoByResourceId("0", resource.getId()));
    }

    private static BeanPaintColor colour(ColoringActivity activity, int number) {
        for (BeanPaintColor colour : activity.getMColorListAdapter().getMList()) {
            if (colour.curColorIndex() == number) return colour;
        }
        throw new AssertionError("no colour " + number);
    }

    /** Taps the colour's ball in the colour list. */
    private static void choose(ColoringActivity activity, int number) {
        int position = activity.getMColorListAdapter().getMList().indexOf(colour(activity, number));
        androidx.recyclerview.widget.RecyclerView list = activity.getMPaintToolsBinding().svgColorListView;
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.adapterColorListPaintColorView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the picture at a point of the SVG (1000 x 1000, fitted and centred in the colouring view). */
    private static void tap(Activity activity, float x, float y) throws InterruptedException {
        tap(activity.findViewById(R.id.svgLayout), x, y);
    }

    private static void tap(View view, float x, float y) throws InterruptedException {
        // on a device the picture has been drawn on screen before a finger reaches it
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        float fit = Math.min(view.getWidth(), view.getHeight()) / 1000f;
        float vx = (view.getWidth() - 1000 * fit) / 2 + x * fit;
        float vy = (view.getHeight() - 1000 * fit) / 2 + y * fit;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, vx, vy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, vx, vy, 0));
        for (int i = 0; i < 5; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
    }

    private static V25BeanResourceContentsDBM syncedResource(String id) throws Exception {
        V25StartupSyncManager.syncOnAppStart();
        V25BeanResourceContentsDBM[] found = new V25BeanResourceContentsDBM[1];
        // the tests share the catalogue DB: a row an earlier test's server left names that server, so wait for this one's
        Waits.until(() -> (found[0] = offMain(() -> V25DBDataManager.Companion.getInstance().v25DaoResource().queryResourceById(id))) != null
                && found[0].getContentSnapshot().getResource().startsWith(ApiUrls.SERVER_BASE));
        return found[0];
    }

    /** Opens the picture the way the home list does, and waits until its colours are listed. */
    private static ActivityController<SvgColorActivity> open(V25BeanResourceContentsDBM resource) throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        BeanTemplateInfoDBM template = offMain(() -> DBUserPaintManager.Companion.getInstance().daoTemplate()
                .queryLatestTemplateInfoByResourceId("0", resource.getId()));
        ColoringActivity.startPaintActivity(home, resource, template, false);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SvgColorActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SvgColorActivity> controller = Robolectric.buildActivity(SvgColorActivity.class, intent).setup();
        // ready once the preview has faded and the tools are shown
        Waits.until(() -> !controller.get().getMColorListAdapter().getMList().isEmpty() && !controller.get().getLoading());
        return controller;
    }

    private static <T> T offMain(Callable<T> call) {
        try {
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
