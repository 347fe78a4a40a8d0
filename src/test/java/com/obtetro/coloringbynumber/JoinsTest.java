/*
 * Follows flows where one screen leads into another: the library's best-week entry, the editor's
 * hint use feeding an IP task, and a theme grid refreshed after colouring. Each test starts only
 * after the app's start-up sync has ended, because these screens read the picture rows it writes.
 * Room queries go through io so they run off the main thread. itemView returns null until a
 * position is bound, which lets Waits.until poll for it. ColoringJobsTest.loaded waits for the
 * editor's palette before a colour is picked.
 */
package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.constants.SaleType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtetro.coloringbynumber.activity.LibActivity;
import com.obtetro.coloringbynumber.activity.OldDataToolPathActivity;
import com.obtetro.coloringbynumber.activity.bestWeekActivity.BestWeekActivity;
import com.obtetro.coloringbynumber.activity.mickeyActivity.AdapterMickeyIp;
import com.obtetro.coloringbynumber.activity.mickeyActivity.MickeyActivity;
import com.obtetro.coloringbynumber.activity.themeActivity.ThemeActivity;
import com.obtetro.coloringbynumber.adapter.AdapterTheme;
import com.obtetro.coloringbynumber.bean.TemplateMultipleItem;
import com.obtetro.coloringbynumber.database.BestWeekConfig;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.dbroom.OldDataBase;
import com.obtetro.coloringbynumber.net.V25StartupSyncManager;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.IpActivityPrefs;
import com.obtetro.coloringbynumber.view.BaseColorListView;
import com.obtetro.coloringbynumber.view.PathViewPro;
import com.paint.number.draw.wallpaper.R;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens reached from other screens: the best-week entry, the hint tool's IP task, the theme grid after colouring. */
@RunWith(RobolectricTestRunner.class)
public class JoinsTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();
    private AppCompatActivity host;

    @Before
    public void buildHost() throws Exception {
        Waits.startUpSyncEnded(); // the app's start-up sync writes the picture rows these screens read
        // The host is built only after the sync, so nothing it starts races the rows being
        // written.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void bestWeekEntryLeadsTheCategoryAndOpensTheBestWeek() throws Exception {
        BestWeekConfig config = new BestWeekConfig(); // as the weekend remote config stores it
        config.best_week_item = true;
        // The config goes into the userProperty preferences through AppPreferences, and commit
        // writes it synchronously before the sync and the library read it.
        SharedPreferences.Editor editor = host.getSharedPreferences(AppPreferences.userProperty, 0).edit();
        AppPreferences.putBestWeekConfig(config, editor);
        editor.commit();
        V25StartupSyncManager.syncOnAppStart();
        LibActivity.start(host, "c100", "Daily", "", "");
        LibActivity lib = Waits.started(host, LibActivity.class);
        RecyclerView pictures = lib.findViewById(R.id.template_recycler);
        // Waits for at least two data items: the entry plus at least one picture.
        Waits.until(() -> pictures.getAdapter() != null && ((BaseQuickAdapter<?, ?>) pictures.getAdapter()).getData().size() > 1);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) pictures.getAdapter();
        // The best-week entry is the first data item, carrying an ImgInfo named "bestWeek".
        assertEquals("bestWeek", ((TemplateMultipleItem) adapter.getData().get(0)).getMImgInfo().getName());
        View[] entry = {null};
        // The entry's position is the header count plus its data index 0.
        Waits.until(() -> (entry[0] = itemView(pictures, adapter.getHeaderLayoutCount())) != null);
        Waits.click(entry[0]);
        assertEquals(BestWeekActivity.class.getName(), shadowOf(lib).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hintUseInTheEditorCompletesTheToolsTask() throws Exception {
        IpActivityPrefs.incrementOpenDay(); // the first task is done, so the tools task (type 101) is current
        MickeyActivity.launch(host, "banner");
        RecyclerView levels = Waits.started(host, MickeyActivity.class).findViewById(R.id.mickey_recycler);
        Waits.until(() -> levels.getAdapter() != null && levels.getAdapter().getItemCount() == 3);
        // Checks that the current task is type "101" before the editor is used.
        assertEquals("101", IpActivityPrefs.getCurrentTask().task_type);
        ImgInfo cat = io(() -> OldDataBase.getINSTANCE().imgInfoDao().findByName("cat"));
        AppUtils.startOldToolPathActivity(host, cat, false, "normal", "", "home");
        OldDataToolPathActivity editor = Waits.started(host, OldDataToolPathActivity.class);
        // Waits for the palette, then selects its first colour so the hint tool has a colour to
        // work with.
        ColoringJobsTest.loaded(editor).selectPosition(0);
        for (int i = 0; i < 3; i++) { // the task asks for 3 tool uses
            Waits.click(editor.findViewById(R.id.iv_help));
        }
        // The current task becomes null once the three uses complete it.
        Waits.until(() -> IpActivityPrefs.getCurrentTask() == null);
        // a fresh task screen shows the task done, its reward ready to claim
        MickeyActivity.launch(host, "banner");
        RecyclerView again = Waits.started(host, MickeyActivity.class).findViewById(R.id.mickey_recycler);
        Waits.until(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 3);
        // Status 1 on the level's second core task: done, with the reward not yet received.
        assertEquals(1, ((AdapterMickeyIp) again.getAdapter()).getItem(1).getLevelData().core_task.get(1).status);
    }

    @Test
    public void themeGridShowsTheProgressOnReturnFromTheEditor() throws Exception {
        ThemeActivity.launch(host, "http://127.0.0.1:8765/theme/topic_animals.json");
        ThemeActivity theme = Waits.started(host, ThemeActivity.class);
        RecyclerView grid = theme.findViewById(R.id.theme_recycler);
        Waits.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 2);
        AdapterTheme adapter = (AdapterTheme) grid.getAdapter();
        int free = 0;
        // Finds the first free picture. Its data index is used as the position below, so this grid
        // has no header offset.
        while (adapter.getItem(free).imgInfo == null || adapter.getItem(free).imgInfo.getSaleType() != SaleType.FREE) {
            free++;
        }
        ImgInfo picture = adapter.getItem(free).imgInfo;
        // The progress before colouring, read from the adapter's own ImgInfo.
        float before = picture.getPaintProgress();
        int at = free;
        grid.scrollToPosition(at);
        View[] cell = {null};
        Waits.until(() -> (cell[0] = itemView(grid, at)) != null);
        Waits.click(cell[0].findViewById(R.id.cv_item));
        Intent editorIntent = shadowOf(theme).getNextStartedActivityForResult().intent;
        OldDataToolPathActivity editor = Robolectric.buildActivity(OldDataToolPathActivity.class, editorIntent).setup().get();
        PathViewPro pathView = editor.findViewById(R.id.path_view);
        BaseColorListView palette = ColoringJobsTest.loaded(editor);
        palette.selectPosition(palette.getColorAdapter().getItemCount() - 1); // a colour no other test paints
        // the wand paints (a first tap with no wand left earns one through the reward stand-in)
        Waits.until(() -> pathView.isColorChanged() || !editor.findViewById(R.id.iv_tool_find).performClick());
        editor.onBackPressed();
        // the editor's save has landed by the time the theme is back on screen
        Waits.until(() -> io(() -> OldDataBase.getINSTANCE().imgInfoDao().findById(picture.getId())).getPaintProgress() > before);
        shadowOf(theme).receiveResult(editorIntent, shadowOf(editor).getResultCode(), null);
        Waits.until(() -> {
            // Scrolls on every poll because the redraw may reset the grid to its top.
            grid.scrollToPosition(at); // the redrawn grid may start from its header
            View shown = itemView(grid, at);
            // Requires both the in-place progress on the adapter's object and a visible progress
            // icon on the bound cell.
            return picture.getPaintProgress() > before && shown != null
                    && shown.findViewById(R.id.paint_progress_iv).getVisibility() == View.VISIBLE;
        });
    }

    /**
     * Returns null while the position has no bound holder.
     */
    private static View itemView(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** Room refuses the main thread. */
    private static <T> T io(Callable<T> call) {
        try {
            // A new executor for each call; get() blocks until the query returns.
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            // Wraps checked and execution failures so that callers and Waits.until lambdas need no
            // try blocks.
            throw new AssertionError(e);
        }
    }
}
