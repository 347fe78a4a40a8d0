/*
 * Implements ServerLanguageDao on a RoomDatabase through one insertion adapter and one deletion
 * adapter, both of which bind the nullable id first. The blocking insert and delete run inside
 * explicit transactions on the calling thread. insertAll runs the same insertion adapter through
 * CoroutinesRoom so that Kotlin callers can suspend, and findByCodeAndLanguage maps at most one
 * matching row into a new ServerLanguage.
 */
package com.obtetro.coloringbynumber.dbroom.olddao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtetro.coloringbynumber.database.ServerLanguage;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ServerLanguageDaoImpl implements ServerLanguageDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ServerLanguage> __insertionAdapterOfServerLanguage;

    private final EntityDeletionOrUpdateAdapter<ServerLanguage> __deletionAdapterOfServerLanguage;

    public ServerLanguageDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfServerLanguage = new EntityInsertionAdapter<ServerLanguage>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // No nullif here: a null id is bound as SQL NULL rather than as 0, and a set id
                // lets REPLACE overwrite the existing row with that id.
                return "INSERT OR REPLACE INTO `ServerLanguage` (`id`,`text`,`code`,`language`,`handle`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final ServerLanguage value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                stmt.bindString(2, value.getText());
                stmt.bindString(3, value.getCode());
                stmt.bindString(4, value.getLanguage());
                stmt.bindLong(5, value.getHandle());
            }
        };
        this.__deletionAdapterOfServerLanguage = new EntityDeletionOrUpdateAdapter<ServerLanguage>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // With a null id the bound value is NULL, and id = NULL is never true in SQL, so
                // deleting an entity without an id removes nothing.
                return "DELETE FROM `ServerLanguage` WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final ServerLanguage value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
    }

    @Override
    public void delete(final ServerLanguage data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the id and runs the DELETE once; the entity's other fields play no
            // part.
            __deletionAdapterOfServerLanguage.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public ServerLanguage findByCodeAndLanguage(final String code, final String language) {
        final String _sql = "select * from ServerLanguage where code = ? and language = ?";
        // Two placeholders, bound in order to code and language; the interface marks both as
        // non-null.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindString(1, code);
        _statement.bindString(2, language);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "handle");
            final ServerLanguage _result;
            // If several rows share code and language, only the first the cursor yields is mapped;
            // no match gives null.
            if(_cursor.moveToFirst()) {
                _result = new ServerLanguage();
                final Long _tmpId;
                // getLong returns a primitive and cannot express NULL, so isNull is checked first
                // to keep the id null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpText;
                _tmpText = _cursor.getString(_cursorIndexOfText);
                _result.setText(_tmpText);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _result.setCode(_tmpCode);
                final String _tmpLanguage;
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                _result.setLanguage(_tmpLanguage);
                final int _tmpHandle;
                _tmpHandle = _cursor.getInt(_cursorIndexOfHandle);
                _result.setHandle(_tmpHandle);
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
    public void insert(final ServerLanguage... data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The array overload inserts each element in turn inside this one transaction, so a
            // failure part way through rolls all of them back.
            __insertionAdapterOfServerLanguage.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object insertAll(final List<? extends ServerLanguage> data,
            final Continuation<? super Unit> p1) {
        // true asks CoroutinesRoom to run the callable as a transaction, suspending the caller
        // through p1 until it finishes; the callable also opens its own transaction inside it.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfServerLanguage.insert(data);
                    __db.setTransactionSuccessful();
                    // Unit.INSTANCE is the value the Kotlin caller resumes with once the insert
                    // commits.
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, p1);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty, because every column binds directly as a long, an int or a String.
        return Collections.emptyList();
    }
}
