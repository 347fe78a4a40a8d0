package com.obtetro.coloringbynumber.dbroom.olddao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obtetro.coloringbynumber.database.ImgInfo;

import java.util.ArrayList;
import java.util.List;

// Room DAO implementation for ImgInfo: reads rows by type or theme and inserts a batch of rows
// inside a transaction.
@SuppressWarnings("unchecked")
public final class ImgInfoDaoImpl implements ImgInfoDao {
  /**
   * Database that every query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes ImgInfo rows for insertAllSync. It is used only inside the transaction opened there.
   */
  private final EntityInsertionAdapter<ImgInfo> __insertionAdapterOfImgInfo;

  /**
   * Returns every ImgInfo row whose typeId equals the argument, built field by field from the
   * cursor. The query runs on the calling thread.
   */
  @Override
  public List<ImgInfo> findByType(final String typeId) {
    final String _sql = "select * from ImgInfo where typeId = ?";
    // The statement comes from a shared pool and must go back through release in the finally
    // block. The argument count of 1 matches the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, typeId);
    // Fails fast when called from inside a coroutine-based transaction, where a blocking query on
    // the same thread is not allowed.
    __db.assertNotSuspendingTransaction();
    // Passing false keeps the cursor as returned and does not copy it into memory first. The null
    // means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, before the loop, so the mapping does not
      // depend on the column order produced by "select *". If the table lacks any of these
      // columns, the lookup throws before a single row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfOkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "okUrl");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTime");
      final int _cursorIndexOfSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleType");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfIsPainted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPainted");
      final int _cursorIndexOfPaintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "paintTime");
      final int _cursorIndexOfIsSubscriptionUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscriptionUsed");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfPaintProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "paintProgress");
      final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
      final int _cursorIndexOfBestWeekLike = CursorUtil.getColumnIndexOrThrow(_cursor, "bestWeekLike");
      final int _cursorIndexOfMallAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mallAddress");
      final int _cursorIndexOfLipstickTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "lipstickTitle");
      final int _cursorIndexOfLipstickContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lipstickContent");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title");
      final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
      final int _cursorIndexOfIsShare = CursorUtil.getColumnIndexOrThrow(_cursor, "isShare");
      final int _cursorIndexOfIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "introduce");
      final int _cursorIndexOfAndroidSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "android_saleType");
      final int _cursorIndexOfIsShowIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowIntroduce");
      final int _cursorIndexOfContentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "contentColor");
      final int _cursorIndexOfIntroduceBgTop = CursorUtil.getColumnIndexOrThrow(_cursor, "introduceBg_top");
      final int _cursorIndexOfIntroduceBgBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "introduceBg_bottom");
      final int _cursorIndexOfIntroduceBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "introduceBg_color");
      final int _cursorIndexOfContinueBtnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "continue_btn_color");
      final int _cursorIndexOfToolGiftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "toolGiftCount");
      final int _cursorIndexOfFixToolGiftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fixToolGiftCount");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfIsNewbiePic = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewbiePic");
      final int _cursorIndexOfBonusId = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusId");
      final int _cursorIndexOfFinishPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "finishPicUrl");
      final int _cursorIndexOfAudio1 = CursorUtil.getColumnIndexOrThrow(_cursor, "audio1");
      final int _cursorIndexOfAudio2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audio2");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfAudios = CursorUtil.getColumnIndexOrThrow(_cursor, "audios");
      final int _cursorIndexOfAudioDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDomain");
      final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "handle");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      // The list is sized from the row count. A query that matches nothing returns an empty list,
      // never null.
      final List<ImgInfo> _result = new ArrayList<ImgInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImgInfo _item;
        _item = new ImgInfo();
        final Long _tmpId;
        // The id is a nullable Long, so a NULL id stays null on the item instead of turning into
        // 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        // getString gives null for a NULL column, so string fields keep NULL as null. The int and
        // float reads below have no NULL check, so a NULL in those columns is not kept as null.
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setThumbnailUrl(_cursor.getString(_cursorIndexOfThumbnailUrl));
        _item.setContentUrl(_cursor.getString(_cursorIndexOfContentUrl));
        _item.setOkUrl(_cursor.getString(_cursorIndexOfOkUrl));
        _item.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
        _item.setActiveTime(_cursor.getString(_cursorIndexOfActiveTime));
        _item.setSaleType(_cursor.getInt(_cursorIndexOfSaleType));
        _item.setPath(_cursor.getString(_cursorIndexOfPath));
        _item.setTypeId(_cursor.getString(_cursorIndexOfTypeId));
        _item.setIsPainted(_cursor.getInt(_cursorIndexOfIsPainted));
        _item.setPaintTime(_cursor.getString(_cursorIndexOfPaintTime));
        _item.setIsSubscriptionUsed(_cursor.getInt(_cursorIndexOfIsSubscriptionUsed));
        _item.setIsNew(_cursor.getInt(_cursorIndexOfIsNew));
        // paintProgress is read as a float. Stored integer values such as 1 come back as 1.0.
        _item.setPaintProgress(_cursor.getFloat(_cursorIndexOfPaintProgress));
        final boolean _tmp;
        // Booleans are stored as integers. Any nonzero value reads as true, so 1 or 2 gives true
        // and only 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsHide) != 0;
        _item.setIsHide(_tmp);
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBestWeekLike) != 0;
        _item.setBestWeekLike(_tmp_1);
        _item.setMallAddress(_cursor.getString(_cursorIndexOfMallAddress));
        _item.setLipstickTitle(_cursor.getString(_cursorIndexOfLipstickTitle));
        _item.setLipstickContent(_cursor.getString(_cursorIndexOfLipstickContent));
        _item.setMonth(_cursor.getString(_cursorIndexOfMonth));
        _item.setYear(_cursor.getString(_cursorIndexOfYear));
        _item.setThemeId(_cursor.getString(_cursorIndexOfThemeId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setSub_title(_cursor.getString(_cursorIndexOfSubTitle));
        _item.setShape(_cursor.getString(_cursorIndexOfShape));
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsShare) != 0;
        _item.setIsShare(_tmp_2);
        _item.setIntroduce(_cursor.getString(_cursorIndexOfIntroduce));
        _item.setAndroid_saleType(_cursor.getInt(_cursorIndexOfAndroidSaleType));
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsShowIntroduce) != 0;
        _item.setIsShowIntroduce(_tmp_3);
        _item.setContentColor(_cursor.getString(_cursorIndexOfContentColor));
        _item.setIntroduceBg_top(_cursor.getString(_cursorIndexOfIntroduceBgTop));
        _item.setIntroduceBg_bottom(_cursor.getString(_cursorIndexOfIntroduceBgBottom));
        _item.setIntroduceBg_color(_cursor.getString(_cursorIndexOfIntroduceBgColor));
        _item.setContinue_btn_color(_cursor.getString(_cursorIndexOfContinueBtnColor));
        _item.setToolGiftCount(_cursor.getInt(_cursorIndexOfToolGiftCount));
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFixToolGiftCount) != 0;
        _item.setFixToolGiftCount(_tmp_4);
        _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsNewbiePic) != 0;
        _item.setIsNewbiePic(_tmp_5);
        _item.setBonusId(_cursor.getInt(_cursorIndexOfBonusId));
        _item.setFinishPicUrl(_cursor.getString(_cursorIndexOfFinishPicUrl));
        _item.setAudio1(_cursor.getString(_cursorIndexOfAudio1));
        _item.setAudio2(_cursor.getString(_cursorIndexOfAudio2));
        _item.setRelation(_cursor.getString(_cursorIndexOfRelation));
        _item.setAudios(_cursor.getString(_cursorIndexOfAudios));
        _item.setAudioDomain(_cursor.getString(_cursorIndexOfAudioDomain));
        _item.setHandle(_cursor.getInt(_cursorIndexOfHandle));
        _item.setWeight(_cursor.getInt(_cursorIndexOfWeight));
        _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _item.setTag(_cursor.getString(_cursorIndexOfTag));
        _result.add(_item);
      }
      // Returning from inside the try still runs the finally block, so the cursor and statement
      // are released on both success and failure.
      return _result;
    } finally {
      _cursor.close();
      // Runs after the cursor is closed, so the pooled statement is handed back only once nothing
      // reads from it. Skipping it would leave the statement out of the pool.
      _statement.release();
    }
  }

  /**
   * Maps rows exactly the way findByType does. When a column of ImgInfo is added, renamed or
   * retyped, both mappings must be changed together, or one query will throw or drop the field.
   */
  @Override
  public List<ImgInfo> findByTheme(final String themeId) {
    // The leading space in the SQL text has no effect on the query.
    final String _sql = " SELECT * FROM ImgInfo WHERE themeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, themeId);
    __db.assertNotSuspendingTransaction();
    // Same cursor options as findByType: the cursor is not copied into memory and has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfOkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "okUrl");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTime");
      final int _cursorIndexOfSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "saleType");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfIsPainted = CursorUtil.getColumnIndexOrThrow(_cursor, "isPainted");
      final int _cursorIndexOfPaintTime = CursorUtil.getColumnIndexOrThrow(_cursor, "paintTime");
      final int _cursorIndexOfIsSubscriptionUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscriptionUsed");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfPaintProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "paintProgress");
      final int _cursorIndexOfIsHide = CursorUtil.getColumnIndexOrThrow(_cursor, "isHide");
      final int _cursorIndexOfBestWeekLike = CursorUtil.getColumnIndexOrThrow(_cursor, "bestWeekLike");
      final int _cursorIndexOfMallAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "mallAddress");
      final int _cursorIndexOfLipstickTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "lipstickTitle");
      final int _cursorIndexOfLipstickContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lipstickContent");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title");
      final int _cursorIndexOfShape = CursorUtil.getColumnIndexOrThrow(_cursor, "shape");
      final int _cursorIndexOfIsShare = CursorUtil.getColumnIndexOrThrow(_cursor, "isShare");
      final int _cursorIndexOfIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "introduce");
      final int _cursorIndexOfAndroidSaleType = CursorUtil.getColumnIndexOrThrow(_cursor, "android_saleType");
      final int _cursorIndexOfIsShowIntroduce = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowIntroduce");
      final int _cursorIndexOfContentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "contentColor");
      final int _cursorIndexOfIntroduceBgTop = CursorUtil.getColumnIndexOrThrow(_cursor, "introduceBg_top");
      final int _cursorIndexOfIntroduceBgBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "introduceBg_bottom");
      final int _cursorIndexOfIntroduceBgColor = CursorUtil.getColumnIndexOrThrow(_cursor, "introduceBg_color");
      final int _cursorIndexOfContinueBtnColor = CursorUtil.getColumnIndexOrThrow(_cursor, "continue_btn_color");
      final int _cursorIndexOfToolGiftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "toolGiftCount");
      final int _cursorIndexOfFixToolGiftCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fixToolGiftCount");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfIsNewbiePic = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewbiePic");
      final int _cursorIndexOfBonusId = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusId");
      final int _cursorIndexOfFinishPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "finishPicUrl");
      final int _cursorIndexOfAudio1 = CursorUtil.getColumnIndexOrThrow(_cursor, "audio1");
      final int _cursorIndexOfAudio2 = CursorUtil.getColumnIndexOrThrow(_cursor, "audio2");
      final int _cursorIndexOfRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "relation");
      final int _cursorIndexOfAudios = CursorUtil.getColumnIndexOrThrow(_cursor, "audios");
      final int _cursorIndexOfAudioDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "audioDomain");
      final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "handle");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      // An unknown themeId produces an empty list, not null.
      final List<ImgInfo> _result = new ArrayList<ImgInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImgInfo _item;
        _item = new ImgInfo();
        final Long _tmpId;
        // As in findByType, a NULL id stays null rather than becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setThumbnailUrl(_cursor.getString(_cursorIndexOfThumbnailUrl));
        _item.setContentUrl(_cursor.getString(_cursorIndexOfContentUrl));
        _item.setOkUrl(_cursor.getString(_cursorIndexOfOkUrl));
        _item.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
        _item.setActiveTime(_cursor.getString(_cursorIndexOfActiveTime));
        _item.setSaleType(_cursor.getInt(_cursorIndexOfSaleType));
        _item.setPath(_cursor.getString(_cursorIndexOfPath));
        _item.setTypeId(_cursor.getString(_cursorIndexOfTypeId));
        _item.setIsPainted(_cursor.getInt(_cursorIndexOfIsPainted));
        _item.setPaintTime(_cursor.getString(_cursorIndexOfPaintTime));
        _item.setIsSubscriptionUsed(_cursor.getInt(_cursorIndexOfIsSubscriptionUsed));
        _item.setIsNew(_cursor.getInt(_cursorIndexOfIsNew));
        _item.setPaintProgress(_cursor.getFloat(_cursorIndexOfPaintProgress));
        final boolean _tmp;
        // Integer flags are converted the same way as in findByType: only 0 reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfIsHide) != 0;
        _item.setIsHide(_tmp);
        final boolean _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBestWeekLike) != 0;
        _item.setBestWeekLike(_tmp_1);
        _item.setMallAddress(_cursor.getString(_cursorIndexOfMallAddress));
        _item.setLipstickTitle(_cursor.getString(_cursorIndexOfLipstickTitle));
        _item.setLipstickContent(_cursor.getString(_cursorIndexOfLipstickContent));
        _item.setMonth(_cursor.getString(_cursorIndexOfMonth));
        _item.setYear(_cursor.getString(_cursorIndexOfYear));
        _item.setThemeId(_cursor.getString(_cursorIndexOfThemeId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setSub_title(_cursor.getString(_cursorIndexOfSubTitle));
        _item.setShape(_cursor.getString(_cursorIndexOfShape));
        final boolean _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsShare) != 0;
        _item.setIsShare(_tmp_2);
        _item.setIntroduce(_cursor.getString(_cursorIndexOfIntroduce));
        _item.setAndroid_saleType(_cursor.getInt(_cursorIndexOfAndroidSaleType));
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsShowIntroduce) != 0;
        _item.setIsShowIntroduce(_tmp_3);
        _item.setContentColor(_cursor.getString(_cursorIndexOfContentColor));
        _item.setIntroduceBg_top(_cursor.getString(_cursorIndexOfIntroduceBgTop));
        _item.setIntroduceBg_bottom(_cursor.getString(_cursorIndexOfIntroduceBgBottom));
        _item.setIntroduceBg_color(_cursor.getString(_cursorIndexOfIntroduceBgColor));
        _item.setContinue_btn_color(_cursor.getString(_cursorIndexOfContinueBtnColor));
        _item.setToolGiftCount(_cursor.getInt(_cursorIndexOfToolGiftCount));
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFixToolGiftCount) != 0;
        _item.setFixToolGiftCount(_tmp_4);
        _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsNewbiePic) != 0;
        _item.setIsNewbiePic(_tmp_5);
        _item.setBonusId(_cursor.getInt(_cursorIndexOfBonusId));
        _item.setFinishPicUrl(_cursor.getString(_cursorIndexOfFinishPicUrl));
        _item.setAudio1(_cursor.getString(_cursorIndexOfAudio1));
        _item.setAudio2(_cursor.getString(_cursorIndexOfAudio2));
        _item.setRelation(_cursor.getString(_cursorIndexOfRelation));
        _item.setAudios(_cursor.getString(_cursorIndexOfAudios));
        _item.setAudioDomain(_cursor.getString(_cursorIndexOfAudioDomain));
        _item.setHandle(_cursor.getInt(_cursorIndexOfHandle));
        _item.setWeight(_cursor.getInt(_cursorIndexOfWeight));
        _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _item.setTag(_cursor.getString(_cursorIndexOfTag));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before the statement is released, in the same order as findByType.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocks the calling thread and writes the whole list inside a single transaction. An empty list
   * inserts nothing, and the transaction still opens and commits. How conflicts with existing rows
   * are handled is decided by the insertion adapter, not here.
   */
  @Override
  public void insertAllSync(final List<? extends ImgInfo> entity) {
    // Same check as the queries: this blocking write must not run inside a coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImgInfo.insert(entity);
      // Must stay the last call in the try block. If the insert throws, the transaction is never
      // marked successful, and endTransaction then rolls back every row of the batch, so the
      // insert is all-or-nothing.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path. It commits only when setTransactionSuccessful was reached and rolls
      // back otherwise, so each beginTransaction is paired with exactly one endTransaction.
      __db.endTransaction();
    }
  }
}
