/*
 * Drives the app's real screens under Robolectric to check theme purchases, Douyin sign-in and
 * sign-out, a sign-in that fails, and the upload and restore of painted works through a local HTTP
 * server rule. The logIn and openTheme helpers walk the same path a user takes, and most tests
 * build on them. State is shared through static holders such as ServerPrefs, AppPreferences,
 * ApiUrls.SERVER_BASE, the default EventBus and the OldDataBase singleton, so names made from
 * System.nanoTime() keep one run's works apart from rows left by others. Asynchronous results are
 * awaited with Waits.until, or by blocking on io.
 */
package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.constants.SaleType;
import billing.BillingStandIn;
import com.google.android.material.tabs.TabLayout;
import com.obtetro.coloringbynumber.activity.TemplateActivity;
import com.obtetro.coloringbynumber.activity.themeActivity.ThemeActivity;
import com.obtetro.coloringbynumber.adapter.AdapterTheme;
import com.obtetro.coloringbynumber.database.MessageEvent;
import com.obtetro.coloringbynumber.database.StashPic;
import com.obtetro.coloringbynumber.database.StashPicDao;
import com.obtetro.coloringbynumber.database.ThemeMultipleItem;
import com.obtetro.coloringbynumber.database.UserWork;
import com.obtetro.coloringbynumber.dbroom.OldDataBase;
import com.obtetro.coloringbynumber.dbroom.olddao.UserWorkDao;
import com.obtetro.coloringbynumber.douyinapi.DouYinEntryActivity;
import com.obtetro.coloringbynumber.logIn.LogInActivity;
import com.obtetro.coloringbynumber.logIn.ReportUtil;
import com.obtetro.coloringbynumber.logIn.ServerPrefs;
import com.obtetro.coloringbynumber.net.ApiUrls;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.paint.number.draw.wallpaper.R;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;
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

