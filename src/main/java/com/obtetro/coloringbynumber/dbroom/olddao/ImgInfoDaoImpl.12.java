package com.obtetro.coloringbynumber.dbroom.olddao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obtetro.coloringbynumber.database.ImgInfo;

/**
 * Room-style implementation of ImgInfoDao that reads ImgInfo rows through the RoomDatabase held in
 * __db and maps every column onto an ImgInfo by its setters.
 */
public final class ImgInfoDaoImpl implements ImgInfoDao {
  private final RoomDatabase __db;

  /**
   * Returns the ImgInfo whose id column equals the given id, or null when no row matches. If
   * several rows match, only the first one the cursor returns is mapped and the rest are ignored.
   */
  @Override
  public ImgInfo findById(final long id) {
    final String _sql = "select * from ImgInfo where id = ?";
    // The statement comes from a shared pool and is sized for exactly one bind argument. It must
    // be handed back with release() in the finally block, or the pooled entry is never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions are 1-based, so the single "?" is position 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Fails fast when this blocking read is called from inside a suspending (coroutine)
    // transaction, instead of running the query there.
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the live cursor rather than a copied one. The null means the query
    // takes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indexes are resolved before the cursor is moved. A column missing from ImgInfo
      // therefore throws here even when no row matches, and the error names that column. The
      // lookup is by name, so the mapping does not depend on column order in "select *".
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
      final int _cursorIndexOfSub_title = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title");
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
      // Only the first row is read, and a missing row yields null rather than an empty ImgInfo.
      // Callers must handle the null.
      if (_cursor.moveToFirst()) {
        _result = new ImgInfo();
        final Long _tmpId;
        // id is the only column checked with isNull, so a NULL id stays null in the boxed Long.
        // The primitive int and float reads below have no such check, so they cannot keep a NULL
        // apart from a stored value.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        _result.setThumbnailUrl(_tmpThumbnailUrl);
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        _result.setContentUrl(_tmpContentUrl);
        final String _tmpOkUrl;
        _tmpOkUrl = _cursor.getString(_cursorIndexOfOkUrl);
        _result.setOkUrl(_tmpOkUrl);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpActiveTime;
        _tmpActiveTime = _cursor.getString(_cursorIndexOfActiveTime);
        _result.setActiveTime(_tmpActiveTime);
        final int _tmpSaleType;
        _tmpSaleType = _cursor.getInt(_cursorIndexOfSaleType);
        _result.setSaleType(_tmpSaleType);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _result.setPath(_tmpPath);
        final String _tmpTypeId;
        _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        _result.setTypeId(_tmpTypeId);
        final int _tmpIsPainted;
        _tmpIsPainted = _cursor.getInt(_cursorIndexOfIsPainted);
        _result.setIsPainted(_tmpIsPainted);
        final String _tmpPaintTime;
        _tmpPaintTime = _cursor.getString(_cursorIndexOfPaintTime);
        _result.setPaintTime(_tmpPaintTime);
        final int _tmpIsSubscriptionUsed;
        _tmpIsSubscriptionUsed = _cursor.getInt(_cursorIndexOfIsSubscriptionUsed);
        _result.setIsSubscriptionUsed(_tmpIsSubscriptionUsed);
        final int _tmpIsNew;
        _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
        _result.setIsNew(_tmpIsNew);
        // paintProgress is read as a float, so whatever numeric value is stored comes back in
        // float precision.
        final float _tmpPaintProgress;
        _tmpPaintProgress = _cursor.getFloat(_cursorIndexOfPaintProgress);
        _result.setPaintProgress(_tmpPaintProgress);
        final boolean _tmpIsHide;
        // SQLite has no boolean type, so flags like isHide are stored as integers. Any non-zero
        // value maps to true: 1 and 2 both give true, and only 0 gives false. The same rule
        // applies to bestWeekLike, isShare, isShowIntroduce, fixToolGiftCount and isNewbiePic.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHide);
        _tmpIsHide = _tmp != 0;
        _result.setIsHide(_tmpIsHide);
        final boolean _tmpBestWeekLike;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBestWeekLike);
        _tmpBestWeekLike = _tmp_1 != 0;
        _result.setBestWeekLike(_tmpBestWeekLike);
        final String _tmpMallAddress;
        _tmpMallAddress = _cursor.getString(_cursorIndexOfMallAddress);
        _result.setMallAddress(_tmpMallAddress);
        final String _tmpLipstickTitle;
        _tmpLipstickTitle = _cursor.getString(_cursorIndexOfLipstickTitle);
        _result.setLipstickTitle(_tmpLipstickTitle);
        final String _tmpLipstickContent;
        _tmpLipstickContent = _cursor.getString(_cursorIndexOfLipstickContent);
        _result.setLipstickContent(_tmpLipstickContent);
        final String _tmpMonth;
        _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        _result.setMonth(_tmpMonth);
        final String _tmpYear;
        _tmpYear = _cursor.getString(_cursorIndexOfYear);
        _result.setYear(_tmpYear);
        final String _tmpThemeId;
        _tmpThemeId = _cursor.getString(_cursorIndexOfThemeId);
        _result.setThemeId(_tmpThemeId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpSub_title;
        _tmpSub_title = _cursor.getString(_cursorIndexOfSub_title);
        _result.setSub_title(_tmpSub_title);
        final String _tmpShape;
        _tmpShape = _cursor.getString(_cursorIndexOfShape);
        _result.setShape(_tmpShape);
        final boolean _tmpIsShare;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsShare);
        _tmpIsShare = _tmp_2 != 0;
        _result.setIsShare(_tmpIsShare);
        final String _tmpIntroduce;
        _tmpIntroduce = _cursor.getString(_cursorIndexOfIntroduce);
        _result.setIntroduce(_tmpIntroduce);
        // android_saleType is a separate column from saleType. Each is read into its own setter,
        // so changing one does not affect the other.
        final int _tmpAndroid_saleType;
        _tmpAndroid_saleType = _cursor.getInt(_cursorIndexOfAndroidSaleType);
        _result.setAndroid_saleType(_tmpAndroid_saleType);
        final boolean _tmpIsShowIntroduce;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsShowIntroduce);
        _tmpIsShowIntroduce = _tmp_3 != 0;
        _result.setIsShowIntroduce(_tmpIsShowIntroduce);
        final String _tmpContentColor;
        _tmpContentColor = _cursor.getString(_cursorIndexOfContentColor);
        _result.setContentColor(_tmpContentColor);
        final String _tmpIntroduceBg_top;
        _tmpIntroduceBg_top = _cursor.getString(_cursorIndexOfIntroduceBgTop);
        _result.setIntroduceBg_top(_tmpIntroduceBg_top);
        final String _tmpIntroduceBg_bottom;
        _tmpIntroduceBg_bottom = _cursor.getString(_cursorIndexOfIntroduceBgBottom);
        _result.setIntroduceBg_bottom(_tmpIntroduceBg_bottom);
        final String _tmpIntroduceBg_color;
        _tmpIntroduceBg_color = _cursor.getString(_cursorIndexOfIntroduceBgColor);
        _result.setIntroduceBg_color(_tmpIntroduceBg_color);
        final String _tmpContinue_btn_color;
        _tmpContinue_btn_color = _cursor.getString(_cursorIndexOfContinueBtnColor);
        _result.setContinue_btn_color(_tmpContinue_btn_color);
        final int _tmpToolGiftCount;
        _tmpToolGiftCount = _cursor.getInt(_cursorIndexOfToolGiftCount);
        _result.setToolGiftCount(_tmpToolGiftCount);
        // The name reads like a count, but this value is stored as an integer flag and converted
        // to a boolean with the same non-zero rule as the other flags.
        final boolean _tmpFixToolGiftCount;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFixToolGiftCount);
        _tmpFixToolGiftCount = _tmp_4 != 0;
        _result.setFixToolGiftCount(_tmpFixToolGiftCount);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _result.setSignature(_tmpSignature);
        final boolean _tmpIsNewbiePic;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsNewbiePic);
        _tmpIsNewbiePic = _tmp_5 != 0;
        _result.setIsNewbiePic(_tmpIsNewbiePic);
        final int _tmpBonusId;
        _tmpBonusId = _cursor.getInt(_cursorIndexOfBonusId);
        _result.setBonusId(_tmpBonusId);
        final String _tmpFinishPicUrl;
        _tmpFinishPicUrl = _cursor.getString(_cursorIndexOfFinishPicUrl);
        _result.setFinishPicUrl(_tmpFinishPicUrl);
        final String _tmpAudio1;
        _tmpAudio1 = _cursor.getString(_cursorIndexOfAudio1);
        _result.setAudio1(_tmpAudio1);
        final String _tmpAudio2;
        _tmpAudio2 = _cursor.getString(_cursorIndexOfAudio2);
        _result.setAudio2(_tmpAudio2);
        final String _tmpRelation;
        _tmpRelation = _cursor.getString(_cursorIndexOfRelation);
        _result.setRelation(_tmpRelation);
        final String _tmpAudios;
        _tmpAudios = _cursor.getString(_cursorIndexOfAudios);
        _result.setAudios(_tmpAudios);
        final String _tmpAudioDomain;
        _tmpAudioDomain = _cursor.getString(_cursorIndexOfAudioDomain);
        _result.setAudioDomain(_tmpAudioDomain);
        final int _tmpHandle;
        _tmpHandle = _cursor.getInt(_cursorIndexOfHandle);
        _result.setHandle(_tmpHandle);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        _result.setWeight(_tmpWeight);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _result.setCategory(_tmpCategory);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _result.setTag(_tmpTag);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled statement released second, on every exit path.
      // That includes a throw from a column lookup or a setter and the null result.
      _cursor.close();
      _statement.release();
    }
  }

}
