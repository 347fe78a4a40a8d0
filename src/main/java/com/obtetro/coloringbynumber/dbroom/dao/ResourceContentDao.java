package com.obtetro.coloringbynumber.dbroom.dao;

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
    void insertResourceContents(@annotations.NonNull2 List<BeanResourceContentInfo> list);

    /**
     * Each id in the list becomes its own bound parameter. An empty list matches no rows.
     */
    @Query("SELECT * FROM BeanResourceContentInfo WHERE id in (:list)")
    @annotations.Nullable2
    List<BeanResourceContentInfo> getResourceContentsByIds(@annotations.NonNull2 List<String> list);


    /**
     * This is a suspending lookup, and the result is null when no row has this id.
     */
    @Query("SELECT * FROM BeanResourceContentInfo WHERE id = :resourceId")
    @annotations.Nullable2
    Object getResourceContentById(@annotations.NonNull2 String resourceId, @annotations.NonNull2 Continuation<? super BeanResourceContentInfo> continuation);
}
