/*
 * Stores and reads BeanTemplateInfoDBM rows for one user at a time through Room. Three statement
 * adapters, built once in the constructor, share the database: an INSERT OR REPLACE writer, and a
 * delete and an UPDATE OR REPLACE that both match rows by userId and packageResourceId. Blocking
 * methods run on the caller's thread. Suspend methods pass a Callable to CoroutinesRoom.execute.
 * LiveData and Flow methods register a Callable that runs again whenever the BeanTemplateInfoDBM
 * table is invalidated. Every read maps each cursor row through the one private converter at the
 * end, so renaming a column means editing the SQL strings, both bind methods and that converter
 * together.
 */
package com.obtetro.coloringbynumber.dbroom.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of TemplateInfoDao, in the shape the Room compiler gives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TemplateInfoDaoImpl implements TemplateInfoDao {
  // The one database shared by every adapter and query. Transactions, the query executors used by
  // CoroutinesRoom and the invalidation tracker behind LiveData and Flow all come from it.
  private final RoomDatabase __db;

  // Shared by insertTemplateInfo, upsertTemplateInfo, saveTemplateInfo and both async upserts.
  // Because its SQL is INSERT OR REPLACE, each of them overwrites a conflicting row rather than
  // failing.
  private final EntityInsertionAdapter<BeanTemplateInfoDBM> __insertionAdapterOfBeanTemplateInfoDBM;

  // Deletes by userId and packageResourceId only, so the other fields of the passed entity have no
  // effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<BeanTemplateInfoDBM> __deletionAdapterOfBeanTemplateInfoDBM;

  // Rewrites all 36 columns of the row found by the entity's userId and packageResourceId.
  private final EntityDeletionOrUpdateAdapter<BeanTemplateInfoDBM> __updateAdapterOfBeanTemplateInfoDBM;

  public TemplateInfoDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeanTemplateInfoDBM = new EntityInsertionAdapter<BeanTemplateInfoDBM>(__db) {
      // The column list holds 36 names and 36 placeholders. bind fills them in the same order by
      // index, so adding or moving a column means editing both together.
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `BeanTemplateInfoDBM` (`userId`,`packageResourceId`,`packageId`,`resourceCode`,`isFinished`,`interfaceVersion`,`isPainted`,`isRewardStatus`,`paintProgress`,`updateTime`,`coverPath`,`onlineWorksId`,`paintPathJson`,`svgDone`,`removeWaterMark`,`resourceMd5`,`animationMd5`,`blockTemplate`,`thumbnailUrl`,`pdfLineFilePath`,`pngLineFilePath`,`solidFilePath`,`clipPngFilePath`,`blockJsonFilePath`,`paintProgressJsonFilePath`,`paintProgressBitmapFilePath`,`paintProgressAreaFilePath`,`paintedFinishFilePath`,`surpriseColor`,`allBlockSize`,`allColorSize`,`imgWidth`,`imgHeight`,`like`,`likeStateTime`,`showClaimPropGift`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // userId, packageResourceId and packageId are bound with no null check and must be non-null.
      // Every other string column, and surpriseColor, binds SQL NULL when its getter returns null.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BeanTemplateInfoDBM entity) {
        statement.bindString(1, entity.getUserId());
        statement.bindString(2, entity.getPackageResourceId());
        statement.bindString(3, entity.getPackageId());
        if (entity.getResourceCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getResourceCode());
        }
        // isFinished, isPainted and isRewardStatus are bound as the ints the entity holds, not as
        // booleans. The paint-state queries below compare isPainted with the int the caller
        // passes.
        statement.bindLong(5, entity.isFinished());
        statement.bindLong(6, entity.getInterfaceVersion());
        statement.bindLong(7, entity.isPainted());
        statement.bindLong(8, entity.isRewardStatus());
        // paintProgress is written with bindDouble. The converter reads it back with getFloat.
        statement.bindDouble(9, entity.getPaintProgress());
        statement.bindLong(10, entity.getUpdateTime());
        if (entity.getCoverPath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCoverPath());
        }
        if (entity.getOnlineWorksId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getOnlineWorksId());
        }
        if (entity.getPaintPathJson() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPaintPathJson());
        }
        // svgDone and removeWaterMark are plain ints with no null path.
        statement.bindLong(14, entity.getSvgDone());
        statement.bindLong(15, entity.getRemoveWaterMark());
        if (entity.getResourceMd5() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getResourceMd5());
        }
        if (entity.getAnimationMd5() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getAnimationMd5());
        }
        // The boolean blockTemplate is stored as 1 or 0. The converter turns any nonzero value
        // back into true.
        final int _tmp_0 = entity.getBlockTemplate() ? 1 : 0;
        statement.bindLong(18, _tmp_0);
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getThumbnailUrl());
        }
        if (entity.getPdfLineFilePath() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getPdfLineFilePath());
        }
        if (entity.getPngLineFilePath() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPngLineFilePath());
        }
        if (entity.getSolidFilePath() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getSolidFilePath());
        }
        if (entity.getClipPngFilePath() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getClipPngFilePath());
        }
        if (entity.getBlockJsonFilePath() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getBlockJsonFilePath());
        }
        if (entity.getPaintProgressJsonFilePath() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getPaintProgressJsonFilePath());
        }
        if (entity.getPaintProgressBitmapFilePath() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getPaintProgressBitmapFilePath());
        }
        if (entity.getPaintProgressAreaFilePath() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getPaintProgressAreaFilePath());
        }
        if (entity.getPaintedFinishFilePath() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getPaintedFinishFilePath());
        }
        // surpriseColor is a nullable boxed value. The null check comes first because binding it
        // with bindLong unboxes it.
        if (entity.getSurpriseColor() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getSurpriseColor());
        }
        // The size, dimension, like and gift fields are all non-null numbers bound as longs.
        // likeStateTime at 35 is the only one read back as a long.
        statement.bindLong(30, entity.getAllBlockSize());
        statement.bindLong(31, entity.getAllColorSize());
        statement.bindLong(32, entity.getImgWidth());
        statement.bindLong(33, entity.getImgHeight());
        statement.bindLong(34, entity.getLike());
        statement.bindLong(35, entity.getLikeStateTime());
        statement.bindLong(36, entity.getShowClaimPropGift());
      }
    };
    this.__deletionAdapterOfBeanTemplateInfoDBM = new EntityDeletionOrUpdateAdapter<BeanTemplateInfoDBM>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `BeanTemplateInfoDBM` WHERE `userId` = ? AND `packageResourceId` = ?";
      }

      // Binds just the two key values, in the WHERE clause's order: userId first, then
      // packageResourceId.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BeanTemplateInfoDBM entity) {
        statement.bindString(1, entity.getUserId());
        statement.bindString(2, entity.getPackageResourceId());
      }
    };
    this.__updateAdapterOfBeanTemplateInfoDBM = new EntityDeletionOrUpdateAdapter<BeanTemplateInfoDBM>(__db) {
      // UPDATE OR REPLACE: if the new values would break a uniqueness constraint held by another
      // row, SQLite deletes that other row so the update can go through. The statement has 38
      // placeholders, 36 SET values then two WHERE keys.
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `BeanTemplateInfoDBM` SET `userId` = ?,`packageResourceId` = ?,`packageId` = ?,`resourceCode` = ?,`isFinished` = ?,`interfaceVersion` = ?,`isPainted` = ?,`isRewardStatus` = ?,`paintProgress` = ?,`updateTime` = ?,`coverPath` = ?,`onlineWorksId` = ?,`paintPathJson` = ?,`svgDone` = ?,`removeWaterMark` = ?,`resourceMd5` = ?,`animationMd5` = ?,`blockTemplate` = ?,`thumbnailUrl` = ?,`pdfLineFilePath` = ?,`pngLineFilePath` = ?,`solidFilePath` = ?,`clipPngFilePath` = ?,`blockJsonFilePath` = ?,`paintProgressJsonFilePath` = ?,`paintProgressBitmapFilePath` = ?,`paintProgressAreaFilePath` = ?,`paintedFinishFilePath` = ?,`surpriseColor` = ?,`allBlockSize` = ?,`allColorSize` = ?,`imgWidth` = ?,`imgHeight` = ?,`like` = ?,`likeStateTime` = ?,`showClaimPropGift` = ? WHERE `userId` = ? AND `packageResourceId` = ?";
      }

      // Indices 1 to 36 repeat the insert binding exactly, with the same null rules and the same
      // 1/0 boolean.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BeanTemplateInfoDBM entity) {
        statement.bindString(1, entity.getUserId());
        statement.bindString(2, entity.getPackageResourceId());
        statement.bindString(3, entity.getPackageId());
        if (entity.getResourceCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getResourceCode());
        }
        statement.bindLong(5, entity.isFinished());
        statement.bindLong(6, entity.getInterfaceVersion());
        statement.bindLong(7, entity.isPainted());
        statement.bindLong(8, entity.isRewardStatus());
        statement.bindDouble(9, entity.getPaintProgress());
        statement.bindLong(10, entity.getUpdateTime());
        if (entity.getCoverPath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCoverPath());
        }
        if (entity.getOnlineWorksId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getOnlineWorksId());
        }
        if (entity.getPaintPathJson() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getPaintPathJson());
        }
        statement.bindLong(14, entity.getSvgDone());
        statement.bindLong(15, entity.getRemoveWaterMark());
        if (entity.getResourceMd5() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getResourceMd5());
        }
        if (entity.getAnimationMd5() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getAnimationMd5());
        }
        final int _tmp_0 = entity.getBlockTemplate() ? 1 : 0;
        statement.bindLong(18, _tmp_0);
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getThumbnailUrl());
        }
        if (entity.getPdfLineFilePath() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getPdfLineFilePath());
        }
        if (entity.getPngLineFilePath() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPngLineFilePath());
        }
        if (entity.getSolidFilePath() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getSolidFilePath());
        }
        if (entity.getClipPngFilePath() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getClipPngFilePath());
        }
        if (entity.getBlockJsonFilePath() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getBlockJsonFilePath());
        }
        if (entity.getPaintProgressJsonFilePath() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getPaintProgressJsonFilePath());
        }
        if (entity.getPaintProgressBitmapFilePath() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getPaintProgressBitmapFilePath());
        }
        if (entity.getPaintProgressAreaFilePath() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getPaintProgressAreaFilePath());
        }
        if (entity.getPaintedFinishFilePath() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getPaintedFinishFilePath());
        }
        if (entity.getSurpriseColor() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getSurpriseColor());
        }
        statement.bindLong(30, entity.getAllBlockSize());
        statement.bindLong(31, entity.getAllColorSize());
        statement.bindLong(32, entity.getImgWidth());
        statement.bindLong(33, entity.getImgHeight());
        statement.bindLong(34, entity.getLike());
        statement.bindLong(35, entity.getLikeStateTime());
        statement.bindLong(36, entity.getShowClaimPropGift());
        // 37 and 38 bind the same userId and packageResourceId as 1 and 2. So an update only
        // touches a row that already has this key, and never moves a row to a new key; with no
        // such row, nothing changes.
        statement.bindString(37, entity.getUserId());
        statement.bindString(38, entity.getPackageResourceId());
      }
    };
  }

  // Wraps one insert in a transaction. setTransactionSuccessful marks it to commit, and
  // endTransaction in the finally commits it, or rolls it back if insert threw.
  @Override
  public void insertTemplateInfo(final BeanTemplateInfoDBM beanTemplateInfoDBM) {
    // Every blocking method makes this check. It throws if called from inside a suspending Room
    // transaction rather than run there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeanTemplateInfoDBM.insert(beanTemplateInfoDBM);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same statement and transaction as insertTemplateInfo. With REPLACE, an existing row with the
  // same key is deleted and this entity inserted, so no column keeps its old value.
  @Override
  public void upsertTemplateInfo(final BeanTemplateInfoDBM beanTemplateInfoDBM) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeanTemplateInfoDBM.insert(beanTemplateInfoDBM);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Identical in effect to insertTemplateInfo and upsertTemplateInfo.
  @Override
  public void saveTemplateInfo(final BeanTemplateInfoDBM beanTemplateInfoDBM) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeanTemplateInfoDBM.insert(beanTemplateInfoDBM);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // true tells CoroutinesRoom.execute to run the Callable on Room's transaction executor, off the
  // caller's thread. The returned Object is the suspend result, Unit once the write commits.
  @Override
  public Object upsertTemplateInfoAsync(final BeanTemplateInfoDBM beanTemplateInfoDBM, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The Callable still opens its own transaction, so the single insert commits or rolls back
        // as a unit.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBeanTemplateInfoDBM.insert(beanTemplateInfoDBM);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // insert on a list reuses one compiled statement for every element inside a single transaction:
  // either every row is written, or, if any insert throws, none. An empty list commits no change.
  @Override
  public Object upsertTemplateInfoListAsync(final List<BeanTemplateInfoDBM> beanTemplateInfoDBMs, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBeanTemplateInfoDBM.insert(beanTemplateInfoDBMs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // handle returns the count of deleted rows, which is dropped here. An entity with no matching
  // row is not an error and simply deletes nothing.
  @Override
  public void deleteTemplateInfo(final BeanTemplateInfoDBM beanTemplateInfoDBM) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBeanTemplateInfoDBM.handle(beanTemplateInfoDBM);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same statement and transaction as deleteTemplateInfo.
  @Override
  public void removeTemplateInfo(final BeanTemplateInfoDBM beanTemplateInfoDBM) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBeanTemplateInfoDBM.handle(beanTemplateInfoDBM);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend form of deleteTemplateInfo, run on the transaction executor.
  @Override
  public Object deleteTemplateInfoAsync(final BeanTemplateInfoDBM beanTemplateInfoDBM, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBeanTemplateInfoDBM.handle(beanTemplateInfoDBM);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // handleMultiple runs the key-matched delete once per entity with one statement in one
  // transaction, so a failure part way rolls back the deletions already made.
  @Override
  public Object deleteTemplateInfoListAsync(final List<BeanTemplateInfoDBM> beanTemplateInfoDBMs, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfBeanTemplateInfoDBM.handleMultiple(beanTemplateInfoDBMs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Entities whose key matches no row are skipped without error. Each matched row has all 36
  // columns overwritten from its entity, and the whole list commits together.
  @Override
  public void updateTemplateInfoList(final List<BeanTemplateInfoDBM> beanTemplateInfoDBMs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBeanTemplateInfoDBM.handleMultiple(beanTemplateInfoDBMs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend form of updateTemplateInfoList, run on the transaction executor.
  @Override
  public Object updateTemplateInfosAsync(final List<BeanTemplateInfoDBM> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBeanTemplateInfoDBM.handleMultiple(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // userId is bound now, on the caller's thread. The read then runs through CoroutinesRoom.execute
  // with false, on Room's query executor rather than in a transaction.
  @Override
  public Object queryTemplateInfos(final String userId, final Continuation<? super List<BeanTemplateInfoDBM>> continuation) {
    final String _sql = "SELECT * FROM BeanTemplateInfoDBM WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    // CoroutinesRoom.execute cancels this signal when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BeanTemplateInfoDBM>>() {
      @Override
      @Nullable
      public List<BeanTemplateInfoDBM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the cursor's row count so it never regrows. No match gives an
          // empty list, never null.
          final List<BeanTemplateInfoDBM> _result = new ArrayList<BeanTemplateInfoDBM>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_BeanTemplateInfoDBM(_cursor));
          }
          return _result;
        } finally {
          // The statement is used once here, so it goes back to the pool right after the cursor
          // closes.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryLocalTemplateInfos(final String userId, final Continuation<? super List<BeanTemplateInfoDBM>> continuation) {
    // Keeps only rows whose onlineWorksId is SQL NULL; a row with any stored onlineWorksId is left
    // out.
    final String _sql = "SELECT * FROM BeanTemplateInfoDBM WHERE userId = ? and onlineWorksId IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BeanTemplateInfoDBM>>() {
      @Override
      @Nullable
      public List<BeanTemplateInfoDBM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BeanTemplateInfoDBM> _result = new ArrayList<BeanTemplateInfoDBM>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_BeanTemplateInfoDBM(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryTemplateInfosByPaintStateAsync(final String userId, final int isPaint, final Continuation<? super List<BeanTemplateInfoDBM>> continuation) {
    // Newest updateTime first. isPaint is compared as an integer: passing 1 matches only rows
    // stored with isPainted 1.
    final String _sql = "SELECT * FROM BeanTemplateInfoDBM WHERE userId = ? AND isPainted = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, isPaint);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BeanTemplateInfoDBM>>() {
      @Override
      @Nullable
      public List<BeanTemplateInfoDBM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BeanTemplateInfoDBM> _result = new ArrayList<BeanTemplateInfoDBM>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_BeanTemplateInfoDBM(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The SQL sets no order and no limit. If several rows share this packageId, only the first the
  // cursor yields is mapped; no match gives null.
  @Override
  public BeanTemplateInfoDBM queryTemplateInfoByPackageId(final String userId, final String id) {
    final String _sql = "SELECT * FROM BeanTemplateInfoDBM WHERE userId = ? AND packageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, id);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BeanTemplateInfoDBM _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_BeanTemplateInfoDBM(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object queryTemplateInfosByPackageIdsAsync(final String userId, final List<String> packageIdList, final Continuation<? super List<BeanTemplateInfoDBM>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BeanTemplateInfoDBM WHERE userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND packageId in (");
    // The list size is read once and fixes both the placeholder count and the argument count. The
    // list must not change before the bind loop below.
    final int _inputSizePackageIdList = packageIdList.size();
    // For userId "u" and a packageIdList of "a", "b", "c" this builds "... userId = ? AND
    // packageId in (?,?,?)". _argCount is 4, with u bound at 1 and a, b, c at 2 to 4.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizePackageIdList);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSizePackageIdList;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    // Ids are bound in list order from index 2 on. An empty list leaves "in ()" with only userId
    // bound.
    for (String _item : packageIdList) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The statement bound above is used by this one run and released in its finally.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BeanTemplateInfoDBM>>() {
      @Override
      @Nullable
      public List<BeanTemplateInfoDBM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BeanTemplateInfoDBM> _result = new ArrayList<BeanTemplateInfoDBM>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_BeanTemplateInfoDBM(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reaches the continuation with null when the user has no row for this packageResourceId.
  @Override
  public Object queryTemplateInfoByResourceIdAsync(final String userId, final String resId, final Continuation<? super BeanTemplateInfoDBM> continuation) {
    final String _sql = "SELECT * FROM BeanTemplateInfoDBM WHERE userId = ? AND packageResourceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, resId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BeanTemplateInfoDBM>() {
      @Override
      @Nullable
      public BeanTemplateInfoDBM call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final BeanTemplateInfoDBM _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_BeanTemplateInfoDBM(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryTemplateInfoByWorksId(final String userId, final String onlineWorksId, final Continuation<? super BeanTemplateInfoDBM> continuation) {
    // Limit 1 returns a single row even if several share the onlineWorksId. With no ORDER BY,
    // which one is not fixed.
    final String _sql = "SELECT * FROM BeanTemplateInfoDBM WHERE userId = ? AND onlineWorksId = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, onlineWorksId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BeanTemplateInfoDBM>() {
      @Override
      @Nullable
      public BeanTemplateInfoDBM call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final BeanTemplateInfoDBM _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_BeanTemplateInfoDBM(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same SQL and bindings as queryTemplateInfosByPackageIdsAsync, run as a blocking call on the
  // caller's thread.
  @Override
  public List<BeanTemplateInfoDBM> queryTemplateInfosByPackageIdListAlt(final String userId, final List<String> packageIdList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BeanTemplateInfoDBM WHERE userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND packageId in (");
    final int _inputSizePackageIdList = packageIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizePackageIdList);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSizePackageIdList;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    for (String _item : packageIdList) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BeanTemplateInfoDBM> _result = new ArrayList<BeanTemplateInfoDBM>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_BeanTemplateInfoDBM(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches by packageResourceId instead of packageId. For example, an idList of 2 ids gives 3
  // arguments, with userId at 1.
  @Override
  public Object queryTemplateInfosByResourceIds(final String userId, final List<String> idList, final Continuation<? super List<BeanTemplateInfoDBM>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BeanTemplateInfoDBM WHERE userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND packageResourceId in (");
    final int _inputSizeIdList = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIdList);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSizeIdList;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    for (String _item : idList) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BeanTemplateInfoDBM>>() {
      @Override
      @Nullable
      public List<BeanTemplateInfoDBM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BeanTemplateInfoDBM> _result = new ArrayList<BeanTemplateInfoDBM>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_BeanTemplateInfoDBM(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // isPainted comes first in the signature but is bound second, because the SQL names userId
  // first.
  @Override
  public Integer countTemplateInfosByPaintState(final int isPainted, final String userId) {
    final String _sql = "SELECT COUNT(*) FROM BeanTemplateInfoDBM WHERE userId = ? AND isPainted = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, isPainted);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row, so the 0 branch only runs on an empty cursor. The int is
      // boxed into the Integer result.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // createLiveData watches the BeanTemplateInfoDBM table. Each write to it, including those made
  // by this DAO's adapters, runs the Callable again and posts a fresh list to active observers.
  @Override
  public LiveData<List<BeanTemplateInfoDBM>> queryLiveTemplateInfos(final String userId) {
    final String _sql = "SELECT * FROM BeanTemplateInfoDBM WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"BeanTemplateInfoDBM"}, false, new Callable<List<BeanTemplateInfoDBM>>() {
      @Override
      @Nullable
      public List<BeanTemplateInfoDBM> call() throws Exception {
        // The bound statement is shared by every rerun, so the finally closes only the cursor and
        // leaves the statement alive.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BeanTemplateInfoDBM> _result = new ArrayList<BeanTemplateInfoDBM>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_BeanTemplateInfoDBM(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage-collected, since the LiveData
      // may query again at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Placeholders and bindings are fixed when this method is called. Later changes to packageIdList
  // do not reach this LiveData; a new call is needed.
  @Override
  public LiveData<List<BeanTemplateInfoDBM>> queryLiveTemplateInfosByPackageIds(final String userId, final List<String> packageIdList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BeanTemplateInfoDBM WHERE userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND packageId in (");
    final int _inputSizePackageIdList = packageIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizePackageIdList);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSizePackageIdList;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    for (String _item : packageIdList) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"BeanTemplateInfoDBM"}, false, new Callable<List<BeanTemplateInfoDBM>>() {
      @Override
      @Nullable
      public List<BeanTemplateInfoDBM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BeanTemplateInfoDBM> _result = new ArrayList<BeanTemplateInfoDBM>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_BeanTemplateInfoDBM(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // 1 + 1 + n arguments: userId at 1, isPainted at 2, and package ids from 3. For example, 2 ids
  // give 4 arguments, with ids at 3 and 4.
  @Override
  public List<BeanTemplateInfoDBM> queryPaintedTemplateInfosByPackageIds(final String userId, final List<String> packageIdList, final int isPainted) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BeanTemplateInfoDBM WHERE userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND isPainted = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND packageId in (");
    final int _inputSizePackageIdList = packageIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizePackageIdList);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + 1 + _inputSizePackageIdList;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, isPainted);
    _argIndex++;
    for (String _item : packageIdList) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BeanTemplateInfoDBM> _result = new ArrayList<BeanTemplateInfoDBM>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_BeanTemplateInfoDBM(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // isPainted is bound first here because this SQL names it first, unlike
  // countTemplateInfosByPaintState. Rows come newest updateTime first.
  @Override
  public List<BeanTemplateInfoDBM> queryTemplateInfosByPaintState(final int isPainted, final String userId) {
    final String _sql = "SELECT * FROM BeanTemplateInfoDBM WHERE isPainted = ? AND userId = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isPainted);
    _argIndex++;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BeanTemplateInfoDBM> _result = new ArrayList<BeanTemplateInfoDBM>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_BeanTemplateInfoDBM(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Descending updateTime puts the most recent row first, and only that row is mapped. With rows
  // stored at 100 and 250, the one at 250 is returned.
  @Override
  public BeanTemplateInfoDBM queryLatestTemplateInfoByResourceId(final String userId, final String resourceId) {
    final String _sql = "SELECT * FROM BeanTemplateInfoDBM WHERE userId = ? AND packageResourceId = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, resourceId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BeanTemplateInfoDBM _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_BeanTemplateInfoDBM(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of queryLatestTemplateInfoByResourceId. It posts null while no row matches, and
  // the newest row after each table change.
  @Override
  public LiveData<BeanTemplateInfoDBM> observeLatestTemplateInfoByResourceId(final String userId, final String resourceId) {
    final String _sql = "SELECT * FROM BeanTemplateInfoDBM WHERE userId = ? AND packageResourceId = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, resourceId);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"BeanTemplateInfoDBM"}, false, new Callable<BeanTemplateInfoDBM>() {
      @Override
      @Nullable
      public BeanTemplateInfoDBM call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final BeanTemplateInfoDBM _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_BeanTemplateInfoDBM(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same SQL and bindings as queryTemplateInfosByPackageIdListAlt.
  @Override
  public List<BeanTemplateInfoDBM> queryTemplateInfosByPackageIdList(final String userId, final List<String> packageIdList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BeanTemplateInfoDBM WHERE userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND packageId in (");
    final int _inputSizePackageIdList = packageIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizePackageIdList);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSizePackageIdList;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    for (String _item : packageIdList) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BeanTemplateInfoDBM> _result = new ArrayList<BeanTemplateInfoDBM>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_BeanTemplateInfoDBM(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The Set's iteration order decides which id goes in which placeholder. That has no effect on
  // what an IN clause matches, and a Set cannot bind the same id twice.
  @Override
  public LiveData<List<BeanTemplateInfoDBM>> queryLiveTemplateInfosByPackageIdSet(final String userId, final Set<String> packageIdList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BeanTemplateInfoDBM WHERE userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND packageId in (");
    final int _inputSizePackageIdList = packageIdList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizePackageIdList);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSizePackageIdList;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    for (String _item : packageIdList) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"BeanTemplateInfoDBM"}, false, new Callable<List<BeanTemplateInfoDBM>>() {
      @Override
      @Nullable
      public List<BeanTemplateInfoDBM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BeanTemplateInfoDBM> _result = new ArrayList<BeanTemplateInfoDBM>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_BeanTemplateInfoDBM(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart of queryTemplateInfos: every row for the user, in no set order.
  @Override
  public List<BeanTemplateInfoDBM> queryTemplateInfoList(final String userId) {
    final String _sql = "SELECT * FROM BeanTemplateInfoDBM WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BeanTemplateInfoDBM> _result = new ArrayList<BeanTemplateInfoDBM>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_BeanTemplateInfoDBM(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // createFlow emits the query result when collected, then again after each invalidation of the
  // table. The statement lives as long as this Callable, as with the LiveData queries.
  @Override
  public Flow<List<BeanTemplateInfoDBM>> flowTemplateInfosByPaintState(final int isPainted, final String userId) {
    final String _sql = "SELECT * FROM BeanTemplateInfoDBM WHERE isPainted = ? AND userId = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isPainted);
    _argIndex++;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BeanTemplateInfoDBM"}, new Callable<List<BeanTemplateInfoDBM>>() {
      @Override
      @Nullable
      public List<BeanTemplateInfoDBM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BeanTemplateInfoDBM> _result = new ArrayList<BeanTemplateInfoDBM>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_BeanTemplateInfoDBM(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released here, not in the finally, because every emission of the Flow reuses the bound
      // statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow form of queryTemplateInfos, with no ordering.
  @Override
  public Flow<List<BeanTemplateInfoDBM>> flowTemplateInfos(final String userId) {
    final String _sql = "SELECT * FROM BeanTemplateInfoDBM WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"BeanTemplateInfoDBM"}, new Callable<List<BeanTemplateInfoDBM>>() {
      @Override
      @Nullable
      public List<BeanTemplateInfoDBM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BeanTemplateInfoDBM> _result = new ArrayList<BeanTemplateInfoDBM>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_BeanTemplateInfoDBM(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<BeanTemplateInfoDBM> queryRecentPaintedTemplateInfos(final int isPainted, final String userId) {
    // The limit applies after sorting, so at most the eight rows with the largest updateTime come
    // back, newest first.
    final String _sql = "SELECT * FROM BeanTemplateInfoDBM WHERE isPainted = ? AND userId = ? ORDER BY updateTime DESC Limit 8";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isPainted);
    _argIndex++;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<BeanTemplateInfoDBM> _result = new ArrayList<BeanTemplateInfoDBM>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_BeanTemplateInfoDBM(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every row sharing the packageId, newest first, posted again after each table change.
  @Override
  public LiveData<List<BeanTemplateInfoDBM>> observeTemplateInfosByPackageId(final String userId, final String packageId) {
    final String _sql = "SELECT * FROM BeanTemplateInfoDBM WHERE userId = ? AND packageId = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, packageId);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"BeanTemplateInfoDBM"}, false, new Callable<List<BeanTemplateInfoDBM>>() {
      @Override
      @Nullable
      public List<BeanTemplateInfoDBM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BeanTemplateInfoDBM> _result = new ArrayList<BeanTemplateInfoDBM>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_BeanTemplateInfoDBM(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData form of queryTemplateInfosByPaintState, with the same argument order and sort.
  @Override
  public LiveData<List<BeanTemplateInfoDBM>> observeTemplateInfosByPaintState(final int isPainted, final String userId) {
    final String _sql = "SELECT * FROM BeanTemplateInfoDBM WHERE isPainted = ? AND userId = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isPainted);
    _argIndex++;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"BeanTemplateInfoDBM"}, false, new Callable<List<BeanTemplateInfoDBM>>() {
      @Override
      @Nullable
      public List<BeanTemplateInfoDBM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<BeanTemplateInfoDBM> _result = new ArrayList<BeanTemplateInfoDBM>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_BeanTemplateInfoDBM(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same SQL, binding and result as queryLatestTemplateInfoByResourceId: the newest matching row,
  // or null.
  @Override
  public BeanTemplateInfoDBM queryLatestTemplateInfoByResourceIdSync(final String userId, final String resourceId) {
    final String _sql = "SELECT * FROM BeanTemplateInfoDBM WHERE userId = ? AND packageResourceId = ? ORDER BY updateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex++;
    _statement.bindString(_argIndex, resourceId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final BeanTemplateInfoDBM _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_BeanTemplateInfoDBM(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list means no type converters are needed; every field maps to a plain SQLite type.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the cursor's current row into a new entity and never moves the cursor; callers advance
  // it. Each column is found by name with getColumnIndex. A column missing from the result gives
  // -1 and leaves that field at the entity's default instead of throwing.
  @NonNull
  private BeanTemplateInfoDBM __entityCursorConverter_BeanTemplateInfoDBM(@NonNull final Cursor cursor) {
    final BeanTemplateInfoDBM _entity = new BeanTemplateInfoDBM();
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    if (_cursorIndexOfUserId != -1) {
      _entity.setUserId(cursor.getString(_cursorIndexOfUserId));
    }
    final int _cursorIndexOfPackageResourceId = CursorUtil.getColumnIndex(cursor, "packageResourceId");
    if (_cursorIndexOfPackageResourceId != -1) {
      _entity.setPackageResourceId(cursor.getString(_cursorIndexOfPackageResourceId));
    }
    final int _cursorIndexOfPackageId = CursorUtil.getColumnIndex(cursor, "packageId");
    if (_cursorIndexOfPackageId != -1) {
      _entity.setPackageId(cursor.getString(_cursorIndexOfPackageId));
    }
    final int _cursorIndexOfResourceCode = CursorUtil.getColumnIndex(cursor, "resourceCode");
    if (_cursorIndexOfResourceCode != -1) {
      // A NULL resourceCode is read back as an empty string, not null, so a null written by bind
      // comes back non-null.
      if (cursor.isNull(_cursorIndexOfResourceCode)) {
        _entity.setResourceCode("");
      } else {
        _entity.setResourceCode(cursor.getString(_cursorIndexOfResourceCode));
      }
    }
    final int _cursorIndexOfIsFinished = CursorUtil.getColumnIndex(cursor, "isFinished");
    if (_cursorIndexOfIsFinished != -1) {
      _entity.setFinished(cursor.getInt(_cursorIndexOfIsFinished));
    }
    final int _cursorIndexOfInterfaceVersion = CursorUtil.getColumnIndex(cursor, "interfaceVersion");
    if (_cursorIndexOfInterfaceVersion != -1) {
      _entity.setInterfaceVersion(cursor.getInt(_cursorIndexOfInterfaceVersion));
    }
    final int _cursorIndexOfIsPainted = CursorUtil.getColumnIndex(cursor, "isPainted");
    if (_cursorIndexOfIsPainted != -1) {
      _entity.setPainted(cursor.getInt(_cursorIndexOfIsPainted));
    }
    final int _cursorIndexOfIsRewardStatus = CursorUtil.getColumnIndex(cursor, "isRewardStatus");
    if (_cursorIndexOfIsRewardStatus != -1) {
      _entity.setRewardStatus(cursor.getInt(_cursorIndexOfIsRewardStatus));
    }
    final int _cursorIndexOfPaintProgress = CursorUtil.getColumnIndex(cursor, "paintProgress");
    if (_cursorIndexOfPaintProgress != -1) {
      // getFloat narrows the value written with bindDouble.
      _entity.setPaintProgress(cursor.getFloat(_cursorIndexOfPaintProgress));
    }
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "updateTime");
    if (_cursorIndexOfUpdateTime != -1) {
      _entity.setUpdateTime(cursor.getLong(_cursorIndexOfUpdateTime));
    }
    final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndex(cursor, "coverPath");
    if (_cursorIndexOfCoverPath != -1) {
      // Nullable text columns are tested with isNull first and mapped to null explicitly. A NULL
      // stored by bind comes back as null.
      if (cursor.isNull(_cursorIndexOfCoverPath)) {
        _entity.setCoverPath(null);
      } else {
        _entity.setCoverPath(cursor.getString(_cursorIndexOfCoverPath));
      }
    }
    final int _cursorIndexOfOnlineWorksId = CursorUtil.getColumnIndex(cursor, "onlineWorksId");
    if (_cursorIndexOfOnlineWorksId != -1) {
      if (cursor.isNull(_cursorIndexOfOnlineWorksId)) {
        _entity.setOnlineWorksId(null);
      } else {
        _entity.setOnlineWorksId(cursor.getString(_cursorIndexOfOnlineWorksId));
      }
    }
    final int _cursorIndexOfPaintPathJson = CursorUtil.getColumnIndex(cursor, "paintPathJson");
    if (_cursorIndexOfPaintPathJson != -1) {
      if (cursor.isNull(_cursorIndexOfPaintPathJson)) {
        _entity.setPaintPathJson(null);
      } else {
        _entity.setPaintPathJson(cursor.getString(_cursorIndexOfPaintPathJson));
      }
    }
    final int _cursorIndexOfSvgDone = CursorUtil.getColumnIndex(cursor, "svgDone");
    if (_cursorIndexOfSvgDone != -1) {
      _entity.setSvgDone(cursor.getInt(_cursorIndexOfSvgDone));
    }
    final int _cursorIndexOfRemoveWaterMark = CursorUtil.getColumnIndex(cursor, "removeWaterMark");
    if (_cursorIndexOfRemoveWaterMark != -1) {
      _entity.setRemoveWaterMark(cursor.getInt(_cursorIndexOfRemoveWaterMark));
    }
    final int _cursorIndexOfResourceMd5 = CursorUtil.getColumnIndex(cursor, "resourceMd5");
    if (_cursorIndexOfResourceMd5 != -1) {
      if (cursor.isNull(_cursorIndexOfResourceMd5)) {
        _entity.setResourceMd5(null);
      } else {
        _entity.setResourceMd5(cursor.getString(_cursorIndexOfResourceMd5));
      }
    }
    final int _cursorIndexOfAnimationMd5 = CursorUtil.getColumnIndex(cursor, "animationMd5");
    if (_cursorIndexOfAnimationMd5 != -1) {
      if (cursor.isNull(_cursorIndexOfAnimationMd5)) {
        _entity.setAnimationMd5(null);
      } else {
        _entity.setAnimationMd5(cursor.getString(_cursorIndexOfAnimationMd5));
      }
    }
    final int _cursorIndexOfBlockTemplate = CursorUtil.getColumnIndex(cursor, "blockTemplate");
    if (_cursorIndexOfBlockTemplate != -1) {
      // Any nonzero value gives true: a stored 1 reads as true, and 0 as false.
      _entity.setBlockTemplate(cursor.getInt(_cursorIndexOfBlockTemplate) != 0);
    }
    final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndex(cursor, "thumbnailUrl");
    if (_cursorIndexOfThumbnailUrl != -1) {
      if (cursor.isNull(_cursorIndexOfThumbnailUrl)) {
        _entity.setThumbnailUrl(null);
      } else {
        _entity.setThumbnailUrl(cursor.getString(_cursorIndexOfThumbnailUrl));
      }
    }
    final int _cursorIndexOfPdfLineFilePath = CursorUtil.getColumnIndex(cursor, "pdfLineFilePath");
    if (_cursorIndexOfPdfLineFilePath != -1) {
      if (cursor.isNull(_cursorIndexOfPdfLineFilePath)) {
        _entity.setPdfLineFilePath(null);
      } else {
        _entity.setPdfLineFilePath(cursor.getString(_cursorIndexOfPdfLineFilePath));
      }
    }
    final int _cursorIndexOfPngLineFilePath = CursorUtil.getColumnIndex(cursor, "pngLineFilePath");
    if (_cursorIndexOfPngLineFilePath != -1) {
      if (cursor.isNull(_cursorIndexOfPngLineFilePath)) {
        _entity.setPngLineFilePath(null);
      } else {
        _entity.setPngLineFilePath(cursor.getString(_cursorIndexOfPngLineFilePath));
      }
    }
    final int _cursorIndexOfSolidFilePath = CursorUtil.getColumnIndex(cursor, "solidFilePath");
    if (_cursorIndexOfSolidFilePath != -1) {
      if (cursor.isNull(_cursorIndexOfSolidFilePath)) {
        _entity.setSolidFilePath(null);
      } else {
        _entity.setSolidFilePath(cursor.getString(_cursorIndexOfSolidFilePath));
      }
    }
    final int _cursorIndexOfClipPngFilePath = CursorUtil.getColumnIndex(cursor, "clipPngFilePath");
    if (_cursorIndexOfClipPngFilePath != -1) {
      if (cursor.isNull(_cursorIndexOfClipPngFilePath)) {
        _entity.setClipPngFilePath(null);
      } else {
        _entity.setClipPngFilePath(cursor.getString(_cursorIndexOfClipPngFilePath));
      }
    }
    final int _cursorIndexOfBlockJsonFilePath = CursorUtil.getColumnIndex(cursor, "blockJsonFilePath");
    if (_cursorIndexOfBlockJsonFilePath != -1) {
      if (cursor.isNull(_cursorIndexOfBlockJsonFilePath)) {
        _entity.setBlockJsonFilePath(null);
      } else {
        _entity.setBlockJsonFilePath(cursor.getString(_cursorIndexOfBlockJsonFilePath));
      }
    }
    final int _cursorIndexOfPaintProgressJsonFilePath = CursorUtil.getColumnIndex(cursor, "paintProgressJsonFilePath");
    if (_cursorIndexOfPaintProgressJsonFilePath != -1) {
      if (cursor.isNull(_cursorIndexOfPaintProgressJsonFilePath)) {
        _entity.setPaintProgressJsonFilePath(null);
      } else {
        _entity.setPaintProgressJsonFilePath(cursor.getString(_cursorIndexOfPaintProgressJsonFilePath));
      }
    }
    final int _cursorIndexOfPaintProgressBitmapFilePath = CursorUtil.getColumnIndex(cursor, "paintProgressBitmapFilePath");
    if (_cursorIndexOfPaintProgressBitmapFilePath != -1) {
      if (cursor.isNull(_cursorIndexOfPaintProgressBitmapFilePath)) {
        _entity.setPaintProgressBitmapFilePath(null);
      } else {
        _entity.setPaintProgressBitmapFilePath(cursor.getString(_cursorIndexOfPaintProgressBitmapFilePath));
      }
    }
    final int _cursorIndexOfPaintProgressAreaFilePath = CursorUtil.getColumnIndex(cursor, "paintProgressAreaFilePath");
    if (_cursorIndexOfPaintProgressAreaFilePath != -1) {
      if (cursor.isNull(_cursorIndexOfPaintProgressAreaFilePath)) {
        _entity.setPaintProgressAreaFilePath(null);
      } else {
        _entity.setPaintProgressAreaFilePath(cursor.getString(_cursorIndexOfPaintProgressAreaFilePath));
      }
    }
    final int _cursorIndexOfPaintedFinishFilePath = CursorUtil.getColumnIndex(cursor, "paintedFinishFilePath");
    if (_cursorIndexOfPaintedFinishFilePath != -1) {
      if (cursor.isNull(_cursorIndexOfPaintedFinishFilePath)) {
        _entity.setPaintedFinishFilePath(null);
      } else {
        _entity.setPaintedFinishFilePath(cursor.getString(_cursorIndexOfPaintedFinishFilePath));
      }
    }
    final int _cursorIndexOfSurpriseColor = CursorUtil.getColumnIndex(cursor, "surpriseColor");
    if (_cursorIndexOfSurpriseColor != -1) {
      // isNull is checked before getInt, so a stored NULL stays null instead of becoming a number.
      if (cursor.isNull(_cursorIndexOfSurpriseColor)) {
        _entity.setSurpriseColor(null);
      } else {
        _entity.setSurpriseColor(cursor.getInt(_cursorIndexOfSurpriseColor));
      }
    }
    final int _cursorIndexOfAllBlockSize = CursorUtil.getColumnIndex(cursor, "allBlockSize");
    if (_cursorIndexOfAllBlockSize != -1) {
      _entity.setAllBlockSize(cursor.getInt(_cursorIndexOfAllBlockSize));
    }
    final int _cursorIndexOfAllColorSize = CursorUtil.getColumnIndex(cursor, "allColorSize");
    if (_cursorIndexOfAllColorSize != -1) {
      _entity.setAllColorSize(cursor.getInt(_cursorIndexOfAllColorSize));
    }
    final int _cursorIndexOfImgWidth = CursorUtil.getColumnIndex(cursor, "imgWidth");
    if (_cursorIndexOfImgWidth != -1) {
      _entity.setImgWidth(cursor.getInt(_cursorIndexOfImgWidth));
    }
    final int _cursorIndexOfImgHeight = CursorUtil.getColumnIndex(cursor, "imgHeight");
    if (_cursorIndexOfImgHeight != -1) {
      _entity.setImgHeight(cursor.getInt(_cursorIndexOfImgHeight));
    }
    final int _cursorIndexOfLike = CursorUtil.getColumnIndex(cursor, "like");
    if (_cursorIndexOfLike != -1) {
      _entity.setLike(cursor.getInt(_cursorIndexOfLike));
    }
    final int _cursorIndexOfLikeStateTime = CursorUtil.getColumnIndex(cursor, "likeStateTime");
    if (_cursorIndexOfLikeStateTime != -1) {
      // likeStateTime is read as a long, matching its bindLong at index 35. The other trailing
      // numbers are read as ints.
      _entity.setLikeStateTime(cursor.getLong(_cursorIndexOfLikeStateTime));
    }
    final int _cursorIndexOfShowClaimPropGift = CursorUtil.getColumnIndex(cursor, "showClaimPropGift");
    if (_cursorIndexOfShowClaimPropGift != -1) {
      _entity.setShowClaimPropGift(cursor.getInt(_cursorIndexOfShowClaimPropGift));
    }
    // Fields whose column was missing keep the values the no-argument constructor gave them.
    return _entity;
  }
}