/** Purchases through the billing stand-in, the Douyin login and the sync of works with the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Its getBaseUrl is what the failing-login test puts back into ApiUrls.SERVER_BASE once it is
     * done with its own server.
     */
    @Rule
    public final LocalServerRule server = new LocalServerRule();
    private AppCompatActivity host;

    /**
     * A bare activity, rebuilt before each test, that launches ThemeActivity and supplies the
     * application context.
     */
    @Before
    public void buildHost() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Runs database work on a fresh single thread and blocks until it ends; a failure comes back
     * wrapped in the ExecutionException thrown by get().
     */
    private static <T> T io(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /** The app's events seen on the bus. */
    public static class Events {
        /**
         * A copy-on-write list, because the bus may deliver events on other threads while the test
         * is polling the list.
         */
        final List<Integer> codes = new CopyOnWriteArrayList<>();
        @Subscribe public void onEvent(MessageEvent<?> event) { codes.add(event.getCode()); }
    }

    /** Opens the home on its user library tab. */
    private static ActivityController<TemplateActivity> userTab() {
        ActivityController<TemplateActivity> controller = Robolectric.buildActivity(TemplateActivity.class).setup();
        ((TabLayout) controller.get().findViewById(R.id.main_tabs)).getTabAt(4).select();
        // Running the main looper until it is idle lets the work posted by the tab switch finish
        // before the caller looks up views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Signs in with Douyin from the user tab's login entry. */
    private void logIn() throws InterruptedException {
        ActivityController<TemplateActivity> home = userTab();
        Waits.click(home.get().findViewById(R.id.login_ll));
        // The activity is built from the intent the home actually started, so LogInActivity
        // receives the same extras.
        ActivityController<LogInActivity> screen =
                Robolectric.buildActivity(LogInActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();
        LogInActivity login = screen.get();
        ((CheckBox) login.findViewById(R.id.checkbox_login)).setChecked(true);
        login.findViewById(R.id.btn_login_douyin).performClick();
        Intent answer = shadowOf(login).getNextStartedActivity(); // the Douyin SDK's answer
        // The click must hand off to DouYinEntryActivity; building that activity with the same
        // intent then delivers the sign-in answer.
        assertEquals(DouYinEntryActivity.class.getName(), answer.getComponent().getClassName());
        Robolectric.buildActivity(DouYinEntryActivity.class, answer).setup();
        // LogInActivity finishing is the signal that the server exchange has completed.
        Waits.until(login::isFinishing);
        screen.destroy(); // off the event bus
        home.destroy();
    }

    private ThemeActivity openTheme() {
        // The page address is on the local port 8765; openTheme waits until the grid holds at
        // least three items before the caller uses it.
        ThemeActivity.launch(host, "http://127.0.0.1:8765/theme/topic_animals.json");
        ThemeActivity theme = Waits.started(host, ThemeActivity.class);
        RecyclerView grid = theme.findViewById(R.id.theme_recycler);
        Waits.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 2);
        return theme;
    }

    @Test
    public void themePurchaseStaysLockedUntilTheStoreAnswersPaid() throws Exception {
        ServerPrefs.setLoginState(1); // the store is asked for signed-in users only
        ThemeActivity theme = openTheme();
        // Without a paid purchase the first tap must end in the toast, and no theme may be
        // recorded as purchased.
        Waits.click(theme.findViewById(R.id.btn_theme_buy));
        assertEquals("购买未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPreferences.getPurchasedTheme(theme).contains("Animals"));

        BillingStandIn.setPaid("3001"); // the theme's purchaseId
        Waits.click(theme.findViewById(R.id.btn_theme_buy));
        // The purchase is saved asynchronously, so the test polls the purchased set for the theme
        // name.
        Waits.until(() -> AppPreferences.getPurchasedTheme(theme).contains("Animals"));
        // a new theme screen opens a reward picture straight away, without the reward ad
        ThemeActivity again = openTheme();
        RecyclerView grid = again.findViewById(R.id.theme_recycler);
        AdapterTheme adapter = (AdapterTheme) grid.getAdapter();
        int at = 0;
        while (adapter.getItem(at).imgInfo == null || adapter.getItem(at).imgInfo.getSaleType() != SaleType.REWARD) at++;
        // Copied into an effectively final variable so that the lambdas below can use it.
        int position = at;
        grid.scrollToPosition(position);
        // The view holder exists only after scrolling has bound that row, so the test waits for it
        // before clicking.
        Waits.until(() -> grid.findViewHolderForAdapterPosition(position) != null);
        Waits.click(grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cv_item));
        Intent editor = shadowOf(again).getNextStartedActivityForResult().intent;
        // The default is true, so this passes only if the extra is present and set to false.
        assertFalse(editor.getBooleanExtra("enter_with_reward", true));
    }

    @Test
    public void douyinLoginStoresTheServersUserAndLogoutClearsIt() throws Exception {
        Events events = new Events();
        EventBus.getDefault().register(events);
        logIn();
        EventBus.getDefault().unregister(events);
        // The test listens only during logIn and expects code 1014 among the events it receives.
        assertTrue(events.codes.contains(1014));
        assertEquals(1, ServerPrefs.getLoginState());
        assertTrue(ServerPrefs.getCid() >= 1001);
        // The nickname is expected to be built from the account id the server returned.
        assertEquals("Player " + ServerPrefs.getCid(), ServerPrefs.getNickname());

        // sign out from the settings of the user library tab
        ActivityController<TemplateActivity> controller = userTab();
        TemplateActivity home = controller.get();
        // While signed in, the home hides its login entry and shows the server's nickname instead.
        assertEquals(View.GONE, home.findViewById(R.id.login_ll).getVisibility());
        assertEquals("Player " + ServerPrefs.getCid(), ((TextView) home.findViewById(R.id.nickname_tv)).getText().toString());
        Waits.click(home.findViewById(R.id.id_setting));
        // Each click opens a new window; popup finds the window that holds the next target.
        Waits.click(popup(home, R.id.logoutTv).findViewById(R.id.logoutTv));
        Waits.click(popup(home, R.id.logoutConfirmTv).findViewById(R.id.logoutConfirmTv));
        // Signing out resets the state and the id to 0, empties the nickname and shows the login
        // entry again.
        assertEquals(0, ServerPrefs.getLoginState());
        assertEquals(0, ServerPrefs.getCid());
        assertEquals("", ServerPrefs.getNickname());
        assertEquals(View.VISIBLE, home.findViewById(R.id.login_ll).getVisibility());
        controller.destroy();
    }

    @Test
    public void douyinLoginAnsweredByAnErrorPageShowsTheFailure() throws Exception {
        ActivityController<TemplateActivity> home = userTab();
        Waits.click(home.get().findViewById(R.id.login_ll));
        ActivityController<LogInActivity> screen =
                Robolectric.buildActivity(LogInActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();
        LogInActivity login = screen.get();
        // the user server is down and its proxy answers with a plain-text page
        HttpServer down = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        down.createContext("/", exchange -> {
            byte[] page = "Service Unavailable".getBytes(StandardCharsets.UTF_8);
            // A 503 answer with a plain-text body in place of the JSON the sign-in expects.
            exchange.sendResponseHeaders(503, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        down.start();
        ApiUrls.SERVER_BASE = "http://127.0.0.1:" + down.getAddress().getPort();
        try {
            ((CheckBox) login.findViewById(R.id.checkbox_login)).setChecked(true);
            login.findViewById(R.id.btn_login_douyin).performClick();
            Robolectric.buildActivity(DouYinEntryActivity.class, shadowOf(login).getNextStartedActivity()).setup();
            // The failure must both hide the auth group and show a toast before the assertions
            // run.
            Waits.until(() -> login.findViewById(R.id.auth_group).getVisibility() == View.GONE && ShadowToast.getTextOfLatestToast() != null);
        } finally {
            // Stopping the server and restoring the rule's URL in finally keeps later tests off
            // the dead address, even if the wait times out.
            down.stop(0);
            ApiUrls.SERVER_BASE = server.getBaseUrl();
        }
        assertEquals(0, ServerPrefs.getLoginState());
        // The login screen must stay open, so the user can try again.
        assertFalse(login.isFinishing());
        screen.destroy();
        home.destroy();
    }

    private static View popup(Activity activity, int id) {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        // The shadow lists every window view that was added; reduce keeps the last one that holds
        // the id, so the newest popup wins, and get throws when none matches.
        return windows.stream().filter(v -> v.findViewById(id) != null).reduce((a, b) -> b).get();
    }

    @Test
    public void uploadedWorkComesBackOnAFreshInstall() throws Exception {
        logIn();
        int cid = ServerPrefs.getCid();
        String name = "sync_" + System.nanoTime();
        UserWork work = new UserWork();
        work.setSvgFileName(name);
        work.setPaintProgress(0.75f);
        // needSave marks the work as waiting for upload; a completed upload must clear it.
        work.needSave = true;
        UserWorkDao works = OldDataBase.Companion.getINSTANCE().userWordDao();
        io(() -> { works.insert(work); return null; });
        // A user property that travels with the upload and must come back at the restore.
        AppPreferences.setSkinPurchase("skin_pink"); // a user property
        Events events = new Events();
        EventBus.getDefault().register(events);
        ServerPrefs.setPushDataIntervalTime(3600); // one upload in this test
        ReportUtil.upLoadData();
        Waits.until(() -> events.codes.contains(1013)); // the round ends with the user's properties
        EventBus.getDefault().unregister(events);
        // After the round, the stored row must no longer be marked for upload.
        assertFalse(io(() -> works.getBySvgFileName(name)).needSave);

        // a fresh install: neither the work nor the account is on the device
        io(() -> OldDataBase.Companion.getINSTANCE().getOpenHelper().getWritableDatabase()
                .delete("UserWork", "svgFileName = ?", new Object[] {name}));
        ServerPrefs.clear();
        AppPreferences.setSkinPurchase("");
        // Signing in again triggers the restore from the server.
        logIn();
        Context context = host.getApplicationContext();
        // The restored work is looked up in the greenDAO stash_pic.db rather than in the Room
        // table, and unique() finds it by name.
        StashPicDao stash = new StashPicDao(new DaoConfig(new StandardDatabase(
                context.openOrCreateDatabase("stash_pic.db", Context.MODE_PRIVATE, null)), StashPicDao.class));
        StashPic restored = stash.queryBuilder().where(StashPicDao.Properties.PicName.eq(name)).unique();
        assertEquals(0.75f, restored.getProgress(), 0.0001f);
        assertEquals(cid, ServerPrefs.getCid()); // the same sign-in finds the same account
        assertEquals("skin_pink", AppPreferences.getSkinPurchase());
    }

    @Test
    public void worksTheServerHoldsAreNotUploadedAgainAtTheNextLogin() throws Exception {
        logIn();
        // more works than one batch of names the restore looks up
        String prefix = "many_" + System.nanoTime() + "_";
        UserWorkDao works = OldDataBase.Companion.getINSTANCE().userWordDao();
        io(() -> {
            // 101 works, so the restore needs more than one batch of name lookups.
            for (int i = 0; i < 101; i++) {
                UserWork work = new UserWork();
                work.setSvgFileName(prefix + i);
                work.setPaintProgress(0.5f);
                work.needSave = true;
                works.insert(work);
            }
            return null;
        });
        Events events = new Events();
        EventBus.getDefault().register(events);
        ServerPrefs.setPushDataIntervalTime(3600); // one upload in this test
        ReportUtil.upLoadData();
        Waits.until(() -> events.codes.contains(1013));
        EventBus.getDefault().unregister(events);

        // signed out, then in again: the server holds every work as this device has it
        ServerPrefs.clear();
        logIn();
        for (int i = 0; i < 101; i++) {
            String name = prefix + i;
            // The name serves as the assertion message, so a failure names the work that was
            // marked for upload again.
            assertFalse(name, io(() -> works.getBySvgFileName(name)).needSave);
        }
    }
}
