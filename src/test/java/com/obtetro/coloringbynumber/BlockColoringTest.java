/*
 * Drives BlockColorActivity through whole sessions against LocalServerRule. The startup sync fills
 * the catalogue, and open() launches block picture r3 the way the home list does. tap() turns
 * picture coordinates into touches, and progress() reads the template row the activity saves on
 * leaving. colourBlockOneAndLeave leaves one of eight blocks coloured, with its png and json
 * saved, and both tests reopen from that state. Room work goes through off(). Every touch or click
 * idles the main looper, so posted work has run before the next assertion. ColoringJobsTest reuses
 * open() and tap().
 */
package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.obtetro.coloringbynumber.activity.BlockColorActivity;
import com.obtetro.coloringbynumber.activity.ColoringActivity;
import com.obtetro.coloringbynumber.bean.BeanPaintColor;
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM;
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager;
import com.obtetro.coloringbynumber.net.V25StartupSyncManager;
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager;
import com.obtetro.coloringbynumber.spf.AppInfoPrefs;
import com.paint.number.draw.wallpaper.R;
import com.tools.color.layout.info.data.ColorInformation;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The block colouring job: a block template from the server opens, a tapped block fills, leaving saves the progress and reopening restores it, every block filled finishes it, and the result page saves the picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlockColoringTest {

    @Rule
    public final LocalServerRule server = new LocalServerRule();

    @Test
    public void blocksFillProgressIsRestoredOnReopeningAndTheFinishedPictureIsSaved() throws Exception {
        colourBlockOneAndLeave();
        // The progress json is an array of ColorInformation, one entry per colour, each holding
        // its block list.
        ColorInformation[] colors = new Gson().fromJson(new FileReader(progress().getPaintProgressJsonFilePath()), ColorInformation[].class);
        // Colour 1 is the first entry, and its first block is the one tapped at (50,140).
        assertTrue(colors[0].getColorBlockList().get(0).isColoring());
        assertEquals(1, colors[0].getNumberPainted());
        // reopening restores block 1, so the seven other blocks finish the picture: the result page shows and the template is stored as finished
        BlockColorActivity activity = open().get();
        assertEquals(1, activity.getMPathPaintCount());
        // Each row is {colour number, x, y} in picture coordinates. Colour 6 has two blocks, so
        // these seven rows plus block 1 make all eight.
        int[][] blocks = {{2, 55, 360}, {3, 260, 285}, {4, 200, 152}, {5, 200, 290}, {6, 140, 230}, {6, 260, 230}, {7, 340, 60}};
        for (int[] block : blocks) {
            choose(activity, block[0]);
            tap(activity, block[1], block[2]);
        }
        Waits.until(() -> activity.getMFinishResultBinding() != null
                && activity.getMFinishResultBinding().editPathFinishFunLayout.getVisibility() == View.VISIBLE);
        // A finished template is stored with isPainted 2. The row can be written after the result
        // page shows, hence this separate wait.
        Waits.until(() -> progress().isPainted() == 2);
        // saving from the result page writes the finished picture into the gallery
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // Resets the insert ids so the image row lands at .../1, the uri whose output the gallery
        // stream captures.
        shadowOf(activity.getContentResolver()).setNextDatabaseIdForInserts(0);
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        activity.getMFinishResultBinding().editPathFinishSaveIcon.performClick();
        View popup = activity.getMPopupDownload().getContentView();
        // Clicking the progress bar in the download popup is what starts the save.
        popup.findViewById(R.id.download_pic_progress_bar).performClick();
        Waits.until(() -> popup.findViewById(R.id.tvSaved).getVisibility() == View.VISIBLE);
        assertEquals(400, BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size()).getWidth());
    }

    @Test
    public void aBlockPictureWhoseProgressFileWasRemovedStillOpens() throws Exception {
        colourBlockOneAndLeave();
        File json = new File(progress().getPaintProgressJsonFilePath());
        // The delete must succeed, which proves the first session wrote the file.
        assertTrue(json.delete());
        // reopening rebuilds the colours from the picture's block data and writes the progress json again
        open();
        assertTrue(json.exists());
    }

    /** Syncs the catalogue, colours block 1 of the block picture and leaves it, which saves its progress. */
    private static void colourBlockOneAndLeave() {
        V25StartupSyncManager.syncOnAppStart();
        // A positive timestamp shows the sync has stored the resource list, so r3 exists before
        // open() queries it.
        Waits.until(() -> AppInfoPrefs.INSTANCE.getTimeStampV25ResourceList() > 0);
        ActivityController<BlockColorActivity> controller = open();
        // colour 1 is selected; its block 1 has its inner box at (20,110)-(80,170) of the 400x400 picture
        tap(controller.get(), 50, 140);
        // leaving saves the progress png and json to the template DB
        controller.pause().stop().destroy();
        // The save can complete after destroy returns, so this polls until the row names its
        // progress bitmap.
        Waits.until(() -> progress().getPaintProgressBitmapFilePath() != null);
    }

    /** Opens the block picture the way the home list does, and waits until its first colour is selected. */
    static ActivityController<BlockColorActivity> open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The template is passed as null, so any progress seen on reopening is found by the
        // activity itself.
        ColoringActivity.startPaintActivity(host,
                off(() -> V25DBDataManager.Companion.getInstance().v25DaoResource().queryResourceById("r3")), null, false);
        // Robolectric does not start the activity, so the recorded intent is taken and the
        // activity is built from it by hand.
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<BlockColorActivity> controller = Robolectric.buildActivity(BlockColorActivity.class, intent).setup();
        // Position 0 being selected marks the colour list as loaded, with colour 1 current.
        Waits.until(() -> controller.get().getMColorListAdapter().getSelectPosition() == 0);
        return controller;
    }

    /** Taps the colour's ball in the colour list. */
    private static void choose(BlockColorActivity activity, int number) {
        List<BeanPaintColor> colours = activity.getMColorListAdapter().getMList();
        int position = -1;
        // The last matching position wins. With no match the position stays -1, the view-holder
        // lookup yields null, and the click throws.
        for (int i = 0; i < colours.size(); i++) if (colours.get(i).curColorIndex() == number) position = i;
        RecyclerView list = activity.getMPaintToolsBinding().svgColorListView;
        // A holder exists only for rows the RecyclerView has laid out, so the chosen colour must
        // be on screen.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.adapterColorListPaintColorView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BeanTemplateInfoDBM progress() {
        // Reads the latest template row for r3 under the app's default user string.
        return off(() -> DBUserPaintManager.Companion.getInstance().daoTemplate().queryLatestTemplateInfoByResourceId(AppInfoPrefs.INSTANCE.getDefaultStringValue(), "r3"));
    }

    /** A tap at picture point (x, y), placed as the view fits the 400x400 picture into itself. */
    static void tap(Activity activity, float x, float y) {
        View view = activity.findViewById(R.id.coloring_view);
        // For example, a 720x1000 view gives scale 1.8, so picture point (50,140) lands at view
        // point (90, 140+252=392).
        float scale = Math.min(view.getWidth() / 400f, view.getHeight() / 400f);
        float vx = (view.getWidth() - 400 * scale) / 2 + x * scale, vy = (view.getHeight() - 400 * scale) / 2 + y * scale;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, vx, vy, 0));
        // The up event follows the down 50 ms later at the same point, which the view receives as
        // a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, vx, vy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Room refuses queries on the main thread. */
    private static <T> T off(Callable<T> query) {
        try {
            // Each call gets its own executor and blocks on the result. Any failure, including one
            // from the query, is rethrown unchecked.
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
