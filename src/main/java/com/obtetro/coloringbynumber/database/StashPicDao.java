/*
 * Maps StashPic entities to the STASH_PIC table for greenDAO's AbstractDao. AbstractDao calls
 * bindValues to write an entity into an insert or update statement, and readKey and readEntity to
 * rebuild entities from cursor rows. Column positions are shared by the schema SQL, the Properties
 * ordinals, the bind indexes and the cursor offsets, so all four must change together. The SQLite
 * row id is the primary key and is copied back into the entity after an insert.
 */
package com.obtetro.coloringbynumber.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// * DAO for table "STASH_PIC".
public class StashPicDao extends AbstractDao<StashPic, Long> {

    public static final String TABLENAME = "STASH_PIC";

    // * Properties of entity StashPic.// * Can be used for QueryBuilder and for referencing column names.
    public static class Properties {
        /**
         * Ordinal 0 marks the primary key column "_id". Each ordinal is the column's cursor offset
         * within the entity's row and one less than its bind index; for example, Progress has
         * ordinal 2 and binds at index 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PicName = new Property(1, String.class, "picName", false, "PIC_NAME");
        public final static Property Progress = new Property(2, float.class, "progress", false, "PROGRESS");
    }


    public StashPicDao(DaoConfig config) {
        super(config);
    }

    public StashPicDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    // * Creates the underlying database table.
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // PIC_NAME is UNIQUE, so inserting a second row with the same non-null name fails with an
        // SQLite constraint error. "_id INTEGER PRIMARY KEY" aliases SQLite's rowid, so a row
        // inserted with a NULL id is given one.
        db.execSQL("CREATE TABLE " + constraint + "\"STASH_PIC\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PIC_NAME\" TEXT UNIQUE ," + // 1: picName
                "\"PROGRESS\" REAL NOT NULL );"); // 2: progress
    }

    // * Drops the underlying database table.
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STASH_PIC\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StashPic entity) {
        // Statements are reused across entities, so bindings are cleared first; otherwise a null
        // id or picName that is skipped below would keep the previous entity's value instead of
        // going in as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String picName = entity.getPicName();
        if (picName != null) {
            stmt.bindString(2, picName);
        }
        // The float progress is widened to double for the REAL column; it is always bound,
        // matching its NOT NULL constraint.
        stmt.bindDouble(3, entity.getProgress());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StashPic entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String picName = entity.getPicName();
        if (picName != null) {
            stmt.bindString(2, picName);
        }
        stmt.bindDouble(3, entity.getProgress());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StashPic readEntity(Cursor cursor, int offset) {
        // offset is the column where this entity's data starts in the cursor row, which is nonzero
        // when other columns come first; with offset 3, progress is read from column 5.
        StashPic entity = new StashPic(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // picName
                cursor.getFloat(offset + 2) // progress
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StashPic entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPicName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProgress(cursor.getFloat(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(StashPic entity, long rowId) {
        // Stores the row id SQLite assigned as the entity's id, so an entity inserted with a null
        // id carries its key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StashPic entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StashPic entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
