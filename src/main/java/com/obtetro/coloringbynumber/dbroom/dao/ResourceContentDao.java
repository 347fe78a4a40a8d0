/*
 * Room interface for resource content rows: replace-on-conflict bulk inserts and lookups by id,
 * either for a list of ids or for one id through a suspend-style call.
 */
package com.obtetro.coloringbynumber.dbroom.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obtetro.coloringbynumber.bean.BeanResourceContentInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface ResourceContentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertResourceContents(@NonNull List<BeanResourceContentInfo> list);

    /**
     * Room expands :list into one placeholder per id; ids with no matching row are simply absent,
     * and the query sets no order, so results need not follow the input order.
     */
    @Query("SELECT * FROM BeanResourceContentInfo WHERE id in (:list)")
    @Nullable
    List<BeanResourceContentInfo> getResourceContentsByIds(@NonNull List<String> list);


    @Query("SELECT * FROM BeanResourceContentInfo WHERE id = :resourceId")
    @Nullable
    Object getResourceContentById(@NonNull String resourceId, @NonNull Continuation<? super BeanResourceContentInfo> continuation);
}
