/*
 * Declares the Room data-access contract for purchase rows stored as GoodsBoughtBean, which are
 * filtered mostly by user, goods id, goods type and link info. Room generates the implementation,
 * so each method's SQL or insert/delete annotation fully defines what it does. Methods that take a
 * Continuation are suspending calls whose result arrives through that continuation; the others run
 * on the calling thread. The static helpers and DefaultImpls fill in defaults from a bit mask,
 * then delegate to the matching query.
 */
package com.obtetro.coloringbynumber.dbroom.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obtetro.coloringbynumber.bean.GoodsBoughtBean;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import annotations.InternalApi;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Dao
public interface GoodsBoughtDao {
    /**
     * REPLACE means a bean that collides with a stored row's key or unique constraint overwrites
     * that row instead of failing, so inserting the same purchase twice leaves one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertGoodsBought(@NonNull GoodsBoughtBean goodsBoughtBean);


    /**
     * Suspending batch form of the insert above, and every bean in the list follows the same
     * REPLACE rule. The returned Object is either the coroutine suspension marker or the completed
     * result.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable Object insertGoodsBoughtsAsync(@NonNull List<GoodsBoughtBean> beanTemplateInfoDBMs, @NonNull Continuation<? super Unit> continuation);

    /**
     * There is no user filter here, so rows of all users come back.
     */
    @Query("SELECT * FROM GoodsBoughtBean")
    @Nullable
    Object queryAllGoodsBought(@NonNull Continuation<? super List<GoodsBoughtBean>> continuation);

    /**
     * All four conditions must hold. goodsLinkInfoIds expands into an IN list, so an empty list
     * matches no row and yields an empty result.
     */
    @Query("SELECT * FROM GoodsBoughtBean WHERE userId = :userId AND goodsId = :goodsId AND goodsType = :goodsType AND goodsLinkInfo in (:goodsLinkInfoIds)")
    @Nullable
    List<GoodsBoughtBean> queryGoodsBoughtByGoodsTypeAndLinks(@NonNull String userId, @NonNull String goodsId, int goodsType, @NonNull List<String> goodsLinkInfoIds);


    /**
     * Returns rows of every user whose goodsId differs from all three arguments. Passing the same
     * id more than once simply excludes fewer goods.
     */
    @Query("SELECT * FROM GoodsBoughtBean WHERE goodsId != :goodsId AND goodsId != :goodsId2 AND goodsId != :goodsId3")
    @Nullable
    @InternalApi
    List<GoodsBoughtBean> queryGoodsBoughtExcludingGoods(@NonNull String goodsId,
                                                         @NonNull String goodsId2,
                                                         @NonNull String goodsId3);

    /**
     * Sorting on boughtTime descending puts the newest purchase first.
     */
    @Query("SELECT * FROM GoodsBoughtBean WHERE userId = :userId AND goodsType = :goodsType ORDER BY boughtTime DESC")
    @Nullable
    List<GoodsBoughtBean> queryGoodsBoughtByType(@NonNull String userId, int goodsType);

    @Query("SELECT * FROM GoodsBoughtBean WHERE goodsLinkInfo IN (:goodsLinkInfoIds) AND userId = :userId")
    @Nullable
    List<GoodsBoughtBean> queryGoodsBoughtByLinkInfoIds(@NonNull List<String> goodsLinkInfoIds, @NonNull String userId);



    /**
     * Returns null when nothing matches. If several rows match, only the first row read is
     * returned.
     */
    @Query("SELECT * FROM GoodsBoughtBean WHERE userId = :userId AND goodsLinkInfo = :goodsLinkInfo")
    @Nullable
    GoodsBoughtBean queryGoodsBoughtByLinkInfo(@NonNull String userId, @NonNull String goodsLinkInfo);


    /**
     * Same single-row rule as above, but goodsId must also match.
     */
    @Query("SELECT * FROM GoodsBoughtBean WHERE goodsId = :goodsId AND goodsLinkInfo = :goodsLinkInfo AND userId = :userId")
    @Nullable
    GoodsBoughtBean queryGoodsBoughtByGoodsAndLinkInfo(@NonNull String goodsId, @NonNull String goodsLinkInfo, @NonNull String userId);

    /**
     * Each bean is matched to a stored row by primary key, and beans with no stored row delete
     * nothing.
     */
    @Delete
    @InternalApi
    void deleteGoodsBoughtList(@NonNull List<GoodsBoughtBean> goodsBoughtBeans);

    /**
     * The count comes back as an Integer through the continuation.
     */
    @Query("SELECT COUNT(*) FROM GoodsBoughtBean WHERE userId = :userId AND goodsType = :goodsType")
    public abstract @Nullable Object queryBoughtTemplateNumber(@NonNull String userId, int goodsType, @NonNull Continuation<? super Integer> continuation);

