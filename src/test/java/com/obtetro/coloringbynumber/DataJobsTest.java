/*
 * Exercises the app's data layer under Robolectric. It covers the legacy template table fed by
 * server patches, saved user work, the paint databases and the library view model that observes
 * them, and the versioned category table. It also covers bought goods and hints, a version-1 user
 * database file opened by the accessor's builder, and the home screen's opening-day count.
 * Blocking DAO calls go to a single worker thread through io, and suspend DAO functions run under
 * runBlocking. Most rows a test writes carry that test's nanoTime-based uid, so rows left in the
 * shared databases by other tests don't change its counts.
 */
package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;
import com.obtetro.coloringbynumber.activity.TemplateActivity;
import com.obtetro.coloringbynumber.bean.BeanResourceContentInfo;
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo;
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM;
import com.obtetro.coloringbynumber.bean.BeanUserPaintInfo;
import com.obtetro.coloringbynumber.bean.GoodsBoughtBean;
import com.obtetro.coloringbynumber.bean.v25.V25BeanCategoryDBM;
import com.obtetro.coloringbynumber.bean.v25.V25BeanResourceContentsDBM;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.ImgInfo;
import com.obtetro.coloringbynumber.database.ServerBean;
import com.obtetro.coloringbynumber.database.UserWork;
import com.obtetro.coloringbynumber.dbroom.DBPaintManager;
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager;
import com.obtetro.coloringbynumber.dbroom.OldDataBase;
import com.obtetro.coloringbynumber.dbroom.dao.GoodsBoughtDao;
import com.obtetro.coloringbynumber.dbroom.olddao.ImgInfoDao;
import com.obtetro.coloringbynumber.repository.ServerDataManager;
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager;
import com.obtetro.coloringbynumber.room.v25.dao.CategoryDao;
import com.obtetro.coloringbynumber.tools.GameConfig;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.IpActivityPrefs;
import com.obtetro.coloringbynumber.view.SaveOldPaintData;
import com.obtetro.coloringbynumber.view.TemplatePaintItem;
import com.obtetro.coloringbynumber.viewModel.GoodsBoughtViewModel;
import com.obtetro.coloringbynumber.vm.UserLibraryViewModel;
import java.io.File;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The four Room databases, opened through the app's accessors and driven by the jobs that use them. */
@RunWith(RobolectricTestRunner.class)
public class DataJobsTest {

    /**
     * A single thread runs submitted calls in order, so a write submitted by a test finishes
     * before any read it submits afterwards. Being static, one worker serves every test in the
     * class.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    /**
     * JUnit builds a new instance for each test method, so each test gets its own prefix for the
     * names, ids and type keys it writes.
     */
    private final String uid = "t" + System.nanoTime();

    /** Room refuses the main thread; this runs a DAO call on a worker. */
    private static <T> T io(Callable<T> call) throws Exception {
        // get() blocks the test thread until the worker has run the call. A failure inside the
        // call comes back wrapped in an ExecutionException, which the tests let propagate.
        return IO.submit(call).get();
    }

    /**
     * Builds an unsaved legacy template row with only the fields the patch tests look at.
     */
    private static ImgInfo template(String name, int handle, int weight) {
        ImgInfo info = new ImgInfo();
        info.setName(name);
        info.setHandle(handle);
        info.setWeight(weight);
        // Sequence is always weight + 1, so a test can tell which field a stored weight came from:
        // template(name, 1, 7) has weight 7 and sequence 8.
        info.setSequence(weight + 1);
        return info;
    }

    /**
     * Wraps the templates in a server payload stamped with the given timestamp. It applies the
     * payload on the worker because applyServerData writes through Room.
     */
    private static void applyPatch(long timestamp, ImgInfo... templates) throws Exception {
        ServerBean patch = new ServerBean();
        patch.setTemplate(java.util.Arrays.asList(templates));
        patch.setLatestTimestamp(timestamp);
        io(() -> { ServerDataManager.applyServerData(patch); return null; });
    }

