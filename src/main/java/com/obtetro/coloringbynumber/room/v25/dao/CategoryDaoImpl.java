/*
 * Stores and reads rows of the V25BeanCategoryDBM table through one RoomDatabase. The insertion
 * adapter turns each entity into a 44-parameter INSERT OR REPLACE. Every read builds a
 * RoomSQLiteQuery, runs it through DBUtil.query and turns each cursor row into an entity with the
 * private cursor converter. The list queries keep only rows whose showAndroidVersion is empty or,
 * read as a dotted number, not above the caller's versionName, and they sort by sequence with the
 * highest first. The suspend-style methods hand their work and the caller's Continuation to
 * CoroutinesRoom, the Flow method re-runs its query whenever the table changes, and the lookup by
 * id blocks the calling thread.
 */
package com.obtetro.coloringbynumber.room.v25.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtetro.coloringbynumber.bean.v25.V25BeanCategoryDBM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of the v25 CategoryDao, in the shape the Room compiler gives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CategoryDaoImpl implements CategoryDao {
  // Database that every query and the insertion adapter run against; it is set once in the
  // constructor and never replaced.
  private final RoomDatabase __db;

  // Built once and reused by every insertCategories call: the adapter compiles the SQL from
  // createQuery and fills it through bind for each entity in turn.
  private final EntityInsertionAdapter<V25BeanCategoryDBM> __insertionAdapterOfV25BeanCategoryDBM;

  public CategoryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter tied to the same database, so its statements run on the connection of the
    // transaction that insertCategories opens.
    this.__insertionAdapterOfV25BeanCategoryDBM = new EntityInsertionAdapter<V25BeanCategoryDBM>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that breaks a uniqueness constraint delete the stored row and
        // take its place instead of failing, so re-inserting a fetched category refreshes it. The
        // column order here fixes the parameter numbers used in bind, from 1 for id to 44 for
        // coverPicture2.
        return "INSERT OR REPLACE INTO `V25BeanCategoryDBM` (`id`,`creator`,`createTime`,`updater`,`updateTime`,`deleted`,`projectId`,`defaultText`,`platform`,`type`,`sequence`,`status`,`bizType`,`showVersion`,`projectName`,`platformName`,`typeName`,`icon`,`jianjie`,`coverPicture`,`label`,`laber`,`name`,`header`,`icon_gray`,`pageSize`,`startDate`,`endDate`,`okPicture`,`startDateTimeStamp`,`endDateTimeStamp`,`worksTotal`,`backgroundimage`,`subTypeDesc`,`subType`,`androidProductId`,`androidProProductId`,`briefIntroduction`,`updateFrequency`,`payTypeDesc`,`isBought`,`detail`,`showAndroidVersion`,`coverPicture2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final V25BeanCategoryDBM entity) {
        // id is the only text column bound without a null branch, so every entity must carry an id
        // before it is inserted.
        statement.bindString(1, entity.getId());
        // Each optional text field is written as SQL NULL when absent, because bindString takes no
        // null; the same branch repeats for every nullable column below.
        if (entity.getCreator() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCreator());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreateTime());
        }
        if (entity.getUpdater() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdater());
        }
        if (entity.getUpdateTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUpdateTime());
        }
        // deleted is a number and goes in through bindLong; the list queries keep only rows where
        // it equals 0, so a null here hides the row from them.
        if (entity.getDeleted() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDeleted());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProjectId());
        }
        if (entity.getDefaultText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDefaultText());
        }
        if (entity.getPlatform() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPlatform());
        }
        if (entity.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getType());
        }
        // sequence is also bound as a number, which makes ORDER BY sequence DESC sort numerically
        // rather than as text.
        if (entity.getSequence() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getSequence());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStatus());
        }
        if (entity.getBizType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBizType());
        }
        if (entity.getShowVersion() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getShowVersion());
        }
        if (entity.getProjectName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getProjectName());
        }
        if (entity.getPlatformName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPlatformName());
        }
        if (entity.getTypeName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTypeName());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getIcon());
        }
        if (entity.getJianjie() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getJianjie());
        }
        if (entity.getCoverPicture() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getCoverPicture());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getLabel());
        }
        if (entity.getLaber() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getLaber());
        }
        if (entity.getName() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getName());
        }
        if (entity.getHeader() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getHeader());
        }
        if (entity.getIcon_gray() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getIcon_gray());
        }
        if (entity.getPageSize() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getPageSize());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getEndDate());
        }
        if (entity.getOkPicture() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getOkPicture());
        }
        // Both timestamps are bound directly with bindLong, with no null branch, and the converter
        // reads them back the same way.
        statement.bindLong(30, entity.getStartDateTimeStamp());
        statement.bindLong(31, entity.getEndDateTimeStamp());
        if (entity.getWorksTotal() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getWorksTotal());
        }
        if (entity.getBackgroundimage() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getBackgroundimage());
        }
        if (entity.getSubTypeDesc() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getSubTypeDesc());
        }
        if (entity.getSubType() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getSubType());
        }
        if (entity.getAndroidProductId() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getAndroidProductId());
        }
        if (entity.getAndroidProProductId() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getAndroidProProductId());
        }
        if (entity.getBriefIntroduction() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getBriefIntroduction());
        }
        if (entity.getUpdateFrequency() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getUpdateFrequency());
        }
        if (entity.getPayTypeDesc() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getPayTypeDesc());
        }
        // isBought has no null branch either; the converter reads it back with getInt into
        // setBought.
        statement.bindLong(41, entity.isBought());
        if (entity.getDetail() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getDetail());
        }
        if (entity.getShowAndroidVersion() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getShowAndroidVersion());
        }
        // Parameter 44 is the last one; a new column must be added to createQuery's list and bound
        // here at the matching next number.
        if (entity.getCoverPicture2() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getCoverPicture2());
        }
      }
    };
  }

  // Suspends until the list is read: it returns the categories of one type that are not deleted,
  // have status 1 and may be shown to the given app version, with the highest sequence first.
  @Override
  public Object queryCategoryList(final String type, final String versionName, final Continuation<? super List<V25BeanCategoryDBM>> continuation) {
    // Both version strings become major*1000000 + minor*1000 + patch. CAST keeps the leading
    // digits, each ltrim pair strips a run of digits and then the dots after it, and a missing
    // part casts from an empty string to 0. So '2.10.1' gives 2010001 and '2.9' gives 2009000: a
    // row that needs 2.10.1 stays hidden from app version 2.9, although a text comparison would
    // rank '2.9' higher.
    final String _sql = "SELECT * FROM V25BeanCategoryDBM where type = ? and deleted = 0 and status = 1 and ((showAndroidVersion is null or showAndroidVersion = '') or (SELECT CAST(showAndroidVersion AS INTEGER) * 1000000 + CAST(ltrim(ltrim(showAndroidVersion, '0123456789'), '.') AS INTEGER) * 1000 + CAST(ltrim(ltrim(ltrim(ltrim(showAndroidVersion, '0123456789'), '.'), '0123456789'), '.') AS INTEGER) <= CAST(v AS INTEGER) * 1000000 + CAST(ltrim(ltrim(v, '0123456789'), '.') AS INTEGER) * 1000 + CAST(ltrim(ltrim(ltrim(ltrim(v, '0123456789'), '.'), '0123456789'), '.') AS INTEGER) FROM (SELECT ? AS v))) ORDER BY sequence DESC";
    // Two parameters: type, and versionName bound once in the subselect SELECT ? AS v, which lets
    // the expression use it as v three times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    _argIndex++;
    _statement.bindString(_argIndex, versionName);
    _argIndex++;
    // This signal lets Room cancel the running SQLite query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is needed; CoroutinesRoom.execute runs the Callable off the
    // caller's thread and resumes the continuation with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<V25BeanCategoryDBM>>() {
      @Override
      @Nullable
      public List<V25BeanCategoryDBM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount presizes the list; when no row matches, the result is an empty list and never
          // null.
          final List<V25BeanCategoryDBM> _result = new ArrayList<V25BeanCategoryDBM>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_V25BeanCategoryDBM(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement serves this one run only, so it goes back to Room's pool right after the
          // cursor is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same filter and order as queryCategoryList, but as a Flow that emits a fresh list on
  // collection and again after each change to the table.
  @Override
  public Flow<List<V25BeanCategoryDBM>> queryCategoryListFlow(final String type, final String versionName) {
    final String _sql = "SELECT * FROM V25BeanCategoryDBM where type = ? and deleted = 0 and status = 1 and ((showAndroidVersion is null or showAndroidVersion = '') or (SELECT CAST(showAndroidVersion AS INTEGER) * 1000000 + CAST(ltrim(ltrim(showAndroidVersion, '0123456789'), '.') AS INTEGER) * 1000 + CAST(ltrim(ltrim(ltrim(ltrim(showAndroidVersion, '0123456789'), '.'), '0123456789'), '.') AS INTEGER) <= CAST(v AS INTEGER) * 1000000 + CAST(ltrim(ltrim(v, '0123456789'), '.') AS INTEGER) * 1000 + CAST(ltrim(ltrim(ltrim(ltrim(v, '0123456789'), '.'), '0123456789'), '.') AS INTEGER) FROM (SELECT ? AS v))) ORDER BY sequence DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    _argIndex++;
    _statement.bindString(_argIndex, versionName);
    _argIndex++;
    // The table name given here is what Room watches; any write to V25BeanCategoryDBM, including
    // insertCategories, makes the Callable run again with the same bound statement.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"V25BeanCategoryDBM"}, new Callable<List<V25BeanCategoryDBM>>() {
      @Override
      @Nullable
      public List<V25BeanCategoryDBM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<V25BeanCategoryDBM> _result = new ArrayList<V25BeanCategoryDBM>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_V25BeanCategoryDBM(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement must stay alive for later
          // re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the Callable object is garbage collected, which
        // happens once the Flow is no longer referenced.
        _statement.release();
      }
    });
  }

  // Blocking lookup of one category by id that still honours the version gate, but unlike the list
  // queries it does not check deleted or status.
  @Override
  public V25BeanCategoryDBM querySynCategoryBeanById(final String id, final String versionName) {
    // Same version expression as the list queries, with id as the first parameter; limit 1 keeps
    // at most one row.
    final String _sql = "SELECT * FROM V25BeanCategoryDBM where id = ? and ((showAndroidVersion is null or showAndroidVersion = '') or (SELECT CAST(showAndroidVersion AS INTEGER) * 1000000 + CAST(ltrim(ltrim(showAndroidVersion, '0123456789'), '.') AS INTEGER) * 1000 + CAST(ltrim(ltrim(ltrim(ltrim(showAndroidVersion, '0123456789'), '.'), '0123456789'), '.') AS INTEGER) <= CAST(v AS INTEGER) * 1000000 + CAST(ltrim(ltrim(v, '0123456789'), '.') AS INTEGER) * 1000 + CAST(ltrim(ltrim(ltrim(ltrim(v, '0123456789'), '.'), '0123456789'), '.') AS INTEGER) FROM (SELECT ? AS v))) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    _argIndex++;
    _statement.bindString(_argIndex, versionName);
    _argIndex++;
    // Throws when called from inside a suspending Room transaction, where a blocking query on this
    // thread is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final V25BeanCategoryDBM _result;
      // moveToFirst is false when the id is unknown or the row needs a newer version; in both
      // cases the caller gets null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_V25BeanCategoryDBM(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like queryCategoryList with an extra filter on subType, which is matched against collectType.
  @Override
  public Object queryCategoryByTypeAndCollectionType(final String type, final String collectType, final String versionName, final Continuation<? super List<V25BeanCategoryDBM>> continuation) {
    // Three placeholders in this order: type, the version in the subselect, then subType at the
    // end.
    final String _sql = "SELECT * FROM V25BeanCategoryDBM WHERE type = ? and deleted = 0 and status = 1 and ((showAndroidVersion is null or showAndroidVersion = '') or (SELECT CAST(showAndroidVersion AS INTEGER) * 1000000 + CAST(ltrim(ltrim(showAndroidVersion, '0123456789'), '.') AS INTEGER) * 1000 + CAST(ltrim(ltrim(ltrim(ltrim(showAndroidVersion, '0123456789'), '.'), '0123456789'), '.') AS INTEGER) <= CAST(v AS INTEGER) * 1000000 + CAST(ltrim(ltrim(v, '0123456789'), '.') AS INTEGER) * 1000 + CAST(ltrim(ltrim(ltrim(ltrim(v, '0123456789'), '.'), '0123456789'), '.') AS INTEGER) FROM (SELECT ? AS v))) and subType = ? ORDER BY sequence DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    _argIndex++;
    _statement.bindString(_argIndex, versionName);
    _argIndex++;
    // collectType is bound third although it is the second argument, because subType = ? is the
    // last placeholder; the bind order must follow the placeholders in the SQL, not the method
    // signature.
    _statement.bindString(_argIndex, collectType);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<V25BeanCategoryDBM>>() {
      @Override
      @Nullable
      public List<V25BeanCategoryDBM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<V25BeanCategoryDBM> _result = new ArrayList<V25BeanCategoryDBM>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_V25BeanCategoryDBM(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspends until every entity in the list is written; an empty list just opens and commits an
  // empty transaction.
  @Override
  public Object insertCategories(final List<V25BeanCategoryDBM> list, final Continuation<? super Unit> continuation) {
    // true tells CoroutinesRoom that the block opens a transaction, so Room runs it on its
    // transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // One explicit transaction makes the whole list succeed or fail as a unit, instead of
        // committing each row separately.
        __db.beginTransaction();
        try {
          __insertionAdapterOfV25BeanCategoryDBM.insert(list);
          // Marked successful only after every insert has returned; if insert throws,
          // endTransaction rolls back and none of the list stays stored.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empty because every column maps straight to a string or a number, so no type converter classes
  // are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills a new entity from the cursor's current row. Each column index is looked up by name on
  // every call, so any SELECT * result works whatever its column order, at the cost of 44 lookups
  // per row.
  @NonNull
  private V25BeanCategoryDBM __entityCursorConverter_V25BeanCategoryDBM(@NonNull final Cursor cursor) {
    final V25BeanCategoryDBM _entity = new V25BeanCategoryDBM();
    // getColumnIndex returns -1 when the result has no such column; the field then keeps the value
    // that new V25BeanCategoryDBM() gave it. Every block below follows this rule.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      // id is read without an isNull check, in line with bind, which always writes it.
      _entity.setId(cursor.getString(_cursorIndexOfId));
    }
    final int _cursorIndexOfCreator = CursorUtil.getColumnIndex(cursor, "creator");
    if (_cursorIndexOfCreator != -1) {
      // For text columns, an SQL NULL becomes a Java null through an explicit setter call rather
      // than being skipped.
      if (cursor.isNull(_cursorIndexOfCreator)) {
        _entity.setCreator(null);
      } else {
        _entity.setCreator(cursor.getString(_cursorIndexOfCreator));
      }
    }
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(cursor, "createTime");
    if (_cursorIndexOfCreateTime != -1) {
      if (cursor.isNull(_cursorIndexOfCreateTime)) {
        _entity.setCreateTime(null);
      } else {
        _entity.setCreateTime(cursor.getString(_cursorIndexOfCreateTime));
      }
    }
    final int _cursorIndexOfUpdater = CursorUtil.getColumnIndex(cursor, "updater");
    if (_cursorIndexOfUpdater != -1) {
      if (cursor.isNull(_cursorIndexOfUpdater)) {
        _entity.setUpdater(null);
      } else {
        _entity.setUpdater(cursor.getString(_cursorIndexOfUpdater));
      }
    }
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndex(cursor, "updateTime");
    if (_cursorIndexOfUpdateTime != -1) {
      if (cursor.isNull(_cursorIndexOfUpdateTime)) {
        _entity.setUpdateTime(null);
      } else {
        _entity.setUpdateTime(cursor.getString(_cursorIndexOfUpdateTime));
      }
    }
    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(cursor, "deleted");
    if (_cursorIndexOfDeleted != -1) {
      // For the number columns the isNull check matters: getInt on a NULL value gives 0, so
      // without it a missing deleted flag would read as "not deleted".
      if (cursor.isNull(_cursorIndexOfDeleted)) {
        _entity.setDeleted(null);
      } else {
        _entity.setDeleted(cursor.getInt(_cursorIndexOfDeleted));
      }
    }
    final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(cursor, "projectId");
    if (_cursorIndexOfProjectId != -1) {
      if (cursor.isNull(_cursorIndexOfProjectId)) {
        _entity.setProjectId(null);
      } else {
        _entity.setProjectId(cursor.getString(_cursorIndexOfProjectId));
      }
    }
    final int _cursorIndexOfDefaultText = CursorUtil.getColumnIndex(cursor, "defaultText");
    if (_cursorIndexOfDefaultText != -1) {
      if (cursor.isNull(_cursorIndexOfDefaultText)) {
        _entity.setDefaultText(null);
      } else {
        _entity.setDefaultText(cursor.getString(_cursorIndexOfDefaultText));
      }
    }
    final int _cursorIndexOfPlatform = CursorUtil.getColumnIndex(cursor, "platform");
    if (_cursorIndexOfPlatform != -1) {
      if (cursor.isNull(_cursorIndexOfPlatform)) {
        _entity.setPlatform(null);
      } else {
        _entity.setPlatform(cursor.getString(_cursorIndexOfPlatform));
      }
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    if (_cursorIndexOfType != -1) {
      if (cursor.isNull(_cursorIndexOfType)) {
        _entity.setType(null);
      } else {
        _entity.setType(cursor.getString(_cursorIndexOfType));
      }
    }
    final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(cursor, "sequence");
    if (_cursorIndexOfSequence != -1) {
      if (cursor.isNull(_cursorIndexOfSequence)) {
        _entity.setSequence(null);
      } else {
        _entity.setSequence(cursor.getInt(_cursorIndexOfSequence));
      }
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    if (_cursorIndexOfStatus != -1) {
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _entity.setStatus(null);
      } else {
        _entity.setStatus(cursor.getString(_cursorIndexOfStatus));
      }
    }
    final int _cursorIndexOfBizType = CursorUtil.getColumnIndex(cursor, "bizType");
    if (_cursorIndexOfBizType != -1) {
      if (cursor.isNull(_cursorIndexOfBizType)) {
        _entity.setBizType(null);
      } else {
        _entity.setBizType(cursor.getString(_cursorIndexOfBizType));
      }
    }
    final int _cursorIndexOfShowVersion = CursorUtil.getColumnIndex(cursor, "showVersion");
    if (_cursorIndexOfShowVersion != -1) {
      if (cursor.isNull(_cursorIndexOfShowVersion)) {
        _entity.setShowVersion(null);
      } else {
        _entity.setShowVersion(cursor.getString(_cursorIndexOfShowVersion));
      }
    }
    final int _cursorIndexOfProjectName = CursorUtil.getColumnIndex(cursor, "projectName");
    if (_cursorIndexOfProjectName != -1) {
      if (cursor.isNull(_cursorIndexOfProjectName)) {
        _entity.setProjectName(null);
      } else {
        _entity.setProjectName(cursor.getString(_cursorIndexOfProjectName));
      }
    }
    final int _cursorIndexOfPlatformName = CursorUtil.getColumnIndex(cursor, "platformName");
    if (_cursorIndexOfPlatformName != -1) {
      if (cursor.isNull(_cursorIndexOfPlatformName)) {
        _entity.setPlatformName(null);
      } else {
        _entity.setPlatformName(cursor.getString(_cursorIndexOfPlatformName));
      }
    }
    final int _cursorIndexOfTypeName = CursorUtil.getColumnIndex(cursor, "typeName");
    if (_cursorIndexOfTypeName != -1) {
      if (cursor.isNull(_cursorIndexOfTypeName)) {
        _entity.setTypeName(null);
      } else {
        _entity.setTypeName(cursor.getString(_cursorIndexOfTypeName));
      }
    }
    final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(cursor, "icon");
    if (_cursorIndexOfIcon != -1) {
      if (cursor.isNull(_cursorIndexOfIcon)) {
        _entity.setIcon(null);
      } else {
        _entity.setIcon(cursor.getString(_cursorIndexOfIcon));
      }
    }
    final int _cursorIndexOfJianjie = CursorUtil.getColumnIndex(cursor, "jianjie");
    if (_cursorIndexOfJianjie != -1) {
      if (cursor.isNull(_cursorIndexOfJianjie)) {
        _entity.setJianjie(null);
      } else {
        _entity.setJianjie(cursor.getString(_cursorIndexOfJianjie));
      }
    }
    final int _cursorIndexOfCoverPicture = CursorUtil.getColumnIndex(cursor, "coverPicture");
    if (_cursorIndexOfCoverPicture != -1) {
      if (cursor.isNull(_cursorIndexOfCoverPicture)) {
        _entity.setCoverPicture(null);
      } else {
        _entity.setCoverPicture(cursor.getString(_cursorIndexOfCoverPicture));
      }
    }
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(cursor, "label");
    if (_cursorIndexOfLabel != -1) {
      if (cursor.isNull(_cursorIndexOfLabel)) {
        _entity.setLabel(null);
      } else {
        _entity.setLabel(cursor.getString(_cursorIndexOfLabel));
      }
    }
    final int _cursorIndexOfLaber = CursorUtil.getColumnIndex(cursor, "laber");
    if (_cursorIndexOfLaber != -1) {
      if (cursor.isNull(_cursorIndexOfLaber)) {
        _entity.setLaber(null);
      } else {
        _entity.setLaber(cursor.getString(_cursorIndexOfLaber));
      }
    }
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    if (_cursorIndexOfName != -1) {
      if (cursor.isNull(_cursorIndexOfName)) {
        _entity.setName(null);
      } else {
        _entity.setName(cursor.getString(_cursorIndexOfName));
      }
    }
    final int _cursorIndexOfHeader = CursorUtil.getColumnIndex(cursor, "header");
    if (_cursorIndexOfHeader != -1) {
      if (cursor.isNull(_cursorIndexOfHeader)) {
        _entity.setHeader(null);
      } else {
        _entity.setHeader(cursor.getString(_cursorIndexOfHeader));
      }
    }
    final int _cursorIndexOfIcon_gray = CursorUtil.getColumnIndex(cursor, "icon_gray");
    if (_cursorIndexOfIcon_gray != -1) {
      if (cursor.isNull(_cursorIndexOfIcon_gray)) {
        _entity.setIcon_gray(null);
      } else {
        _entity.setIcon_gray(cursor.getString(_cursorIndexOfIcon_gray));
      }
    }
    final int _cursorIndexOfPageSize = CursorUtil.getColumnIndex(cursor, "pageSize");
    if (_cursorIndexOfPageSize != -1) {
      if (cursor.isNull(_cursorIndexOfPageSize)) {
        _entity.setPageSize(null);
      } else {
        _entity.setPageSize(cursor.getString(_cursorIndexOfPageSize));
      }
    }
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(cursor, "startDate");
    if (_cursorIndexOfStartDate != -1) {
      if (cursor.isNull(_cursorIndexOfStartDate)) {
        _entity.setStartDate(null);
      } else {
        _entity.setStartDate(cursor.getString(_cursorIndexOfStartDate));
      }
    }
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(cursor, "endDate");
    if (_cursorIndexOfEndDate != -1) {
      if (cursor.isNull(_cursorIndexOfEndDate)) {
        _entity.setEndDate(null);
      } else {
        _entity.setEndDate(cursor.getString(_cursorIndexOfEndDate));
      }
    }
    final int _cursorIndexOfOkPicture = CursorUtil.getColumnIndex(cursor, "okPicture");
    if (_cursorIndexOfOkPicture != -1) {
      if (cursor.isNull(_cursorIndexOfOkPicture)) {
        _entity.setOkPicture(null);
      } else {
        _entity.setOkPicture(cursor.getString(_cursorIndexOfOkPicture));
      }
    }
    final int _cursorIndexOfStartDateTimeStamp = CursorUtil.getColumnIndex(cursor, "startDateTimeStamp");
    if (_cursorIndexOfStartDateTimeStamp != -1) {
      // The timestamps are read with getLong and no isNull check, so a stored NULL would arrive as
      // 0.
      _entity.setStartDateTimeStamp(cursor.getLong(_cursorIndexOfStartDateTimeStamp));
    }
    final int _cursorIndexOfEndDateTimeStamp = CursorUtil.getColumnIndex(cursor, "endDateTimeStamp");
    if (_cursorIndexOfEndDateTimeStamp != -1) {
      _entity.setEndDateTimeStamp(cursor.getLong(_cursorIndexOfEndDateTimeStamp));
    }
    final int _cursorIndexOfWorksTotal = CursorUtil.getColumnIndex(cursor, "worksTotal");
    if (_cursorIndexOfWorksTotal != -1) {
      if (cursor.isNull(_cursorIndexOfWorksTotal)) {
        _entity.setWorksTotal(null);
      } else {
        _entity.setWorksTotal(cursor.getString(_cursorIndexOfWorksTotal));
      }
    }
    final int _cursorIndexOfBackgroundimage = CursorUtil.getColumnIndex(cursor, "backgroundimage");
    if (_cursorIndexOfBackgroundimage != -1) {
      if (cursor.isNull(_cursorIndexOfBackgroundimage)) {
        _entity.setBackgroundimage(null);
      } else {
        _entity.setBackgroundimage(cursor.getString(_cursorIndexOfBackgroundimage));
      }
    }
    final int _cursorIndexOfSubTypeDesc = CursorUtil.getColumnIndex(cursor, "subTypeDesc");
    if (_cursorIndexOfSubTypeDesc != -1) {
      if (cursor.isNull(_cursorIndexOfSubTypeDesc)) {
        _entity.setSubTypeDesc(null);
      } else {
        _entity.setSubTypeDesc(cursor.getString(_cursorIndexOfSubTypeDesc));
      }
    }
    final int _cursorIndexOfSubType = CursorUtil.getColumnIndex(cursor, "subType");
    if (_cursorIndexOfSubType != -1) {
      if (cursor.isNull(_cursorIndexOfSubType)) {
        _entity.setSubType(null);
      } else {
        _entity.setSubType(cursor.getString(_cursorIndexOfSubType));
      }
    }
    final int _cursorIndexOfAndroidProductId = CursorUtil.getColumnIndex(cursor, "androidProductId");
    if (_cursorIndexOfAndroidProductId != -1) {
      if (cursor.isNull(_cursorIndexOfAndroidProductId)) {
        _entity.setAndroidProductId(null);
      } else {
        _entity.setAndroidProductId(cursor.getString(_cursorIndexOfAndroidProductId));
      }
    }
    final int _cursorIndexOfAndroidProProductId = CursorUtil.getColumnIndex(cursor, "androidProProductId");
    if (_cursorIndexOfAndroidProProductId != -1) {
      if (cursor.isNull(_cursorIndexOfAndroidProProductId)) {
        _entity.setAndroidProProductId(null);
      } else {
        _entity.setAndroidProProductId(cursor.getString(_cursorIndexOfAndroidProProductId));
      }
    }
    final int _cursorIndexOfBriefIntroduction = CursorUtil.getColumnIndex(cursor, "briefIntroduction");
    if (_cursorIndexOfBriefIntroduction != -1) {
      if (cursor.isNull(_cursorIndexOfBriefIntroduction)) {
        _entity.setBriefIntroduction(null);
      } else {
        _entity.setBriefIntroduction(cursor.getString(_cursorIndexOfBriefIntroduction));
      }
    }
    final int _cursorIndexOfUpdateFrequency = CursorUtil.getColumnIndex(cursor, "updateFrequency");
    if (_cursorIndexOfUpdateFrequency != -1) {
      if (cursor.isNull(_cursorIndexOfUpdateFrequency)) {
        _entity.setUpdateFrequency(null);
      } else {
        _entity.setUpdateFrequency(cursor.getString(_cursorIndexOfUpdateFrequency));
      }
    }
    final int _cursorIndexOfPayTypeDesc = CursorUtil.getColumnIndex(cursor, "payTypeDesc");
    if (_cursorIndexOfPayTypeDesc != -1) {
      if (cursor.isNull(_cursorIndexOfPayTypeDesc)) {
        _entity.setPayTypeDesc(null);
      } else {
        _entity.setPayTypeDesc(cursor.getString(_cursorIndexOfPayTypeDesc));
      }
    }
    final int _cursorIndexOfIsBought = CursorUtil.getColumnIndex(cursor, "isBought");
    if (_cursorIndexOfIsBought != -1) {
      // The isBought column feeds setBought, a setter whose name differs from the column name.
      _entity.setBought(cursor.getInt(_cursorIndexOfIsBought));
    }
    final int _cursorIndexOfDetail = CursorUtil.getColumnIndex(cursor, "detail");
    if (_cursorIndexOfDetail != -1) {
      if (cursor.isNull(_cursorIndexOfDetail)) {
        _entity.setDetail(null);
      } else {
        _entity.setDetail(cursor.getString(_cursorIndexOfDetail));
      }
    }
    // The version string is kept exactly as stored; only the SQL converts it to a number, for the
    // version filter.
    final int _cursorIndexOfShowAndroidVersion = CursorUtil.getColumnIndex(cursor, "showAndroidVersion");
    if (_cursorIndexOfShowAndroidVersion != -1) {
      if (cursor.isNull(_cursorIndexOfShowAndroidVersion)) {
        _entity.setShowAndroidVersion(null);
      } else {
        _entity.setShowAndroidVersion(cursor.getString(_cursorIndexOfShowAndroidVersion));
      }
    }
    final int _cursorIndexOfCoverPicture2 = CursorUtil.getColumnIndex(cursor, "coverPicture2");
    if (_cursorIndexOfCoverPicture2 != -1) {
      if (cursor.isNull(_cursorIndexOfCoverPicture2)) {
        _entity.setCoverPicture2(null);
      } else {
        _entity.setCoverPicture2(cursor.getString(_cursorIndexOfCoverPicture2));
      }
    }
    // The entity is returned even when none of the columns was present, in which case it holds
    // only its constructor defaults.
    return _entity;
  }
}
