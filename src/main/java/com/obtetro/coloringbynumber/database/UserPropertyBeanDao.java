/*
 * Maps UserPropertyBean entities to the USER_PROPERTY_BEAN table for greenDAO's AbstractDao. The
 * table has twenty columns: the row id key, sixteen int columns stored NOT NULL, and three
 * nullable TEXT columns (OPEN_DATE, ABT_SEGMENT, UPDATE_TYPE). AbstractDao writes a bean through
 * bindValues and rebuilds it through readEntity, so the schema SQL, the Properties ordinals, both
 * bindValues overloads and both readEntity methods all depend on one column order. After an insert
 * the assigned row id is copied into the bean, and later updates and deletes use it as the key.
 */
package com.obtetro.coloringbynumber.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

// * DAO for table "USER_PROPERTY_BEAN".
public class UserPropertyBeanDao extends AbstractDao<UserPropertyBean, Long> {

    public static final String TABLENAME = "USER_PROPERTY_BEAN";

    // * Properties of entity UserPropertyBean.// * Can be used for QueryBuilder and for referencing column names.
    public static class Properties {
        /**
         * Ordinals 0 to 19 equal the cursor offsets within the entity's row, and each bind index
         * is the ordinal plus one; Open_date, ordinal 11, binds at index 12 and is read at offset
         * + 11.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Pic_taped = new Property(1, int.class, "pic_taped", false, "PIC_TAPED");
        public final static Property Pic_opened = new Property(2, int.class, "pic_opened", false, "PIC_OPENED");
        public final static Property Pic_finished = new Property(3, int.class, "pic_finished", false, "PIC_FINISHED");
        public final static Property Reward_watched = new Property(4, int.class, "reward_watched", false, "REWARD_WATCHED");
        public final static Property Achievement_count = new Property(5, int.class, "achievement_count", false, "ACHIEVEMENT_COUNT");
        public final static Property Hint_used = new Property(6, int.class, "hint_used", false, "HINT_USED");
        public final static Property Wand_used = new Property(7, int.class, "wand_used", false, "WAND_USED");
        public final static Property Brush_used = new Property(8, int.class, "brush_used", false, "BRUSH_USED");
        public final static Property App_opened = new Property(9, int.class, "app_opened", false, "APP_OPENED");
        public final static Property Open_day = new Property(10, int.class, "open_day", false, "OPEN_DAY");
        /**
         * One of only three String properties, with Abt_segment and Update_type. Besides the key,
         * these are the only columns that may hold NULL; every other property is a primitive int.
         */
        public final static Property Open_date = new Property(11, String.class, "open_date", false, "OPEN_DATE");
        public final static Property Hint_acquired = new Property(12, int.class, "hint_acquired", false, "HINT_ACQUIRED");
        public final static Property Wand_acquired = new Property(13, int.class, "wand_acquired", false, "WAND_ACQUIRED");
        public final static Property Brush_acquired = new Property(14, int.class, "brush_acquired", false, "BRUSH_ACQUIRED");
        public final static Property Content_test = new Property(15, int.class, "content_test", false, "CONTENT_TEST");
        public final static Property Abt_segment = new Property(16, String.class, "abt_segment", false, "ABT_SEGMENT");
        public final static Property Update_type = new Property(17, String.class, "update_type", false, "UPDATE_TYPE");
        public final static Property TapGiftCount = new Property(18, int.class, "tapGiftCount", false, "TAP_GIFT_COUNT");
        public final static Property Kouzhao_activity_state = new Property(19, int.class, "kouzhao_activity_state", false, "KOUZHAO_ACTIVITY_STATE");
    }


    public UserPropertyBeanDao(DaoConfig config) {
        super(config);
    }

