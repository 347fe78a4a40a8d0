/*
 * Implements PainByNumberInfoDao over a RoomDatabase by binding statements and reading cursors
 * directly. The constructor builds two adapters that hold the insert and update SQL and bind every
 * PainByNumberInfoBean field into numbered placeholders. insert and update wrap those adapters in
 * an explicit transaction, and query maps the table's first row back into a new bean. Booleans go
 * in as 1 or 0 and are read back as nonzero-is-true, so the bind order in both adapters must match
 * the column list in their SQL.
 */
package com.obtetro.coloringbynumber.dbroom.olddao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obtetro.coloringbynumber.database.PainByNumberInfoBean;

import java.util.Collections;
import java.util.List;

public final class PainByNumberInfoDaoImpl implements PainByNumberInfoDao {
    /**
     * Database that every adapter and query runs against, supplied once in the constructor.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE statement built from createQuery and filled by bind for each
     * inserted bean.
     */
    private final EntityInsertionAdapter<PainByNumberInfoBean> __insertionAdapterOfPainByNumberInfoBean;

    /**
     * Holds the UPDATE statement keyed by id; its handle call binds one bean and runs it.
     */
    private final EntityDeletionOrUpdateAdapter<PainByNumberInfoBean> __updateAdapterOfPainByNumberInfoBean;

