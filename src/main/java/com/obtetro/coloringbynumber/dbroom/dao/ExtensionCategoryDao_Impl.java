/*
 * Reads and writes BeanExtensionCategoryInfo rows through a Room database: a batch upsert, a batch
 * delete matched by id, and a suspending query that returns the live rows of one category, each
 * paired with its business package and that package's resource contents. The query runs in one
 * transaction and walks its cursor twice. The first pass collects distinct packageId values into
 * an ArrayMap. A helper then fills that map with BeanBusinessPackageInfo rows, and it first calls
 * a second helper that fills per-package lists of BeanResourceContentInfo rows keyed by
 * businessPackageId. The second pass pairs each category row with its looked-up package. Across
 * all three levels the caller fills the map keys and the callee fills the values, so each helper
 * must finish before its caller reads the map.
 */
package com.obtetro.coloringbynumber.dbroom.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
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
import com.obtetro.coloringbynumber.bean.BeanContentSnapshotInfo;
import com.obtetro.coloringbynumber.bean.BeanExtensionCategoryInfo;
import com.obtetro.coloringbynumber.bean.BeanPackageSnapshotInfo;
import com.obtetro.coloringbynumber.bean.BeanResourceContentInfo;
import com.obtetro.coloringbynumber.bean.beanrelation.BeanBusinessRelationResourceContent;
import com.obtetro.coloringbynumber.bean.beanrelation.BeanExtensionRelationBusiness;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExtensionCategoryDao_Impl implements ExtensionCategoryDao {
  // The single database handle used by both adapters and by every query and transaction in this
  // class; the helpers run against it inside the transaction opened by the suspending query.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement, so inserting a bean whose id already matches a stored
  // row replaces that whole row instead of failing on the conflict.
  private final EntityInsertionAdapter<BeanExtensionCategoryInfo> __insertionAdapterOfBeanExtensionCategoryInfo;

  // Holds the delete statement; only the bean's id takes part in matching, so all other field
  // values of the passed beans are ignored.
  private final EntityDeletionOrUpdateAdapter<BeanExtensionCategoryInfo> __deletionAdapterOfBeanExtensionCategoryInfo;

  // Reports no type converters, because every column in this class is bound and read as a plain
  // string, integer, long or float.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds both adapters once per instance, and both capture the same database, so inserts and
  // deletes reuse their SQL text for the lifetime of this object.
  public ExtensionCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeanExtensionCategoryInfo = new EntityInsertionAdapter<BeanExtensionCategoryInfo>(__db) {
      // Supplies the insert SQL: 24 columns and 24 placeholders, and the bind method below must
      // fill positions 1 to 24 in exactly this column order, for example packageId at position 10
      // and extraSequence at 24.
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `BeanExtensionCategoryInfo` (`id`,`creator`,`createTime`,`updater`,`updateTime`,`deleted`,`projectId`,`location`,`categoryId`,`packageId`,`sequence`,`onlineStatus`,`relationType`,`description`,`showVersion`,`bizType`,`isFirst`,`numberOfIssues`,`startDate`,`endDate`,`startDateTimeStamp`,`activeDate`,`activeTimeStamp`,`extraSequence`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one bean into the statement. Nullable boxed fields are bound as SQL NULL rather
      // than as a default, so they come back as null when read by the query in this class.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BeanExtensionCategoryInfo entity) {
        // The id is bound with no null check, unlike every other text field here, so each bean
        // handed to the insert must carry an id.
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
        if (entity.getDeleted() == null) {
          statement.bindNull(6);
        } else {
          // deleted is bound as an integer; the query below keeps only rows where it equals 0, so
          // a bean stored with null or any other value never appears in its results.
          statement.bindLong(6, entity.getDeleted());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getProjectId());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocation());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCategoryId());
        }
        if (entity.getPackageId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPackageId());
        }
        if (entity.getSequence() == null) {
          statement.bindNull(11);
        } else {
          // sequence decides result order in the query below, which sorts it descending; a bean
          // stored with null sequence sorts after all numbered ones, since SQLite orders NULL
          // lowest.
          statement.bindLong(11, entity.getSequence());
        }
        if (entity.getOnlineStatus() == null) {
          statement.bindNull(12);
        } else {
          // onlineStatus must be exactly 1 for the query below to return the row; null fails that
          // comparison and hides the row.
          statement.bindLong(12, entity.getOnlineStatus());
        }
        if (entity.getRelationType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getRelationType());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDescription());
        }
        if (entity.getShowVersion() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getShowVersion());
        }
        if (entity.getBizType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getBizType());
        }
        if (entity.isFirst() == null) {
          statement.bindNull(17);
        } else {
          // isFirst is stored as text, and the query reads it back with getString, so values
          // round-trip as strings.
          statement.bindString(17, entity.isFirst());
        }
        if (entity.getNumberOfIssues() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getNumberOfIssues());
        }
        if (entity.getStartDate() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getStartDate());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getEndDate());
        }
        // startDateTimeStamp, activeTimeStamp and extraSequence are bound with no null branch, so
        // these three columns always receive a number from the bean.
        statement.bindLong(21, entity.getStartDateTimeStamp());
        if (entity.getActiveDate() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getActiveDate());
        }
        statement.bindLong(23, entity.getActiveTimeStamp());
        statement.bindLong(24, entity.getExtraSequence());
      }
    };
    this.__deletionAdapterOfBeanExtensionCategoryInfo = new EntityDeletionOrUpdateAdapter<BeanExtensionCategoryInfo>(__db) {
      // Supplies the delete SQL, which matches on the id column alone.
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `BeanExtensionCategoryInfo` WHERE `id` = ?";
      }

      // Binds only the id into the single placeholder; a bean whose id matches no stored row
      // deletes nothing and raises no error.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BeanExtensionCategoryInfo entity) {
        statement.bindString(1, entity.getId());
      }
    };
  }

  // Suspending query for one category id. CoroutinesRoom.execute with inTransaction true runs the
  // callable inside a transaction, so the category rows, the package rows and the content rows are
  // all read from one consistent state. The result holds one BeanExtensionRelationBusiness per
  // matching row, ordered by sequence from high to low.
  @Override
  public Object getExtensionRelations(final String typeId,
      final Continuation<? super List<BeanExtensionRelationBusiness>> continuation) {
    // Filters to rows of the given category whose deleted is 0 and onlineStatus is 1; rows where
    // either is NULL fail the comparison and are left out. NULL sequence values sort last under
    // DESC.
    final String _sql = "SELECT * FROM BeanExtensionCategoryInfo WHERE categoryId = ? and deleted = 0 and onlineStatus = 1 order by sequence DESC";
    // One bind argument is reserved, for the categoryId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, typeId);
    // The cancellation signal goes only to CoroutinesRoom.execute, which ties it to the calling
    // coroutine; the cursor query inside receives null for its signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<BeanExtensionRelationBusiness>>() {
      @Override
      @Nullable
      public List<BeanExtensionRelationBusiness> call() throws Exception {
        // The explicit transaction spans the main query and both helper queries, so a write
        // between them cannot leave a category paired with a package state from a different
        // moment.
        __db.beginTransaction();
        try {
          // The cursor is walked twice below and rewound in between, once to gather package keys
          // and once to build results.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow throws when a column is missing, so a schema that lacks any of
            // these 24 columns fails here instead of reading wrong positions.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdater = CursorUtil.getColumnIndexOrThrow(_cursor, "updater");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
            final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
            final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
            final int _cursorIndexOfRelationType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationType");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfShowVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "showVersion");
            final int _cursorIndexOfBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "bizType");
            final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
            final int _cursorIndexOfNumberOfIssues = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfIssues");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfStartDateTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTimeStamp");
            final int _cursorIndexOfActiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDate");
            final int _cursorIndexOfActiveTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTimeStamp");
            final int _cursorIndexOfExtraSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "extraSequence");
            // Map from packageId to its relation object. Keys are added in the first pass with
            // null values, and the helper replaces each value with the package found for that id.
            final ArrayMap<String, BeanBusinessRelationResourceContent> _collectionMapPackage = new ArrayMap<String, BeanBusinessRelationResourceContent>();
            // First pass only gathers keys. ArrayMap.put with an existing key keeps a single
            // entry, so ten rows sharing one packageId lead to one key and one package lookup.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfPackageId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfPackageId);
              }
              // Rows with a NULL packageId add no key; in the second pass they get a null relation
              // without any lookup.
              if (_tmpKey != null) {
                _collectionMapPackage.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so the second moveToNext loop starts from the top
            // again; without it the second pass would see no rows.
            _cursor.moveToPosition(-1);
            // Must run before the second pass, because that pass reads the values this call fills;
            // an empty key set returns at once without querying.
            __fetchRelationshipBeanBusinessPackageInfoAsBeanBusinessRelationResourceContent(_collectionMapPackage);
            // Pre-sized to the row count since exactly one result is added per row, including rows
            // that have no package.
            final List<BeanExtensionRelationBusiness> _result = new ArrayList<BeanExtensionRelationBusiness>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final BeanExtensionCategoryInfo _item;
              // The row maps to a null item only when all 24 columns are NULL; since the query
              // requires deleted = 0, each returned row has at least that column set.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreator) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfUpdater) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfLocation) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfPackageId) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfOnlineStatus) && _cursor.isNull(_cursorIndexOfRelationType) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfShowVersion) && _cursor.isNull(_cursorIndexOfBizType) && _cursor.isNull(_cursorIndexOfIsFirst) && _cursor.isNull(_cursorIndexOfNumberOfIssues) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStartDateTimeStamp) && _cursor.isNull(_cursorIndexOfActiveDate) && _cursor.isNull(_cursorIndexOfActiveTimeStamp) && _cursor.isNull(_cursorIndexOfExtraSequence)) {
                _item = null;
              } else {
                final String _tmpId;
                // id is read with no null check, matching the insert side, which requires a
                // non-null id.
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
                // Nullable integer columns are read into boxed Integer values so that NULL stays
                // distinct from 0.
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
                // The three primitive columns are read directly with no null branch, mirroring how
                // the insert always binds a number for them.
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
                final int _tmpExtraSequence;
                _tmpExtraSequence = _cursor.getInt(_cursorIndexOfExtraSequence);
                // Constructor arguments follow the table's column order; adding or reordering a
                // column means changing this call, the insert SQL and its bind positions together.
                _item = new BeanExtensionCategoryInfo(_tmpId,_tmpCreator,_tmpCreateTime,_tmpUpdater,_tmpUpdateTime,_tmpDeleted,_tmpProjectId,_tmpLocation,_tmpCategoryId,_tmpPackageId,_tmpSequence,_tmpOnlineStatus,_tmpRelationType,_tmpDescription,_tmpShowVersion,_tmpBizType,_tmpIsFirst,_tmpNumberOfIssues,_tmpStartDate,_tmpEndDate,_tmpStartDateTimeStamp,_tmpActiveDate,_tmpActiveTimeStamp,_tmpExtraSequence);
              }
              final BeanBusinessRelationResourceContent _tmpBean;
              final String _tmpKey_1;
              // packageId is read again in this pass rather than reused from the first pass,
              // because the first pass stored only map keys, not per-row values.
              if (_cursor.isNull(_cursorIndexOfPackageId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfPackageId);
              }
              // A non-null key always exists in the map from the first pass, so get returns either
              // the filled relation or null when no package row with that id was found.
              if (_tmpKey_1 != null) {
                _tmpBean = _collectionMapPackage.get(_tmpKey_1);
              } else {
                _tmpBean = null;
              }
              // Each result pairs the row, possibly null, with its relation, possibly null;
              // callers must handle both being null.
              _result.add(new BeanExtensionRelationBusiness(_item,_tmpBean));
            }
            // Success is marked before returning; the inner finally closes the cursor and releases
            // the statement, then the outer finally ends the transaction, which commits.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // release returns the query object to Room's pool; it must not be used after this
            // point.
            _statement.release();
          }
        } finally {
          // Ends the transaction in every case; if any mapping step threw before success was
          // marked, nothing is committed.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking batch upsert. assertNotSuspendingTransaction checks that this non-suspending call is
  // not made from within a suspending Room transaction, where it could run on the wrong
  // connection.
  @Override
  public void insertExtensionCategories(final List<BeanExtensionCategoryInfo> beans) {
    __db.assertNotSuspendingTransaction();
    // All beans go in under one transaction, so if one insert throws, none of the batch is
    // committed.
    __db.beginTransaction();
    try {
      // Inserts each bean in list order using the single prepared INSERT OR REPLACE statement; a
      // later bean with the same id as an earlier one overwrites it.
      __insertionAdapterOfBeanExtensionCategoryInfo.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking batch delete with the same transaction pattern as the insert; beans are matched by id
  // alone, and the row count from handleMultiple is discarded.
  @Override
  public void deleteExtensionCategories(final List<BeanExtensionCategoryInfo> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per bean; ids that match no row simply delete zero rows.
      __deletionAdapterOfBeanExtensionCategoryInfo.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Fills each value of the map, keyed by BeanBusinessPackageInfo id, with that package and its
  // resource content list. Keys with no matching package row keep the null value the caller put
  // there. It is called from within the transaction opened by the suspending query.
  private void __fetchRelationshipBeanBusinessPackageInfoAsBeanBusinessRelationResourceContent(
      @NonNull final ArrayMap<String, BeanBusinessRelationResourceContent> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns without querying, which also avoids building an invalid IN ()
    // clause.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More keys than RoomDatabase.MAX_BIND_PARAMETER_CNT would exceed the bind-parameter limit, so
    // RelationUtil.recursiveFetchArrayMap splits the map into chunks within the limit and calls
    // this method on each. The false flag marks single-object values, which are copied back into
    // _map after each chunk.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipBeanBusinessPackageInfoAsBeanBusinessRelationResourceContent(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds the IN list with one placeholder per key: three keys give IN (?,?,?) and an argument
    // count of 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`creator`,`createTime`,`updater`,`updateTime`,`deleted`,`projectId`,`packageId`,`defaultText`,`activeDate`,`includeCountry`,`excludeCountry`,`sequence`,`status`,`categoryIds`,`categoryNames`,`statusDesc`,`payType`,`platform`,`payTypeName`,`payTypeCode`,`contentType`,`timeMode`,`showVersion`,`bizType`,`code`,`resource`,`thumbnail`,`otherResource`,`versionFlag`,`save`,`complete`,`click`,`isNew`,`isForYou`,`difficultyStarLevel`,`isGuess`,`coverPicture`,`detail`,`snapshot_id`,`snapshot_creator`,`snapshot_createTime`,`snapshot_updater`,`snapshot_updateTime`,`snapshot_deleted`,`snapshot_projectId`,`snapshot_code`,`snapshot_resource`,`snapshot_thumbnail`,`snapshot_otherResource`,`snapshot_typeDesc`,`snapshot_type`,`snapshot_version`,`snapshot_resourceContentIds`,`snapshot_resourceContentSnapshotList`,`snapshot_bizType` FROM `BeanBusinessPackageInfo` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set iteration order; every placeholder sits in the same IN list, so the
    // order of binding does not change which rows match.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // This cursor is also walked twice, once for content keys and once for building packages, with
    // a rewind between.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // getColumnIndex gives -1 when the id column is absent; the method then returns with every
      // map value still null, and the finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indexes 0 through 55 depend on the column order of the SELECT text above; reordering
      // that list without renumbering these would read the wrong columns.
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
      final int _cursorIndexOfSnapshotId = 39;
      final int _cursorIndexOfSnapshotCreator = 40;
      final int _cursorIndexOfSnapshotCreateTime = 41;
      final int _cursorIndexOfSnapshotUpdater = 42;
      final int _cursorIndexOfSnapshotUpdateTime = 43;
      final int _cursorIndexOfSnapshotDeleted = 44;
      final int _cursorIndexOfSnapshotProjectId = 45;
      final int _cursorIndexOfSnapshotCode = 46;
      final int _cursorIndexOfSnapshotResource = 47;
      final int _cursorIndexOfSnapshotThumbnail = 48;
      final int _cursorIndexOfSnapshotOtherResource = 49;
      final int _cursorIndexOfSnapshotTypeDesc = 50;
      final int _cursorIndexOfSnapshotType = 51;
      final int _cursorIndexOfSnapshotVersion = 52;
      final int _cursorIndexOfSnapshotResourceContentIds = 53;
      final int _cursorIndexOfSnapshotResourceContentSnapshotList = 54;
      final int _cursorIndexOfSnapshotBizType = 55;
      // Resource content lists are keyed by the package id column
      final ArrayMap<String, ArrayList<BeanResourceContentInfo>> _collectionResourceContentInfoList = new ArrayMap<String, ArrayList<BeanResourceContentInfo>>();
      // First pass collects package ids; containsKey keeps a list already present, so a repeated
      // id keeps a single shared list.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfId);
        }
        if (_tmpKey != null) {
          if (!_collectionResourceContentInfoList.containsKey(_tmpKey)) {
            _collectionResourceContentInfoList.put(_tmpKey, new ArrayList<BeanResourceContentInfo>());
          }
        }
      }
      // Rewinds so the second loop revisits every package row.
      _cursor.moveToPosition(-1);
      // Must run before the second pass, which attaches these lists; the called helper appends
      // items into them in place.
      __fetchRelationshipBeanResourceContentInfoAsBeanResourceContentInfo(_collectionResourceContentInfoList);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        // The key comes from the id column found by name, with no null check, and is then checked
        // against the caller's map.
        _tmpKey_1 = _cursor.getString(_itemKeyIndex);
        // Only ids present in the caller's map are written back; each of them was bound into the
        // IN list, so returned rows normally match.
        if (_map.containsKey(_tmpKey_1)) {
          final BeanBusinessPackageInfo _tmpBean;
          // The package maps to null only when all 56 columns, snapshot columns included, are
          // NULL.
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreator) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfUpdater) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfProjectId) && _cursor.isNull(_cursorIndexOfPackageId) && _cursor.isNull(_cursorIndexOfDefaultText) && _cursor.isNull(_cursorIndexOfActiveDate) && _cursor.isNull(_cursorIndexOfIncludeCountry) && _cursor.isNull(_cursorIndexOfExcludeCountry) && _cursor.isNull(_cursorIndexOfSequence) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfCategoryIds) && _cursor.isNull(_cursorIndexOfCategoryNames) && _cursor.isNull(_cursorIndexOfStatusDesc) && _cursor.isNull(_cursorIndexOfPayType) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfPayTypeName) && _cursor.isNull(_cursorIndexOfPayTypeCode) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfTimeMode) && _cursor.isNull(_cursorIndexOfShowVersion) && _cursor.isNull(_cursorIndexOfBizType) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfResource) && _cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfOtherResource) && _cursor.isNull(_cursorIndexOfVersionFlag) && _cursor.isNull(_cursorIndexOfSave) && _cursor.isNull(_cursorIndexOfComplete) && _cursor.isNull(_cursorIndexOfClick) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfIsForYou) && _cursor.isNull(_cursorIndexOfDifficultyStarLevel) && _cursor.isNull(_cursorIndexOfIsGuess) && _cursor.isNull(_cursorIndexOfCoverPicture) && _cursor.isNull(_cursorIndexOfDetail) && _cursor.isNull(_cursorIndexOfSnapshotId) && _cursor.isNull(_cursorIndexOfSnapshotCreator) && _cursor.isNull(_cursorIndexOfSnapshotCreateTime) && _cursor.isNull(_cursorIndexOfSnapshotUpdater) && _cursor.isNull(_cursorIndexOfSnapshotUpdateTime) && _cursor.isNull(_cursorIndexOfSnapshotDeleted) && _cursor.isNull(_cursorIndexOfSnapshotProjectId) && _cursor.isNull(_cursorIndexOfSnapshotCode) && _cursor.isNull(_cursorIndexOfSnapshotResource) && _cursor.isNull(_cursorIndexOfSnapshotThumbnail) && _cursor.isNull(_cursorIndexOfSnapshotOtherResource) && _cursor.isNull(_cursorIndexOfSnapshotTypeDesc) && _cursor.isNull(_cursorIndexOfSnapshotType) && _cursor.isNull(_cursorIndexOfSnapshotVersion) && _cursor.isNull(_cursorIndexOfSnapshotResourceContentIds) && _cursor.isNull(_cursorIndexOfSnapshotResourceContentSnapshotList) && _cursor.isNull(_cursorIndexOfSnapshotBizType)) {
            _tmpBean = null;
          } else {
            // Unlike the category item, this bean is built with a no-argument constructor and
            // setters, so each field is set one by one.
            final BeanBusinessPackageInfo _tmpBeanBusinessPackageInfoResult = new BeanBusinessPackageInfo();
            _tmpBeanBusinessPackageInfoResult.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _tmpBeanBusinessPackageInfoResult.setCreator(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setCreator(_cursor.getString(_cursorIndexOfCreator));
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpBeanBusinessPackageInfoResult.setCreateTime(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
            }
            if (_cursor.isNull(_cursorIndexOfUpdater)) {
              _tmpBeanBusinessPackageInfoResult.setUpdater(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setUpdater(_cursor.getString(_cursorIndexOfUpdater));
            }
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpBeanBusinessPackageInfoResult.setUpdateTime(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
            }
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmpBeanBusinessPackageInfoResult.setDeleted(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setDeleted(_cursor.getInt(_cursorIndexOfDeleted));
            }
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpBeanBusinessPackageInfoResult.setProjectId(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setProjectId(_cursor.getString(_cursorIndexOfProjectId));
            }
            if (_cursor.isNull(_cursorIndexOfPackageId)) {
              _tmpBeanBusinessPackageInfoResult.setPackageId(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setPackageId(_cursor.getString(_cursorIndexOfPackageId));
            }
            if (_cursor.isNull(_cursorIndexOfDefaultText)) {
              _tmpBeanBusinessPackageInfoResult.setDefaultText(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setDefaultText(_cursor.getString(_cursorIndexOfDefaultText));
            }
            if (_cursor.isNull(_cursorIndexOfActiveDate)) {
              _tmpBeanBusinessPackageInfoResult.setActiveDate(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setActiveDate(_cursor.getString(_cursorIndexOfActiveDate));
            }
            if (_cursor.isNull(_cursorIndexOfIncludeCountry)) {
              _tmpBeanBusinessPackageInfoResult.setIncludeCountry(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setIncludeCountry(_cursor.getString(_cursorIndexOfIncludeCountry));
            }
            if (_cursor.isNull(_cursorIndexOfExcludeCountry)) {
              _tmpBeanBusinessPackageInfoResult.setExcludeCountry(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setExcludeCountry(_cursor.getString(_cursorIndexOfExcludeCountry));
            }
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpBeanBusinessPackageInfoResult.setSequence(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpBeanBusinessPackageInfoResult.setStatus(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setStatus(_cursor.getString(_cursorIndexOfStatus));
            }
            if (_cursor.isNull(_cursorIndexOfCategoryIds)) {
              _tmpBeanBusinessPackageInfoResult.setCategoryIds(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setCategoryIds(_cursor.getString(_cursorIndexOfCategoryIds));
            }
            if (_cursor.isNull(_cursorIndexOfCategoryNames)) {
              _tmpBeanBusinessPackageInfoResult.setCategoryNames(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setCategoryNames(_cursor.getString(_cursorIndexOfCategoryNames));
            }
            if (_cursor.isNull(_cursorIndexOfStatusDesc)) {
              _tmpBeanBusinessPackageInfoResult.setStatusDesc(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setStatusDesc(_cursor.getString(_cursorIndexOfStatusDesc));
            }
            if (_cursor.isNull(_cursorIndexOfPayType)) {
              _tmpBeanBusinessPackageInfoResult.setPayType(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setPayType(_cursor.getString(_cursorIndexOfPayType));
            }
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmpBeanBusinessPackageInfoResult.setPlatform(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setPlatform(_cursor.getString(_cursorIndexOfPlatform));
            }
            if (_cursor.isNull(_cursorIndexOfPayTypeName)) {
              _tmpBeanBusinessPackageInfoResult.setPayTypeName(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setPayTypeName(_cursor.getString(_cursorIndexOfPayTypeName));
            }
            if (_cursor.isNull(_cursorIndexOfPayTypeCode)) {
              _tmpBeanBusinessPackageInfoResult.setPayTypeCode(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setPayTypeCode(_cursor.getString(_cursorIndexOfPayTypeCode));
            }
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpBeanBusinessPackageInfoResult.setContentType(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setContentType(_cursor.getString(_cursorIndexOfContentType));
            }
            if (_cursor.isNull(_cursorIndexOfTimeMode)) {
              _tmpBeanBusinessPackageInfoResult.setTimeMode(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setTimeMode(_cursor.getString(_cursorIndexOfTimeMode));
            }
            if (_cursor.isNull(_cursorIndexOfShowVersion)) {
              _tmpBeanBusinessPackageInfoResult.setShowVersion(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setShowVersion(_cursor.getString(_cursorIndexOfShowVersion));
            }
            if (_cursor.isNull(_cursorIndexOfBizType)) {
              _tmpBeanBusinessPackageInfoResult.setBizType(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setBizType(_cursor.getString(_cursorIndexOfBizType));
            }
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpBeanBusinessPackageInfoResult.setCode(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setCode(_cursor.getString(_cursorIndexOfCode));
            }
            if (_cursor.isNull(_cursorIndexOfResource)) {
              _tmpBeanBusinessPackageInfoResult.setResource(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setResource(_cursor.getString(_cursorIndexOfResource));
            }
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpBeanBusinessPackageInfoResult.setThumbnail(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
            }
            if (_cursor.isNull(_cursorIndexOfOtherResource)) {
              _tmpBeanBusinessPackageInfoResult.setOtherResource(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setOtherResource(_cursor.getString(_cursorIndexOfOtherResource));
            }
            if (_cursor.isNull(_cursorIndexOfVersionFlag)) {
              _tmpBeanBusinessPackageInfoResult.setVersionFlag(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setVersionFlag(_cursor.getString(_cursorIndexOfVersionFlag));
            }
            // save, complete, click, isNew and isForYou are read with getInt and no null branch,
            // so their setters always receive a number.
            _tmpBeanBusinessPackageInfoResult.setSave(_cursor.getInt(_cursorIndexOfSave));
            _tmpBeanBusinessPackageInfoResult.setComplete(_cursor.getInt(_cursorIndexOfComplete));
            _tmpBeanBusinessPackageInfoResult.setClick(_cursor.getInt(_cursorIndexOfClick));
            _tmpBeanBusinessPackageInfoResult.setIsNew(_cursor.getInt(_cursorIndexOfIsNew));
            _tmpBeanBusinessPackageInfoResult.setIsForYou(_cursor.getInt(_cursorIndexOfIsForYou));
            if (_cursor.isNull(_cursorIndexOfDifficultyStarLevel)) {
              _tmpBeanBusinessPackageInfoResult.setDifficultyStarLevel(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setDifficultyStarLevel(_cursor.getString(_cursorIndexOfDifficultyStarLevel));
            }
            _tmpBeanBusinessPackageInfoResult.setIsGuess(_cursor.getInt(_cursorIndexOfIsGuess));
            if (_cursor.isNull(_cursorIndexOfCoverPicture)) {
              _tmpBeanBusinessPackageInfoResult.setCoverPicture(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setCoverPicture(_cursor.getString(_cursorIndexOfCoverPicture));
            }
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmpBeanBusinessPackageInfoResult.setDetail(null);
            } else {
              _tmpBeanBusinessPackageInfoResult.setDetail(_cursor.getString(_cursorIndexOfDetail));
            }
            // Snapshot fields come from the 17 columns prefixed snapshot_ in the same row. The
            // snapshot is null only when all of them are NULL, so a single non-null prefixed
            // column is enough to produce a snapshot object.
            final BeanPackageSnapshotInfo _tmpPackageSnapshot;
            if (_cursor.isNull(_cursorIndexOfSnapshotId) && _cursor.isNull(_cursorIndexOfSnapshotCreator) && _cursor.isNull(_cursorIndexOfSnapshotCreateTime) && _cursor.isNull(_cursorIndexOfSnapshotUpdater) && _cursor.isNull(_cursorIndexOfSnapshotUpdateTime) && _cursor.isNull(_cursorIndexOfSnapshotDeleted) && _cursor.isNull(_cursorIndexOfSnapshotProjectId) && _cursor.isNull(_cursorIndexOfSnapshotCode) && _cursor.isNull(_cursorIndexOfSnapshotResource) && _cursor.isNull(_cursorIndexOfSnapshotThumbnail) && _cursor.isNull(_cursorIndexOfSnapshotOtherResource) && _cursor.isNull(_cursorIndexOfSnapshotTypeDesc) && _cursor.isNull(_cursorIndexOfSnapshotType) && _cursor.isNull(_cursorIndexOfSnapshotVersion) && _cursor.isNull(_cursorIndexOfSnapshotResourceContentIds) && _cursor.isNull(_cursorIndexOfSnapshotResourceContentSnapshotList) && _cursor.isNull(_cursorIndexOfSnapshotBizType)) {
              _tmpPackageSnapshot = null;
            } else {
              final String _tmpId;
              // The snapshot id is read with no null check, unlike the other snapshot text
              // columns.
              _tmpId = _cursor.getString(_cursorIndexOfSnapshotId);
              final String _tmpCreator;
              if (_cursor.isNull(_cursorIndexOfSnapshotCreator)) {
                _tmpCreator = null;
              } else {
                _tmpCreator = _cursor.getString(_cursorIndexOfSnapshotCreator);
              }
              final String _tmpCreateTime;
              if (_cursor.isNull(_cursorIndexOfSnapshotCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = _cursor.getString(_cursorIndexOfSnapshotCreateTime);
              }
              final String _tmpUpdater;
              if (_cursor.isNull(_cursorIndexOfSnapshotUpdater)) {
                _tmpUpdater = null;
              } else {
                _tmpUpdater = _cursor.getString(_cursorIndexOfSnapshotUpdater);
              }
              final String _tmpUpdateTime;
              if (_cursor.isNull(_cursorIndexOfSnapshotUpdateTime)) {
                _tmpUpdateTime = null;
              } else {
                _tmpUpdateTime = _cursor.getString(_cursorIndexOfSnapshotUpdateTime);
              }
              final Integer _tmpDeleted;
              if (_cursor.isNull(_cursorIndexOfSnapshotDeleted)) {
                _tmpDeleted = null;
              } else {
                _tmpDeleted = _cursor.getInt(_cursorIndexOfSnapshotDeleted);
              }
              final String _tmpProjectId;
              if (_cursor.isNull(_cursorIndexOfSnapshotProjectId)) {
                _tmpProjectId = null;
              } else {
                _tmpProjectId = _cursor.getString(_cursorIndexOfSnapshotProjectId);
              }
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfSnapshotCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfSnapshotCode);
              }
              final String _tmpResource;
              if (_cursor.isNull(_cursorIndexOfSnapshotResource)) {
                _tmpResource = null;
              } else {
                _tmpResource = _cursor.getString(_cursorIndexOfSnapshotResource);
              }
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfSnapshotThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfSnapshotThumbnail);
              }
              final String _tmpOtherResource;
              if (_cursor.isNull(_cursorIndexOfSnapshotOtherResource)) {
                _tmpOtherResource = null;
              } else {
                _tmpOtherResource = _cursor.getString(_cursorIndexOfSnapshotOtherResource);
              }
              final String _tmpTypeDesc;
              if (_cursor.isNull(_cursorIndexOfSnapshotTypeDesc)) {
                _tmpTypeDesc = null;
              } else {
                _tmpTypeDesc = _cursor.getString(_cursorIndexOfSnapshotTypeDesc);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfSnapshotType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfSnapshotType);
              }
              final String _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfSnapshotVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getString(_cursorIndexOfSnapshotVersion);
              }
              final String _tmpResourceContentIds;
              if (_cursor.isNull(_cursorIndexOfSnapshotResourceContentIds)) {
                _tmpResourceContentIds = null;
              } else {
                _tmpResourceContentIds = _cursor.getString(_cursorIndexOfSnapshotResourceContentIds);
              }
              final String _tmpResourceContentSnapshotList;
              if (_cursor.isNull(_cursorIndexOfSnapshotResourceContentSnapshotList)) {
                _tmpResourceContentSnapshotList = null;
              } else {
                _tmpResourceContentSnapshotList = _cursor.getString(_cursorIndexOfSnapshotResourceContentSnapshotList);
              }
              final String _tmpBizType;
              if (_cursor.isNull(_cursorIndexOfSnapshotBizType)) {
                _tmpBizType = null;
              } else {
                _tmpBizType = _cursor.getString(_cursorIndexOfSnapshotBizType);
              }
              _tmpPackageSnapshot = new BeanPackageSnapshotInfo(_tmpId,_tmpCreator,_tmpCreateTime,_tmpUpdater,_tmpUpdateTime,_tmpDeleted,_tmpProjectId,_tmpCode,_tmpResource,_tmpThumbnail,_tmpOtherResource,_tmpTypeDesc,_tmpType,_tmpVersion,_tmpResourceContentIds,_tmpResourceContentSnapshotList,_tmpBizType);
            }
            // The snapshot, possibly null, is attached only after all plain fields are set.
            _tmpBeanBusinessPackageInfoResult.setPackageSnapshot(_tmpPackageSnapshot);
            _tmpBean = _tmpBeanBusinessPackageInfoResult;
          }
          final ArrayList<BeanResourceContentInfo> _tmpResourceContentInfoCollection;
          final String _tmpKey_2;
          // The id is read a second time, this time with a null check, to pick the content list
          // gathered in the first pass.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
          }
          // A non-null id was added as a key in the first pass, so get returns that package's
          // list, empty if no content rows matched; a null id gets a fresh empty list.
          if (_tmpKey_2 != null) {
            _tmpResourceContentInfoCollection = _collectionResourceContentInfoList.get(_tmpKey_2);
          } else {
            _tmpResourceContentInfoCollection = new ArrayList<BeanResourceContentInfo>();
          }
          // Replaces the caller's null placeholder with the filled relation; if two package rows
          // share an id, the later row's relation is the one kept.
          _map.put(_tmpKey_1, new BeanBusinessRelationResourceContent(_tmpBean,_tmpResourceContentInfoCollection));
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return when the id column is
      // missing.
      _cursor.close();
    }
  }

  // Appends BeanResourceContentInfo rows to the list keyed by each row's businessPackageId. The
  // lists belong to the caller and are changed in place, so the caller sees the new items without
  // anything being returned.
  private void __fetchRelationshipBeanResourceContentInfoAsBeanResourceContentInfo(
      @NonNull final ArrayMap<String, ArrayList<BeanResourceContentInfo>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // The true flag marks collection values: each chunk shares the same list objects with _map, so
    // items added during a chunk are already visible to the caller.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipBeanResourceContentInfoAsBeanResourceContentInfo(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches content rows through businessPackageId, so the keys passed in must be
    // BeanBusinessPackageInfo ids, as the package helper supplies.
    _stringBuilder.append("SELECT `id`,`creator`,`createTime`,`updater`,`updateTime`,`deleted`,`businessPackageId`,`packageId`,`contentId`,`sequence`,`payTypeCode`,`payType`,`defaultText`,`extInfo`,`bizType`,`projectId`,`code`,`resource`,`thumbnail`,`otherResource`,`deleteFlag`,`caiZhiMoShi`,`caiZhiMoShiDesc`,`status`,`isGuess`,`contentSnapshot_id`,`contentSnapshot_creator`,`contentSnapshot_createTime`,`contentSnapshot_updater`,`contentSnapshot_updateTime`,`contentSnapshot_deleted`,`contentSnapshot_projectId`,`contentSnapshot_code`,`contentSnapshot_resource`,`contentSnapshot_thumbnail`,`contentSnapshot_otherResource`,`contentSnapshot_version`,`contentSnapshot_type`,`contentSnapshot_innerTag`,`contentSnapshot_copyright`,`contentSnapshot_aiPath`,`contentSnapshot_psdPath`,`contentSnapshot_resourceWidth`,`contentSnapshot_resourceHeight` FROM `BeanResourceContentInfo` WHERE `businessPackageId` IN (");
    final int _inputSize = __mapKeySet.size();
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
    // A single pass is made over this cursor, and no rewind follows.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The grouping key is found by name as businessPackageId; if absent the method returns and
      // every list stays as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "businessPackageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // As in the package helper, these fixed indexes rely on the order of the SELECT text above.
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
      final int _cursorIndexOfContentSnapshotId = 25;
      final int _cursorIndexOfContentSnapshotCreator = 26;
      final int _cursorIndexOfContentSnapshotCreateTime = 27;
      final int _cursorIndexOfContentSnapshotUpdater = 28;
      final int _cursorIndexOfContentSnapshotUpdateTime = 29;
      final int _cursorIndexOfContentSnapshotDeleted = 30;
      final int _cursorIndexOfContentSnapshotProjectId = 31;
      final int _cursorIndexOfContentSnapshotCode = 32;
      final int _cursorIndexOfContentSnapshotResource = 33;
      final int _cursorIndexOfContentSnapshotThumbnail = 34;
      final int _cursorIndexOfContentSnapshotOtherResource = 35;
      final int _cursorIndexOfContentSnapshotVersion = 36;
      final int _cursorIndexOfContentSnapshotType = 37;
      final int _cursorIndexOfContentSnapshotInnerTag = 38;
      final int _cursorIndexOfContentSnapshotCopyright = 39;
      final int _cursorIndexOfContentSnapshotAiPath = 40;
      final int _cursorIndexOfContentSnapshotPsdPath = 41;
      final int _cursorIndexOfContentSnapshotResourceWidth = 42;
      final int _cursorIndexOfContentSnapshotResourceHeight = 43;
      // Each row is appended to its package's list in cursor order; the SQL has no ORDER BY, so
      // the item order within a list is whatever SQLite returns.
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<BeanResourceContentInfo> _tmpRelation = _map.get(_tmpKey);
          // Rows whose key has no list in the map are skipped rather than creating a new entry.
          if (_tmpRelation != null) {
            final BeanContentSnapshotInfo _tmpContentSnapshot;
            // The content snapshot is null only when all 19 columns prefixed contentSnapshot_ are
            // NULL.
            if (_cursor.isNull(_cursorIndexOfContentSnapshotId) && _cursor.isNull(_cursorIndexOfContentSnapshotCreator) && _cursor.isNull(_cursorIndexOfContentSnapshotCreateTime) && _cursor.isNull(_cursorIndexOfContentSnapshotUpdater) && _cursor.isNull(_cursorIndexOfContentSnapshotUpdateTime) && _cursor.isNull(_cursorIndexOfContentSnapshotDeleted) && _cursor.isNull(_cursorIndexOfContentSnapshotProjectId) && _cursor.isNull(_cursorIndexOfContentSnapshotCode) && _cursor.isNull(_cursorIndexOfContentSnapshotResource) && _cursor.isNull(_cursorIndexOfContentSnapshotThumbnail) && _cursor.isNull(_cursorIndexOfContentSnapshotOtherResource) && _cursor.isNull(_cursorIndexOfContentSnapshotVersion) && _cursor.isNull(_cursorIndexOfContentSnapshotType) && _cursor.isNull(_cursorIndexOfContentSnapshotInnerTag) && _cursor.isNull(_cursorIndexOfContentSnapshotCopyright) && _cursor.isNull(_cursorIndexOfContentSnapshotAiPath) && _cursor.isNull(_cursorIndexOfContentSnapshotPsdPath) && _cursor.isNull(_cursorIndexOfContentSnapshotResourceWidth) && _cursor.isNull(_cursorIndexOfContentSnapshotResourceHeight)) {
              _tmpContentSnapshot = null;
            } else {
              final String _tmpId;
              // This snapshot id is null-checked, unlike the package snapshot id, so a content
              // snapshot can carry a null id.
              if (_cursor.isNull(_cursorIndexOfContentSnapshotId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfContentSnapshotId);
              }
              final String _tmpCreator;
              if (_cursor.isNull(_cursorIndexOfContentSnapshotCreator)) {
                _tmpCreator = null;
              } else {
                _tmpCreator = _cursor.getString(_cursorIndexOfContentSnapshotCreator);
              }
              final String _tmpCreateTime;
              if (_cursor.isNull(_cursorIndexOfContentSnapshotCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = _cursor.getString(_cursorIndexOfContentSnapshotCreateTime);
              }
              final String _tmpUpdater;
              if (_cursor.isNull(_cursorIndexOfContentSnapshotUpdater)) {
                _tmpUpdater = null;
              } else {
                _tmpUpdater = _cursor.getString(_cursorIndexOfContentSnapshotUpdater);
              }
              final String _tmpUpdateTime;
              if (_cursor.isNull(_cursorIndexOfContentSnapshotUpdateTime)) {
                _tmpUpdateTime = null;
              } else {
                _tmpUpdateTime = _cursor.getString(_cursorIndexOfContentSnapshotUpdateTime);
              }
              final Integer _tmpDeleted;
              if (_cursor.isNull(_cursorIndexOfContentSnapshotDeleted)) {
                _tmpDeleted = null;
              } else {
                _tmpDeleted = _cursor.getInt(_cursorIndexOfContentSnapshotDeleted);
              }
              final String _tmpProjectId;
              if (_cursor.isNull(_cursorIndexOfContentSnapshotProjectId)) {
                _tmpProjectId = null;
              } else {
                _tmpProjectId = _cursor.getString(_cursorIndexOfContentSnapshotProjectId);
              }
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfContentSnapshotCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfContentSnapshotCode);
              }
              final String _tmpResource;
              if (_cursor.isNull(_cursorIndexOfContentSnapshotResource)) {
                _tmpResource = null;
              } else {
                _tmpResource = _cursor.getString(_cursorIndexOfContentSnapshotResource);
              }
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfContentSnapshotThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfContentSnapshotThumbnail);
              }
              final String _tmpOtherResource;
              if (_cursor.isNull(_cursorIndexOfContentSnapshotOtherResource)) {
                _tmpOtherResource = null;
              } else {
                _tmpOtherResource = _cursor.getString(_cursorIndexOfContentSnapshotOtherResource);
              }
              final String _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfContentSnapshotVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getString(_cursorIndexOfContentSnapshotVersion);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfContentSnapshotType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfContentSnapshotType);
              }
              final String _tmpInnerTag;
              if (_cursor.isNull(_cursorIndexOfContentSnapshotInnerTag)) {
                _tmpInnerTag = null;
              } else {
                _tmpInnerTag = _cursor.getString(_cursorIndexOfContentSnapshotInnerTag);
              }
              final Integer _tmpCopyright;
              if (_cursor.isNull(_cursorIndexOfContentSnapshotCopyright)) {
                _tmpCopyright = null;
              } else {
                _tmpCopyright = _cursor.getInt(_cursorIndexOfContentSnapshotCopyright);
              }
              final String _tmpAiPath;
              if (_cursor.isNull(_cursorIndexOfContentSnapshotAiPath)) {
                _tmpAiPath = null;
              } else {
                _tmpAiPath = _cursor.getString(_cursorIndexOfContentSnapshotAiPath);
              }
              final String _tmpPsdPath;
              if (_cursor.isNull(_cursorIndexOfContentSnapshotPsdPath)) {
                _tmpPsdPath = null;
              } else {
                _tmpPsdPath = _cursor.getString(_cursorIndexOfContentSnapshotPsdPath);
              }
              // Width and height are read with getFloat into boxed Float values, so NULL stays
              // distinct from 0.0.
              final Float _tmpResourceWidth;
              if (_cursor.isNull(_cursorIndexOfContentSnapshotResourceWidth)) {
                _tmpResourceWidth = null;
              } else {
                _tmpResourceWidth = _cursor.getFloat(_cursorIndexOfContentSnapshotResourceWidth);
              }
              final Float _tmpResourceHeight;
              if (_cursor.isNull(_cursorIndexOfContentSnapshotResourceHeight)) {
                _tmpResourceHeight = null;
              } else {
                _tmpResourceHeight = _cursor.getFloat(_cursorIndexOfContentSnapshotResourceHeight);
              }
              _tmpContentSnapshot = new BeanContentSnapshotInfo(_tmpId,_tmpCreator,_tmpCreateTime,_tmpUpdater,_tmpUpdateTime,_tmpDeleted,_tmpProjectId,_tmpCode,_tmpResource,_tmpThumbnail,_tmpOtherResource,_tmpVersion,_tmpType,_tmpInnerTag,_tmpCopyright,_tmpAiPath,_tmpPsdPath,_tmpResourceWidth,_tmpResourceHeight);
            }
            // Built through setters like the package bean; the snapshot is attached at the end.
            final BeanResourceContentInfo _beanResourceContentInfoResult = new BeanResourceContentInfo();
            // The content id is read with no null check.
            _beanResourceContentInfoResult.setId(_cursor.getString(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfCreator)) {
              _beanResourceContentInfoResult.setCreator(null);
            } else {
              _beanResourceContentInfoResult.setCreator(_cursor.getString(_cursorIndexOfCreator));
            }
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _beanResourceContentInfoResult.setCreateTime(null);
            } else {
              _beanResourceContentInfoResult.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
            }
            if (_cursor.isNull(_cursorIndexOfUpdater)) {
              _beanResourceContentInfoResult.setUpdater(null);
            } else {
              _beanResourceContentInfoResult.setUpdater(_cursor.getString(_cursorIndexOfUpdater));
            }
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _beanResourceContentInfoResult.setUpdateTime(null);
            } else {
              _beanResourceContentInfoResult.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
            }
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _beanResourceContentInfoResult.setDeleted(null);
            } else {
              _beanResourceContentInfoResult.setDeleted(_cursor.getInt(_cursorIndexOfDeleted));
            }
            if (_cursor.isNull(_cursorIndexOfBusinessPackageId)) {
              _beanResourceContentInfoResult.setBusinessPackageId(null);
            } else {
              _beanResourceContentInfoResult.setBusinessPackageId(_cursor.getString(_cursorIndexOfBusinessPackageId));
            }
            if (_cursor.isNull(_cursorIndexOfPackageId)) {
              _beanResourceContentInfoResult.setPackageId(null);
            } else {
              _beanResourceContentInfoResult.setPackageId(_cursor.getString(_cursorIndexOfPackageId));
            }
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _beanResourceContentInfoResult.setContentId(null);
            } else {
              _beanResourceContentInfoResult.setContentId(_cursor.getString(_cursorIndexOfContentId));
            }
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _beanResourceContentInfoResult.setSequence(null);
            } else {
              _beanResourceContentInfoResult.setSequence(_cursor.getInt(_cursorIndexOfSequence));
            }
            if (_cursor.isNull(_cursorIndexOfPayTypeCode)) {
              _beanResourceContentInfoResult.setPayTypeCode(null);
            } else {
              _beanResourceContentInfoResult.setPayTypeCode(_cursor.getString(_cursorIndexOfPayTypeCode));
            }
            if (_cursor.isNull(_cursorIndexOfPayType)) {
              _beanResourceContentInfoResult.setPayType(null);
            } else {
              _beanResourceContentInfoResult.setPayType(_cursor.getString(_cursorIndexOfPayType));
            }
            if (_cursor.isNull(_cursorIndexOfDefaultText)) {
              _beanResourceContentInfoResult.setDefaultText(null);
            } else {
              _beanResourceContentInfoResult.setDefaultText(_cursor.getString(_cursorIndexOfDefaultText));
            }
            if (_cursor.isNull(_cursorIndexOfExtInfo)) {
              _beanResourceContentInfoResult.setExtInfo(null);
            } else {
              _beanResourceContentInfoResult.setExtInfo(_cursor.getString(_cursorIndexOfExtInfo));
            }
            if (_cursor.isNull(_cursorIndexOfBizType)) {
              _beanResourceContentInfoResult.setBizType(null);
            } else {
              _beanResourceContentInfoResult.setBizType(_cursor.getString(_cursorIndexOfBizType));
            }
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _beanResourceContentInfoResult.setProjectId(null);
            } else {
              _beanResourceContentInfoResult.setProjectId(_cursor.getString(_cursorIndexOfProjectId));
            }
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _beanResourceContentInfoResult.setCode(null);
            } else {
              _beanResourceContentInfoResult.setCode(_cursor.getString(_cursorIndexOfCode));
            }
            if (_cursor.isNull(_cursorIndexOfResource)) {
              _beanResourceContentInfoResult.setResource(null);
            } else {
              _beanResourceContentInfoResult.setResource(_cursor.getString(_cursorIndexOfResource));
            }
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _beanResourceContentInfoResult.setThumbnail(null);
            } else {
              _beanResourceContentInfoResult.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
            }
            if (_cursor.isNull(_cursorIndexOfOtherResource)) {
              _beanResourceContentInfoResult.setOtherResource(null);
            } else {
              _beanResourceContentInfoResult.setOtherResource(_cursor.getString(_cursorIndexOfOtherResource));
            }
            if (_cursor.isNull(_cursorIndexOfDeleteFlag)) {
              _beanResourceContentInfoResult.setDeleteFlag(null);
            } else {
              _beanResourceContentInfoResult.setDeleteFlag(_cursor.getString(_cursorIndexOfDeleteFlag));
            }
            if (_cursor.isNull(_cursorIndexOfCaiZhiMoShi)) {
              _beanResourceContentInfoResult.setCaiZhiMoShi(null);
            } else {
              _beanResourceContentInfoResult.setCaiZhiMoShi(_cursor.getString(_cursorIndexOfCaiZhiMoShi));
            }
            if (_cursor.isNull(_cursorIndexOfCaiZhiMoShiDesc)) {
              _beanResourceContentInfoResult.setCaiZhiMoShiDesc(null);
            } else {
              _beanResourceContentInfoResult.setCaiZhiMoShiDesc(_cursor.getString(_cursorIndexOfCaiZhiMoShiDesc));
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _beanResourceContentInfoResult.setStatus(null);
            } else {
              _beanResourceContentInfoResult.setStatus(_cursor.getString(_cursorIndexOfStatus));
            }
            // isGuess is read with getInt and no null branch, so the setter always receives a
            // number.
            _beanResourceContentInfoResult.setIsGuess(_cursor.getInt(_cursorIndexOfIsGuess));
            _beanResourceContentInfoResult.setContentSnapshot(_tmpContentSnapshot);
            // Appending to the shared list is what makes the item visible to the package helper,
            // which attaches this same list to its relation.
            _tmpRelation.add(_beanResourceContentInfoResult);
          }
        }
      }
    } finally {
      // Closes the cursor on every exit path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }
}
