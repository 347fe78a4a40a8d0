/*
 * Runs the app's network and sync jobs against a local content server on a free port, then checks
 * what they leave in the Room tables, the preferences and the cache files. Jobs run in the
 * background, so each test starts one and polls a condition with Waits instead of joining a
 * thread. To serve changed data, a test edits JSON in a temporary copy of the server's data and
 * swaps it in with server.use. Database queries go through off, and the database and preferences
 * are shared with the app's own start-up sync and with earlier tests.
 */
package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.base.module.tools.model_base.tools.ItemCachePaths;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtetro.coloringbynumber.bean.TemplateMultipleItem;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.dbroom.OldDataBase;
import com.obtetro.coloringbynumber.fragment.templateMainFragment.LoadCallback;
import com.obtetro.coloringbynumber.net.ConfigInitializer;
import com.obtetro.coloringbynumber.net.V25StartupSyncManager;
import com.obtetro.coloringbynumber.repository.ServerDataManager;
import com.obtetro.coloringbynumber.repository.ServerDataStartupSyncManager;
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager;
import com.obtetro.coloringbynumber.spf.AppInfoPrefs;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.GameConfig;
import com.obtetro.coloringbynumber.viewModel.DrawBlockInitViewModel;
import com.obtetro.coloringbynumber.vm.HomeViewModel;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;
import localserver.ContentServerStandIn;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's network jobs against the content server stand-in, started on a free port. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {

    /**
     * Stored latest timestamp expected right after the bundled catalogue loads; the error test
     * also uses it to show that a failed patch did not move it.
     */
    private static final long INIT_TIMESTAMP = 1764547200000L;

    @Rule
    public final LocalServerRule server = new LocalServerRule();

    @Test
    public void patchAddsUpdatesAndDeletesByHandleAndStoresTimestamp() throws Exception {
        // Loading the bundled catalogue first gives a known state: star exists and the timestamp
        // is INIT_TIMESTAMP before the patch runs.
        loadAssetsCatalogue();
        assertNotNull(template("star"));
        // as if old pictures were reused today already (once a day, as the start-up sync mostly has): else this
        // patch resets the oldest unpainted ones to today, and with the database kept from earlier tests that can be cat
        AppInfoPrefs.INSTANCE.setLastReuseOldPicTime(System.currentTimeMillis());
        // With a null callback there is nothing to wait on, so the test polls the stored timestamp
        // instead.
        ServerDataManager.fetchPatchData(null, "US", GameConfig.getLatestTimestamp());
        // The patch's own timestamp being stored is taken as the sign that its rows are written,
        // so the lookups below run after it.
        Waits.until(() -> GameConfig.getLatestTimestamp() == 1765000000000L);
        assertNotNull(template("moon"));                                  // handle 1
        assertEquals("2026-12-12 08:00:00", template("cat").getActiveTime()); // handle 2
        assertNull(template("star"));                                     // handle 3
    }

    @Test
    public void serverErrorLeavesCatalogueAsItWas() throws Exception {
        loadAssetsCatalogue();
        // Each entry pairs a name with its active time, so an added or removed template or a
        // changed time makes the later comparison fail.
        List<String> before = templateNames();
        // a server without its catalogue file answers the patch request with HTTP 500
        server.use(new ContentServerStandIn(dataCopy()));
        // An AtomicBoolean because onFail may run off the test thread while Waits reads the flag.
        AtomicBoolean failed = new AtomicBoolean();
        ServerDataManager.fetchPatchData(new LoadCallback() {
            public void onStart() {}
            public void onSuccess() {}
            public void onFail() { failed.set(true); }
        }, "US", GameConfig.getLatestTimestamp());
        Waits.until(failed::get);
        assertEquals(before, templateNames());
        // The timestamp is unchanged, so the failed patch's value was not stored.
        assertEquals(INIT_TIMESTAMP, GameConfig.getLatestTimestamp());
    }

    @Test
    public void remoteConfigLandsInPrefs() throws Exception {
        new ConfigInitializer(ZApp.getAppContext()).start();
        // The wait covers two values, and the assertions after it expect the other config values
        // to have landed in preferences by then too.
        Waits.until(() -> GameConfig.getShowLongPressToastColorNum() == 3 && AppPreferences.getReuseOldTemplateCount() == 2);
        assertTrue(AppPreferences.isStartNewbiePic());
        assertEquals("gray", GameConfig.getBlockResName());
        // Read by key from the userProperty preferences file, with 0 as the mode.
        assertEquals("123456", ZApp.getAppContext().getSharedPreferences(AppPreferences.userProperty, 0).getString("qq_group", null));
        assertEquals("30,90", AppPreferences.getReuseOldTemplateDayRange());
    }

    @Test
    public void v25SyncFillsContentAndBlockZipIsUnpackedWhereColouringReadsIt() throws Exception {
        V25StartupSyncManager.syncOnAppStart();
        // A stored resource-list timestamp above zero is taken as the end of the sync.
        Waits.until(() -> AppInfoPrefs.INSTANCE.getTimeStampV25ResourceList() > 0);
        assertNotNull(off(() -> V25DBDataManager.Companion.getInstance().v25DaoResource().queryResourceById("r3")));
        DrawBlockInitViewModel model = new DrawBlockInitViewModel();
        // Loading r3 in the colouring screen's model is what fetches and unpacks its block zip;
        // once the live data has a value, the JSON and PNG must sit at the paths ItemCachePaths
        // gives for blk1 and 1.
        model.loadAllData("r3", ZApp.getAppContext());
        Waits.until(() -> model.getMLiveDataEditAllData().getValue() != null);
        assertTrue(new File(ItemCachePaths.INSTANCE.blockJsonPath("blk1", 1, ZApp.getAppContext())).isFile());
        assertTrue(new File(ItemCachePaths.INSTANCE.clipPngPath("blk1", 1, ZApp.getAppContext())).isFile());
    }

    @Test
    public void pictureAddedToTheCatalogueReachesImgInfoAtTheNextStart() throws Exception {
        // the app's start (ZApp.onCreate) synced the catalogue; a start with the server up patches it
        Waits.startUpSyncEnded();
        // The app's own start already stored some timestamp; the explicit sync below must then
        // move it to the server's value.
        assertTrue(GameConfig.getLatestTimestamp() > 0);
        ServerDataStartupSyncManager.syncOnAppStart();
        Waits.startUpSyncEnded();
        assertEquals(1765000000000L, GameConfig.getLatestTimestamp());
        // the server adds a picture; the next start brings it
        File dataDir = dataCopy("catalogue.json");
        JsonObject catalogue = JsonParser.parseString(Files.readString(new File(dataDir, "catalogue.json").toPath())).getAsJsonObject();
        // Copying a whole existing template keeps every field valid; the new id and name make it a
        // separate row, and _created and _modified of 1766000000000 are later than the stored
        // 1765000000000, so the patch picks it up.
        JsonObject sun = catalogue.getAsJsonArray("template").get(0).getAsJsonObject().deepCopy();
        sun.addProperty("id", 1011);
        sun.addProperty("name", "sun");
        sun.addProperty("_created", 1766000000000L);
        sun.addProperty("_modified", 1766000000000L);
        catalogue.getAsJsonArray("template").add(sun);
        Files.writeString(new File(dataDir, "catalogue.json").toPath(), catalogue.toString());
        server.use(new ContentServerStandIn(dataDir));
        ServerDataStartupSyncManager.syncOnAppStart();
        // The test passes once sun can be found by name.
        Waits.until(() -> template("sun") != null);
    }

    @Test
    public void pictureTheServerDeletesLeavesTheHomeList() throws Exception {
        HomeViewModel home = new HomeViewModel();
        // Observing before the sync lets the home list follow database changes as they arrive.
        home.observeHomeV25Data(false);
        V25StartupSyncManager.syncOnAppStart();
        Waits.until(() -> homeIds(home).contains("r2"));
        // the server marks r2 deleted; the next start's sync brings the change
        File dataDir = dataCopy("v25/category.json", "v25/language.json", "v25/resource.json");
        File resources = new File(dataDir, "v25/resource.json");
        JsonArray rows = JsonParser.parseString(Files.readString(resources.toPath())).getAsJsonArray();
        // Row 1 is expected to be r2, and the next line checks this, so a reordered data file
        // fails there instead of editing the wrong row.
        JsonObject moon = rows.get(1).getAsJsonObject();
        assertEquals("r2", moon.get("id").getAsString());
        moon.addProperty("deleted", 1);
        moon.addProperty("updateTime", "2025-12-10 00:00:00");
        Files.writeString(resources.toPath(), rows.toString());
        server.use(new ContentServerStandIn(dataDir));
        V25StartupSyncManager.syncOnAppStart();
        // Requiring r1 to remain keeps an emptied or unloaded list from passing as a deletion.
        Waits.until(() -> !homeIds(home).contains("r2") && homeIds(home).contains("r1"));
    }

    private static List<String> homeIds(HomeViewModel home) {
        List<TemplateMultipleItem> items = home.getMTemplateData().getValue();
        // A live data still without a value becomes an empty list, so wait conditions read false
        // instead of throwing.
        return items == null ? new ArrayList<>() : items.stream()
                .map(item -> item.getMRelationInfo().getBeanResourceV25().getId()).collect(Collectors.toList());
    }

    /** A copy of the server's data with the named files, and the best-week file the server reads at start. */
    private static File dataCopy(String... names) throws Exception {
        // A fresh temporary directory per call, so each test's edits stay separate.
        File dataDir = Files.createTempDirectory("server").toFile();
        List<String> files = new ArrayList<>(List.of(names));
        // bestweek.json is always added; naming it as well would make Files.copy fail, since the
        // target would already exist.
        files.add("bestweek.json");
        for (String name : files) {
            File to = new File(dataDir, name);
            // Creates subfolders for nested names such as v25/resource.json.
            to.getParentFile().mkdirs();
            Files.copy(new File(ContentServerStandIn.locateDataDir(), name).toPath(), to.toPath());
        }
        return dataDir;
    }

    /** First start: the bundled catalogue fills the database and sets the stored timestamp. */
    private static void loadAssetsCatalogue() throws Exception {
        Waits.startUpSyncEnded(); // the app's own start-up sync writes the same tables
        // Clearing the flag makes the wait below depend on this load and not on an earlier one.
        ZApp.initDataLoaded.set(false);
        ServerDataManager.loadAssetsInitData();
        Waits.until(ZApp.initDataLoaded::get);
        assertEquals(INIT_TIMESTAMP, GameConfig.getLatestTimestamp());
    }

    private static ImgInfo template(String name) {
        return off(() -> OldDataBase.getINSTANCE().imgInfoDao().findByName(name));
    }

    private static List<String> templateNames() throws Exception {
        List<String> names = new ArrayList<>();
        // A fixed list of ten names; a missing template stays as null in its place, so the list
        // length never changes and the position shows which one is gone.
        for (String name : new String[]{"cat", "fish", "bird", "rose", "lily", "leaf", "heart", "star", "moon", "cloud"}) {
            ImgInfo info = template(name);
            names.add(info == null ? null : name + " " + info.getActiveTime());
        }
        return names;
    }

    /** Room refuses queries on the main thread. */
    private static <T> T off(Callable<T> query) {
        try {
            // A new single-thread executor per query; get blocks the test until the query returns.
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            // Any failure, including the query's own exception wrapped by get, fails the test as
            // an assertion.
            throw new AssertionError(e);
        }
    }
}