    // Default arguments: userId "0"
    static List queryGoodsBoughtByLinkInfoIdsWithDefaults(GoodsBoughtDao dao, List goodsLinkInfoIds, String userId, int mask, Object handler) {
        // A non-null handler always throws here, and in each helper below, before any query runs.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryGoodsBoughtByGoodsLinkInfoIds");
        }
        // Bit 2 of mask stands for the second parameter. With mask 2 and userId "u1", the query
        // runs for user "0"; with mask 0 it keeps "u1". goodsLinkInfoIds is always passed through.
        return dao.queryGoodsBoughtByLinkInfoIds(goodsLinkInfoIds, (mask & 2) != 0 ? "0" : userId);
    }

    // Default arguments: userId "0", goodsLinkInfo ""
    static GoodsBoughtBean queryGoodsBoughtByLinkInfoWithDefaults(GoodsBoughtDao dao, String userId, String goodsLinkInfo, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryGoodsBoughtByGoodsLinkInfoId");
        }
        // Bit 1 replaces userId with "0" and bit 2 replaces goodsLinkInfo with an empty string. So
        // mask 3 looks up user "0" with an empty link, and mask 2 keeps the caller's user.
        return dao.queryGoodsBoughtByLinkInfo((mask & 1) != 0 ? "0" : userId, (mask & 2) != 0 ? "" : goodsLinkInfo);
    }

    // Default arguments: userId "0"
    static Object queryBoughtTemplateNumberWithDefaults(GoodsBoughtDao dao, String userId, int goodsType, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryBoughtTemplateNumber");
        }
        // Bit 1 swaps userId for "0"; goodsType and the continuation are always passed through
        // unchanged.
        return dao.queryBoughtTemplateNumber((mask & 1) != 0 ? "0" : userId, goodsType, continuation);
    }

    // Default arguments: userId "0", goodsType 0
    static List queryGoodsBoughtByGoodsTypeAndLinksWithDefaults(GoodsBoughtDao dao, String userId, String goodsId, int goodsType, List goodsLinkInfoIds, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryGoodsBoughtByGoodsLinkIds");
        }
        // Bits follow parameter position: bit 1 is userId and bit 4 is goodsType, the third
        // parameter. goodsId and goodsLinkInfoIds have no default. For example, mask 5 queries
        // user "0" with goodsType 0.
        return dao.queryGoodsBoughtByGoodsTypeAndLinks((mask & 1) != 0 ? "0" : userId, goodsId, (mask & 4) != 0 ? 0 : goodsType, goodsLinkInfoIds);
    }

    // Default arguments: userId "0"
    static GoodsBoughtBean queryGoodsBoughtByGoodsAndLinkInfoWithDefaults(GoodsBoughtDao dao, String goodsId, String goodsLinkInfo, String userId, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryGoodsBought");
        }
        // Here userId is the third parameter, so bit 4 marks it. goodsId and goodsLinkInfo are
        // always used as given.
        return dao.queryGoodsBoughtByGoodsAndLinkInfo(goodsId, goodsLinkInfo, (mask & 4) != 0 ? "0" : userId);
    }

    /**
     * Holds the static default-argument entry points. Each one forwards its arguments, mask and
     * handler unchanged to the matching WithDefaults helper on the interface.
     */
    final class DefaultImpls {
        public static Object queryBoughtTemplateNumber$default(GoodsBoughtDao dao, String userId, int goodsType, Continuation continuation, int mask, Object handler) {
            return GoodsBoughtDao.queryBoughtTemplateNumberWithDefaults(dao, userId, goodsType, continuation, mask, handler);
        }

        public static GoodsBoughtBean queryGoodsBoughtByGoodsAndLinkInfo$default(GoodsBoughtDao dao, String goodsId, String goodsLinkInfo, String userId, int mask, Object handler) {
            return GoodsBoughtDao.queryGoodsBoughtByGoodsAndLinkInfoWithDefaults(dao, goodsId, goodsLinkInfo, userId, mask, handler);
        }

        public static List queryGoodsBoughtByGoodsTypeAndLinks$default(GoodsBoughtDao dao, String userId, String goodsId, int goodsType, List goodsLinkInfoIds, int mask, Object handler) {
            return GoodsBoughtDao.queryGoodsBoughtByGoodsTypeAndLinksWithDefaults(dao, userId, goodsId, goodsType, goodsLinkInfoIds, mask, handler);
        }

        public static GoodsBoughtBean queryGoodsBoughtByLinkInfo$default(GoodsBoughtDao dao, String userId, String goodsLinkInfo, int mask, Object handler) {
            return GoodsBoughtDao.queryGoodsBoughtByLinkInfoWithDefaults(dao, userId, goodsLinkInfo, mask, handler);
        }

        public static List queryGoodsBoughtByLinkInfoIds$default(GoodsBoughtDao dao, List goodsLinkInfoIds, String userId, int mask, Object handler) {
            return GoodsBoughtDao.queryGoodsBoughtByLinkInfoIdsWithDefaults(dao, goodsLinkInfoIds, userId, mask, handler);
        }
    }
}
