package com.obtetro.coloringbynumber.dbroom.olddao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.obtetro.coloringbynumber.database.ImgInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed ImgInfoDao. Both queries resolve every ImgInfo column by name once, then copy each
 * row field by field into a new ImgInfo. Renaming a column in the table without changing the names
 * here makes every query throw at the lookup stage.
 */
public final class ImgInfoDaoImpl implements ImgInfoDao {
  /**
   * The database every query here runs against. Cursors and pooled statements taken from it are
   * closed and released in the same method that acquires them.
   */
  private final RoomDatabase __db;

  /**
   * Returns visible, unpainted images whose activeTime is at or after the given value and which
   * are linked through ServerRelation to any of the given category ids. Results are oldest
   * activeTime first, at most limit rows. There is no DISTINCT, so an image linked to two of the
   * listed categories comes back twice, and both copies count toward the limit. An empty
   * categoryIds list yields "IN ()", which SQLite accepts and which matches no row, so the result
   * is an empty list.
   */
  @Override
  public List<ImgInfo> findActiveByCategories(String activeTime, int limit,
      List<Long> categoryIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Only ImgInfo columns are selected. Column names from ServerRelation therefore never reach
    // the cursor and cannot collide with the names looked up below.
    _stringBuilder.append("SELECT ImgInfo.* FROM ImgInfo INNER JOIN ServerRelation ON ImgInfo.id = ServerRelation.templateId WHERE ImgInfo.isHide = 0 AND ImgInfo.activeTime >= ");
    _stringBuilder.append("?");
    // activeTime is bound as a string, so the >= filter and the ascending order compare stored
    // values as SQLite compares them. They follow time order only if the stored format sorts that
    // way.
    _stringBuilder.append(" AND ImgInfo.isPainted = 0 AND ServerRelation.categoryId IN (");
    final int _inputSize = categoryIds.size();
    // Appends one "?" per category id, comma separated. The count must equal the number of ids
    // bound in the loop below, or binding goes past the end or leaves placeholders unset.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY ImgInfo.activeTime ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One slot for activeTime, one per category id, one for the limit. For example, with 3 ids the
    // slots are 1 for activeTime, 2 to 4 for the ids and 5 for the limit, 5 in all.
    final int _argCount = 1 + _inputSize + 1;
    // The statement comes from a shared pool sized by argument count. It is returned in the
    // finally block and must not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, activeTime);
    _argIndex = 2;
    // Ids are bound in list order, starting right after activeTime. bindLong takes a primitive
    // long, so a null element in categoryIds throws NullPointerException here before any query
    // runs.
    for (Long _item : categoryIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The limit is the last argument, after the active time and all category ids
    _argIndex = 2 + _inputSize;
    // A negative limit means no upper bound in SQLite, so every matching row is returned. A limit
    // of 0 returns an empty list.
    _statement.bindLong(_argIndex, limit);
    // Fails fast if this blocking query is issued inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory first, and no cancellation signal is passed, so the
    // query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once before the row loop. A column missing from the result throws
      // IllegalArgumentException here, and no partial list is returned.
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
      // The list is presized to the row count so adding rows does not trigger repeated growth.
      final List<ImgInfo> _result = new ArrayList<ImgInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImgInfo _item_1;
        _item_1 = new ImgInfo();
        // id is the only column checked for NULL, because ImgInfo holds it as a Long. The other
        // numeric columns go straight into primitives.
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1.setName(_tmpName);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        _item_1.setThumbnailUrl(_tmpThumbnailUrl);
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        _item_1.setContentUrl(_tmpContentUrl);
        final String _tmpOkUrl;
        _tmpOkUrl = _cursor.getString(_cursorIndexOfOkUrl);
        _item_1.setOkUrl(_tmpOkUrl);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _item_1.setUpdateTime(_tmpUpdateTime);
        final String _tmpActiveTime;
        _tmpActiveTime = _cursor.getString(_cursorIndexOfActiveTime);
        _item_1.setActiveTime(_tmpActiveTime);
        final int _tmpSaleType;
        _tmpSaleType = _cursor.getInt(_cursorIndexOfSaleType);
        _item_1.setSaleType(_tmpSaleType);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item_1.setPath(_tmpPath);
        final String _tmpTypeId;
        _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        _item_1.setTypeId(_tmpTypeId);
        // isPainted stays an int in ImgInfo even though the query matches only rows where it is 0.
        // Every row returned here therefore carries 0.
        final int _tmpIsPainted;
        _tmpIsPainted = _cursor.getInt(_cursorIndexOfIsPainted);
        _item_1.setIsPainted(_tmpIsPainted);
        final String _tmpPaintTime;
        _tmpPaintTime = _cursor.getString(_cursorIndexOfPaintTime);
        _item_1.setPaintTime(_tmpPaintTime);
        final int _tmpIsSubscriptionUsed;
        _tmpIsSubscriptionUsed = _cursor.getInt(_cursorIndexOfIsSubscriptionUsed);
        _item_1.setIsSubscriptionUsed(_tmpIsSubscriptionUsed);
        final int _tmpIsNew;
        _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
        _item_1.setIsNew(_tmpIsNew);
        final float _tmpPaintProgress;
        _tmpPaintProgress = _cursor.getFloat(_cursorIndexOfPaintProgress);
        _item_1.setPaintProgress(_tmpPaintProgress);
        // Boolean fields are stored as integers, and any nonzero value reads as true. A stored 2
        // becomes true, and 0 becomes false.
        final boolean _tmpIsHide;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHide);
        _tmpIsHide = _tmp != 0;
        _item_1.setIsHide(_tmpIsHide);
        final boolean _tmpBestWeekLike;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBestWeekLike);
        _tmpBestWeekLike = _tmp_1 != 0;
        _item_1.setBestWeekLike(_tmpBestWeekLike);
        final String _tmpMallAddress;
        _tmpMallAddress = _cursor.getString(_cursorIndexOfMallAddress);
        _item_1.setMallAddress(_tmpMallAddress);
        final String _tmpLipstickTitle;
        _tmpLipstickTitle = _cursor.getString(_cursorIndexOfLipstickTitle);
        _item_1.setLipstickTitle(_tmpLipstickTitle);
        final String _tmpLipstickContent;
        _tmpLipstickContent = _cursor.getString(_cursorIndexOfLipstickContent);
        _item_1.setLipstickContent(_tmpLipstickContent);
        final String _tmpMonth;
        _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        _item_1.setMonth(_tmpMonth);
        final String _tmpYear;
        _tmpYear = _cursor.getString(_cursorIndexOfYear);
        _item_1.setYear(_tmpYear);
        final String _tmpThemeId;
        _tmpThemeId = _cursor.getString(_cursorIndexOfThemeId);
        _item_1.setThemeId(_tmpThemeId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item_1.setTitle(_tmpTitle);
        final String _tmpSub_title;
        _tmpSub_title = _cursor.getString(_cursorIndexOfSub_title);
        _item_1.setSub_title(_tmpSub_title);
        final String _tmpShape;
        _tmpShape = _cursor.getString(_cursorIndexOfShape);
        _item_1.setShape(_tmpShape);
        final boolean _tmpIsShare;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsShare);
        _tmpIsShare = _tmp_2 != 0;
        _item_1.setIsShare(_tmpIsShare);
        final String _tmpIntroduce;
        _tmpIntroduce = _cursor.getString(_cursorIndexOfIntroduce);
        _item_1.setIntroduce(_tmpIntroduce);
        final int _tmpAndroidSaleType;
        _tmpAndroidSaleType = _cursor.getInt(_cursorIndexOfAndroidSaleType);
        _item_1.setAndroid_saleType(_tmpAndroidSaleType);
        final boolean _tmpIsShowIntroduce;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsShowIntroduce);
        _tmpIsShowIntroduce = _tmp_3 != 0;
        _item_1.setIsShowIntroduce(_tmpIsShowIntroduce);
        final String _tmpContentColor;
        _tmpContentColor = _cursor.getString(_cursorIndexOfContentColor);
        _item_1.setContentColor(_tmpContentColor);
        final String _tmpIntroduceBg_top;
        _tmpIntroduceBg_top = _cursor.getString(_cursorIndexOfIntroduceBgTop);
        _item_1.setIntroduceBg_top(_tmpIntroduceBg_top);
        final String _tmpIntroduceBg_bottom;
        _tmpIntroduceBg_bottom = _cursor.getString(_cursorIndexOfIntroduceBgBottom);
        _item_1.setIntroduceBg_bottom(_tmpIntroduceBg_bottom);
        final String _tmpIntroduceBg_color;
        _tmpIntroduceBg_color = _cursor.getString(_cursorIndexOfIntroduceBgColor);
        _item_1.setIntroduceBg_color(_tmpIntroduceBg_color);
        final String _tmpContinue_btn_color;
        _tmpContinue_btn_color = _cursor.getString(_cursorIndexOfContinueBtnColor);
        _item_1.setContinue_btn_color(_tmpContinue_btn_color);
        final int _tmpToolGiftCount;
        _tmpToolGiftCount = _cursor.getInt(_cursorIndexOfToolGiftCount);
        _item_1.setToolGiftCount(_tmpToolGiftCount);
        // fixToolGiftCount is read as a boolean, unlike toolGiftCount, which is read as an int
        // count.
        final boolean _tmpFixToolGiftCount;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFixToolGiftCount);
        _tmpFixToolGiftCount = _tmp_4 != 0;
        _item_1.setFixToolGiftCount(_tmpFixToolGiftCount);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item_1.setSignature(_tmpSignature);
        final boolean _tmpIsNewbiePic;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsNewbiePic);
        _tmpIsNewbiePic = _tmp_5 != 0;
        _item_1.setIsNewbiePic(_tmpIsNewbiePic);
        final int _tmpBonusId;
        _tmpBonusId = _cursor.getInt(_cursorIndexOfBonusId);
        _item_1.setBonusId(_tmpBonusId);
        final String _tmpFinishPicUrl;
        _tmpFinishPicUrl = _cursor.getString(_cursorIndexOfFinishPicUrl);
        _item_1.setFinishPicUrl(_tmpFinishPicUrl);
        final String _tmpAudio1;
        _tmpAudio1 = _cursor.getString(_cursorIndexOfAudio1);
        _item_1.setAudio1(_tmpAudio1);
        final String _tmpAudio2;
        _tmpAudio2 = _cursor.getString(_cursorIndexOfAudio2);
        _item_1.setAudio2(_tmpAudio2);
        final String _tmpRelation;
        _tmpRelation = _cursor.getString(_cursorIndexOfRelation);
        _item_1.setRelation(_tmpRelation);
        final String _tmpAudios;
        _tmpAudios = _cursor.getString(_cursorIndexOfAudios);
        _item_1.setAudios(_tmpAudios);
        final String _tmpAudioDomain;
        _tmpAudioDomain = _cursor.getString(_cursorIndexOfAudioDomain);
        _item_1.setAudioDomain(_tmpAudioDomain);
        final int _tmpHandle;
        _tmpHandle = _cursor.getInt(_cursorIndexOfHandle);
        _item_1.setHandle(_tmpHandle);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        _item_1.setWeight(_tmpWeight);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item_1.setCategory(_tmpCategory);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _item_1.setTag(_tmpTag);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first ImgInfo whose name and typeId both equal the arguments, or null when none
   * match. There is no ORDER BY, so when several rows match, which one comes back is not fixed by
   * this query.
   */
  @Override
  public ImgInfo findByNameAndType(String name, String typeId) {
    final String _sql = "select * from ImgInfo where name = ? and typeId = ?";
    // Exactly two slots: name in slot 1 and typeId in slot 2, matching the order of the
    // placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    _argIndex = 2;
    _statement.bindString(_argIndex, typeId);
    __db.assertNotSuspendingTransaction();
    // Same cursor settings as above: not copied into memory first, with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same by-name column lookup as the list query. A missing column throws before any row
      // is read.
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
      // Only the first row is mapped, and any further matching rows are ignored. An empty result
      // skips mapping and returns null.
      if(_cursor.moveToFirst()) {
        _result = new ImgInfo();
        // As in the list query, id is the only column that can come back as null in the result.
        final Long _tmpId;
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
        final float _tmpPaintProgress;
        _tmpPaintProgress = _cursor.getFloat(_cursorIndexOfPaintProgress);
        _result.setPaintProgress(_tmpPaintProgress);
        // Integer columns become booleans by comparing against 0, the same rule as the list query.
        final boolean _tmpIsHide;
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
        final int _tmpAndroidSaleType;
        _tmpAndroidSaleType = _cursor.getInt(_cursorIndexOfAndroidSaleType);
        _result.setAndroid_saleType(_tmpAndroidSaleType);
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
      _cursor.close();
      _statement.release();
    }
  }
}
