/*
 * Stores and reads V25BeanResourceContentsDBM rows in a Room database. Each row also holds an
 * optional V25BeanContentSnapshotDBM, flattened into the contentSnapshot_ columns of the same
 * table. Writes go through one insertion adapter built in the constructor, and insertResources
 * drives it inside a single transaction on a coroutine. Every read builds a RoomSQLiteQuery, runs
 * it through DBUtil.query and turns each cursor row into an entity with the shared private
 * converter at the end of the class. The two Flow methods rerun their query whenever the table
 * changes. The other reads block and must not be called from inside a suspending transaction.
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

import com.obtetro.coloringbynumber.bean.v25.V25BeanResourceContentsDBM;
import com.obtetro.coloringbynumber.bean.v25.V25BeanContentSnapshotDBM;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of V25ResourceDao, in the shape the Room compiler gives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResourceDaoImpl implements V25ResourceDao {
  // The one database that all reads, writes, transactions and flows here run against. The
  // insertion adapter is bound to it as well, so its transactions cover the adapter's inserts.
  private final RoomDatabase __db;

  // Built once and reused for every insert. It prepares the statement text from createQuery and
  // calls bind once per entity, so the column list and the bind indexes below must stay in step.
  private final EntityInsertionAdapter<V25BeanResourceContentsDBM> __insertionAdapterOfV25BeanResourceContentsDBM;

  // Only stores the database and builds the adapter. No SQL runs until one of the DAO methods is
  // called.
  public ResourceDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfV25BeanResourceContentsDBM = new EntityInsertionAdapter<V25BeanResourceContentsDBM>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a conflict, OR REPLACE removes the old row and writes the new one instead of failing,
        // so inserting an entity again overwrites all 67 columns with the new values. There are 67
        // placeholders, one per listed column, and bind fills them by 1-based position in this
        // column order.
        return "INSERT OR REPLACE INTO `V25BeanResourceContentsDBM` (`id`,`creator`,`createTime`,`updater`,`updateTime`,`deleted`,`businessPackageId`,`snapshotId`,`packageId`,`contentId`,`payType`,`appId`,`includeCountry`,`excludeCountry`,`showVersion`,`categoryIds`,`categoryNames`,`statusDesc`,`payTypeName`,`sequence`,`projectId`,`payTypeCode`,`activeDate`,`defaultText`,`extInfo`,`bizType`,`code`,`resource`,`thumbnail`,`otherResource`,`deleteFlag`,`status`,`collectionType`,`isRare`,`isNew`,`detail`,`isGuess`,`isSpecial`,`subType`,`newuser`,`sc`,`showAndroidVersion`,`isCalendar`,`freecolor`,`contentSnapshot_id`,`contentSnapshot_creator`,`contentSnapshot_createTime`,`contentSnapshot_updater`,`contentSnapshot_updateTime`,`contentSnapshot_deleted`,`contentSnapshot_projectId`,`contentSnapshot_code`,`contentSnapshot_resource`,`contentSnapshot_thumbnail`,`contentSnapshot_otherResource`,`contentSnapshot_version`,`contentSnapshot_type`,`contentSnapshot_innerTag`,`contentSnapshot_copyright`,`contentSnapshot_typeCode`,`contentSnapshot_aiPath`,`contentSnapshot_psdPath`,`contentSnapshot_resourceWidth`,`contentSnapshot_resourceHeight`,`contentSnapshot_animation`,`contentSnapshot_colorNums`,`contentSnapshot_colorBlockNums`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs once per entity. Positions 1 to 44 come from the entity's own fields and 45 to 67
      // from its embedded snapshot, so a column added here needs a new placeholder and a new bind
      // at the matching index.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final V25BeanResourceContentsDBM entity) {
        // The id is the only string column bound with no null branch, unlike every other
        // wrapper-typed field, so callers are expected to set it before inserting.
        statement.bindString(1, entity.getId());
        // Each nullable field follows this pattern. Null is written as SQL NULL, and the
        // converter's isNull check later reads it back as null rather than as a default value.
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
        if (entity.getDeleted() == null) {
          statement.bindNull(6);
        } else {
          // deleted is stored as an integer. Both Flow queries keep only rows where it equals 0,
          // so a null here drops the row from those flows.
          statement.bindLong(6, entity.getDeleted());
        }
        if (entity.getBusinessPackageId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBusinessPackageId());
        }
        if (entity.getSnapshotId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSnapshotId());
        }
        if (entity.getPackageId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPackageId());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getContentId());
        }
        if (entity.getPayType() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPayType());
        }
        if (entity.getAppId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAppId());
        }
        if (entity.getIncludeCountry() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getIncludeCountry());
        }
        if (entity.getExcludeCountry() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getExcludeCountry());
        }
        if (entity.getShowVersion() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getShowVersion());
        }
        // categoryIds is kept as one text value. observeResourcesByCategory treats it as a
        // comma-separated list, so ids written here must be joined by bare commas for the category
        // match to work.
        if (entity.getCategoryIds() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCategoryIds());
        }
        if (entity.getCategoryNames() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getCategoryNames());
        }
        if (entity.getStatusDesc() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getStatusDesc());
        }
        if (entity.getPayTypeName() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getPayTypeName());
        }
        if (entity.getSequence() == null) {
          statement.bindNull(20);
        } else {
          // sequence drives the ORDER BY sequence DESC of both Flow queries. A higher number sorts
          // earlier.
          statement.bindLong(20, entity.getSequence());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getProjectId());
        }
        if (entity.getPayTypeCode() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getPayTypeCode());
        }
        if (entity.getActiveDate() == null) {
          statement.bindNull(23);
        } else {
          // activeDate is stored as text, so queryByDate compares it by string order, not by
          // numeric or calendar order.
          statement.bindString(23, entity.getActiveDate());
        }
        if (entity.getDefaultText() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getDefaultText());
        }
        if (entity.getExtInfo() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getExtInfo());
        }
        if (entity.getBizType() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getBizType());
        }
        if (entity.getCode() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getCode());
        }
        if (entity.getResource() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getResource());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getThumbnail());
        }
        if (entity.getOtherResource() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getOtherResource());
        }
        if (entity.getDeleteFlag() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getDeleteFlag());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(32);
        } else {
          // status is bound as text here, while both Flow queries filter on status = 1.
          statement.bindString(32, entity.getStatus());
        }
        if (entity.getCollectionType() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getCollectionType());
        }
        if (entity.isRare() == null) {
          statement.bindNull(34);
        } else {
          // Integer-typed flags such as isRare are widened to long for binding, and the converter
          // narrows them back with getInt.
          statement.bindLong(34, entity.isRare());
        }
        if (entity.isNew() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.isNew());
        }
        if (entity.getDetail() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getDetail());
        }
        // isGuess and isSpecial are written with no null branch, and the converter reads them with
        // no isNull check either, so these two columns always hold a number.
        statement.bindLong(37, entity.isGuess());
        statement.bindLong(38, entity.isSpecial());
        if (entity.getSubType() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getSubType());
        }
        // newuser is written unconditionally, just like isGuess and isSpecial above.
        statement.bindLong(40, entity.getNewuser());
        if (entity.getSc() == null) {
          statement.bindNull(41);
        } else {
          // sc goes through the same null-or-long pattern as the other Integer fields and reads
          // back with getInt.
          statement.bindLong(41, entity.getSc());
        }
        if (entity.getShowAndroidVersion() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getShowAndroidVersion());
        }
        if (entity.isCalendar() == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, entity.isCalendar());
        }
        if (entity.getFreecolor() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getFreecolor());
        }
        // The snapshot is embedded rather than stored in its own table. Its fields fill
        // placeholders 45 to 67 of the same row.
        final V25BeanContentSnapshotDBM _tmpContentSnapshot = entity.getContentSnapshot();
        // Inside this branch each snapshot field still has its own null check, so a snapshot with
        // some null fields keeps those columns as SQL NULL.
        if (_tmpContentSnapshot != null) {
          if (_tmpContentSnapshot.getId() == null) {
            statement.bindNull(45);
          } else {
            statement.bindString(45, _tmpContentSnapshot.getId());
          }
          if (_tmpContentSnapshot.getCreator() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpContentSnapshot.getCreator());
          }
          if (_tmpContentSnapshot.getCreateTime() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpContentSnapshot.getCreateTime());
          }
          if (_tmpContentSnapshot.getUpdater() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpContentSnapshot.getUpdater());
          }
          if (_tmpContentSnapshot.getUpdateTime() == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpContentSnapshot.getUpdateTime());
          }
          if (_tmpContentSnapshot.getDeleted() == null) {
            statement.bindNull(50);
          } else {
            statement.bindLong(50, _tmpContentSnapshot.getDeleted());
          }
          if (_tmpContentSnapshot.getProjectId() == null) {
            statement.bindNull(51);
          } else {
            statement.bindString(51, _tmpContentSnapshot.getProjectId());
          }
          if (_tmpContentSnapshot.getCode() == null) {
            statement.bindNull(52);
          } else {
            statement.bindString(52, _tmpContentSnapshot.getCode());
          }
          if (_tmpContentSnapshot.getResource() == null) {
            statement.bindNull(53);
          } else {
            statement.bindString(53, _tmpContentSnapshot.getResource());
          }
          if (_tmpContentSnapshot.getThumbnail() == null) {
            statement.bindNull(54);
          } else {
            statement.bindString(54, _tmpContentSnapshot.getThumbnail());
          }
          if (_tmpContentSnapshot.getOtherResource() == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmpContentSnapshot.getOtherResource());
          }
          if (_tmpContentSnapshot.getVersion() == null) {
            statement.bindNull(56);
          } else {
            statement.bindString(56, _tmpContentSnapshot.getVersion());
          }
          if (_tmpContentSnapshot.getType() == null) {
            statement.bindNull(57);
          } else {
            statement.bindString(57, _tmpContentSnapshot.getType());
          }
          if (_tmpContentSnapshot.getInnerTag() == null) {
            statement.bindNull(58);
          } else {
            statement.bindString(58, _tmpContentSnapshot.getInnerTag());
          }
          if (_tmpContentSnapshot.getCopyright() == null) {
            statement.bindNull(59);
          } else {
            statement.bindLong(59, _tmpContentSnapshot.getCopyright());
          }
          if (_tmpContentSnapshot.getTypeCode() == null) {
            statement.bindNull(60);
          } else {
            statement.bindString(60, _tmpContentSnapshot.getTypeCode());
          }
          if (_tmpContentSnapshot.getAiPath() == null) {
            statement.bindNull(61);
          } else {
            statement.bindString(61, _tmpContentSnapshot.getAiPath());
          }
          if (_tmpContentSnapshot.getPsdPath() == null) {
            statement.bindNull(62);
          } else {
            statement.bindString(62, _tmpContentSnapshot.getPsdPath());
          }
          if (_tmpContentSnapshot.getResourceWidth() == null) {
            statement.bindNull(63);
          } else {
            // resourceWidth and resourceHeight are bound as doubles, but the converter reads them
            // back with getFloat, so stored values come back at float precision.
            statement.bindDouble(63, _tmpContentSnapshot.getResourceWidth());
          }
          if (_tmpContentSnapshot.getResourceHeight() == null) {
            statement.bindNull(64);
          } else {
            statement.bindDouble(64, _tmpContentSnapshot.getResourceHeight());
          }
          if (_tmpContentSnapshot.getAnimation() == null) {
            statement.bindNull(65);
          } else {
            statement.bindString(65, _tmpContentSnapshot.getAnimation());
          }
          if (_tmpContentSnapshot.getColorNums() == null) {
            statement.bindNull(66);
          } else {
            statement.bindString(66, _tmpContentSnapshot.getColorNums());
          }
          if (_tmpContentSnapshot.getColorBlockNums() == null) {
            statement.bindNull(67);
          } else {
            statement.bindString(67, _tmpContentSnapshot.getColorBlockNums());
          }
        } else {
          // With no snapshot, all 23 snapshot columns are bound to NULL, so every one of the 67
          // placeholders gets a value for this entity. On read, all-null snapshot columns leave
          // _hasContentSnapshot false and the entity's snapshot unset.
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
        }
      }
    };
  }

  // Returns Object because this is the Java form of a Kotlin suspend function, with the
  // continuation as the final argument. CoroutinesRoom.execute is told a transaction is wanted
  // (true), so it runs the callable on Room's transaction executor and resumes the caller when the
  // callable finishes.
  @Override
  public Object insertResources(final List<V25BeanResourceContentsDBM> list, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction makes the whole list atomic. Each entity is bound and inserted
        // inside it, and none of the rows become visible until the commit.
        __db.beginTransaction();
        try {
          // The adapter loops over the list, binding each entity and executing the insert. An
          // empty list runs no inserts and commits an empty transaction.
          __insertionAdapterOfV25BeanResourceContentsDBM.insert(list);
          // This marks success only once every insert has returned. If any bind or insert throws,
          // this line is skipped and endTransaction rolls back every row from this call.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always runs, even when an insert threw. Without it the transaction would stay open on
          // this connection and block other writers.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking lookup of one row. It returns the first matching row, or null when no row has this
  // id.
  @Override
  public V25BeanResourceContentsDBM queryResourceById(final String id) {
    final String _sql = "SELECT * FROM V25BeanResourceContentsDBM WHERE id = ? LIMIT 1";
    // The statement comes from Room's pool, sized for one argument, and must be released after
    // use. The finally block below does that on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    _argIndex++;
    // Room's guard against running this blocking read while a coroutine-based transaction is
    // suspended on this thread.
    __db.assertNotSuspendingTransaction();
    // The query runs directly on this thread with no cancellation signal, and the cursor is not
    // copied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final V25BeanResourceContentsDBM _result;
      // Zero rows makes moveToFirst false, so null is returned instead of an entity with empty
      // fields.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_V25BeanResourceContentsDBM(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even if
      // the converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Builds an IN query with exactly one placeholder per requested id. Ids with no row are simply
  // missing from the result. Rows come back in the order SQLite scans them, not the order of the
  // input list.
  @Override
  public List<V25BeanResourceContentsDBM> queryResourcesByIds(final List<String> ids) {
    // The SQL text depends on the list size, so it is assembled here rather than kept as a
    // constant.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM V25BeanResourceContentsDBM WHERE id IN (");
    final int _inputSizeIds = ids.size();
    // Appends comma-separated question marks. For ids ["a","b","c"], the SQL becomes ... WHERE id
    // IN (?,?,?) and _argCount is 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeIds);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeIds;
    // The argument count must equal the number of placeholders just written, or the binds below
    // would not line up with the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in list order to positions 1 upward. A repeated id binds twice but matches its row
    // once, since IN tests set membership.
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount is known once the query has run, so the list is pre-sized to the exact number of
      // rows.
      final List<V25BeanResourceContentsDBM> _result = new ArrayList<V25BeanResourceContentsDBM>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_V25BeanResourceContentsDBM(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flow that emits the active rows of one category, newest sequence first, and re-emits
  // after every change to the table. Nothing is read until the Flow is collected.
  @Override
  public Flow<List<V25BeanResourceContentsDBM>> observeResourcesByCategory(final String categoryId) {
    // Both sides are wrapped in commas so only whole ids match. For categoryIds "3,12,45", the
    // stored value becomes ",3,12,45," and categoryId "12" gives the pattern "%,12,%", which
    // matches. categoryId "1" gives "%,1,%", which does not. A NULL categoryIds makes the
    // concatenation NULL, so that row never matches.
    final String _sql = "SELECT * FROM V25BeanResourceContentsDBM WHERE (',' || categoryIds || ',') LIKE '%,' || ? || ',%' and deleted = 0 and status = 1 ORDER BY sequence DESC";
    // The statement is acquired and bound once, outside the callable, so every re-run of the Flow
    // reuses the same bound argument. That is why it is not released in the callable's finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, categoryId);
    _argIndex++;
    // The table name array is what Room watches for invalidation. Any write to
    // V25BeanResourceContentsDBM, including insertResources, makes the callable run again and emit
    // a fresh list. The false means the query runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"V25BeanResourceContentsDBM"}, new Callable<List<V25BeanResourceContentsDBM>>() {
      @Override
      @Nullable
      public List<V25BeanResourceContentsDBM> call() throws Exception {
        // No assertNotSuspendingTransaction here, because Room runs this callable on its own query
        // executor rather than on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each emission is a new list built from a new cursor, so lists emitted earlier are
          // never changed afterwards.
          final List<V25BeanResourceContentsDBM> _result = new ArrayList<V25BeanResourceContentsDBM>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_V25BeanResourceContentsDBM(_cursor));
          }
          return _result;
        } finally {
          // Only the cursor is closed per emission. The pooled statement must stay alive for later
          // re-runs.
          _cursor.close();
        }
      }

      // The shared statement is returned to the pool only when the callable is finalized by the
      // garbage collector, after the Flow no longer uses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same active-row filter and ordering as observeResourcesByCategory, without the category match.
  // It re-emits on every change to the table.
  @Override
  public Flow<List<V25BeanResourceContentsDBM>> queryResourceContentsFlow() {
    final String _sql = "SELECT * FROM V25BeanResourceContentsDBM WHERE deleted = 0 and status = 1 ORDER BY sequence DESC";
    // Takes no arguments, so the statement is acquired with a count of 0 and _argIndex is never
    // used.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    return CoroutinesRoom.createFlow(__db, false, new String[] {"V25BeanResourceContentsDBM"}, new Callable<List<V25BeanResourceContentsDBM>>() {
      @Override
      @Nullable
      public List<V25BeanResourceContentsDBM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<V25BeanResourceContentsDBM> _result = new ArrayList<V25BeanResourceContentsDBM>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_V25BeanResourceContentsDBM(_cursor));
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

  // Blocking read of every row, including rows with deleted not 0 or status not 1. There is no
  // ORDER BY, so the order is whatever SQLite returns.
  @Override
  public List<V25BeanResourceContentsDBM> queryAll() {
    final String _sql = "SELECT * FROM V25BeanResourceContentsDBM";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    int _argIndex = 1;
    // Same guard as the other blocking reads: it must not run from inside a suspending transaction
    // on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<V25BeanResourceContentsDBM> _result = new ArrayList<V25BeanResourceContentsDBM>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_V25BeanResourceContentsDBM(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of rows whose activeDate is at or after the argument by text comparison. The
  // comparison goes character by character, so "9" >= "10" is true. Values only compare as
  // intended when every value uses the same fixed-width layout. Rows with NULL activeDate never
  // match.
  @Override
  public List<V25BeanResourceContentsDBM> queryByDate(final String date) {
    final String _sql = "SELECT * FROM V25BeanResourceContentsDBM WHERE activeDate >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, date);
    _argIndex++;
    // Like the other blocking reads, this must not be called while a suspending transaction is
    // active on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<V25BeanResourceContentsDBM> _result = new ArrayList<V25BeanResourceContentsDBM>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_V25BeanResourceContentsDBM(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a String, a number or a wrapper type directly, so no
  // TypeConverter classes are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Reads the cursor's current row without moving the cursor. Callers position it first with
  // moveToFirst or moveToNext. Each column is looked up by name, and CursorUtil.getColumnIndex
  // returns -1 when a column is absent, so a missing column leaves that field at the entity's
  // default. Every query here uses SELECT *, so all columns are present.
  @NonNull
  private V25BeanResourceContentsDBM __entityCursorConverter_V25BeanResourceContentsDBM(@NonNull final Cursor cursor) {
    final V25BeanResourceContentsDBM _entity = new V25BeanResourceContentsDBM();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      // The id is read without an isNull check, mirroring the unconditional bind on insert.
      _entity.setId(cursor.getString(_cursorIndexOfId));
    }
    final int _cursorIndexOfCreator = CursorUtil.getColumnIndex(cursor, "creator");
    if (_cursorIndexOfCreator != -1) {
      // The isNull check comes first so that a stored NULL becomes null on the entity. For numeric
      // columns this keeps NULL distinct from a real 0.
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
      if (cursor.isNull(_cursorIndexOfDeleted)) {
        _entity.setDeleted(null);
      } else {
        // Values bound with bindLong come back through getInt, so they are narrowed to int here.
        _entity.setDeleted(cursor.getInt(_cursorIndexOfDeleted));
      }
    }
    final int _cursorIndexOfBusinessPackageId = CursorUtil.getColumnIndex(cursor, "businessPackageId");
    if (_cursorIndexOfBusinessPackageId != -1) {
      if (cursor.isNull(_cursorIndexOfBusinessPackageId)) {
        _entity.setBusinessPackageId(null);
      } else {
        _entity.setBusinessPackageId(cursor.getString(_cursorIndexOfBusinessPackageId));
      }
    }
    final int _cursorIndexOfSnapshotId = CursorUtil.getColumnIndex(cursor, "snapshotId");
    if (_cursorIndexOfSnapshotId != -1) {
      if (cursor.isNull(_cursorIndexOfSnapshotId)) {
        _entity.setSnapshotId(null);
      } else {
        _entity.setSnapshotId(cursor.getString(_cursorIndexOfSnapshotId));
      }
    }
    final int _cursorIndexOfPackageId = CursorUtil.getColumnIndex(cursor, "packageId");
    if (_cursorIndexOfPackageId != -1) {
      if (cursor.isNull(_cursorIndexOfPackageId)) {
        _entity.setPackageId(null);
      } else {
        _entity.setPackageId(cursor.getString(_cursorIndexOfPackageId));
      }
    }
    final int _cursorIndexOfContentId = CursorUtil.getColumnIndex(cursor, "contentId");
    if (_cursorIndexOfContentId != -1) {
      if (cursor.isNull(_cursorIndexOfContentId)) {
        _entity.setContentId(null);
      } else {
        _entity.setContentId(cursor.getString(_cursorIndexOfContentId));
      }
    }
    final int _cursorIndexOfPayType = CursorUtil.getColumnIndex(cursor, "payType");
    if (_cursorIndexOfPayType != -1) {
      if (cursor.isNull(_cursorIndexOfPayType)) {
        _entity.setPayType(null);
      } else {
        _entity.setPayType(cursor.getString(_cursorIndexOfPayType));
      }
    }
    final int _cursorIndexOfAppId = CursorUtil.getColumnIndex(cursor, "appId");
    if (_cursorIndexOfAppId != -1) {
      if (cursor.isNull(_cursorIndexOfAppId)) {
        _entity.setAppId(null);
      } else {
        _entity.setAppId(cursor.getString(_cursorIndexOfAppId));
      }
    }
    final int _cursorIndexOfIncludeCountry = CursorUtil.getColumnIndex(cursor, "includeCountry");
    if (_cursorIndexOfIncludeCountry != -1) {
      if (cursor.isNull(_cursorIndexOfIncludeCountry)) {
        _entity.setIncludeCountry(null);
      } else {
        _entity.setIncludeCountry(cursor.getString(_cursorIndexOfIncludeCountry));
      }
    }
    final int _cursorIndexOfExcludeCountry = CursorUtil.getColumnIndex(cursor, "excludeCountry");
    if (_cursorIndexOfExcludeCountry != -1) {
      if (cursor.isNull(_cursorIndexOfExcludeCountry)) {
        _entity.setExcludeCountry(null);
      } else {
        _entity.setExcludeCountry(cursor.getString(_cursorIndexOfExcludeCountry));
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
    final int _cursorIndexOfCategoryIds = CursorUtil.getColumnIndex(cursor, "categoryIds");
    if (_cursorIndexOfCategoryIds != -1) {
      if (cursor.isNull(_cursorIndexOfCategoryIds)) {
        _entity.setCategoryIds(null);
      } else {
        _entity.setCategoryIds(cursor.getString(_cursorIndexOfCategoryIds));
      }
    }
    final int _cursorIndexOfCategoryNames = CursorUtil.getColumnIndex(cursor, "categoryNames");
    if (_cursorIndexOfCategoryNames != -1) {
      if (cursor.isNull(_cursorIndexOfCategoryNames)) {
        _entity.setCategoryNames(null);
      } else {
        _entity.setCategoryNames(cursor.getString(_cursorIndexOfCategoryNames));
      }
    }
    final int _cursorIndexOfStatusDesc = CursorUtil.getColumnIndex(cursor, "statusDesc");
    if (_cursorIndexOfStatusDesc != -1) {
      if (cursor.isNull(_cursorIndexOfStatusDesc)) {
        _entity.setStatusDesc(null);
      } else {
        _entity.setStatusDesc(cursor.getString(_cursorIndexOfStatusDesc));
      }
    }
    final int _cursorIndexOfPayTypeName = CursorUtil.getColumnIndex(cursor, "payTypeName");
    if (_cursorIndexOfPayTypeName != -1) {
      if (cursor.isNull(_cursorIndexOfPayTypeName)) {
        _entity.setPayTypeName(null);
      } else {
        _entity.setPayTypeName(cursor.getString(_cursorIndexOfPayTypeName));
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
    final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(cursor, "projectId");
    if (_cursorIndexOfProjectId != -1) {
      if (cursor.isNull(_cursorIndexOfProjectId)) {
        _entity.setProjectId(null);
      } else {
        _entity.setProjectId(cursor.getString(_cursorIndexOfProjectId));
      }
    }
    final int _cursorIndexOfPayTypeCode = CursorUtil.getColumnIndex(cursor, "payTypeCode");
    if (_cursorIndexOfPayTypeCode != -1) {
      if (cursor.isNull(_cursorIndexOfPayTypeCode)) {
        _entity.setPayTypeCode(null);
      } else {
        _entity.setPayTypeCode(cursor.getString(_cursorIndexOfPayTypeCode));
      }
    }
    final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndex(cursor, "activeDate");
    if (_cursorIndexOfActiveDate != -1) {
      if (cursor.isNull(_cursorIndexOfActiveDate)) {
        _entity.setActiveDate(null);
      } else {
        _entity.setActiveDate(cursor.getString(_cursorIndexOfActiveDate));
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
    final int _cursorIndexOfExtInfo = CursorUtil.getColumnIndex(cursor, "extInfo");
    if (_cursorIndexOfExtInfo != -1) {
      if (cursor.isNull(_cursorIndexOfExtInfo)) {
        _entity.setExtInfo(null);
      } else {
        _entity.setExtInfo(cursor.getString(_cursorIndexOfExtInfo));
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
    final int _cursorIndexOfCode = CursorUtil.getColumnIndex(cursor, "code");
    if (_cursorIndexOfCode != -1) {
      if (cursor.isNull(_cursorIndexOfCode)) {
        _entity.setCode(null);
      } else {
        _entity.setCode(cursor.getString(_cursorIndexOfCode));
      }
    }
    final int _cursorIndexOfResource = CursorUtil.getColumnIndex(cursor, "resource");
    if (_cursorIndexOfResource != -1) {
      if (cursor.isNull(_cursorIndexOfResource)) {
        _entity.setResource(null);
      } else {
        _entity.setResource(cursor.getString(_cursorIndexOfResource));
      }
    }
    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndex(cursor, "thumbnail");
    if (_cursorIndexOfThumbnail != -1) {
      if (cursor.isNull(_cursorIndexOfThumbnail)) {
        _entity.setThumbnail(null);
      } else {
        _entity.setThumbnail(cursor.getString(_cursorIndexOfThumbnail));
      }
    }
    final int _cursorIndexOfOtherResource = CursorUtil.getColumnIndex(cursor, "otherResource");
    if (_cursorIndexOfOtherResource != -1) {
      if (cursor.isNull(_cursorIndexOfOtherResource)) {
        _entity.setOtherResource(null);
      } else {
        _entity.setOtherResource(cursor.getString(_cursorIndexOfOtherResource));
      }
    }
    final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndex(cursor, "deleteFlag");
    if (_cursorIndexOfDeleteFlag != -1) {
      if (cursor.isNull(_cursorIndexOfDeleteFlag)) {
        _entity.setDeleteFlag(null);
      } else {
        _entity.setDeleteFlag(cursor.getString(_cursorIndexOfDeleteFlag));
      }
    }
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    if (_cursorIndexOfStatus != -1) {
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _entity.setStatus(null);
      } else {
        // status is read back as a string, matching how bind writes it.
        _entity.setStatus(cursor.getString(_cursorIndexOfStatus));
      }
    }
    final int _cursorIndexOfCollectionType = CursorUtil.getColumnIndex(cursor, "collectionType");
    if (_cursorIndexOfCollectionType != -1) {
      if (cursor.isNull(_cursorIndexOfCollectionType)) {
        _entity.setCollectionType(null);
      } else {
        _entity.setCollectionType(cursor.getString(_cursorIndexOfCollectionType));
      }
    }
    final int _cursorIndexOfIsRare = CursorUtil.getColumnIndex(cursor, "isRare");
    if (_cursorIndexOfIsRare != -1) {
      if (cursor.isNull(_cursorIndexOfIsRare)) {
        _entity.setRare(null);
      } else {
        _entity.setRare(cursor.getInt(_cursorIndexOfIsRare));
      }
    }
    final int _cursorIndexOfIsNew = CursorUtil.getColumnIndex(cursor, "isNew");
    if (_cursorIndexOfIsNew != -1) {
      if (cursor.isNull(_cursorIndexOfIsNew)) {
        _entity.setNew(null);
      } else {
        _entity.setNew(cursor.getInt(_cursorIndexOfIsNew));
      }
    }
    final int _cursorIndexOfDetail = CursorUtil.getColumnIndex(cursor, "detail");
    if (_cursorIndexOfDetail != -1) {
      if (cursor.isNull(_cursorIndexOfDetail)) {
        _entity.setDetail(null);
      } else {
        _entity.setDetail(cursor.getString(_cursorIndexOfDetail));
      }
    }
    final int _cursorIndexOfIsGuess = CursorUtil.getColumnIndex(cursor, "isGuess");
    if (_cursorIndexOfIsGuess != -1) {
      // These flags are read with no isNull check, matching their unconditional binds at positions
      // 37, 38 and 40.
      _entity.setGuess(cursor.getInt(_cursorIndexOfIsGuess));
    }
    final int _cursorIndexOfIsSpecial = CursorUtil.getColumnIndex(cursor, "isSpecial");
    if (_cursorIndexOfIsSpecial != -1) {
      _entity.setSpecial(cursor.getInt(_cursorIndexOfIsSpecial));
    }
    final int _cursorIndexOfSubType = CursorUtil.getColumnIndex(cursor, "subType");
    if (_cursorIndexOfSubType != -1) {
      if (cursor.isNull(_cursorIndexOfSubType)) {
        _entity.setSubType(null);
      } else {
        _entity.setSubType(cursor.getString(_cursorIndexOfSubType));
      }
    }
    final int _cursorIndexOfNewuser = CursorUtil.getColumnIndex(cursor, "newuser");
    if (_cursorIndexOfNewuser != -1) {
      _entity.setNewuser(cursor.getInt(_cursorIndexOfNewuser));
    }
    final int _cursorIndexOfSc = CursorUtil.getColumnIndex(cursor, "sc");
    if (_cursorIndexOfSc != -1) {
      if (cursor.isNull(_cursorIndexOfSc)) {
        _entity.setSc(null);
      } else {
        _entity.setSc(cursor.getInt(_cursorIndexOfSc));
      }
    }
    final int _cursorIndexOfShowAndroidVersion = CursorUtil.getColumnIndex(cursor, "showAndroidVersion");
    if (_cursorIndexOfShowAndroidVersion != -1) {
      if (cursor.isNull(_cursorIndexOfShowAndroidVersion)) {
        _entity.setShowAndroidVersion(null);
      } else {
        _entity.setShowAndroidVersion(cursor.getString(_cursorIndexOfShowAndroidVersion));
      }
    }
    final int _cursorIndexOfIsCalendar = CursorUtil.getColumnIndex(cursor, "isCalendar");
    if (_cursorIndexOfIsCalendar != -1) {
      if (cursor.isNull(_cursorIndexOfIsCalendar)) {
        _entity.setCalendar(null);
      } else {
        _entity.setCalendar(cursor.getInt(_cursorIndexOfIsCalendar));
      }
    }
    final int _cursorIndexOfFreecolor = CursorUtil.getColumnIndex(cursor, "freecolor");
    if (_cursorIndexOfFreecolor != -1) {
      if (cursor.isNull(_cursorIndexOfFreecolor)) {
        _entity.setFreecolor(null);
      } else {
        _entity.setFreecolor(cursor.getInt(_cursorIndexOfFreecolor));
      }
    }
    // The snapshot object is always created, but it is attached to the entity only if at least one
    // of its columns turns out non-null.
    final V25BeanContentSnapshotDBM _tmpContentSnapshot = new V25BeanContentSnapshotDBM();
    // Set to true by any non-null snapshot column. This is what tells "no snapshot" apart from
    // "snapshot with some null fields".
    boolean _hasContentSnapshot = false;
    final int _cursorIndexOfContentSnapshot_id = CursorUtil.getColumnIndex(cursor, "contentSnapshot_id");
    // Unlike the top-level fields, the snapshot's setters are skipped for NULL columns, so those
    // fields keep the snapshot's default values instead of being set to null.
    if (_cursorIndexOfContentSnapshot_id != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_id)) {
      _tmpContentSnapshot.setId(cursor.getString(_cursorIndexOfContentSnapshot_id));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_creator = CursorUtil.getColumnIndex(cursor, "contentSnapshot_creator");
    if (_cursorIndexOfContentSnapshot_creator != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_creator)) {
      _tmpContentSnapshot.setCreator(cursor.getString(_cursorIndexOfContentSnapshot_creator));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_createTime = CursorUtil.getColumnIndex(cursor, "contentSnapshot_createTime");
    if (_cursorIndexOfContentSnapshot_createTime != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_createTime)) {
      _tmpContentSnapshot.setCreateTime(cursor.getString(_cursorIndexOfContentSnapshot_createTime));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_updater = CursorUtil.getColumnIndex(cursor, "contentSnapshot_updater");
    if (_cursorIndexOfContentSnapshot_updater != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_updater)) {
      _tmpContentSnapshot.setUpdater(cursor.getString(_cursorIndexOfContentSnapshot_updater));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_updateTime = CursorUtil.getColumnIndex(cursor, "contentSnapshot_updateTime");
    if (_cursorIndexOfContentSnapshot_updateTime != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_updateTime)) {
      _tmpContentSnapshot.setUpdateTime(cursor.getString(_cursorIndexOfContentSnapshot_updateTime));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_deleted = CursorUtil.getColumnIndex(cursor, "contentSnapshot_deleted");
    if (_cursorIndexOfContentSnapshot_deleted != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_deleted)) {
      _tmpContentSnapshot.setDeleted(cursor.getInt(_cursorIndexOfContentSnapshot_deleted));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_projectId = CursorUtil.getColumnIndex(cursor, "contentSnapshot_projectId");
    if (_cursorIndexOfContentSnapshot_projectId != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_projectId)) {
      _tmpContentSnapshot.setProjectId(cursor.getString(_cursorIndexOfContentSnapshot_projectId));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_code = CursorUtil.getColumnIndex(cursor, "contentSnapshot_code");
    if (_cursorIndexOfContentSnapshot_code != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_code)) {
      _tmpContentSnapshot.setCode(cursor.getString(_cursorIndexOfContentSnapshot_code));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_resource = CursorUtil.getColumnIndex(cursor, "contentSnapshot_resource");
    if (_cursorIndexOfContentSnapshot_resource != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_resource)) {
      _tmpContentSnapshot.setResource(cursor.getString(_cursorIndexOfContentSnapshot_resource));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_thumbnail = CursorUtil.getColumnIndex(cursor, "contentSnapshot_thumbnail");
    if (_cursorIndexOfContentSnapshot_thumbnail != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_thumbnail)) {
      _tmpContentSnapshot.setThumbnail(cursor.getString(_cursorIndexOfContentSnapshot_thumbnail));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_otherResource = CursorUtil.getColumnIndex(cursor, "contentSnapshot_otherResource");
    if (_cursorIndexOfContentSnapshot_otherResource != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_otherResource)) {
      _tmpContentSnapshot.setOtherResource(cursor.getString(_cursorIndexOfContentSnapshot_otherResource));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_version = CursorUtil.getColumnIndex(cursor, "contentSnapshot_version");
    if (_cursorIndexOfContentSnapshot_version != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_version)) {
      _tmpContentSnapshot.setVersion(cursor.getString(_cursorIndexOfContentSnapshot_version));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_type = CursorUtil.getColumnIndex(cursor, "contentSnapshot_type");
    if (_cursorIndexOfContentSnapshot_type != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_type)) {
      _tmpContentSnapshot.setType(cursor.getString(_cursorIndexOfContentSnapshot_type));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_innerTag = CursorUtil.getColumnIndex(cursor, "contentSnapshot_innerTag");
    if (_cursorIndexOfContentSnapshot_innerTag != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_innerTag)) {
      _tmpContentSnapshot.setInnerTag(cursor.getString(_cursorIndexOfContentSnapshot_innerTag));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_copyright = CursorUtil.getColumnIndex(cursor, "contentSnapshot_copyright");
    if (_cursorIndexOfContentSnapshot_copyright != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_copyright)) {
      _tmpContentSnapshot.setCopyright(cursor.getInt(_cursorIndexOfContentSnapshot_copyright));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_typeCode = CursorUtil.getColumnIndex(cursor, "contentSnapshot_typeCode");
    if (_cursorIndexOfContentSnapshot_typeCode != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_typeCode)) {
      _tmpContentSnapshot.setTypeCode(cursor.getString(_cursorIndexOfContentSnapshot_typeCode));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_aiPath = CursorUtil.getColumnIndex(cursor, "contentSnapshot_aiPath");
    if (_cursorIndexOfContentSnapshot_aiPath != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_aiPath)) {
      _tmpContentSnapshot.setAiPath(cursor.getString(_cursorIndexOfContentSnapshot_aiPath));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_psdPath = CursorUtil.getColumnIndex(cursor, "contentSnapshot_psdPath");
    if (_cursorIndexOfContentSnapshot_psdPath != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_psdPath)) {
      _tmpContentSnapshot.setPsdPath(cursor.getString(_cursorIndexOfContentSnapshot_psdPath));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_resourceWidth = CursorUtil.getColumnIndex(cursor, "contentSnapshot_resourceWidth");
    if (_cursorIndexOfContentSnapshot_resourceWidth != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_resourceWidth)) {
      // Read with getFloat although the value was bound as a double, so only float precision
      // survives a round trip.
      _tmpContentSnapshot.setResourceWidth(cursor.getFloat(_cursorIndexOfContentSnapshot_resourceWidth));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_resourceHeight = CursorUtil.getColumnIndex(cursor, "contentSnapshot_resourceHeight");
    if (_cursorIndexOfContentSnapshot_resourceHeight != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_resourceHeight)) {
      _tmpContentSnapshot.setResourceHeight(cursor.getFloat(_cursorIndexOfContentSnapshot_resourceHeight));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_animation = CursorUtil.getColumnIndex(cursor, "contentSnapshot_animation");
    if (_cursorIndexOfContentSnapshot_animation != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_animation)) {
      _tmpContentSnapshot.setAnimation(cursor.getString(_cursorIndexOfContentSnapshot_animation));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_colorNums = CursorUtil.getColumnIndex(cursor, "contentSnapshot_colorNums");
    if (_cursorIndexOfContentSnapshot_colorNums != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_colorNums)) {
      _tmpContentSnapshot.setColorNums(cursor.getString(_cursorIndexOfContentSnapshot_colorNums));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_colorBlockNums = CursorUtil.getColumnIndex(cursor, "contentSnapshot_colorBlockNums");
    if (_cursorIndexOfContentSnapshot_colorBlockNums != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_colorBlockNums)) {
      _tmpContentSnapshot.setColorBlockNums(cursor.getString(_cursorIndexOfContentSnapshot_colorBlockNums));
      _hasContentSnapshot = true;
    }
    // If a row was inserted with no snapshot, all 23 columns are NULL, the flag stays false, and
    // the entity's snapshot keeps its default. A snapshot whose fields were all null is read back
    // the same way, as if there were none.
    if (_hasContentSnapshot) {
      _entity.setContentSnapshot(_tmpContentSnapshot);
    }
    // Returns a fresh entity for each row. The callers add these to their own result lists.
    return _entity;
  }
}
