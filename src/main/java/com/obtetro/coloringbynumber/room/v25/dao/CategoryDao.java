/*
 * Declares the Room queries that read and write category rows in the V25BeanCategoryDBM table,
 * with every read filtered by a client version string. Rows marked for a later version stay
 * hidden. Three list reads and one lookup by id take that version as an argument. When a Kotlin
 * caller omits it, their static $default bridges pass "1.4.6" instead, and the nested DefaultImpls
 * class forwards to those bridges. List reads keep only rows with deleted = 0 and status = 1 and
 * return them in descending sequence order. Writes go through insertCategories, which replaces
 * rows that clash with existing ones.
 */
package com.obtetro.coloringbynumber.room.v25.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obtetro.coloringbynumber.bean.v25.V25BeanCategoryDBM;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every query here shows a category only when its showAndroidVersion is null, empty, or not
 * greater than the given versionName. Both are dotted versions compared part by part as numbers
 * (up to three parts, each below 1000), so "1.10.0" is greater than "1.9.0". A blank value
 * therefore means the row is shown for any version passed in.
 */
@Dao
public interface CategoryDao {

    /**
     * Suspending read: the Continuation parameter makes this a Kotlin suspend function, and the
     * list, possibly empty, arrives through it. The version test turns a dotted string into
     * major*1000000 + minor*1000 + patch. It casts the leading digits, strips them and the dot
     * with ltrim, and repeats. So "1.4.6" gives 1004006 and "1.10.0" gives 1010000. A missing part
     * casts from an empty string to 0, so "2.1" gives 2001000. The one-row subquery names the
     * argument v, so it is bound once and reused in all three parts.
     */
    @Query(
            "SELECT * FROM V25BeanCategoryDBM" +
                    " where type = :type" +
                    " and deleted = 0" +
                    " and status = 1" +
                    " and ((showAndroidVersion is null or showAndroidVersion = '') or (SELECT CAST(showAndroidVersion AS INTEGER) * 1000000 + CAST(ltrim(ltrim(showAndroidVersion, '0123456789'), '.') AS INTEGER) * 1000 + CAST(ltrim(ltrim(ltrim(ltrim(showAndroidVersion, '0123456789'), '.'), '0123456789'), '.') AS INTEGER) <= CAST(v AS INTEGER) * 1000000 + CAST(ltrim(ltrim(v, '0123456789'), '.') AS INTEGER) * 1000 + CAST(ltrim(ltrim(ltrim(ltrim(v, '0123456789'), '.'), '0123456789'), '.') AS INTEGER) FROM (SELECT :versionName AS v)))" +
                    " ORDER BY sequence DESC"
    )
    @Nullable
    Object queryCategoryList(@NonNull String type, @NonNull String versionName,
                             @NonNull Continuation<? super List<V25BeanCategoryDBM>> continuation);

