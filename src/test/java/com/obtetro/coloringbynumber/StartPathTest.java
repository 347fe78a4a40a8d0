/*
 * Checks the start path against the class rule's local server. Each test builds its activities
 * itself from the intents the previous screen recorded, since Robolectric launches nothing on its
 * own. Background loading is awaited with Waits.until. awaitStarted polls for the next started
 * intent and consumes it, and rewardItemView maps attached rows back to their data items.
 */
package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.obtetro.coloringbynumber.activity.LibActivity;
import com.obtetro.coloringbynumber.activity.SvgColorActivity;
import com.obtetro.coloringbynumber.activity.TemplateActivity;
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM;
import com.obtetro.coloringbynumber.bean.TemplateMultipleItem;
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.paint.number.draw.wallpaper.R;
import java.util.concurrent.Executors;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start path: splash and first-run consent, the home catalogue, the home tabs and a category. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /** Before the Application is created, whose onCreate syncs the catalogue from the server. */
    @ClassRule
    public static final LocalServerRule SERVER = new LocalServerRule();

    /**
     * Within one test, the first splash shows the consent, and agreeing stores the answer. The
     * second splash reads the stored answer and goes to home without a popup.
     */
    @Test
    public void firstRunAsksConsentThenOpensHome_laterRunsGoStraightOn() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The application's most recent popup, taken to be the consent. If there is none, this is
        // null and the next line throws.
        PopupWindow consent = shadowOf(app).getLatestPopupWindow();
        assertTrue(consent.isShowing());
        consent.getContentView().findViewById(R.id.permission_access_agree_button).performClick();
        assertEquals(TemplateActivity.class.getName(), awaitStarted(app).getComponent().getClassName());
        assertTrue(AppPreferences.isAgreePermission());
        first.destroy();

        ActivityController<SplashActivity> second = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(TemplateActivity.class.getName(), awaitStarted(app).getComponent().getClassName());
        // Still the first popup, so the second splash showed none of its own.
        assertSame(consent, shadowOf(app).getLatestPopupWindow());
        second.destroy();
    }

    /**
     * Home lists catalogue items, moves its pager with each tab, and opens a category in
     * LibActivity.
     */
    @Test
    public void homeShowsCataloguePicturesAndEachTabAndCategoryOpen() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<TemplateActivity> home = Robolectric.buildActivity(TemplateActivity.class).setup();
        RecyclerView pictures = home.get().findViewById(R.id.template_recycler);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) pictures.getAdapter();
        // The list fills only after the catalogue loads, which runs on other threads.
        Waits.until(() -> !adapter.getData().isEmpty());
        // the server catalogue's resources (stubs/localserver/data/v25/resource.json), synced at start
        TemplateMultipleItem item = (TemplateMultipleItem) adapter.getData().get(0);
        assertTrue(item.getMRelationInfo().getBeanResourceV25().getId().startsWith("r"));

        TabLayout tabs = home.get().findViewById(R.id.main_tabs);
        ViewPager pager = home.get().findViewById(R.id.template_view_pager);
        // Going from the last tab down makes each select a move away from the page before it, so
        // the final check on 0 follows a real page change.
        for (int i = tabs.getTabCount() - 1; i >= 0; i--) {
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
        }

        RecyclerView categories = home.get().findViewById(R.id.rvCategory);
        Waits.until(() -> categories.getChildCount() > 0);
        // The click must start LibActivity at once, because the intent is read without waiting.
        categories.getChildAt(0).performClick();
        Intent lib = shadowOf(app).getNextStartedActivity();
        assertEquals(LibActivity.class.getName(), lib.getComponent().getClassName());
        Activity libActivity = Robolectric.buildActivity(LibActivity.class, lib).setup().get();
        RecyclerView libPictures = libActivity.findViewById(R.id.template_recycler);
        Waits.until(() -> libPictures.getAdapter() != null
                && !((BaseQuickAdapter<?, ?>) libPictures.getAdapter()).getData().isEmpty());
        home.destroy();
    }

    /**
     * A reward picture tapped in a category starts colouring with the unlock flag set, and its
     * template is stored with reward status 2.
     */
    @Test
    public void lockedPictureIsUnlockedByTheRewardAdAndOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        LibActivity.start(home, "c100", "Daily", "", "");
        Activity lib = Robolectric.buildActivity(LibActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView pictures = lib.findViewById(R.id.template_recycler);
        // r1 is served with payTypeCode "reward" (stubs/localserver/data/v25/resource.json)
        View[] locked = new View[1];
        // The one-element array lets the lambda hand out the row it found. Rows appear only once
        // the list has loaded and been laid out.
        Waits.until(() -> (locked[0] = rewardItemView(pictures, "r1")) != null);
        Thread.sleep(600); // AppUtils.isFastClick drops a tap within 600 ms of another test's tap
        locked[0].performClick();
        Intent paint = awaitStarted(app);
        assertEquals(SvgColorActivity.class.getName(), paint.getComponent().getClassName());
        assertEquals("r1", paint.getStringExtra("svg_data_id"));
        assertTrue(paint.getBooleanExtra("KEY_REWARD_UNLOCK", false));
        // The DAO call runs on its own thread and get() waits for it, which keeps the query off
        // the main thread.
        BeanTemplateInfoDBM unlocked = Executors.newSingleThreadExecutor().submit(() -> DBUserPaintManager.Companion
                .getInstance().daoTemplate().queryLatestTemplateInfoByResourceId("0", "r1")).get();
        assertEquals(2, unlocked.isRewardStatus());
    }

    /**
     * A row's adapter position minus the header rows gives its data index; with one header, the
     * row at position 3 is item 2. Returns the first attached row whose item has the resource id,
     * or null if no such row is laid out.
     */
    private static View rewardItemView(RecyclerView recycler, String resourceId) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) recycler.getAdapter();
        for (int i = 0; adapter != null && i < recycler.getChildCount(); i++) {
            int position = recycler.getChildAdapterPosition(recycler.getChildAt(i)) - adapter.getHeaderLayoutCount();
            // Skips header and footer rows, and rows with no position, which
            // getChildAdapterPosition reports as -1.
            if (position >= 0 && position < adapter.getData().size()) {
                TemplateMultipleItem item = (TemplateMultipleItem) adapter.getData().get(position);
                if (resourceId.equals(item.getMRelationInfo().getResourceId())) {
                    return recycler.getChildAt(i);
                }
            }
        }
        return null;
    }

    private static Intent awaitStarted(Application app) {
        // Each poll consumes an intent, so the first one found is the one returned.
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }
}
