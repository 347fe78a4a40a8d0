/*
 * Room interface for category rows: bulk replace-on-conflict inserts, deletes by entity, and two
 * filtered reads that return only rows with deleted = 0 and status = 1.
 */
package com.obtetro.coloringbynumber.dbroom.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.obtetro.coloringbynumber.bean.BeanCategoryInfo;
import com.obtetro.coloringbynumber.bean.beanrelation.BeanCategoryRelationAll;

import java.util.List;

@Dao
public interface CategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCategories(@NonNull List<BeanCategoryInfo> list);


    /**
     * Rows of one type, highest sequence first: a row with sequence 5 comes before one with 2.
     */
    @Query("SELECT * FROM BeanCategoryInfo WHERE type = :type and deleted = 0 and status = 1 ORDER BY sequence DESC")
    @Nullable
    List<BeanCategoryInfo> getCategoriesByType(@NonNull String type);


    @Transaction
    @Query("SELECT * FROM BeanCategoryInfo WHERE type = :type and deleted = 0 and status = 1 and startDateTimeStamp < :curTime and month != '1970-01-01' ORDER BY startDateTimeStamp DESC")
    @Nullable
    List<BeanCategoryRelationAll> getCategoriesByTypeBefore(@NonNull String type, long curTime);


    @Delete
    void deleteCategories(@NonNull List<BeanCategoryInfo> list);
}
