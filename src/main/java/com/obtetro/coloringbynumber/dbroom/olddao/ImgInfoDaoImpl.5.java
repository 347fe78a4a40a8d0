package com.obtetro.coloringbynumber.dbroom.olddao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obtetro.coloringbynumber.database.ImgInfo;

import java.util.ArrayList;
import java.util.List;

// Room-backed access to ImgInfo rows.
public final class ImgInfoDaoImpl implements ImgInfoDao {
  private final RoomDatabase __db;


  private final EntityDeletionOrUpdateAdapter<ImgInfo> __updateAdapterOfImgInfo;

  /**
   * Returns one page of visible images for typeId. For example, limit 20 and offset 40 gives rows
   * 41 to 60 of the ordered result. An offset past the end yields an empty list. A negative limit
   * removes the upper bound in SQLite.
   */
  @Override
  public List<ImgInfo> findByTypeSortedByActivePage(String typeId, int limit, int offset) {
    // Hidden rows (isHide nonzero) never appear. Newest activeTime comes first, and ties fall back
    // to weight, lowest first. Rows equal on both columns have no defined relative order, so rows
    // may shift between page requests.
    final String _sql = " SELECT * FROM ImgInfo WHERE isHide = 0 AND typeId = ? ORDER BY activeTime DESC, weight ASC LIMIT ? OFFSET ?";
    // The argument count must match the number of ? placeholders in the SQL. The statement comes
    // from Room's shared pool and goes back to it in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // SQLite bind indexes start at 1. They follow placeholder order: typeId, then limit, then
    // offset.
    int _argIndex = 1;
    _statement.bindString(_argIndex, typeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    // This is a blocking query, so Room rejects it when the calling thread is inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Passing false hands back the live cursor without copying it first. Null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once before the loop rather than per row. A column missing from the
      // table throws here, before any row is read.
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
      // Sized to the row count so the list never has to grow. No matching rows gives an empty
      // list, not null.
      final List<ImgInfo> _result = new ArrayList<ImgInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ImgInfo _item;
        _item = new ImgInfo();
        final Long _tmpId;
        // id is the only nullable number here. Without this check, a NULL id would read back as a
        // number instead of null.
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
        final boolean _tmpIsHide;
        // Flags are stored as integers, and any nonzero value reads as true.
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
      // Row order in the list matches the ORDER BY above.
      return _result;
    } finally {
      // Runs on normal return and on any exception from the column lookups or setters. The cursor
      // is closed and the pooled statement released every time.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes the given image through the adapter inside a single transaction. Either the whole write
   * commits or none of it does.
   */
  @Override
  public void delete(final ImgInfo img) {
    __db.assertNotSuspendingTransaction();
    // Beginning the transaction here keeps the adapter's statement from running outside one.
    __db.beginTransaction();
    try {
      __updateAdapterOfImgInfo.handle(img);
      // Reached only if handle returns normally. If it throws, the flag stays unset and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Must run even on failure, or the transaction stays open and holds the database.
      __db.endTransaction();
    }
  }

  /**
   * Looks up a single image by id or by name. Returns null when neither matches.
   */
  @Override
  public ImgInfo findByIdOrName(long svgId, String svgName) {
    // Either condition is enough, so the id and the name may match two different rows. There is no
    // ORDER BY, so which of those rows comes first is not defined.
    final String _sql = "select * from ImgInfo where id = ? or name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, svgId);
    _argIndex = 2;
    _statement.bindString(_argIndex, svgName);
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
      // Only the first row is read, and any further matches are ignored.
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
        // Null is the "not found" result, so callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts the images in one theme whose isPainted is exactly 2. An unknown themeId gives 0.
   */
  @Override
  public int countFinishedByTheme(String themeId) {
    // Only the value 2 matches, and every other isPainted value is left out of the count.
    final String _sql = "SELECT COUNT(*) FROM ImgInfo WHERE themeId = ? AND isPainted = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, themeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row, even when nothing matches. The 0 fallback only covers a
      // cursor with no rows at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
