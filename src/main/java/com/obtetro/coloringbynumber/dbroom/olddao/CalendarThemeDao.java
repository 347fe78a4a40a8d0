/*
 * Room DAO contract for CalendarThemeBean rows, which pair a year and month with a theme colour
 * and background animation URLs. It offers a full read, a year-and-month lookup, batch upsert and
 * update, and a coroutine form of the upsert.
 */
package com.obtetro.coloringbynumber.dbroom.olddao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obtetro.coloringbynumber.database.CalendarThemeBean;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface CalendarThemeDao {

    @Query("select * from CalendarThemeBean")
    @NonNull
    List<CalendarThemeBean> getAll();

    /**
     * LIMIT 1 returns at most one row even when several share a year and month. The result is null
     * when none match.
     */
    @Query("select * from CalendarThemeBean where year=:year and month=:month limit 1")
    @Nullable
    CalendarThemeBean findByYearAndMonth(@NonNull String year, @NonNull String month);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(@NonNull List<? extends CalendarThemeBean> modelResultBeans);

    @Update
    void update(@NonNull List<? extends CalendarThemeBean> modelResultBeans);

    @Nullable
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertSuspend(@NonNull List<? extends CalendarThemeBean> modelResultBeans, @NonNull Continuation<? super Unit> continuation);
}