    public PainByNumberInfoDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPainByNumberInfoBean = new EntityInsertionAdapter<PainByNumberInfoBean>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite picks the key; any other id is
                // kept, and REPLACE then overwrites a row that already holds that id. The
                // placeholder order here fixes the indices used in bind.
                return "INSERT OR REPLACE INTO `PainByNumberInfoBean` (`id`,`isUserSubscription`,`userType`,`editHintCount`,`toolWandCount`,`toolBrushCount`,`downLoadJsonTime`,`initAppCount`,`displaySubscriptionCount`,`interstitialIntervalTime`,`isPurchaseNoAd`,`an_InterstitialActiveInterval_100`,`finishTemplatePaintCount`,`firstShowShareSocialWindow`,`firstShowRateUsWindow`,`downLoadNetDataDate`,`downLoadTestDataDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final PainByNumberInfoBean value) {
                // Index 1 goes through nullif, so a bean whose id is still 0 is inserted as a new
                // row.
                stmt.bindLong(1, value.id);
                final int _tmp;
                // Booleans are stored as integers, true as 1 and false as 0; the same mapping is
                // used at indices 11, 14 and 15.
                _tmp = value.getIsUserSubscription() ? 1 : 0;
                stmt.bindLong(2, _tmp);
                stmt.bindLong(3, value.getUserType());
                stmt.bindLong(4, value.getEditHintCount());
                stmt.bindLong(5, value.getToolWandCount());
                stmt.bindLong(6, value.getToolBrushCount());
                stmt.bindLong(7, value.getDownLoadJsonTime());
                stmt.bindLong(8, value.getInitAppCount());
                stmt.bindLong(9, value.getDisplaySubscriptionCount());
                stmt.bindLong(10, value.getInterstitialIntervalTime());
                final int _tmp_1;
                _tmp_1 = value.getIsPurchaseNoAd() ? 1 : 0;
                stmt.bindLong(11, _tmp_1);
                stmt.bindLong(12, value.getAn_InterstitialActiveInterval_100());
                stmt.bindLong(13, value.getFinishTemplatePaintCount());
                final int _tmp_2;
                _tmp_2 = value.isFirstShowShareSocialWindow() ? 1 : 0;
                stmt.bindLong(14, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isFirstShowRateUsWindow() ? 1 : 0;
                stmt.bindLong(15, _tmp_3);
                // The strings are bound without a null branch, unlike the nullable id in
                // ServerLanguageDaoImpl, so both getters are expected to return a value.
                stmt.bindString(16, value.getDownLoadNetDataDate());
                stmt.bindString(17, value.getDownLoadTestDataDate());
            }
        };
        this.__updateAdapterOfPainByNumberInfoBean = new EntityDeletionOrUpdateAdapter<PainByNumberInfoBean>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Writes all seventeen columns, including id, and matches the row by the same id
                // bound at the eighteenth placeholder, so the key never changes through this path.
                // OR ABORT cancels the statement on a constraint error, and a bean whose id has no
                // row updates nothing.
                return "UPDATE OR ABORT `PainByNumberInfoBean` SET `id` = ?,`isUserSubscription` = ?,`userType` = ?,`editHintCount` = ?,`toolWandCount` = ?,`toolBrushCount` = ?,`downLoadJsonTime` = ?,`initAppCount` = ?,`displaySubscriptionCount` = ?,`interstitialIntervalTime` = ?,`isPurchaseNoAd` = ?,`an_InterstitialActiveInterval_100` = ?,`finishTemplatePaintCount` = ?,`firstShowShareSocialWindow` = ?,`firstShowRateUsWindow` = ?,`downLoadNetDataDate` = ?,`downLoadTestDataDate` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt,
                    @NonNull final PainByNumberInfoBean value) {
                // Indices 1 to 17 mirror the insert adapter's bind order; the SET list must keep
                // the same column order for each value to land in the right column.
                stmt.bindLong(1, value.id);
                final int _tmp;
                _tmp = value.getIsUserSubscription() ? 1 : 0;
                stmt.bindLong(2, _tmp);
                stmt.bindLong(3, value.getUserType());
                stmt.bindLong(4, value.getEditHintCount());
                stmt.bindLong(5, value.getToolWandCount());
                stmt.bindLong(6, value.getToolBrushCount());
                stmt.bindLong(7, value.getDownLoadJsonTime());
                stmt.bindLong(8, value.getInitAppCount());
                stmt.bindLong(9, value.getDisplaySubscriptionCount());
                stmt.bindLong(10, value.getInterstitialIntervalTime());
                final int _tmp_1;
                _tmp_1 = value.getIsPurchaseNoAd() ? 1 : 0;
                stmt.bindLong(11, _tmp_1);
                stmt.bindLong(12, value.getAn_InterstitialActiveInterval_100());
                stmt.bindLong(13, value.getFinishTemplatePaintCount());
                final int _tmp_2;
                _tmp_2 = value.isFirstShowShareSocialWindow() ? 1 : 0;
                stmt.bindLong(14, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isFirstShowRateUsWindow() ? 1 : 0;
                stmt.bindLong(15, _tmp_3);
                stmt.bindString(16, value.getDownLoadNetDataDate());
                stmt.bindString(17, value.getDownLoadTestDataDate());
                // The WHERE clause gets the same id as the SET at index 1.
                stmt.bindLong(18, value.id);
            }
        };
    }

    @Override
    public void insert(final PainByNumberInfoBean data) {
        // Room check that throws if this blocking call is made from inside a coroutine-driven
        // transaction.
        __db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block rolls the write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPainByNumberInfoBean.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final PainByNumberInfoBean data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The method returns void, so the caller cannot tell whether a row with that id
            // existed.
            __updateAdapterOfPainByNumberInfoBean.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public PainByNumberInfoBean query() {
        // Same SQL as the interface annotation; acquire takes a count of zero because nothing is
        // bound.
        final String _sql = "select * from PainByNumberInfoBean limit 1";
        // acquire hands out a pooled query object, which release in the finally block returns to
        // the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index lookup throws if its column is missing from the result, so a schema
            // lacking any of these names fails here before a row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsUserSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserSubscription");
            final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
            final int _cursorIndexOfEditHintCount = CursorUtil.getColumnIndexOrThrow(_cursor, "editHintCount");
            final int _cursorIndexOfToolWandCount = CursorUtil.getColumnIndexOrThrow(_cursor, "toolWandCount");
            final int _cursorIndexOfToolBrushCount = CursorUtil.getColumnIndexOrThrow(_cursor, "toolBrushCount");
            final int _cursorIndexOfDownLoadJsonTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadJsonTime");
            final int _cursorIndexOfInitAppCount = CursorUtil.getColumnIndexOrThrow(_cursor, "initAppCount");
            final int _cursorIndexOfDisplaySubscriptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "displaySubscriptionCount");
            final int _cursorIndexOfInterstitialIntervalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "interstitialIntervalTime");
            final int _cursorIndexOfIsPurchaseNoAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isPurchaseNoAd");
            final int _cursorIndexOfAn_InterstitialActiveInterval_100 = CursorUtil.getColumnIndexOrThrow(_cursor, "an_InterstitialActiveInterval_100");
            final int _cursorIndexOfFinishTemplatePaintCount = CursorUtil.getColumnIndexOrThrow(_cursor, "finishTemplatePaintCount");
            final int _cursorIndexOfIsFirstShowShareSocialWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "firstShowShareSocialWindow");
            final int _cursorIndexOfIsFirstShowRateUsWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "firstShowRateUsWindow");
            final int _cursorIndexOfDownLoadNetDataDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadNetDataDate");
            final int _cursorIndexOfDownLoadTestDataDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadTestDataDate");
            final PainByNumberInfoBean _result;
            // On an empty table moveToFirst is false and null is returned; when rows exist only
            // the first is mapped, matching limit 1.
            if(_cursor.moveToFirst()) {
                _result = new PainByNumberInfoBean();
                // id is assigned to the field directly, the same field the adapters read as
                // value.id.
                _result.id = _cursor.getLong(_cursorIndexOfId);
                final boolean _tmpIsUserSubscription;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsUserSubscription);
                // Any nonzero stored value reads back as true, so 1 and every other nonzero
                // integer give true.
                _tmpIsUserSubscription = _tmp != 0;
                _result.setIsUserSubscription(_tmpIsUserSubscription);
                final int _tmpUserType;
                _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
                _result.setUserType(_tmpUserType);
                final int _tmpEditHintCount;
                _tmpEditHintCount = _cursor.getInt(_cursorIndexOfEditHintCount);
                _result.setEditHintCount(_tmpEditHintCount);
                final int _tmpToolWandCount;
                _tmpToolWandCount = _cursor.getInt(_cursorIndexOfToolWandCount);
                _result.setToolWandCount(_tmpToolWandCount);
                final int _tmpToolBrushCount;
                _tmpToolBrushCount = _cursor.getInt(_cursorIndexOfToolBrushCount);
                _result.setToolBrushCount(_tmpToolBrushCount);
                final long _tmpDownLoadJsonTime;
                _tmpDownLoadJsonTime = _cursor.getLong(_cursorIndexOfDownLoadJsonTime);
                _result.setDownLoadJsonTime(_tmpDownLoadJsonTime);
                final int _tmpInitAppCount;
                _tmpInitAppCount = _cursor.getInt(_cursorIndexOfInitAppCount);
                _result.setInitAppCount(_tmpInitAppCount);
                final int _tmpDisplaySubscriptionCount;
                _tmpDisplaySubscriptionCount = _cursor.getInt(_cursorIndexOfDisplaySubscriptionCount);
                _result.setDisplaySubscriptionCount(_tmpDisplaySubscriptionCount);
                final int _tmpInterstitialIntervalTime;
                _tmpInterstitialIntervalTime = _cursor.getInt(_cursorIndexOfInterstitialIntervalTime);
                _result.setInterstitialIntervalTime(_tmpInterstitialIntervalTime);
                final boolean _tmpIsPurchaseNoAd;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPurchaseNoAd);
                _tmpIsPurchaseNoAd = _tmp_1 != 0;
                _result.setIsPurchaseNoAd(_tmpIsPurchaseNoAd);
                final int _tmpAn_InterstitialActiveInterval_100;
                _tmpAn_InterstitialActiveInterval_100 = _cursor.getInt(_cursorIndexOfAn_InterstitialActiveInterval_100);
                _result.setAn_InterstitialActiveInterval_100(_tmpAn_InterstitialActiveInterval_100);
                final int _tmpFinishTemplatePaintCount;
                _tmpFinishTemplatePaintCount = _cursor.getInt(_cursorIndexOfFinishTemplatePaintCount);
                _result.setFinishTemplatePaintCount(_tmpFinishTemplatePaintCount);
                final boolean _tmpIsFirstShowShareSocialWindow;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFirstShowShareSocialWindow);
                _tmpIsFirstShowShareSocialWindow = _tmp_2 != 0;
                _result.setFirstShowShareSocialWindow(_tmpIsFirstShowShareSocialWindow);
                final boolean _tmpIsFirstShowRateUsWindow;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsFirstShowRateUsWindow);
                _tmpIsFirstShowRateUsWindow = _tmp_3 != 0;
                _result.setFirstShowRateUsWindow(_tmpIsFirstShowRateUsWindow);
                final String _tmpDownLoadNetDataDate;
                // getString returns null when the column holds SQL NULL, so this field can come
                // back null even though binding expects a value.
                _tmpDownLoadNetDataDate = _cursor.getString(_cursorIndexOfDownLoadNetDataDate);
                _result.setDownLoadNetDataDate(_tmpDownLoadNetDataDate);
                final String _tmpDownLoadTestDataDate;
                _tmpDownLoadTestDataDate = _cursor.getString(_cursorIndexOfDownLoadTestDataDate);
                _result.setDownLoadTestDataDate(_tmpDownLoadTestDataDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released on both the return path and the
            // exception path.
            _cursor.close();
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, because every column maps to a long, an int, a boolean
        // stored as an int, or a String.
        return Collections.emptyList();
    }
}
