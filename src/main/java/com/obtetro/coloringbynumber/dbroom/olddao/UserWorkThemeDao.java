/*
 * Declares Room access to UserWorkThemeBean rows: a newest-first read of the whole table, plus
 * single and suspending batch inserts that replace clashing rows.
 */
package com.obtetro.coloringbynumber.dbroom.olddao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obtetro.coloringbynumber.database.UserWorkThemeBean;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Dao
public interface UserWorkThemeDao {

  /**
   * Returns every row with no filter; an empty table gives an empty list.
   */
  @Query("select * from UserWorkThemeBean order by insertTime desc")
  @NonNull
  public List<UserWorkThemeBean> getAllOrderedByInsertTime();

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public void insert(@NonNull UserWorkThemeBean themeBean);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  @Nullable
  public Object insertAll(@NonNull List<? extends UserWorkThemeBean> themeBeans, @NonNull Continuation<? super Unit> continuation);
}