    // adds, updates and deletes by handle through the server: ServerJobsTest
    @Test
    public void addOfAStoredNameTakesItsWeightFromTheSequence() throws Exception {
        Waits.startUpSyncEnded(); // the app's start-up sync writes the same timestamp
        // Both patches below carry timestamps (2 and 3) above this stored value of 1.
        GameConfig.INSTANCE.setLatestTimestamp(1L);
        ImgInfoDao dao = OldDataBase.getINSTANCE().imgInfoDao();
        String name = uid;
        applyPatch(2L, template(name, 1, 5));
        // The same name comes again with weight 7. The assertion expects 8, which is this
        // template's sequence (7 + 1), not its weight.
        applyPatch(3L, template(name, 1, 7));
        assertEquals(8, io(() -> dao.findByName(name)).getWeight());
    }

    @Test
    public void firstLoadStoresTemplatesWithoutHandles() throws Exception {
        Waits.startUpSyncEnded();
        // A stored timestamp of 0 is the first-load case the test name describes, and the template
        // is built with handle 0.
        GameConfig.INSTANCE.setLatestTimestamp(0L);
        applyPatch(9L, template(uid, 0, 4));
        assertEquals(4, io(() -> OldDataBase.getINSTANCE().imgInfoDao().findByName(uid)).getWeight());
        // After the patch, the stored latest timestamp is the patch's own value of 9.
        assertEquals(9L, GameConfig.INSTANCE.getLatestTimestamp());
    }

    @Test
    public void userWorkIsSavedAndRestoredWithItsProgress() throws Exception {
        ImgInfo info = template(uid, 1, 1);
        // Gives the template an id between 0 and 999,999,999 that differs from run to run, so
        // work() finds this test's saved row by template id.
        info.setId(System.nanoTime() % 1_000_000_000L);
        SaveOldPaintData holder = new SaveOldPaintData();
        // The callback is a Kotlin function type, so the Java lambda must return Unit. Here the
        // restored path is ignored.
        holder.initData(info, path -> Unit.INSTANCE);
        // Saves progress 0.4 with the path list "[1,2]". The save completes asynchronously, hence
        // the wait before the first assertion.
        holder.saveUserWork(0.4f, false, false, "[1,2]", 0f, 0f);
        Waits.until(() -> work(info) != null);
        assertEquals(0.4f, work(info).getPaintProgress(), 0f);
        // The third flag set to true is the save the test expects to turn isFinished to 1, and it
        // replaces the path with "[1,2,3]".
        holder.saveUserWork(1f, false, true, "[1,2,3]", 0f, 0f);
        Waits.until(() -> work(info).getIsFinished() == 1);
        // reopening the picture hands the saved paint path back
        AtomicReference<String> restored = new AtomicReference<>();
        // A fresh holder, not the one that saved, so the path handed back can only come from the
        // stored user work.
        new SaveOldPaintData().initData(info, path -> { restored.set(path); return Unit.INSTANCE; });
        Waits.until(() -> restored.get() != null);
        assertEquals("[1,2,3]", restored.get());
    }

    /** A calendar month lists its pictures not yet painted as well as the finished ones. */
    @Test
    public void calendarMonthListsUnpaintedAndFinishedTemplates() throws Exception {
        // Two templates in one calendar slot, with the uid as the type id so the query sees only
        // these two rows.
        ImgInfo open = template(uid + "a", 0, 1), done = template(uid + "b", 0, 2);
        for (ImgInfo info : new ImgInfo[] {open, done}) {
            info.setTypeId(uid);
            info.setYear("2020");
            info.setMonth("3");
        }
        // isPainted 2 is the finished state, as the library test also asserts after progress
        // reaches 1.
        done.setIsPainted(2);
        io(() -> { OldDataBase.getINSTANCE().imgInfoDao().insertAllSync(java.util.Arrays.asList(open, done)); return null; });
        // Both the unpainted and the finished template are counted, so the query does not filter
        // on painted state.
        assertEquals(2, io(() -> GreenDaoUtils.queryTemplateCalendarList(uid, "2020", "3")).size());
    }

