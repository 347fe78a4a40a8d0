/*
 * Maps UserWorkThemeBean objects to rows of the six-column USER_WORK_THEME_BEAN table for the
 * greenDAO AbstractDao base class, using the same layout rule as UserWorkDao. A Property with
 * ordinal n binds to statement parameter n + 1 and is read from cursor column offset + n.
 * bindValues writes an entity into a statement, updateKeyAfterInsert stores the assigned row id
 * back, and readKey or readEntity rebuild objects from a cursor.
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
 * DAO for table "USER_WORK_THEME_BEAN".
*/
public class UserWorkThemeBeanDao extends AbstractDao<UserWorkThemeBean, Long> {

    /**
     * Must match the table name in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "USER_WORK_THEME_BEAN";

    /**
     * Properties of entity UserWorkThemeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ThemeUrl = new Property(1, String.class, "themeUrl", false, "THEME_URL");
        public final static Property ThemeImg = new Property(2, String.class, "themeImg", false, "THEME_IMG");
        public final static Property ThemeFlag = new Property(3, String.class, "themeFlag", false, "THEME_FLAG");
        public final static Property InsertTime = new Property(4, long.class, "insertTime", false, "INSERT_TIME");
        /**
         * needSave is an int here, not a boolean, so it is stored and read as a plain integer with
         * no 1/0 mapping.
         */
        public final static Property NeedSave = new Property(5, int.class, "needSave", false, "NEED_SAVE");
    }


    public UserWorkThemeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserWorkThemeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // THEME_IMG is UNIQUE, so a plain insert of a second row with the same non-null image
        // value fails. INSERT_TIME and NEED_SAVE are NOT NULL because their fields are primitives.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_WORK_THEME_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"THEME_URL\" TEXT," + // 1: themeUrl
                "\"THEME_IMG\" TEXT UNIQUE ," + // 2: themeImg
                "\"THEME_FLAG\" TEXT," + // 3: themeFlag
                "\"INSERT_TIME\" INTEGER NOT NULL ," + // 4: insertTime
                "\"NEED_SAVE\" INTEGER NOT NULL );"); // 5: needSave
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_WORK_THEME_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserWorkThemeBean entity) {
        // Clearing first makes any nullable field skipped below bind as NULL, rather than keep the
        // previous entity's value on this reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id as NULL so AUTOINCREMENT chooses the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String themeUrl = entity.getThemeUrl();
        if (themeUrl != null) {
            stmt.bindString(2, themeUrl);
        }
 
        String themeImg = entity.getThemeImg();
        if (themeImg != null) {
            stmt.bindString(3, themeImg);
        }
 
        String themeFlag = entity.getThemeFlag();
        if (themeFlag != null) {
            stmt.bindString(4, themeFlag);
        }
        stmt.bindLong(5, entity.getInsertTime());
        stmt.bindLong(6, entity.getNeedSave());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserWorkThemeBean entity) {
        // Mirrors the DatabaseStatement version above; the two must change together when columns
        // change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String themeUrl = entity.getThemeUrl();
        if (themeUrl != null) {
            stmt.bindString(2, themeUrl);
        }
 
        String themeImg = entity.getThemeImg();
        if (themeImg != null) {
            stmt.bindString(3, themeImg);
        }
 
        String themeFlag = entity.getThemeFlag();
        if (themeFlag != null) {
            stmt.bindString(4, themeFlag);
        }
        stmt.bindLong(5, entity.getInsertTime());
        stmt.bindLong(6, entity.getNeedSave());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The isNull check makes a NULL _id come back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserWorkThemeBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull, and the two NOT NULL columns are read
        // directly. With offset 2, for example, themeFlag is read from column 5 and needSave from
        // column 7.
        UserWorkThemeBean entity = new UserWorkThemeBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // themeUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // themeImg
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // themeFlag
            cursor.getLong(offset + 4), // insertTime
            cursor.getInt(offset + 5) // needSave
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserWorkThemeBean entity, int offset) {
        // Refreshes an existing entity from the same column positions as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setThemeUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setThemeImg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThemeFlag(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInsertTime(cursor.getLong(offset + 4));
        entity.setNeedSave(cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UserWorkThemeBean entity, long rowId) {
        // Stores the new row id on the entity, so later key-based calls on it find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserWorkThemeBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(UserWorkThemeBean entity) {
        // Requires a non-null entity; false means it has not been inserted yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
