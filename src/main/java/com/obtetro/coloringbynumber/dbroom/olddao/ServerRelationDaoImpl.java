/*
 * Implements ServerRelationDao on a RoomDatabase using two statement adapters built once in the
 * constructor. One writes all four columns with INSERT OR REPLACE, and the other deletes rows by
 * id. insertAll passes its work to CoroutinesRoom, so the caller suspends, while insert and delete
 * block the calling thread. Each method wraps its statements in a transaction that commits only
 * after setTransactionSuccessful.
 */
package com.obtetro.coloringbynumber.dbroom.olddao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtetro.coloringbynumber.database.ServerRelation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ServerRelationDaoImpl implements ServerRelationDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<ServerRelation> insertionAdapterOfServerRelation;

    private final EntityDeletionOrUpdateAdapter<ServerRelation> deletionAdapterOfServerRelation;

    public ServerRelationDaoImpl( @NonNull final RoomDatabase __db) {
        this.database = __db;
        // Binds values in the order of the INSERT column list. A null id or key is bound as SQL
        // NULL rather than unboxed, because unboxing a null would throw a NullPointerException.
        this.insertionAdapterOfServerRelation = new EntityInsertionAdapter<ServerRelation>(__db) {
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final ServerRelation entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                if (entity.getCategoryId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getCategoryId());
                }
                if (entity.getTemplateId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getTemplateId());
                }
                // handle has no null branch and is always stored as a number.
                statement.bindLong(4, entity.getHandle());
            }

            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `ServerRelation` (`id`,`categoryId`,`templateId`,`handle`) VALUES (?,?,?,?)";
            }
        };
        // Binds only the id, because the DELETE matches rows by id alone. A null id binds NULL,
        // and `id = NULL` matches no row, so nothing is deleted.
        this.deletionAdapterOfServerRelation = new EntityDeletionOrUpdateAdapter<ServerRelation>(__db) {
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final ServerRelation entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
            }

            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `ServerRelation` WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object insertAll(final List<? extends ServerRelation> serverRelations,
            final Continuation<? super Unit> continuation) {
        // With the flag set to true, Room runs the callable on its transaction executor. The
        // caller suspends and is resumed with Unit.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // The whole list shares one transaction. If any row throws, endTransaction
                    // runs without the success mark and none of the batch is kept. An empty list
                    // commits with no change.
                    insertionAdapterOfServerRelation.insert(serverRelations);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void delete(final ServerRelation serverRelation) {
        // Throws before any work starts if the thread carries a suspending Room transaction that
        // it is not part of.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The count of removed rows is dropped, so deleting an id that is not stored does
            // nothing and raises no error.
            deletionAdapterOfServerRelation.handle(serverRelation);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(final ServerRelation... serverRelation) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Several relations are written together in one transaction, and zero relations commit
            // nothing.
            insertionAdapterOfServerRelation.insert(serverRelation);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Empty, because every column is bound as a plain long or as NULL.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
