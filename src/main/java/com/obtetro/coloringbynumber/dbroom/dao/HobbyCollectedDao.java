/*
 * Declares Room access to HobbyCollectedBean rows per userId: an insert that replaces conflicting
 * rows, two single-row lookups that return null when nothing matches, and a receivedTime-ordered
 * list filtered by isReceived.
 */
package com.obtetro.coloringbynumber.dbroom.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obtetro.coloringbynumber.bean.HobbyCollectedBean;

import java.util.List;

/**
 * @Description: 数据库：收集的爱好模块
 */
@Dao
public interface HobbyCollectedDao {

    /**
     * A row that conflicts on a uniqueness constraint is overwritten instead of raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NonNull HobbyCollectedBean hobbyCollected);

    /**
     * Also matches categoryName, so it can return null where findByCategoryAndUser finds a row.
     */
    @Nullable
    @Query("SELECT * FROM HobbyCollectedBean WHERE categoryId = :categoryId AND categoryName = :categoryName AND userId = :userId")
    HobbyCollectedBean findByCategoryNameAndUser(@NonNull String categoryId, @NonNull String categoryName, @NonNull String userId);

    @Nullable
    @Query("SELECT * FROM HobbyCollectedBean WHERE categoryId = :categoryId AND userId = :userId")
    HobbyCollectedBean findByCategoryAndUser(@NonNull String categoryId, @NonNull String userId);

    /**
     * Rows with the largest receivedTime come first.
     */
    @Nullable
    @Query("SELECT * FROM HobbyCollectedBean WHERE isReceived = :isReceived AND userId = :userId ORDER BY receivedTime DESC")
    List<HobbyCollectedBean> queryReceivedHobbyCollected(boolean isReceived, @NonNull String userId);

    // isReceived defaults to true
    default List<HobbyCollectedBean> queryReceivedHobbyCollected(@NonNull String userId){
        return queryReceivedHobbyCollected(true, userId);
    }
}
