/*
 * Room interface for extension category rows: bulk replace-on-conflict inserts, deletes by entity,
 * and a read of one category's rows together with their related business data.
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

import com.obtetro.coloringbynumber.bean.BeanExtensionCategoryInfo;
import com.obtetro.coloringbynumber.bean.beanrelation.BeanExtensionRelationBusiness;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface ExtensionCategoryDao {


    /**
     * Suspend-style read: the list arrives through the continuation, and the Object return is
     * either that list or Kotlin's suspension marker. Only rows with deleted = 0 and onlineStatus
     * = 1 match, highest sequence first.
     */
    @Transaction
    @Query("SELECT * FROM BeanExtensionCategoryInfo WHERE categoryId = :typeId and deleted = 0 and onlineStatus = 1 order by sequence DESC")
    @Nullable
    Object getExtensionRelations(@NonNull String typeId, @NonNull Continuation<? super List<BeanExtensionRelationBusiness>> continuation);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertExtensionCategories(@NonNull List<BeanExtensionCategoryInfo> list);

    @Delete
    void deleteExtensionCategories(@NonNull List<BeanExtensionCategoryInfo> list);
}
