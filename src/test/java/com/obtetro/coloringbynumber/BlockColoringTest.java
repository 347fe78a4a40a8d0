package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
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
import com.tools.color.layout.info.view.ColoringView;
import java.io.FileReader;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The block colouring job: a block template from the server opens, a tapped block fills, leaving saves the progress, every block filled finishes it. */
@RunWith(RobolectricTestRunner.class)
public class BlockColoringTest {

    @Rule
    public final LocalServerRule server = new LocalServerRule();

    @Test
    public void blocksFillProgressIsSavedOnLeavingAndTheFinishedPictureShowsItsResult() throws Exception {
        V25StartupSyncManager.syncOnAppStart();
        await(() -> AppInfoPrefs.INSTANCE.getTimeStampV25ResourceList() > 0);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ColoringActivity.startPaintActivity(host,
                off(() -> V25DBDataManager.Companion.getInstance().v25DaoResource().queryResourceById("r3")), null, false);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<BlockColorActivity> controller = Robolectric.buildActivity(BlockColorActivity.class, intent).setup();
        BlockColorActivity activity = controller.get();
        // the picture is loaded and its first colour selected
        await(() -> activity.getMColorListAdapter().getSelectPosition() == 0);
        ColoringView view = activity.findViewById(R.id.coloring_view);
        // colour 1 is selected; its block 1 has its inner box at (20,110)-(80,170) of the 400x400 picture
        tap(view, 50, 140);
        controller.pause();
        await(() -> progress().getPaintProgressBitmapFilePath() != null);
        ColorInformation[] colors = new Gson().fromJson(new FileReader(progress().getPaintProgressJsonFilePath()), ColorInformation[].class);
        assertTrue(colors[0].getColorBlockList().get(0).isColoring());
        assertEquals(1, colors[0].getNumberPainted());
        // each remaining block filled with its colour finishes the picture: the result page shows and the template is stored as finished
        controller.resume();
        int[][] blocks = {{2, 55, 360}, {3, 260, 285}, {4, 200, 152}, {5, 200, 290}, {6, 140, 230}, {6, 260, 230}, {7, 340, 60}};
        for (int[] block : blocks) {
            choose(activity, block[0]);
            tap(view, block[1], block[2]);
        }
        await(() -> activity.getMFinishResultBinding() != null
                && activity.getMFinishResultBinding().editPathFinishFunLayout.getVisibility() == View.VISIBLE);
        await(() -> progress().isPainted() == 2);
    }

    /** Taps the colour's ball in the colour list. */
    private static void choose(BlockColorActivity activity, int number) {
        List<BeanPaintColor> colours = activity.getMColorListAdapter().getMList();
        int position = -1;
        for (int i = 0; i < colours.size(); i++) if (colours.get(i).curColorIndex() == number) position = i;
        RecyclerView list = activity.getMPaintToolsBinding().svgColorListView;
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.adapterColorListPaintColorView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BeanTemplateInfoDBM progress() {
        return off(() -> DBUserPaintManager.Companion.getInstance().daoTemplate().queryLatestTemplateInfoByResourceId(AppInfoPrefs.INSTANCE.getDefaultStringValue(), "r3"));
    }

    /** A tap at picture point (x, y), placed as the view fits the 400x400 picture into itself. */
    private static void tap(View view, float x, float y) {
        float scale = Math.min(view.getWidth() / 400f, view.getHeight() / 400f);
        float vx = (view.getWidth() - 400 * scale) / 2 + x * scale, vy = (view.getHeight() - 400 * scale) / 2 + y * scale;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, vx, vy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, vx, vy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Room refuses queries on the main thread. */
    private static <T> T off(Callable<T> query) {
        try {
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }
}
