package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.base.module.tools.model_base.tools.ItemCachePaths;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.dbroom.OldDataBase;
import com.obtetro.coloringbynumber.fragment.templateMainFragment.LoadCallback;
import com.obtetro.coloringbynumber.net.ConfigInitializer;
import com.obtetro.coloringbynumber.net.V25StartupSyncManager;
import com.obtetro.coloringbynumber.repository.ServerDataManager;
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager;
import com.obtetro.coloringbynumber.spf.AppInfoPrefs;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.GameConfig;
import com.obtetro.coloringbynumber.viewModel.DrawBlockInitViewModel;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import localserver.ContentServerStandIn;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's network jobs against the content server stand-in, started on a free port. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {

    private static final long INIT_TIMESTAMP = 1764547200000L;

    @Rule
    public final LocalServerRule server = new LocalServerRule();

    @Test
    public void patchAddsUpdatesAndDeletesByHandleAndStoresTimestamp() throws Exception {
        loadAssetsCatalogue();
        assertNotNull(template("star"));
        ServerDataManager.fetchPatchData(null, "US", GameConfig.getLatestTimestamp());
        Waits.until(() -> GameConfig.getLatestTimestamp() == 1765000000000L);
        assertNotNull(template("moon"));                                  // handle 1
        assertEquals("2026-12-12 08:00:00", template("cat").getActiveTime()); // handle 2
        assertNull(template("star"));                                     // handle 3
    }

    @Test
    public void serverErrorLeavesCatalogueAsItWas() throws Exception {
        loadAssetsCatalogue();
        List<String> before = templateNames();
        // a server without its catalogue file answers the patch request with HTTP 500
        File dataDir = Files.createTempDirectory("server").toFile();
        Files.copy(new File(ContentServerStandIn.locateDataDir(), "bestweek.json").toPath(), new File(dataDir, "bestweek.json").toPath());
        server.use(new ContentServerStandIn(dataDir));
        AtomicBoolean failed = new AtomicBoolean();
        ServerDataManager.fetchPatchData(new LoadCallback() {
            public void onStart() {}
            public void onSuccess() {}
            public void onFail() { failed.set(true); }
        }, "US", GameConfig.getLatestTimestamp());
        Waits.until(failed::get);
        assertEquals(before, templateNames());
        assertEquals(INIT_TIMESTAMP, GameConfig.getLatestTimestamp());
    }

    @Test
    public void remoteConfigLandsInPrefs() throws Exception {
        new ConfigInitializer(ZApp.getAppContext()).start();
        Waits.until(() -> GameConfig.getShowLongPressToastColorNum() == 3 && AppPreferences.getReuseOldTemplateCount() == 2);
        assertTrue(AppPreferences.isStartNewbiePic());
        assertEquals("gray", GameConfig.getBlockResName());
        assertEquals("123456", ZApp.getAppContext().getSharedPreferences(AppPreferences.userProperty, 0).getString("qq_group", null));
        assertEquals("30,90", AppPreferences.getReuseOldTemplateDayRange());
    }

    @Test
    public void v25SyncFillsContentAndBlockZipIsUnpackedWhereColouringReadsIt() throws Exception {
        V25StartupSyncManager.syncOnAppStart();
        Waits.until(() -> AppInfoPrefs.INSTANCE.getTimeStampV25ResourceList() > 0);
        assertNotNull(off(() -> V25DBDataManager.Companion.getInstance().v25DaoResource().queryResourceById("r3")));
        DrawBlockInitViewModel model = new DrawBlockInitViewModel();
        model.loadAllData("r3", ZApp.getAppContext());
        Waits.until(() -> model.getMLiveDataEditAllData().getValue() != null);
        assertTrue(new File(ItemCachePaths.INSTANCE.blockJsonPath("blk1", 1, ZApp.getAppContext())).isFile());
        assertTrue(new File(ItemCachePaths.INSTANCE.clipPngPath("blk1", 1, ZApp.getAppContext())).isFile());
    }

    /** First start: the bundled catalogue fills the database and sets the stored timestamp. */
    private static void loadAssetsCatalogue() throws Exception {
        ZApp.initDataLoaded.set(false);
        ServerDataManager.loadAssetsInitData();
        Waits.until(ZApp.initDataLoaded::get);
        assertEquals(INIT_TIMESTAMP, GameConfig.getLatestTimestamp());
    }

    private static ImgInfo template(String name) throws Exception {
        return off(() -> OldDataBase.getINSTANCE().imgInfoDao().findByName(name));
    }

    private static List<String> templateNames() throws Exception {
        List<String> names = new ArrayList<>();
        for (String name : new String[]{"cat", "fish", "bird", "rose", "lily", "leaf", "heart", "star", "moon", "cloud"}) {
            ImgInfo info = template(name);
            names.add(info == null ? null : name + " " + info.getActiveTime());
        }
        return names;
    }

    /** Room refuses queries on the main thread. */
    private static <T> T off(Callable<T> query) throws Exception {
        return Executors.newSingleThreadExecutor().submit(query).get();
    }
}