    // Default-argument bridge: bit 2 of mask means versionName was omitted
    static Object queryCategoryList$default(CategoryDao dao, String type, String versionName,
                                            Continuation continuation, int mask, Object marker) {
        // A non-null marker signals a super call through the default-argument path, which these
        // bridges reject by throwing before any query runs.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryCategoryList");
        }
        // Only the versionName bit is tested; type and the continuation are always passed through
        // unchanged whatever else is set in mask.
        return dao.queryCategoryList(type, (mask & 2) != 0 ? "1.4.6" : versionName, continuation);
    }

    /**
     * Same filter and order as queryCategoryList, but returned as a Room Flow that emits the
     * current list and emits again when the table changes, so collectors see later inserts without
     * querying again.
     */
    @Query(
            "SELECT * FROM V25BeanCategoryDBM" +
                    " where type = :type" +
                    " and deleted = 0" +
                    " and status = 1" +
                    " and ((showAndroidVersion is null or showAndroidVersion = '') or (SELECT CAST(showAndroidVersion AS INTEGER) * 1000000 + CAST(ltrim(ltrim(showAndroidVersion, '0123456789'), '.') AS INTEGER) * 1000 + CAST(ltrim(ltrim(ltrim(ltrim(showAndroidVersion, '0123456789'), '.'), '0123456789'), '.') AS INTEGER) <= CAST(v AS INTEGER) * 1000000 + CAST(ltrim(ltrim(v, '0123456789'), '.') AS INTEGER) * 1000 + CAST(ltrim(ltrim(ltrim(ltrim(v, '0123456789'), '.'), '0123456789'), '.') AS INTEGER) FROM (SELECT :versionName AS v)))" +
                    " ORDER BY sequence DESC"
    )
    @NonNull
    Flow<List<V25BeanCategoryDBM>> queryCategoryListFlow(@NonNull String type, @NonNull String versionName);

    // Default-argument bridge: bit 2 of mask means versionName was omitted
    static Flow queryCategoryListFlow$default(CategoryDao dao, String type, String versionName,
                                              int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryCategoryListFlow");
        }
        return dao.queryCategoryListFlow(type, (mask & 2) != 0 ? "1.4.6" : versionName);
    }

    /**
     * Blocking lookup that returns the first matching row or null. Unlike the list reads, it does
     * not test deleted or status, so a deleted or inactive category is still returned if its
     * version passes the check.
     */
    @Query("SELECT * FROM V25BeanCategoryDBM where id = :id and ((showAndroidVersion is null or showAndroidVersion = '') or (SELECT CAST(showAndroidVersion AS INTEGER) * 1000000 + CAST(ltrim(ltrim(showAndroidVersion, '0123456789'), '.') AS INTEGER) * 1000 + CAST(ltrim(ltrim(ltrim(ltrim(showAndroidVersion, '0123456789'), '.'), '0123456789'), '.') AS INTEGER) <= CAST(v AS INTEGER) * 1000000 + CAST(ltrim(ltrim(v, '0123456789'), '.') AS INTEGER) * 1000 + CAST(ltrim(ltrim(ltrim(ltrim(v, '0123456789'), '.'), '0123456789'), '.') AS INTEGER) FROM (SELECT :versionName AS v))) limit 1")
    @Nullable
    V25BeanCategoryDBM querySynCategoryBeanById(@NonNull String id, @NonNull String versionName);

    // Default-argument bridge: bit 2 of mask means versionName was omitted
    static V25BeanCategoryDBM querySynCategoryBeanById$default(CategoryDao dao, String id, String versionName,
                                                               int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: querySynCategoryBeanById");
        }
        return dao.querySynCategoryBeanById(id, (mask & 2) != 0 ? "1.4.6" : versionName);
    }

    /**
     * Like queryCategoryList but also requires subType to equal collectType; versionName is the
     * third parameter here, which is why its bridge tests mask bit 4 rather than 2.
     */
    @Query(
            "SELECT * FROM V25BeanCategoryDBM" +
                    " WHERE type = :type" +
                    " and deleted = 0" +
                    " and status = 1" +
                    " and ((showAndroidVersion is null or showAndroidVersion = '') or (SELECT CAST(showAndroidVersion AS INTEGER) * 1000000 + CAST(ltrim(ltrim(showAndroidVersion, '0123456789'), '.') AS INTEGER) * 1000 + CAST(ltrim(ltrim(ltrim(ltrim(showAndroidVersion, '0123456789'), '.'), '0123456789'), '.') AS INTEGER) <= CAST(v AS INTEGER) * 1000000 + CAST(ltrim(ltrim(v, '0123456789'), '.') AS INTEGER) * 1000 + CAST(ltrim(ltrim(ltrim(ltrim(v, '0123456789'), '.'), '0123456789'), '.') AS INTEGER) FROM (SELECT :versionName AS v)))" +
                    " and subType = :collectType" +
                    " ORDER BY sequence DESC")
    @Nullable
    Object queryCategoryByTypeAndCollectionType(@NonNull String type, @NonNull String collectType, @NonNull String versionName,
                                                @NonNull Continuation<? super List<V25BeanCategoryDBM>> continuation);

    // Default-argument bridge: bit 4 of mask means versionName was omitted
    static Object queryCategoryByTypeAndCollectionType$default(CategoryDao dao, String type, String collectType,
                                                               String versionName, Continuation continuation,
                                                               int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryCategoryByTypeAndCollectionType");
        }
        return dao.queryCategoryByTypeAndCollectionType(type, collectType, (mask & 4) != 0 ? "1.4.6" : versionName, continuation);
    }

    /**
     * Writes the whole list in one suspending call; with REPLACE, a row that clashes on a key is
     * removed and the new one inserted, so sending the same categories again updates them instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertCategories(@NonNull List<V25BeanCategoryDBM> list,
                            @NonNull Continuation<? super Unit> continuation);

    /**
     * Static holder that exposes each $default bridge under the same name, for callers that reach
     * them through CategoryDao.DefaultImpls; each method only forwards every argument, mask and
     * marker included.
     */
    final class DefaultImpls {
        public static Object queryCategoryByTypeAndCollectionType$default(CategoryDao dao, String type, String collectType,
                                                                          String versionName, Continuation continuation,
                                                                          int mask, Object marker) {
            return CategoryDao.queryCategoryByTypeAndCollectionType$default(dao, type, collectType, versionName, continuation, mask, marker);
        }

        public static Object queryCategoryList$default(CategoryDao dao, String type, String versionName,
                                                       Continuation continuation, int mask, Object marker) {
            return CategoryDao.queryCategoryList$default(dao, type, versionName, continuation, mask, marker);
        }

        public static Flow queryCategoryListFlow$default(CategoryDao dao, String type, String versionName,
                                                         int mask, Object marker) {
            return CategoryDao.queryCategoryListFlow$default(dao, type, versionName, mask, marker);
        }

        public static V25BeanCategoryDBM querySynCategoryBeanById$default(CategoryDao dao, String id, String versionName,
                                                                          int mask, Object marker) {
            return CategoryDao.querySynCategoryBeanById$default(dao, id, versionName, mask, marker);
        }
    }
}
