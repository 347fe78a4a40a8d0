/*
 * Backs DBUserPaintManager with a Room database of six tables: per-user template paint records,
 * hobby collections, unlocked templates, bought goods, dated paint statistics and tasks.
 * createOpenHelper wires a schema delegate at version 3 that creates, drops and checks these
 * tables, then hands the opened connection to the invalidation tracker. createInvalidationTracker
 * lists the same six tables so observers learn of writes, and clearAllTables empties them all in
 * one transaction. Each DAO accessor builds its implementation once, bound to this database, and
 * every caller then shares it. The six table names must stay identical in every method that spells
 * them out.
 */
package com.obtetro.coloringbynumber.dbroom;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obtetro.coloringbynumber.dbroom.dao.GoodsBoughtDao;
import com.obtetro.coloringbynumber.dbroom.dao.GoodsBoughtDaoImpl;
import com.obtetro.coloringbynumber.dbroom.dao.HobbyCollectedDao;
import com.obtetro.coloringbynumber.dbroom.dao.HobbyCollectedDaoImpl;
import com.obtetro.coloringbynumber.dbroom.dao.TaskDao;
import com.obtetro.coloringbynumber.dbroom.dao.TaskDaoImpl;
import com.obtetro.coloringbynumber.dbroom.dao.TemplateInfoDao;
import com.obtetro.coloringbynumber.dbroom.dao.TemplateInfoDaoImpl;
import com.obtetro.coloringbynumber.dbroom.dao.UnlockedTemplateDao;
import com.obtetro.coloringbynumber.dbroom.dao.UnlockedTemplateDaoImpl;
import com.obtetro.coloringbynumber.dbroom.dao.UserPaintInfoDao;
import com.obtetro.coloringbynumber.dbroom.dao.UserPaintInfoDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of DBUserPaintManager, in the shape the Room compiler gives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DBUserPaintManager_Impl extends DBUserPaintManager {
  // This and the five fields below start null and are filled on the first call to the matching
  // accessor. They are volatile so that the lock-free first read in each accessor sees either null
  // or a fully constructed DAO.
  private volatile TemplateInfoDao _daoTemplate;

  private volatile HobbyCollectedDao _hobbyCollectedDao;

  private volatile UnlockedTemplateDao _unlockedLibTemplateDao;

  private volatile GoodsBoughtDao _goodsBoughtDao;

  private volatile UserPaintInfoDao _userPaintInfoDao;

  private volatile TaskDao _taskDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 3 is the schema version RoomOpenHelper checks on open. When the
    // stored version differs, it runs the configured migrations and then onValidateSchema. The two
    // trailing strings are identity hashes it compares with the row stored in room_master_table,
    // so that a database file built for a different schema is rejected.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed on (userId, packageResourceId), so each user holds at most one row per template
        // resource. Every column listed here must match the column map in onValidateSchema in
        // type, nullability and key position, or opening fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BeanTemplateInfoDBM` (`userId` TEXT NOT NULL, `packageResourceId` TEXT NOT NULL, `packageId` TEXT NOT NULL, `resourceCode` TEXT, `isFinished` INTEGER NOT NULL, `interfaceVersion` INTEGER NOT NULL, `isPainted` INTEGER NOT NULL, `isRewardStatus` INTEGER NOT NULL, `paintProgress` REAL NOT NULL, `updateTime` INTEGER NOT NULL, `coverPath` TEXT, `onlineWorksId` TEXT, `paintPathJson` TEXT, `svgDone` INTEGER NOT NULL, `removeWaterMark` INTEGER NOT NULL, `resourceMd5` TEXT, `animationMd5` TEXT, `blockTemplate` INTEGER NOT NULL, `thumbnailUrl` TEXT, `pdfLineFilePath` TEXT, `pngLineFilePath` TEXT, `solidFilePath` TEXT, `clipPngFilePath` TEXT, `blockJsonFilePath` TEXT, `paintProgressJsonFilePath` TEXT, `paintProgressBitmapFilePath` TEXT, `paintProgressAreaFilePath` TEXT, `paintedFinishFilePath` TEXT, `surpriseColor` INTEGER, `allBlockSize` INTEGER NOT NULL, `allColorSize` INTEGER NOT NULL, `imgWidth` INTEGER NOT NULL, `imgHeight` INTEGER NOT NULL, `like` INTEGER NOT NULL, `likeStateTime` INTEGER NOT NULL, `showClaimPropGift` INTEGER NOT NULL, PRIMARY KEY(`userId`, `packageResourceId`))");
        // The three-column key means the same category id with a different name, or for a
        // different user, is a separate row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HobbyCollectedBean` (`categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `userId` TEXT NOT NULL, `badgeUrl` TEXT NOT NULL, `isReceived` INTEGER NOT NULL, `isShowTips` INTEGER NOT NULL, `receivedTime` INTEGER NOT NULL, `templateTotalNum` INTEGER NOT NULL, `alreadyCollectionPicIdJson` TEXT, PRIMARY KEY(`categoryId`, `categoryName`, `userId`))");
        // One row per user, category and business package, so unlocking the same triple twice
        // collides on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnlockedLibTemplateBean` (`userId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `businessPackageId` TEXT NOT NULL, `unlockTime` INTEGER NOT NULL, PRIMARY KEY(`userId`, `categoryId`, `businessPackageId`))");
        // goodsLinkInfo is part of the key, so one goods id bought by one user with two different
        // link values gives two rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GoodsBoughtBean` (`userId` TEXT NOT NULL, `goodsId` TEXT NOT NULL, `goodsLinkInfo` TEXT NOT NULL, `goodsType` INTEGER NOT NULL, `goodsNum` INTEGER NOT NULL, `boughtTime` INTEGER NOT NULL, PRIMARY KEY(`userId`, `goodsId`, `goodsLinkInfo`))");
        // One row per user per timeStamp value, so statistics for the same user and stamp share a
        // single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserPaintInfoBean` (`userId` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `paintFinishNum` INTEGER NOT NULL, `blockFinishNum` INTEGER NOT NULL, PRIMARY KEY(`userId`, `timeStamp`))");
        // Keyed on (taskId, userId). The two nullable JSON text columns may be absent, while every
        // counter column is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskBean` (`taskId` TEXT NOT NULL, `userId` TEXT NOT NULL, `finishTimestamp` INTEGER NOT NULL, `blockFinishNum` INTEGER NOT NULL, `blockGrandFinishNum` INTEGER NOT NULL, `alreadyReceivePicIdJson` TEXT, `waitReceivePicIdJson` TEXT, `continuousFinishNum` INTEGER NOT NULL, `totalFinishNum` INTEGER NOT NULL, PRIMARY KEY(`taskId`, `userId`))");
        // Room keeps its schema fingerprint in this table alongside the app's tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single fingerprint row. The value must equal the first hash
        // string passed to RoomOpenHelper, or the next open treats the file as a foreign schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e5c0042b19613c8a2ce0d233ed82fc6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // None of these tables has foreign keys, so the drop order does not matter. RoomOpenHelper
        // runs this on a destructive fallback, before createAllTables rebuilds the schema.
        _db.execSQL("DROP TABLE IF EXISTS `BeanTemplateInfoDBM`");
        _db.execSQL("DROP TABLE IF EXISTS `HobbyCollectedBean`");
        _db.execSQL("DROP TABLE IF EXISTS `UnlockedLibTemplateBean`");
        _db.execSQL("DROP TABLE IF EXISTS `GoodsBoughtBean`");
        _db.execSQL("DROP TABLE IF EXISTS `UserPaintInfoBean`");
        _db.execSQL("DROP TABLE IF EXISTS `TaskBean`");
        // mCallbacks is null when no callbacks were registered. Registered callbacks are told only
        // after all six tables are gone, so they see the emptied database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this after createAllTables on a new file, so user callbacks can
        // seed rows into tables that already exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before tracker setup and user callbacks, so both work against
        // the database that has just opened.
        mDatabase = _db;
        // Prepares the invalidation tracker's bookkeeping on this connection. Without it, DAO
        // observers would never hear of writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears Room's FTS sync triggers before migrations touch tables. This schema declares no
        // FTS tables, so none are found.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 36 is the table's column count. In each Column the arguments are name,
        // affinity, NOT NULL, position within the primary key and default. A position of 0 means
        // the column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsBeanTemplateInfoDBM = new HashMap<String, TableInfo.Column>(36);
        // Positions 1 here and 2 on packageResourceId give the key order (userId,
        // packageResourceId), the same as the PRIMARY KEY clause in createAllTables.
        _columnsBeanTemplateInfoDBM.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("packageResourceId", new TableInfo.Column("packageResourceId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("packageId", new TableInfo.Column("packageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("resourceCode", new TableInfo.Column("resourceCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("isFinished", new TableInfo.Column("isFinished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("interfaceVersion", new TableInfo.Column("interfaceVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("isPainted", new TableInfo.Column("isPainted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("isRewardStatus", new TableInfo.Column("isRewardStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("paintProgress", new TableInfo.Column("paintProgress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("onlineWorksId", new TableInfo.Column("onlineWorksId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("paintPathJson", new TableInfo.Column("paintPathJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("svgDone", new TableInfo.Column("svgDone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("removeWaterMark", new TableInfo.Column("removeWaterMark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("resourceMd5", new TableInfo.Column("resourceMd5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("animationMd5", new TableInfo.Column("animationMd5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("blockTemplate", new TableInfo.Column("blockTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("pdfLineFilePath", new TableInfo.Column("pdfLineFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("pngLineFilePath", new TableInfo.Column("pngLineFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("solidFilePath", new TableInfo.Column("solidFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("clipPngFilePath", new TableInfo.Column("clipPngFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("blockJsonFilePath", new TableInfo.Column("blockJsonFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("paintProgressJsonFilePath", new TableInfo.Column("paintProgressJsonFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("paintProgressBitmapFilePath", new TableInfo.Column("paintProgressBitmapFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("paintProgressAreaFilePath", new TableInfo.Column("paintProgressAreaFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("paintedFinishFilePath", new TableInfo.Column("paintedFinishFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // surpriseColor is the only INTEGER column in this table passed false for NOT NULL, in
        // line with its missing NOT NULL in the CREATE statement. Changing only one side makes
        // validation fail.
        _columnsBeanTemplateInfoDBM.put("surpriseColor", new TableInfo.Column("surpriseColor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("allBlockSize", new TableInfo.Column("allBlockSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("allColorSize", new TableInfo.Column("allColorSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("imgWidth", new TableInfo.Column("imgWidth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("imgHeight", new TableInfo.Column("imgHeight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("like", new TableInfo.Column("like", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("likeStateTime", new TableInfo.Column("likeStateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBeanTemplateInfoDBM.put("showClaimPropGift", new TableInfo.Column("showClaimPropGift", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the table on disk must also have no foreign keys and no indices.
        // An index added by hand in SQL alone would fail this comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeanTemplateInfoDBM = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeanTemplateInfoDBM = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBeanTemplateInfoDBM = new TableInfo("BeanTemplateInfoDBM", _columnsBeanTemplateInfoDBM, _foreignKeysBeanTemplateInfoDBM, _indicesBeanTemplateInfoDBM);
        // Reads the live table's columns, foreign keys and indices from the open database for
        // comparison.
        final TableInfo _existingBeanTemplateInfoDBM = TableInfo.read(_db, "BeanTemplateInfoDBM");
        // Returning here skips the remaining tables, so only the first mismatch is reported.
        if (!_infoBeanTemplateInfoDBM.equals(_existingBeanTemplateInfoDBM)) {
          return new RoomOpenHelper.ValidationResult(false, "BeanTemplateInfoDBM(BeanTemplateInfoDBM).\n"
                  + " Expected:\n" + _infoBeanTemplateInfoDBM + "\n"
                  + " Found:\n" + _existingBeanTemplateInfoDBM);
        }
        // Capacity 9 is this table's column count. Key positions 1 to 3 below give the order
        // (categoryId, categoryName, userId).
        final HashMap<String, TableInfo.Column> _columnsHobbyCollectedBean = new HashMap<String, TableInfo.Column>(9);
        _columnsHobbyCollectedBean.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHobbyCollectedBean.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // userId is third in this key, unlike the other tables, where it comes first or second.
        _columnsHobbyCollectedBean.put("userId", new TableInfo.Column("userId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHobbyCollectedBean.put("badgeUrl", new TableInfo.Column("badgeUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHobbyCollectedBean.put("isReceived", new TableInfo.Column("isReceived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHobbyCollectedBean.put("isShowTips", new TableInfo.Column("isShowTips", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHobbyCollectedBean.put("receivedTime", new TableInfo.Column("receivedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHobbyCollectedBean.put("templateTotalNum", new TableInfo.Column("templateTotalNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHobbyCollectedBean.put("alreadyCollectionPicIdJson", new TableInfo.Column("alreadyCollectionPicIdJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHobbyCollectedBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHobbyCollectedBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHobbyCollectedBean = new TableInfo("HobbyCollectedBean", _columnsHobbyCollectedBean, _foreignKeysHobbyCollectedBean, _indicesHobbyCollectedBean);
        final TableInfo _existingHobbyCollectedBean = TableInfo.read(_db, "HobbyCollectedBean");
        if (!_infoHobbyCollectedBean.equals(_existingHobbyCollectedBean)) {
          return new RoomOpenHelper.ValidationResult(false, "HobbyCollectedBean(HobbyCollectedBean).\n"
                  + " Expected:\n" + _infoHobbyCollectedBean + "\n"
                  + " Found:\n" + _existingHobbyCollectedBean);
        }
        // Four columns, three of them forming the key in the order (userId, categoryId,
        // businessPackageId).
        final HashMap<String, TableInfo.Column> _columnsUnlockedLibTemplateBean = new HashMap<String, TableInfo.Column>(4);
        _columnsUnlockedLibTemplateBean.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockedLibTemplateBean.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockedLibTemplateBean.put("businessPackageId", new TableInfo.Column("businessPackageId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnlockedLibTemplateBean.put("unlockTime", new TableInfo.Column("unlockTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnlockedLibTemplateBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnlockedLibTemplateBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnlockedLibTemplateBean = new TableInfo("UnlockedLibTemplateBean", _columnsUnlockedLibTemplateBean, _foreignKeysUnlockedLibTemplateBean, _indicesUnlockedLibTemplateBean);
        final TableInfo _existingUnlockedLibTemplateBean = TableInfo.read(_db, "UnlockedLibTemplateBean");
        if (!_infoUnlockedLibTemplateBean.equals(_existingUnlockedLibTemplateBean)) {
          return new RoomOpenHelper.ValidationResult(false, "UnlockedLibTemplateBean(UnlockedLibTemplateBean).\n"
                  + " Expected:\n" + _infoUnlockedLibTemplateBean + "\n"
                  + " Found:\n" + _existingUnlockedLibTemplateBean);
        }
        // Six columns. goodsLinkInfo at key position 3 must stay NOT NULL, since it belongs to the
        // primary key in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsGoodsBoughtBean = new HashMap<String, TableInfo.Column>(6);
        _columnsGoodsBoughtBean.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBoughtBean.put("goodsId", new TableInfo.Column("goodsId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBoughtBean.put("goodsLinkInfo", new TableInfo.Column("goodsLinkInfo", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBoughtBean.put("goodsType", new TableInfo.Column("goodsType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBoughtBean.put("goodsNum", new TableInfo.Column("goodsNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBoughtBean.put("boughtTime", new TableInfo.Column("boughtTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoodsBoughtBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoodsBoughtBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoodsBoughtBean = new TableInfo("GoodsBoughtBean", _columnsGoodsBoughtBean, _foreignKeysGoodsBoughtBean, _indicesGoodsBoughtBean);
        final TableInfo _existingGoodsBoughtBean = TableInfo.read(_db, "GoodsBoughtBean");
        if (!_infoGoodsBoughtBean.equals(_existingGoodsBoughtBean)) {
          return new RoomOpenHelper.ValidationResult(false, "GoodsBoughtBean(GoodsBoughtBean).\n"
                  + " Expected:\n" + _infoGoodsBoughtBean + "\n"
                  + " Found:\n" + _existingGoodsBoughtBean);
        }
        // timeStamp at key position 2 pairs with userId to give the composite key.
        final HashMap<String, TableInfo.Column> _columnsUserPaintInfoBean = new HashMap<String, TableInfo.Column>(4);
        _columnsUserPaintInfoBean.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPaintInfoBean.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPaintInfoBean.put("paintFinishNum", new TableInfo.Column("paintFinishNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPaintInfoBean.put("blockFinishNum", new TableInfo.Column("blockFinishNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPaintInfoBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPaintInfoBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPaintInfoBean = new TableInfo("UserPaintInfoBean", _columnsUserPaintInfoBean, _foreignKeysUserPaintInfoBean, _indicesUserPaintInfoBean);
        final TableInfo _existingUserPaintInfoBean = TableInfo.read(_db, "UserPaintInfoBean");
        if (!_infoUserPaintInfoBean.equals(_existingUserPaintInfoBean)) {
          return new RoomOpenHelper.ValidationResult(false, "UserPaintInfoBean(UserPaintInfoBean).\n"
                  + " Expected:\n" + _infoUserPaintInfoBean + "\n"
                  + " Found:\n" + _existingUserPaintInfoBean);
        }
        // taskId leads the key and userId follows it, the reverse of the order used in
        // GoodsBoughtBean and UnlockedLibTemplateBean.
        final HashMap<String, TableInfo.Column> _columnsTaskBean = new HashMap<String, TableInfo.Column>(9);
        _columnsTaskBean.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskBean.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskBean.put("finishTimestamp", new TableInfo.Column("finishTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskBean.put("blockFinishNum", new TableInfo.Column("blockFinishNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskBean.put("blockGrandFinishNum", new TableInfo.Column("blockGrandFinishNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskBean.put("alreadyReceivePicIdJson", new TableInfo.Column("alreadyReceivePicIdJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskBean.put("waitReceivePicIdJson", new TableInfo.Column("waitReceivePicIdJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskBean.put("continuousFinishNum", new TableInfo.Column("continuousFinishNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskBean.put("totalFinishNum", new TableInfo.Column("totalFinishNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign key and index sets are passed inline. They mean the same thing as the
        // named sets built for the other tables.
        final TableInfo _infoTaskBean = new TableInfo("TaskBean", _columnsTaskBean, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingTaskBean = TableInfo.read(_db, "TaskBean");
        if (!_infoTaskBean.equals(_existingTaskBean)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskBean(TaskBean).\n"
                  + " Expected:\n" + _infoTaskBean + "\n"
                  + " Found:\n" + _existingTaskBean);
        }
        // Reached only when all six tables matched. A null message signals success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5e5c0042b19613c8a2ce0d233ed82fc6", "772ddffc46e8e99f843c03c671002f7a");
    // The database file name comes from the configuration. SupportSQLiteOpenHelper treats a null
    // name as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the caller decides which SQLite implementation
    // backs the helper. The file is opened lazily, on the first readable or writable access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views whose base tables
    // need tracking.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to any table named here notify observers watching it. A table left off this list
    // would never trigger observer updates.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BeanTemplateInfoDBM","HobbyCollectedBean","UnlockedLibTemplateBean","GoodsBoughtBean","UserPaintInfoBean","TaskBean");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries,
    // because deleting and vacuuming can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wrapping all six deletes in one transaction means either every table is emptied or, if one
      // statement throws, none of them is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BeanTemplateInfoDBM`");
      _db.execSQL("DELETE FROM `HobbyCollectedBean`");
      _db.execSQL("DELETE FROM `UnlockedLibTemplateBean`");
      _db.execSQL("DELETE FROM `GoodsBoughtBean`");
      _db.execSQL("DELETE FROM `UserPaintInfoBean`");
      _db.execSQL("DELETE FROM `TaskBean`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failed DELETE. Without setTransactionSuccessful having
      // run, it rolls back.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log into the main file so the VACUUM below can
      // shrink it. The returned cursor is closed at once, since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When the caller still holds an outer
      // transaction, the file is left at its current size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation needs, letting
    // RoomDatabase check that every required converter was supplied in the configuration.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TemplateInfoDao.class, TemplateInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HobbyCollectedDao.class, HobbyCollectedDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UnlockedTemplateDao.class, UnlockedTemplateDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GoodsBoughtDao.class, GoodsBoughtDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserPaintInfoDao.class, UserPaintInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TaskDao.class, TaskDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set stays empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist. Version changes rely only on the migrations supplied in the
    // configuration, or on the destructive fallback.
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TemplateInfoDao daoTemplate() {
    if (_daoTemplate != null) {
      return _daoTemplate;
    } else {
      synchronized(this) {
        if(_daoTemplate == null) {
          _daoTemplate = new TemplateInfoDaoImpl(this);
        }
        return _daoTemplate;
      }
    }
  }

  @Override
  public HobbyCollectedDao hobbyCollectedDao() {
    if (_hobbyCollectedDao != null) {
      return _hobbyCollectedDao;
    } else {
      // The lock is on this database object, the same monitor the other accessors use, so
      // first-time DAO creation is serialized across all six.
      synchronized(this) {
        if(_hobbyCollectedDao == null) {
          _hobbyCollectedDao = new HobbyCollectedDaoImpl(this);
        }
        return _hobbyCollectedDao;
      }
    }
  }

  @Override
  public UnlockedTemplateDao unlockedLibTemplateDao() {
    if (_unlockedLibTemplateDao != null) {
      return _unlockedLibTemplateDao;
    } else {
      synchronized(this) {
        if(_unlockedLibTemplateDao == null) {
          _unlockedLibTemplateDao = new UnlockedTemplateDaoImpl(this);
        }
        return _unlockedLibTemplateDao;
      }
    }
  }

  @Override
  public GoodsBoughtDao goodsBoughtDao() {
    if (_goodsBoughtDao != null) {
      return _goodsBoughtDao;
    } else {
      synchronized(this) {
        if(_goodsBoughtDao == null) {
          _goodsBoughtDao = new GoodsBoughtDaoImpl(this);
        }
        return _goodsBoughtDao;
      }
    }
  }

  @Override
  public UserPaintInfoDao userPaintInfoDao() {
    if (_userPaintInfoDao != null) {
      return _userPaintInfoDao;
    } else {
      synchronized(this) {
        if(_userPaintInfoDao == null) {
          _userPaintInfoDao = new UserPaintInfoDaoImpl(this);
        }
        return _userPaintInfoDao;
      }
    }
  }

  @Override
  public TaskDao taskDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDaoImpl(this);
        }
        return _taskDao;
      }
    }
  }
}
