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

// Category page queries for image records and the single-record insert, which share the
// database and insertion adapter fields below.
public final class ImgInfoDaoImpl implements ImgInfoDao {
  /**
   * This database is shared by both queries and the insert. Every method checks the transaction
   * state on it before touching it.
   */
  private final RoomDatabase __db;

  /**
   * The insert goes only through this adapter. It binds an ImgInfo's fields into Room's prepared
   * insert statement.
   */
  private final EntityInsertionAdapter<ImgInfo> __insertionAdapterOfImgInfo;

  @Override
  public List<ImgInfo> findByCategoryPage(String category, int limit, int offset) {
    // Rows tie-break on weight ascending when activeTime is equal. Without a fully unique order,
    // rows with equal activeTime and weight may move between pages across calls. A negative limit
    // means no limit in SQLite, and an offset past the end gives an empty list.
    final String _sql = " SELECT * FROM ImgInfo WHERE isHide = 0 AND category = ? ORDER BY activeTime DESC, weight ASC LIMIT ? OFFSET ?";
    // The 3 is the number of "?" placeholders. It must change together with the SQL and the binds
    // below, which count from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Binds go by position: 1 is category, 2 is LIMIT, 3 is OFFSET. For example, limit 20 and
    // offset 0 return the first 20 visible rows.
    int _argIndex = 1;
    // Only rows with isHide = 0 are returned, so every item built below ends up with isHide false.
    _statement.bindString(_argIndex, category);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    // This fails fast if the call is made while a coroutine-based transaction is open, instead of
    // running a blocking query inside it.
    __db.assertNotSuspendingTransaction();
    // Passing false asks Room not to copy the cursor into memory first, and null means the query
    // cannot be cancelled. The cursor stays open until the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. A column missing from the result,
      // for example after a schema change, throws here before any row is read.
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
      // The list is presized to the row count. No rows gives an empty list, never null.
      final List<ImgInfo> _result = new ArrayList<ImgInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImgInfo _item;
        _item = new ImgInfo();
        // id is a Long, so a NULL column stays null. For the primitive fields below, a NULL column
        // reads as 0 or 0.0 instead.
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        // getString returns null for a NULL column, so every String field may be null.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        _item.setThumbnailUrl(_tmpThumbnailUrl);
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        _item.setContentUrl(_tmpContentUrl);
        final String _tmpOkUrl;
        _tmpOkUrl = _cursor.getString(_cursorIndexOfOkUrl);
        _item.setOkUrl(_tmpOkUrl);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpActiveTime;
        _tmpActiveTime = _cursor.getString(_cursorIndexOfActiveTime);
        _item.setActiveTime(_tmpActiveTime);
        final int _tmpSaleType;
        _tmpSaleType = _cursor.getInt(_cursorIndexOfSaleType);
        _item.setSaleType(_tmpSaleType);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item.setPath(_tmpPath);
        final String _tmpTypeId;
        _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final int _tmpIsPainted;
        _tmpIsPainted = _cursor.getInt(_cursorIndexOfIsPainted);
        _item.setIsPainted(_tmpIsPainted);
        final String _tmpPaintTime;
        _tmpPaintTime = _cursor.getString(_cursorIndexOfPaintTime);
        _item.setPaintTime(_tmpPaintTime);
        final int _tmpIsSubscriptionUsed;
        _tmpIsSubscriptionUsed = _cursor.getInt(_cursorIndexOfIsSubscriptionUsed);
        _item.setIsSubscriptionUsed(_tmpIsSubscriptionUsed);
        final int _tmpIsNew;
        _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
        _item.setIsNew(_tmpIsNew);
        final float _tmpPaintProgress;
        _tmpPaintProgress = _cursor.getFloat(_cursorIndexOfPaintProgress);
        _item.setPaintProgress(_tmpPaintProgress);
        // Integer flag columns become booleans by testing for non-zero. Any non-zero value reads
        // as true, and 0 or NULL reads as false.
        final boolean _tmpIsHide;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHide);
        _tmpIsHide = _tmp != 0;
        _item.setIsHide(_tmpIsHide);
        final boolean _tmpBestWeekLike;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBestWeekLike);
        _tmpBestWeekLike = _tmp_1 != 0;
        _item.setBestWeekLike(_tmpBestWeekLike);
        final String _tmpMallAddress;
        _tmpMallAddress = _cursor.getString(_cursorIndexOfMallAddress);
        _item.setMallAddress(_tmpMallAddress);
        final String _tmpLipstickTitle;
        _tmpLipstickTitle = _cursor.getString(_cursorIndexOfLipstickTitle);
        _item.setLipstickTitle(_tmpLipstickTitle);
        final String _tmpLipstickContent;
        _tmpLipstickContent = _cursor.getString(_cursorIndexOfLipstickContent);
        _item.setLipstickContent(_tmpLipstickContent);
        final String _tmpMonth;
        _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        _item.setMonth(_tmpMonth);
        final String _tmpYear;
        _tmpYear = _cursor.getString(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final String _tmpThemeId;
        _tmpThemeId = _cursor.getString(_cursorIndexOfThemeId);
        _item.setThemeId(_tmpThemeId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpSub_title;
        _tmpSub_title = _cursor.getString(_cursorIndexOfSubTitle);
        _item.setSub_title(_tmpSub_title);
        final String _tmpShape;
        _tmpShape = _cursor.getString(_cursorIndexOfShape);
        _item.setShape(_tmpShape);
        final boolean _tmpIsShare;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsShare);
        _tmpIsShare = _tmp_2 != 0;
        _item.setIsShare(_tmpIsShare);
        final String _tmpIntroduce;
        _tmpIntroduce = _cursor.getString(_cursorIndexOfIntroduce);
        _item.setIntroduce(_tmpIntroduce);
        final int _tmpAndroid_saleType;
        _tmpAndroid_saleType = _cursor.getInt(_cursorIndexOfAndroidSaleType);
        _item.setAndroid_saleType(_tmpAndroid_saleType);
        final boolean _tmpIsShowIntroduce;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsShowIntroduce);
        _tmpIsShowIntroduce = _tmp_3 != 0;
        _item.setIsShowIntroduce(_tmpIsShowIntroduce);
        final String _tmpContentColor;
        _tmpContentColor = _cursor.getString(_cursorIndexOfContentColor);
        _item.setContentColor(_tmpContentColor);
        final String _tmpIntroduceBg_top;
        _tmpIntroduceBg_top = _cursor.getString(_cursorIndexOfIntroduceBgTop);
        _item.setIntroduceBg_top(_tmpIntroduceBg_top);
        final String _tmpIntroduceBg_bottom;
        _tmpIntroduceBg_bottom = _cursor.getString(_cursorIndexOfIntroduceBgBottom);
        _item.setIntroduceBg_bottom(_tmpIntroduceBg_bottom);
        final String _tmpIntroduceBg_color;
        _tmpIntroduceBg_color = _cursor.getString(_cursorIndexOfIntroduceBgColor);
        _item.setIntroduceBg_color(_tmpIntroduceBg_color);
        final String _tmpContinue_btn_color;
        _tmpContinue_btn_color = _cursor.getString(_cursorIndexOfContinueBtnColor);
        _item.setContinue_btn_color(_tmpContinue_btn_color);
        final int _tmpToolGiftCount;
        _tmpToolGiftCount = _cursor.getInt(_cursorIndexOfToolGiftCount);
        _item.setToolGiftCount(_tmpToolGiftCount);
        final boolean _tmpFixToolGiftCount;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFixToolGiftCount);
        _tmpFixToolGiftCount = _tmp_4 != 0;
        _item.setFixToolGiftCount(_tmpFixToolGiftCount);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        final boolean _tmpIsNewbiePic;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsNewbiePic);
        _tmpIsNewbiePic = _tmp_5 != 0;
        _item.setIsNewbiePic(_tmpIsNewbiePic);
        final int _tmpBonusId;
        _tmpBonusId = _cursor.getInt(_cursorIndexOfBonusId);
        _item.setBonusId(_tmpBonusId);
        final String _tmpFinishPicUrl;
        _tmpFinishPicUrl = _cursor.getString(_cursorIndexOfFinishPicUrl);
        _item.setFinishPicUrl(_tmpFinishPicUrl);
        final String _tmpAudio1;
        _tmpAudio1 = _cursor.getString(_cursorIndexOfAudio1);
        _item.setAudio1(_tmpAudio1);
        final String _tmpAudio2;
        _tmpAudio2 = _cursor.getString(_cursorIndexOfAudio2);
        _item.setAudio2(_tmpAudio2);
        final String _tmpRelation;
        _tmpRelation = _cursor.getString(_cursorIndexOfRelation);
        _item.setRelation(_tmpRelation);
        final String _tmpAudios;
        _tmpAudios = _cursor.getString(_cursorIndexOfAudios);
        _item.setAudios(_tmpAudios);
        final String _tmpAudioDomain;
        _tmpAudioDomain = _cursor.getString(_cursorIndexOfAudioDomain);
        _item.setAudioDomain(_tmpAudioDomain);
        final int _tmpHandle;
        _tmpHandle = _cursor.getInt(_cursorIndexOfHandle);
        _item.setHandle(_tmpHandle);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        _item.setWeight(_tmpWeight);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _item.setTag(_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImgInfo> findByCategoryHideFinishedPage(String category, boolean hideFinished,
      int offset, int limit) {
    // The category filter here runs on the joined ServerRelation.categoryId, not on
    // ImgInfo.category as in findByCategoryPage, so an image appears only if it has a relation row
    // for that category. An image linked by two relation rows with the same categoryId comes back
    // twice, which also shifts later pages. Selecting img.* keeps the cursor to ImgInfo's columns,
    // so the name lookups below cannot pick up a same-named ServerRelation column.
    final String _sql = "SELECT img.* FROM ImgInfo AS img INNER JOIN ServerRelation AS sr ON img.id = sr.templateId WHERE img.isHide = 0 AND sr.categoryId = ? AND (? = 0 OR img.isPainted != 2) ORDER BY img.activeTime DESC, img.weight ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, category);
    _argIndex = 2;
    final int _tmp;
    // SQLite has no boolean type, so the flag is bound as 1 or 0. With 0, "? = 0" is true for
    // every row and the isPainted test is skipped. With 1, rows whose isPainted equals 2 are
    // dropped, and rows with a NULL isPainted are dropped too, since "NULL != 2" is not true.
    _tmp = hideFinished ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Placeholder 3 is LIMIT and placeholder 4 is OFFSET. For example, limit 20 and offset 40
    // return rows 41 to 60 of the sorted result. Swapping the two binds would silently return a
    // different page.
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These must match ImgInfo's column names exactly. Since the select is img.*, they resolve
      // against the ImgInfo table only.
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
      final List<ImgInfo> _result = new ArrayList<ImgInfo>(_cursor.getCount());
      // Each row maps to a new ImgInfo. Duplicate join rows therefore become distinct objects with
      // equal contents.
      while(_cursor.moveToNext()) {
        final ImgInfo _item;
        _item = new ImgInfo();
        // As in findByCategoryPage, only id keeps NULL as null. Primitive columns read NULL as 0,
        // and integer flags read NULL as false.
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpThumbnailUrl;
        _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        _item.setThumbnailUrl(_tmpThumbnailUrl);
        final String _tmpContentUrl;
        _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        _item.setContentUrl(_tmpContentUrl);
        final String _tmpOkUrl;
        _tmpOkUrl = _cursor.getString(_cursorIndexOfOkUrl);
        _item.setOkUrl(_tmpOkUrl);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpActiveTime;
        _tmpActiveTime = _cursor.getString(_cursorIndexOfActiveTime);
        _item.setActiveTime(_tmpActiveTime);
        final int _tmpSaleType;
        _tmpSaleType = _cursor.getInt(_cursorIndexOfSaleType);
        _item.setSaleType(_tmpSaleType);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item.setPath(_tmpPath);
        final String _tmpTypeId;
        _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
        _item.setTypeId(_tmpTypeId);
        final int _tmpIsPainted;
        _tmpIsPainted = _cursor.getInt(_cursorIndexOfIsPainted);
        _item.setIsPainted(_tmpIsPainted);
        final String _tmpPaintTime;
        _tmpPaintTime = _cursor.getString(_cursorIndexOfPaintTime);
        _item.setPaintTime(_tmpPaintTime);
        final int _tmpIsSubscriptionUsed;
        _tmpIsSubscriptionUsed = _cursor.getInt(_cursorIndexOfIsSubscriptionUsed);
        _item.setIsSubscriptionUsed(_tmpIsSubscriptionUsed);
        final int _tmpIsNew;
        _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew);
        _item.setIsNew(_tmpIsNew);
        final float _tmpPaintProgress;
        _tmpPaintProgress = _cursor.getFloat(_cursorIndexOfPaintProgress);
        _item.setPaintProgress(_tmpPaintProgress);
        final boolean _tmpIsHide;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHide);
        _tmpIsHide = _tmp_1 != 0;
        _item.setIsHide(_tmpIsHide);
        final boolean _tmpBestWeekLike;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBestWeekLike);
        _tmpBestWeekLike = _tmp_2 != 0;
        _item.setBestWeekLike(_tmpBestWeekLike);
        final String _tmpMallAddress;
        _tmpMallAddress = _cursor.getString(_cursorIndexOfMallAddress);
        _item.setMallAddress(_tmpMallAddress);
        final String _tmpLipstickTitle;
        _tmpLipstickTitle = _cursor.getString(_cursorIndexOfLipstickTitle);
        _item.setLipstickTitle(_tmpLipstickTitle);
        final String _tmpLipstickContent;
        _tmpLipstickContent = _cursor.getString(_cursorIndexOfLipstickContent);
        _item.setLipstickContent(_tmpLipstickContent);
        final String _tmpMonth;
        _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        _item.setMonth(_tmpMonth);
        final String _tmpYear;
        _tmpYear = _cursor.getString(_cursorIndexOfYear);
        _item.setYear(_tmpYear);
        final String _tmpThemeId;
        _tmpThemeId = _cursor.getString(_cursorIndexOfThemeId);
        _item.setThemeId(_tmpThemeId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpSub_title;
        _tmpSub_title = _cursor.getString(_cursorIndexOfSubTitle);
        _item.setSub_title(_tmpSub_title);
        final String _tmpShape;
        _tmpShape = _cursor.getString(_cursorIndexOfShape);
        _item.setShape(_tmpShape);
        final boolean _tmpIsShare;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsShare);
        _tmpIsShare = _tmp_3 != 0;
        _item.setIsShare(_tmpIsShare);
        final String _tmpIntroduce;
        _tmpIntroduce = _cursor.getString(_cursorIndexOfIntroduce);
        _item.setIntroduce(_tmpIntroduce);
        final int _tmpAndroid_saleType;
        _tmpAndroid_saleType = _cursor.getInt(_cursorIndexOfAndroidSaleType);
        _item.setAndroid_saleType(_tmpAndroid_saleType);
        final boolean _tmpIsShowIntroduce;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsShowIntroduce);
        _tmpIsShowIntroduce = _tmp_4 != 0;
        _item.setIsShowIntroduce(_tmpIsShowIntroduce);
        final String _tmpContentColor;
        _tmpContentColor = _cursor.getString(_cursorIndexOfContentColor);
        _item.setContentColor(_tmpContentColor);
        final String _tmpIntroduceBg_top;
        _tmpIntroduceBg_top = _cursor.getString(_cursorIndexOfIntroduceBgTop);
        _item.setIntroduceBg_top(_tmpIntroduceBg_top);
        final String _tmpIntroduceBg_bottom;
        _tmpIntroduceBg_bottom = _cursor.getString(_cursorIndexOfIntroduceBgBottom);
        _item.setIntroduceBg_bottom(_tmpIntroduceBg_bottom);
        final String _tmpIntroduceBg_color;
        _tmpIntroduceBg_color = _cursor.getString(_cursorIndexOfIntroduceBgColor);
        _item.setIntroduceBg_color(_tmpIntroduceBg_color);
        final String _tmpContinue_btn_color;
        _tmpContinue_btn_color = _cursor.getString(_cursorIndexOfContinueBtnColor);
        _item.setContinue_btn_color(_tmpContinue_btn_color);
        final int _tmpToolGiftCount;
        _tmpToolGiftCount = _cursor.getInt(_cursorIndexOfToolGiftCount);
        _item.setToolGiftCount(_tmpToolGiftCount);
        final boolean _tmpFixToolGiftCount;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFixToolGiftCount);
        _tmpFixToolGiftCount = _tmp_5 != 0;
        _item.setFixToolGiftCount(_tmpFixToolGiftCount);
        final String _tmpSignature;
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        _item.setSignature(_tmpSignature);
        final boolean _tmpIsNewbiePic;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsNewbiePic);
        _tmpIsNewbiePic = _tmp_6 != 0;
        _item.setIsNewbiePic(_tmpIsNewbiePic);
        final int _tmpBonusId;
        _tmpBonusId = _cursor.getInt(_cursorIndexOfBonusId);
        _item.setBonusId(_tmpBonusId);
        final String _tmpFinishPicUrl;
        _tmpFinishPicUrl = _cursor.getString(_cursorIndexOfFinishPicUrl);
        _item.setFinishPicUrl(_tmpFinishPicUrl);
        final String _tmpAudio1;
        _tmpAudio1 = _cursor.getString(_cursorIndexOfAudio1);
        _item.setAudio1(_tmpAudio1);
        final String _tmpAudio2;
        _tmpAudio2 = _cursor.getString(_cursorIndexOfAudio2);
        _item.setAudio2(_tmpAudio2);
        final String _tmpRelation;
        _tmpRelation = _cursor.getString(_cursorIndexOfRelation);
        _item.setRelation(_tmpRelation);
        final String _tmpAudios;
        _tmpAudios = _cursor.getString(_cursorIndexOfAudios);
        _item.setAudios(_tmpAudios);
        final String _tmpAudioDomain;
        _tmpAudioDomain = _cursor.getString(_cursorIndexOfAudioDomain);
        _item.setAudioDomain(_tmpAudioDomain);
        final int _tmpHandle;
        _tmpHandle = _cursor.getInt(_cursorIndexOfHandle);
        _item.setHandle(_tmpHandle);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        _item.setWeight(_tmpWeight);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        _item.setTag(_tmpTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertImgInfo(ImgInfo img) {
    // As in the queries, this fails fast when called from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
      // back and the exception still reaches the caller.
      __insertionAdapterOfImgInfo.insert(img);
      // This must run before endTransaction, and nothing that can fail should be placed after it
      // inside the try. Otherwise the transaction would commit despite the failure.
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends on every path. Leaving it open would block later writes on this
      // database.
      __db.endTransaction();
    }
  }
}