    /**
     * Turns any failure into an unchecked AssertionError, so the polling lambdas and assertions
     * can call it without handling checked exceptions.
     */
    private static UserWork work(ImgInfo info) {
        try {
            return io(() -> GreenDaoUtils.INSTANCE.queryUserWorkByTemplateId(info.getId()));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void paintProgressIsUpsertedAndObservedInTheLibrary() throws Exception {
        BeanResourceContentInfo common = new BeanResourceContentInfo();
        common.setId(uid + "c");
        V25BeanResourceContentsDBM own = new V25BeanResourceContentsDBM();
        own.setId(uid + "v");
        // The common content row goes into the paint database, while the item's own resource row
        // goes into the V25 database on the next line.
        io(() -> { DBPaintManager.Companion.getINSTANCE().daoResource().insertResourceContents(Collections.singletonList(common)); return null; });
        // Calls a Kotlin suspend DAO function from Java: runBlocking supplies the continuation,
        // which is passed as the function's last argument.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> V25DBDataManager.Companion.getInstance().v25DaoResource().insertResources(Collections.singletonList(own), cont));
        TemplatePaintItem a = paintItem(common, uid + "c");
        TemplatePaintItem b = paintItem(null, uid + "v");
        // The orphan's resource id matches no content row in either database.
        TemplatePaintItem orphan = paintItem(null, uid + "x");
        // Saves progress for all three items, including the orphan.
        io(() -> { a.savePaintProgress(0.5f, "[a]"); b.savePaintProgress(0.25f, "[b]"); orphan.savePaintProgress(0.1f, ""); return null; });

        UserLibraryViewModel vm = new UserLibraryViewModel();
        vm.startObserve();
        // The library shows two incomplete items for this test (a and b) and leaves out the
        // orphan, whose resource has no content row.
        Waits.until(() -> mine(vm.getIncompleteData().getValue()).size() == 2);
        assertEquals(0.5f, mine(vm.getIncompleteData().getValue()).get(1).getPaintProgress(), 0f);
        // finishing moves the template to the completed list
        io(() -> { a.savePaintProgress(1f, "[a,b]"); return null; });
        Waits.until(() -> mine(vm.getCompleteData().getValue()).size() == 1);
        assertEquals(2, mine(vm.getCompleteData().getValue()).get(0).isPainted());
        Waits.until(() -> mine(vm.getIncompleteData().getValue()).size() == 1);
    }

    /** A category names the app version it needs; its dotted parts count as numbers, so 1.10.0 is above 1.9.0. */
    @Test
    public void categoryIsShownFromTheAppVersionItNames() throws Exception {
        // Category rows need a coroutine for insertCategories and queryCategoryList, while
        // querySynCategoryBeanById is a blocking call run on the worker.
        CategoryDao dao = V25DBDataManager.Companion.getInstance().v25DaoCategory();
        V25BeanCategoryDBM newer = new V25BeanCategoryDBM(), older = new V25BeanCategoryDBM();
        newer.setId(uid + "n");
        newer.setShowAndroidVersion("1.10.0");
        older.setId(uid + "o");
        older.setShowAndroidVersion("1.9.0");
        for (V25BeanCategoryDBM category : new V25BeanCategoryDBM[] {newer, older}) {
            // All three fields are set alike on both rows, so only the required version differs
            // between them. The uid as type scopes queryCategoryList to this test's rows.
            category.setType(uid);
            category.setDeleted(0);
            category.setStatus("1");
        }
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> dao.insertCategories(java.util.Arrays.asList(newer, older), cont));
        // The newer category needs 1.10.0 and the app reports 1.4.6, so the category is hidden.
        assertNull(io(() -> dao.querySynCategoryBeanById(uid + "n", "1.4.6")));
        // The app reports 1.10.0 and the older category needs 1.9.0. Compared part by part, 10 >
        // 9, so it is shown, whereas a plain string comparison would rank "1.10.0" below "1.9.0".
        assertNotNull(io(() -> dao.querySynCategoryBeanById(uid + "o", "1.10.0")));
        // At 1.9.5, the older category (1.9.0 ≤ 1.9.5) is listed and the newer one (1.10.0 >
        // 1.9.5) is not, so the list holds exactly the older one.
        List<V25BeanCategoryDBM> shown = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> dao.queryCategoryList(uid, "1.9.5", cont));
        assertEquals(1, shown.size());
        assertEquals(uid + "o", shown.get(0).getId());
    }

    /**
     * Builds a paint item whose relation holds the given content, which may be null, and a
     * template keyed only by resourceId. The remaining relation arguments are left false or null.
     */
    private TemplatePaintItem paintItem(BeanResourceContentInfo content, String resourceId) {
        BeanTemplateInfoDBM template = new BeanTemplateInfoDBM();
        template.setPackageResourceId(resourceId);
        TemplatePaintItem item = new TemplatePaintItem();
        item.initData(new BeanResourceRelationTemplateInfo(content, template, false, false, null, null, null, null, false, null),
                path -> Unit.INSTANCE);
        return item;
    }

