/*
 * Maps UserWork objects to rows of the USER_WORK SQLite table and back, for the greenDAO
 * AbstractDao base class. The Properties ordinals fix each field's position. A field with ordinal
 * n is bound to statement parameter n + 1 when writing, and read from cursor column offset + n
 * when reading. So createTable, both bindValues methods and both readEntity methods must list the
 * twenty columns in the same order. Writing runs from entity through bindValues to the statement,
 * then updateKeyAfterInsert copies the new row id back onto the entity; reading runs from a cursor
 * through readKey or readEntity.
 */
package com.obtetro.coloringbynumber.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_WORK".
*/
public class UserWorkDao extends AbstractDao<UserWork, Long> {

    /**
     * Must match the table name spelled out in the CREATE and DROP statements in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "USER_WORK";

    /**
     * Properties of entity UserWork.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives the ordinal, Java type, field name, primary-key flag and column
         * name; only Id is the key, and it maps to the column _id. The ordinal is the column index
         * within a SELECT of this table and one less than the bind parameter index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TypeId = new Property(1, String.class, "typeId", false, "TYPE_ID");
        public final static Property PaintPathJson = new Property(2, String.class, "paintPathJson", false, "PAINT_PATH_JSON");
        public final static Property SvgFileName = new Property(3, String.class, "svgFileName", false, "SVG_FILE_NAME");
        /**
         * Primitive types such as long map to NOT NULL columns in createTable and are read without
         * an isNull check, while boxed and String types map to nullable columns.
         */
        public final static Property PaintTime = new Property(4, long.class, "paintTime", false, "PAINT_TIME");
        public final static Property IsFinished = new Property(5, int.class, "isFinished", false, "IS_FINISHED");
        public final static Property FinishColorJson = new Property(6, String.class, "finishColorJson", false, "FINISH_COLOR_JSON");
        public final static Property ImgInfoId = new Property(7, long.class, "imgInfoId", false, "IMG_INFO_ID");
        public final static Property PaintProgress = new Property(8, float.class, "paintProgress", false, "PAINT_PROGRESS");
        /**
         * Booleans are stored in INTEGER columns as 1 or 0, since SQLite has no boolean column
         * type.
         */
        public final static Property IsHide = new Property(9, boolean.class, "isHide", false, "IS_HIDE");
        public final static Property Signature = new Property(10, String.class, "signature", false, "SIGNATURE");
        public final static Property ActiveTime = new Property(11, String.class, "activeTime", false, "ACTIVE_TIME");
        public final static Property ThumbnailUrl = new Property(12, String.class, "thumbnailUrl", false, "THUMBNAIL_URL");
        public final static Property ContentUrl = new Property(13, String.class, "contentUrl", false, "CONTENT_URL");
        public final static Property IsRemotePic = new Property(14, boolean.class, "isRemotePic", false, "IS_REMOTE_PIC");
        public final static Property FinishPicUrl = new Property(15, String.class, "finishPicUrl", false, "FINISH_PIC_URL");
        public final static Property NeedSave = new Property(16, boolean.class, "needSave", false, "NEED_SAVE");
        public final static Property IsDelete = new Property(17, int.class, "isDelete", false, "IS_DELETE");
        public final static Property ResWidth = new Property(18, float.class, "resWidth", false, "RES_WIDTH");
        public final static Property ResHeight = new Property(19, float.class, "resHeight", false, "RES_HEIGHT");
    }


    public UserWorkDao(DaoConfig config) {
        super(config);
    }
    
    public UserWorkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "USER_WORK"
        // (...), so running it on a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting a NULL id makes SQLite assign a
        // fresh row id. SVG_FILE_NAME is UNIQUE: a plain insert of a second row with the same
        // non-null file name fails, though SQLite allows several rows whose file name is NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_WORK\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE_ID\" TEXT," + // 1: typeId
                "\"PAINT_PATH_JSON\" TEXT," + // 2: paintPathJson
                "\"SVG_FILE_NAME\" TEXT UNIQUE ," + // 3: svgFileName
                "\"PAINT_TIME\" INTEGER NOT NULL ," + // 4: paintTime
                "\"IS_FINISHED\" INTEGER NOT NULL ," + // 5: isFinished
                "\"FINISH_COLOR_JSON\" TEXT," + // 6: finishColorJson
                "\"IMG_INFO_ID\" INTEGER NOT NULL ," + // 7: imgInfoId
                "\"PAINT_PROGRESS\" REAL NOT NULL ," + // 8: paintProgress
                "\"IS_HIDE\" INTEGER NOT NULL ," + // 9: isHide
                "\"SIGNATURE\" TEXT," + // 10: signature
                "\"ACTIVE_TIME\" TEXT," + // 11: activeTime
                "\"THUMBNAIL_URL\" TEXT," + // 12: thumbnailUrl
                "\"CONTENT_URL\" TEXT," + // 13: contentUrl
                "\"IS_REMOTE_PIC\" INTEGER NOT NULL ," + // 14: isRemotePic
                "\"FINISH_PIC_URL\" TEXT," + // 15: finishPicUrl
                "\"NEED_SAVE\" INTEGER NOT NULL ," + // 16: needSave
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 17: isDelete
                "\"RES_WIDTH\" REAL NOT NULL ," + // 18: resWidth
                "\"RES_HEIGHT\" REAL NOT NULL );"); // 19: resHeight
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error; with true
        // it does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_WORK\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserWork entity) {
        // The statement is reused across entities, and nullable fields are bound only when
        // non-null. Clearing first resets every parameter to NULL, so a skipped field is written
        // as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, which lets AUTOINCREMENT choose the key. For
        // example, a new entity with id null and typeId "x" writes NULL to _id and "x" to TYPE_ID.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(2, typeId);
        }
 
        String paintPathJson = entity.getPaintPathJson();
        if (paintPathJson != null) {
            stmt.bindString(3, paintPathJson);
        }
 
        String svgFileName = entity.getSvgFileName();
        if (svgFileName != null) {
            stmt.bindString(4, svgFileName);
        }
        // Primitive fields are bound unconditionally because their columns are NOT NULL. The
        // parameter index is the Property ordinal plus one, so paintTime (ordinal 4) goes to
        // parameter 5.
        stmt.bindLong(5, entity.getPaintTime());
        stmt.bindLong(6, entity.getIsFinished());
 
        String finishColorJson = entity.getFinishColorJson();
        if (finishColorJson != null) {
            stmt.bindString(7, finishColorJson);
        }
        stmt.bindLong(8, entity.getImgInfoId());
        // Float values widen to double for binding; readEntity narrows them back with getFloat.
        stmt.bindDouble(9, entity.getPaintProgress());
        // true is written as 1 and false as 0, matching the != 0 test used when reading.
        stmt.bindLong(10, entity.getIsHide() ? 1L: 0L);
 
        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(11, signature);
        }
 
        String activeTime = entity.getActiveTime();
        if (activeTime != null) {
            stmt.bindString(12, activeTime);
        }
 
        String thumbnailUrl = entity.getThumbnailUrl();
        if (thumbnailUrl != null) {
            stmt.bindString(13, thumbnailUrl);
        }
 
        String contentUrl = entity.getContentUrl();
        if (contentUrl != null) {
            stmt.bindString(14, contentUrl);
        }
        stmt.bindLong(15, entity.getIsRemotePic() ? 1L: 0L);
 
        String finishPicUrl = entity.getFinishPicUrl();
        if (finishPicUrl != null) {
            stmt.bindString(16, finishPicUrl);
        }
        stmt.bindLong(17, entity.getNeedSave() ? 1L: 0L);
        stmt.bindLong(18, entity.getIsDelete());
        stmt.bindDouble(19, entity.getResWidth());
        stmt.bindDouble(20, entity.getResHeight());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserWork entity) {
        // Binds the same values in the same positions as the DatabaseStatement version above, but
        // on an Android SQLiteStatement; the two must stay in step whenever a column is added or
        // moved.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(2, typeId);
        }
 
        String paintPathJson = entity.getPaintPathJson();
        if (paintPathJson != null) {
            stmt.bindString(3, paintPathJson);
        }
 
        String svgFileName = entity.getSvgFileName();
        if (svgFileName != null) {
            stmt.bindString(4, svgFileName);
        }
        stmt.bindLong(5, entity.getPaintTime());
        stmt.bindLong(6, entity.getIsFinished());
 
        String finishColorJson = entity.getFinishColorJson();
        if (finishColorJson != null) {
            stmt.bindString(7, finishColorJson);
        }
        stmt.bindLong(8, entity.getImgInfoId());
        stmt.bindDouble(9, entity.getPaintProgress());
        stmt.bindLong(10, entity.getIsHide() ? 1L: 0L);
 
        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(11, signature);
        }
 
        String activeTime = entity.getActiveTime();
        if (activeTime != null) {
            stmt.bindString(12, activeTime);
        }
 
        String thumbnailUrl = entity.getThumbnailUrl();
        if (thumbnailUrl != null) {
            stmt.bindString(13, thumbnailUrl);
        }
 
        String contentUrl = entity.getContentUrl();
        if (contentUrl != null) {
            stmt.bindString(14, contentUrl);
        }
        stmt.bindLong(15, entity.getIsRemotePic() ? 1L: 0L);
 
        String finishPicUrl = entity.getFinishPicUrl();
        if (finishPicUrl != null) {
            stmt.bindString(16, finishPicUrl);
        }
        stmt.bindLong(17, entity.getNeedSave() ? 1L: 0L);
        stmt.bindLong(18, entity.getIsDelete());
        stmt.bindDouble(19, entity.getResWidth());
        stmt.bindDouble(20, entity.getResHeight());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key, from column offset + 0, and checks isNull first so a NULL _id comes
        // back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserWork readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so its columns can
        // follow others in a wider query. With offset 0, paintTime is column 4; with offset 3, it
        // is column 7. Nullable columns are tested with isNull and come back as null, while NOT
        // NULL columns are read directly.
        UserWork entity = new UserWork(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // typeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // paintPathJson
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // svgFileName
            cursor.getLong(offset + 4), // paintTime
            cursor.getInt(offset + 5), // isFinished
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // finishColorJson
            cursor.getLong(offset + 7), // imgInfoId
            cursor.getFloat(offset + 8), // paintProgress
            cursor.getShort(offset + 9) != 0, // isHide
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // signature
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // activeTime
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // thumbnailUrl
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // contentUrl
            cursor.getShort(offset + 14) != 0, // isRemotePic
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // finishPicUrl
            cursor.getShort(offset + 16) != 0, // needSave
            cursor.getInt(offset + 17), // isDelete
            cursor.getFloat(offset + 18), // resWidth
            cursor.getFloat(offset + 19) // resHeight
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserWork entity, int offset) {
        // Fills an existing entity in place from the same column positions as the constructing
        // readEntity, so both methods must keep the same column order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTypeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPaintPathJson(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSvgFileName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPaintTime(cursor.getLong(offset + 4));
        entity.setIsFinished(cursor.getInt(offset + 5));
        entity.setFinishColorJson(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImgInfoId(cursor.getLong(offset + 7));
        entity.setPaintProgress(cursor.getFloat(offset + 8));
        entity.setIsHide(cursor.getShort(offset + 9) != 0);
        entity.setSignature(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setActiveTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setThumbnailUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setContentUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsRemotePic(cursor.getShort(offset + 14) != 0);
        entity.setFinishPicUrl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setNeedSave(cursor.getShort(offset + 16) != 0);
        entity.setIsDelete(cursor.getInt(offset + 17));
        entity.setResWidth(cursor.getFloat(offset + 18));
        entity.setResHeight(cursor.getFloat(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserWork entity, long rowId) {
        // Copies the row id SQLite assigned on insert into the entity, so later update, delete or
        // hasKey calls on it see the key, and returns that same value.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserWork entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UserWork entity) {
        // Unlike getKey, this reads from the entity directly, so the entity must be non-null; an
        // entity not yet inserted (id null) reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entity fields may be changed in place, as the
        // three-argument readEntity does.
        return true;
    }
    
}
