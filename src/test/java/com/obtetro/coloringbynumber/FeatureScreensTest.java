/*
 * Drives the app's feature screens under Robolectric. Each test launches one screen from a plain
 * host activity through that screen's own launch method, waits for content from the local content
 * server held by LocalServerRule, then taps through. It checks the intent that was started, stored
 * rows, preferences, toasts or popup windows. Waits.started turns the host's next started intent
 * into a running activity. tapPicture and tapCard scroll a list to a cell, wait for its view
 * holder and click it. hints() reads the stored hint count on a worker thread so rewards can be
 * checked before and after.
 */
package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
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
import com.obtetro.coloringbynumber.activity.NewToolPathActivity;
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
import com.obtetro.coloringbynumber.dbroom.OldDataBase;
import com.obtetro.coloringbynumber.dbroom.olddao.ImgInfoDao;
import com.obtetro.coloringbynumber.dsweb.DsWebViewActivity;
import com.obtetro.coloringbynumber.fragment.ConstellationDialogFragment;
import com.obtetro.coloringbynumber.fragment.RatingDialogFragment;
import com.obtetro.coloringbynumber.jsonBean.SkinBean;
import com.obtetro.coloringbynumber.net.V25StartupSyncManager;
import com.obtetro.coloringbynumber.social.SocialWebFragment;
import com.obtetro.coloringbynumber.spf.AppInfoPrefs;
import com.obtetro.coloringbynumber.tasks.TaskCenterActivity;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.DateUtils;
import com.obtetro.coloringbynumber.tools.FileOpUtils;
import com.obtetro.coloringbynumber.tools.IpActivityPrefs;
import com.obtetro.coloringbynumber.view.BaseColorListView;
import com.obtetro.coloringbynumber.view.BestWeekVotePopup;
import com.obtetro.coloringbynumber.view.PathViewPro;
import com.paint.number.draw.wallpaper.R;
import app.constants.SaleType;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Stream;
import localserver.ContentServerStandIn;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The feature screens, each opened from its own launch method with content from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeatureScreensTest {
    /**
     * The launch URLs in these tests point at the address this rule serves. server.use swaps in a
     * different data directory for one test.
     */
    @Rule
    public final LocalServerRule server = new LocalServerRule();
    private AppCompatActivity host;

    @Before
    public void buildHost() {
        // A new resumed host before each test gives the launch methods a context, and
        // shadowOf(host) records the intents they start.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Walks the theme adapter in order and taps the first item whose picture matches. Items
     * without a picture are skipped, and an AssertionError is thrown if none match. It returns the
     * tapped picture so callers can compare its id with the started intent's extras.
     */
    private static ImgInfo tapPicture(RecyclerView grid, Predicate<ImgInfo> which) throws InterruptedException {
        AdapterTheme adapter = (AdapterTheme) grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ThemeMultipleItem item = adapter.getItem(i);
            if (item != null && item.imgInfo != null && which.test(item.imgInfo)) {
                int position = i;
                // findViewHolderForAdapterPosition returns null for a cell that is not laid out,
                // so the grid is scrolled to it first and then polled.
                grid.scrollToPosition(position);
                RecyclerView.ViewHolder[] cell = {null}; // kept: a late adapter update leaves the lookup empty until the next layout
                Waits.until(() -> (cell[0] = grid.findViewHolderForAdapterPosition(position)) != null);
                Waits.click(cell[0].itemView.findViewById(R.id.cv_item));
                return item.imgInfo;
            }
        }
        throw new AssertionError("no such picture");
    }

    /**
     * Opens the animals theme and returns once its grid holds more than two items, which the tests
     * take as the content having arrived.
     */
    private ThemeActivity openTheme() {
        ThemeActivity.launch(host, "http://127.0.0.1:8765/theme/topic_animals.json");
        ThemeActivity theme = Waits.started(host, ThemeActivity.class);
        RecyclerView grid = theme.findViewById(R.id.theme_recycler);
        Waits.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 2);
        return theme;
    }

    @Test
    public void themeRewardPictureUnlocksThroughTheReward() throws Exception {
        ThemeActivity theme = openTheme();
        RecyclerView grid = theme.findViewById(R.id.theme_recycler);
        assertEquals("Animals", ((TextView) theme.findViewById(R.id.title)).getText().toString());
        assertFalse(theme.findViewById(R.id.rl_theme_buy).isShown()); // a free theme has no buy bar
        // a reward picture: the reward stand-in's reward opens the editor with the reward flag
        ImgInfo picture = tapPicture(grid, i -> i.getSaleType() == SaleType.REWARD);
        // A reward picture starts the old-data editor with the picture's id under "svg_path" and
        // the reward flag set.
        Intent editor = shadowOf(theme).getNextStartedActivity();
        assertEquals(OldDataToolPathActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals((long) picture.getId(), editor.getLongExtra("svg_path", -1));
        assertTrue(editor.getBooleanExtra("enter_with_reward", false));
        // The tapped picture object itself is marked with isSubscriptionUsed 1.
        assertEquals(1, picture.getIsSubscriptionUsed());
    }

    @Test
    public void themeSharePictureOpensTheShareSheetAndIsMarkedShared() throws Exception {
        ThemeActivity theme = openTheme();
        RecyclerView grid = theme.findViewById(R.id.theme_recycler);
        ImgInfo picture = tapPicture(grid, i -> i.getSaleType() == SaleType.SHARE);
        // The share flag is already set on the tapped picture before the share sheet appears.
        assertTrue(picture.getIsShare());
        Intent[] sheet = {null}; // the theme's share image is downloaded first
        Waits.until(() -> (sheet[0] = shadowOf(theme).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, sheet[0].getAction());
        // The chooser wraps an ACTION_SEND intent under EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) sheet[0].getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void fortuneCardIsSavedAsPng() throws Exception {
        // the app's start-up sync fills the V25 pictures the fortune card draws from
        V25StartupSyncManager.syncOnAppStart();
        // A positive stored V25 resource timestamp is taken as the sign that the start-up sync has
        // finished.
        Waits.until(() -> AppInfoPrefs.INSTANCE.getTimeStampV25ResourceList() > 0);
        FortuneActivity.Companion.start(host);
        FortuneActivity fortune = Waits.started(host, FortuneActivity.class);
        RecyclerView signs = fortune.findViewById(R.id.rvFortune);
        // Twelve signs are listed, and the first one is tapped.
        Waits.until(() -> signs.getAdapter() != null && signs.getAdapter().getItemCount() == 12);
        Waits.click(signs.findViewHolderForAdapterPosition(0).itemView);
        // The card dialog is found in the child fragment manager of the activity's first fragment,
        // under the dialog class's canonical name.
        Fragment list = fortune.getSupportFragmentManager().getFragments().get(0);
        DialogFragment card = (DialogFragment) list.getChildFragmentManager()
                .findFragmentByTag(ConstellationDialogFragment.class.getCanonicalName());
        TextView number = card.requireView().findViewById(R.id.tvNum);
        // The card's number text filling in shows the card's content has loaded before saving is
        // attempted.
        Waits.until(() -> number.getText().length() > 0);
        // the first save is free
        Waits.click(card.requireView().findViewById(R.id.ivDownload));
        // The exact toast text the app shows after saving to the album.
        assertEquals("图片已经保存到相册", ShadowToast.getTextOfLatestToast());
        // Only files whose names contain the first sign's name fragment are taken from the DCIM
        // save directory, and exactly one is expected.
        File[] saved = new File(FileOpUtils.INSTANCE.getDcimSaveDir()).listFiles((d, n) -> n.contains("_白羊座_"));
        assertEquals(1, saved.length);
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(saved[0])) {
            // read returns the number of bytes read, so the assertion also fails on a file shorter
            // than four bytes.
            assertEquals(4, in.read(head));
        }
        // ISO-8859-1 maps each byte to one character, so the first four bytes compare directly
        // with the PNG signature: 0x89 followed by "PNG".
        assertEquals("\u0089PNG", new String(head, StandardCharsets.ISO_8859_1));
    }

    @Test
    public void bestWeekVoteChangesTheServerCount() throws Exception {
        BestWeekActivity.launch(host, "banner");
        BestWeekActivity week = Waits.started(host, BestWeekActivity.class);
        RecyclerView ranking = week.findViewById(R.id.best_recycler);
        // The wait also requires a stored anonymous token, so the vote is tapped only once that
        // token exists.
        Waits.until(() -> ranking.getAdapter() != null && ranking.getAdapter().getItemCount() > 2
                && !TextUtils.isEmpty(AppPreferences.getAnonymousToken()));
        AdapterBestWeek adapter = (AdapterBestWeek) ranking.getAdapter();
        // Entry 1 is read from the adapter, and the vote button of the view holder at the same
        // position 1 is clicked.
        BestWeekMultipleItem entry = adapter.getItem(1);
        long id = entry.imgInfo.getId();
        // The count before voting; for example, 5 means the reloaded ranking must show 6 for the
        // same picture id.
        int votes = entry.likeNum;
        Waits.click(ranking.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_best_week_vote));
        // the ranking reloaded after the vote carries the server's new count
        Waits.until(() -> AppPreferences.isBestWeekIsVote() && adapter.getData().stream()
                .anyMatch(i -> i.imgInfo != null && i.imgInfo.getId() == id && i.likeNum == votes + 1));
    }

    @Test
    public void bestWeekVoteGiftIsReceivedOnceWhenTappedTwice() throws Exception {
        BestWeekActivity.launch(host, "banner");
        BestWeekActivity week = Waits.started(host, BestWeekActivity.class);
        RecyclerView ranking = week.findViewById(R.id.best_recycler);
        Waits.until(() -> ranking.getAdapter() != null && ranking.getAdapter().getItemCount() > 2
                && !TextUtils.isEmpty(AppPreferences.getAnonymousToken()));
        Waits.click(ranking.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_best_week_vote));
        Application app = RuntimeEnvironment.getApplication();
        // The gift popup is the latest popup window the application shadow recorded.
        Waits.until(() -> shadowOf(app).getLatestPopupWindow() instanceof BestWeekVotePopup);
        PopupWindow gift = shadowOf(app).getLatestPopupWindow();
        int hints = hints();
        View receive = gift.getContentView().findViewById(R.id.tv_reward);
        receive.performClick();
        receive.performClick(); // a second tap while the popup is still closing
        // Two taps on receive add exactly one hint.
        assertEquals(hints + 1, hints());
    }

    @Test
    public void mickeyTaskProgressAndRewardAreKept() throws Exception {
        IpActivityPrefs.incrementOpenDay(); // the first task asks for one day of opening the app
        MickeyActivity.launch(host, "banner");
        MickeyActivity mickey = Waits.started(host, MickeyActivity.class);
        RecyclerView levels = mickey.findViewById(R.id.mickey_recycler);
        // The level list is complete at three items, and the first core task of level 1 is the one
        // checked.
        Waits.until(() -> levels.getAdapter() != null && levels.getAdapter().getItemCount() == 3);
        IpActivityTaskBean task = ((AdapterMickeyIp) levels.getAdapter()).getItem(1).getLevelData().core_task.get(0);
        assertEquals(1, task.status); // done, reward not yet received
        int hints = hints();
        Waits.click(levels.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_step_1_btn));
        // The exact toast the app shows when a reward is received.
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertTrue(IpActivityPrefs.getReceiveRewardId().contains(task.task_id));
        assertEquals(hints + 1, hints()); // the task's reward: one hint
        // The button text changes to the received label once the adapter rebinds.
        Waits.until(() -> "已领取".equals(((TextView) levels.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_step_1_btn)).getText().toString()));
        // a fresh screen loads the task as received
        MickeyActivity.launch(host, "banner");
        RecyclerView again = Waits.started(host, MickeyActivity.class).findViewById(R.id.mickey_recycler);
        Waits.until(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 3);
        // After a reload, the same task's status is 2, where it was 1 (done, not received) before
        // the tap.
        assertEquals(2, ((AdapterMickeyIp) again.getAdapter()).getItem(1).getLevelData().core_task.get(0).status);
    }

    @Test
    public void paidSkinStaysLockedWhenBillingAnswersUnpaid() throws Exception {
        // the skin config the list reads (nothing in the app fetches it yet)
        AppPreferences.setSkinJson("[{\"skinId\":\"skin_pink\",\"skinName\":\"Pink\",\"iap_price\":6,"
                + "\"skinUrl\":\"" + server.getBaseUrl() + "/skin/skin_pink.apk\"}]");
        // The skin list is built from the JSON stored just above, which holds a single paid skin.
        SkinActivity.launch(host, false);
        SkinActivity skins = Waits.started(host, SkinActivity.class);
        RecyclerView list = skins.findViewById(R.id.skin_list);
        Waits.until(() -> list.getAdapter().getItemCount() == 1);
        Waits.click(list.findViewHolderForAdapterPosition(0).itemView);
        // The status popup is taken as the last view added to the activity's window manager.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(skins.getWindowManager())).getViews();
        Waits.click(windows.get(windows.size() - 1).findViewById(R.id.pop_skin_status_tv));
        // The exact toast the app shows when billing reports the purchase as not completed.
        assertEquals("购买未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPreferences.getSkinPurchase().contains("skin_pink"));
        // The adapter's item keeps skinStatus 2, which the test treats as the locked state after
        // the unpaid answer.
        assertEquals(2, ((SkinBean) ((AdapterSkin) list.getAdapter()).getItem(0)).skinStatus);
    }

    @Test
    public void webPageOpensItsUrl() {
        String url = server.getBaseUrl() + "/paintbynumber/activity/bestpic_page.png";
        WebViewActivity.launch(host, url);
        WebView page = Waits.started(host, WebViewActivity.class).findViewById(R.id.ds_web_view);
        // The page's WebView loads exactly the URL passed to launch.
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void storyOpensWithItsContentAndAFreePictureOpensTheEditor() throws Exception {
        StoryActivity.launch(host, "http://127.0.0.1:8765/theme/story_garden.json");
        StoryActivity story = Waits.started(host, StoryActivity.class);
        RecyclerView cards = story.findViewById(R.id.story_rl);
        Waits.until(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 2);
        assertEquals("Garden", ((TextView) story.findViewById(R.id.story_title)).getText().toString());
        AdapterStory adapter = (AdapterStory) cards.getAdapter();
        int first = 0;
        while (adapter.getItem(first).imgInfo == null) first++;
        ImgInfo picture = adapter.getItem(first).imgInfo;
        // View holder positions count the adapter's header views, while getItem uses data indexes.
        // With one header, data index 1 is adapter position 2.
        int at = first + adapter.getHeaderLayoutCount();
        Intent editor = tapCard(story, cards, at);
        assertEquals(OldDataToolPathActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals((long) picture.getId(), editor.getLongExtra("svg_path", -1));
        assertTrue(editor.getBooleanExtra("is_story", false));
    }

    @Test
    public void storyPictureFinishedBeforeUnlocksItsRelatedLockedPictureWhenTheEditorReturns() throws Exception {
        // the story's server: lily relates to leaf, and leaf stays locked until lily is finished
        Path source = ContentServerStandIn.locateDataDir().toPath();
        // The story's JSON is edited in a temporary copy of the server data, so the shared data
        // directory stays unchanged for other tests.
        Path data = Files.createTempDirectory("server");
        try (Stream<Path> files = Files.walk(source)) {
            // Files.walk visits each directory before its contents, so every parent directory
            // exists in the copy before a file inside it is copied. The root itself maps to the
            // existing empty temp directory.
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, data.resolve(source.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Path garden = data.resolve("files/theme/story_garden.json");
        // Each replacement inserts a field right after the name of lily or leaf. If a fragment is
        // not found, the file is written back unchanged.
        Files.write(garden, new String(Files.readAllBytes(garden), StandardCharsets.UTF_8)
                .replace("\"name\":\"lily\",", "\"name\":\"lily\",\"relation\":\"leaf\",")
                .replace("\"name\":\"leaf\",", "\"name\":\"leaf\",\"android_saleType\":" + SaleType.LOCKED + ",")
                .getBytes(StandardCharsets.UTF_8));
        // From here on, the server serves the edited copy.
        server.use(new ContentServerStandIn(data.toFile()));
        StoryActivity.launch(host, "http://127.0.0.1:8765/theme/story_garden.json");
        // The launch only records an intent on the host. The test then builds the story activity
        // from that intent twice, so it controls each screen's lifecycle.
        Intent open = shadowOf(host).getNextStartedActivity();
        ImgInfoDao pictures = OldDataBase.getINSTANCE().imgInfoDao();

        ActivityController<StoryActivity> first = Robolectric.buildActivity(StoryActivity.class, open).setup();
        RecyclerView firstCards = first.get().findViewById(R.id.story_rl);
        Waits.until(() -> firstCards.getAdapter() != null && firstCards.getAdapter().getItemCount() > 2);
        // lily is finished in the editor
        Executors.newSingleThreadExecutor().submit(() -> {
            ImgInfo lily = pictures.findByName("lily");
            lily.setIsPainted(2);
            pictures.update(lily);
        }).get();
        // The first screen is destroyed before the second opening so only one story screen is
        // active.
        first.destroy();

        // the story again, then lily once more in the editor, which returns to the story
        ActivityController<StoryActivity> controller = Robolectric.buildActivity(StoryActivity.class, open).setup();
        StoryActivity story = controller.get();
        RecyclerView cards = story.findViewById(R.id.story_rl);
        Waits.until(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 2);
        // Delivers a new intent naming lily with the template-color flag, as the editor does when
        // it returns to the story.
        controller.newIntent(new Intent(story, StoryActivity.class).putExtra("svg_path", "lily").putExtra("change_template_color", true));
        Waits.until(() -> {
            try {
                // Each poll runs the lookup on a new single-thread executor and waits for its
                // result before comparing.
                return Executors.newSingleThreadExecutor().submit(() -> pictures.findByName("leaf").getIsSubscriptionUsed()).get() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // leaf now opens in the editor
        AdapterStory adapter = (AdapterStory) cards.getAdapter();
        int leaf = 0;
        while (adapter.getItem(leaf).imgInfo == null || !"leaf".equals(adapter.getItem(leaf).imgInfo.getName())) leaf++;
        int at = leaf + adapter.getHeaderLayoutCount();
        Intent editor = tapCard(story, cards, at);
        assertEquals(OldDataToolPathActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals((long) adapter.getItem(leaf).imgInfo.getId(), editor.getLongExtra("svg_path", -1));
        controller.destroy();
    }

    /** Taps the story card at an adapter position; gives the screen it starts. */
    private static Intent tapCard(StoryActivity story, RecyclerView cards, int at) throws Exception {
        cards.scrollToPosition(at);
        Waits.until(() -> cards.findViewHolderForAdapterPosition(at) != null);
        Waits.click(cards.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.cv_item));
        // peek leaves the recorded intent in place, so get can then take the same intent.
        Waits.until(() -> shadowOf(story).peekNextStartedActivity() != null);
        return shadowOf(story).getNextStartedActivity();
    }

    /** The app's events seen on the bus. */
    public static class Events {
        /**
         * Event codes are kept in the order the bus delivers them.
         */
        final List<Integer> codes = new java.util.ArrayList<>();
        @Subscribe public void onEvent(MessageEvent<?> event) { codes.add(event.getCode()); }
    }

    @Test
    public void themeFreePictureOpensTheEditorAndItsResultSavesTheTheme() throws Exception {
        Events listener = new Events();
        // Registered before the theme opens so events raised during the flow are recorded, and
        // unregistered once code 1001 has been seen.
        EventBus.getDefault().register(listener);
        ThemeActivity theme = openTheme();
        RecyclerView grid = theme.findViewById(R.id.theme_recycler);
        ImgInfo picture = tapPicture(grid, i -> i.getSaleType() == SaleType.FREE);
        // A free picture starts the editor for a result, so its intent comes from the for-result
        // record.
        Intent editorIntent = shadowOf(theme).getNextStartedActivityForResult().intent;
        assertEquals((long) picture.getId(), editorIntent.getLongExtra("svg_path", -1));
        // the editor's way back hands its result to the theme
        OldDataToolPathActivity editor = Robolectric.buildActivity(OldDataToolPathActivity.class, editorIntent).setup().get();
        PathViewPro pathView = editor.findViewById(R.id.path_view);
        BaseColorListView palette = editor.findViewById(R.id.svg_color_list_view);
        Waits.until(() -> pathView.getSvgEntity() != null && palette.getColorAdapter() != null);
        // Selects the palette's first color so the wand has a color to fill.
        palette.selectPosition(0);
        // the wand paints (a first tap with no wand left earns one through the reward stand-in)
        Waits.until(() -> pathView.isColorChanged() || !editor.findViewById(R.id.iv_tool_find).performClick());
        editor.onBackPressed();
        // Robolectric does not pass results between activities by itself, so the editor's result
        // code is delivered to the theme by hand.
        shadowOf(theme).receiveResult(editorIntent, shadowOf(editor).getResultCode(), null);
        Waits.until(() -> listener.codes.contains(1001));
        EventBus.getDefault().unregister(listener);
        // The user work themes must include one flagged "Animals" with needSave set to 1.
        assertTrue(Executors.newSingleThreadExecutor().submit(() -> GreenDaoUtils.queryUserWorkTheme())
                .get().stream().anyMatch(w -> "Animals".equals(w.getThemeFlag()) && w.needSave == 1));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The hint count is read from the app info row on a new single-thread executor, which blocks
     * until the read is done.
     */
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
        Waits.until(() -> text(tasks, R.id.tvTask1TotalFinishNum).equals(once) && text(tasks, R.id.tvTask2TotalFinishNum).equals(once));
        // The progress text shows blocks over the goal, 1200/1000.
        assertEquals("1200/1000", text(tasks, R.id.tvTask2ProgressValue));
        // The mystery gift count shows 3.
        assertEquals("3", text(tasks, R.id.tvMysteryGiftNum));
        assertEquals(hints + 6, hints()); // 3 with the daily gift, 3 for the blocks
        // a second opening the same day gives neither again
        TaskCenterActivity again = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        Waits.until(() -> text(again, R.id.tvTask1TotalFinishNum).equals(once) && text(again, R.id.tvTask2TotalFinishNum).equals(once));
        // A second task center opened the same day leaves the count at the earlier hints + 6.
        assertEquals(hints + 6, hints());
    }

    @Test
    public void themeTopicPictureOpensTheTopicEditor() throws Exception {
        ThemeActivity.launch(host, "http://127.0.0.1:8765/team/xzwy/topic_xzwy.json");
        ThemeActivity theme = Waits.started(host, ThemeActivity.class);
        RecyclerView grid = theme.findViewById(R.id.theme_recycler);
        Waits.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 2);
        // Taps the first picture whose template type is "topic", and the test expects the topic
        // editor's intent.
        ImgInfo picture = tapPicture(grid, i -> "topic".equals(i.getTemplateType()));
        Intent intent = shadowOf(theme).getNextStartedActivity();
        assertEquals((long) picture.getId(), intent.getLongExtra("svg_path", -1));
        // Builds the topic editor from the theme's intent itself, so the picture id it received
        // drives what it loads.
        TopicNewToolActivity editor = Robolectric.buildActivity(TopicNewToolActivity.class, intent).setup().get();
        PathViewPro pathView = editor.findViewById(R.id.path_view);
        Waits.until(() -> pathView.getSvgEntity() != null); // the picture is drawn in the editor
    }

    @Test
    public void discoverListsTheServersThemesAndOneOpensItsThemeScreen() throws Exception {
        HomeThemeActivity.start(host);
        HomeThemeActivity home = Waits.started(host, HomeThemeActivity.class);
        RecyclerView list = home.findViewById(R.id.discover_recycler);
        // the theme that needs a newer app is left out
        Waits.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        ThemeBean first = ((AdapterDiscover) list.getAdapter()).getItem(0);
        Waits.click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ThemeActivity.class.getName(), intent.getComponent().getClassName());
        // The theme screen receives the tapped theme's content_url under "extra_theme_url".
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
            // The upgrade popup is found among the window manager's views as the one containing
            // the version text view.
            Waits.until(() -> windows.getViews().stream().anyMatch(v -> v.findViewById(R.id.upgrade_version_tv) != null));
            View popup = windows.getViews().stream().filter(v -> v.findViewById(R.id.upgrade_version_tv) != null).findFirst().get();
            assertEquals("1.5.0", ((TextView) popup.findViewById(R.id.upgrade_version_tv)).getText().toString());
        } finally {
            controller.destroy();
            // Sets the channel back to local in finally, so later tests see it even when this one
            // fails.
            meta.putString("CHANNEL", "local");
        }
    }

    @Test
    public void ratingDialogAfterAFinishedPictureOpensTheMarket() throws Exception {
        AppInfoPrefs.INSTANCE.setUserCreativeTime(System.currentTimeMillis()); // a first-day user, as the splash records it
        NewToolPathActivity.Companion.setBackFinish(true); // as the editor leaves it when a picture is finished
        ThemeActivity.launch(host, "http://127.0.0.1:8765/theme/topic_animals.json");
        ThemeActivity theme = Waits.started(host, ThemeActivity.class); // its resume asks for the rating
        // The rating dialog is found by the canonical name of its class, which is its fragment
        // tag.
        Waits.until(() -> theme.getSupportFragmentManager().findFragmentByTag(RatingDialogFragment.class.getCanonicalName()) != null);
        View rating = theme.getSupportFragmentManager().findFragmentByTag(RatingDialogFragment.class.getCanonicalName()).requireView();
        Waits.click(rating.findViewById(R.id.ivGood));
        // The comment option only appears after the good rating is tapped, so the test waits for
        // it to be shown.
        Waits.until(() -> rating.findViewById(R.id.tvComment1).isShown());
        Waits.click(rating.findViewById(R.id.tvComment1));
        // The started activity's data is the app-store details link for the app's own package.
        assertEquals("market://details?id=com.paint.number.draw.wallpaper", shadowOf(theme).getNextStartedActivity().getDataString());
    }

    @Test
    public void activityPageBridgeOpensItsTheme() throws Exception {
        DsWebViewActivity.launch(host, DsWebViewActivity.FROM_BANNER); // nothing in the app opens it: its own launch
        DsWebViewActivity page = Waits.started(host, DsWebViewActivity.class);
        WebView web = page.findViewById(R.id.ds_web_view);
        // The loaded page URL carries a status query parameter.
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("status="));
        assertTrue(web.getSettings().getJavaScriptEnabled()); // the page's script runs and reaches the bridge
        Object bridge = shadowOf(web).getJavascriptInterface("tapColor"); // the app's bridge name, as the community page's
        assertTrue(bridge != null);
        // getMethod finds public methods only. setAccessible lets the call go through even when
        // the bridge's class itself is not public.
        Method enter = bridge.getClass().getMethod("enterTopicForEpidemic", Object.class);
        enter.setAccessible(true);
        enter.invoke(bridge, "{}"); // as the page calls it
        Intent theme = shadowOf(page).getNextStartedActivity();
        assertEquals(ThemeActivity.class.getName(), theme.getComponent().getClassName());
        // Entering from the bridge opens the theme screen with the given theme file as its URL.
        assertTrue(theme.getStringExtra("extra_theme_url").endsWith("topic_tusezhanyi.json"));
    }

    @Test
    public void communityPageFindsATemplatesTheme() throws Exception {
        SocialWebFragment community = SocialWebFragment.newInstance("home", 0); // nothing in the app opens it: its own launch
        // commitNow adds the fragment at once, so its view and WebView exist on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, community).commitNow();
        // The WebView is the first child of the fragment's web root.
        WebView web = (WebView) ((android.view.ViewGroup) community.requireView().findViewById(R.id.web_root)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("/#/?"));
        Object bridge = shadowOf(web).getJavascriptInterface("tapColor");
        bridge.getClass().getMethod("findTemplate", String.class).invoke(bridge, "fish"); // as the page calls it
        // The lookup finishes asynchronously, so the test waits for a started intent on the host
        // before reading it.
        Waits.until(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent theme = shadowOf(host).getNextStartedActivity();
        assertEquals(ThemeActivity.class.getName(), theme.getComponent().getClassName());
        // For "fish", the test expects the animals theme to open.
        assertTrue(theme.getStringExtra("extra_theme_url").endsWith("/theme/topic_animals.json"));
    }
}
