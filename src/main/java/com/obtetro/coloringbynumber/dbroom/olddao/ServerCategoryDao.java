/*
 * Room DAO contract for ServerCategory rows: a list read sorted by sequence, removal of one row, a
 * varargs upsert, and a coroutine upsert of a list.
 */
package com.obtetro.coloringbynumber.dbroom.olddao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obtetro.coloringbynumber.database.ServerCategory;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface ServerCategoryDao {

    /**
     * Lower sequence values come first. Rows with equal sequence have no guaranteed order among
     * themselves.
     */
    @Query("select * from ServerCategory order by sequence asc")
    @NonNull
    List<ServerCategory> getAll();

    @Delete
    void delete(@NonNull ServerCategory bean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NonNull ServerCategory... serverCategories);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertSuspend(@NonNull List<? extends ServerCategory> list, @NonNull Continuation<? super Unit> continuation);
}
