/*
 * Declares the Room queries and insert for unlocked template records, each filtered by user plus a
 * category or package id. The static $default methods fill in default argument values chosen by a
 * bit mask, then call the matching query, and DefaultImpls forwards to them unchanged. A non-null
 * marker makes each $default method throw UnsupportedOperationException instead of querying.
 */
package com.obtetro.coloringbynumber.dbroom.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.obtetro.coloringbynumber.bean.UnlockedLibTemplateBean;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface UnlockedTemplateDao {
   // Each bit of the mask selects the default value for one argument.
   static List queryUnlockedTemplates$default(UnlockedTemplateDao dao, String categoryId, String userId, int mask, Object marker) {
      // Only bit 2 is tested, for userId; categoryId is always taken as passed. With mask 2 and
      // categoryId "7", the call becomes queryUnlockedTemplates("7", "0").
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryUnlockedTemplates");
      } else {
         if ((mask & 2) != 0) {
            userId = "0";
         }

         return dao.queryUnlockedTemplates(categoryId, userId);
      }
   }

   /**
    * Bit 1 sets userId to "0" and bit 2 sets categoryId to an empty string; mask 3 applies both,
    * mask 1 keeps the caller's categoryId.
    */
   static List queryUnlockedTemplatesByCategory$default(UnlockedTemplateDao dao, String userId, String categoryId, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: synQueryUnlockedTemplatesByCategory");
      } else {
         if ((mask & 1) != 0) {
            userId = "0";
         }

         if ((mask & 2) != 0) {
            categoryId = "";
         }

         return dao.queryUnlockedTemplatesByCategory(userId, categoryId);
      }
   }

   /**
    * Same bit scheme as the category variant, with businessPackageId in the second slot; the
    * result may be null when no row matches.
    */
   static UnlockedLibTemplateBean queryUnlockedTemplateByPackage$default(UnlockedTemplateDao dao, String userId, String businessPackageId, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryUnlockedTemplateByBusinessPackageId");
      } else {
         if ((mask & 1) != 0) {
            userId = "0";
         }

         if ((mask & 2) != 0) {
            businessPackageId = "";
         }

         return dao.queryUnlockedTemplateByPackage(userId, businessPackageId);
      }
   }

   /**
    * The continuation is never replaced and is passed straight through, so the call suspends or
    * returns just as the plain async query does.
    */
   static Object queryUnlockedTemplatesByCategoryAsync$default(UnlockedTemplateDao dao, String userId, String categoryId, Continuation continuation, int mask, Object marker) {
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: queryUnlockedTemplatesByCategory");
      } else {
         if ((mask & 1) != 0) {
            userId = "0";
         }

         if ((mask & 2) != 0) {
            categoryId = "";
         }

         return dao.queryUnlockedTemplatesByCategoryAsync(userId, categoryId, continuation);
      }
   }

   /**
    * The implementation runs this as INSERT OR REPLACE inside a transaction, so inserting a
    * conflicting record replaces the stored one.
    */
   @Insert(
      onConflict = 1
   )
   void insert(@NotNull UnlockedLibTemplateBean bean);

   /**
    * Unordered, unlike the by-category queries below, and takes categoryId before userId; callers
    * must keep that argument order.
    */
   @Query("SELECT * FROM UnlockedLibTemplateBean WHERE categoryId = :categoryId and userId = :userId")
   @Nullable
   List<UnlockedLibTemplateBean> queryUnlockedTemplates(@NotNull String categoryId, @NotNull String userId);

   @Query("SELECT * FROM UnlockedLibTemplateBean WHERE userId = :userId and businessPackageId = :businessPackageId")
   @Nullable
   UnlockedLibTemplateBean queryUnlockedTemplateByPackage(@NotNull String userId, @NotNull String businessPackageId);

   /**
    * Suspending form of queryUnlockedTemplatesByCategory with the same SQL; Room completes the
    * continuation with the resulting list.
    */
   @Query("SELECT * FROM UnlockedLibTemplateBean WHERE userId = :userId and categoryId = :categoryId ORDER BY unlockTime DESC")
   @Nullable
   Object queryUnlockedTemplatesByCategoryAsync(@NotNull String userId, @NotNull String categoryId, @NotNull Continuation<? super List<UnlockedLibTemplateBean>> continuation);

   @Query("SELECT * FROM UnlockedLibTemplateBean WHERE userId = :userId and categoryId = :categoryId ORDER BY unlockTime DESC")
   @Nullable
   List<UnlockedLibTemplateBean> queryUnlockedTemplatesByCategory(@NotNull String userId, @NotNull String categoryId);

   /**
    * Static forwarders with the same signatures as the interface's $default methods, so calls made
    * through this class behave identically.
    */
   public static final class DefaultImpls {
      public static UnlockedLibTemplateBean queryUnlockedTemplateByPackage$default(UnlockedTemplateDao dao, String userId, String businessPackageId, int mask, Object marker) {
         return UnlockedTemplateDao.queryUnlockedTemplateByPackage$default(dao, userId, businessPackageId, mask, marker);
      }

      public static List queryUnlockedTemplates$default(UnlockedTemplateDao dao, String categoryId, String userId, int mask, Object marker) {
         return UnlockedTemplateDao.queryUnlockedTemplates$default(dao, categoryId, userId, mask, marker);
      }

      public static Object queryUnlockedTemplatesByCategoryAsync$default(UnlockedTemplateDao dao, String userId, String categoryId, Continuation continuation, int mask, Object marker) {
         return UnlockedTemplateDao.queryUnlockedTemplatesByCategoryAsync$default(dao, userId, categoryId, continuation, mask, marker);
      }

      public static List queryUnlockedTemplatesByCategory$default(UnlockedTemplateDao dao, String userId, String categoryId, int mask, Object marker) {
         return UnlockedTemplateDao.queryUnlockedTemplatesByCategory$default(dao, userId, categoryId, mask, marker);
      }
   }
}
