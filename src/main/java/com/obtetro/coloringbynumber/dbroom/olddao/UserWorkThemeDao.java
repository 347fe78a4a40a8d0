package com.obtetro.coloringbynumber.dbroom.olddao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.obtetro.coloringbynumber.database.UserWorkThemeBean;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import annotations.NonNull2;
import annotations.Nullable2;

@Dao
public interface UserWorkThemeDao {

  /**
   * Newest insertTime first. An empty table yields an empty list.
   */
  @Query("select * from UserWorkThemeBean order by insertTime desc")
  @NonNull2
  public List<UserWorkThemeBean> getAllOrderedByInsertTime();

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public void insert(@NonNull2 UserWorkThemeBean themeBean);

  /**
   * Suspends. Existing rows with the same key are replaced, as with insert.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  @Nullable2
  public Object insertAll(@NonNull2 List<? extends UserWorkThemeBean> themeBeans, @NonNull2 Continuation<? super Unit> continuation);
}
