/*
 * Implements the database subclass whose schema has three tables: resource content rows, category
 * rows and language rows, each keyed by a text `id`, at schema version 1. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops, validates and opens those tables, and hands it to
 * the configured SQLite helper factory; createInvalidationTracker watches the same three table
 * names. The delegate shares the base class's `mCallbacks` and `mDatabase`, and onOpen must store
 * the database before the tracker is set up. The three DAO getters lazily build one implementation
 * each, bound to this instance, and clearAllTables empties all three tables in one transaction.
 */
package com.obtetro.coloringbynumber.room.v25;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obtetro.coloringbynumber.room.v25.dao.CategoryDao;
import com.obtetro.coloringbynumber.room.v25.dao.CategoryDaoImpl;
import com.obtetro.coloringbynumber.room.v25.dao.LanguageDao;
import com.obtetro.coloringbynumber.room.v25.dao.LanguageDaoImpl;
import com.obtetro.coloringbynumber.room.v25.dao.ResourceDaoImpl;
import com.obtetro.coloringbynumber.room.v25.dao.V25ResourceDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that fills in the abstract hooks of V25DBDataManager; the base class
 * calls createOpenHelper and createInvalidationTracker while it is being set up, and the DAO
 * getters hand out single shared DAO instances.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class V25DBDataManager_Impl extends V25DBDataManager {
  // Cached resource DAO, null until the first v25DaoResource call; volatile so a thread that skips
  // the lock in the getter still sees a fully built instance written by another thread.
  private volatile V25ResourceDao _v25DaoResource;

  // Cached category DAO, filled once by v25DaoCategory under the instance lock and read without
  // the lock afterwards, which is why it is volatile.
  private volatile CategoryDao _v25DaoCategory;

  // Cached language DAO, built lazily by v25DaoLanguage; volatile for the same unlocked read as
  // the other two DAO fields.
  private volatile LanguageDao _v25DaoLanguage;

  // Builds the SupportSQLiteOpenHelper that opens the database file: all schema work is routed
  // through a RoomOpenHelper callback, so the actual table creation, migration and checks happen
  // only when the database is first opened, not here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 1. The two strings passed after it are the identity
    // hash and the legacy hash; RoomOpenHelper compares the hash stored in room_master_table
    // against them on open, so the first one must stay identical to the value inserted by
    // createAllTables or an existing database will fail the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Called by RoomOpenHelper when the database file is new; the table definitions here must
      // agree column for column with the expected TableInfo built in onValidateSchema, otherwise
      // the first open after a migration reports a mismatch.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Resource content table with 67 columns. `id` is the only primary key column; besides it,
        // only `isGuess`, `isSpecial` and `newuser` are NOT NULL, so inserts must supply values
        // for those four while every other column may hold NULL. The `contentSnapshot_` columns
        // sit in the same row, and the two size columns are the only REAL ones.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `V25BeanResourceContentsDBM` (`id` TEXT NOT NULL, `creator` TEXT, `createTime` TEXT, `updater` TEXT, `updateTime` TEXT, `deleted` INTEGER, `businessPackageId` TEXT, `snapshotId` TEXT, `packageId` TEXT, `contentId` TEXT, `payType` TEXT, `appId` TEXT, `includeCountry` TEXT, `excludeCountry` TEXT, `showVersion` TEXT, `categoryIds` TEXT, `categoryNames` TEXT, `statusDesc` TEXT, `payTypeName` TEXT, `sequence` INTEGER, `projectId` TEXT, `payTypeCode` TEXT, `activeDate` TEXT, `defaultText` TEXT, `extInfo` TEXT, `bizType` TEXT, `code` TEXT, `resource` TEXT, `thumbnail` TEXT, `otherResource` TEXT, `deleteFlag` TEXT, `status` TEXT, `collectionType` TEXT, `isRare` INTEGER, `isNew` INTEGER, `detail` TEXT, `isGuess` INTEGER NOT NULL, `isSpecial` INTEGER NOT NULL, `subType` TEXT, `newuser` INTEGER NOT NULL, `sc` INTEGER, `showAndroidVersion` TEXT, `isCalendar` INTEGER, `freecolor` INTEGER, `contentSnapshot_id` TEXT, `contentSnapshot_creator` TEXT, `contentSnapshot_createTime` TEXT, `contentSnapshot_updater` TEXT, `contentSnapshot_updateTime` TEXT, `contentSnapshot_deleted` INTEGER, `contentSnapshot_projectId` TEXT, `contentSnapshot_code` TEXT, `contentSnapshot_resource` TEXT, `contentSnapshot_thumbnail` TEXT, `contentSnapshot_otherResource` TEXT, `contentSnapshot_version` TEXT, `contentSnapshot_type` TEXT, `contentSnapshot_innerTag` TEXT, `contentSnapshot_copyright` INTEGER, `contentSnapshot_typeCode` TEXT, `contentSnapshot_aiPath` TEXT, `contentSnapshot_psdPath` TEXT, `contentSnapshot_resourceWidth` REAL, `contentSnapshot_resourceHeight` REAL, `contentSnapshot_animation` TEXT, `contentSnapshot_colorNums` TEXT, `contentSnapshot_colorBlockNums` TEXT, PRIMARY KEY(`id`))");
        // Category table with 44 columns; the NOT NULL columns are `id`, `startDateTimeStamp`,
        // `endDateTimeStamp` and `isBought`, matching the notNull flags in the validation map.
        // Both `label` and `laber` exist as separate columns and the validator expects both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `V25BeanCategoryDBM` (`id` TEXT NOT NULL, `creator` TEXT, `createTime` TEXT, `updater` TEXT, `updateTime` TEXT, `deleted` INTEGER, `projectId` TEXT, `defaultText` TEXT, `platform` TEXT, `type` TEXT, `sequence` INTEGER, `status` TEXT, `bizType` TEXT, `showVersion` TEXT, `projectName` TEXT, `platformName` TEXT, `typeName` TEXT, `icon` TEXT, `jianjie` TEXT, `coverPicture` TEXT, `label` TEXT, `laber` TEXT, `name` TEXT, `header` TEXT, `icon_gray` TEXT, `pageSize` TEXT, `startDate` TEXT, `endDate` TEXT, `okPicture` TEXT, `startDateTimeStamp` INTEGER NOT NULL, `endDateTimeStamp` INTEGER NOT NULL, `worksTotal` TEXT, `backgroundimage` TEXT, `subTypeDesc` TEXT, `subType` TEXT, `androidProductId` TEXT, `androidProProductId` TEXT, `briefIntroduction` TEXT, `updateFrequency` TEXT, `payTypeDesc` TEXT, `isBought` INTEGER NOT NULL, `detail` TEXT, `showAndroidVersion` TEXT, `coverPicture2` TEXT, PRIMARY KEY(`id`))");
        // Language table with 12 columns; only `id` is NOT NULL, as the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `V25BeanLanguageDBM` (`id` TEXT NOT NULL, `deleted` INTEGER, `creator` TEXT, `createTime` TEXT, `updater` TEXT, `updateTime` TEXT, `projectId` TEXT, `defaultText` TEXT, `language` TEXT, `value` TEXT, `languages` TEXT, `projectName` TEXT, PRIMARY KEY(`id`))");
        // Bookkeeping table read by RoomOpenHelper on later opens to check that the on-disk schema
        // still matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash into the fixed row with id 42; INSERT OR REPLACE keeps a single
        // row even if this runs against a file where the row already exists.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b25ee19f0892794fe5e99aaf6945c09')");
      }

      // Used when Room performs a destructive migration: drops the three tables so that
      // createAllTables can rebuild them empty, then tells every registered callback that data was
      // wiped.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `V25BeanResourceContentsDBM`");
        _db.execSQL("DROP TABLE IF EXISTS `V25BeanCategoryDBM`");
        _db.execSQL("DROP TABLE IF EXISTS `V25BeanLanguageDBM`");
        // mCallbacks comes from the base class and stays null when no callbacks were registered,
        // so the loop is guarded; the same guard appears in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file; only forwards the event to any registered
      // callbacks, in registration order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the database is opened, after creation or migration have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database in the base class before the tracker is initialised and before
        // callbacks run, so both see the live connection; swapping these steps would leave the
        // tracker without a database to attach to.
        mDatabase = _db;
        // Sets up the invalidation tracker's bookkeeping on this connection so that writes to the
        // three tracked tables can notify observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration step runs, removes full-text search sync triggers so a migration that
      // alters tables is not blocked by them; none of the three tables here is a full-text table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because no full-text tables need their triggers rebuilt after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks, after a migration, that each of the three tables on disk has exactly the expected
      // columns, foreign keys and indices. Tables are checked in the order resource, category,
      // language, and the method returns on the first mismatch, so a broken language table is only
      // reported once the other two already match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 67 equals the number of columns added below, so the map does not need
        // to resize while being filled.
        final HashMap<String, TableInfo.Column> _columnsV25BeanResourceContentsDBM = new HashMap<String, TableInfo.Column>(67);
        // Column arguments are name, declared type, not-null flag, position in the primary key (1
        // for `id` as the sole key column, 0 for every other column), default value (null, since
        // no DEFAULT clause is declared) and where the definition came from.
        _columnsV25BeanResourceContentsDBM.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("updater", new TableInfo.Column("updater", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("businessPackageId", new TableInfo.Column("businessPackageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("snapshotId", new TableInfo.Column("snapshotId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("packageId", new TableInfo.Column("packageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentId", new TableInfo.Column("contentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("payType", new TableInfo.Column("payType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("includeCountry", new TableInfo.Column("includeCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("excludeCountry", new TableInfo.Column("excludeCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("showVersion", new TableInfo.Column("showVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("categoryIds", new TableInfo.Column("categoryIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("categoryNames", new TableInfo.Column("categoryNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("statusDesc", new TableInfo.Column("statusDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("payTypeName", new TableInfo.Column("payTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("payTypeCode", new TableInfo.Column("payTypeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("activeDate", new TableInfo.Column("activeDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("defaultText", new TableInfo.Column("defaultText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("extInfo", new TableInfo.Column("extInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("bizType", new TableInfo.Column("bizType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("resource", new TableInfo.Column("resource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("otherResource", new TableInfo.Column("otherResource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("deleteFlag", new TableInfo.Column("deleteFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("collectionType", new TableInfo.Column("collectionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("isRare", new TableInfo.Column("isRare", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("isNew", new TableInfo.Column("isNew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This and the next flag are true because `isGuess` and `isSpecial` are declared NOT NULL;
        // changing one side without the other makes validation fail.
        _columnsV25BeanResourceContentsDBM.put("isGuess", new TableInfo.Column("isGuess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("isSpecial", new TableInfo.Column("isSpecial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("subType", new TableInfo.Column("subType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // `newuser` is the third non-key NOT NULL column of this table, again mirrored from the
        // CREATE statement.
        _columnsV25BeanResourceContentsDBM.put("newuser", new TableInfo.Column("newuser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("sc", new TableInfo.Column("sc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("showAndroidVersion", new TableInfo.Column("showAndroidVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("isCalendar", new TableInfo.Column("isCalendar", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("freecolor", new TableInfo.Column("freecolor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_id", new TableInfo.Column("contentSnapshot_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_creator", new TableInfo.Column("contentSnapshot_creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_createTime", new TableInfo.Column("contentSnapshot_createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_updater", new TableInfo.Column("contentSnapshot_updater", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_updateTime", new TableInfo.Column("contentSnapshot_updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_deleted", new TableInfo.Column("contentSnapshot_deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_projectId", new TableInfo.Column("contentSnapshot_projectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_code", new TableInfo.Column("contentSnapshot_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_resource", new TableInfo.Column("contentSnapshot_resource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_thumbnail", new TableInfo.Column("contentSnapshot_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_otherResource", new TableInfo.Column("contentSnapshot_otherResource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_version", new TableInfo.Column("contentSnapshot_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_type", new TableInfo.Column("contentSnapshot_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_innerTag", new TableInfo.Column("contentSnapshot_innerTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_copyright", new TableInfo.Column("contentSnapshot_copyright", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_typeCode", new TableInfo.Column("contentSnapshot_typeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_aiPath", new TableInfo.Column("contentSnapshot_aiPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_psdPath", new TableInfo.Column("contentSnapshot_psdPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Width and height are the only REAL columns; TableInfo compares type affinity, so
        // declaring them as INTEGER or TEXT would count as a mismatch.
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_resourceWidth", new TableInfo.Column("contentSnapshot_resourceWidth", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_resourceHeight", new TableInfo.Column("contentSnapshot_resourceHeight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_animation", new TableInfo.Column("contentSnapshot_animation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_colorNums", new TableInfo.Column("contentSnapshot_colorNums", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanResourceContentsDBM.put("contentSnapshot_colorBlockNums", new TableInfo.Column("contentSnapshot_colorBlockNums", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty: the table is expected to have no foreign keys and no indices, so an
        // index added to the file by other code would make the comparison below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysV25BeanResourceContentsDBM = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesV25BeanResourceContentsDBM = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoV25BeanResourceContentsDBM = new TableInfo("V25BeanResourceContentsDBM", _columnsV25BeanResourceContentsDBM, _foreignKeysV25BeanResourceContentsDBM, _indicesV25BeanResourceContentsDBM);
        // Reads the live definition of the table from the open database so it can be compared with
        // the expected one.
        final TableInfo _existingV25BeanResourceContentsDBM = TableInfo.read(_db, "V25BeanResourceContentsDBM");
        // TableInfo equality covers the table name, the column map, the foreign keys and the
        // indices; any difference in one of these fails validation.
        if (!_infoV25BeanResourceContentsDBM.equals(_existingV25BeanResourceContentsDBM)) {
          // The failure message names the table and its entity class, then prints the expected and
          // the found definitions; RoomOpenHelper turns an invalid result into an exception
          // carrying this text.
          return new RoomOpenHelper.ValidationResult(false, "V25BeanResourceContentsDBM(com.obtetro.coloringbynumber.bean.v25.V25BeanResourceContentsDBM).\n"
                  + " Expected:\n" + _infoV25BeanResourceContentsDBM + "\n"
                  + " Found:\n" + _existingV25BeanResourceContentsDBM);
        }
        // Capacity 44 matches the 44 category columns put into the map below.
        final HashMap<String, TableInfo.Column> _columnsV25BeanCategoryDBM = new HashMap<String, TableInfo.Column>(44);
        _columnsV25BeanCategoryDBM.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("updater", new TableInfo.Column("updater", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("defaultText", new TableInfo.Column("defaultText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("bizType", new TableInfo.Column("bizType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("showVersion", new TableInfo.Column("showVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("platformName", new TableInfo.Column("platformName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("typeName", new TableInfo.Column("typeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("jianjie", new TableInfo.Column("jianjie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("coverPicture", new TableInfo.Column("coverPicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("laber", new TableInfo.Column("laber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("icon_gray", new TableInfo.Column("icon_gray", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("pageSize", new TableInfo.Column("pageSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("endDate", new TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("okPicture", new TableInfo.Column("okPicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two timestamp columns and `isBought` are the category table's NOT NULL columns
        // besides `id`, mirroring the CREATE statement.
        _columnsV25BeanCategoryDBM.put("startDateTimeStamp", new TableInfo.Column("startDateTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("endDateTimeStamp", new TableInfo.Column("endDateTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("worksTotal", new TableInfo.Column("worksTotal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("backgroundimage", new TableInfo.Column("backgroundimage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("subTypeDesc", new TableInfo.Column("subTypeDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("subType", new TableInfo.Column("subType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("androidProductId", new TableInfo.Column("androidProductId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("androidProProductId", new TableInfo.Column("androidProProductId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("briefIntroduction", new TableInfo.Column("briefIntroduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("updateFrequency", new TableInfo.Column("updateFrequency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("payTypeDesc", new TableInfo.Column("payTypeDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("isBought", new TableInfo.Column("isBought", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("showAndroidVersion", new TableInfo.Column("showAndroidVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanCategoryDBM.put("coverPicture2", new TableInfo.Column("coverPicture2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected on the category table either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysV25BeanCategoryDBM = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesV25BeanCategoryDBM = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoV25BeanCategoryDBM = new TableInfo("V25BeanCategoryDBM", _columnsV25BeanCategoryDBM, _foreignKeysV25BeanCategoryDBM, _indicesV25BeanCategoryDBM);
        // Live definition of the category table, compared with the expected one on the next line.
        final TableInfo _existingV25BeanCategoryDBM = TableInfo.read(_db, "V25BeanCategoryDBM");
        if (!_infoV25BeanCategoryDBM.equals(_existingV25BeanCategoryDBM)) {
          return new RoomOpenHelper.ValidationResult(false, "V25BeanCategoryDBM(com.obtetro.coloringbynumber.bean.v25.V25BeanCategoryDBM).\n"
                  + " Expected:\n" + _infoV25BeanCategoryDBM + "\n"
                  + " Found:\n" + _existingV25BeanCategoryDBM);
        }
        // Capacity 12 matches the twelve language columns.
        final HashMap<String, TableInfo.Column> _columnsV25BeanLanguageDBM = new HashMap<String, TableInfo.Column>(12);
        _columnsV25BeanLanguageDBM.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanLanguageDBM.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanLanguageDBM.put("creator", new TableInfo.Column("creator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanLanguageDBM.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanLanguageDBM.put("updater", new TableInfo.Column("updater", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanLanguageDBM.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanLanguageDBM.put("projectId", new TableInfo.Column("projectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanLanguageDBM.put("defaultText", new TableInfo.Column("defaultText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanLanguageDBM.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanLanguageDBM.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanLanguageDBM.put("languages", new TableInfo.Column("languages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsV25BeanLanguageDBM.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The language table likewise expects no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysV25BeanLanguageDBM = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesV25BeanLanguageDBM = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoV25BeanLanguageDBM = new TableInfo("V25BeanLanguageDBM", _columnsV25BeanLanguageDBM, _foreignKeysV25BeanLanguageDBM, _indicesV25BeanLanguageDBM);
        // Live definition of the language table, compared with the expected one on the next line.
        final TableInfo _existingV25BeanLanguageDBM = TableInfo.read(_db, "V25BeanLanguageDBM");
        if (!_infoV25BeanLanguageDBM.equals(_existingV25BeanLanguageDBM)) {
          return new RoomOpenHelper.ValidationResult(false, "V25BeanLanguageDBM(com.obtetro.coloringbynumber.bean.v25.V25BeanLanguageDBM).\n"
                  + " Expected:\n" + _infoV25BeanLanguageDBM + "\n"
                  + " Found:\n" + _existingV25BeanLanguageDBM);
        }
        // Reached only when all three tables matched; a null message marks the valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b25ee19f0892794fe5e99aaf6945c09", "1165a93840256167c699d61f71439ff1");
    // Passes the database name from the Room configuration and the callback built above, so the
    // helper reports create, upgrade and open events to RoomOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the Room configuration builds the helper; the file itself is opened
    // later, when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that records which of the three tables were written, so observers of
  // queries on them can be notified.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views exist in this schema, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names must match those created in createAllTables; a table left out here would
    // never trigger notifications to its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "V25BeanResourceContentsDBM","V25BeanCategoryDBM","V25BeanLanguageDBM");
  }

  // Deletes every row from all three tables while keeping their definitions, then compacts the
  // file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can be slow.
    super.assertNotMainThread();
    // Opens the file if it is not open yet, which may run creation or migration first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the base class transaction methods rather than the raw connection so the invalidation
      // tracker learns about the deletes.
      super.beginTransaction();
      // The three DELETE statements run inside one transaction, so either all three tables are
      // emptied or, if one statement throws, none of them is.
      _db.execSQL("DELETE FROM `V25BeanResourceContentsDBM`");
      _db.execSQL("DELETE FROM `V25BeanCategoryDBM`");
      _db.execSQL("DELETE FROM `V25BeanLanguageDBM`");
      // Without this mark, endTransaction in the finally block would roll all three deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally releases it even when a DELETE throws; the checkpoint
      // and VACUUM below run in that case too.
      super.endTransaction();
      // A full checkpoint copies write-ahead log pages into the main file; the returned cursor is
      // closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when the caller had an outer
      // transaction still open around this call.
      if (!_db.inTransaction()) {
        // Rebuilds the file so space freed by the deletes is returned rather than kept as free
        // pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation reports; the base
  // class uses this to check that the converters those DAOs need were supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CategoryDao.class, CategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(V25ResourceDao.class, ResourceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LanguageDao.class, LanguageDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so an empty set is returned.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The schema is at version 1 with no automatic migrations, so the list is empty whatever specs
  // are passed in.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: the unlocked read returns the cached DAO on most calls, and only
  // the first callers take the lock.
  @Override
  public CategoryDao v25DaoCategory() {
    if (_v25DaoCategory != null) {
      return _v25DaoCategory;
    } else {
      synchronized(this) {
        // Checked again inside the lock because another thread may have created the DAO between
        // the unlocked read and acquiring the lock; without this a second instance could replace
        // the first.
        if(_v25DaoCategory == null) {
          // The implementation receives this database so its queries run through the same open
          // helper and invalidation tracker.
          _v25DaoCategory = new CategoryDaoImpl(this);
        }
        return _v25DaoCategory;
      }
    }
  }

  // Same double-checked creation as the category getter, guarded by the same instance lock, so the
  // DAO getters never build their instances at the same time.
  @Override
  public LanguageDao v25DaoLanguage() {
    if (_v25DaoLanguage != null) {
      return _v25DaoLanguage;
    } else {
      synchronized(this) {
        // Re-check under the lock so only one LanguageDaoImpl is ever stored.
        if(_v25DaoLanguage == null) {
          _v25DaoLanguage = new LanguageDaoImpl(this);
        }
        return _v25DaoLanguage;
      }
    }
  }

  // Lazily creates the resource DAO with the same locking pattern; every call after the first
  // returns the one cached instance.
  @Override
  public V25ResourceDao v25DaoResource() {
    if (_v25DaoResource != null) {
      return _v25DaoResource;
    } else {
      synchronized(this) {
        // Re-check under the lock so concurrent first calls end up sharing a single
        // ResourceDaoImpl.
        if(_v25DaoResource == null) {
          _v25DaoResource = new ResourceDaoImpl(this);
        }
        return _v25DaoResource;
      }
    }
  }
}
