/*
 * Declares the Room reads, inserts, updates and deletes for the ImgInfo table, plus one helper
 * that fills in a default start time before delegating to findActiveByCategories. Most reads leave
 * out rows with isHide set, and the paged reads take a limit and an offset that the caller
 * advances page by page. The Insert methods replace an existing row on a key conflict, since
 * onConflict = 1 is Room's REPLACE strategy, while Update and Delete find their rows by primary
 * key.
 */
package com.obtetro.coloringbynumber.dbroom.olddao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.obtetro.coloringbynumber.database.ImgInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ImgInfoDao {
    @Query("select * from ImgInfo")
    @NotNull
    public java.util.List<ImgInfo> findAll();

    /**
     * Returns a single row: if several rows share the name, the first one the query yields comes
     * back, and null comes back when none match.
     */
    @Query("select * from ImgInfo where name = :name")
    @Nullable
    public ImgInfo findByName(@NotNull
    java.lang.String name);

    @Query("select * from ImgInfo where name = :name and typeId = :typeId")
    @Nullable
    public ImgInfo findByNameAndType(@NotNull
    java.lang.String name, @NotNull
    java.lang.String typeId);

    @Query("select * from ImgInfo where typeId = :typeId")
    @NotNull
    public java.util.List<ImgInfo> findByType(@NotNull
    java.lang.String typeId);

    /**
     * Matches on either key, so when the id belongs to one row and the name to another, two rows
     * qualify and only the first is returned.
     */
    @Query("select * from ImgInfo where id = :svgId or name = :name")
    @Nullable
    public ImgInfo findByIdOrName(long svgId, @NotNull
    java.lang.String name);

    /**
     * Capped at 200 rows with no ORDER BY, so SQLite decides which 200 come back when more
     * qualify.
     */
    @Query("select * from ImgInfo where isPainted = 0 limit 200")
    @NotNull
    public java.util.List<ImgInfo> findUnpainted();

    /**
     * Both time bounds are exclusive, and rows without okUrl are skipped; at most 200 rows are
     * returned.
     */
    @Query("select * from ImgInfo where isPainted = 0 and okUrl is not null and activeTime > :startTime and activeTime < :endTime limit 200")
    @NotNull
    public java.util.List<ImgInfo> findUnpaintedWithUrlBetween(@NotNull
    java.lang.String startTime, @NotNull
    java.lang.String endTime);

    /**
     * onConflict = 1 is REPLACE, so a row whose key already exists is deleted and rewritten with
     * data's values.
     */
    @Insert(
            onConflict = 1
    )
    public void insert2(@NotNull
    ImgInfo data);

    /**
     * Each entity is matched by primary key; an entity with no matching row changes nothing.
     */
    @Update
    public void updateAll(@NotNull
    java.util.List<? extends ImgInfo> data);

    @Update
    public void update(@NotNull
    ImgInfo data);

    @Delete
    public void delete(@NotNull
    ImgInfo data);

    @Insert(
            onConflict = 1
    )
    public void insertAllSync(@NotNull
    java.util.List<? extends ImgInfo> data);

    /**
     * Suspending variant of insertAllSync for Kotlin callers; from Java the Continuation must be
     * supplied, and the Object result is either Unit or the coroutine suspension marker.
     */
    @Insert(
            onConflict = 1
    )
    @Nullable
    public Object insertAll(@NotNull
    java.util.List<? extends ImgInfo> data, @NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> p1);

    /**
     * Counts rows that meet either condition, so a hit on each condition by a different row gives
     * 2, not 1.
     */
    @Query("SELECT COUNT(*) FROM ImgInfo WHERE id = :svgId or name = :name")
    public int countByIdOrName(long svgId, @NotNull
    java.lang.String name);

    /**
     * The clause isHide = 0 stands beside isHide = :isHide, so any isHide argument other than 0
     * yields null; the activeTime bound is inclusive, and limit 1 keeps at most one row.
     */
    @Query(" SELECT * FROM ImgInfo WHERE isHide = 0 AND id = :id AND typeId = :typeId AND isHide = :isHide and activeTime <= :activeTime limit 1")
    @Nullable
    public ImgInfo findByIdTypeHideActive(long id, @NotNull
    java.lang.String typeId, int isHide, @NotNull
    java.lang.String activeTime);

    /**
     * Paging example: limit 20 with offset 40 returns rows 41 to 60, sorted newest activeTime
     * first, with the lower weight first among equal times.
     */
    @Query(" SELECT * FROM ImgInfo WHERE isHide = 0 AND typeId = :typeId ORDER BY activeTime DESC, weight ASC LIMIT :limit OFFSET :offset")
    @NotNull
    public java.util.List<ImgInfo> findByTypeSortedByActivePage(@NotNull
    java.lang.String typeId, int limit, int offset);

    /**
     * Pages the same way as findByTypeSortedByActivePage but orders by updateTime alone, so rows
     * with equal times have no fixed order across pages.
     */
    @Query(" SELECT * FROM ImgInfo WHERE isHide = 0 AND typeId = :typeId ORDER BY updateTime DESC LIMIT :limit OFFSET :offset")
    @NotNull
    public java.util.List<ImgInfo> findByTypePage(@NotNull
    java.lang.String typeId, int limit, int offset);

    /**
     * Leaves out rows whose isPainted equals 2; any other value stays in.
     */
    @Query(" SELECT * FROM ImgInfo WHERE isHide = 0 AND isPainted != 2 AND typeId = :typeId ORDER BY activeTime DESC, weight ASC LIMIT :limit OFFSET :offset")
    @NotNull
    public java.util.List<ImgInfo> findUnfinishedByTypePage(@NotNull
    java.lang.String typeId, int limit, int offset);

    /**
     * Filters on ImgInfo's own category column, unlike findByCategoryHideFinishedPage, which
     * reaches categories through ServerRelation.
     */
    @Query(" SELECT * FROM ImgInfo WHERE isHide = 0 AND isPainted != 2 AND category = :categoryId ORDER BY activeTime DESC, weight ASC LIMIT :limit OFFSET :offset")
    @NotNull
    public java.util.List<ImgInfo> findUnfinishedByCategoryPage(@NotNull
    java.lang.String categoryId, int limit, int offset);

    @Query(" SELECT * FROM ImgInfo WHERE isHide = 0 AND isPainted != 2 AND typeId = :typeId ORDER BY updateTime DESC LIMIT :limit OFFSET :offset")
    @NotNull
    public java.util.List<ImgInfo> findUnfinishedByTypeUpdatedPage(@NotNull
    java.lang.String typeId, int limit, int offset);

    @Query(" SELECT * FROM ImgInfo WHERE isHide = 0 AND category = :categoryId ORDER BY activeTime DESC, weight ASC LIMIT :limit OFFSET :offset")
    @NotNull
    public java.util.List<ImgInfo> findByCategoryPage(@NotNull
    java.lang.String categoryId, int limit, int offset);

    /**
     * No paging: every matching row for that year and month is returned.
     */
    @Query(" SELECT * FROM ImgInfo WHERE isHide = 0 AND typeId = :typeId AND isPainted = :isPainted AND year = :year AND month = :month ORDER BY activeTime DESC")
    @NotNull
    public java.util.List<ImgInfo> findByTypePaintedYearMonth(@NotNull
    java.lang.String typeId, int isPainted, @NotNull
    java.lang.String year, @NotNull
    java.lang.String month);

    @Query(" SELECT * FROM ImgInfo WHERE isHide = 0 AND typeId = :typeId AND isPainted = :isPainted ORDER BY activeTime DESC")
    @NotNull
    public java.util.List<ImgInfo> findByTypeAndPainted(@NotNull
    java.lang.String typeId, int isPainted);

    /**
     * hideFinishPic binds as 0 or 1: false makes the bracketed test true for every row, and true
     * drops rows with isPainted 2. Because of the inner join, an image linked to the category by
     * two ServerRelation rows appears twice.
     */
    @Query("SELECT img.* FROM ImgInfo AS img INNER JOIN ServerRelation AS sr ON img.id = sr.templateId WHERE img.isHide = 0 AND sr.categoryId = :category AND (:hideFinishPic = 0 OR img.isPainted != 2) ORDER BY img.activeTime DESC, img.weight ASC LIMIT :limit OFFSET :offset")
    @NotNull
    public java.util.List<ImgInfo> findByCategoryHideFinishedPage(@NotNull
    java.lang.String category, boolean hideFinishPic, int limit, int offset);

    @Query(" SELECT * FROM ImgInfo WHERE themeId = :themeId")
    @NotNull
    public java.util.List<ImgInfo> findByTheme(@NotNull
    java.lang.String themeId);

    /**
     * Room expands categoryIds into one placeholder per element; the activeTime bound is
     * inclusive, results run oldest first, and only unhidden rows with isPainted 0 qualify.
     */
    @Query("SELECT ImgInfo.* FROM ImgInfo INNER JOIN ServerRelation ON ImgInfo.id = ServerRelation.templateId WHERE ImgInfo.isHide = 0 AND ImgInfo.activeTime >= :activeTime AND ImgInfo.isPainted = 0 AND ServerRelation.categoryId IN (:categoryIds) ORDER BY ImgInfo.activeTime ASC LIMIT :limit")
    @NotNull
    public java.util.List<ImgInfo> findActiveByCategories(@NotNull
    java.lang.String activeTime, int limit, @NotNull
    java.util.List<java.lang.Long> categoryIds);

    /**
     * Counts only rows with isPainted exactly 2 for the theme, giving 0 when the theme has none.
     */
    @Query("SELECT COUNT(*) FROM ImgInfo WHERE themeId = :themeId AND isPainted = 2")
    public int countFinishedByTheme(@NotNull
    java.lang.String themeId);

    /**
     * Unlike findByIdTypeHideActive, isHide here comes from the argument alone, so hidden rows can
     * be fetched.
     */
    @Query("select * from ImgInfo where id = :id and typeId = :typeId and isHide = :isHide")
    @Nullable
    public ImgInfo findByIdTypeHide(long id, @NotNull
    java.lang.String typeId, int isHide);

    @Query("select * from ImgInfo where id = :svgId")
    @Nullable
    public ImgInfo findById(long svgId);

    // Default-argument helper: bit 0 of mask selects the default activeTime; a non-null obj is rejected.
    static java.util.List queryTemplatesByRelation(com.obtetro.coloringbynumber.dbroom.olddao.ImgInfoDao $this, java.lang.String activeTime, int limit, java.util.List categoryIds, int mask, java.lang.Object obj) {
        if (obj != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryTemplatesByRelation");
        // Example: mask 1 replaces whatever activeTime was passed with the fixed default, while
        // mask 0 or 2 leaves it as passed, because only the lowest bit is tested.
        if ((mask & 0x1) != 0) activeTime = "2020-01-01 00:00:00";
        return $this.findActiveByCategories(activeTime, limit, categoryIds);
    }

    /**
     * Static holder that forwards to queryTemplatesByRelation unchanged, so callers can reach the
     * helper through a class rather than through the interface.
     */
    final static class ImgInfoDaoDefaults {
        public static java.util.List queryTemplatesByRelation(com.obtetro.coloringbynumber.dbroom.olddao.ImgInfoDao $this, java.lang.String activeTime, int limit, java.util.List categoryIds, int mask, java.lang.Object obj) {
            return ImgInfoDao.queryTemplatesByRelation($this, activeTime, limit, categoryIds, mask, obj);
        }
    }
}
