package com.obtetro.coloringbynumber.dbroom.olddao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obtetro.coloringbynumber.database.ImgInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads ImgInfo rows through the Room database held in __db and maps every column onto a new
 * ImgInfo by hand. Both queries select *, so each must list every column of the table and stay in
 * step with the ImgInfo setters.
 */
public final class ImgInfoDaoImpl implements ImgInfoDao {
  private final RoomDatabase __db;

  @Override
  public List<ImgInfo> findUnpaintedWithUrlBetween(final String start, final String end) {
    // activeTime is bound as a string, so both comparisons are text comparisons in SQLite, not
    // numeric ones. With start "100" and end "200", a row holding "1500" matches, because "100" <
    // "1500" < "200" as text. Both bounds are exclusive, so a row equal to start or end is left
    // out. There is no ORDER BY, so when more than 200 rows match, SQLite does not define which
    // 200 are returned.
    final String _sql = "select * from ImgInfo where isPainted = 0 and okUrl is not null and activeTime > ? and activeTime < ? limit 200";
    // The argument count passed here must equal the number of ? placeholders. The statement comes
    // from a shared pool and must be released once the cursor is done with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes start at 1 and follow the order of the placeholders, so start fills the lower
    // bound and end fills the upper one.
    int _argIndex = 1;
    _statement.bindString(_argIndex, start);
    _argIndex = 2;
    _statement.bindString(_argIndex, end);
    // Fails fast if this blocking query is called inside a coroutine-based Room transaction, where
    // it would not run on that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor as it is instead of copying it into memory, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent from the result. Renaming or dropping an
      // ImgInfo column breaks this query at runtime rather than at build time. The indexes are
      // resolved once here, so the row loop does no name lookups.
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
      // The list is sized to the row count up front. When nothing matches, the caller gets an
      // empty list, never null.
      final List<ImgInfo> _result = new ArrayList<ImgInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImgInfo _item;
        _item = new ImgInfo();
        final Long _tmpId;
        // id is a nullable Long. getLong would turn a NULL id into 0, which could not be told
        // apart from a real id of 0, so NULL is checked first.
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
        // getInt reads a NULL integer column as 0, so a missing saleType, and every other int
        // field below, arrives as 0 rather than failing.
        _item.setSaleType(_cursor.getInt(_cursorIndexOfSaleType));
        _item.setPath(_cursor.getString(_cursorIndexOfPath));
        _item.setTypeId(_cursor.getString(_cursorIndexOfTypeId));
        _item.setIsPainted(_cursor.getInt(_cursorIndexOfIsPainted));
        _item.setPaintTime(_cursor.getString(_cursorIndexOfPaintTime));
        _item.setIsSubscriptionUsed(_cursor.getInt(_cursorIndexOfIsSubscriptionUsed));
        _item.setIsNew(_cursor.getInt(_cursorIndexOfIsNew));
        // A NULL paintProgress is read as 0.0.
        _item.setPaintProgress(_cursor.getFloat(_cursorIndexOfPaintProgress));
        final boolean _tmpIsHide;
        // Flags are stored as integers. Any non-zero value becomes true, and 0 or NULL becomes
        // false.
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
        _item.setSub_title(_cursor.getString(_cursorIndexOfSub_title));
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
      // The object is fully built from the current row before it is added, so each list entry is
      // independent of the cursor, which closes right after.
      return _result;
    } finally {
      // Runs on both the normal return and an exception. It closes the cursor first, then hands
      // the statement back to the pool. The statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImgInfo> findByTypeAndPainted(final String typeId, final int isPainted) {
    // The leading space in the SQL has no effect. Hidden rows (isHide non-zero) are always
    // excluded. activeTime DESC sorts as text, so "9" comes before "10". This gives newest-first
    // only if activeTime values share a fixed-width, sortable format. There is no LIMIT here, so
    // every matching row is loaded.
    final String _sql = " SELECT * FROM ImgInfo WHERE isHide = 0 AND typeId = ? AND isPainted = ? ORDER BY activeTime DESC";
    // Two placeholders, typeId and isPainted, so two arguments are acquired from the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, typeId);
    _argIndex = 2;
    // isPainted is bound as an integer, so it matches the stored column numerically. This differs
    // from the text comparison used for activeTime above.
    _statement.bindLong(_argIndex, isPainted);
    // Same guard as above: this must not run from inside a coroutine-based Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups repeat the column list of the first query and must be updated together with
      // it whenever the ImgInfo table changes.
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
      // An empty match gives an empty list, not null.
      final List<ImgInfo> _result = new ArrayList<ImgInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImgInfo _item;
        _item = new ImgInfo();
        final Long _tmpId;
        // As above, a NULL id stays null instead of collapsing to 0.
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
        // Stored integers are turned back into booleans here. Because this query already filtered
        // on isHide = 0, every row returned has isHide false.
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
        _item.setSub_title(_cursor.getString(_cursorIndexOfSub_title));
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
      // Closing and releasing happen in the finally block so that a failing column lookup or
      // setter still frees the cursor and returns the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }
}
