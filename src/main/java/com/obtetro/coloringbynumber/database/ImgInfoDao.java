/*
 * Maps ImgInfo objects to rows of the SQLite table IMG_INFO and back, through hooks that
 * greenDAO's AbstractDao base class calls during inserts, updates, loads and queries. Properties
 * lists the fifty columns with ordinals 0 to 49. createTable lays the columns out in that order,
 * both bindValues methods write each value to statement parameter ordinal+1, and both readEntity
 * methods read cursor column offset+ordinal. The ordinal is the contract every method shares, so
 * adding, removing or reordering a column means changing Properties, createTable, both bindValues
 * and both readEntity together. SQLite assigns the primary key _id on insert, and
 * updateKeyAfterInsert copies it back into the entity.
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
 * DAO for table "IMG_INFO".
*/
public class ImgInfoDao extends AbstractDao<ImgInfo, Long> {

    /**
     * Table name held as a constant. createTable and dropTable write the same name again as a
     * quoted literal inside their SQL, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "IMG_INFO";

    /**
     * Properties of entity ImgInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property records its ordinal, Java type, entity field name, primary-key flag and
         * column name. Id is the only property flagged as primary key, and it maps to the column
         * _id rather than an upper-case name; _id is the column name Android's CursorAdapter
         * expects.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * createTable declares the NAME column UNIQUE, so inserting a second row with the same
         * non-null name raises a SQLite constraint error. Rows whose name is null never collide,
         * because SQLite treats NULLs as distinct under UNIQUE.
         */
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ThumbnailUrl = new Property(2, String.class, "thumbnailUrl", false, "THUMBNAIL_URL");
        public final static Property ContentUrl = new Property(3, String.class, "contentUrl", false, "CONTENT_URL");
        public final static Property OkUrl = new Property(4, String.class, "okUrl", false, "OK_URL");
        public final static Property UpdateTime = new Property(5, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property ActiveTime = new Property(6, String.class, "activeTime", false, "ACTIVE_TIME");
        /**
         * Properties of primitive type (int, float, boolean) map to NOT NULL columns and are bound
         * unconditionally. String properties may be null and are bound only when set.
         */
        public final static Property SaleType = new Property(7, int.class, "saleType", false, "SALE_TYPE");
        public final static Property Path = new Property(8, String.class, "path", false, "PATH");
        public final static Property TypeId = new Property(9, String.class, "typeId", false, "TYPE_ID");
        /**
         * IsPainted is an int column rather than a boolean, like SaleType, IsSubscriptionUsed and
         * IsNew, so any integer the entity holds is stored and read back unchanged instead of
         * being folded to 0 or 1.
         */
        public final static Property IsPainted = new Property(10, int.class, "isPainted", false, "IS_PAINTED");
        public final static Property PaintTime = new Property(11, String.class, "paintTime", false, "PAINT_TIME");
        public final static Property IsSubscriptionUsed = new Property(12, int.class, "isSubscriptionUsed", false, "IS_SUBSCRIPTION_USED");
        public final static Property IsNew = new Property(13, int.class, "isNew", false, "IS_NEW");
        /**
         * PaintProgress is a float field in a REAL column. bindValues widens it to double, and
         * readEntity narrows it back with getFloat.
         */
        public final static Property PaintProgress = new Property(14, float.class, "paintProgress", false, "PAINT_PROGRESS");
        /**
         * Boolean properties are stored as INTEGER 1 or 0, and both readEntity methods turn any
         * non-zero value back into true.
         */
        public final static Property IsHide = new Property(15, boolean.class, "isHide", false, "IS_HIDE");
        public final static Property BestWeekLike = new Property(16, boolean.class, "bestWeekLike", false, "BEST_WEEK_LIKE");
        public final static Property MallAddress = new Property(17, String.class, "mallAddress", false, "MALL_ADDRESS");
        public final static Property LipstickTitle = new Property(18, String.class, "lipstickTitle", false, "LIPSTICK_TITLE");
        public final static Property LipstickContent = new Property(19, String.class, "lipstickContent", false, "LIPSTICK_CONTENT");
        public final static Property Month = new Property(20, String.class, "month", false, "MONTH");
        public final static Property Year = new Property(21, String.class, "year", false, "YEAR");
        public final static Property ThemeId = new Property(22, String.class, "themeId", false, "THEME_ID");
        public final static Property Title = new Property(23, String.class, "title", false, "TITLE");
        public final static Property Sub_title = new Property(24, String.class, "sub_title", false, "SUB_TITLE");
        public final static Property Shape = new Property(25, String.class, "shape", false, "SHAPE");
        public final static Property IsShare = new Property(26, boolean.class, "isShare", false, "IS_SHARE");
        public final static Property Introduce = new Property(27, String.class, "introduce", false, "INTRODUCE");
        /**
         * Android_saleType is its own int column, separate from SaleType at ordinal 7. The bind
         * and read methods handle the two independently.
         */
        public final static Property Android_saleType = new Property(28, int.class, "android_saleType", false, "ANDROID_SALE_TYPE");
        public final static Property IsShowIntroduce = new Property(29, boolean.class, "isShowIntroduce", false, "IS_SHOW_INTRODUCE");
        public final static Property ContentColor = new Property(30, String.class, "contentColor", false, "CONTENT_COLOR");
        public final static Property IntroduceBg_top = new Property(31, String.class, "introduceBg_top", false, "INTRODUCE_BG_TOP");
        public final static Property IntroduceBg_bottom = new Property(32, String.class, "introduceBg_bottom", false, "INTRODUCE_BG_BOTTOM");
        public final static Property IntroduceBg_color = new Property(33, String.class, "introduceBg_color", false, "INTRODUCE_BG_COLOR");
        public final static Property Continue_btn_color = new Property(34, String.class, "continue_btn_color", false, "CONTINUE_BTN_COLOR");
        public final static Property ToolGiftCount = new Property(35, int.class, "toolGiftCount", false, "TOOL_GIFT_COUNT");
        public final static Property FixToolGiftCount = new Property(36, boolean.class, "fixToolGiftCount", false, "FIX_TOOL_GIFT_COUNT");
        public final static Property Signature = new Property(37, String.class, "signature", false, "SIGNATURE");
        public final static Property IsNewbiePic = new Property(38, boolean.class, "isNewbiePic", false, "IS_NEWBIE_PIC");
        public final static Property BonusId = new Property(39, int.class, "bonusId", false, "BONUS_ID");
        public final static Property FinishPicUrl = new Property(40, String.class, "finishPicUrl", false, "FINISH_PIC_URL");
        public final static Property Audio1 = new Property(41, String.class, "audio1", false, "AUDIO1");
        public final static Property Audio2 = new Property(42, String.class, "audio2", false, "AUDIO2");
        public final static Property Relation = new Property(43, String.class, "relation", false, "RELATION");
        public final static Property Audios = new Property(44, String.class, "audios", false, "AUDIOS");
        public final static Property AudioDomain = new Property(45, String.class, "audioDomain", false, "AUDIO_DOMAIN");
        public final static Property Handle = new Property(46, int.class, "handle", false, "HANDLE");
        public final static Property Weight = new Property(47, int.class, "weight", false, "WEIGHT");
        public final static Property Category = new Property(48, String.class, "category", false, "CATEGORY");
        /**
         * Tag has the last ordinal, 49, so it is bound at parameter 50 and read from cursor column
         * offset+49.
         */
        public final static Property Tag = new Property(49, String.class, "tag", false, "TAG");
    }


