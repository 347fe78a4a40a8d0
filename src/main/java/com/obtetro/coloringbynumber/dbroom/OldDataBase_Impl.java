/*
 * Defines a nine-table SQLite schema at version 1 for Room and hands out nine lazily built DAOs
 * over it. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create, drop, open and
 * validate the tables. The open helper factory from the configuration then builds the helper that
 * Room uses for every query. When a database opens, the delegate stores it in mDatabase and starts
 * the invalidation tracker, which watches the same nine tables that createInvalidationTracker
 * lists. A schema change must be made in createAllTables, dropAllTables, onValidateSchema,
 * clearAllTables and the tracker list together, or existing files fail validation on open.
 */
package com.obtetro.coloringbynumber.dbroom;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obtetro.coloringbynumber.dbroom.olddao.CalendarThemeDao;
import com.obtetro.coloringbynumber.dbroom.olddao.CalendarThemeDaoImpl;
import com.obtetro.coloringbynumber.dbroom.olddao.ImgInfoDao;
import com.obtetro.coloringbynumber.dbroom.olddao.ImgInfoDaoImpl;
import com.obtetro.coloringbynumber.dbroom.olddao.PainByNumberInfoDao;
import com.obtetro.coloringbynumber.dbroom.olddao.PainByNumberInfoDaoImpl;
import com.obtetro.coloringbynumber.dbroom.olddao.ServerCategoryDao;
import com.obtetro.coloringbynumber.dbroom.olddao.ServerCategoryDaoImpl;
import com.obtetro.coloringbynumber.dbroom.olddao.ServerLanguageDao;
import com.obtetro.coloringbynumber.dbroom.olddao.ServerLanguageDaoImpl;
import com.obtetro.coloringbynumber.dbroom.olddao.ServerRelationDao;
import com.obtetro.coloringbynumber.dbroom.olddao.ServerRelationDaoImpl;
import com.obtetro.coloringbynumber.dbroom.olddao.UserPropertyDao;
import com.obtetro.coloringbynumber.dbroom.olddao.UserPropertyDaoImpl;
import com.obtetro.coloringbynumber.dbroom.olddao.UserWorkDao;
import com.obtetro.coloringbynumber.dbroom.olddao.UserWorkDao_Impl;
import com.obtetro.coloringbynumber.dbroom.olddao.UserWorkThemeDao;
import com.obtetro.coloringbynumber.dbroom.olddao.UserWorkThemeDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete OldDataBase whose schema is described in four places that must agree: the CREATE
 * statements, the DROP statements, the expected TableInfo objects in onValidateSchema and the
 * table-name list given to the invalidation tracker. Each DAO accessor creates its implementation
 * at most once per instance, passing this object so every DAO shares the open helper and
 * transactions managed here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OldDataBase_Impl extends OldDataBase {
  // Each of these nine fields caches one DAO, filled on first call to its accessor. They are
  // volatile so the unlocked null check in double-checked locking never sees a reference to a
  // partly constructed object.
  private volatile ImgInfoDao _roomImgInfoDao;

  // Filled by userWordDao(), the accessor name as declared in OldDataBase.
  private volatile UserWorkDao _roomUserWorkDao;

  private volatile UserPropertyDao _roomUserPropertyDao;

  private volatile CalendarThemeDao _roomCalendarThemeDao;

  private volatile UserWorkThemeDao _roomUserWorkThemeDao;

  // Filled by categoryDao().
  private volatile ServerCategoryDao _roomCategoryDao;

  // Filled by relationDao().
  private volatile ServerRelationDao _roomRelationDao;

  // Filled by languageDao().
  private volatile ServerLanguageDao _roomLanguageDao;

  // Filled by infoDao().
  private volatile PainByNumberInfoDao _roomInfoDao;

  // Builds the SupportSQLiteOpenHelper that owns the database file. The callback decides what
  // happens when the file is new, older or inconsistent. Only the context, name and callback from
  // config are passed to the factory, so other config settings must be applied by the caller of
  // this method.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 given to Delegate is the schema version. Of the two strings after the delegate, the
    // first must equal the value written to room_master_table in createAllTables. The second is an
    // alternative hash that RoomOpenHelper also accepts when it checks an existing file. Changing
    // any table without changing the version and providing a migration makes opening an existing
    // file fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs on an empty database and after dropAllTables during a destructive migration. Each
      // statement uses IF NOT EXISTS, so running it against a partly built file skips tables
      // already present instead of failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Fifty columns. Every column written INTEGER NOT NULL or REAL NOT NULL is validated below
        // with notNull true, and every TEXT column is nullable. Adding, removing or retyping a
        // column here without the matching change in onValidateSchema makes every later open fail
        // validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ImgInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `thumbnailUrl` TEXT, `contentUrl` TEXT, `okUrl` TEXT, `updateTime` TEXT, `activeTime` TEXT, `saleType` INTEGER NOT NULL, `path` TEXT, `typeId` TEXT, `isPainted` INTEGER NOT NULL, `paintTime` TEXT, `isSubscriptionUsed` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `paintProgress` REAL NOT NULL, `isHide` INTEGER NOT NULL, `bestWeekLike` INTEGER NOT NULL, `mallAddress` TEXT, `lipstickTitle` TEXT, `lipstickContent` TEXT, `month` TEXT, `year` TEXT, `themeId` TEXT, `title` TEXT, `sub_title` TEXT, `shape` TEXT, `isShare` INTEGER NOT NULL, `introduce` TEXT, `android_saleType` INTEGER NOT NULL, `isShowIntroduce` INTEGER NOT NULL, `contentColor` TEXT, `introduceBg_top` TEXT, `introduceBg_bottom` TEXT, `introduceBg_color` TEXT, `continue_btn_color` TEXT, `toolGiftCount` INTEGER NOT NULL, `fixToolGiftCount` INTEGER NOT NULL, `signature` TEXT, `isNewbiePic` INTEGER NOT NULL, `bonusId` INTEGER NOT NULL, `finishPicUrl` TEXT, `audio1` TEXT, `audio2` TEXT, `relation` TEXT, `audios` TEXT, `audioDomain` TEXT, `handle` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `category` TEXT, `tag` TEXT)");
        // The id column is nullable INTEGER PRIMARY KEY AUTOINCREMENT. Inserting a row with a null
        // id lets SQLite assign the next id, which is always higher than any id used before in
        // this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserWork` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `typeId` TEXT, `paintPathJson` TEXT, `svgFileName` TEXT, `paintTime` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL, `finishColorJson` TEXT, `imgInfoId` INTEGER NOT NULL, `paintProgress` REAL NOT NULL, `isHide` INTEGER NOT NULL, `signature` TEXT, `activeTime` TEXT, `thumbnailUrl` TEXT, `contentUrl` TEXT, `isRemotePic` INTEGER NOT NULL, `finishPicUrl` TEXT, `needSave` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `resWidth` REAL NOT NULL, `resHeight` REAL NOT NULL)");
        // Twenty columns, all numeric ones NOT NULL. This must match the twenty entries built for
        // UserPropertyBean in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserPropertyBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pic_taped` INTEGER NOT NULL, `pic_opened` INTEGER NOT NULL, `pic_finished` INTEGER NOT NULL, `reward_watched` INTEGER NOT NULL, `achievement_count` INTEGER NOT NULL, `hint_used` INTEGER NOT NULL, `wand_used` INTEGER NOT NULL, `brush_used` INTEGER NOT NULL, `app_opened` INTEGER NOT NULL, `open_day` INTEGER NOT NULL, `open_date` TEXT, `hint_acquired` INTEGER NOT NULL, `wand_acquired` INTEGER NOT NULL, `brush_acquired` INTEGER NOT NULL, `content_test` INTEGER NOT NULL, `abt_segment` TEXT, `update_type` TEXT, `tapGiftCount` INTEGER NOT NULL, `kouzhao_activity_state` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CalendarThemeBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `year` TEXT, `month` TEXT, `bgAnimatorUrl` TEXT, `themeColor` TEXT, `bgAnimatorIpadUrl` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserWorkThemeBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `themeUrl` TEXT, `themeImg` TEXT, `themeFlag` TEXT, `insertTime` INTEGER NOT NULL, `needSave` INTEGER NOT NULL)");
        // In this table, ServerRelation and ImgInfo, the handle column is NOT NULL. modelId,
        // categoryId and templateId are nullable INTEGER, so the DAO code reading them must allow
        // for SQL NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ServerCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `flag` TEXT, `modelId` INTEGER, `handle` INTEGER NOT NULL, `sequence` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ServerRelation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `categoryId` INTEGER, `templateId` INTEGER, `handle` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ServerLanguage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `text` TEXT, `code` TEXT, `language` TEXT, `handle` INTEGER NOT NULL)");
        // This is the only table whose id is declared NOT NULL. Its validation entry therefore
        // passes notNull true for id, unlike the other eight tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PainByNumberInfoBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isUserSubscription` INTEGER NOT NULL, `userType` INTEGER NOT NULL, `editHintCount` INTEGER NOT NULL, `toolWandCount` INTEGER NOT NULL, `toolBrushCount` INTEGER NOT NULL, `downLoadJsonTime` INTEGER NOT NULL, `initAppCount` INTEGER NOT NULL, `displaySubscriptionCount` INTEGER NOT NULL, `interstitialIntervalTime` INTEGER NOT NULL, `isPurchaseNoAd` INTEGER NOT NULL, `an_InterstitialActiveInterval_100` INTEGER NOT NULL, `finishTemplatePaintCount` INTEGER NOT NULL, `firstShowShareSocialWindow` INTEGER NOT NULL, `firstShowRateUsWindow` INTEGER NOT NULL, `downLoadNetDataDate` TEXT, `downLoadTestDataDate` TEXT)");
        // Room's bookkeeping table. It is not in the tracker list, dropAllTables or
        // clearAllTables, so it survives a destructive migration and a full clear.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE against a single fixed row id overwrites the stored hash rather than
        // adding rows. The quoted value must stay identical to the first hash string passed to
        // RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a31ae3a9021e03fc5a797fe9fdbc0def')");
      }

      // Called when no migration path exists and destructive migration is allowed. No table
      // declares a foreign key, so the drop order does not matter.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `ImgInfo`");
        db.execSQL("DROP TABLE IF EXISTS `UserWork`");
        db.execSQL("DROP TABLE IF EXISTS `UserPropertyBean`");
        db.execSQL("DROP TABLE IF EXISTS `CalendarThemeBean`");
        db.execSQL("DROP TABLE IF EXISTS `UserWorkThemeBean`");
        db.execSQL("DROP TABLE IF EXISTS `ServerCategory`");
        db.execSQL("DROP TABLE IF EXISTS `ServerRelation`");
        db.execSQL("DROP TABLE IF EXISTS `ServerLanguage`");
        db.execSQL("DROP TABLE IF EXISTS `PainByNumberInfoBean`");
        // mCallbacks may be null when no callbacks were registered, so it is checked before use.
        // The index loop reads the size once and calls each callback in registration order after
        // all nine tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Called only for a newly created file, after createAllTables. It just forwards to the
      // registered callbacks in order.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every successful open, including after creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is stored before the tracker is initialised, so code reached from
        // internalInitInvalidationTracker or from the callbacks already sees the open database.
        mDatabase = db;
        // Sets up the change tracking on this connection for the nine tables named in
        // createInvalidationTracker. This must happen before any DAO query whose results are
        // observed.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Removes any FTS sync triggers before migrations alter tables. onPostMigrate is empty
      // because no table in this schema is an FTS table and the shadow table map is empty, so no
      // triggers need to be put back.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares the live schema with the expected one, table by table in a fixed order. It
      // returns false with a message for the first table that differs, so later tables are not
      // checked. RoomOpenHelper treats a false result as a failed open and does not continue with
      // that file.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The initial capacity of 50 equals the ImgInfo column count. Each Column gives the name,
        // declared type, not-null flag, primary-key position (1 only for id, 0 otherwise), a null
        // default because the CREATE statement has no DEFAULT clauses, and where the definition
        // came from.
        final HashMap<String, TableInfo.Column> _columnsImgInfo = new HashMap<String, TableInfo.Column>(50);
        _columnsImgInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("contentUrl", new TableInfo.Column("contentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("okUrl", new TableInfo.Column("okUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("activeTime", new TableInfo.Column("activeTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("saleType", new TableInfo.Column("saleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("typeId", new TableInfo.Column("typeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("isPainted", new TableInfo.Column("isPainted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("paintTime", new TableInfo.Column("paintTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("isSubscriptionUsed", new TableInfo.Column("isSubscriptionUsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("paintProgress", new TableInfo.Column("paintProgress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("isHide", new TableInfo.Column("isHide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("bestWeekLike", new TableInfo.Column("bestWeekLike", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("mallAddress", new TableInfo.Column("mallAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("lipstickTitle", new TableInfo.Column("lipstickTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("lipstickContent", new TableInfo.Column("lipstickContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("month", new TableInfo.Column("month", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("themeId", new TableInfo.Column("themeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("sub_title", new TableInfo.Column("sub_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("shape", new TableInfo.Column("shape", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("isShare", new TableInfo.Column("isShare", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("introduce", new TableInfo.Column("introduce", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("android_saleType", new TableInfo.Column("android_saleType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("isShowIntroduce", new TableInfo.Column("isShowIntroduce", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("contentColor", new TableInfo.Column("contentColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("introduceBg_top", new TableInfo.Column("introduceBg_top", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("introduceBg_bottom", new TableInfo.Column("introduceBg_bottom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("introduceBg_color", new TableInfo.Column("introduceBg_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("continue_btn_color", new TableInfo.Column("continue_btn_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("toolGiftCount", new TableInfo.Column("toolGiftCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("fixToolGiftCount", new TableInfo.Column("fixToolGiftCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("isNewbiePic", new TableInfo.Column("isNewbiePic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("bonusId", new TableInfo.Column("bonusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("finishPicUrl", new TableInfo.Column("finishPicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("audio1", new TableInfo.Column("audio1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("audio2", new TableInfo.Column("audio2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("relation", new TableInfo.Column("relation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("audios", new TableInfo.Column("audios", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("audioDomain", new TableInfo.Column("audioDomain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("handle", new TableInfo.Column("handle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImgInfo.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets because the CREATE statement declares no foreign keys or indices. An index
        // added to the live table but not listed here would make the equals check below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysImgInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImgInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImgInfo = new TableInfo("ImgInfo", _columnsImgInfo, _foreignKeysImgInfo, _indicesImgInfo);
        // Reads the columns, foreign keys and indices that SQLite actually holds for ImgInfo in
        // the opened file.
        final TableInfo _existingImgInfo = TableInfo.read(db, "ImgInfo");
        // For example, if a file's ImgInfo table lacks the tag column, the table read back has 49
        // columns against the expected 50. equals is then false and the open is rejected with the
        // message below.
        if (! _infoImgInfo.equals(_existingImgInfo)) {
          // The message names the table and the entity class, then prints the expected and the
          // found schema. The differing column can be located by comparing the two printouts.
          return new RoomOpenHelper.ValidationResult(false, "ImgInfo(com.obtetro.coloringbynumber.database.ImgInfo).\n"
                  + " Expected:\n" + _infoImgInfo + "\n"
                  + " Found:\n" + _existingImgInfo);
        }
        // Twenty UserWork columns. paintTime here is INTEGER NOT NULL, while ImgInfo stores a
        // column of the same name as nullable TEXT, so the two must not be copied between tables
        // without conversion.
        final HashMap<String, TableInfo.Column> _columnsUserWork = new HashMap<String, TableInfo.Column>(20);
        _columnsUserWork.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWork.put("typeId", new TableInfo.Column("typeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWork.put("paintPathJson", new TableInfo.Column("paintPathJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWork.put("svgFileName", new TableInfo.Column("svgFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWork.put("paintTime", new TableInfo.Column("paintTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWork.put("isFinished", new TableInfo.Column("isFinished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWork.put("finishColorJson", new TableInfo.Column("finishColorJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWork.put("imgInfoId", new TableInfo.Column("imgInfoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWork.put("paintProgress", new TableInfo.Column("paintProgress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWork.put("isHide", new TableInfo.Column("isHide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWork.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWork.put("activeTime", new TableInfo.Column("activeTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWork.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWork.put("contentUrl", new TableInfo.Column("contentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWork.put("isRemotePic", new TableInfo.Column("isRemotePic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWork.put("finishPicUrl", new TableInfo.Column("finishPicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWork.put("needSave", new TableInfo.Column("needSave", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWork.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWork.put("resWidth", new TableInfo.Column("resWidth", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWork.put("resHeight", new TableInfo.Column("resHeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // UserWork declares no foreign key to ImgInfo even though it has an imgInfoId column, so
        // SQLite does not check that the referenced image row exists.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserWork = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserWork = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserWork = new TableInfo("UserWork", _columnsUserWork, _foreignKeysUserWork, _indicesUserWork);
        final TableInfo _existingUserWork = TableInfo.read(db, "UserWork");
        if (! _infoUserWork.equals(_existingUserWork)) {
          return new RoomOpenHelper.ValidationResult(false, "UserWork(com.obtetro.coloringbynumber.database.UserWork).\n"
                  + " Expected:\n" + _infoUserWork + "\n"
                  + " Found:\n" + _existingUserWork);
        }
        // Twenty columns. Only open_date, abt_segment and update_type are nullable, and the rest
        // are NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsUserPropertyBean = new HashMap<String, TableInfo.Column>(20);
        _columnsUserPropertyBean.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropertyBean.put("pic_taped", new TableInfo.Column("pic_taped", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropertyBean.put("pic_opened", new TableInfo.Column("pic_opened", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropertyBean.put("pic_finished", new TableInfo.Column("pic_finished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropertyBean.put("reward_watched", new TableInfo.Column("reward_watched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropertyBean.put("achievement_count", new TableInfo.Column("achievement_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropertyBean.put("hint_used", new TableInfo.Column("hint_used", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropertyBean.put("wand_used", new TableInfo.Column("wand_used", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropertyBean.put("brush_used", new TableInfo.Column("brush_used", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropertyBean.put("app_opened", new TableInfo.Column("app_opened", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropertyBean.put("open_day", new TableInfo.Column("open_day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropertyBean.put("open_date", new TableInfo.Column("open_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropertyBean.put("hint_acquired", new TableInfo.Column("hint_acquired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropertyBean.put("wand_acquired", new TableInfo.Column("wand_acquired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropertyBean.put("brush_acquired", new TableInfo.Column("brush_acquired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropertyBean.put("content_test", new TableInfo.Column("content_test", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropertyBean.put("abt_segment", new TableInfo.Column("abt_segment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropertyBean.put("update_type", new TableInfo.Column("update_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropertyBean.put("tapGiftCount", new TableInfo.Column("tapGiftCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPropertyBean.put("kouzhao_activity_state", new TableInfo.Column("kouzhao_activity_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPropertyBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPropertyBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPropertyBean = new TableInfo("UserPropertyBean", _columnsUserPropertyBean, _foreignKeysUserPropertyBean, _indicesUserPropertyBean);
        final TableInfo _existingUserPropertyBean = TableInfo.read(db, "UserPropertyBean");
        if (! _infoUserPropertyBean.equals(_existingUserPropertyBean)) {
          return new RoomOpenHelper.ValidationResult(false, "UserPropertyBean(com.obtetro.coloringbynumber.database.UserPropertyBean).\n"
                  + " Expected:\n" + _infoUserPropertyBean + "\n"
                  + " Found:\n" + _existingUserPropertyBean);
        }
        // Six columns. Apart from id, all are nullable TEXT, including year and month.
        final HashMap<String, TableInfo.Column> _columnsCalendarThemeBean = new HashMap<String, TableInfo.Column>(6);
        _columnsCalendarThemeBean.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarThemeBean.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarThemeBean.put("month", new TableInfo.Column("month", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarThemeBean.put("bgAnimatorUrl", new TableInfo.Column("bgAnimatorUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarThemeBean.put("themeColor", new TableInfo.Column("themeColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarThemeBean.put("bgAnimatorIpadUrl", new TableInfo.Column("bgAnimatorIpadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarThemeBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarThemeBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarThemeBean = new TableInfo("CalendarThemeBean", _columnsCalendarThemeBean, _foreignKeysCalendarThemeBean, _indicesCalendarThemeBean);
        final TableInfo _existingCalendarThemeBean = TableInfo.read(db, "CalendarThemeBean");
        if (! _infoCalendarThemeBean.equals(_existingCalendarThemeBean)) {
          return new RoomOpenHelper.ValidationResult(false, "CalendarThemeBean(com.obtetro.coloringbynumber.database.CalendarThemeBean).\n"
                  + " Expected:\n" + _infoCalendarThemeBean + "\n"
                  + " Found:\n" + _existingCalendarThemeBean);
        }
        // Six columns. insertTime and needSave are NOT NULL integers, and the three theme columns
        // are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsUserWorkThemeBean = new HashMap<String, TableInfo.Column>(6);
        _columnsUserWorkThemeBean.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkThemeBean.put("themeUrl", new TableInfo.Column("themeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkThemeBean.put("themeImg", new TableInfo.Column("themeImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkThemeBean.put("themeFlag", new TableInfo.Column("themeFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkThemeBean.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserWorkThemeBean.put("needSave", new TableInfo.Column("needSave", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserWorkThemeBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserWorkThemeBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserWorkThemeBean = new TableInfo("UserWorkThemeBean", _columnsUserWorkThemeBean, _foreignKeysUserWorkThemeBean, _indicesUserWorkThemeBean);
        final TableInfo _existingUserWorkThemeBean = TableInfo.read(db, "UserWorkThemeBean");
        if (! _infoUserWorkThemeBean.equals(_existingUserWorkThemeBean)) {
          return new RoomOpenHelper.ValidationResult(false, "UserWorkThemeBean(com.obtetro.coloringbynumber.database.UserWorkThemeBean).\n"
                  + " Expected:\n" + _infoUserWorkThemeBean + "\n"
                  + " Found:\n" + _existingUserWorkThemeBean);
        }
        // Six columns. modelId is validated as nullable, matching the CREATE statement, while
        // handle and sequence are not null.
        final HashMap<String, TableInfo.Column> _columnsServerCategory = new HashMap<String, TableInfo.Column>(6);
        _columnsServerCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerCategory.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerCategory.put("modelId", new TableInfo.Column("modelId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerCategory.put("handle", new TableInfo.Column("handle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerCategory.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServerCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServerCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServerCategory = new TableInfo("ServerCategory", _columnsServerCategory, _foreignKeysServerCategory, _indicesServerCategory);
        final TableInfo _existingServerCategory = TableInfo.read(db, "ServerCategory");
        if (! _infoServerCategory.equals(_existingServerCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "ServerCategory(com.obtetro.coloringbynumber.database.ServerCategory).\n"
                  + " Expected:\n" + _infoServerCategory + "\n"
                  + " Found:\n" + _existingServerCategory);
        }
        // Four columns. categoryId and templateId are nullable here, and no foreign keys or
        // indices are expected, so no link to ServerCategory is enforced.
        final HashMap<String, TableInfo.Column> _columnsServerRelation = new HashMap<String, TableInfo.Column>(4);
        _columnsServerRelation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRelation.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRelation.put("templateId", new TableInfo.Column("templateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerRelation.put("handle", new TableInfo.Column("handle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServerRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServerRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServerRelation = new TableInfo("ServerRelation", _columnsServerRelation, _foreignKeysServerRelation, _indicesServerRelation);
        final TableInfo _existingServerRelation = TableInfo.read(db, "ServerRelation");
        if (! _infoServerRelation.equals(_existingServerRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "ServerRelation(com.obtetro.coloringbynumber.database.ServerRelation).\n"
                  + " Expected:\n" + _infoServerRelation + "\n"
                  + " Found:\n" + _existingServerRelation);
        }
        // Five columns, with handle the only non-null column besides the key.
        final HashMap<String, TableInfo.Column> _columnsServerLanguage = new HashMap<String, TableInfo.Column>(5);
        _columnsServerLanguage.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerLanguage.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerLanguage.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerLanguage.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServerLanguage.put("handle", new TableInfo.Column("handle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServerLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServerLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServerLanguage = new TableInfo("ServerLanguage", _columnsServerLanguage, _foreignKeysServerLanguage, _indicesServerLanguage);
        final TableInfo _existingServerLanguage = TableInfo.read(db, "ServerLanguage");
        if (! _infoServerLanguage.equals(_existingServerLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "ServerLanguage(com.obtetro.coloringbynumber.database.ServerLanguage).\n"
                  + " Expected:\n" + _infoServerLanguage + "\n"
                  + " Found:\n" + _existingServerLanguage);
        }
        // Seventeen columns. id is passed with notNull true to match its explicit NOT NULL in
        // createAllTables. The two download date columns are the only nullable ones.
        final HashMap<String, TableInfo.Column> _columnsPainByNumberInfoBean = new HashMap<String, TableInfo.Column>(17);
        _columnsPainByNumberInfoBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPainByNumberInfoBean.put("isUserSubscription", new TableInfo.Column("isUserSubscription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPainByNumberInfoBean.put("userType", new TableInfo.Column("userType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPainByNumberInfoBean.put("editHintCount", new TableInfo.Column("editHintCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPainByNumberInfoBean.put("toolWandCount", new TableInfo.Column("toolWandCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPainByNumberInfoBean.put("toolBrushCount", new TableInfo.Column("toolBrushCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPainByNumberInfoBean.put("downLoadJsonTime", new TableInfo.Column("downLoadJsonTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPainByNumberInfoBean.put("initAppCount", new TableInfo.Column("initAppCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPainByNumberInfoBean.put("displaySubscriptionCount", new TableInfo.Column("displaySubscriptionCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPainByNumberInfoBean.put("interstitialIntervalTime", new TableInfo.Column("interstitialIntervalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPainByNumberInfoBean.put("isPurchaseNoAd", new TableInfo.Column("isPurchaseNoAd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPainByNumberInfoBean.put("an_InterstitialActiveInterval_100", new TableInfo.Column("an_InterstitialActiveInterval_100", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPainByNumberInfoBean.put("finishTemplatePaintCount", new TableInfo.Column("finishTemplatePaintCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPainByNumberInfoBean.put("firstShowShareSocialWindow", new TableInfo.Column("firstShowShareSocialWindow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPainByNumberInfoBean.put("firstShowRateUsWindow", new TableInfo.Column("firstShowRateUsWindow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPainByNumberInfoBean.put("downLoadNetDataDate", new TableInfo.Column("downLoadNetDataDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPainByNumberInfoBean.put("downLoadTestDataDate", new TableInfo.Column("downLoadTestDataDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPainByNumberInfoBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPainByNumberInfoBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPainByNumberInfoBean = new TableInfo("PainByNumberInfoBean", _columnsPainByNumberInfoBean, _foreignKeysPainByNumberInfoBean, _indicesPainByNumberInfoBean);
        final TableInfo _existingPainByNumberInfoBean = TableInfo.read(db, "PainByNumberInfoBean");
        if (! _infoPainByNumberInfoBean.equals(_existingPainByNumberInfoBean)) {
          return new RoomOpenHelper.ValidationResult(false, "PainByNumberInfoBean(com.obtetro.coloringbynumber.database.PainByNumberInfoBean).\n"
                  + " Expected:\n" + _infoPainByNumberInfoBean + "\n"
                  + " Found:\n" + _existingPainByNumberInfoBean);
        }
        // Reached only after all nine tables matched. The null message is never shown.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a31ae3a9021e03fc5a797fe9fdbc0def", "f27f74a4c81bbc67caf3d25b3e158c9b");
    // config.name is passed as given. A null name makes the framework helper keep the database in
    // memory instead of in a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The shadow table map is empty because there are no FTS tables, and the view map is empty
  // because the schema declares no views. The nine names must match the table names exactly; a
  // table left out here would not notify observers when it changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ImgInfo","UserWork","UserPropertyBean","CalendarThemeBean","UserWorkThemeBean","ServerCategory","ServerRelation","ServerLanguage","PainByNumberInfoBean");
  }

  // Deletes every row of all nine tables in one transaction, then compacts the file. It must not
  // run on the main thread, because assertNotMainThread fails there. DELETE keeps each table's
  // AUTOINCREMENT counter, so new ids continue above the highest id used before the clear.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction makes the nine deletes all-or-nothing. If any DELETE throws,
      // setTransactionSuccessful is skipped and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ImgInfo`");
      _db.execSQL("DELETE FROM `UserWork`");
      _db.execSQL("DELETE FROM `UserPropertyBean`");
      _db.execSQL("DELETE FROM `CalendarThemeBean`");
      _db.execSQL("DELETE FROM `UserWorkThemeBean`");
      _db.execSQL("DELETE FROM `ServerCategory`");
      _db.execSQL("DELETE FROM `ServerRelation`");
      _db.execSQL("DELETE FROM `ServerLanguage`");
      _db.execSQL("DELETE FROM `PainByNumberInfoBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When the caller had already opened an outer
      // transaction, the file is left uncompacted rather than raising an error.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports. Room uses this
  // map to check that the needed converters are available. Adding a DAO requires adding its entry
  // here.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ImgInfoDao.class, ImgInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserWorkDao.class, UserWorkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserPropertyDao.class, UserPropertyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CalendarThemeDao.class, CalendarThemeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserWorkThemeDao.class, UserWorkThemeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ServerCategoryDao.class, ServerCategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ServerRelationDao.class, ServerRelationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ServerLanguageDao.class, ServerLanguageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PainByNumberInfoDao.class, PainByNumberInfoDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a new empty set, since no automatic migration specs are declared.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Always returns an empty list, whatever specs are passed in. Moving from version 1 therefore
  // depends on migrations or destructive fallback configured elsewhere.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking: the common path reads the volatile field without a lock. The first
  // callers synchronise on this database object, and the null check is repeated inside the lock so
  // that only one ImgInfoDaoImpl is ever stored, even when threads race. Every accessor below
  // follows the same pattern with its own field.
  @Override
  public ImgInfoDao imgInfoDao() {
    if (_roomImgInfoDao != null) {
      return _roomImgInfoDao;
    } else {
      synchronized(this) {
        if(_roomImgInfoDao == null) {
          _roomImgInfoDao = new ImgInfoDaoImpl(this);
        }
        return _roomImgInfoDao;
      }
    }
  }

  // Returns the shared UserWorkDao_Impl stored in _roomUserWorkDao. The method is named
  // userWordDao because that is the name OldDataBase declares.
  @Override
  public UserWorkDao userWordDao() {
    if (_roomUserWorkDao != null) {
      return _roomUserWorkDao;
    } else {
      synchronized(this) {
        if(_roomUserWorkDao == null) {
          _roomUserWorkDao = new UserWorkDao_Impl(this);
        }
        return _roomUserWorkDao;
      }
    }
  }

  // Lazily creates and returns the single UserPropertyDaoImpl, with the same locking as
  // imgInfoDao.
  @Override
  public UserPropertyDao userPropertyDao() {
    if (_roomUserPropertyDao != null) {
      return _roomUserPropertyDao;
    } else {
      synchronized(this) {
        if(_roomUserPropertyDao == null) {
          _roomUserPropertyDao = new UserPropertyDaoImpl(this);
        }
        return _roomUserPropertyDao;
      }
    }
  }

  // Lazily creates and returns the single CalendarThemeDaoImpl, locking on this database object.
  @Override
  public CalendarThemeDao calendarThemeDao() {
    if (_roomCalendarThemeDao != null) {
      return _roomCalendarThemeDao;
    } else {
      synchronized(this) {
        if(_roomCalendarThemeDao == null) {
          _roomCalendarThemeDao = new CalendarThemeDaoImpl(this);
        }
        return _roomCalendarThemeDao;
      }
    }
  }

  // Lazily creates and returns the single UserWorkThemeDaoImpl, locking on this database object.
  @Override
  public UserWorkThemeDao userWorkThemeDao() {
    if (_roomUserWorkThemeDao != null) {
      return _roomUserWorkThemeDao;
    } else {
      synchronized(this) {
        if(_roomUserWorkThemeDao == null) {
          _roomUserWorkThemeDao = new UserWorkThemeDaoImpl(this);
        }
        return _roomUserWorkThemeDao;
      }
    }
  }

  // Returns the ServerCategoryDaoImpl held in _roomCategoryDao, created on first call under the
  // lock.
  @Override
  public ServerCategoryDao categoryDao() {
    if (_roomCategoryDao != null) {
      return _roomCategoryDao;
    } else {
      synchronized(this) {
        if(_roomCategoryDao == null) {
          _roomCategoryDao = new ServerCategoryDaoImpl(this);
        }
        return _roomCategoryDao;
      }
    }
  }

  // Returns the ServerRelationDaoImpl held in _roomRelationDao, created on first call under the
  // lock.
  @Override
  public ServerRelationDao relationDao() {
    if (_roomRelationDao != null) {
      return _roomRelationDao;
    } else {
      synchronized(this) {
        if(_roomRelationDao == null) {
          _roomRelationDao = new ServerRelationDaoImpl(this);
        }
        return _roomRelationDao;
      }
    }
  }

  // Returns the ServerLanguageDaoImpl held in _roomLanguageDao, created on first call under the
  // lock.
  @Override
  public ServerLanguageDao languageDao() {
    if (_roomLanguageDao != null) {
      return _roomLanguageDao;
    } else {
      synchronized(this) {
        if(_roomLanguageDao == null) {
          _roomLanguageDao = new ServerLanguageDaoImpl(this);
        }
        return _roomLanguageDao;
      }
    }
  }

  // Returns the PainByNumberInfoDaoImpl held in _roomInfoDao, created on first call under the
  // lock. Because all nine accessors lock on this object, first-time creation of different DAOs is
  // serialised too.
  @Override
  public PainByNumberInfoDao infoDao() {
    if (_roomInfoDao != null) {
      return _roomInfoDao;
    } else {
      synchronized(this) {
        if(_roomInfoDao == null) {
          _roomInfoDao = new PainByNumberInfoDaoImpl(this);
        }
        return _roomInfoDao;
      }
    }
  }
}