    /**
     * Keeps only library entries whose template resource id starts with this test's uid. A
     * LiveData that has no value yet (null) gives an empty list, so polling conditions stay false
     * instead of throwing.
     */
    private List<BeanTemplateInfoDBM> mine(List<BeanUserPaintInfo> list) {
        List<BeanTemplateInfoDBM> out = new java.util.ArrayList<>();
        if (list != null) {
            for (BeanUserPaintInfo info : list) {
                BeanResourceRelationTemplateInfo rel = info.getBeanResourceRelationTemplateInfo();
                if (rel != null && rel.getBeanTemplateInfo().getPackageResourceId().startsWith(uid)) {
                    out.add(rel.getBeanTemplateInfo());
                }
            }
        }
        return out;
    }

    @Test
    public void goodsBoughtAreCountedAndHintsSpent() throws Exception {
        // Goods are keyed by user, goods id and link info, as the version-1 schema below shows.
        GoodsBoughtDao dao = DBUserPaintManager.Companion.getInstance().goodsBoughtDao();
        String hint = "com.paint.ly.colorbynumber.hint";
        io(() -> {
            dao.insertGoodsBought(new GoodsBoughtBean(uid, "a", "a", GoodsBoughtBean.GOODS_TYPE_TEMPLATE, 1, 1L));
            dao.insertGoodsBought(new GoodsBoughtBean(uid, "b", "b", GoodsBoughtBean.GOODS_TYPE_TEMPLATE, 1, 2L));
            dao.insertGoodsBought(new GoodsBoughtBean(uid, "c", "c", GoodsBoughtBean.GOODS_TYPE_CATEGORY, 1, 3L));
            // The hint row belongs to user "0" with a count of 1, which is the row the view model
            // and hints() read.
            dao.insertGoodsBought(new GoodsBoughtBean("0", hint, hint, GoodsBoughtBean.GOODS_TYPE_HINT_PROPS, 1, 4L));
            return null;
        });
        // Three goods belong to this uid, but only the two of template type are counted; the
        // category purchase is left out.
        assertEquals(2, (int) BuildersKt.<Integer>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> dao.queryBoughtTemplateNumber(uid, GoodsBoughtBean.GOODS_TYPE_TEMPLATE, cont)));
        GoodsBoughtViewModel vm = new GoodsBoughtViewModel();
        // Spends the only hint, so the count goes from 1 to 0 asynchronously.
        vm.updateReduceHintGoodsBought();
        Waits.until(() -> hints(dao, hint) == 0);
        // a spent-out hint stays at zero
        vm.updateReduceHintGoodsBought();
        // queryGoodsBought publishes a pair, and its second element is the stored goods row, whose
        // count is checked.
        vm.queryGoodsBought(hint, hint);
        Waits.until(() -> vm.getGoodsBoughtObserver().getValue() != null);
        assertEquals(0, vm.getGoodsBoughtObserver().getValue().getSecond().getGoodsNum());
    }

    /**
     * Reads user "0"'s hint count on the worker. Any failure becomes an AssertionError so the
     * method can be used inside polling lambdas.
     */
    private static int hints(GoodsBoughtDao dao, String hint) {
        try {
            return io(() -> dao.queryGoodsBoughtByGoodsAndLinkInfo(hint, hint, "0")).getGoodsNum();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The accessor's own builder (the body of its lazy instance) opening a version-1 file. */
    @Test
    public void userDbMigratesAVersion1FileKeepingItsRows() throws Exception {
        // Writes a raw version-1 file at the database path, ahead of any Room open of it in this
        // test.
        File file = ZApp.getInstance().getDatabasePath("db_paint_user.db");
        // Creates the databases directory, which may not exist yet in a fresh test application.
        file.getParentFile().mkdirs();
        // The five tables below, with their column lists, are the schema the version-1 file
        // carries.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(file, null);
        v1.execSQL("CREATE TABLE `BeanTemplateInfoDBM` (`userId` TEXT NOT NULL, `packageResourceId` TEXT NOT NULL, `packageId` TEXT NOT NULL, `resourceCode` TEXT, `isFinished` INTEGER NOT NULL, `isPainted` INTEGER NOT NULL, `isRewardStatus` INTEGER NOT NULL, `paintProgress` REAL NOT NULL, `updateTime` INTEGER NOT NULL, `coverPath` TEXT, `onlineWorksId` TEXT, `paintPathJson` TEXT, `svgDone` INTEGER NOT NULL, PRIMARY KEY(`userId`, `packageResourceId`))");
        v1.execSQL("CREATE TABLE `HobbyCollectedBean` (`categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `userId` TEXT NOT NULL, `badgeUrl` TEXT NOT NULL, `isReceived` INTEGER NOT NULL, `isShowTips` INTEGER NOT NULL, `receivedTime` INTEGER NOT NULL, `templateTotalNum` INTEGER NOT NULL, `alreadyCollectionPicIdJson` TEXT, PRIMARY KEY(`categoryId`, `categoryName`, `userId`))");
        v1.execSQL("CREATE TABLE `UnlockedLibTemplateBean` (`userId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `businessPackageId` TEXT NOT NULL, `unlockTime` INTEGER NOT NULL, PRIMARY KEY(`userId`, `categoryId`, `businessPackageId`))");
        v1.execSQL("CREATE TABLE `GoodsBoughtBean` (`userId` TEXT NOT NULL, `goodsId` TEXT NOT NULL, `goodsLinkInfo` TEXT NOT NULL, `goodsType` INTEGER NOT NULL, `goodsNum` INTEGER NOT NULL, `boughtTime` INTEGER NOT NULL, PRIMARY KEY(`userId`, `goodsId`, `goodsLinkInfo`))");
        v1.execSQL("CREATE TABLE `UserPaintInfoBean` (`userId` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `paintFinishNum` INTEGER NOT NULL, `blockFinishNum` INTEGER NOT NULL, PRIMARY KEY(`userId`, `timeStamp`))");
        // One template row for user "0" with progress 0.25 and path "[9]", plus one goods row,
        // both of which must survive the upgrade.
        v1.execSQL("INSERT INTO BeanTemplateInfoDBM VALUES('0', 'r9', 'p9', 'c9', 0, 1, 0, 0.25, 1, null, null, '[9]', 0)");
        v1.execSQL("INSERT INTO GoodsBoughtBean VALUES('0', 'g9', 'g9', 0, 1, 1)");
        // Sets SQLite's user_version to 1, the number Room reads to decide which migrations to run
        // when it opens the file.
        v1.setVersion(1);
        v1.close();

        // Calls the builder directly to get a new database object over the file just written,
        // rather than whatever instance the accessor may already hold.
        Method build = DBUserPaintManager.class.getDeclaredMethod("instance_delegate$lambda$0");
        build.setAccessible(true);
        DBUserPaintManager db = (DBUserPaintManager) build.invoke(null);
        BeanTemplateInfoDBM kept = io(() -> db.daoTemplate().queryLatestTemplateInfoByResourceId("0", "r9"));
        assertEquals(0.25f, kept.getPaintProgress(), 0f);
        assertEquals("[9]", kept.getPaintPathJson());
        // surpriseColor has no column in the version-1 table, so the migrated row reads it as
        // null.
        assertNull(kept.getSurpriseColor());
        assertNotNull(io(() -> db.goodsBoughtDao().queryGoodsBoughtByLinkInfo("0", "g9")));
        // Opening the file through the builder leaves it at version 3.
        assertEquals(3, (int) io(() -> db.getOpenHelper().getReadableDatabase().getVersion()));
        // taskDao's table is absent from the version-1 schema. A query that returns null instead
        // of failing shows the table exists after the upgrade.
        assertNull(io(() -> db.taskDao().queryTask("none", "0")));
        // Closes this separate instance so the file is not left open by it.
        db.close();
    }

    /**
     * JUnit applies the rule around every test in the class, so the local content server is
     * available to each test.
     */
    @Rule public LocalServerRule server = new LocalServerRule();

    /** A new day's first home screen counts one opening day for the IP activity's login-day tasks. */
    @Test
    public void homeCountsANewOpeningDayOnce() {
        // Clears the recorded last opening date before the two launches below.
        AppPreferences.setLastOpenDateUi(RuntimeEnvironment.getApplication(), "");
        int days = IpActivityPrefs.getOpenDay();
        Robolectric.buildActivity(TemplateActivity.class).setup().destroy();
        // A second home screen on the same day must not add another day, so the count rises by
        // exactly one.
        Robolectric.buildActivity(TemplateActivity.class).setup().destroy();
        assertEquals(days + 1, IpActivityPrefs.getOpenDay());
    }
}
