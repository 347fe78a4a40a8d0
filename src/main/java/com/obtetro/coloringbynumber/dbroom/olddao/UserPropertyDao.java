/*
 * Declares Room access to UserPropertyBean rows: a suspending batch insert that replaces clashing
 * rows, a blocking update and a read of one bean.
 */
package com.obtetro.coloringbynumber.dbroom.olddao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.obtetro.coloringbynumber.database.UserPropertyBean;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Dao
public interface UserPropertyDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  @Nullable
  public Object insertAll(@NonNull List<? extends UserPropertyBean> userPropertyBeans,
      @NonNull Continuation<? super Unit> continuation);

  @Update
  public void update(@NonNull UserPropertyBean userPropertyBean);

  /**
   * Has no WHERE or ORDER BY, so it yields the first row returned, or null when the table is
   * empty.
   */
  @Query("select * from UserPropertyBean")
  @Nullable
  public UserPropertyBean query();
}