    /**
     * Creates the DAO from its table configuration only, with no DaoSession attached.
     */
    public ImgInfoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Creates the DAO with both the table configuration and a DaoSession, and hands both to the
     * base class.
     */
    public ImgInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins CREATE TABLE IF NOT EXISTS "IMG_INFO", which does
        // nothing when the table already exists. With false, execSQL fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are created in ordinal order, matching Properties and the bind and cursor
        // positions. _id is INTEGER PRIMARY KEY, so it aliases SQLite's rowid, and AUTOINCREMENT
        // keeps ids of deleted rows from being handed out again. Primitive-backed columns are NOT
        // NULL, so any insert that leaves one of them NULL is rejected.
        db.execSQL("CREATE TABLE " + constraint + "\"IMG_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT UNIQUE ," + // 1: name
                "\"THUMBNAIL_URL\" TEXT," + // 2: thumbnailUrl
                "\"CONTENT_URL\" TEXT," + // 3: contentUrl
                "\"OK_URL\" TEXT," + // 4: okUrl
                "\"UPDATE_TIME\" TEXT," + // 5: updateTime
                "\"ACTIVE_TIME\" TEXT," + // 6: activeTime
                "\"SALE_TYPE\" INTEGER NOT NULL ," + // 7: saleType
                "\"PATH\" TEXT," + // 8: path
                "\"TYPE_ID\" TEXT," + // 9: typeId
                "\"IS_PAINTED\" INTEGER NOT NULL ," + // 10: isPainted
                "\"PAINT_TIME\" TEXT," + // 11: paintTime
                "\"IS_SUBSCRIPTION_USED\" INTEGER NOT NULL ," + // 12: isSubscriptionUsed
                "\"IS_NEW\" INTEGER NOT NULL ," + // 13: isNew
                "\"PAINT_PROGRESS\" REAL NOT NULL ," + // 14: paintProgress
                "\"IS_HIDE\" INTEGER NOT NULL ," + // 15: isHide
                "\"BEST_WEEK_LIKE\" INTEGER NOT NULL ," + // 16: bestWeekLike
                "\"MALL_ADDRESS\" TEXT," + // 17: mallAddress
                "\"LIPSTICK_TITLE\" TEXT," + // 18: lipstickTitle
                "\"LIPSTICK_CONTENT\" TEXT," + // 19: lipstickContent
                "\"MONTH\" TEXT," + // 20: month
                "\"YEAR\" TEXT," + // 21: year
                "\"THEME_ID\" TEXT," + // 22: themeId
                "\"TITLE\" TEXT," + // 23: title
                "\"SUB_TITLE\" TEXT," + // 24: sub_title
                "\"SHAPE\" TEXT," + // 25: shape
                "\"IS_SHARE\" INTEGER NOT NULL ," + // 26: isShare
                "\"INTRODUCE\" TEXT," + // 27: introduce
                "\"ANDROID_SALE_TYPE\" INTEGER NOT NULL ," + // 28: android_saleType
                "\"IS_SHOW_INTRODUCE\" INTEGER NOT NULL ," + // 29: isShowIntroduce
                "\"CONTENT_COLOR\" TEXT," + // 30: contentColor
                "\"INTRODUCE_BG_TOP\" TEXT," + // 31: introduceBg_top
                "\"INTRODUCE_BG_BOTTOM\" TEXT," + // 32: introduceBg_bottom
                "\"INTRODUCE_BG_COLOR\" TEXT," + // 33: introduceBg_color
                "\"CONTINUE_BTN_COLOR\" TEXT," + // 34: continue_btn_color
                "\"TOOL_GIFT_COUNT\" INTEGER NOT NULL ," + // 35: toolGiftCount
                "\"FIX_TOOL_GIFT_COUNT\" INTEGER NOT NULL ," + // 36: fixToolGiftCount
                "\"SIGNATURE\" TEXT," + // 37: signature
                "\"IS_NEWBIE_PIC\" INTEGER NOT NULL ," + // 38: isNewbiePic
                "\"BONUS_ID\" INTEGER NOT NULL ," + // 39: bonusId
                "\"FINISH_PIC_URL\" TEXT," + // 40: finishPicUrl
                "\"AUDIO1\" TEXT," + // 41: audio1
                "\"AUDIO2\" TEXT," + // 42: audio2
                "\"RELATION\" TEXT," + // 43: relation
                "\"AUDIOS\" TEXT," + // 44: audios
                "\"AUDIO_DOMAIN\" TEXT," + // 45: audioDomain
                "\"HANDLE\" INTEGER NOT NULL ," + // 46: handle
                "\"WEIGHT\" INTEGER NOT NULL ," + // 47: weight
                "\"CATEGORY\" TEXT," + // 48: category
                "\"TAG\" TEXT);"); // 49: tag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement is DROP TABLE "IMG_INFO", which fails if the table is
        // absent; with true it does nothing in that case. Either way, every stored row is lost
        // once the table is dropped.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMG_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement through greenDAO's Database wrapper. Parameter n
     * takes the property with ordinal n-1, so the statement's column list must follow the same
     * order.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ImgInfo entity) {
        // Statements are reused across entities, so clearing first resets every parameter to NULL.
        // Without this step, a null String field would silently keep the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so on insert SQLite assigns the next _id and the
        // base class then passes it to updateKeyAfterInsert. A non-null id is written as given and
        // must not clash with an existing row.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable String is bound only when it is non-null. Skipping one leaves its
        // parameter NULL, which relies on the clearBindings call above.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String thumbnailUrl = entity.getThumbnailUrl();
        if (thumbnailUrl != null) {
            stmt.bindString(3, thumbnailUrl);
        }
 
        String contentUrl = entity.getContentUrl();
        if (contentUrl != null) {
            stmt.bindString(4, contentUrl);
        }
 
        String okUrl = entity.getOkUrl();
        if (okUrl != null) {
            stmt.bindString(5, okUrl);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(6, updateTime);
        }
 
        String activeTime = entity.getActiveTime();
        if (activeTime != null) {
            stmt.bindString(7, activeTime);
        }
        // saleType is a primitive int, so it is always bound, as a long, and can never be null,
        // which satisfies its NOT NULL column.
        stmt.bindLong(8, entity.getSaleType());
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(9, path);
        }
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(10, typeId);
        }
        // isPainted is bound as whatever integer the entity holds. For example, 2 stays 2 here,
        // whereas the boolean fields below are reduced to 1 or 0.
        stmt.bindLong(11, entity.getIsPainted());
 
        String paintTime = entity.getPaintTime();
        if (paintTime != null) {
            stmt.bindString(12, paintTime);
        }
        stmt.bindLong(13, entity.getIsSubscriptionUsed());
        stmt.bindLong(14, entity.getIsNew());
        // Widens the float progress to double for the REAL column; for example, 0.5f binds as 0.5.
        stmt.bindDouble(15, entity.getPaintProgress());
        // Booleans are encoded as 1 or 0; for example, isHide true binds 1L at parameter 16.
        stmt.bindLong(16, entity.getIsHide() ? 1L: 0L);
        stmt.bindLong(17, entity.getBestWeekLike() ? 1L: 0L);
 
        String mallAddress = entity.getMallAddress();
        if (mallAddress != null) {
            stmt.bindString(18, mallAddress);
        }
 
        String lipstickTitle = entity.getLipstickTitle();
        if (lipstickTitle != null) {
            stmt.bindString(19, lipstickTitle);
        }
 
        String lipstickContent = entity.getLipstickContent();
        if (lipstickContent != null) {
            stmt.bindString(20, lipstickContent);
        }
 
        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(21, month);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(22, year);
        }
 
        String themeId = entity.getThemeId();
        if (themeId != null) {
            stmt.bindString(23, themeId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(24, title);
        }
 
        String sub_title = entity.getSub_title();
        if (sub_title != null) {
            stmt.bindString(25, sub_title);
        }
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(26, shape);
        }
        stmt.bindLong(27, entity.getIsShare() ? 1L: 0L);
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(28, introduce);
        }
        stmt.bindLong(29, entity.getAndroid_saleType());
        stmt.bindLong(30, entity.getIsShowIntroduce() ? 1L: 0L);
 
        String contentColor = entity.getContentColor();
        if (contentColor != null) {
            stmt.bindString(31, contentColor);
        }
 
        String introduceBg_top = entity.getIntroduceBg_top();
        if (introduceBg_top != null) {
            stmt.bindString(32, introduceBg_top);
        }
 
        String introduceBg_bottom = entity.getIntroduceBg_bottom();
        if (introduceBg_bottom != null) {
            stmt.bindString(33, introduceBg_bottom);
        }
 
        String introduceBg_color = entity.getIntroduceBg_color();
        if (introduceBg_color != null) {
            stmt.bindString(34, introduceBg_color);
        }
 
        String continue_btn_color = entity.getContinue_btn_color();
        if (continue_btn_color != null) {
            stmt.bindString(35, continue_btn_color);
        }
        stmt.bindLong(36, entity.getToolGiftCount());
        stmt.bindLong(37, entity.getFixToolGiftCount() ? 1L: 0L);
 
        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(38, signature);
        }
        // isNewbiePic is a boolean encoded as 1 or 0, while bonusId on the next step is an int
        // stored unchanged.
        stmt.bindLong(39, entity.getIsNewbiePic() ? 1L: 0L);
        stmt.bindLong(40, entity.getBonusId());
 
        String finishPicUrl = entity.getFinishPicUrl();
        if (finishPicUrl != null) {
            stmt.bindString(41, finishPicUrl);
        }
 
        String audio1 = entity.getAudio1();
        if (audio1 != null) {
            stmt.bindString(42, audio1);
        }
 
        String audio2 = entity.getAudio2();
        if (audio2 != null) {
            stmt.bindString(43, audio2);
        }
 
        String relation = entity.getRelation();
        if (relation != null) {
            stmt.bindString(44, relation);
        }
 
        String audios = entity.getAudios();
        if (audios != null) {
            stmt.bindString(45, audios);
        }
 
        String audioDomain = entity.getAudioDomain();
        if (audioDomain != null) {
            stmt.bindString(46, audioDomain);
        }
        stmt.bindLong(47, entity.getHandle());
        // handle and weight are plain ints bound at parameters 47 and 48 with no null handling,
        // matching their NOT NULL columns.
        stmt.bindLong(48, entity.getWeight());
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(49, category);
        }
 
        // Parameter 50 is the last one, so the statement must have exactly fifty parameters;
        // binding past the statement's parameter count fails.
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(50, tag);
        }
    }

    /**
     * Same mapping as the other bindValues, but on Android's raw SQLiteStatement. The base class
     * picks this overload when it holds a raw Android statement, so both overloads must write
     * identical positions and values, or rows would differ depending on the code path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ImgInfo entity) {
        // Reset for the same reason as in the other overload: a reused statement would otherwise
        // carry the last entity's values into any skipped nullable parameters.
        stmt.clearBindings();
 
        // An unset id leaves parameter 1 NULL, so SQLite picks the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String thumbnailUrl = entity.getThumbnailUrl();
        if (thumbnailUrl != null) {
            stmt.bindString(3, thumbnailUrl);
        }
 
        String contentUrl = entity.getContentUrl();
        if (contentUrl != null) {
            stmt.bindString(4, contentUrl);
        }
 
        String okUrl = entity.getOkUrl();
        if (okUrl != null) {
            stmt.bindString(5, okUrl);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(6, updateTime);
        }
 
        String activeTime = entity.getActiveTime();
        if (activeTime != null) {
            stmt.bindString(7, activeTime);
        }
        stmt.bindLong(8, entity.getSaleType());
 
        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(9, path);
        }
 
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(10, typeId);
        }
        stmt.bindLong(11, entity.getIsPainted());
 
        String paintTime = entity.getPaintTime();
        if (paintTime != null) {
            stmt.bindString(12, paintTime);
        }
        stmt.bindLong(13, entity.getIsSubscriptionUsed());
        stmt.bindLong(14, entity.getIsNew());
        stmt.bindDouble(15, entity.getPaintProgress());
        // Uses the same 1-or-0 encoding as the other overload, which the readEntity methods decode
        // with getShort != 0.
        stmt.bindLong(16, entity.getIsHide() ? 1L: 0L);
        stmt.bindLong(17, entity.getBestWeekLike() ? 1L: 0L);
 
        String mallAddress = entity.getMallAddress();
        if (mallAddress != null) {
            stmt.bindString(18, mallAddress);
        }
 
        String lipstickTitle = entity.getLipstickTitle();
        if (lipstickTitle != null) {
            stmt.bindString(19, lipstickTitle);
        }
 
        String lipstickContent = entity.getLipstickContent();
        if (lipstickContent != null) {
            stmt.bindString(20, lipstickContent);
        }
 
        String month = entity.getMonth();
        if (month != null) {
            stmt.bindString(21, month);
        }
 
        String year = entity.getYear();
        if (year != null) {
            stmt.bindString(22, year);
        }
 
        String themeId = entity.getThemeId();
        if (themeId != null) {
            stmt.bindString(23, themeId);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(24, title);
        }
 
        String sub_title = entity.getSub_title();
        if (sub_title != null) {
            stmt.bindString(25, sub_title);
        }
 
        String shape = entity.getShape();
        if (shape != null) {
            stmt.bindString(26, shape);
        }
        stmt.bindLong(27, entity.getIsShare() ? 1L: 0L);
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(28, introduce);
        }
        stmt.bindLong(29, entity.getAndroid_saleType());
        stmt.bindLong(30, entity.getIsShowIntroduce() ? 1L: 0L);
 
        String contentColor = entity.getContentColor();
        if (contentColor != null) {
            stmt.bindString(31, contentColor);
        }
 
        String introduceBg_top = entity.getIntroduceBg_top();
        if (introduceBg_top != null) {
            stmt.bindString(32, introduceBg_top);
        }
 
        String introduceBg_bottom = entity.getIntroduceBg_bottom();
        if (introduceBg_bottom != null) {
            stmt.bindString(33, introduceBg_bottom);
        }
 
        String introduceBg_color = entity.getIntroduceBg_color();
        if (introduceBg_color != null) {
            stmt.bindString(34, introduceBg_color);
        }
 
        String continue_btn_color = entity.getContinue_btn_color();
        if (continue_btn_color != null) {
            stmt.bindString(35, continue_btn_color);
        }
        stmt.bindLong(36, entity.getToolGiftCount());
        stmt.bindLong(37, entity.getFixToolGiftCount() ? 1L: 0L);
 
        String signature = entity.getSignature();
        if (signature != null) {
            stmt.bindString(38, signature);
        }
        stmt.bindLong(39, entity.getIsNewbiePic() ? 1L: 0L);
        stmt.bindLong(40, entity.getBonusId());
 
        String finishPicUrl = entity.getFinishPicUrl();
        if (finishPicUrl != null) {
            stmt.bindString(41, finishPicUrl);
        }
 
        String audio1 = entity.getAudio1();
        if (audio1 != null) {
            stmt.bindString(42, audio1);
        }
 
        String audio2 = entity.getAudio2();
        if (audio2 != null) {
            stmt.bindString(43, audio2);
        }
 
        String relation = entity.getRelation();
        if (relation != null) {
            stmt.bindString(44, relation);
        }
 
        String audios = entity.getAudios();
        if (audios != null) {
            stmt.bindString(45, audios);
        }
 
        String audioDomain = entity.getAudioDomain();
        if (audioDomain != null) {
            stmt.bindString(46, audioDomain);
        }
        stmt.bindLong(47, entity.getHandle());
        // Both ints are bound at the same parameters, 47 and 48, as in the other overload.
        stmt.bindLong(48, entity.getWeight());
 
        String category = entity.getCategory();
        if (category != null) {
            stmt.bindString(49, category);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(50, tag);
        }
    }

    /**
     * Reads just the primary key from a row whose ImgInfo columns begin at offset, returning null
     * when _id is NULL. The base class can use it to look an entity up in its identity cache
     * before building a new one.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // For example, offset 0 reads column 0. Offset 10 reads column 10, as happens when these
        // columns follow ten columns of another table in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ImgInfo readEntity(Cursor cursor, int offset) {
        // Builds a new ImgInfo from the fifty columns starting at offset, so the constructor
        // arguments must stay in ordinal order. Nullable columns are checked with isNull and
        // become null. NOT NULL columns are read directly, and the boolean ones become true for
        // any non-zero value; a stored 1 gives true and 0 gives false.
        ImgInfo entity = new ImgInfo(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // thumbnailUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // contentUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // okUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // updateTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // activeTime
            cursor.getInt(offset + 7), // saleType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // path
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // typeId
            cursor.getInt(offset + 10), // isPainted
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // paintTime
            cursor.getInt(offset + 12), // isSubscriptionUsed
            cursor.getInt(offset + 13), // isNew
            cursor.getFloat(offset + 14), // paintProgress
            cursor.getShort(offset + 15) != 0, // isHide
            cursor.getShort(offset + 16) != 0, // bestWeekLike
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // mallAddress
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // lipstickTitle
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // lipstickContent
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // month
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // year
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // themeId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // title
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // sub_title
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // shape
            cursor.getShort(offset + 26) != 0, // isShare
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // introduce
            cursor.getInt(offset + 28), // android_saleType
            cursor.getShort(offset + 29) != 0, // isShowIntroduce
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // contentColor
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // introduceBg_top
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // introduceBg_bottom
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // introduceBg_color
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // continue_btn_color
            cursor.getInt(offset + 35), // toolGiftCount
            cursor.getShort(offset + 36) != 0, // fixToolGiftCount
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // signature
            cursor.getShort(offset + 38) != 0, // isNewbiePic
            cursor.getInt(offset + 39), // bonusId
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // finishPicUrl
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // audio1
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // audio2
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // relation
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // audios
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // audioDomain
            cursor.getInt(offset + 46), // handle
            cursor.getInt(offset + 47), // weight
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // category
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49) // tag
        );
        // Every field comes straight from the cursor, with no defaults substituted for null
        // strings.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ImgInfo entity, int offset) {
        // Overwrites every field of an existing ImgInfo from the row at offset, using the same
        // positions and null rules as the constructor form, so the object ends up matching the row
        // exactly, nulls included. greenDAO's refresh reloads entities in place this way instead
        // of recreating them.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setThumbnailUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContentUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOkUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUpdateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setActiveTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Primitive columns are read with no isNull check, because createTable declares them NOT
        // NULL.
        entity.setSaleType(cursor.getInt(offset + 7));
        entity.setPath(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTypeId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsPainted(cursor.getInt(offset + 10));
        entity.setPaintTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsSubscriptionUsed(cursor.getInt(offset + 12));
        entity.setIsNew(cursor.getInt(offset + 13));
        entity.setPaintProgress(cursor.getFloat(offset + 14));
        // Decoded the same way as in the constructor form: a non-zero value means true.
        entity.setIsHide(cursor.getShort(offset + 15) != 0);
        entity.setBestWeekLike(cursor.getShort(offset + 16) != 0);
        entity.setMallAddress(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setLipstickTitle(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLipstickContent(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setMonth(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setYear(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setThemeId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setTitle(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setSub_title(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setShape(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setIsShare(cursor.getShort(offset + 26) != 0);
        entity.setIntroduce(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setAndroid_saleType(cursor.getInt(offset + 28));
        entity.setIsShowIntroduce(cursor.getShort(offset + 29) != 0);
        entity.setContentColor(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setIntroduceBg_top(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setIntroduceBg_bottom(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setIntroduceBg_color(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setContinue_btn_color(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setToolGiftCount(cursor.getInt(offset + 35));
        entity.setFixToolGiftCount(cursor.getShort(offset + 36) != 0);
        entity.setSignature(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setIsNewbiePic(cursor.getShort(offset + 38) != 0);
        entity.setBonusId(cursor.getInt(offset + 39));
        entity.setFinishPicUrl(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setAudio1(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setAudio2(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setRelation(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setAudios(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setAudioDomain(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setHandle(cursor.getInt(offset + 46));
        entity.setWeight(cursor.getInt(offset + 47));
        entity.setCategory(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        // The last setter reads offset+49, so the cursor must supply at least offset+50 columns
        // for this row.
        entity.setTag(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ImgInfo entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, the rowid SQLite returns for the insert is the new
        // _id, and writing it into the entity lets later updates and deletes find the row. For
        // example, if ids up to 7 have ever been used, an insert with a null id gets rowId 8 and
        // the entity's id becomes 8.
        entity.setId(rowId);
        // The base class attaches the inserted entity under this returned key.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ImgInfo entity) {
        // Null-safe: a null entity yields null rather than an exception. An entity that has not
        // been inserted also yields null, because its id is unset.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ImgInfo entity) {
        // Unlike getKey, this method reads entity without a null check, so callers must pass a
        // non-null entity. It returns true once an id has been set by hand, by
        // updateKeyAfterInsert or by a read.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class change ImgInfo objects in place, as
        // updateKeyAfterInsert and the three-argument readEntity do through setters.
        return true;
    }
    
}
