package com.obtetro.coloringbynumber.dbroom.olddao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obtetro.coloringbynumber.database.ImgInfo;

import java.util.ArrayList;
import java.util.List;

// Queries that read image info rows from the database and map each column onto an ImgInfo.
public final class ImgInfoDaoImpl implements ImgInfoDao {
  /**
   * The database that every query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Returns visible rows with the given type, painted state, year and month, newest activeTime
   * first.
   */
  @Override
  public List<ImgInfo> findByTypePaintedYearMonth(final String typeId, final int isPainted,
      final String year, final String month) {
    // isHide is fixed at 0, so hidden rows are never returned here, unlike findByIdTypeHide, which
    // takes it as an argument. activeTime is read back as a string. If it is stored as text, DESC
    // sorts it by characters, so "9" comes before "10".
    final String _sql = " SELECT * FROM ImgInfo WHERE isHide = 0 AND typeId = ? AND isPainted = ? AND year = ? AND month = ? ORDER BY activeTime DESC";
    // The 4 must match the number of ? placeholders in the SQL. The statement comes from a shared
    // pool and must be released exactly once, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Placeholders are numbered from 1, in the order the ? marks appear in the SQL. Reordering the
    // WHERE clause means renumbering these bindings.
    int _argIndex = 1;
    _statement.bindString(_argIndex, typeId);
    _argIndex = 2;
    // The int is widened to a long for binding. Rows match only when isPainted equals it exactly.
    _statement.bindLong(_argIndex, isPainted);
    _argIndex = 3;
    // year and month are bound as text, the same type they are read back as.
    _statement.bindString(_argIndex, year);
    _argIndex = 4;
    _statement.bindString(_argIndex, month);
    // This read blocks. Room throws here when it is called inside a transaction begun by a
    // suspending call, so callers must use it from a plain blocking context.
    __db.assertNotSuspendingTransaction();
    // Passing false uses the cursor as returned instead of first copying its rows into memory, and
    // null means the query cannot be cancelled. The cursor stays tied to the database until the
    // finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * ties this mapping to the table's column names. Each lookup throws if a column is
      // missing or renamed, so a schema change breaks the query when it runs, not when it is
      // built. Indexes are looked up once, before any row is read.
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
      // The list is sized to the row count up front. An empty result gives an empty list, never
      // null.
      final List<ImgInfo> _result = new ArrayList<ImgInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImgInfo _item;
        _item = new ImgInfo();
        final Long _tmpId;
        // getLong would turn NULL into 0, so this check keeps a missing id as null and distinct
        // from a real id of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        // getString returns null for a NULL column, so any string field on the result may be null.
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setThumbnailUrl(_cursor.getString(_cursorIndexOfThumbnailUrl));
        _item.setContentUrl(_cursor.getString(_cursorIndexOfContentUrl));
        _item.setOkUrl(_cursor.getString(_cursorIndexOfOkUrl));
        _item.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
        _item.setActiveTime(_cursor.getString(_cursorIndexOfActiveTime));
        // A NULL integer column reads as 0 here, and the same holds for every getInt and getFloat
        // below.
        _item.setSaleType(_cursor.getInt(_cursorIndexOfSaleType));
        _item.setPath(_cursor.getString(_cursorIndexOfPath));
        _item.setTypeId(_cursor.getString(_cursorIndexOfTypeId));
        _item.setIsPainted(_cursor.getInt(_cursorIndexOfIsPainted));
        _item.setPaintTime(_cursor.getString(_cursorIndexOfPaintTime));
        _item.setIsSubscriptionUsed(_cursor.getInt(_cursorIndexOfIsSubscriptionUsed));
        _item.setIsNew(_cursor.getInt(_cursorIndexOfIsNew));
        // The stored number is narrowed to a float, so precision beyond float is lost.
        _item.setPaintProgress(_cursor.getFloat(_cursorIndexOfPaintProgress));
        final boolean _tmpIsHide;
        // Any nonzero value counts as true, so a stored 2 maps to true just like 1, and NULL maps
        // to false. The other boolean flags below follow the same rule.
        _tmpIsHide = _cursor.getInt(_cursorIndexOfIsHide) != 0;
        _item.setIsHide(_tmpIsHide);
        final boolean _tmpBestWeekLike;
        _tmpBestWeekLike = _cursor.getInt(_cursorIndexOfBestWeekLike) != 0;
        _item.setBestWeekLike(_tmpBestWeekLike);
        _item.setMallAddress(_cursor.getString(_cursorIndexOfMallAddress));
        _item.setLipstickTitle(_cursor.getString(_cursorIndexOfLipstickTitle));
        _item.setLipstickContent(_cursor.getString(_cursorIndexOfLipstickContent));
        _item.setMonth(_cursor.getString(_cursorIndexOfMonth));
        _item.setYear(_cursor.getString(_cursorIndexOfYear));
        _item.setThemeId(_cursor.getString(_cursorIndexOfThemeId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setSub_title(_cursor.getString(_cursorIndexOfSubTitle));
        _item.setShape(_cursor.getString(_cursorIndexOfShape));
        final boolean _tmpIsShare;
        _tmpIsShare = _cursor.getInt(_cursorIndexOfIsShare) != 0;
        _item.setIsShare(_tmpIsShare);
        _item.setIntroduce(_cursor.getString(_cursorIndexOfIntroduce));
        _item.setAndroid_saleType(_cursor.getInt(_cursorIndexOfAndroidSaleType));
        final boolean _tmpIsShowIntroduce;
        _tmpIsShowIntroduce = _cursor.getInt(_cursorIndexOfIsShowIntroduce) != 0;
        _item.setIsShowIntroduce(_tmpIsShowIntroduce);
        _item.setContentColor(_cursor.getString(_cursorIndexOfContentColor));
        _item.setIntroduceBg_top(_cursor.getString(_cursorIndexOfIntroduceBgTop));
        _item.setIntroduceBg_bottom(_cursor.getString(_cursorIndexOfIntroduceBgBottom));
        _item.setIntroduceBg_color(_cursor.getString(_cursorIndexOfIntroduceBgColor));
        _item.setContinue_btn_color(_cursor.getString(_cursorIndexOfContinueBtnColor));
        _item.setToolGiftCount(_cursor.getInt(_cursorIndexOfToolGiftCount));
        final boolean _tmpFixToolGiftCount;
        _tmpFixToolGiftCount = _cursor.getInt(_cursorIndexOfFixToolGiftCount) != 0;
        _item.setFixToolGiftCount(_tmpFixToolGiftCount);
        _item.setSignature(_cursor.getString(_cursorIndexOfSignature));
        final boolean _tmpIsNewbiePic;
        _tmpIsNewbiePic = _cursor.getInt(_cursorIndexOfIsNewbiePic) != 0;
        _item.setIsNewbiePic(_tmpIsNewbiePic);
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
      // The cursor is closed before the statement is released. Release hands the pooled statement
      // back for another query to reuse, so it must come only after this read is done. It runs
      // even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by id, type and hidden flag. Returns null when nothing matches.
   */
  @Override
  public ImgInfo findByIdTypeHide(final long id, final String typeId, final int isHide) {
    final String _sql = "select * from ImgInfo where id = ? and typeId = ? and isHide = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindString(_argIndex, typeId);
    _argIndex = 3;
    // Unlike the list query, the hidden state is chosen by the caller here, so a hidden row can be
    // found that the list query would skip.
    _statement.bindLong(_argIndex, isHide);
    __db.assertNotSuspendingTransaction();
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
      final ImgInfo _result;
      // Only the first row is mapped. The SQL has no ORDER BY or LIMIT, so if several rows match,
      // SQLite decides which one comes first and the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new ImgInfo();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setThumbnailUrl(_cursor.getString(_cursorIndexOfThumbnailUrl));
        _result.setContentUrl(_cursor.getString(_cursorIndexOfContentUrl));
        _result.setOkUrl(_cursor.getString(_cursorIndexOfOkUrl));
        _result.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
        _result.setActiveTime(_cursor.getString(_cursorIndexOfActiveTime));
        _result.setSaleType(_cursor.getInt(_cursorIndexOfSaleType));
        _result.setPath(_cursor.getString(_cursorIndexOfPath));
        _result.setTypeId(_cursor.getString(_cursorIndexOfTypeId));
        _result.setIsPainted(_cursor.getInt(_cursorIndexOfIsPainted));
        _result.setPaintTime(_cursor.getString(_cursorIndexOfPaintTime));
        _result.setIsSubscriptionUsed(_cursor.getInt(_cursorIndexOfIsSubscriptionUsed));
        _result.setIsNew(_cursor.getInt(_cursorIndexOfIsNew));
        _result.setPaintProgress(_cursor.getFloat(_cursorIndexOfPaintProgress));
        final boolean _tmpIsHide;
        _tmpIsHide = _cursor.getInt(_cursorIndexOfIsHide) != 0;
        _result.setIsHide(_tmpIsHide);
        final boolean _tmpBestWeekLike;
        _tmpBestWeekLike = _cursor.getInt(_cursorIndexOfBestWeekLike) != 0;
        _result.setBestWeekLike(_tmpBestWeekLike);
        _result.setMallAddress(_cursor.getString(_cursorIndexOfMallAddress));
        _result.setLipstickTitle(_cursor.getString(_cursorIndexOfLipstickTitle));
        _result.setLipstickContent(_cursor.getString(_cursorIndexOfLipstickContent));
        _result.setMonth(_cursor.getString(_cursorIndexOfMonth));
        _result.setYear(_cursor.getString(_cursorIndexOfYear));
        _result.setThemeId(_cursor.getString(_cursorIndexOfThemeId));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setSub_title(_cursor.getString(_cursorIndexOfSubTitle));
        _result.setShape(_cursor.getString(_cursorIndexOfShape));
        final boolean _tmpIsShare;
        _tmpIsShare = _cursor.getInt(_cursorIndexOfIsShare) != 0;
        _result.setIsShare(_tmpIsShare);
        _result.setIntroduce(_cursor.getString(_cursorIndexOfIntroduce));
        _result.setAndroid_saleType(_cursor.getInt(_cursorIndexOfAndroidSaleType));
        final boolean _tmpIsShowIntroduce;
        _tmpIsShowIntroduce = _cursor.getInt(_cursorIndexOfIsShowIntroduce) != 0;
        _result.setIsShowIntroduce(_tmpIsShowIntroduce);
        _result.setContentColor(_cursor.getString(_cursorIndexOfContentColor));
        _result.setIntroduceBg_top(_cursor.getString(_cursorIndexOfIntroduceBgTop));
        _result.setIntroduceBg_bottom(_cursor.getString(_cursorIndexOfIntroduceBgBottom));
        _result.setIntroduceBg_color(_cursor.getString(_cursorIndexOfIntroduceBgColor));
        _result.setContinue_btn_color(_cursor.getString(_cursorIndexOfContinueBtnColor));
        _result.setToolGiftCount(_cursor.getInt(_cursorIndexOfToolGiftCount));
        final boolean _tmpFixToolGiftCount;
        _tmpFixToolGiftCount = _cursor.getInt(_cursorIndexOfFixToolGiftCount) != 0;
        _result.setFixToolGiftCount(_tmpFixToolGiftCount);
        _result.setSignature(_cursor.getString(_cursorIndexOfSignature));
        final boolean _tmpIsNewbiePic;
        _tmpIsNewbiePic = _cursor.getInt(_cursorIndexOfIsNewbiePic) != 0;
        _result.setIsNewbiePic(_tmpIsNewbiePic);
        _result.setBonusId(_cursor.getInt(_cursorIndexOfBonusId));
        _result.setFinishPicUrl(_cursor.getString(_cursorIndexOfFinishPicUrl));
        _result.setAudio1(_cursor.getString(_cursorIndexOfAudio1));
        _result.setAudio2(_cursor.getString(_cursorIndexOfAudio2));
        _result.setRelation(_cursor.getString(_cursorIndexOfRelation));
        _result.setAudios(_cursor.getString(_cursorIndexOfAudios));
        _result.setAudioDomain(_cursor.getString(_cursorIndexOfAudioDomain));
        _result.setHandle(_cursor.getInt(_cursorIndexOfHandle));
        _result.setWeight(_cursor.getInt(_cursorIndexOfWeight));
        _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _result.setTag(_cursor.getString(_cursorIndexOfTag));
      } else {
        // No matching row yields null rather than an empty object, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
