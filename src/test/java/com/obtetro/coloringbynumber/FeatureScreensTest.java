package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.obtetro.coloringbynumber.activity.FortuneActivity;
import com.obtetro.coloringbynumber.activity.bestWeekActivity.AdapterBestWeek;
import com.obtetro.coloringbynumber.activity.bestWeekActivity.BestWeekActivity;
import com.obtetro.coloringbynumber.activity.mickeyActivity.AdapterMickeyIp;
import com.obtetro.coloringbynumber.activity.mickeyActivity.MickeyActivity;
import com.obtetro.coloringbynumber.activity.OldDataToolPathActivity;
import com.obtetro.coloringbynumber.activity.SkinActivity;
import com.obtetro.coloringbynumber.activity.StoryActivity;
import com.obtetro.coloringbynumber.activity.TemplateActivity;
import com.obtetro.coloringbynumber.activity.TopicNewToolActivity;
import com.obtetro.coloringbynumber.activity.WebViewActivity;
import com.obtetro.coloringbynumber.activity.themeActivity.HomeThemeActivity;
import com.obtetro.coloringbynumber.activity.themeActivity.ThemeActivity;
import com.obtetro.coloringbynumber.adapter.AdapterDiscover;
import com.obtetro.coloringbynumber.adapter.AdapterTheme;
import com.obtetro.coloringbynumber.adapter.AdapterSkin;
import com.obtetro.coloringbynumber.adapter.AdapterStory;
import com.obtetro.coloringbynumber.bean.UserPaintInfoBean;
import com.obtetro.coloringbynumber.database.BestWeekMultipleItem;
import com.obtetro.coloringbynumber.database.ThemeBean;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.database.IpActivityTaskBean;
import com.obtetro.coloringbynumber.database.MessageEvent;
import com.obtetro.coloringbynumber.database.ThemeMultipleItem;
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager;
import com.obtetro.coloringbynumber.fragment.ConstellationDialogFragment;
import com.obtetro.coloringbynumber.jsonBean.SkinBean;
import com.obtetro.coloringbynumber.net.V25StartupSyncManager;
import com.obtetro.coloringbynumber.spf.AppInfoPrefs;
import com.obtetro.coloringbynumber.tasks.TaskCenterActivity;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.DateUtils;
import com.obtetro.coloringbynumber.tools.FileOpUtils;
import com.obtetro.coloringbynumber.tools.IpActivityPrefs;
import com.obtetro.coloringbynumber.view.PathViewPro;
import com.paint.number.draw.wallpaper.R;
import app.constants.SaleType;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The feature screens, each opened from its own launch method with content from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeatureScreensTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();
    private AppCompatActivity host;

    @Before
    public void buildHost() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame to lay out what came

    }

    /** Builds the activity that the host's last startActivity asked for. */
    private <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void click(View view) throws InterruptedException {
        Thread.sleep(650); // past the app's fast-click window
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ImgInfo tapPicture(RecyclerView grid, int saleType) throws InterruptedException {
        AdapterTheme adapter = (AdapterTheme) grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ThemeMultipleItem item = adapter.getItem(i);
            if (item != null && item.imgInfo != null && item.imgInfo.getSaleType() == saleType) {
                int position = i;
                grid.scrollToPosition(position);
                RecyclerView.ViewHolder[] cell = {null}; // kept: a late adapter update leaves the lookup empty until the next layout
                waitFor(() -> (cell[0] = grid.findViewHolderForAdapterPosition(position)) != null);
                click(cell[0].itemView.findViewById(R.id.cv_item));
                return item.imgInfo;
            }
        }
        throw new AssertionError("no picture of sale type " + saleType);
    }

    @Test
    public void themeRewardPictureUnlocksThroughTheReward() throws Exception {
        ThemeActivity.launch(host, "http://127.0.0.1:8765/theme/topic_animals.json");
        ThemeActivity theme = started(ThemeActivity.class);
        RecyclerView grid = theme.findViewById(R.id.theme_recycler);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 2);
        assertEquals("Animals", ((TextView) theme.findViewById(R.id.title)).getText().toString());
        // a reward picture: the reward stand-in's reward opens the editor with the reward flag
        ImgInfo picture = tapPicture(grid, SaleType.REWARD);
        Intent editor = shadowOf(theme).getNextStartedActivity();
        assertEquals(OldDataToolPathActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals((long) picture.getId(), editor.getLongExtra("svg_path", -1));
        assertTrue(editor.getBooleanExtra("enter_with_reward", false));
        assertEquals(1, picture.getIsSubscriptionUsed());
    }

    @Test
    public void fortuneCardIsSavedAsPng() throws Exception {
        // the app's start-up sync fills the V25 pictures the fortune card draws from
        V25StartupSyncManager.syncOnAppStart();
        waitFor(() -> AppInfoPrefs.INSTANCE.getTimeStampV25ResourceList() > 0);
        FortuneActivity.Companion.start(host);
        FortuneActivity fortune = started(FortuneActivity.class);
        RecyclerView signs = fortune.findViewById(R.id.rvFortune);
        waitFor(() -> signs.getAdapter() != null && signs.getAdapter().getItemCount() == 12);
        click(signs.findViewHolderForAdapterPosition(0).itemView);
        Fragment list = fortune.getSupportFragmentManager().getFragments().get(0);
        DialogFragment card = (DialogFragment) list.getChildFragmentManager()
                .findFragmentByTag(ConstellationDialogFragment.class.getCanonicalName());
        TextView number = card.requireView().findViewById(R.id.tvNum);
        waitFor(() -> number.getText().length() > 0);
        // the first save is free
        click(card.requireView().findViewById(R.id.ivDownload));
        assertEquals("图片已经保存到相册", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(FileOpUtils.INSTANCE.getDcimSaveDir()).listFiles((d, n) -> n.contains("_白羊座_"));
        assertEquals(1, saved.length);
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(saved[0])) {
            assertEquals(4, in.read(head));
        }
        assertEquals("\u0089PNG", new String(head, StandardCharsets.ISO_8859_1));
    }

    @Test
    public void bestWeekVoteChangesTheServerCount() throws Exception {
        BestWeekActivity.launch(host, "banner");
        BestWeekActivity week = started(BestWeekActivity.class);
        RecyclerView ranking = week.findViewById(R.id.best_recycler);
        waitFor(() -> ranking.getAdapter() != null && ranking.getAdapter().getItemCount() > 2
                && !TextUtils.isEmpty(AppPreferences.getAnonymousToken()));
        AdapterBestWeek adapter = (AdapterBestWeek) ranking.getAdapter();
        BestWeekMultipleItem entry = adapter.getItem(1);
        long id = entry.imgInfo.getId();
        int votes = entry.likeNum;
        click(ranking.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_best_week_vote));
        // the ranking reloaded after the vote carries the server's new count
        waitFor(() -> AppPreferences.isBestWeekIsVote() && adapter.getData().stream()
                .anyMatch(i -> i.imgInfo != null && i.imgInfo.getId() == id && i.likeNum == votes + 1));
    }

    @Test
    public void mickeyTaskProgressAndRewardAreKept() throws Exception {
        IpActivityPrefs.incrementOpenDay(); // the first task asks for one day of opening the app
        MickeyActivity.launch(host, "banner");
        MickeyActivity mickey = started(MickeyActivity.class);
        RecyclerView levels = mickey.findViewById(R.id.mickey_recycler);
        waitFor(() -> levels.getAdapter() != null && levels.getAdapter().getItemCount() == 3);
        IpActivityTaskBean task = ((AdapterMickeyIp) levels.getAdapter()).getItem(1).getLevelData().core_task.get(0);
        assertEquals(1, task.status); // done, reward not yet received
        click(levels.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_step_1_btn));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertTrue(IpActivityPrefs.getReceiveRewardId().contains(task.task_id));
        // a fresh screen loads the task as received
        MickeyActivity.launch(host, "banner");
        RecyclerView again = started(MickeyActivity.class).findViewById(R.id.mickey_recycler);
        waitFor(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 3);
        assertEquals(2, ((AdapterMickeyIp) again.getAdapter()).getItem(1).getLevelData().core_task.get(0).status);
    }

    @Test
    public void paidSkinStaysLockedWhenBillingAnswersUnpaid() throws Exception {
        // the skin config the list reads (nothing in the app fetches it yet)
        AppPreferences.setSkinJson("[{\"skinId\":\"skin_pink\",\"skinName\":\"Pink\",\"iap_price\":6,"
                + "\"skinUrl\":\"" + server.getBaseUrl() + "/skin/skin_pink.apk\"}]");
        SkinActivity.launch(host, false);
        SkinActivity skins = started(SkinActivity.class);
        RecyclerView list = skins.findViewById(R.id.skin_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(skins.getWindowManager())).getViews();
        click(windows.get(windows.size() - 1).findViewById(R.id.pop_skin_status_tv));
        assertEquals("购买未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPreferences.getSkinPurchase().contains("skin_pink"));
        assertEquals(2, ((SkinBean) ((AdapterSkin) list.getAdapter()).getItem(0)).skinStatus);
    }

    @Test
    public void webPageOpensItsUrl() {
        String url = server.getBaseUrl() + "/paintbynumber/activity/bestpic_page.png";
        WebViewActivity.launch(host, url);
        WebView page = started(WebViewActivity.class).findViewById(R.id.ds_web_view);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void storyOpensWithItsContentAndAFreePictureOpensTheEditor() throws Exception {
        StoryActivity.launch(host, "http://127.0.0.1:8765/theme/story_garden.json");
        StoryActivity story = started(StoryActivity.class);
        RecyclerView cards = story.findViewById(R.id.story_rl);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 2);
        assertEquals("Garden", ((TextView) story.findViewById(R.id.story_title)).getText().toString());
        AdapterStory adapter = (AdapterStory) cards.getAdapter();
        int first = 0;
        while (adapter.getItem(first).imgInfo == null) first++;
        ImgInfo picture = adapter.getItem(first).imgInfo;
        int at = first + adapter.getHeaderLayoutCount();
        cards.scrollToPosition(at);
        waitFor(() -> cards.findViewHolderForAdapterPosition(at) != null);
        click(cards.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.cv_item));
        waitFor(() -> shadowOf(story).peekNextStartedActivity() != null);
        Intent editor = shadowOf(story).getNextStartedActivity();
        assertEquals(OldDataToolPathActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals((long) picture.getId(), editor.getLongExtra("svg_path", -1));
        assertTrue(editor.getBooleanExtra("is_story", false));
    }

    /** The app's events seen on the bus. */
    public static class Events {
        final List<Integer> codes = new java.util.ArrayList<>();
        @Subscribe public void onEvent(MessageEvent<?> event) { codes.add(event.getCode()); }
    }

    @Test
    public void themeFreePictureOpensTheEditorAndItsResultSavesTheTheme() throws Exception {
        Events listener = new Events();
        EventBus.getDefault().register(listener);
        ThemeActivity.launch(host, "http://127.0.0.1:8765/theme/topic_animals.json");
        ThemeActivity theme = started(ThemeActivity.class);
        RecyclerView grid = theme.findViewById(R.id.theme_recycler);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 2);
        ImgInfo picture = tapPicture(grid, SaleType.FREE);
        Intent editorIntent = shadowOf(theme).getNextStartedActivityForResult().intent;
        assertEquals((long) picture.getId(), editorIntent.getLongExtra("svg_path", -1));
        // the editor's way back hands its result to the theme
        OldDataToolPathActivity editor = Robolectric.buildActivity(OldDataToolPathActivity.class, editorIntent).setup().get();
        PathViewPro pathView = editor.findViewById(R.id.path_view);
        waitFor(() -> pathView.getSvgEntity() != null);
        editor.onBackPressed();
        shadowOf(theme).receiveResult(editorIntent, shadowOf(editor).getResultCode(), null);
        waitFor(() -> listener.codes.contains(1001));
        EventBus.getDefault().unregister(listener);
        assertTrue(Executors.newSingleThreadExecutor().submit(() -> GreenDaoUtils.queryUserWorkTheme())
                .get().stream().anyMatch(w -> "Animals".equals(w.getThemeFlag()) && w.needSave == 1));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int hints() throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> GreenDaoUtils.queryAppInfoBean().getEditHintCount()).get();
    }

    @Test
    public void taskCenterGivesTodaysGiftsOncePerDay() throws Exception {
        // today's painting reaches the block goal of task 2
        Executors.newSingleThreadExecutor().submit(() -> DBUserPaintManager.Companion.getInstance().userPaintInfoDao().insert(
                new UserPaintInfoBean(AppInfoPrefs.INSTANCE.getDefaultStringValue(), DateUtils.getTodayStartMillis(), 2, 1200))).get();
        int hints = hints();
        String once = "Finished 1 times in total, 1 days in a row";
        TaskCenterActivity tasks = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        waitFor(() -> text(tasks, R.id.tvTask1TotalFinishNum).equals(once) && text(tasks, R.id.tvTask2TotalFinishNum).equals(once));
        assertEquals("1200/1000", text(tasks, R.id.tvTask2ProgressValue));
        assertEquals("3", text(tasks, R.id.tvMysteryGiftNum));
        assertEquals(hints + 6, hints()); // 3 with the daily gift, 3 for the blocks
        // a second opening the same day gives neither again
        TaskCenterActivity again = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        waitFor(() -> text(again, R.id.tvTask1TotalFinishNum).equals(once) && text(again, R.id.tvTask2TotalFinishNum).equals(once));
        assertEquals(hints + 6, hints());
    }

    @Test
    public void topicEditorOpensAThemePicture() throws Exception {
        // the theme screen stores its pictures; a topic picture is opened through the topic editor's launch
        ThemeActivity.launch(host, "http://127.0.0.1:8765/theme/topic_animals.json");
        ThemeActivity theme = started(ThemeActivity.class);
        RecyclerView grid = theme.findViewById(R.id.theme_recycler);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 2);
        ImgInfo picture = ((AdapterTheme) grid.getAdapter()).getData().stream()
                .filter(i -> i.imgInfo != null).findFirst().get().imgInfo;
        TopicNewToolActivity.launch(theme, picture.getId(), false);
        Intent intent = shadowOf(theme).getNextStartedActivity();
        TopicNewToolActivity editor = Robolectric.buildActivity(TopicNewToolActivity.class, intent).setup().get();
        PathViewPro pathView = editor.findViewById(R.id.path_view);
        waitFor(() -> pathView.getSvgEntity() != null); // the picture is drawn in the editor
    }

    @Test
    public void discoverListsTheServersThemesAndOneOpensItsThemeScreen() throws Exception {
        HomeThemeActivity.start(host);
        HomeThemeActivity home = started(HomeThemeActivity.class);
        RecyclerView list = home.findViewById(R.id.discover_recycler);
        // the theme that needs a newer app is left out
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        ThemeBean first = ((AdapterDiscover) list.getAdapter()).getItem(0);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ThemeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(first.content_url, intent.getStringExtra("extra_theme_url"));
    }

    @Test
    public void homeShowsTheUpgradeTheServerOffersItsChannel() throws Exception {
        // the server's upgrade config lists the huawei channel only
        Bundle meta = shadowOf(host.getPackageManager())
                .getInternalMutablePackageInfo(host.getPackageName()).applicationInfo.metaData;
        meta.putString("CHANNEL", "huawei");
        ActivityController<TemplateActivity> controller = Robolectric.buildActivity(TemplateActivity.class);
        try {
            TemplateActivity home = controller.setup().get();
            ShadowWindowManagerImpl windows = Shadow.extract(home.getWindowManager());
            waitFor(() -> windows.getViews().stream().anyMatch(v -> v.findViewById(R.id.upgrade_version_tv) != null));
            View popup = windows.getViews().stream().filter(v -> v.findViewById(R.id.upgrade_version_tv) != null).findFirst().get();
            assertEquals("1.5.0", ((TextView) popup.findViewById(R.id.upgrade_version_tv)).getText().toString());
        } finally {
            controller.destroy();
            meta.putString("CHANNEL", "local");
        }
    }
}
