package com.obtetro.coloringbynumber.dbroom.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obtetro.coloringbynumber.bean.TaskBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Room DAO for the task center's TaskBean rows, one per task and user.
 */
@Dao
public interface TaskDao {
    /**
     * REPLACE overwrites the stored row of the same task and user.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NotNull TaskBean bean);

    /**
     * Returns null when the task has no row yet.
     */
    @Query("SELECT * FROM TaskBean WHERE taskId = :taskId and userId = :userId")
    @Nullable
    TaskBean queryTask(@NotNull String taskId, @NotNull String userId);
}
