/*
 * Declares the Room data-access contract for BeanTemplateInfoDBM records, which are scoped per
 * user and looked up by package id, resource id, online works id or painted state. Many methods
 * share identical SQL and differ only in how results are delivered: a plain return on the calling
 * thread, a suspending call through a Continuation, an observable LiveData, or a Flow. The
 * observable forms emit again whenever Room sees the table change. Every insert uses REPLACE, so
 * any of them overwrites a row with the same key. Two helpers fill in default arguments from a bit
 * mask before delegating.
 */
package com.obtetro.coloringbynumber.dbroom.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import annotations.NonNull2;
import annotations.Nullable2;

@Dao
public interface TemplateInfoDao {
    // ==================== Insert/Upsert ====================

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTemplateInfo(@NonNull2 BeanTemplateInfoDBM beanTemplateInfoDBM);

    /**
     * Same effect as insertTemplateInfo. SQLite's REPLACE deletes the conflicting row and inserts
     * the new one, so values come only from the bean and nothing is merged from the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void upsertTemplateInfo(@NonNull2 BeanTemplateInfoDBM beanTemplateInfoDBM);

    /**
     * A third name for the same REPLACE insert; callers get identical behavior from any of the
     * three.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTemplateInfo(@NonNull2 BeanTemplateInfoDBM beanTemplateInfoDBM);

    /**
     * Suspending form of the REPLACE insert, with completion delivered through the continuation.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable2 Object upsertTemplateInfoAsync(@NonNull2 BeanTemplateInfoDBM beanTemplateInfoDBM, @NonNull2 Continuation<? super Unit> continuation);

    /**
     * Batch suspending insert, in which each bean follows the same REPLACE rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable2 Object upsertTemplateInfoListAsync(@NonNull2 List<BeanTemplateInfoDBM> beanTemplateInfoDBMs, @NonNull2 Continuation<? super Unit> continuation);

    // ==================== Delete ====================

    @Delete
    void deleteTemplateInfo(@NonNull2 BeanTemplateInfoDBM beanTemplateInfoDBM);

    /**
     * Same delete as deleteTemplateInfo: the row is matched by primary key, and a bean with no
     * stored row deletes nothing.
     */
    @Delete
    void removeTemplateInfo(@NonNull2 BeanTemplateInfoDBM beanTemplateInfoDBM);

    /**
     * Suspending single-row delete, with completion delivered through the continuation.
     */
    @Delete
    @Nullable2 Object deleteTemplateInfoAsync(@NonNull2 BeanTemplateInfoDBM beanTemplateInfoDBM, @NonNull2 Continuation<? super Unit> continuation);

    /**
     * Batch suspending delete, in which each bean is matched by primary key.
     */
    @Delete
    @Nullable2 Object deleteTemplateInfoListAsync(@NonNull2 List<BeanTemplateInfoDBM> beanTemplateInfoDBMs, @NonNull2 Continuation<? super Unit> continuation);

    // ==================== Update ====================

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateTemplateInfoList(@NonNull2 List<BeanTemplateInfoDBM> beanTemplateInfoDBMs);

    /**
     * Updates match each bean by primary key, and beans not yet stored are skipped rather than
     * inserted. REPLACE applies only when the new values would break a unique constraint.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    @Nullable2 Object updateTemplateInfosAsync(@NonNull2 List<BeanTemplateInfoDBM> list, @NonNull2 Continuation<? super Unit> continuation);

    // ==================== Query ====================

    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE userId = :userId")
    @Nullable2 Object queryTemplateInfos(@NonNull2 String userId, @NonNull2 Continuation<? super List<BeanTemplateInfoDBM>> continuation);

    /**
     * IS NULL is required because an = comparison never matches NULL. This selects the user's
     * records that have no online works id.
     */
    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE userId = :userId and onlineWorksId IS NULL")
    @Nullable2 Object queryLocalTemplateInfos(@NonNull2 String userId, @NonNull2 Continuation<? super List<BeanTemplateInfoDBM>> continuation);

    /**
     * The default helper below supplies 2 for isPaint when its mask bit is set. Results are
     * ordered with the most recently updated first.
     */
    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE userId = :userId AND isPainted = :isPaint ORDER BY updateTime DESC")
    @Nullable2 Object queryTemplateInfosByPaintStateAsync(@NonNull2 String userId, int isPaint, @NonNull2 Continuation<? super List<BeanTemplateInfoDBM>> continuation);

