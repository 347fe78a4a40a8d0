/*
 * Maps PainByNumberInfoBean objects to rows of one SQLite table through greenDAO's AbstractDao,
 * keyed by a long primary key in the _id column. createTable and dropTable manage the table. The
 * two bindValues overloads write an entity into an insert or update statement, and readKey and the
 * readEntity methods rebuild it from a cursor. All of these share one fixed column order, 0 to 16,
 * declared in Properties: the SQL in createTable, the 1-based bind indices and the 0-based cursor
 * offsets all follow it, so adding or reordering a column means changing every one of them
 * together. After an insert, updateKeyAfterInsert writes the new row id back into the entity.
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
 * DAO for table "PAIN_BY_NUMBER_INFO_BEAN".
 */
public class PainByNumberInfoBeanDao extends AbstractDao<PainByNumberInfoBean, Long> {

    /**
     * Table name for the SQL below; createTable and dropTable spell it out again as a literal, so
     * a rename has to keep all three places equal.
     */
    public static final String TABLENAME = "PAIN_BY_NUMBER_INFO_BEAN";

    /**
     * Properties of entity PainByNumberInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which is also the cursor column offset
         * read in readEntity and one less than its bind index in bindValues; for example
         * DownLoadJsonTime is ordinal 6, read at offset + 6 and bound at index 7. Only Id has the
         * primary-key flag set, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property IsUserSubscription = new Property(1, boolean.class, "isUserSubscription", false, "IS_USER_SUBSCRIPTION");
        public final static Property UserType = new Property(2, int.class, "userType", false, "USER_TYPE");
        public final static Property EditHintCount = new Property(3, int.class, "editHintCount", false, "EDIT_HINT_COUNT");
        public final static Property ToolWandCount = new Property(4, int.class, "toolWandCount", false, "TOOL_WAND_COUNT");
        public final static Property ToolBrushCount = new Property(5, int.class, "toolBrushCount", false, "TOOL_BRUSH_COUNT");
        public final static Property DownLoadJsonTime = new Property(6, long.class, "downLoadJsonTime", false, "DOWN_LOAD_JSON_TIME");
        public final static Property InitAppCount = new Property(7, int.class, "initAppCount", false, "INIT_APP_COUNT");
        public final static Property DisplaySubscriptionCount = new Property(8, int.class, "displaySubscriptionCount", false, "DISPLAY_SUBSCRIPTION_COUNT");
        public final static Property InterstitialIntervalTime = new Property(9, int.class, "interstitialIntervalTime", false, "INTERSTITIAL_INTERVAL_TIME");
        /**
         * Boolean properties such as this one are stored as INTEGER 1 or 0 and read back as true
         * for any nonzero value.
         */
        public final static Property IsPurchaseNoAd = new Property(10, boolean.class, "isPurchaseNoAd", false, "IS_PURCHASE_NO_AD");
        public final static Property An_InterstitialActiveInterval_100 = new Property(11, int.class, "an_InterstitialActiveInterval_100", false, "AN__INTERSTITIAL_ACTIVE_INTERVAL_100");
        public final static Property FinishTemplatePaintCount = new Property(12, int.class, "finishTemplatePaintCount", false, "FINISH_TEMPLATE_PAINT_COUNT");
        public final static Property IsFirstShowShareSocialWindow = new Property(13, boolean.class, "isFirstShowShareSocialWindow", false, "IS_FIRST_SHOW_SHARE_SOCIAL_WINDOW");
        public final static Property IsFirstShowRateUsWindow = new Property(14, boolean.class, "isFirstShowRateUsWindow", false, "IS_FIRST_SHOW_RATE_US_WINDOW");
        /**
         * The two String properties are the only nullable columns; every other column is NOT NULL
         * and maps to a Java primitive.
         */
        public final static Property DownLoadNetDataDate = new Property(15, String.class, "downLoadNetDataDate", false, "DOWN_LOAD_NET_DATA_DATE");
        public final static Property DownLoadTestDataDate = new Property(16, String.class, "downLoadTestDataDate", false, "DOWN_LOAD_TEST_DATA_DATE");
    }


    /**
     * Creates a DAO without a session; the second constructor also hands the DaoSession to
     * AbstractDao.
     */
    public PainByNumberInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PainByNumberInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals; _id is an autoincrementing integer
        // key, booleans are stored as INTEGER, and only the two TEXT columns allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PAIN_BY_NUMBER_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"IS_USER_SUBSCRIPTION\" INTEGER NOT NULL ," + // 1: isUserSubscription
                "\"USER_TYPE\" INTEGER NOT NULL ," + // 2: userType
                "\"EDIT_HINT_COUNT\" INTEGER NOT NULL ," + // 3: editHintCount
                "\"TOOL_WAND_COUNT\" INTEGER NOT NULL ," + // 4: toolWandCount
                "\"TOOL_BRUSH_COUNT\" INTEGER NOT NULL ," + // 5: toolBrushCount
                "\"DOWN_LOAD_JSON_TIME\" INTEGER NOT NULL ," + // 6: downLoadJsonTime
                "\"INIT_APP_COUNT\" INTEGER NOT NULL ," + // 7: initAppCount
                "\"DISPLAY_SUBSCRIPTION_COUNT\" INTEGER NOT NULL ," + // 8: displaySubscriptionCount
                "\"INTERSTITIAL_INTERVAL_TIME\" INTEGER NOT NULL ," + // 9: interstitialIntervalTime
                "\"IS_PURCHASE_NO_AD\" INTEGER NOT NULL ," + // 10: isPurchaseNoAd
                "\"AN__INTERSTITIAL_ACTIVE_INTERVAL_100\" INTEGER NOT NULL ," + // 11: an_InterstitialActiveInterval_100
                "\"FINISH_TEMPLATE_PAINT_COUNT\" INTEGER NOT NULL ," + // 12: finishTemplatePaintCount
                "\"IS_FIRST_SHOW_SHARE_SOCIAL_WINDOW\" INTEGER NOT NULL ," + // 13: isFirstShowShareSocialWindow
                "\"IS_FIRST_SHOW_RATE_US_WINDOW\" INTEGER NOT NULL ," + // 14: isFirstShowRateUsWindow
                "\"DOWN_LOAD_NET_DATA_DATE\" TEXT," + // 15: downLoadNetDataDate
                "\"DOWN_LOAD_TEST_DATA_DATE\" TEXT);"); // 16: downLoadTestDataDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite rejects a drop of a table that is not there; with ifExists
        // true that case becomes a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PAIN_BY_NUMBER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PainByNumberInfoBean entity) {
        // Clearing first matters because a null string below is skipped, not bound; only after
        // clearBindings does that skipped parameter go in as NULL instead of keeping a value bound
        // earlier on a reused statement.
        stmt.clearBindings();
        // Bind indices are 1-based, one more than the column's Properties ordinal, so index 1 is
        // _id and index 17 is downLoadTestDataDate.
        stmt.bindLong(1, entity.getId());
        // Booleans are written as 1 or 0 to fit the INTEGER columns; readEntity turns them back
        // with != 0.
        stmt.bindLong(2, entity.getIsUserSubscription() ? 1L: 0L);
        stmt.bindLong(3, entity.getUserType());
        stmt.bindLong(4, entity.getEditHintCount());
        stmt.bindLong(5, entity.getToolWandCount());
        stmt.bindLong(6, entity.getToolBrushCount());
        stmt.bindLong(7, entity.getDownLoadJsonTime());
        stmt.bindLong(8, entity.getInitAppCount());
        stmt.bindLong(9, entity.getDisplaySubscriptionCount());
        stmt.bindLong(10, entity.getInterstitialIntervalTime());
        stmt.bindLong(11, entity.getIsPurchaseNoAd() ? 1L: 0L);
        stmt.bindLong(12, entity.getAn_InterstitialActiveInterval_100());
        stmt.bindLong(13, entity.getFinishTemplatePaintCount());
        stmt.bindLong(14, entity.getIsFirstShowShareSocialWindow() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsFirstShowRateUsWindow() ? 1L: 0L);
 
        // A null date is left unbound, so the column is stored as NULL.
        String downLoadNetDataDate = entity.getDownLoadNetDataDate();
        if (downLoadNetDataDate != null) {
            stmt.bindString(16, downLoadNetDataDate);
        }
 
        String downLoadTestDataDate = entity.getDownLoadTestDataDate();
        if (downLoadTestDataDate != null) {
            stmt.bindString(17, downLoadTestDataDate);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PainByNumberInfoBean entity) {
        // Same bindings as the DatabaseStatement overload, for a platform SQLiteStatement; the two
        // overloads must stay identical or rows written through the two paths would differ.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getIsUserSubscription() ? 1L: 0L);
        stmt.bindLong(3, entity.getUserType());
        stmt.bindLong(4, entity.getEditHintCount());
        stmt.bindLong(5, entity.getToolWandCount());
        stmt.bindLong(6, entity.getToolBrushCount());
        stmt.bindLong(7, entity.getDownLoadJsonTime());
        stmt.bindLong(8, entity.getInitAppCount());
        stmt.bindLong(9, entity.getDisplaySubscriptionCount());
        stmt.bindLong(10, entity.getInterstitialIntervalTime());
        stmt.bindLong(11, entity.getIsPurchaseNoAd() ? 1L: 0L);
        stmt.bindLong(12, entity.getAn_InterstitialActiveInterval_100());
        stmt.bindLong(13, entity.getFinishTemplatePaintCount());
        stmt.bindLong(14, entity.getIsFirstShowShareSocialWindow() ? 1L: 0L);
        stmt.bindLong(15, entity.getIsFirstShowRateUsWindow() ? 1L: 0L);
 
        String downLoadNetDataDate = entity.getDownLoadNetDataDate();
        if (downLoadNetDataDate != null) {
            stmt.bindString(16, downLoadNetDataDate);
        }
 
        String downLoadTestDataDate = entity.getDownLoadTestDataDate();
        if (downLoadTestDataDate != null) {
            stmt.bindString(17, downLoadTestDataDate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, so it is read at offset + 0; offset is
        // where this entity's 17 columns start in the cursor row.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PainByNumberInfoBean readEntity(Cursor cursor, int offset) {
        // Values are passed to the constructor by position, so their order must match its
        // parameters as well as the column order. With offset 0 the id comes from column 0 and
        // downLoadTestDataDate from column 16; with offset 17, as when other columns come first in
        // the row, they come from columns 17 and 33.
        PainByNumberInfoBean entity = new PainByNumberInfoBean( //
            cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isUserSubscription
            cursor.getInt(offset + 2), // userType
            cursor.getInt(offset + 3), // editHintCount
            cursor.getInt(offset + 4), // toolWandCount
            cursor.getInt(offset + 5), // toolBrushCount
            cursor.getLong(offset + 6), // downLoadJsonTime
            cursor.getInt(offset + 7), // initAppCount
            cursor.getInt(offset + 8), // displaySubscriptionCount
            cursor.getInt(offset + 9), // interstitialIntervalTime
            cursor.getShort(offset + 10) != 0, // isPurchaseNoAd
            cursor.getInt(offset + 11), // an_InterstitialActiveInterval_100
            cursor.getInt(offset + 12), // finishTemplatePaintCount
            cursor.getShort(offset + 13) != 0, // isFirstShowShareSocialWindow
            cursor.getShort(offset + 14) != 0, // isFirstShowRateUsWindow
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // downLoadNetDataDate
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // downLoadTestDataDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PainByNumberInfoBean entity, int offset) {
        // Fills an existing entity in place instead of creating one, reading the same columns at
        // the same offsets as the other readEntity; the two must change together.
        entity.setId(cursor.getLong(offset + 0));
        entity.setIsUserSubscription(cursor.getShort(offset + 1) != 0);
        entity.setUserType(cursor.getInt(offset + 2));
        entity.setEditHintCount(cursor.getInt(offset + 3));
        entity.setToolWandCount(cursor.getInt(offset + 4));
        entity.setToolBrushCount(cursor.getInt(offset + 5));
        entity.setDownLoadJsonTime(cursor.getLong(offset + 6));
        entity.setInitAppCount(cursor.getInt(offset + 7));
        entity.setDisplaySubscriptionCount(cursor.getInt(offset + 8));
        entity.setInterstitialIntervalTime(cursor.getInt(offset + 9));
        entity.setIsPurchaseNoAd(cursor.getShort(offset + 10) != 0);
        entity.setAn_InterstitialActiveInterval_100(cursor.getInt(offset + 11));
        entity.setFinishTemplatePaintCount(cursor.getInt(offset + 12));
        entity.setIsFirstShowShareSocialWindow(cursor.getShort(offset + 13) != 0);
        entity.setIsFirstShowRateUsWindow(cursor.getShort(offset + 14) != 0);
        // The isNull check keeps a NULL column as a null String, matching bindValues, which leaves
        // null dates unbound.
        entity.setDownLoadNetDataDate(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDownLoadTestDataDate(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PainByNumberInfoBean entity, long rowId) {
        // Copies the row id from the insert back into the entity, so a later update or delete
        // through this DAO finds its row by that id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PainByNumberInfoBean entity) {
        // A null entity yields a null key instead of an exception; otherwise the primitive id is
        // boxed into a Long.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PainByNumberInfoBean entity) {
        // Every call throws UnsupportedOperationException, so this method cannot be used to test
        // whether an entity already has an id.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type may be updated in place.
        return true;
    }
    
}
