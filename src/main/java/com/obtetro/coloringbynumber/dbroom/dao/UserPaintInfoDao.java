/*
 * Declares the Room insert and a lookup of one UserPaintInfoBean by user and exact timeStamp. The
 * static $default method applies the defaults picked by a bit mask, userId "0" and timeStamp 0,
 * then calls the query; DefaultImpls forwards to it.
 */
package com.obtetro.coloringbynumber.dbroom.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.obtetro.coloringbynumber.bean.UserPaintInfoBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface UserPaintInfoDao {
   // Each bit of the mask selects the default value for one argument.
   static UserPaintInfoBean queryUserPaintInfo$default(UserPaintInfoDao dao, String userId, long timeStamp, int mask, Object marker) {
      // A non-null marker throws; otherwise queryUserPaintInfo$default(dao, "u", 99, 2, null)
      // becomes dao.queryUserPaintInfo("u", 0).
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryUserPaintInfo");
      } else {
         if ((mask & 1) != 0) {
            userId = "0";
         }

         if ((mask & 2) != 0) {
            timeStamp = 0L;
         }

         return dao.queryUserPaintInfo(userId, timeStamp);
      }
   }

   @Insert(
      onConflict = 1
   )
   void insert(@NotNull UserPaintInfoBean bean);

   /**
    * Matches timeStamp exactly, so only a record stored with that same value is found; the result
    * may be null when none matches.
    */
   @Query("SELECT * FROM UserPaintInfoBean WHERE userId = :userId and timeStamp = :timeStamp")
   @Nullable
   UserPaintInfoBean queryUserPaintInfo(@NotNull String userId, long timeStamp);

   public static final class DefaultImpls {
      public static UserPaintInfoBean queryUserPaintInfo$default(UserPaintInfoDao dao, String userId, long timeStamp, int mask, Object marker) {
         return UserPaintInfoDao.queryUserPaintInfo$default(dao, userId, timeStamp, mask, marker);
      }
   }
}