    /**
     * Returns null when no row matches. If several rows match, only the first row read is
     * returned.
     */
    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE userId = :userId AND packageId = :id")
    @Nullable2 BeanTemplateInfoDBM queryTemplateInfoByPackageId(@NonNull2 String userId, @NonNull2 String id);

    /**
     * An empty packageIdList matches nothing, so the continuation receives an empty list.
     */
    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE userId = :userId AND packageId in (:packageIdList)")
    @Nullable2 Object queryTemplateInfosByPackageIdsAsync(@NonNull2 String userId, @NonNull2 List<String> packageIdList, @NonNull2 Continuation<? super List<BeanTemplateInfoDBM>> continuation);

    /**
     * Single-row suspending lookup, which delivers null through the continuation when no record
     * has that resource id.
     */
    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE userId = :userId AND packageResourceId = :resId")
    @Nullable2 Object queryTemplateInfoByResourceIdAsync(@NonNull2 String userId, @NonNull2 String resId, @NonNull2 Continuation<? super BeanTemplateInfoDBM> continuation);

    /**
     * Limit 1 keeps the result to one row even if the user holds several records for the same
     * online work.
     */
    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE userId = :userId AND onlineWorksId = :onlineWorksId Limit 1")
    @Nullable2 Object queryTemplateInfoByWorksId(@NonNull2 String userId, @NonNull2 String onlineWorksId, @NonNull2 Continuation<? super BeanTemplateInfoDBM> continuation);

    /**
     * Same SQL as queryTemplateInfosByPackageIdsAsync but blocking. Room refuses to run it on the
     * main thread unless the database is built to allow that.
     */
    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE userId = :userId AND packageId in (:packageIdList)")
    @Nullable2 List<BeanTemplateInfoDBM> queryTemplateInfosByPackageIdListAlt(@NonNull2 String userId, @NonNull2 List<String> packageIdList);

    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE userId = :userId AND packageResourceId in (:idList)")
    @Nullable2 Object queryTemplateInfosByResourceIds(@NonNull2 String userId, @NonNull2 List<String> idList, @NonNull2 Continuation<? super List<BeanTemplateInfoDBM>> continuation);

    /**
     * The parameter order is the reverse of the SQL: isPainted comes first and userId second,
     * which is why the default helper uses bit 2 for userId.
     */
    @Query("SELECT COUNT(*) FROM BeanTemplateInfoDBM WHERE userId = :userId AND isPainted = :isPainted")
    @Nullable2 Integer countTemplateInfosByPaintState(int isPainted, @NonNull2 String userId);

    /**
     * The LiveData runs the query again and emits whenever the table changes while it has active
     * observers.
     */
    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE userId = :userId")
    @NonNull2 LiveData<List<BeanTemplateInfoDBM>> queryLiveTemplateInfos(@NonNull2 String userId);

    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE userId = :userId AND packageId in (:packageIdList)")
    @NonNull2 LiveData<List<BeanTemplateInfoDBM>> queryLiveTemplateInfosByPackageIds(@NonNull2 String userId, @NonNull2 List<String> packageIdList);

    /**
     * Filters on both painted state and package ids. An empty packageIdList yields an empty list.
     */
    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE userId = :userId AND isPainted = :isPainted AND packageId in (:packageIdList)")
    @NonNull2 List<BeanTemplateInfoDBM> queryPaintedTemplateInfosByPackageIds(@NonNull2 String userId, @NonNull2 List<String> packageIdList, int isPainted);

    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE isPainted = :isPainted AND userId = :userId ORDER BY updateTime DESC")
    @NonNull2 List<BeanTemplateInfoDBM> queryTemplateInfosByPaintState(int isPainted, @NonNull2 String userId);

    /**
     * Ordering by updateTime descending with a single-row return means the most recently updated
     * match wins. Returns null when none exists.
     */
    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE userId = :userId AND packageResourceId = :resourceId ORDER BY updateTime DESC")
    @Nullable2 BeanTemplateInfoDBM queryLatestTemplateInfoByResourceId(@NonNull2 String userId, @NonNull2 String resourceId);

    /**
     * Observable form of the lookup above, which emits null while no row matches.
     */
    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE userId = :userId AND packageResourceId = :resourceId ORDER BY updateTime DESC")
    @NonNull2 LiveData<BeanTemplateInfoDBM> observeLatestTemplateInfoByResourceId(@NonNull2 String userId, @NonNull2 String resourceId);

    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE userId = :userId AND packageId in (:packageIdList)")
    @Nullable2 List<BeanTemplateInfoDBM> queryTemplateInfosByPackageIdList(@NonNull2 String userId, @NonNull2 List<String> packageIdList);

