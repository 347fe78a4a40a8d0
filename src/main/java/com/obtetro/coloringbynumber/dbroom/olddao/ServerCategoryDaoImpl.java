/*
 * Implements ServerCategoryDao on a Room database with an INSERT OR REPLACE adapter and a DELETE
 * adapter that matches on id. Blocking writes assert the calling context, then wrap the adapter
 * call in a transaction that rolls back if it throws. The suspending insert runs the same
 * transactional insert on Room's coroutine executor. getAll maps rows in sequence order, keeps
 * NULL id and modelId values as null, and always frees its cursor and pooled statement.
 */
package com.obtetro.coloringbynumber.dbroom.olddao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtetro.coloringbynumber.database.ServerCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServerCategoryDaoImpl implements ServerCategoryDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<ServerCategory> insertAdapter;

    // Delete adapter. Only the bean's id reaches the statement, so its other fields do not affect
    // which row is removed.
    private final EntityDeletionOrUpdateAdapter<ServerCategory> deletionAdapter;

    public ServerCategoryDaoImpl(@NonNull final RoomDatabase db) {
        this.database = db;
        this.insertAdapter = new EntityInsertionAdapter<ServerCategory>(db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `ServerCategory` (`id`,`name`,`flag`,`modelId`,`handle`,`sequence`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ServerCategory value) {
                // id and modelId are nullable Longs, so each binds SQL NULL when absent instead of
                // being unboxed.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                stmt.bindString(2, value.getName());
                stmt.bindString(3, value.getFlag());
                if (value.getModelId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getModelId());
                }
                // handle and sequence are read back with getInt, so values beyond int range
                // written here would not round-trip.
                stmt.bindLong(5, value.getHandle());
                stmt.bindLong(6, value.getSequence());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ServerCategory>(db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `ServerCategory` WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ServerCategory value) {
                // A null id gives "id = NULL", which matches no row, so nothing is deleted.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Nullable
    @Override
    public Object insertSuspend(@NonNull final List<? extends ServerCategory> list,
            @NonNull final Continuation<? super Unit> continuation) {
        // true runs the callable on Room's transaction dispatcher. The result is Unit or Kotlin's
        // suspension marker.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Each list element is bound and executed in turn within one transaction. An
                    // empty list commits without writing anything.
                    insertAdapter.insert(list);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public List<ServerCategory> getAll() {
        final String _sql = "select * from ServerCategory order by sequence asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
            final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
            final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "handle");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            // The list is sized from getCount. An empty table yields an empty list.
            final List<ServerCategory> _result = new ArrayList<ServerCategory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ServerCategory _item;
                _item = new ServerCategory();
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                _item.setName(_cursor.getString(_cursorIndexOfName));
                _item.setFlag(_cursor.getString(_cursorIndexOfFlag));
                final Long _tmpModelId;
                // The NULL check keeps a missing modelId as null rather than reading it as a
                // number.
                if (_cursor.isNull(_cursorIndexOfModelId)) {
                    _tmpModelId = null;
                } else {
                    _tmpModelId = _cursor.getLong(_cursorIndexOfModelId);
                }
                _item.setModelId(_tmpModelId);
                _item.setHandle(_cursor.getInt(_cursorIndexOfHandle));
                _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void delete(final ServerCategory bean) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the number of rows removed, which is dropped here. Deleting a bean
            // that is not stored completes without error.
            deletionAdapter.handle(bean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(final ServerCategory... serverCategories) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Varargs insert. Each category is upserted in order, so a later element with the same
            // key overwrites an earlier one in the same call.
            insertAdapter.insert(serverCategories);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
