/*
 * Implements BusinessPackageDao for Room by turning each BeanBusinessPackageInfo into one INSERT
 * OR REPLACE row of 56 columns. The constructor builds an insertion adapter that holds the SQL
 * text and a bind step, which maps bean getters to placeholders in column order and flattens the
 * nested package snapshot into the snapshot_ columns. insertPackages hands the whole list to that
 * adapter inside a single database transaction, so the batch is stored together or not at all. The
 * adapter and the database handle are created once and shared by every later insert call.
 */
package com.obtetro.coloringbynumber.dbroom.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtetro.coloringbynumber.bean.BeanBusinessPackageInfo;
import com.obtetro.coloringbynumber.bean.BeanPackageSnapshotInfo;

import java.util.Collections;
import java.util.List;

public final class BusinessPackageDaoImpl implements BusinessPackageDao {
  /**
   * Database handle used to open, mark and close the transaction around each batch insert; the
   * insertion adapter is built on the same instance.
   */
  private final RoomDatabase __db;

  /**
   * Holds the SQL text and binding rules for one entity; one adapter instance serves every row of
   * every insertPackages call.
   */
  private final EntityInsertionAdapter<BeanBusinessPackageInfo> __insertionAdapterOfBeanBusinessPackageInfo;

  public BusinessPackageDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous subclass: Room's adapter takes the statement text from createQuery and then calls
    // bind once per entity before executing each insert.
    this.__insertionAdapterOfBeanBusinessPackageInfo = new EntityInsertionAdapter<BeanBusinessPackageInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row whose key conflicts with an existing one is replaced, so
        // re-inserting a package with the same key overwrites all 56 columns, and a field that is
        // null on the new bean becomes NULL in the row rather than keeping the old value. The
        // column order fixes the meaning of each bind index below: id is 1, detail is 39, and the
        // 17 snapshot_ columns take 40 through 56.
        return "INSERT OR REPLACE INTO `BeanBusinessPackageInfo` (`id`,`creator`,`createTime`,`updater`,`updateTime`,`deleted`,`projectId`,`packageId`,`defaultText`,`activeDate`,`includeCountry`,`excludeCountry`,`sequence`,`status`,`categoryIds`,`categoryNames`,`statusDesc`,`payType`,`platform`,`payTypeName`,`payTypeCode`,`contentType`,`timeMode`,`showVersion`,`bizType`,`code`,`resource`,`thumbnail`,`otherResource`,`versionFlag`,`save`,`complete`,`click`,`isNew`,`isForYou`,`difficultyStarLevel`,`isGuess`,`coverPicture`,`detail`,`snapshot_id`,`snapshot_creator`,`snapshot_createTime`,`snapshot_updater`,`snapshot_updateTime`,`snapshot_deleted`,`snapshot_projectId`,`snapshot_code`,`snapshot_resource`,`snapshot_thumbnail`,`snapshot_otherResource`,`snapshot_typeDesc`,`snapshot_type`,`snapshot_version`,`snapshot_resourceContentIds`,`snapshot_resourceContentSnapshotList`,`snapshot_bizType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one bean onto the statement; each nullable getter has an explicit bindNull branch,
      // so every index from 1 to 56 is set for every row and no value from the previously inserted
      // bean can remain bound.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BeanBusinessPackageInfo value) {
        // id is bound with no null branch, unlike the optional fields, so a null id is not turned
        // into NULL here as the other fields are.
        statement.bindString(1, value.getId());
        if (value.getCreator() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCreator());
        }
        if (value.getCreateTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCreateTime());
        }
        if (value.getUpdater() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getUpdater());
        }
        if (value.getUpdateTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getUpdateTime());
        }
        // deleted is bound as an integer rather than text, and a null value becomes SQL NULL, not
        // 0.
        if (value.getDeleted() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getDeleted());
        }
        if (value.getProjectId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getProjectId());
        }
        if (value.getPackageId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPackageId());
        }
        if (value.getDefaultText() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getDefaultText());
        }
        if (value.getActiveDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getActiveDate());
        }
        if (value.getIncludeCountry() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getIncludeCountry());
        }
        if (value.getExcludeCountry() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getExcludeCountry());
        }
        // sequence is stored as an integer, so ordering on this column is numeric rather than text
        // order: 9 sorts below 10.
        if (value.getSequence() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getSequence());
        }
        if (value.getStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getStatus());
        }
        if (value.getCategoryIds() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getCategoryIds());
        }
        if (value.getCategoryNames() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getCategoryNames());
        }
        if (value.getStatusDesc() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getStatusDesc());
        }
        if (value.getPayType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getPayType());
        }
        if (value.getPlatform() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getPlatform());
        }
        if (value.getPayTypeName() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getPayTypeName());
        }
        if (value.getPayTypeCode() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getPayTypeCode());
        }
        if (value.getContentType() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getContentType());
        }
        if (value.getTimeMode() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, value.getTimeMode());
        }
        if (value.getShowVersion() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, value.getShowVersion());
        }
        if (value.getBizType() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getBizType());
        }
        if (value.getCode() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, value.getCode());
        }
        if (value.getResource() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getResource());
        }
        if (value.getThumbnail() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getThumbnail());
        }
        if (value.getOtherResource() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getOtherResource());
        }
        if (value.getVersionFlag() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, value.getVersionFlag());
        }
        // Columns 31 to 35 and 37 are bound straight from their getters with no null branch, so
        // this adapter writes a number into each of them.
        statement.bindLong(31, value.getSave());
        statement.bindLong(32, value.getComplete());
        statement.bindLong(33, value.getClick());
        statement.bindLong(34, value.isNew());
        statement.bindLong(35, value.isForYou());
        if (value.getDifficultyStarLevel() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, value.getDifficultyStarLevel());
        }
        statement.bindLong(37, value.isGuess());
        if (value.getCoverPicture() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, value.getCoverPicture());
        }
        if (value.getDetail() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, value.getDetail());
        }
        // The snapshot is an embedded object whose fields are stored in this same row under the
        // snapshot_ columns 40 to 56.
        final BeanPackageSnapshotInfo _tmpPackageSnapshot = value.getPackageSnapshot();
        if (_tmpPackageSnapshot != null) {
          // In a present snapshot the id is bound with no null check, while its other 16 fields
          // keep the null-to-NULL pattern.
          statement.bindString(40, _tmpPackageSnapshot.getId());
          if (_tmpPackageSnapshot.getCreator() == null) {
            statement.bindNull(41);
          } else {
            statement.bindString(41, _tmpPackageSnapshot.getCreator());
          }
          if (_tmpPackageSnapshot.getCreateTime() == null) {
            statement.bindNull(42);
          } else {
            statement.bindString(42, _tmpPackageSnapshot.getCreateTime());
          }
          if (_tmpPackageSnapshot.getUpdater() == null) {
            statement.bindNull(43);
          } else {
            statement.bindString(43, _tmpPackageSnapshot.getUpdater());
          }
          if (_tmpPackageSnapshot.getUpdateTime() == null) {
            statement.bindNull(44);
          } else {
            statement.bindString(44, _tmpPackageSnapshot.getUpdateTime());
          }
          // As with the package's own deleted flag, this is the only snapshot field bound as an
          // integer.
          if (_tmpPackageSnapshot.getDeleted() == null) {
            statement.bindNull(45);
          } else {
            statement.bindLong(45, _tmpPackageSnapshot.getDeleted());
          }
          if (_tmpPackageSnapshot.getProjectId() == null) {
            statement.bindNull(46);
          } else {
            statement.bindString(46, _tmpPackageSnapshot.getProjectId());
          }
          if (_tmpPackageSnapshot.getCode() == null) {
            statement.bindNull(47);
          } else {
            statement.bindString(47, _tmpPackageSnapshot.getCode());
          }
          if (_tmpPackageSnapshot.getResource() == null) {
            statement.bindNull(48);
          } else {
            statement.bindString(48, _tmpPackageSnapshot.getResource());
          }
          if (_tmpPackageSnapshot.getThumbnail() == null) {
            statement.bindNull(49);
          } else {
            statement.bindString(49, _tmpPackageSnapshot.getThumbnail());
          }
          if (_tmpPackageSnapshot.getOtherResource() == null) {
            statement.bindNull(50);
          } else {
            statement.bindString(50, _tmpPackageSnapshot.getOtherResource());
          }
          if (_tmpPackageSnapshot.getTypeDesc() == null) {
            statement.bindNull(51);
          } else {
            statement.bindString(51, _tmpPackageSnapshot.getTypeDesc());
          }
          if (_tmpPackageSnapshot.getType() == null) {
            statement.bindNull(52);
          } else {
            statement.bindString(52, _tmpPackageSnapshot.getType());
          }
          if (_tmpPackageSnapshot.getVersion() == null) {
            statement.bindNull(53);
          } else {
            statement.bindString(53, _tmpPackageSnapshot.getVersion());
          }
          if (_tmpPackageSnapshot.getResourceContentIds() == null) {
            statement.bindNull(54);
          } else {
            statement.bindString(54, _tmpPackageSnapshot.getResourceContentIds());
          }
          if (_tmpPackageSnapshot.getResourceContentSnapshotList() == null) {
            statement.bindNull(55);
          } else {
            statement.bindString(55, _tmpPackageSnapshot.getResourceContentSnapshotList());
          }
          if (_tmpPackageSnapshot.getBizType() == null) {
            statement.bindNull(56);
          } else {
            statement.bindString(56, _tmpPackageSnapshot.getBizType());
          }
        } else {
          // A missing snapshot writes NULL into all 17 snapshot columns, snapshot_id included;
          // binding each index explicitly keeps values from a previous bean's snapshot in the same
          // batch out of this row.
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
        }
      }
    };
  }

  @Override
  public void insertPackages(final List<BeanBusinessPackageInfo> list) {
    // Room's check that this blocking insert is not being made from inside a suspending
    // transaction, done before a transaction is opened here.
    __db.assertNotSuspendingTransaction();
    // One transaction around the batch: for a list of 100 packages the rows commit together rather
    // than one by one, and an empty list opens and commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeanBusinessPackageInfo.insert(list);
      // Marked successful only after every row has been inserted; if insert throws, this line is
      // skipped and endTransaction rolls the whole batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, including failure, so the transaction opened above is never left open
      // on this thread.
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list, reporting that this DAO needs no type converters; every value it binds
   * is already a string or an integer.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
