/*
 * Stores category rows in a Room-managed SQLite table and reads them back, either as plain rows or
 * as a three-level object graph. Writes go through two adapters built in the constructor: one
 * upserts whole rows by binding 44 fields in column order, the other deletes by id, and each write
 * call runs in its own transaction. The graph read selects matching categories, collects their ids
 * and hands them to a chain of private loaders that batch-query a child table through an IN list.
 * Each loader is called between its caller's two cursor passes, so the maps it fills are ready
 * before results are built.
 */
package com.obtetro.coloringbynumber.dbroom.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtetro.coloringbynumber.bean.BeanBusinessPackageInfo;
import com.obtetro.coloringbynumber.bean.BeanCategoryInfo;
import com.obtetro.coloringbynumber.bean.BeanContentSnapshotInfo;
import com.obtetro.coloringbynumber.bean.BeanExtensionCategoryInfo;
import com.obtetro.coloringbynumber.bean.BeanPackageSnapshotInfo;
import com.obtetro.coloringbynumber.bean.BeanResourceContentInfo;
import com.obtetro.coloringbynumber.bean.beanrelation.BeanBusinessRelationResourceContent;
import com.obtetro.coloringbynumber.bean.beanrelation.BeanCategoryRelationAll;
import com.obtetro.coloringbynumber.bean.beanrelation.BeanExtensionRelationBusiness;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * Implements CategoryDao on a single RoomDatabase. The unchecked and deprecation warnings are
 * suppressed for the whole class, so anything added to it will not surface those warnings either.
 * Every public method is blocking and touches the database directly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BeanCategoryDaoImpl implements CategoryDao {
  // The database that every query, transaction and adapter in this class runs against. It is fixed
  // at construction and shared by the three relation loaders, which issue their child queries on
  // it while the transaction opened by getCategoriesByTypeBefore is still active.
  private final RoomDatabase __db;

  // Turns a BeanCategoryInfo into one INSERT OR REPLACE row. insertCategories is its only user. It
  // is built once in the constructor, so the same SQL text serves every call instead of being
  // rebuilt per entity.
  private final EntityInsertionAdapter<BeanCategoryInfo> __insertionAdapterOfBeanCategoryInfo;

  // Deletes one BeanCategoryInfo row per entity by matching only the id column, so every other
  // field of a passed entity is ignored. deleteCategories is its only user.
  private final EntityDeletionOrUpdateAdapter<BeanCategoryInfo> __deletionAdapterOfBeanCategoryInfo;

  // Only stores the database and builds the two adapters; no statement is executed here. No SQL
  // reaches the database until one of the public methods is called.
  public BeanCategoryDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The column list and the 44 placeholders in createQuery must stay in the same order as the
    // bind positions below, because placeholder n receives the value bound at index n. Adding a
    // column means appending it to the list, adding one more placeholder and binding it at the
    // next free index.
    this.__insertionAdapterOfBeanCategoryInfo = new EntityInsertionAdapter<BeanCategoryInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes the insert an upsert. When a new row clashes with an existing one on a
        // unique constraint, SQLite removes the old row and writes this one. Re-inserting a
        // category therefore refreshes every stored column instead of failing.
        return "INSERT OR REPLACE INTO `BeanCategoryInfo` (`id`,`creator`,`createTime`,`updater`,`updateTime`,`deleted`,`projectId`,`defaultText`,`platform`,`type`,`sequence`,`status`,`bizType`,`showVersion`,`projectName`,`platformName`,`typeName`,`kkrBusinessPackageList`,`kkrExtensionCategoryList`,`pageSize`,`startDate`,`endDate`,`coverPicture`,`okPicture`,`isPereferenceTag`,`startDateTimeStamp`,`endDateTimeStamp`,`worksTotal`,`androidProductId`,`androidProProductId`,`briefIntroduction`,`updateFrequency`,`payTypeDesc`,`isBought`,`mainTitle`,`subTitle`,`background`,`activeDate`,`activeTimeStamp`,`icon`,`detail`,`hidePaintFlower`,`extraBelongTo`,`month`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 44 in column order. Each nullable String or Integer getter is
      // checked and written as SQL NULL when absent. The id, the three timestamps and isBought are
      // bound without a null branch.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BeanCategoryInfo entity) {
        // The id is bound without a null check, so each entity handed to insertCategories or
        // deleteCategories must already carry an id.
        statement.bindString(1, entity.getId());
        if (entity.getCreator() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCreator());
        }
        if (entity.getCreateTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCreateTime());
        }
        if (entity.getUpdater() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdater());
        }
        if (entity.getUpdateTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUpdateTime());
        }
        // deleted is an Integer bound as a number; the read queries test for deleted = 0. A null
        // here is stored as NULL, and because NULL = 0 is not true in SQL, such a row never
        // appears in either read query.
        if (entity.getDeleted() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDeleted());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProjectId());
        }
        if (entity.getDefaultText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDefaultText());
        }
        if (entity.getPlatform() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPlatform());
        }
        if (entity.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getType());
        }
        // sequence is stored as an integer. getCategoriesByType orders on it descending, so the
        // value bound here decides the category's position in that list; a null value sends it to
        // the end.
        if (entity.getSequence() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getSequence());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStatus());
        }
        if (entity.getBizType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getBizType());
        }
        if (entity.getShowVersion() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getShowVersion());
        }
        if (entity.getProjectName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getProjectName());
        }
        if (entity.getPlatformName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getPlatformName());
        }
        if (entity.getTypeName() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getTypeName());
        }
        // Both kkr list columns are stored as single text values. The relation loaders below never
        // read them and rebuild the linked extension rows from their own table by categoryId
        // instead.
        if (entity.getKkrBusinessPackageList() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getKkrBusinessPackageList());
        }
        if (entity.getKkrExtensionCategoryList() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getKkrExtensionCategoryList());
        }
        if (entity.getPageSize() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getPageSize());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getEndDate());
        }
        if (entity.getCoverPicture() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getCoverPicture());
        }
        if (entity.getOkPicture() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getOkPicture());
        }
        // Although its getter starts with is, this value is a nullable String and is stored as
        // text, unlike isBought below, which is a real boolean converted to a number.
        if (entity.isPereferenceTag() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.isPereferenceTag());
        }
        // Both date timestamps are primitive longs, so they are always written as numbers and
        // never as NULL. getCategoriesByTypeBefore compares startDateTimeStamp with its curTime
        // argument and sorts on it.
        statement.bindLong(26, entity.getStartDateTimeStamp());
        statement.bindLong(27, entity.getEndDateTimeStamp());
        if (entity.getWorksTotal() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getWorksTotal());
        }
        if (entity.getAndroidProductId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getAndroidProductId());
        }
        if (entity.getAndroidProProductId() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getAndroidProProductId());
        }
        if (entity.getBriefIntroduction() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getBriefIntroduction());
        }
        if (entity.getUpdateFrequency() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getUpdateFrequency());
        }
        if (entity.getPayTypeDesc() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getPayTypeDesc());
        }
        // SQLite has no boolean type, so isBought is stored as 1 for true and 0 for false. Both
        // readers turn any non-zero value back into true.
        final int _tmp;
        _tmp = entity.isBought() ? 1 : 0;
        statement.bindLong(34, _tmp);
        if (entity.getMainTitle() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getMainTitle());
        }
        if (entity.getSubTitle() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getSubTitle());
        }
        if (entity.getBackground() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getBackground());
        }
        if (entity.getActiveDate() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getActiveDate());
        }
        // Bound as a primitive long like the other two timestamps, so a category written through
        // this adapter never holds NULL in this column.
        statement.bindLong(39, entity.getActiveTimeStamp());
        if (entity.getIcon() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getIcon());
        }
        if (entity.getDetail() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getDetail());
        }
        if (entity.getHidePaintFlower() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getHidePaintFlower());
        }
        if (entity.getExtraBelongTo() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getExtraBelongTo());
        }
        // month is the last column. getCategoriesByTypeBefore excludes rows whose month equals
        // '1970-01-01'. Because month != value is never true when month is NULL, it also excludes
        // rows with no month at all.
        if (entity.getMonth() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getMonth());
        }
      }
    };
    // Keyed only on id. Two entities with the same id target the same row, and an entity whose id
    // is not stored deletes nothing without raising an error.
    this.__deletionAdapterOfBeanCategoryInfo = new EntityDeletionOrUpdateAdapter<BeanCategoryInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause has a single placeholder, so the bind method below needs to supply only
        // the id.
        return "DELETE FROM `BeanCategoryInfo` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BeanCategoryInfo entity) {
        // The single placeholder is the id. The rest of the entity is not consulted, so an object
        // that carries just its id is enough to delete the row.
        statement.bindString(1, entity.getId());
      }
    };
  }

  // Upserts every entity of the list in one transaction. If binding or writing any entity throws,
  // endTransaction runs without a prior setTransactionSuccessful, and every row written in this
  // call is rolled back. An empty list just opens and commits an empty transaction.
  @Override
  public void insertCategories(final List<BeanCategoryInfo> list) {
    // Room rejects this blocking call when it is made from inside a suspending transaction. The
    // check has to come before beginTransaction so nothing is opened when it fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert walks the list and executes the shared INSERT OR REPLACE once per entity, in list
      // order. If a later entry clashes with an earlier one on a unique key, it replaces the
      // earlier one, so the last of such duplicates is what remains.
      __insertionAdapterOfBeanCategoryInfo.insert(list);
      // Marks the transaction for commit. The commit itself happens in endTransaction in the
      // finally block, and only when no exception escaped before this point.
      __db.setTransactionSuccessful();
    } finally {
      // Always reached. It commits when the transaction was marked successful and rolls back
      // otherwise, and the exception, if any, still propagates to the caller.
      __db.endTransaction();
    }
  }

  // Returns each live category of the given type that started before curTime, newest start first.
  // Each category is paired with its extension rows, their business packages and those packages'
  // resource contents. The parent query and all child queries run inside one transaction, so the
  // whole graph comes from a single consistent state of the database.
  @Override
  public List<BeanCategoryRelationAll> getCategoriesByTypeBefore(final String type,
      final long curTime) {
    // All five conditions must hold. With curTime 1000, a row with startDateTimeStamp 999 is
    // returned and one with 1000 is not, because the comparison is strict. Rows whose deleted or
    // month is NULL fail their tests and are dropped as well.
    final String _sql = "SELECT * FROM BeanCategoryInfo WHERE type = ? and deleted = 0 and status = 1 and startDateTimeStamp < ? and month != '1970-01-01' ORDER BY startDateTimeStamp DESC";
    // acquire hands out a pooled query object sized for two arguments. It has to be given back
    // with release, which the inner finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments are bound by position: type goes to the first placeholder and curTime to the
    // second, matching their order in the SQL text.
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, curTime);
    __db.assertNotSuspendingTransaction();
    // The transaction spans the parent query and every nested relation query started by the
    // loaders. The method only reads, but it still ends the transaction normally through
    // setTransactionSuccessful and endTransaction.
    __db.beginTransaction();
    try {
      final List<BeanCategoryRelationAll> _result;
      // The cursor is walked twice below, once to gather ids and once to build objects, with a
      // rewind in between.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Column positions are looked up by name, so they stay correct whatever order SELECT *
        // returns the columns in. A missing column throws instead of letting a field be read from
        // the wrong place.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfUpdater = CursorUtil.getColumnIndexOrThrow(_cursor, "updater");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
        final int _cursorIndexOfDefaultText = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultText");
        final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "bizType");
        final int _cursorIndexOfShowVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "showVersion");
        final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
        final int _cursorIndexOfPlatformName = CursorUtil.getColumnIndexOrThrow(_cursor, "platformName");
        final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
        final int _cursorIndexOfKkrBusinessPackageList = CursorUtil.getColumnIndexOrThrow(_cursor, "kkrBusinessPackageList");
        final int _cursorIndexOfKkrExtensionCategoryList = CursorUtil.getColumnIndexOrThrow(_cursor, "kkrExtensionCategoryList");
        final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
        final int _cursorIndexOfCoverPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPicture");
        final int _cursorIndexOfOkPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "okPicture");
        final int _cursorIndexOfIsPereferenceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "isPereferenceTag");
        final int _cursorIndexOfStartDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTimeStamp");
        final int _cursorIndexOfEndDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTimeStamp");
        final int _cursorIndexOfWorksTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "worksTotal");
        final int _cursorIndexOfAndroidProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidProductId");
        final int _cursorIndexOfAndroidProProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidProProductId");
        final int _cursorIndexOfBriefIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "briefIntroduction");
        final int _cursorIndexOfUpdateFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "updateFrequency");
        final int _cursorIndexOfPayTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "payTypeDesc");
        final int _cursorIndexOfIsBought = CursorUtil.getColumnIndexOrThrow(_cursor, "isBought");
        final int _cursorIndexOfMainTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainTitle");
        final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
        final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
        final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDate");
        final int _cursorIndexOfActiveTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTimeStamp");
        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
        final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
        final int _cursorIndexOfHidePaintFlower = CursorUtil.getColumnIndexOrThrow(_cursor, "hidePaintFlower");
        final int _cursorIndexOfExtraBelongTo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraBelongTo");
        final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
        // Maps each distinct category id to the list that its extension relations will be appended
        // to. The loader fills these lists in place, so the same list objects end up inside the
        // returned results.
        final ArrayMap<String, ArrayList<BeanExtensionRelationBusiness>> _collectionExtensionCategoryList = new ArrayMap<String, ArrayList<BeanExtensionRelationBusiness>>();
        // The first pass only registers ids. containsKey keeps one list per id, so two result rows
        // with the same id would share a single list. Rows with a NULL id get no entry at all.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfId);
          }
          if (_tmpKey != null) {
            if (!_collectionExtensionCategoryList.containsKey(_tmpKey)) {
              _collectionExtensionCategoryList.put(_tmpKey, new ArrayList<BeanExtensionRelationBusiness>());
            }
          }
        }
        // Rewinds to before the first row so that the second moveToNext loop starts again at row
        // 0. Without it, the second pass would see no rows and the result would be empty.
        _cursor.moveToPosition(-1);
        // This call must come between the two passes: it fills the lists in the map, and the
        // second pass only reads them. When no row had an id, the map is empty and the loader
        // returns at once without querying.
        loadExtensionRelations(_collectionExtensionCategoryList);
        // Sized to the row count, since exactly one result element is added per cursor row.
        _result = new ArrayList<BeanCategoryRelationAll>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BeanCategoryInfo _item;
          // Only a row in which all 44 columns are NULL yields a null category. A single non-null
          // column is enough to build a full object, and the other NULLs are carried into its
          // fields.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreator) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfUpdater) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfDefaultText) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfBizType) && _cursor.isNull(_cursorIndexOfShowVersion) && _cursor.isNull(_cursorIndexOfProjectName) && _cursor.isNull(_cursorIndexOfPlatformName) && _cursor.isNull(_cursorIndexOfTypeName) && _cursor.isNull(_cursorIndexOfKkrBusinessPackageList) && _cursor.isNull(_cursorIndexOfKkrExtensionCategoryList) && _cursor.isNull(_cursorIndexOfPageSize) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfCoverPicture) && _cursor.isNull(_cursorIndexOfOkPicture) && _cursor.isNull(_cursorIndexOfIsPereferenceTag) && _cursor.isNull(_cursorIndexOfStartDateTimeStamp) && _cursor.isNull(_cursorIndexOfEndDateTimeStamp) && _cursor.isNull(_cursorIndexOfWorksTotal) && _cursor.isNull(_cursorIndexOfAndroidProductId) && _cursor.isNull(_cursorIndexOfAndroidProProductId) && _cursor.isNull(_cursorIndexOfBriefIntroduction) && _cursor.isNull(_cursorIndexOfUpdateFrequency) && _cursor.isNull(_cursorIndexOfPayTypeDesc) && _cursor.isNull(_cursorIndexOfIsBought) && _cursor.isNull(_cursorIndexOfMainTitle) && _cursor.isNull(_cursorIndexOfSubTitle) && _cursor.isNull(_cursorIndexOfBackground) && _cursor.isNull(_cursorIndexOfActiveDate) && _cursor.isNull(_cursorIndexOfActiveTimeStamp) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfDetail) && _cursor.isNull(_cursorIndexOfHidePaintFlower) && _cursor.isNull(_cursorIndexOfExtraBelongTo) && _cursor.isNull(_cursorIndexOfMonth)) {
            _item = null;
          } else {
            _item = new BeanCategoryInfo();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            _item.setCreator(_tmpCreator);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpUpdater;
            if (_cursor.isNull(_cursorIndexOfUpdater)) {
              _tmpUpdater = null;
            } else {
              _tmpUpdater = _cursor.getString(_cursorIndexOfUpdater);
            }
            _item.setUpdater(_tmpUpdater);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            _item.setUpdateTime(_tmpUpdateTime);
            // deleted, and sequence below, keep NULL as a null Integer rather than 0, so callers
            // can tell an unset value from a stored zero.
            final Integer _tmpDeleted;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _item.setDeleted(_tmpDeleted);
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            _item.setProjectId(_tmpProjectId);
            final String _tmpDefaultText;
            if (_cursor.isNull(_cursorIndexOfDefaultText)) {
              _tmpDefaultText = null;
            } else {
              _tmpDefaultText = _cursor.getString(_cursorIndexOfDefaultText);
            }
            _item.setDefaultText(_tmpDefaultText);
            final String _tmpPlatform;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null;
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            }
            _item.setPlatform(_tmpPlatform);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(_tmpStatus);
            final String _tmpBizType;
            if (_cursor.isNull(_cursorIndexOfBizType)) {
              _tmpBizType = null;
            } else {
              _tmpBizType = _cursor.getString(_cursorIndexOfBizType);
            }
            _item.setBizType(_tmpBizType);
            final String _tmpShowVersion;
            if (_cursor.isNull(_cursorIndexOfShowVersion)) {
              _tmpShowVersion = null;
            } else {
              _tmpShowVersion = _cursor.getString(_cursorIndexOfShowVersion);
            }
            _item.setShowVersion(_tmpShowVersion);
            final String _tmpProjectName;
            if (_cursor.isNull(_cursorIndexOfProjectName)) {
              _tmpProjectName = null;
            } else {
              _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
            }
            _item.setProjectName(_tmpProjectName);
            final String _tmpPlatformName;
            if (_cursor.isNull(_cursorIndexOfPlatformName)) {
              _tmpPlatformName = null;
            } else {
              _tmpPlatformName = _cursor.getString(_cursorIndexOfPlatformName);
            }
            _item.setPlatformName(_tmpPlatformName);
            final String _tmpTypeName;
            if (_cursor.isNull(_cursorIndexOfTypeName)) {
              _tmpTypeName = null;
            } else {
              _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
            }
            _item.setTypeName(_tmpTypeName);
            final String _tmpKkrBusinessPackageList;
            if (_cursor.isNull(_cursorIndexOfKkrBusinessPackageList)) {
              _tmpKkrBusinessPackageList = null;
            } else {
              _tmpKkrBusinessPackageList = _cursor.getString(_cursorIndexOfKkrBusinessPackageList);
            }
            _item.setKkrBusinessPackageList(_tmpKkrBusinessPackageList);
            final String _tmpKkrExtensionCategoryList;
            if (_cursor.isNull(_cursorIndexOfKkrExtensionCategoryList)) {
              _tmpKkrExtensionCategoryList = null;
            } else {
              _tmpKkrExtensionCategoryList = _cursor.getString(_cursorIndexOfKkrExtensionCategoryList);
            }
            _item.setKkrExtensionCategoryList(_tmpKkrExtensionCategoryList);
            final String _tmpPageSize;
            if (_cursor.isNull(_cursorIndexOfPageSize)) {
              _tmpPageSize = null;
            } else {
              _tmpPageSize = _cursor.getString(_cursorIndexOfPageSize);
            }
            _item.setPageSize(_tmpPageSize);
            final String _tmpStartDate;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            }
            _item.setStartDate(_tmpStartDate);
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            _item.setEndDate(_tmpEndDate);
            final String _tmpCoverPicture;
            if (_cursor.isNull(_cursorIndexOfCoverPicture)) {
              _tmpCoverPicture = null;
            } else {
              _tmpCoverPicture = _cursor.getString(_cursorIndexOfCoverPicture);
            }
            _item.setCoverPicture(_tmpCoverPicture);
            final String _tmpOkPicture;
            if (_cursor.isNull(_cursorIndexOfOkPicture)) {
              _tmpOkPicture = null;
            } else {
              _tmpOkPicture = _cursor.getString(_cursorIndexOfOkPicture);
            }
            _item.setOkPicture(_tmpOkPicture);
            final String _tmpIsPereferenceTag;
            if (_cursor.isNull(_cursorIndexOfIsPereferenceTag)) {
              _tmpIsPereferenceTag = null;
            } else {
              _tmpIsPereferenceTag = _cursor.getString(_cursorIndexOfIsPereferenceTag);
            }
            _item.setIsPereferenceTag(_tmpIsPereferenceTag);
            // The three timestamps are primitive long fields and are read without a NULL check,
            // unlike the nullable columns around them.
            final long _tmpStartDateTimeStamp;
            _tmpStartDateTimeStamp = _cursor.getLong(_cursorIndexOfStartDateTimeStamp);
            _item.setStartDateTimeStamp(_tmpStartDateTimeStamp);
            final long _tmpEndDateTimeStamp;
            _tmpEndDateTimeStamp = _cursor.getLong(_cursorIndexOfEndDateTimeStamp);
            _item.setEndDateTimeStamp(_tmpEndDateTimeStamp);
            final String _tmpWorksTotal;
            if (_cursor.isNull(_cursorIndexOfWorksTotal)) {
              _tmpWorksTotal = null;
            } else {
              _tmpWorksTotal = _cursor.getString(_cursorIndexOfWorksTotal);
            }
            _item.setWorksTotal(_tmpWorksTotal);
            final String _tmpAndroidProductId;
            if (_cursor.isNull(_cursorIndexOfAndroidProductId)) {
              _tmpAndroidProductId = null;
            } else {
              _tmpAndroidProductId = _cursor.getString(_cursorIndexOfAndroidProductId);
            }
            _item.setAndroidProductId(_tmpAndroidProductId);
            final String _tmpAndroidProProductId;
            if (_cursor.isNull(_cursorIndexOfAndroidProProductId)) {
              _tmpAndroidProProductId = null;
            } else {
              _tmpAndroidProProductId = _cursor.getString(_cursorIndexOfAndroidProProductId);
            }
            _item.setAndroidProProductId(_tmpAndroidProProductId);
            final String _tmpBriefIntroduction;
            if (_cursor.isNull(_cursorIndexOfBriefIntroduction)) {
              _tmpBriefIntroduction = null;
            } else {
              _tmpBriefIntroduction = _cursor.getString(_cursorIndexOfBriefIntroduction);
            }
            _item.setBriefIntroduction(_tmpBriefIntroduction);
            final String _tmpUpdateFrequency;
            if (_cursor.isNull(_cursorIndexOfUpdateFrequency)) {
              _tmpUpdateFrequency = null;
            } else {
              _tmpUpdateFrequency = _cursor.getString(_cursorIndexOfUpdateFrequency);
            }
            _item.setUpdateFrequency(_tmpUpdateFrequency);
            final String _tmpPayTypeDesc;
            if (_cursor.isNull(_cursorIndexOfPayTypeDesc)) {
              _tmpPayTypeDesc = null;
            } else {
              _tmpPayTypeDesc = _cursor.getString(_cursorIndexOfPayTypeDesc);
            }
            _item.setPayTypeDesc(_tmpPayTypeDesc);
            // isBought is rebuilt from the stored integer: 1 becomes true and 0 becomes false, and
            // any other non-zero value also counts as true.
            final boolean _tmpIsBought;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBought);
            _tmpIsBought = _tmp != 0;
            _item.setBought(_tmpIsBought);
            final String _tmpMainTitle;
            if (_cursor.isNull(_cursorIndexOfMainTitle)) {
              _tmpMainTitle = null;
            } else {
              _tmpMainTitle = _cursor.getString(_cursorIndexOfMainTitle);
            }
            _item.setMainTitle(_tmpMainTitle);
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            _item.setSubTitle(_tmpSubTitle);
            final String _tmpBackground;
            if (_cursor.isNull(_cursorIndexOfBackground)) {
              _tmpBackground = null;
            } else {
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            }
            _item.setBackground(_tmpBackground);
            final String _tmpActiveDate;
            if (_cursor.isNull(_cursorIndexOfActiveDate)) {
              _tmpActiveDate = null;
            } else {
              _tmpActiveDate = _cursor.getString(_cursorIndexOfActiveDate);
            }
            _item.setActiveDate(_tmpActiveDate);
            final long _tmpActiveTimeStamp;
            _tmpActiveTimeStamp = _cursor.getLong(_cursorIndexOfActiveTimeStamp);
            _item.setActiveTimeStamp(_tmpActiveTimeStamp);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpDetail;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            }
            _item.setDetail(_tmpDetail);
            final String _tmpHidePaintFlower;
            if (_cursor.isNull(_cursorIndexOfHidePaintFlower)) {
              _tmpHidePaintFlower = null;
            } else {
              _tmpHidePaintFlower = _cursor.getString(_cursorIndexOfHidePaintFlower);
            }
            _item.setHidePaintFlower(_tmpHidePaintFlower);
            final String _tmpExtraBelongTo;
            if (_cursor.isNull(_cursorIndexOfExtraBelongTo)) {
              _tmpExtraBelongTo = null;
            } else {
              _tmpExtraBelongTo = _cursor.getString(_cursorIndexOfExtraBelongTo);
            }
            _item.setExtraBelongTo(_tmpExtraBelongTo);
            final String _tmpMonth;
            if (_cursor.isNull(_cursorIndexOfMonth)) {
              _tmpMonth = null;
            } else {
              _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
            }
            _item.setMonth(_tmpMonth);
          }
          // The id is read again for the relation lookup. A NULL id gets a fresh empty list
          // instead of a map lookup, because the first pass never registered null keys.
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          }
          final ArrayList<BeanExtensionRelationBusiness> _tmpExtensionCategoryListCollection;
          // A non-null id always finds the list created in the first pass. That list is still
          // empty when the category has no extension rows.
          if (_tmpKey_1 != null) {
            _tmpExtensionCategoryListCollection = _collectionExtensionCategoryList.get(_tmpKey_1);
          } else {
            _tmpExtensionCategoryListCollection = new ArrayList<BeanExtensionRelationBusiness>();
          }
          // Each result element pairs the category with its relation list. The category can be
          // null for an all-NULL row, but the list is never null.
          final BeanCategoryRelationAll _item_1 = new BeanCategoryRelationAll(_item, _tmpExtensionCategoryListCollection);
          _result.add(_item_1);
        }
        // Marked successful only after every row is built. If mapping or any relation query
        // throws, the transaction ends without this mark and the exception reaches the caller.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled statement released before the outer finally ends the
        // transaction, whether the method returns or throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the read transaction opened above. It runs after the result list has been fully
      // built, so the caller receives plain objects with no open cursor behind them.
      __db.endTransaction();
    }
  }

  // Deletes the row for each entity's id in one transaction. Ids that are not stored are skipped
  // silently. A failure part way rolls back the deletions already made in this call.
  @Override
  public void deleteCategories(final List<BeanCategoryInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity and returns the total number of rows
      // removed. This method discards that count, so callers cannot tell how many rows were
      // actually deleted.
      __deletionAdapterOfBeanCategoryInfo.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns plain category rows of one type that are not deleted and have status 1, highest
  // sequence first, with no relation loading. One query is enough, so unlike
  // getCategoriesByTypeBefore it opens no explicit transaction and walks the cursor only once.
  @Override
  public List<BeanCategoryInfo> getCategoriesByType(final String type) {
    // SQLite treats NULL as smaller than every value, so in this descending order rows with a NULL
    // sequence come after all numbered ones. Rows with equal sequence have no guaranteed order
    // between them.
    final String _sql = "SELECT * FROM BeanCategoryInfo WHERE type = ? and deleted = 0 and status = 1 ORDER BY sequence DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // type fills the only placeholder.
    _statement.bindString(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    // The false flag tells DBUtil not to copy the cursor. It is read once from front to back and
    // closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looked up by name for the same reason as in getCategoriesByTypeBefore: the SELECT * column
      // order is not relied on, and a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdater = CursorUtil.getColumnIndexOrThrow(_cursor, "updater");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
      final int _cursorIndexOfDefaultText = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultText");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "bizType");
      final int _cursorIndexOfShowVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "showVersion");
      final int _cursorIndexOfProjectName = CursorUtil.getColumnIndexOrThrow(_cursor, "projectName");
      final int _cursorIndexOfPlatformName = CursorUtil.getColumnIndexOrThrow(_cursor, "platformName");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfKkrBusinessPackageList = CursorUtil.getColumnIndexOrThrow(_cursor, "kkrBusinessPackageList");
      final int _cursorIndexOfKkrExtensionCategoryList = CursorUtil.getColumnIndexOrThrow(_cursor, "kkrExtensionCategoryList");
      final int _cursorIndexOfPageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "pageSize");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfCoverPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPicture");
      final int _cursorIndexOfOkPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "okPicture");
      final int _cursorIndexOfIsPereferenceTag = CursorUtil.getColumnIndexOrThrow(_cursor, "isPereferenceTag");
      final int _cursorIndexOfStartDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTimeStamp");
      final int _cursorIndexOfEndDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTimeStamp");
      final int _cursorIndexOfWorksTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "worksTotal");
      final int _cursorIndexOfAndroidProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidProductId");
      final int _cursorIndexOfAndroidProProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidProProductId");
      final int _cursorIndexOfBriefIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "briefIntroduction");
      final int _cursorIndexOfUpdateFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "updateFrequency");
      final int _cursorIndexOfPayTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "payTypeDesc");
      final int _cursorIndexOfIsBought = CursorUtil.getColumnIndexOrThrow(_cursor, "isBought");
      final int _cursorIndexOfMainTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mainTitle");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDate");
      final int _cursorIndexOfActiveTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTimeStamp");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfHidePaintFlower = CursorUtil.getColumnIndexOrThrow(_cursor, "hidePaintFlower");
      final int _cursorIndexOfExtraBelongTo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraBelongTo");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      // One element per row. A query with no matches gives an empty list, never null.
      final List<BeanCategoryInfo> _result = new ArrayList<BeanCategoryInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BeanCategoryInfo _item;
        // Unlike the relation query, every row here becomes an object even if all its columns are
        // NULL, so the returned list never contains null entries.
        _item = new BeanCategoryInfo();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCreator;
        if (_cursor.isNull(_cursorIndexOfCreator)) {
          _tmpCreator = null;
        } else {
          _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
        }
        _item.setCreator(_tmpCreator);
        final String _tmpCreateTime;
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpUpdater;
        if (_cursor.isNull(_cursorIndexOfUpdater)) {
          _tmpUpdater = null;
        } else {
          _tmpUpdater = _cursor.getString(_cursorIndexOfUpdater);
        }
        _item.setUpdater(_tmpUpdater);
        final String _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        _item.setDeleted(_tmpDeleted);
        final String _tmpProjectId;
        if (_cursor.isNull(_cursorIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
        }
        _item.setProjectId(_tmpProjectId);
        final String _tmpDefaultText;
        if (_cursor.isNull(_cursorIndexOfDefaultText)) {
          _tmpDefaultText = null;
        } else {
          _tmpDefaultText = _cursor.getString(_cursorIndexOfDefaultText);
        }
        _item.setDefaultText(_tmpDefaultText);
        final String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _item.setPlatform(_tmpPlatform);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final Integer _tmpSequence;
        if (_cursor.isNull(_cursorIndexOfSequence)) {
          _tmpSequence = null;
        } else {
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        }
        _item.setSequence(_tmpSequence);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpBizType;
        if (_cursor.isNull(_cursorIndexOfBizType)) {
          _tmpBizType = null;
        } else {
          _tmpBizType = _cursor.getString(_cursorIndexOfBizType);
        }
        _item.setBizType(_tmpBizType);
        final String _tmpShowVersion;
        if (_cursor.isNull(_cursorIndexOfShowVersion)) {
          _tmpShowVersion = null;
        } else {
          _tmpShowVersion = _cursor.getString(_cursorIndexOfShowVersion);
        }
        _item.setShowVersion(_tmpShowVersion);
        final String _tmpProjectName;
        if (_cursor.isNull(_cursorIndexOfProjectName)) {
          _tmpProjectName = null;
        } else {
          _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        }
        _item.setProjectName(_tmpProjectName);
        final String _tmpPlatformName;
        if (_cursor.isNull(_cursorIndexOfPlatformName)) {
          _tmpPlatformName = null;
        } else {
          _tmpPlatformName = _cursor.getString(_cursorIndexOfPlatformName);
        }
        _item.setPlatformName(_tmpPlatformName);
        final String _tmpTypeName;
        if (_cursor.isNull(_cursorIndexOfTypeName)) {
          _tmpTypeName = null;
        } else {
          _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        }
        _item.setTypeName(_tmpTypeName);
        final String _tmpKkrBusinessPackageList;
        if (_cursor.isNull(_cursorIndexOfKkrBusinessPackageList)) {
          _tmpKkrBusinessPackageList = null;
        } else {
          _tmpKkrBusinessPackageList = _cursor.getString(_cursorIndexOfKkrBusinessPackageList);
        }
        _item.setKkrBusinessPackageList(_tmpKkrBusinessPackageList);
        final String _tmpKkrExtensionCategoryList;
        if (_cursor.isNull(_cursorIndexOfKkrExtensionCategoryList)) {
          _tmpKkrExtensionCategoryList = null;
        } else {
          _tmpKkrExtensionCategoryList = _cursor.getString(_cursorIndexOfKkrExtensionCategoryList);
        }
        _item.setKkrExtensionCategoryList(_tmpKkrExtensionCategoryList);
        final String _tmpPageSize;
        if (_cursor.isNull(_cursorIndexOfPageSize)) {
          _tmpPageSize = null;
        } else {
          _tmpPageSize = _cursor.getString(_cursorIndexOfPageSize);
        }
        _item.setPageSize(_tmpPageSize);
        final String _tmpStartDate;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStartDate = null;
        } else {
          _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        }
        _item.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        _item.setEndDate(_tmpEndDate);
        final String _tmpCoverPicture;
        if (_cursor.isNull(_cursorIndexOfCoverPicture)) {
          _tmpCoverPicture = null;
        } else {
          _tmpCoverPicture = _cursor.getString(_cursorIndexOfCoverPicture);
        }
        _item.setCoverPicture(_tmpCoverPicture);
        final String _tmpOkPicture;
        if (_cursor.isNull(_cursorIndexOfOkPicture)) {
          _tmpOkPicture = null;
        } else {
          _tmpOkPicture = _cursor.getString(_cursorIndexOfOkPicture);
        }
        _item.setOkPicture(_tmpOkPicture);
        final String _tmpIsPereferenceTag;
        if (_cursor.isNull(_cursorIndexOfIsPereferenceTag)) {
          _tmpIsPereferenceTag = null;
        } else {
          _tmpIsPereferenceTag = _cursor.getString(_cursorIndexOfIsPereferenceTag);
        }
        _item.setIsPereferenceTag(_tmpIsPereferenceTag);
        final long _tmpStartDateTimeStamp;
        _tmpStartDateTimeStamp = _cursor.getLong(_cursorIndexOfStartDateTimeStamp);
        _item.setStartDateTimeStamp(_tmpStartDateTimeStamp);
        final long _tmpEndDateTimeStamp;
        _tmpEndDateTimeStamp = _cursor.getLong(_cursorIndexOfEndDateTimeStamp);
        _item.setEndDateTimeStamp(_tmpEndDateTimeStamp);
        final String _tmpWorksTotal;
        if (_cursor.isNull(_cursorIndexOfWorksTotal)) {
          _tmpWorksTotal = null;
        } else {
          _tmpWorksTotal = _cursor.getString(_cursorIndexOfWorksTotal);
        }
        _item.setWorksTotal(_tmpWorksTotal);
        final String _tmpAndroidProductId;
        if (_cursor.isNull(_cursorIndexOfAndroidProductId)) {
          _tmpAndroidProductId = null;
        } else {
          _tmpAndroidProductId = _cursor.getString(_cursorIndexOfAndroidProductId);
        }
        _item.setAndroidProductId(_tmpAndroidProductId);
        final String _tmpAndroidProProductId;
        if (_cursor.isNull(_cursorIndexOfAndroidProProductId)) {
          _tmpAndroidProProductId = null;
        } else {
          _tmpAndroidProProductId = _cursor.getString(_cursorIndexOfAndroidProProductId);
        }
        _item.setAndroidProProductId(_tmpAndroidProProductId);
        final String _tmpBriefIntroduction;
        if (_cursor.isNull(_cursorIndexOfBriefIntroduction)) {
          _tmpBriefIntroduction = null;
        } else {
          _tmpBriefIntroduction = _cursor.getString(_cursorIndexOfBriefIntroduction);
        }
        _item.setBriefIntroduction(_tmpBriefIntroduction);
        final String _tmpUpdateFrequency;
        if (_cursor.isNull(_cursorIndexOfUpdateFrequency)) {
          _tmpUpdateFrequency = null;
        } else {
          _tmpUpdateFrequency = _cursor.getString(_cursorIndexOfUpdateFrequency);
        }
        _item.setUpdateFrequency(_tmpUpdateFrequency);
        final String _tmpPayTypeDesc;
        if (_cursor.isNull(_cursorIndexOfPayTypeDesc)) {
          _tmpPayTypeDesc = null;
        } else {
          _tmpPayTypeDesc = _cursor.getString(_cursorIndexOfPayTypeDesc);
        }
        _item.setPayTypeDesc(_tmpPayTypeDesc);
        // Same conversion as in the relation query: zero reads as false and any other stored
        // integer as true.
        final boolean _tmpIsBought;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBought);
        _tmpIsBought = _tmp != 0;
        _item.setBought(_tmpIsBought);
        final String _tmpMainTitle;
        if (_cursor.isNull(_cursorIndexOfMainTitle)) {
          _tmpMainTitle = null;
        } else {
          _tmpMainTitle = _cursor.getString(_cursorIndexOfMainTitle);
        }
        _item.setMainTitle(_tmpMainTitle);
        final String _tmpSubTitle;
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null;
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        }
        _item.setSubTitle(_tmpSubTitle);
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        _item.setBackground(_tmpBackground);
        final String _tmpActiveDate;
        if (_cursor.isNull(_cursorIndexOfActiveDate)) {
          _tmpActiveDate = null;
        } else {
          _tmpActiveDate = _cursor.getString(_cursorIndexOfActiveDate);
        }
        _item.setActiveDate(_tmpActiveDate);
        final long _tmpActiveTimeStamp;
        _tmpActiveTimeStamp = _cursor.getLong(_cursorIndexOfActiveTimeStamp);
        _item.setActiveTimeStamp(_tmpActiveTimeStamp);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _item.setDetail(_tmpDetail);
        final String _tmpHidePaintFlower;
        if (_cursor.isNull(_cursorIndexOfHidePaintFlower)) {
          _tmpHidePaintFlower = null;
        } else {
          _tmpHidePaintFlower = _cursor.getString(_cursorIndexOfHidePaintFlower);
        }
        _item.setHidePaintFlower(_tmpHidePaintFlower);
        final String _tmpExtraBelongTo;
        if (_cursor.isNull(_cursorIndexOfExtraBelongTo)) {
          _tmpExtraBelongTo = null;
        } else {
          _tmpExtraBelongTo = _cursor.getString(_cursorIndexOfExtraBelongTo);
        }
        _item.setExtraBelongTo(_tmpExtraBelongTo);
        final String _tmpMonth;
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _tmpMonth = null;
        } else {
          _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        }
        _item.setMonth(_tmpMonth);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled statement even when mapping a row throws, so a
      // failed call does not hold on to either.
      _cursor.close();
      _statement.release();
    }
  }

  // Fills, in place, the list under each category id key with every BeanExtensionCategoryInfo row
  // whose categoryId equals that key, each paired with its business package relation. It queries
  // the child table once per batch of keys. It then resolves the packages those rows point to
  // through loadBusinessPackageRelations before it builds the pairs.
  private void loadExtensionRelations(
      @NonNull final ArrayMap<String, ArrayList<BeanExtensionRelationBusiness>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, and an IN clause would have no values, so the
    // method returns and leaves every list as it is.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite's default limit on bound parameters is 999, so larger key sets are split by
    // RelationUtil into sub-maps of at most 999 keys, and each sub-map is passed back into this
    // method. For example, 2500 keys become calls with 999, 999 and 502 keys. The true flag marks
    // the values as lists shared with the sub-maps, so appending to them fills this map.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        loadExtensionRelations(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list is fixed, and the numeric positions assigned below depend on its order: id
    // is 0, categoryId is 8, packageId is 9 and extraSequence is 23.
    _stringBuilder.append("SELECT `id`,`creator`,`createTime`,`updater`,`updateTime`,`deleted`,`projectId`,`location`,`categoryId`,`packageId`,`sequence`,`onlineStatus`,`relationType`,`description`,`showVersion`,`bizType`,`isFirst`,`numberOfIssues`,`startDate`,`endDate`,`startDateTimeStamp`,`activeDate`,`activeTimeStamp`,`extraSequence` FROM `BeanExtensionCategoryInfo` WHERE `categoryId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one ? per key, separated by commas, so three keys give IN (?,?,?). The argument
    // count computed below matches that number exactly.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // Sized to the number of keys, which is never more than 999 here because the batching above
    // has already split larger maps.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order starting at position 1. The order does not matter for IN;
    // what matters is that every placeholder gets a value.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is walked twice below, first to collect package ids and then to build the
    // relation rows.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Found by name rather than assumed, because this is the column that links a child row to
      // its parent key. If it is absent, the method returns and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "categoryId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indexes are positions in the explicit SELECT list above, not lookups. Changing that
      // list without renumbering them would read the wrong columns.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCreator = 1;
      final int _cursorIndexOfCreateTime = 2;
      final int _cursorIndexOfUpdater = 3;
      final int _cursorIndexOfUpdateTime = 4;
      final int _cursorIndexOfDeleted = 5;
      final int _cursorIndexOfProjectId = 6;
      final int _cursorIndexOfLocation = 7;
      final int _cursorIndexOfCategoryId = 8;
      final int _cursorIndexOfPackageId = 9;
      final int _cursorIndexOfSequence = 10;
      final int _cursorIndexOfOnlineStatus = 11;
      final int _cursorIndexOfRelationType = 12;
      final int _cursorIndexOfDescription = 13;
      final int _cursorIndexOfShowVersion = 14;
      final int _cursorIndexOfBizType = 15;
      final int _cursorIndexOfIsFirst = 16;
      final int _cursorIndexOfNumberOfIssues = 17;
      final int _cursorIndexOfStartDate = 18;
      final int _cursorIndexOfEndDate = 19;
      final int _cursorIndexOfStartDateTimeStamp = 20;
      final int _cursorIndexOfActiveDate = 21;
      final int _cursorIndexOfActiveTimeStamp = 22;
      final int _cursorIndexOfExtraSequence = 23;
      // Collects each distinct non-null packageId with a null placeholder value.
      // loadBusinessPackageRelations later replaces the placeholder of each package it finds. A
      // placeholder that is still null afterwards means no matching package row was found.
      final ArrayMap<String, BeanBusinessRelationResourceContent> _collectionBeanBusinessPackageInfo = new ArrayMap<String, BeanBusinessRelationResourceContent>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfPackageId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfPackageId);
        }
        if (_tmpKey != null) {
          // put with an existing key just overwrites the null with null, so several extension rows
          // that point to the same package produce only one key and one lookup.
          _collectionBeanBusinessPackageInfo.put(_tmpKey, null);
        }
      }
      // Rewinds so that the building pass starts at the first row again. The package map has to be
      // complete before that pass, because each row looks its package up there.
      _cursor.moveToPosition(-1);
      loadBusinessPackageRelations(_collectionBeanBusinessPackageInfo);
      // The second pass routes each row to its category through categoryId and appends it. A
      // category's list grows in the order the child query returns rows, and that query has no
      // ORDER BY.
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          // The list fetched here is the same object the caller placed in its result, so appending
          // to it is how the relation reaches the returned category.
          final ArrayList<BeanExtensionRelationBusiness> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final BeanExtensionCategoryInfo _tmpFirst;
            // The extension object is null only when all 24 selected columns are NULL. Otherwise
            // every field is read and passed to the constructor in select-list order.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreator) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfUpdater) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfPackageId) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfRelationType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfShowVersion) && _cursor.isNull(_cursorIndexOfBizType) && _cursor.isNull(_cursorIndexOfIsFirst) && _cursor.isNull(_cursorIndexOfNumberOfIssues) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStartDateTimeStamp) && _cursor.isNull(_cursorIndexOfActiveDate) && _cursor.isNull(_cursorIndexOfActiveTimeStamp) && _cursor.isNull(_cursorIndexOfExtraSequence)) {
              _tmpFirst = null;
            } else {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpCreator;
              if (_cursor.isNull(_cursorIndexOfCreator)) {
                _tmpCreator = null;
              } else {
                _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
              }
              final String _tmpCreateTime;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
              }
              final String _tmpUpdater;
              if (_cursor.isNull(_cursorIndexOfUpdater)) {
                _tmpUpdater = null;
              } else {
                _tmpUpdater = _cursor.getString(_cursorIndexOfUpdater);
              }
              final String _tmpUpdateTime;
              if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                _tmpUpdateTime = null;
              } else {
                _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
              }
              final Integer _tmpDeleted;
              if (_cursor.isNull(_cursorIndexOfDeleted)) {
                _tmpDeleted = null;
              } else {
                _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
              }
              final String _tmpProjectId;
              if (_cursor.isNull(_cursorIndexOfProjectId)) {
                _tmpProjectId = null;
              } else {
                _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final String _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
              }
              final String _tmpPackageId;
              if (_cursor.isNull(_cursorIndexOfPackageId)) {
                _tmpPackageId = null;
              } else {
                _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
              }
              final Integer _tmpSequence;
              if (_cursor.isNull(_cursorIndexOfSequence)) {
                _tmpSequence = null;
              } else {
                _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
              }
              final Integer _tmpOnlineStatus;
              if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
                _tmpOnlineStatus = null;
              } else {
                _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
              }
              final String _tmpRelationType;
              if (_cursor.isNull(_cursorIndexOfRelationType)) {
                _tmpRelationType = null;
              } else {
                _tmpRelationType = _cursor.getString(_cursorIndexOfRelationType);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpShowVersion;
              if (_cursor.isNull(_cursorIndexOfShowVersion)) {
                _tmpShowVersion = null;
              } else {
                _tmpShowVersion = _cursor.getString(_cursorIndexOfShowVersion);
              }
              final String _tmpBizType;
              if (_cursor.isNull(_cursorIndexOfBizType)) {
                _tmpBizType = null;
              } else {
                _tmpBizType = _cursor.getString(_cursorIndexOfBizType);
              }
              final String _tmpIsFirst;
              if (_cursor.isNull(_cursorIndexOfIsFirst)) {
                _tmpIsFirst = null;
              } else {
                _tmpIsFirst = _cursor.getString(_cursorIndexOfIsFirst);
              }
              final String _tmpNumberOfIssues;
              if (_cursor.isNull(_cursorIndexOfNumberOfIssues)) {
                _tmpNumberOfIssues = null;
              } else {
                _tmpNumberOfIssues = _cursor.getString(_cursorIndexOfNumberOfIssues);
              }
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
              }
              final long _tmpStartDateTimeStamp;
              _tmpStartDateTimeStamp = _cursor.getLong(_cursorIndexOfStartDateTimeStamp);
              final String _tmpActiveDate;
              if (_cursor.isNull(_cursorIndexOfActiveDate)) {
                _tmpActiveDate = null;
              } else {
                _tmpActiveDate = _cursor.getString(_cursorIndexOfActiveDate);
              }
              final long _tmpActiveTimeStamp;
              _tmpActiveTimeStamp = _cursor.getLong(_cursorIndexOfActiveTimeStamp);
              // extraSequence is a primitive int constructor argument, so it is read without a
              // NULL check, as are the two timestamps above.
              final int _tmpExtraSequence;
              _tmpExtraSequence = _cursor.getInt(_cursorIndexOfExtraSequence);
              // The constructor arguments follow the same order as the select list. Adding a
              // column means adding it to the SQL, to the index list and to this call.
              _tmpFirst = new BeanExtensionCategoryInfo(_tmpId,_tmpCreator,_tmpCreateTime,_tmpUpdater,_tmpUpdateTime,_tmpDeleted,_tmpProjectId,_tmpLocation,_tmpCategoryId,_tmpPackageId,_tmpSequence,_tmpOnlineStatus,_tmpRelationType,_tmpDescription,_tmpShowVersion,_tmpBizType,_tmpIsFirst,_tmpNumberOfIssues,_tmpStartDate,_tmpEndDate,_tmpStartDateTimeStamp,_tmpActiveDate,_tmpActiveTimeStamp,_tmpExtraSequence);
            }
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfPackageId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfPackageId);
            }
            // The package side is null when the row has no packageId or when no
            // BeanBusinessPackageInfo row has that id. For example, a packageId that is absent
            // from that table leaves its placeholder null, so the pair's second part is null.
            final BeanBusinessRelationResourceContent _tmpSecond;
            if (_tmpKey_2 != null) {
              _tmpSecond = _collectionBeanBusinessPackageInfo.get(_tmpKey_2);
            } else {
              _tmpSecond = null;
            }
            // Each extension row yields exactly one pair. Several rows can point to the same
            // package, and they then share the one package relation object stored in the map.
            final BeanExtensionRelationBusiness _item_1 = new BeanExtensionRelationBusiness(_tmpFirst, _tmpSecond);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the child cursor even on the early return for a missing key column. The statement
      // is not released here; only its cursor is closed.
      _cursor.close();
    }
  }

  // Replaces the null placeholder of each key in the map with a pair made of the
  // BeanBusinessPackageInfo whose id equals the key and the list of resource contents attached to
  // it. Keys with no matching package row keep their null value. loadExtensionRelations then
  // passes that null on unchanged.
  private void loadBusinessPackageRelations(
      @NonNull final ArrayMap<String, BeanBusinessRelationResourceContent> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set means no extension row carried a packageId, so no query is run and the map
    // is left as it is.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Uses the same 999-key batching as above, but with false: the values here are replaced rather
    // than appended to. RelationUtil therefore copies each batch's entries back into this map
    // after the nested call has filled them.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        loadBusinessPackageRelations(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns 0 to 38 belong to the package itself, and the snapshot_ columns 39 to 55 hold its
    // embedded BeanPackageSnapshotInfo. The numeric indexes below follow exactly this order.
    _stringBuilder.append("SELECT `id`,`creator`,`createTime`,`updater`,`updateTime`,`deleted`,`projectId`,`packageId`,`defaultText`,`activeDate`,`includeCountry`,`excludeCountry`,`sequence`,`status`,`categoryIds`,`categoryNames`,`statusDesc`,`payType`,`platform`,`payTypeName`,`payTypeCode`,`contentType`,`timeMode`,`showVersion`,`bizType`,`code`,`resource`,`thumbnail`,`otherResource`,`versionFlag`,`save`,`complete`,`click`,`isNew`,`isForYou`,`difficultyStarLevel`,`isGuess`,`coverPicture`,`detail`,`snapshot_id`,`snapshot_creator`,`snapshot_createTime`,`snapshot_updater`,`snapshot_updateTime`,`snapshot_deleted`,`snapshot_projectId`,`snapshot_code`,`snapshot_resource`,`snapshot_thumbnail`,`snapshot_otherResource`,`snapshot_typeDesc`,`snapshot_type`,`snapshot_version`,`snapshot_resourceContentIds`,`snapshot_resourceContentSnapshotList`,`snapshot_bizType` FROM `BeanBusinessPackageInfo` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per package id, bound below in key-set order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // Walked twice, first to register package ids for the content lookup and then to build the
    // package objects.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The key column is looked up by name. If the cursor lacks it, the method returns and every
      // placeholder stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCreator = 1;
      final int _cursorIndexOfCreateTime = 2;
      final int _cursorIndexOfUpdater = 3;
      final int _cursorIndexOfUpdateTime = 4;
      final int _cursorIndexOfDeleted = 5;
      final int _cursorIndexOfProjectId = 6;
      final int _cursorIndexOfPackageId = 7;
      final int _cursorIndexOfDefaultText = 8;
      final int _cursorIndexOfActiveDate = 9;
      final int _cursorIndexOfIncludeCountry = 10;
      final int _cursorIndexOfExcludeCountry = 11;
      final int _cursorIndexOfSequence = 12;
      final int _cursorIndexOfStatus = 13;
      final int _cursorIndexOfCategoryIds = 14;
      final int _cursorIndexOfCategoryNames = 15;
      final int _cursorIndexOfStatusDesc = 16;
      final int _cursorIndexOfPayType = 17;
      final int _cursorIndexOfPlatform = 18;
      final int _cursorIndexOfPayTypeName = 19;
      final int _cursorIndexOfPayTypeCode = 20;
      final int _cursorIndexOfContentType = 21;
      final int _cursorIndexOfTimeMode = 22;
      final int _cursorIndexOfShowVersion = 23;
      final int _cursorIndexOfBizType = 24;
      final int _cursorIndexOfCode = 25;
      final int _cursorIndexOfResource = 26;
      final int _cursorIndexOfThumbnail = 27;
      final int _cursorIndexOfOtherResource = 28;
      final int _cursorIndexOfVersionFlag = 29;
      final int _cursorIndexOfSave = 30;
      final int _cursorIndexOfComplete = 31;
      final int _cursorIndexOfClick = 32;
      final int _cursorIndexOfIsNew = 33;
      final int _cursorIndexOfIsForYou = 34;
      final int _cursorIndexOfDifficultyStarLevel = 35;
      final int _cursorIndexOfIsGuess = 36;
      final int _cursorIndexOfCoverPicture = 37;
      final int _cursorIndexOfDetail = 38;
      // The _1 indexes address the snapshot_ copies of fields that the package also has, such as
      // id and creator, so the package and its snapshot are read from different columns.
      final int _cursorIndexOfId_1 = 39;
      final int _cursorIndexOfCreator_1 = 40;
      final int _cursorIndexOfCreateTime_1 = 41;
      final int _cursorIndexOfUpdater_1 = 42;
      final int _cursorIndexOfUpdateTime_1 = 43;
      final int _cursorIndexOfDeleted_1 = 44;
      final int _cursorIndexOfProjectId_1 = 45;
      final int _cursorIndexOfCode_1 = 46;
      final int _cursorIndexOfResource_1 = 47;
      final int _cursorIndexOfThumbnail_1 = 48;
      final int _cursorIndexOfOtherResource_1 = 49;
      final int _cursorIndexOfTypeDesc = 50;
      final int _cursorIndexOfType = 51;
      final int _cursorIndexOfVersion = 52;
      final int _cursorIndexOfResourceContentIds = 53;
      final int _cursorIndexOfResourceContentSnapshotList = 54;
      final int _cursorIndexOfBizType_1 = 55;
      // Maps each package id to the list that its resource contents will be appended to.
      // loadResourceContents fills these lists before the second pass reads them.
      final ArrayMap<String, ArrayList<BeanResourceContentInfo>> _collectionBeanResourceContentInfo = new ArrayMap<String, ArrayList<BeanResourceContentInfo>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfId);
        }
        if (_tmpKey != null) {
          // One list per id; a NULL id is skipped here and later gets a fresh empty list.
          if (!_collectionBeanResourceContentInfo.containsKey(_tmpKey)) {
            _collectionBeanResourceContentInfo.put(_tmpKey, new ArrayList<BeanResourceContentInfo>());
          }
        }
      }
      // Rewinds the cursor so that the building pass sees every package row again from the start.
      _cursor.moveToPosition(-1);
      // This call must come before the second pass so that each package can be paired with its
      // already filled content list.
      loadResourceContents(_collectionBeanResourceContentInfo);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        // The key is read without a NULL check and used only if the outer map already holds it.
        // That way, packages are never added under keys the caller did not ask for.
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final BeanBusinessPackageInfo _tmpFirst;
          // The package is null only when all 56 selected columns are NULL. Its snapshot has its
          // own all-NULL test over the 17 snapshot_ columns just below.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreator) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfUpdater) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfPackageId) && _cursor.isNull(_cursorIndexOfDefaultText) && _cursor.isNull(_cursorIndexOfActiveDate) && _cursor.isNull(_cursorIndexOfIncludeCountry) && _cursor.isNull(_cursorIndexOfExcludeCountry) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCategoryIds) && _cursor.isNull(_cursorIndexOfCategoryNames) && _cursor.isNull(_cursorIndexOfStatusDesc) && _cursor.isNull(_cursorIndexOfPayType) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfPayTypeName) && _cursor.isNull(_cursorIndexOfPayTypeCode) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfTimeMode) && _cursor.isNull(_cursorIndexOfShowVersion) && _cursor.isNull(_cursorIndexOfBizType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfOtherResource) && _cursor.isNull(_cursorIndexOfVersionFlag) && _cursor.isNull(_cursorIndexOfSave) && _cursor.isNull(_cursorIndexOfComplete) && _cursor.isNull(_cursorIndexOfClick) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfIsForYou) && _cursor.isNull(_cursorIndexOfDifficultyStarLevel) && _cursor.isNull(_cursorIndexOfIsGuess) && _cursor.isNull(_cursorIndexOfCoverPicture) && _cursor.isNull(_cursorIndexOfDetail) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCreator_1) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfUpdater_1) && _cursor.isNull(_cursorIndexOfUpdateTime_1) && _cursor.isNull(_cursorIndexOfDeleted_1) && _cursor.isNull(_cursorIndexOfProjectId_1) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfResource_1) && _cursor.isNull(_cursorIndexOfThumbnail_1) && _cursor.isNull(_cursorIndexOfOtherResource_1) && _cursor.isNull(_cursorIndexOfTypeDesc) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfResourceContentIds) && _cursor.isNull(_cursorIndexOfResourceContentSnapshotList) && _cursor.isNull(_cursorIndexOfBizType_1)) {
            _tmpFirst = null;
          } else {
            final BeanPackageSnapshotInfo _tmpPackageSnapshot;
            // When every snapshot_ column is NULL, the package gets a null snapshot rather than an
            // object full of nulls.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCreator_1) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfUpdater_1) && _cursor.isNull(_cursorIndexOfUpdateTime_1) && _cursor.isNull(_cursorIndexOfDeleted_1) && _cursor.isNull(_cursorIndexOfProjectId_1) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfResource_1) && _cursor.isNull(_cursorIndexOfThumbnail_1) && _cursor.isNull(_cursorIndexOfOtherResource_1) && _cursor.isNull(_cursorIndexOfTypeDesc) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfResourceContentIds) && _cursor.isNull(_cursorIndexOfResourceContentSnapshotList) && _cursor.isNull(_cursorIndexOfBizType_1)) {
              _tmpPackageSnapshot = null;
            } else {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId_1);
              final String _tmpCreator_1;
              if (_cursor.isNull(_cursorIndexOfCreator_1)) {
                _tmpCreator_1 = null;
              } else {
                _tmpCreator_1 = _cursor.getString(_cursorIndexOfCreator_1);
              }
              final String _tmpCreateTime_1;
              if (_cursor.isNull(_cursorIndexOfCreateTime_1)) {
                _tmpCreateTime_1 = null;
              } else {
                _tmpCreateTime_1 = _cursor.getString(_cursorIndexOfCreateTime_1);
              }
              final String _tmpUpdater_1;
              if (_cursor.isNull(_cursorIndexOfUpdater_1)) {
                _tmpUpdater_1 = null;
              } else {
                _tmpUpdater_1 = _cursor.getString(_cursorIndexOfUpdater_1);
              }
              final String _tmpUpdateTime_1;
              if (_cursor.isNull(_cursorIndexOfUpdateTime_1)) {
                _tmpUpdateTime_1 = null;
              } else {
                _tmpUpdateTime_1 = _cursor.getString(_cursorIndexOfUpdateTime_1);
              }
              final Integer _tmpDeleted_1;
              if (_cursor.isNull(_cursorIndexOfDeleted_1)) {
                _tmpDeleted_1 = null;
              } else {
                _tmpDeleted_1 = _cursor.getInt(_cursorIndexOfDeleted_1);
              }
              final String _tmpProjectId_1;
              if (_cursor.isNull(_cursorIndexOfProjectId_1)) {
                _tmpProjectId_1 = null;
              } else {
                _tmpProjectId_1 = _cursor.getString(_cursorIndexOfProjectId_1);
              }
              final String _tmpCode_1;
              if (_cursor.isNull(_cursorIndexOfCode_1)) {
                _tmpCode_1 = null;
              } else {
                _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
              }
              final String _tmpResource_1;
              if (_cursor.isNull(_cursorIndexOfResource_1)) {
                _tmpResource_1 = null;
              } else {
                _tmpResource_1 = _cursor.getString(_cursorIndexOfResource_1);
              }
              final String _tmpThumbnail_1;
              if (_cursor.isNull(_cursorIndexOfThumbnail_1)) {
                _tmpThumbnail_1 = null;
              } else {
                _tmpThumbnail_1 = _cursor.getString(_cursorIndexOfThumbnail_1);
              }
              final String _tmpOtherResource_1;
              if (_cursor.isNull(_cursorIndexOfOtherResource_1)) {
                _tmpOtherResource_1 = null;
              } else {
                _tmpOtherResource_1 = _cursor.getString(_cursorIndexOfOtherResource_1);
              }
              final String _tmpTypeDesc;
              if (_cursor.isNull(_cursorIndexOfTypeDesc)) {
                _tmpTypeDesc = null;
              } else {
                _tmpTypeDesc = _cursor.getString(_cursorIndexOfTypeDesc);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final String _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
              }
              final String _tmpResourceContentIds;
              if (_cursor.isNull(_cursorIndexOfResourceContentIds)) {
                _tmpResourceContentIds = null;
              } else {
                _tmpResourceContentIds = _cursor.getString(_cursorIndexOfResourceContentIds);
              }
              final String _tmpResourceContentSnapshotList;
              if (_cursor.isNull(_cursorIndexOfResourceContentSnapshotList)) {
                _tmpResourceContentSnapshotList = null;
              } else {
                _tmpResourceContentSnapshotList = _cursor.getString(_cursorIndexOfResourceContentSnapshotList);
              }
              final String _tmpBizType_1;
              if (_cursor.isNull(_cursorIndexOfBizType_1)) {
                _tmpBizType_1 = null;
              } else {
                _tmpBizType_1 = _cursor.getString(_cursorIndexOfBizType_1);
              }
              // The snapshot constructor takes the 17 values in select-list order, from
              // snapshot_id to snapshot_bizType.
              _tmpPackageSnapshot = new BeanPackageSnapshotInfo(_tmpId,_tmpCreator_1,_tmpCreateTime_1,_tmpUpdater_1,_tmpUpdateTime_1,_tmpDeleted_1,_tmpProjectId_1,_tmpCode_1,_tmpResource_1,_tmpThumbnail_1,_tmpOtherResource_1,_tmpTypeDesc,_tmpType,_tmpVersion,_tmpResourceContentIds,_tmpResourceContentSnapshotList,_tmpBizType_1);
            }
            // The package is filled through setters after its snapshot is built, and the snapshot
            // is attached last.
            _tmpFirst = new BeanBusinessPackageInfo();
            final String _tmpId_1;
            _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            _tmpFirst.setId(_tmpId_1);
            final String _tmpCreator_2;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator_2 = null;
            } else {
              _tmpCreator_2 = _cursor.getString(_cursorIndexOfCreator);
            }
            _tmpFirst.setCreator(_tmpCreator_2);
            final String _tmpCreateTime_2;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime_2 = null;
            } else {
              _tmpCreateTime_2 = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _tmpFirst.setCreateTime(_tmpCreateTime_2);
            final String _tmpUpdater_2;
            if (_cursor.isNull(_cursorIndexOfUpdater)) {
              _tmpUpdater_2 = null;
            } else {
              _tmpUpdater_2 = _cursor.getString(_cursorIndexOfUpdater);
            }
            _tmpFirst.setUpdater(_tmpUpdater_2);
            final String _tmpUpdateTime_2;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime_2 = null;
            } else {
              _tmpUpdateTime_2 = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            _tmpFirst.setUpdateTime(_tmpUpdateTime_2);
            final Integer _tmpDeleted_2;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeleted_2 = null;
            } else {
              _tmpDeleted_2 = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _tmpFirst.setDeleted(_tmpDeleted_2);
            final String _tmpProjectId_2;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId_2 = null;
            } else {
              _tmpProjectId_2 = _cursor.getString(_cursorIndexOfProjectId);
            }
            _tmpFirst.setProjectId(_tmpProjectId_2);
            final String _tmpPackageId_1;
            if (_cursor.isNull(_cursorIndexOfPackageId)) {
              _tmpPackageId_1 = null;
            } else {
              _tmpPackageId_1 = _cursor.getString(_cursorIndexOfPackageId);
            }
            _tmpFirst.setPackageId(_tmpPackageId_1);
            final String _tmpDefaultText;
            if (_cursor.isNull(_cursorIndexOfDefaultText)) {
              _tmpDefaultText = null;
            } else {
              _tmpDefaultText = _cursor.getString(_cursorIndexOfDefaultText);
            }
            _tmpFirst.setDefaultText(_tmpDefaultText);
            final String _tmpActiveDate;
            if (_cursor.isNull(_cursorIndexOfActiveDate)) {
              _tmpActiveDate = null;
            } else {
              _tmpActiveDate = _cursor.getString(_cursorIndexOfActiveDate);
            }
            _tmpFirst.setActiveDate(_tmpActiveDate);
            final String _tmpIncludeCountry;
            if (_cursor.isNull(_cursorIndexOfIncludeCountry)) {
              _tmpIncludeCountry = null;
            } else {
              _tmpIncludeCountry = _cursor.getString(_cursorIndexOfIncludeCountry);
            }
            _tmpFirst.setIncludeCountry(_tmpIncludeCountry);
            final String _tmpExcludeCountry;
            if (_cursor.isNull(_cursorIndexOfExcludeCountry)) {
              _tmpExcludeCountry = null;
            } else {
              _tmpExcludeCountry = _cursor.getString(_cursorIndexOfExcludeCountry);
            }
            _tmpFirst.setExcludeCountry(_tmpExcludeCountry);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _tmpFirst.setSequence(_tmpSequence);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpFirst.setStatus(_tmpStatus);
            final String _tmpCategoryIds;
            if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
              _tmpCategoryIds = null;
            } else {
              _tmpCategoryIds = _cursor.getString(_cursorIndexOfCategoryIds);
            }
            _tmpFirst.setCategoryIds(_tmpCategoryIds);
            final String _tmpCategoryNames;
            if (_cursor.isNull(_cursorIndexOfCategoryNames)) {
              _tmpCategoryNames = null;
            } else {
              _tmpCategoryNames = _cursor.getString(_cursorIndexOfCategoryNames);
            }
            _tmpFirst.setCategoryNames(_tmpCategoryNames);
            final String _tmpStatusDesc;
            if (_cursor.isNull(_cursorIndexOfStatusDesc)) {
              _tmpStatusDesc = null;
            } else {
              _tmpStatusDesc = _cursor.getString(_cursorIndexOfStatusDesc);
            }
            _tmpFirst.setStatusDesc(_tmpStatusDesc);
            final String _tmpPayType;
            if (_cursor.isNull(_cursorIndexOfPayType)) {
              _tmpPayType = null;
            } else {
              _tmpPayType = _cursor.getString(_cursorIndexOfPayType);
            }
            _tmpFirst.setPayType(_tmpPayType);
            final String _tmpPlatform;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpPlatform = null;
            } else {
              _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
            }
            _tmpFirst.setPlatform(_tmpPlatform);
            final String _tmpPayTypeName;
            if (_cursor.isNull(_cursorIndexOfPayTypeName)) {
              _tmpPayTypeName = null;
            } else {
              _tmpPayTypeName = _cursor.getString(_cursorIndexOfPayTypeName);
            }
            _tmpFirst.setPayTypeName(_tmpPayTypeName);
            final String _tmpPayTypeCode;
            if (_cursor.isNull(_cursorIndexOfPayTypeCode)) {
              _tmpPayTypeCode = null;
            } else {
              _tmpPayTypeCode = _cursor.getString(_cursorIndexOfPayTypeCode);
            }
            _tmpFirst.setPayTypeCode(_tmpPayTypeCode);
            final String _tmpContentType;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContentType = null;
            } else {
              _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            }
            _tmpFirst.setContentType(_tmpContentType);
            final String _tmpTimeMode;
            if (_cursor.isNull(_cursorIndexOfTimeMode)) {
              _tmpTimeMode = null;
            } else {
              _tmpTimeMode = _cursor.getString(_cursorIndexOfTimeMode);
            }
            _tmpFirst.setTimeMode(_tmpTimeMode);
            final String _tmpShowVersion;
            if (_cursor.isNull(_cursorIndexOfShowVersion)) {
              _tmpShowVersion = null;
            } else {
              _tmpShowVersion = _cursor.getString(_cursorIndexOfShowVersion);
            }
            _tmpFirst.setShowVersion(_tmpShowVersion);
            final String _tmpBizType;
            if (_cursor.isNull(_cursorIndexOfBizType)) {
              _tmpBizType = null;
            } else {
              _tmpBizType = _cursor.getString(_cursorIndexOfBizType);
            }
            _tmpFirst.setBizType(_tmpBizType);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _tmpFirst.setCode(_tmpCode);
            final String _tmpResource;
            if (_cursor.isNull(_cursorIndexOfResource)) {
              _tmpResource = null;
            } else {
              _tmpResource = _cursor.getString(_cursorIndexOfResource);
            }
            _tmpFirst.setResource(_tmpResource);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _tmpFirst.setThumbnail(_tmpThumbnail);
            final String _tmpOtherResource;
            if (_cursor.isNull(_cursorIndexOfOtherResource)) {
              _tmpOtherResource = null;
            } else {
              _tmpOtherResource = _cursor.getString(_cursorIndexOfOtherResource);
            }
            _tmpFirst.setOtherResource(_tmpOtherResource);
            final String _tmpVersionFlag;
            if (_cursor.isNull(_cursorIndexOfVersionFlag)) {
              _tmpVersionFlag = null;
            } else {
              _tmpVersionFlag = _cursor.getString(_cursorIndexOfVersionFlag);
            }
            _tmpFirst.setVersionFlag(_tmpVersionFlag);
            // save, complete, click, isNew, isForYou and isGuess are primitive ints and are read
            // without NULL checks, unlike the nullable text fields around them.
            final int _tmpSave;
            _tmpSave = _cursor.getInt(_cursorIndexOfSave);
            _tmpFirst.setSave(_tmpSave);
            final int _tmpComplete;
            _tmpComplete = _cursor.getInt(_cursorIndexOfComplete);
            _tmpFirst.setComplete(_tmpComplete);
            final int _tmpClick;
            _tmpClick = _cursor.getInt(_cursorIndexOfClick);
            _tmpFirst.setClick(_tmpClick);
            final int _tmpIsNew;
            _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpFirst.setIsNew(_tmpIsNew);
            final int _tmpIsForYou;
            _tmpIsForYou = _cursor.getInt(_cursorIndexOfIsForYou);
            _tmpFirst.setIsForYou(_tmpIsForYou);
            final String _tmpDifficultyStarLevel;
            if (_cursor.isNull(_cursorIndexOfDifficultyStarLevel)) {
              _tmpDifficultyStarLevel = null;
            } else {
              _tmpDifficultyStarLevel = _cursor.getString(_cursorIndexOfDifficultyStarLevel);
            }
            _tmpFirst.setDifficultyStarLevel(_tmpDifficultyStarLevel);
            final int _tmpIsGuess;
            _tmpIsGuess = _cursor.getInt(_cursorIndexOfIsGuess);
            _tmpFirst.setIsGuess(_tmpIsGuess);
            final String _tmpCoverPicture;
            if (_cursor.isNull(_cursorIndexOfCoverPicture)) {
              _tmpCoverPicture = null;
            } else {
              _tmpCoverPicture = _cursor.getString(_cursorIndexOfCoverPicture);
            }
            _tmpFirst.setCoverPicture(_tmpCoverPicture);
            final String _tmpDetail;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            }
            _tmpFirst.setDetail(_tmpDetail);
            _tmpFirst.setPackageSnapshot(_tmpPackageSnapshot);
          }
          // The id is read again to find the package's content list.
          final String _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          }
          // A non-null id always finds the list created in the first pass, which is empty when the
          // package has no content rows. A NULL id gets a fresh empty list.
          final ArrayList<BeanResourceContentInfo> _tmpSecond;
          if (_tmpKey_2 != null) {
            _tmpSecond = _collectionBeanResourceContentInfo.get(_tmpKey_2);
          } else {
            _tmpSecond = new ArrayList<BeanResourceContentInfo>();
          }
          final BeanBusinessRelationResourceContent _item_1 = new BeanBusinessRelationResourceContent(_tmpFirst, _tmpSecond);
          // Overwrites the null placeholder put in place by loadExtensionRelations. This is how
          // the package reaches the extension rows that reference it.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      // Closes the package cursor even on the early return for a missing key column.
      _cursor.close();
    }
  }

  // Appends to the list under each business package id key every BeanResourceContentInfo row whose
  // businessPackageId equals it, together with its embedded content snapshot. It is the last level
  // of the chain and issues no further queries, so it reads its cursor in a single pass.
  private void loadResourceContents(
      @NonNull final ArrayMap<String, ArrayList<BeanResourceContentInfo>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set means no package rows were found, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batched like the other loaders. The flag is true because the values are lists shared with
    // the caller, so appending inside a batch is enough.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        loadResourceContents(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns 0 to 24 are the content row itself, and the contentSnapshot_ columns 25 to 43 are
    // its embedded BeanContentSnapshotInfo. The fixed indexes below depend on this order.
    _stringBuilder.append("SELECT `id`,`creator`,`createTime`,`updater`,`updateTime`,`deleted`,`businessPackageId`,`packageId`,`contentId`,`sequence`,`payTypeCode`,`payType`,`defaultText`,`extInfo`,`bizType`,`projectId`,`code`,`resource`,`thumbnail`,`otherResource`,`deleteFlag`,`caiZhiMoShi`,`caiZhiMoShiDesc`,`status`,`isGuess`,`contentSnapshot_id`,`contentSnapshot_creator`,`contentSnapshot_createTime`,`contentSnapshot_updater`,`contentSnapshot_updateTime`,`contentSnapshot_deleted`,`contentSnapshot_projectId`,`contentSnapshot_code`,`contentSnapshot_resource`,`contentSnapshot_thumbnail`,`contentSnapshot_otherResource`,`contentSnapshot_version`,`contentSnapshot_type`,`contentSnapshot_innerTag`,`contentSnapshot_copyright`,`contentSnapshot_aiPath`,`contentSnapshot_psdPath`,`contentSnapshot_resourceWidth`,`contentSnapshot_resourceHeight` FROM `BeanResourceContentInfo` WHERE `businessPackageId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // One argument per package id, never more than 999 after batching.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is read only once, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // businessPackageId links a content row to its package key. Without that column the method
      // returns and nothing is added.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "businessPackageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCreator = 1;
      final int _cursorIndexOfCreateTime = 2;
      final int _cursorIndexOfUpdater = 3;
      final int _cursorIndexOfUpdateTime = 4;
      final int _cursorIndexOfDeleted = 5;
      final int _cursorIndexOfBusinessPackageId = 6;
      final int _cursorIndexOfPackageId = 7;
      final int _cursorIndexOfContentId = 8;
      final int _cursorIndexOfSequence = 9;
      final int _cursorIndexOfPayTypeCode = 10;
      final int _cursorIndexOfPayType = 11;
      final int _cursorIndexOfDefaultText = 12;
      final int _cursorIndexOfExtInfo = 13;
      final int _cursorIndexOfBizType = 14;
      final int _cursorIndexOfProjectId = 15;
      final int _cursorIndexOfCode = 16;
      final int _cursorIndexOfResource = 17;
      final int _cursorIndexOfThumbnail = 18;
      final int _cursorIndexOfOtherResource = 19;
      final int _cursorIndexOfDeleteFlag = 20;
      final int _cursorIndexOfCaiZhiMoShi = 21;
      final int _cursorIndexOfCaiZhiMoShiDesc = 22;
      final int _cursorIndexOfStatus = 23;
      final int _cursorIndexOfIsGuess = 24;
      final int _cursorIndexOfId_1 = 25;
      final int _cursorIndexOfCreator_1 = 26;
      final int _cursorIndexOfCreateTime_1 = 27;
      final int _cursorIndexOfUpdater_1 = 28;
      final int _cursorIndexOfUpdateTime_1 = 29;
      final int _cursorIndexOfDeleted_1 = 30;
      final int _cursorIndexOfProjectId_1 = 31;
      final int _cursorIndexOfCode_1 = 32;
      final int _cursorIndexOfResource_1 = 33;
      final int _cursorIndexOfThumbnail_1 = 34;
      final int _cursorIndexOfOtherResource_1 = 35;
      final int _cursorIndexOfVersion = 36;
      final int _cursorIndexOfType = 37;
      final int _cursorIndexOfInnerTag = 38;
      final int _cursorIndexOfCopyright = 39;
      final int _cursorIndexOfAiPath = 40;
      final int _cursorIndexOfPsdPath = 41;
      final int _cursorIndexOfResourceWidth = 42;
      final int _cursorIndexOfResourceHeight = 43;
      // Each row is appended to its package's list in the order the query returns rows. There is
      // no ORDER BY, so callers that need the rows in sequence order have to sort them themselves.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // The list is the one the package pair already references, so appending here is enough
          // to reach the final result.
          final ArrayList<BeanResourceContentInfo> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final BeanResourceContentInfo _item_1;
            // Unlike the upper levels, the content object itself is always created here, even for
            // an all-NULL row; only its snapshot can be null.
            _item_1 = new BeanResourceContentInfo();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpCreator;
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpCreator = null;
            } else {
              _tmpCreator = _cursor.getString(_cursorIndexOfCreator);
            }
            _item_1.setCreator(_tmpCreator);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _item_1.setCreateTime(_tmpCreateTime);
            final String _tmpUpdater;
            if (_cursor.isNull(_cursorIndexOfUpdater)) {
              _tmpUpdater = null;
            } else {
              _tmpUpdater = _cursor.getString(_cursorIndexOfUpdater);
            }
            _item_1.setUpdater(_tmpUpdater);
            final String _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            }
            _item_1.setUpdateTime(_tmpUpdateTime);
            final Integer _tmpDeleted;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpDeleted = null;
            } else {
              _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
            }
            _item_1.setDeleted(_tmpDeleted);
            final String _tmpBusinessPackageId;
            if (_cursor.isNull(_cursorIndexOfBusinessPackageId)) {
              _tmpBusinessPackageId = null;
            } else {
              _tmpBusinessPackageId = _cursor.getString(_cursorIndexOfBusinessPackageId);
            }
            _item_1.setBusinessPackageId(_tmpBusinessPackageId);
            final String _tmpPackageId;
            if (_cursor.isNull(_cursorIndexOfPackageId)) {
              _tmpPackageId = null;
            } else {
              _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
            }
            _item_1.setPackageId(_tmpPackageId);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            _item_1.setContentId(_tmpContentId);
            final Integer _tmpSequence;
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            }
            _item_1.setSequence(_tmpSequence);
            final String _tmpPayTypeCode;
            if (_cursor.isNull(_cursorIndexOfPayTypeCode)) {
              _tmpPayTypeCode = null;
            } else {
              _tmpPayTypeCode = _cursor.getString(_cursorIndexOfPayTypeCode);
            }
            _item_1.setPayTypeCode(_tmpPayTypeCode);
            final String _tmpPayType;
            if (_cursor.isNull(_cursorIndexOfPayType)) {
              _tmpPayType = null;
            } else {
              _tmpPayType = _cursor.getString(_cursorIndexOfPayType);
            }
            _item_1.setPayType(_tmpPayType);
            final String _tmpDefaultText;
            if (_cursor.isNull(_cursorIndexOfDefaultText)) {
              _tmpDefaultText = null;
            } else {
              _tmpDefaultText = _cursor.getString(_cursorIndexOfDefaultText);
            }
            _item_1.setDefaultText(_tmpDefaultText);
            final String _tmpExtInfo;
            if (_cursor.isNull(_cursorIndexOfExtInfo)) {
              _tmpExtInfo = null;
            } else {
              _tmpExtInfo = _cursor.getString(_cursorIndexOfExtInfo);
            }
            _item_1.setExtInfo(_tmpExtInfo);
            final String _tmpBizType;
            if (_cursor.isNull(_cursorIndexOfBizType)) {
              _tmpBizType = null;
            } else {
              _tmpBizType = _cursor.getString(_cursorIndexOfBizType);
            }
            _item_1.setBizType(_tmpBizType);
            final String _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getString(_cursorIndexOfProjectId);
            }
            _item_1.setProjectId(_tmpProjectId);
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _item_1.setCode(_tmpCode);
            final String _tmpResource;
            if (_cursor.isNull(_cursorIndexOfResource)) {
              _tmpResource = null;
            } else {
              _tmpResource = _cursor.getString(_cursorIndexOfResource);
            }
            _item_1.setResource(_tmpResource);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _item_1.setThumbnail(_tmpThumbnail);
            final String _tmpOtherResource;
            if (_cursor.isNull(_cursorIndexOfOtherResource)) {
              _tmpOtherResource = null;
            } else {
              _tmpOtherResource = _cursor.getString(_cursorIndexOfOtherResource);
            }
            _item_1.setOtherResource(_tmpOtherResource);
            final String _tmpDeleteFlag;
            if (_cursor.isNull(_cursorIndexOfDeleteFlag)) {
              _tmpDeleteFlag = null;
            } else {
              _tmpDeleteFlag = _cursor.getString(_cursorIndexOfDeleteFlag);
            }
            _item_1.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpCaiZhiMoShi;
            if (_cursor.isNull(_cursorIndexOfCaiZhiMoShi)) {
              _tmpCaiZhiMoShi = null;
            } else {
              _tmpCaiZhiMoShi = _cursor.getString(_cursorIndexOfCaiZhiMoShi);
            }
            _item_1.setCaiZhiMoShi(_tmpCaiZhiMoShi);
            final String _tmpCaiZhiMoShiDesc;
            if (_cursor.isNull(_cursorIndexOfCaiZhiMoShiDesc)) {
              _tmpCaiZhiMoShiDesc = null;
            } else {
              _tmpCaiZhiMoShiDesc = _cursor.getString(_cursorIndexOfCaiZhiMoShiDesc);
            }
            _item_1.setCaiZhiMoShiDesc(_tmpCaiZhiMoShiDesc);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item_1.setStatus(_tmpStatus);
            // isGuess is a primitive int and is read without a NULL check.
            final int _tmpIsGuess;
            _tmpIsGuess = _cursor.getInt(_cursorIndexOfIsGuess);
            _item_1.setIsGuess(_tmpIsGuess);
            final BeanContentSnapshotInfo _tmpContentSnapshot;
            // The snapshot is null only when all 19 contentSnapshot_ columns are NULL. Here even
            // the snapshot id is NULL-checked, so a snapshot with a NULL id but other values
            // present is still built.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCreator_1) && _cursor.isNull(_cursorIndexOfCreateTime_1) && _cursor.isNull(_cursorIndexOfUpdater_1) && _cursor.isNull(_cursorIndexOfUpdateTime_1) && _cursor.isNull(_cursorIndexOfDeleted_1) && _cursor.isNull(_cursorIndexOfProjectId_1) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfResource_1) && _cursor.isNull(_cursorIndexOfThumbnail_1) && _cursor.isNull(_cursorIndexOfOtherResource_1) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfInnerTag) && _cursor.isNull(_cursorIndexOfCopyright) && _cursor.isNull(_cursorIndexOfAiPath) && _cursor.isNull(_cursorIndexOfPsdPath) && _cursor.isNull(_cursorIndexOfResourceWidth) && _cursor.isNull(_cursorIndexOfResourceHeight)) {
              _tmpContentSnapshot = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              }
              final String _tmpCreator_1;
              if (_cursor.isNull(_cursorIndexOfCreator_1)) {
                _tmpCreator_1 = null;
              } else {
                _tmpCreator_1 = _cursor.getString(_cursorIndexOfCreator_1);
              }
              final String _tmpCreateTime_1;
              if (_cursor.isNull(_cursorIndexOfCreateTime_1)) {
                _tmpCreateTime_1 = null;
              } else {
                _tmpCreateTime_1 = _cursor.getString(_cursorIndexOfCreateTime_1);
              }
              final String _tmpUpdater_1;
              if (_cursor.isNull(_cursorIndexOfUpdater_1)) {
                _tmpUpdater_1 = null;
              } else {
                _tmpUpdater_1 = _cursor.getString(_cursorIndexOfUpdater_1);
              }
              final String _tmpUpdateTime_1;
              if (_cursor.isNull(_cursorIndexOfUpdateTime_1)) {
                _tmpUpdateTime_1 = null;
              } else {
                _tmpUpdateTime_1 = _cursor.getString(_cursorIndexOfUpdateTime_1);
              }
              final Integer _tmpDeleted_1;
              if (_cursor.isNull(_cursorIndexOfDeleted_1)) {
                _tmpDeleted_1 = null;
              } else {
                _tmpDeleted_1 = _cursor.getInt(_cursorIndexOfDeleted_1);
              }
              final String _tmpProjectId_1;
              if (_cursor.isNull(_cursorIndexOfProjectId_1)) {
                _tmpProjectId_1 = null;
              } else {
                _tmpProjectId_1 = _cursor.getString(_cursorIndexOfProjectId_1);
              }
              final String _tmpCode_1;
              if (_cursor.isNull(_cursorIndexOfCode_1)) {
                _tmpCode_1 = null;
              } else {
                _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
              }
              final String _tmpResource_1;
              if (_cursor.isNull(_cursorIndexOfResource_1)) {
                _tmpResource_1 = null;
              } else {
                _tmpResource_1 = _cursor.getString(_cursorIndexOfResource_1);
              }
              final String _tmpThumbnail_1;
              if (_cursor.isNull(_cursorIndexOfThumbnail_1)) {
                _tmpThumbnail_1 = null;
              } else {
                _tmpThumbnail_1 = _cursor.getString(_cursorIndexOfThumbnail_1);
              }
              final String _tmpOtherResource_1;
              if (_cursor.isNull(_cursorIndexOfOtherResource_1)) {
                _tmpOtherResource_1 = null;
              } else {
                _tmpOtherResource_1 = _cursor.getString(_cursorIndexOfOtherResource_1);
              }
              final String _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
              }
              final String _tmpType_1;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType_1 = null;
              } else {
                _tmpType_1 = _cursor.getString(_cursorIndexOfType);
              }
              final String _tmpInnerTag;
              if (_cursor.isNull(_cursorIndexOfInnerTag)) {
                _tmpInnerTag = null;
              } else {
                _tmpInnerTag = _cursor.getString(_cursorIndexOfInnerTag);
              }
              final Integer _tmpCopyright;
              if (_cursor.isNull(_cursorIndexOfCopyright)) {
                _tmpCopyright = null;
              } else {
                _tmpCopyright = _cursor.getInt(_cursorIndexOfCopyright);
              }
              final String _tmpAiPath;
              if (_cursor.isNull(_cursorIndexOfAiPath)) {
                _tmpAiPath = null;
              } else {
                _tmpAiPath = _cursor.getString(_cursorIndexOfAiPath);
              }
              final String _tmpPsdPath;
              if (_cursor.isNull(_cursorIndexOfPsdPath)) {
                _tmpPsdPath = null;
              } else {
                _tmpPsdPath = _cursor.getString(_cursorIndexOfPsdPath);
              }
              // Width and height are read as Float, keeping NULL as null instead of 0.0.
              final Float _tmpResourceWidth;
              if (_cursor.isNull(_cursorIndexOfResourceWidth)) {
                _tmpResourceWidth = null;
              } else {
                _tmpResourceWidth = _cursor.getFloat(_cursorIndexOfResourceWidth);
              }
              final Float _tmpResourceHeight;
              if (_cursor.isNull(_cursorIndexOfResourceHeight)) {
                _tmpResourceHeight = null;
              } else {
                _tmpResourceHeight = _cursor.getFloat(_cursorIndexOfResourceHeight);
              }
              _tmpContentSnapshot = new BeanContentSnapshotInfo(_tmpId_1,_tmpCreator_1,_tmpCreateTime_1,_tmpUpdater_1,_tmpUpdateTime_1,_tmpDeleted_1,_tmpProjectId_1,_tmpCode_1,_tmpResource_1,_tmpThumbnail_1,_tmpOtherResource_1,_tmpVersion,_tmpType_1,_tmpInnerTag,_tmpCopyright,_tmpAiPath,_tmpPsdPath,_tmpResourceWidth,_tmpResourceHeight);
            }
            // The snapshot is attached after all plain fields are set, and it may be null.
            _item_1.setContentSnapshot(_tmpContentSnapshot);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closes the content cursor on every path, including the early return for a missing key
      // column.
      _cursor.close();
    }
  }

  // Every column maps directly to a String, integer or real value, so this DAO needs no type
  // converters and reports an empty list.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