    /**
     * Accepts a Set instead of a List, and Room expands either collection into the IN list.
     */
    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE userId = :userId AND packageId in (:packageIdList)")
    @NonNull2 LiveData<List<BeanTemplateInfoDBM>> queryLiveTemplateInfosByPackageIdSet(@NonNull2 String userId, @NonNull2 Set<String> packageIdList);

    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE userId = :userId")
    @NonNull2 List<BeanTemplateInfoDBM> queryTemplateInfoList(@NonNull2 String userId);

    // ==================== Query: Flow ====================

    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE isPainted = :isPainted AND userId = :userId ORDER BY updateTime DESC")
    @NonNull2 Flow<List<BeanTemplateInfoDBM>> flowTemplateInfosByPaintState(int isPainted, @NonNull2 String userId);

    /**
     * The Flow emits the current rows when collected, then again after each change to the table.
     */
    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE userId = :userId")
    @NonNull2 Flow<List<BeanTemplateInfoDBM>> flowTemplateInfos(@NonNull2 String userId);

    // ==================== Query: Recent ====================

    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE isPainted = :isPainted AND userId = :userId ORDER BY updateTime DESC Limit 8")
    @NonNull2 List<BeanTemplateInfoDBM> queryRecentPaintedTemplateInfos(int isPainted, @NonNull2 String userId);

    // ==================== Query ====================

    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE userId = :userId AND packageId = :packageId ORDER BY updateTime DESC")
    @NonNull2 LiveData<List<BeanTemplateInfoDBM>> observeTemplateInfosByPackageId(@NonNull2 String userId, @NonNull2 String packageId);

    /**
     * LiveData counterpart of flowTemplateInfosByPaintState, with the same ordering and filter.
     */
    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE isPainted = :isPainted AND userId = :userId ORDER BY updateTime DESC")
    @NonNull2 LiveData<List<BeanTemplateInfoDBM>> observeTemplateInfosByPaintState(int isPainted, @NonNull2 String userId);

    /**
     * Same SQL and single-row rule as queryLatestTemplateInfoByResourceId, and also blocking.
     */
    @Query("SELECT * FROM BeanTemplateInfoDBM WHERE userId = :userId AND packageResourceId = :resourceId ORDER BY updateTime DESC")
    public abstract @Nullable2 BeanTemplateInfoDBM queryLatestTemplateInfoByResourceIdSync(@NonNull2 String userId, @NonNull2 String resourceId);

    // Default arguments: userId "0", isPaint 2
    static Object queryTemplateInfosByPaintStateAsyncWithDefaults(TemplateInfoDao dao, String userId, int isPaint, Continuation continuation, int mask, Object handler) {
        // A non-null handler always throws before any query runs.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryTemplateInfoAboutPaintFinish");
        }
        // Bit 1 replaces userId with "0" and bit 2 replaces isPaint with 2. So mask 3 queries user
        // "0" with isPainted = 2, while mask 2 keeps the caller's user and still forces 2.
        return dao.queryTemplateInfosByPaintStateAsync((mask & 1) != 0 ? "0" : userId, (mask & 2) != 0 ? 2 : isPaint, continuation);
    }

    // Default arguments: userId "0"
    static Integer countTemplateInfosByPaintStateWithDefaults(TemplateInfoDao dao, int isPainted, String userId, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryUserWorkNum");
        }
        // userId is the second parameter, so bit 2 swaps it for "0". For example, mask 2 with
        // isPainted 1 counts user "0"'s rows that have isPainted 1.
        return dao.countTemplateInfosByPaintState(isPainted, (mask & 2) != 0 ? "0" : userId);
    }

    /**
     * Each static entry point forwards its arguments, mask and handler unchanged to the matching
     * WithDefaults helper above.
     */
    final class DefaultImpls {
        public static Object queryTemplateInfosByPaintStateAsync$default(TemplateInfoDao dao, String userId, int isPaint, Continuation continuation, int mask, Object handler) {
            return TemplateInfoDao.queryTemplateInfosByPaintStateAsyncWithDefaults(dao, userId, isPaint, continuation, mask, handler);
        }

        public static Integer countTemplateInfosByPaintState$default(TemplateInfoDao dao, int isPainted, String userId, int mask, Object handler) {
            return TemplateInfoDao.countTemplateInfosByPaintStateWithDefaults(dao, isPainted, userId, mask, handler);
        }
    }
}