    public UserPropertyBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    // * Creates the underlying database table.
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns must stay in Properties ordinal order because inserts bind by position. Adding a
        // column means editing this SQL, Properties, both bindValues overloads and both readEntity
        // methods together. The int columns are NOT NULL because their primitive fields cannot
        // hold null. With ifNotExists true, the statement does nothing when the table already
        // exists.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_PROPERTY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PIC_TAPED\" INTEGER NOT NULL ," + // 1: pic_taped
                "\"PIC_OPENED\" INTEGER NOT NULL ," + // 2: pic_opened
                "\"PIC_FINISHED\" INTEGER NOT NULL ," + // 3: pic_finished
                "\"REWARD_WATCHED\" INTEGER NOT NULL ," + // 4: reward_watched
                "\"ACHIEVEMENT_COUNT\" INTEGER NOT NULL ," + // 5: achievement_count
                "\"HINT_USED\" INTEGER NOT NULL ," + // 6: hint_used
                "\"WAND_USED\" INTEGER NOT NULL ," + // 7: wand_used
                "\"BRUSH_USED\" INTEGER NOT NULL ," + // 8: brush_used
                "\"APP_OPENED\" INTEGER NOT NULL ," + // 9: app_opened
                "\"OPEN_DAY\" INTEGER NOT NULL ," + // 10: open_day
                "\"OPEN_DATE\" TEXT," + // 11: open_date
                "\"HINT_ACQUIRED\" INTEGER NOT NULL ," + // 12: hint_acquired
                "\"WAND_ACQUIRED\" INTEGER NOT NULL ," + // 13: wand_acquired
                "\"BRUSH_ACQUIRED\" INTEGER NOT NULL ," + // 14: brush_acquired
                "\"CONTENT_TEST\" INTEGER NOT NULL ," + // 15: content_test
                "\"ABT_SEGMENT\" TEXT," + // 16: abt_segment
                "\"UPDATE_TYPE\" TEXT," + // 17: update_type
                "\"TAP_GIFT_COUNT\" INTEGER NOT NULL ," + // 18: tapGiftCount
                "\"KOUZHAO_ACTIVITY_STATE\" INTEGER NOT NULL );"); // 19: kouzhao_activity_state
    }

    // * Drops the underlying database table.
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL raises an error if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_PROPERTY_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserPropertyBean entity) {
        // Clearing is needed because the statement is reused: the id and the three strings are
        // skipped when null, and they must then go in as NULL rather than as the previous bean's
        // values.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Every int field is bound with bindLong, which widens it without loss.
        stmt.bindLong(2, entity.getPic_taped());
        stmt.bindLong(3, entity.getPic_opened());
        stmt.bindLong(4, entity.getPic_finished());
        stmt.bindLong(5, entity.getReward_watched());
        stmt.bindLong(6, entity.getAchievement_count());
        stmt.bindLong(7, entity.getHint_used());
        stmt.bindLong(8, entity.getWand_used());
        stmt.bindLong(9, entity.getBrush_used());
        stmt.bindLong(10, entity.getApp_opened());
        stmt.bindLong(11, entity.getOpen_day());

        // A null open_date is not bound, so after clearBindings index 12 stays NULL, which the
        // TEXT column without NOT NULL accepts.
        String open_date = entity.getOpen_date();
        if (open_date != null) {
            stmt.bindString(12, open_date);
        }
        stmt.bindLong(13, entity.getHint_acquired());
        stmt.bindLong(14, entity.getWand_acquired());
        stmt.bindLong(15, entity.getBrush_acquired());
        stmt.bindLong(16, entity.getContent_test());

        String abt_segment = entity.getAbt_segment();
        if (abt_segment != null) {
            stmt.bindString(17, abt_segment);
        }

        String update_type = entity.getUpdate_type();
        if (update_type != null) {
            stmt.bindString(18, update_type);
        }
        // Indexes 19 and 20 close the row. Because all these columns are INTEGER, an off-by-one
        // index would silently store a value in the neighbouring column instead of raising an
        // error.
        stmt.bindLong(19, entity.getTapGiftCount());
        stmt.bindLong(20, entity.getKouzhao_activity_state());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserPropertyBean entity) {
        // Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement; the two must
        // bind identical indexes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPic_taped());
        stmt.bindLong(3, entity.getPic_opened());
        stmt.bindLong(4, entity.getPic_finished());
        stmt.bindLong(5, entity.getReward_watched());
        stmt.bindLong(6, entity.getAchievement_count());
        stmt.bindLong(7, entity.getHint_used());
        stmt.bindLong(8, entity.getWand_used());
        stmt.bindLong(9, entity.getBrush_used());
        stmt.bindLong(10, entity.getApp_opened());
        stmt.bindLong(11, entity.getOpen_day());

        String open_date = entity.getOpen_date();
        if (open_date != null) {
            stmt.bindString(12, open_date);
        }
        stmt.bindLong(13, entity.getHint_acquired());
        stmt.bindLong(14, entity.getWand_acquired());
        stmt.bindLong(15, entity.getBrush_acquired());
        stmt.bindLong(16, entity.getContent_test());

        String abt_segment = entity.getAbt_segment();
        if (abt_segment != null) {
            stmt.bindString(17, abt_segment);
        }

        String update_type = entity.getUpdate_type();
        if (update_type != null) {
            stmt.bindString(18, update_type);
        }
        stmt.bindLong(19, entity.getTapGiftCount());
        stmt.bindLong(20, entity.getKouzhao_activity_state());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's row; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserPropertyBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order. Only the id and the three String columns are checked
        // with isNull, so a stored NULL stays null; the int columns are read directly because the
        // schema makes them NOT NULL.
        UserPropertyBean entity = new UserPropertyBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getInt(offset + 1), // pic_taped
                cursor.getInt(offset + 2), // pic_opened
                cursor.getInt(offset + 3), // pic_finished
                cursor.getInt(offset + 4), // reward_watched
                cursor.getInt(offset + 5), // achievement_count
                cursor.getInt(offset + 6), // hint_used
                cursor.getInt(offset + 7), // wand_used
                cursor.getInt(offset + 8), // brush_used
                cursor.getInt(offset + 9), // app_opened
                cursor.getInt(offset + 10), // open_day
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // open_date
                cursor.getInt(offset + 12), // hint_acquired
                cursor.getInt(offset + 13), // wand_acquired
                cursor.getInt(offset + 14), // brush_acquired
                cursor.getInt(offset + 15), // content_test
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // abt_segment
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // update_type
                cursor.getInt(offset + 18), // tapGiftCount
                cursor.getInt(offset + 19) // kouzhao_activity_state
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserPropertyBean entity, int offset) {
        // Refills an existing bean in place instead of constructing one, using the same offsets as
        // the constructor path. Every field is overwritten, including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPic_taped(cursor.getInt(offset + 1));
        entity.setPic_opened(cursor.getInt(offset + 2));
        entity.setPic_finished(cursor.getInt(offset + 3));
        entity.setReward_watched(cursor.getInt(offset + 4));
        entity.setAchievement_count(cursor.getInt(offset + 5));
        entity.setHint_used(cursor.getInt(offset + 6));
        entity.setWand_used(cursor.getInt(offset + 7));
        entity.setBrush_used(cursor.getInt(offset + 8));
        entity.setApp_opened(cursor.getInt(offset + 9));
        entity.setOpen_day(cursor.getInt(offset + 10));
        entity.setOpen_date(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHint_acquired(cursor.getInt(offset + 12));
        entity.setWand_acquired(cursor.getInt(offset + 13));
        entity.setBrush_acquired(cursor.getInt(offset + 14));
        entity.setContent_test(cursor.getInt(offset + 15));
        entity.setAbt_segment(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUpdate_type(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTapGiftCount(cursor.getInt(offset + 18));
        entity.setKouzhao_activity_state(cursor.getInt(offset + 19));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserPropertyBean entity, long rowId) {
        // The new row id becomes the bean's id; for example, inserting a bean with a null id that
        // SQLite stores as row 4 leaves getId() returning 4.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserPropertyBean entity) {
        // A null bean gives a null key here instead of reaching getId().
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserPropertyBean entity) {
        // Only a non-null id counts as a key; a new bean keeps a null id until
        // updateKeyAfterInsert sets it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update statements for this entity.
        return true;
    }

}
