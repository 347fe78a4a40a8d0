/*
 * Stores and loads BeanResourceContentInfo rows in a Room database for ResourceContentDao. Writes
 * go through one insertion adapter, built in the constructor. It binds each bean's 44 values to an
 * INSERT OR REPLACE statement inside a transaction, 19 of them flattened from an embedded
 * BeanContentSnapshotInfo. Reads build a query, run it through DBUtil and turn each cursor row
 * back into a bean with the shared cursor converter. That converter rebuilds the embedded snapshot
 * only when at least one of its columns holds a value. The list lookup and the insert block the
 * calling thread, while the single-id lookup is a Kotlin suspend function run through
 * CoroutinesRoom.
 */
package com.obtetro.coloringbynumber.dbroom.dao;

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

import com.obtetro.coloringbynumber.bean.BeanResourceContentInfo;
import com.obtetro.coloringbynumber.bean.BeanContentSnapshotInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of ResourceContentDao, in the shape the Room compiler gives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResourceContentDaoImpl implements ResourceContentDao {
  // Every statement, cursor and transaction in this DAO runs against this one database, and the
  // insertion adapter is built against the same instance, so inserts and reads share its
  // transaction state.
  private final RoomDatabase __db;

  // Holds the INSERT statement text together with the per-entity binding below;
  // insertResourceContents hands it whole lists, and it runs the same statement once for each
  // bean.
  private final EntityInsertionAdapter<BeanResourceContentInfo> __insertionAdapterOfBeanResourceContentInfo;

  // Built once per database; the adapter is created here, after __db is assigned, and kept for the
  // life of the DAO rather than rebuilt on each insert.
  public ResourceContentDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeanResourceContentInfo = new EntityInsertionAdapter<BeanResourceContentInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 44 column names and the 44 placeholders share one order, and a placeholder's
        // position is the index bind uses for it, so adding or moving a column means changing this
        // list and every index in bind together. OR REPLACE makes a row that clashes with an
        // existing one on a unique or primary-key constraint overwrite the stored row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `BeanResourceContentInfo` (`id`,`creator`,`createTime`,`updater`,`updateTime`,`deleted`,`businessPackageId`,`packageId`,`contentId`,`sequence`,`contentSnapshot_id`,`contentSnapshot_creator`,`contentSnapshot_createTime`,`contentSnapshot_updater`,`contentSnapshot_updateTime`,`contentSnapshot_deleted`,`contentSnapshot_projectId`,`contentSnapshot_code`,`contentSnapshot_resource`,`contentSnapshot_thumbnail`,`contentSnapshot_otherResource`,`contentSnapshot_version`,`contentSnapshot_type`,`contentSnapshot_innerTag`,`contentSnapshot_copyright`,`contentSnapshot_aiPath`,`contentSnapshot_psdPath`,`contentSnapshot_resourceWidth`,`contentSnapshot_resourceHeight`,`payTypeCode`,`payType`,`defaultText`,`extInfo`,`bizType`,`projectId`,`code`,`resource`,`thumbnail`,`otherResource`,`deleteFlag`,`caiZhiMoShi`,`caiZhiMoShiDesc`,`status`,`isGuess`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one bean to the reused statement. Each nullable getter goes to bindNull when it
      // returns null, so the column is stored as SQL NULL; otherwise it goes to the bind call for
      // its type, with Integer fields through bindLong and Float fields through bindDouble.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BeanResourceContentInfo entity) {
        // The id is written with no null branch, unlike every other column, so callers must supply
        // beans whose id is set before inserting them.
        statement.bindString(1, entity.getId());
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
        // Integer values widen to long for SQLite; for example, deleted = 1 is stored as the
        // integer 1, and the cursor converter reads it back with getInt.
        if (entity.getDeleted() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDeleted());
        }
        if (entity.getBusinessPackageId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getBusinessPackageId());
        }
        if (entity.getPackageId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPackageId());
        }
        if (entity.getContentId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getContentId());
        }
        if (entity.getSequence() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getSequence());
        }
        // The embedded snapshot fills positions 11 to 29 under contentSnapshot_ column names. It
        // is fetched once into a local so the null test and every getter below use the same
        // object.
        final BeanContentSnapshotInfo _tmpContentSnapshot = entity.getContentSnapshot();
        if (_tmpContentSnapshot != null) {
          if (_tmpContentSnapshot.getId() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpContentSnapshot.getId());
          }
          if (_tmpContentSnapshot.getCreator() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpContentSnapshot.getCreator());
          }
          if (_tmpContentSnapshot.getCreateTime() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpContentSnapshot.getCreateTime());
          }
          if (_tmpContentSnapshot.getUpdater() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpContentSnapshot.getUpdater());
          }
          if (_tmpContentSnapshot.getUpdateTime() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpContentSnapshot.getUpdateTime());
          }
          if (_tmpContentSnapshot.getDeleted() == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmpContentSnapshot.getDeleted());
          }
          if (_tmpContentSnapshot.getProjectId() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpContentSnapshot.getProjectId());
          }
          if (_tmpContentSnapshot.getCode() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpContentSnapshot.getCode());
          }
          if (_tmpContentSnapshot.getResource() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpContentSnapshot.getResource());
          }
          if (_tmpContentSnapshot.getThumbnail() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpContentSnapshot.getThumbnail());
          }
          if (_tmpContentSnapshot.getOtherResource() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpContentSnapshot.getOtherResource());
          }
          if (_tmpContentSnapshot.getVersion() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpContentSnapshot.getVersion());
          }
          if (_tmpContentSnapshot.getType() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpContentSnapshot.getType());
          }
          if (_tmpContentSnapshot.getInnerTag() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpContentSnapshot.getInnerTag());
          }
          if (_tmpContentSnapshot.getCopyright() == null) {
            statement.bindNull(25);
          } else {
            statement.bindLong(25, _tmpContentSnapshot.getCopyright());
          }
          if (_tmpContentSnapshot.getAiPath() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpContentSnapshot.getAiPath());
          }
          if (_tmpContentSnapshot.getPsdPath() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpContentSnapshot.getPsdPath());
          }
          if (_tmpContentSnapshot.getResourceWidth() == null) {
            statement.bindNull(28);
          } else {
            // Width and height are Floats widened to double for SQLite. The widening is exact, so
            // 1024.5f is stored as 1024.5, and getFloat in the converter returns 1024.5f again.
            statement.bindDouble(28, _tmpContentSnapshot.getResourceWidth());
          }
          if (_tmpContentSnapshot.getResourceHeight() == null) {
            statement.bindNull(29);
          } else {
            statement.bindDouble(29, _tmpContentSnapshot.getResourceHeight());
          }
        } else {
          // With no snapshot, all 19 of its columns are still bound to NULL. The statement is
          // reused for every bean in a list, so a position left unbound could keep the value bound
          // for the previous bean. On replace, this also clears any snapshot stored by the earlier
          // row.
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        // Positions 30 to 43 return to the bean's own fields after the snapshot block. All of them
        // are text, and each becomes NULL when its getter returns null.
        if (entity.getPayTypeCode() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getPayTypeCode());
        }
        if (entity.getPayType() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getPayType());
        }
        if (entity.getDefaultText() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getDefaultText());
        }
        if (entity.getExtInfo() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getExtInfo());
        }
        if (entity.getBizType() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getBizType());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getProjectId());
        }
        if (entity.getCode() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getCode());
        }
        if (entity.getResource() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getResource());
        }
        if (entity.getThumbnail() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getThumbnail());
        }
        if (entity.getOtherResource() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getOtherResource());
        }
        if (entity.getDeleteFlag() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getDeleteFlag());
        }
        if (entity.getCaiZhiMoShi() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getCaiZhiMoShi());
        }
        if (entity.getCaiZhiMoShiDesc() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getCaiZhiMoShiDesc());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getStatus());
        }
        // isGuess is bound with bindLong and no null branch, so this column is always written as a
        // number and never as NULL.
        statement.bindLong(44, entity.isGuess());
      }
    };
  }

  // Inserts the whole list in one transaction, with the adapter running the statement once per
  // bean. The transaction is marked successful only if every insert returns normally, so an
  // exception partway through makes endTransaction roll back the rows already written. An empty
  // list simply commits an empty transaction.
  @Override
  public void insertResourceContents(final List<BeanResourceContentInfo> list) {
    // Room throws here if the calling thread is inside a coroutine-based Room transaction, since
    // this method opens a blocking transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeanResourceContentInfo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction always runs. It commits when setTransactionSuccessful was reached and rolls
      // back otherwise.
      __db.endTransaction();
    }
  }

  // Blocking lookup of many rows by id. It builds an IN clause with one placeholder per id, binds
  // the ids in list order and maps each returned row through the cursor converter. Ids with no row
  // are simply absent, so the result can be shorter than the input, and its order is whatever
  // SQLite returns, not the order of the list.
  @Override
  public List<BeanResourceContentInfo> getResourceContentsByIds(final List<String> list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BeanResourceContentInfo WHERE id in (");
    final int _inputSizeList = list.size();
    // appendPlaceholders writes one question mark per id, separated by commas. For three ids the
    // SQL becomes SELECT * FROM BeanResourceContentInfo WHERE id in (?,?,?) and the argument count
    // is 3; an empty list adds no placeholders and binds nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeList);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSizeList;
    // acquire takes a query object from Room's shared pool, sized for the argument count. It must
    // be handed back with release, which the finally block below does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind indexes start at 1, so the i-th id fills the i-th question mark. A repeated id only
    // repeats its placeholder, and IN still matches that row once.
    for (String _item : list) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal; the false argument asks
    // DBUtil not to copy the cursor into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized from the cursor's row count. The cursor starts before the first row,
      // so moveToNext visits every row exactly once.
      final List<BeanResourceContentInfo> _result = new ArrayList<BeanResourceContentInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_BeanResourceContentInfo(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both steps run even when
      // conversion throws, so neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  // Kotlin suspend form of a single-id lookup. The Continuation belongs to the calling coroutine,
  // and the returned Object is either the finished result or the marker that the call suspended.
  // The lookup resolves to the first row with that id, or null when no row has it.
  @Override
  public Object getResourceContentById(final String resourceId, final Continuation<? super BeanResourceContentInfo> continuation) {
    final String _sql = "SELECT * FROM BeanResourceContentInfo WHERE id = ?";
    // The query is bound here, before the coroutine work starts, and released only inside the
    // callable, so the callable owns it and is meant to run once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, resourceId);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false tells CoroutinesRoom not to wrap this read in a transaction; the cancellation signal
    // is handed to execute along with the callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BeanResourceContentInfo>() {
      @Override
      @Nullable
      public BeanResourceContentInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final BeanResourceContentInfo _result;
          // moveToFirst returns false on an empty cursor, which makes the result null; if several
          // rows matched, only the first would be converted.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_BeanResourceContentInfo(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing and releasing sit in the callable's finally, so they run whether conversion
          // succeeds or throws, and the pooled query goes back after its single use.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The list is empty because every column maps to a String, Integer, Float or primitive that
  // SQLite binds directly, so this DAO needs no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Turns the cursor's current row into a new bean. Each column is looked up by name and skipped
  // when getColumnIndex returns -1, leaving that field as the constructor set it; with SELECT *
  // every column is present, so every field is filled. Nullable columns are checked with isNull
  // first, so SQL NULL becomes Java null rather than 0 or an empty value.
  @NonNull
  private BeanResourceContentInfo __entityCursorConverter_BeanResourceContentInfo(@NonNull final Cursor cursor) {
    final BeanResourceContentInfo _entity = new BeanResourceContentInfo();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getString(_cursorIndexOfId));
    }
    final int _cursorIndexOfCreator = CursorUtil.getColumnIndex(cursor, "creator");
    if (_cursorIndexOfCreator != -1) {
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
        // Integer columns are read with getInt and passed to a boxed setter, so a stored NULL
        // stays null instead of turning into 0.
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
    final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(cursor, "sequence");
    if (_cursorIndexOfSequence != -1) {
      if (cursor.isNull(_cursorIndexOfSequence)) {
        _entity.setSequence(null);
      } else {
        _entity.setSequence(cursor.getInt(_cursorIndexOfSequence));
      }
    }
    // The snapshot is rebuilt into a fresh object, and _hasContentSnapshot records whether any of
    // its 19 columns held a value. A NULL column is skipped entirely rather than passed to its
    // setter as null.
    final BeanContentSnapshotInfo _tmpContentSnapshot = new BeanContentSnapshotInfo();
    boolean _hasContentSnapshot = false;
    final int _cursorIndexOfContentSnapshot_id = CursorUtil.getColumnIndex(cursor, "contentSnapshot_id");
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
      // getFloat narrows the stored double back to float, so a value that was written from a Float
      // comes back unchanged.
      _tmpContentSnapshot.setResourceWidth(cursor.getFloat(_cursorIndexOfContentSnapshot_resourceWidth));
      _hasContentSnapshot = true;
    }
    final int _cursorIndexOfContentSnapshot_resourceHeight = CursorUtil.getColumnIndex(cursor, "contentSnapshot_resourceHeight");
    if (_cursorIndexOfContentSnapshot_resourceHeight != -1 && !cursor.isNull(_cursorIndexOfContentSnapshot_resourceHeight)) {
      _tmpContentSnapshot.setResourceHeight(cursor.getFloat(_cursorIndexOfContentSnapshot_resourceHeight));
      _hasContentSnapshot = true;
    }
    // The snapshot is attached only if some snapshot column was non-null. For example, a snapshot
    // whose only set value was version "3" reads back with that version. A snapshot whose fields
    // were all null was stored as 19 NULLs and reads back unattached, exactly like a row inserted
    // without one.
    if (_hasContentSnapshot) {
      _entity.setContentSnapshot(_tmpContentSnapshot);
    }
    // The bean's own columns resume here, mirroring positions 30 to 43 of the insert.
    final int _cursorIndexOfPayTypeCode = CursorUtil.getColumnIndex(cursor, "payTypeCode");
    if (_cursorIndexOfPayTypeCode != -1) {
      if (cursor.isNull(_cursorIndexOfPayTypeCode)) {
        _entity.setPayTypeCode(null);
      } else {
        _entity.setPayTypeCode(cursor.getString(_cursorIndexOfPayTypeCode));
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
    final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(cursor, "projectId");
    if (_cursorIndexOfProjectId != -1) {
      if (cursor.isNull(_cursorIndexOfProjectId)) {
        _entity.setProjectId(null);
      } else {
        _entity.setProjectId(cursor.getString(_cursorIndexOfProjectId));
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
    final int _cursorIndexOfCaiZhiMoShi = CursorUtil.getColumnIndex(cursor, "caiZhiMoShi");
    if (_cursorIndexOfCaiZhiMoShi != -1) {
      if (cursor.isNull(_cursorIndexOfCaiZhiMoShi)) {
        _entity.setCaiZhiMoShi(null);
      } else {
        _entity.setCaiZhiMoShi(cursor.getString(_cursorIndexOfCaiZhiMoShi));
      }
    }
    final int _cursorIndexOfCaiZhiMoShiDesc = CursorUtil.getColumnIndex(cursor, "caiZhiMoShiDesc");
    if (_cursorIndexOfCaiZhiMoShiDesc != -1) {
      if (cursor.isNull(_cursorIndexOfCaiZhiMoShiDesc)) {
        _entity.setCaiZhiMoShiDesc(null);
      } else {
        _entity.setCaiZhiMoShiDesc(cursor.getString(_cursorIndexOfCaiZhiMoShiDesc));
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
    // isGuess is read with no isNull check and passed straight to setGuess. This matches the
    // insert, which never writes NULL to this column.
    final int _cursorIndexOfIsGuess = CursorUtil.getColumnIndex(cursor, "isGuess");
    if (_cursorIndexOfIsGuess != -1) {
      _entity.setGuess(cursor.getInt(_cursorIndexOfIsGuess));
    }
    return _entity;
  }
}
