/*
 * Carries out LanguageDao's reads and inserts on the V25BeanLanguageDBM table through Room's
 * statement and cursor helpers. Each read binds its arguments into a pooled RoomSQLiteQuery and
 * runs it. It maps the twelve columns of a row into a V25BeanLanguageDBM, finding column positions
 * by name. Then it closes the cursor and releases the statement in a finally block. The two
 * suspending reads and the insert hand a Callable to CoroutinesRoom.execute, which runs it and
 * resumes the continuation with the result; the blocking read runs on the caller's thread. All
 * inserts share one EntityInsertionAdapter built in the constructor, whose SQL text and bind order
 * must stay in step.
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

import com.obtetro.coloringbynumber.bean.v25.V25BeanLanguageDBM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The suppressions cover the raw Continuation casts and the deprecated Room calls used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LanguageDaoImpl implements LanguageDao {
  // Every query and the insertion adapter run against this one database; it is fixed at
  // construction.
  private final RoomDatabase database;

  // Built once and reused by insertLanguages, so the INSERT statement text is created by Room
  // rather than per call.
  private final EntityInsertionAdapter<V25BeanLanguageDBM> insertionAdapter;

  public LanguageDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    // bind fills the twelve placeholders of createQuery for one entity; Room calls it once per
    // list element, reusing the same compiled statement.
    this.insertionAdapter = new EntityInsertionAdapter<V25BeanLanguageDBM>(database) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final V25BeanLanguageDBM entity) {
        // id is the only column bound without a null check; positions 1 to 12 must follow the
        // column order in createQuery, or values land in the wrong columns.
        statement.bindString(1, entity.getId());
        // deleted is an Integer, widened to a long for binding; a null value is stored as SQL NULL
        // rather than 0, so reads can tell the two apart.
        if (entity.getDeleted() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getDeleted());
        }
        if (entity.getCreator() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreator());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCreateTime());
        }
        if (entity.getUpdater() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUpdater());
        }
        if (entity.getUpdateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUpdateTime());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProjectId());
        }
        // defaultText and language are the columns every lookup in this class filters on, so a row
        // stored with either as NULL is never found by them.
        if (entity.getDefaultText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDefaultText());
        }
        if (entity.getLanguage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLanguage());
        }
        if (entity.getValue() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getValue());
        }
        if (entity.getLanguages() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getLanguages());
        }
        if (entity.getProjectName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getProjectName());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE gives the REPLACE conflict strategy declared on insertLanguages: a clashing
        // row is deleted and the new values inserted, so inserting a row again overwrites it
        // instead of throwing.
        return "INSERT OR REPLACE INTO `V25BeanLanguageDBM` (`id`,`deleted`,`creator`,`createTime`,`updater`,`updateTime`,`projectId`,`defaultText`,`language`,`value`,`languages`,`projectName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
  }

  // Suspending single lookup; returns null through the continuation when no row has both the given
  // defaultText and language.
  @Override
  public Object queryLanguage(final String defaultText, final String locale,
      final Continuation<? super V25BeanLanguageDBM> continuation) {
    final String _sql = "SELECT * FROM V25BeanLanguageDBM where defaultText = ? and language = ?";
    // The 2 is the number of placeholders; acquire may hand back a pooled query object, which is
    // why it must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, defaultText);
    _argIndex = 2;
    _statement.bindString(_argIndex, locale);
    // The signal lets Room cancel the running SQLite query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read does not need a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<V25BeanLanguageDBM>() {
      @Override
      @Nullable
      public V25BeanLanguageDBM call() throws Exception {
        // false means the cursor is used directly rather than copied into memory first, so it must
        // stay open until mapping ends.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name because SELECT * does not fix an order; a
          // missing column throws here instead of misreading data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdater = CursorUtil.getColumnIndexOrThrow(_cursor, "updater");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfDefaultText = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultText");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          final V25BeanLanguageDBM _result;
          // Only the first row is mapped; any further rows with the same text and language are
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Integer _tmpDeleted;
            // Each nullable column is checked with isNull first because getInt and getString
            // cannot report NULL, and for deleted a NULL would otherwise read as 0.
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final String _tmpUpdater;
            if (_cursor.isNull(_cursorIndexOfUpdater)) {
              _tmpUpdater = null;
            } else {
              _tmpUpdater = _cursor.getString(_cursorIndexOfUpdater);
            }
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            final String _tmpDefaultText;
            if (_cursor.isNull(_cursorIndexOfDefaultText)) {
              _tmpDefaultText = null;
            } else {
              _tmpDefaultText = _cursor.getString(_cursorIndexOfDefaultText);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpLanguages;
            if (_cursor.isNull(_cursorIndexOfLanguages)) {
              _tmpLanguages = null;
            } else {
              _tmpLanguages = _cursor.getString(_cursorIndexOfLanguages);
            }
            final String _tmpProjectName;
            if (_cursor.isNull(_cursorIndexOfProjectName)) {
              _tmpProjectName = null;
            } else {
              _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            }
            // Argument order must match the entity constructor; swapping two String columns would
            // compile and silently mix up fields.
            _result = new V25BeanLanguageDBM(_tmpId,_tmpDeleted,_tmpCreator,_tmpCreateTime,_tmpUpdater,_tmpUpdateTime,_tmpProjectId,_tmpDefaultText,_tmpLanguage,_tmpValue,_tmpLanguages,_tmpProjectName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the statement in finally runs whether mapping
          // succeeds or throws, returning the query object to Room's pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking version of queryLanguage that runs on the caller's thread and returns the row or null
  // directly.
  @Override
  public V25BeanLanguageDBM queryLanguageSync(final String defaultText, final String locale) {
    final String _sql = "SELECT * FROM V25BeanLanguageDBM where defaultText = ? and language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, defaultText);
    _argIndex = 2;
    _statement.bindString(_argIndex, locale);
    // Throws if the current thread is inside a transaction started from a coroutine, where a
    // blocking query is not allowed.
    database.assertNotSuspendingTransaction();
    V25BeanLanguageDBM _result = null;
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdater = CursorUtil.getColumnIndexOrThrow(_cursor, "updater");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfDefaultText = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultText");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      // As in queryLanguage, only the first matching row is turned into a result; _result stays
      // null when the cursor is empty.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final String _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        }
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        final String _tmpUpdater;
        if (_cursor.isNull(_cursorIndexOfUpdater)) {
          _tmpUpdater = null;
        } else {
          _tmpUpdater = _cursor.getString(_cursorIndexOfUpdater);
        }
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        final String _tmpDefaultText;
        if (_cursor.isNull(_cursorIndexOfDefaultText)) {
          _tmpDefaultText = null;
        } else {
          _tmpDefaultText = _cursor.getString(_cursorIndexOfDefaultText);
        }
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpLanguages;
        if (_cursor.isNull(_cursorIndexOfLanguages)) {
          _tmpLanguages = null;
        } else {
          _tmpLanguages = _cursor.getString(_cursorIndexOfLanguages);
        }
        final String _tmpProjectName;
        if (_cursor.isNull(_cursorIndexOfProjectName)) {
          _tmpProjectName = null;
        } else {
          _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        }
        _result = new V25BeanLanguageDBM(_tmpId,_tmpDeleted,_tmpCreator,_tmpCreateTime,_tmpUpdater,_tmpUpdateTime,_tmpProjectId,_tmpDefaultText,_tmpLanguage,_tmpValue,_tmpLanguages,_tmpProjectName);
      } else {
        _result = null;
      }
    } finally {
      // The same close-then-release order as in queryLanguage, run here on the calling thread
      // before the result is returned.
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public Object queryLanguagesByDefaultTexts(final List<String> defaultText, final String locale,
      final Continuation<? super List<V25BeanLanguageDBM>> continuation) {
    // The SQL is built per call because its length depends on how many texts are passed.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM V25BeanLanguageDBM where defaultText in (");
    final int _inputSize = defaultText.size();
    // For a list of three texts this yields "... in (?,?,?) and language = ?", with four
    // placeholders in all.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and language = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One slot per list element plus one for locale; for three texts _argCount is 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // List elements fill positions 1 to _inputSize in iteration order, matching the placeholders
    // written above.
    for (String _item : defaultText) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // locale takes the slot right after the list, position 4 for three texts, in step with the
    // single ? appended last.
    _argIndex = 1 + _inputSize;
    _statement.bindString(_argIndex, locale);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<V25BeanLanguageDBM>>() {
      @Override
      @Nullable
      public List<V25BeanLanguageDBM> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdater = CursorUtil.getColumnIndexOrThrow(_cursor, "updater");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfDefaultText = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultText");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
          final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
          // Pre-sized from the row count; the list is empty, not null, when nothing matches.
          final List<V25BeanLanguageDBM> _result = new ArrayList<V25BeanLanguageDBM>(_cursor.getCount());
          // moveToNext starts from before the first row, so every row is mapped once; rows arrive
          // in whatever order SQLite returns, since the query has no ORDER BY.
          while(_cursor.moveToNext()) {
            final V25BeanLanguageDBM _item_1;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Integer _tmpDeleted;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            final String _tmpUpdater;
            if (_cursor.isNull(_cursorIndexOfUpdater)) {
              _tmpUpdater = null;
            } else {
              _tmpUpdater = _cursor.getString(_cursorIndexOfUpdater);
            }
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            final String _tmpDefaultText;
            if (_cursor.isNull(_cursorIndexOfDefaultText)) {
              _tmpDefaultText = null;
            } else {
              _tmpDefaultText = _cursor.getString(_cursorIndexOfDefaultText);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpLanguages;
            if (_cursor.isNull(_cursorIndexOfLanguages)) {
              _tmpLanguages = null;
            } else {
              _tmpLanguages = _cursor.getString(_cursorIndexOfLanguages);
            }
            final String _tmpProjectName;
            if (_cursor.isNull(_cursorIndexOfProjectName)) {
              _tmpProjectName = null;
            } else {
              _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            }
            // Built with the same argument order as the single-row reads, so a change to the
            // entity constructor must be made in all three places.
            _item_1 = new V25BeanLanguageDBM(_tmpId,_tmpDeleted,_tmpCreator,_tmpCreateTime,_tmpUpdater,_tmpUpdateTime,_tmpProjectId,_tmpDefaultText,_tmpLanguage,_tmpValue,_tmpLanguages,_tmpProjectName);
            _result.add(_item_1);
          }
          // Returned inside try so the finally block still closes the cursor and releases the
          // statement before the coroutine resumes.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Writes the whole list as one unit, so callers see either all rows stored or none.
  @Override
  public Object insertLanguages(final List<V25BeanLanguageDBM> list,
      final Continuation<? super Unit> continuation) {
    // true tells Room this callable opens a write transaction, so it runs on Room's transaction
    // executor instead of the query one.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The explicit transaction groups every row insert; without it each insert would be its
        // own commit.
        database.beginTransaction();
        try {
          // The shared adapter binds and runs its INSERT OR REPLACE once per element; an empty
          // list writes nothing and still commits.
          insertionAdapter.insert(list);
          // Reached only if every insert succeeded; if one throws, this is skipped and
          // endTransaction rolls back all earlier rows of the list.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction on both paths: it commits when marked successful and rolls back
          // otherwise.
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every mapped column is a String or Integer that the cursor and statement
    // handle without a type converter.
    return Collections.emptyList();
  }
}
