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

/**
 * Room DAO over the ImgInfo table. Query methods map each column by name onto an ImgInfo through
 * its setters, and update goes through an adapter inside a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImgInfoDaoImpl implements ImgInfoDao {
  // Database that every query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Writes an ImgInfo back to its row; used only by update.
  private final EntityDeletionOrUpdateAdapter<ImgInfo> __updateAdapterOfImgInfo;

  // Returns one page of visible, not fully painted pictures of one type, most recently updated
  // first. The result is never null and may be empty.
  @Override
  public List<ImgInfo> findUnfinishedByTypeUpdatedPage(final String typeId, final int limit,
      final int offset) {
    // Only rows with isHide exactly 0 and a typeId equal to the argument are returned. A NULL in
    // isHide or isPainted fails these comparisons under SQL rules, so such rows are dropped too.
    // Results are newest updateTime first, one page at a time. For example, limit 20 and offset 40
    // returns the 41st to 60th rows of that ordering.
    final String _sql = " SELECT * FROM ImgInfo WHERE isHide = 0 AND isPainted != 2 AND typeId = ? ORDER BY updateTime DESC LIMIT ? OFFSET ?";
    // The argument count must equal the number of placeholders in the SQL, here 3. The statement
    // comes from a shared pool and is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholder indices are 1-based and follow the order of the question marks: typeId, then
    // limit, then offset. Reordering the SQL means rebinding here.
    int _argIndex = 1;
    _statement.bindString(_argIndex, typeId);
    _argIndex = 2;
    // Both paging values are bound as longs in placeholder order. A negative limit means no upper
    // bound in SQLite, so the whole remaining set would be read.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    // A blocking query is refused while a suspending transaction is open on this database, so
    // callers must not be inside one.
    __db.assertNotSuspendingTransaction();
    // The null argument means the query runs with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved by name once, before any row is read. Because the query
      // selects all columns, a table missing any of these names makes this throw before a single
      // object is built.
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
      // Several column names differ from their property names, such as sub_title, android_saleType
      // and the introduceBg_ columns. Renaming a setter does not change the column it reads.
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
      // The list is sized from the row count. An empty match gives an empty list, never null.
      final List<ImgInfo> _result = new ArrayList<ImgInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImgInfo _item;
        _item = new ImgInfo();
        // id is the only column read into a nullable type. A NULL id stays null instead of
        // becoming 0.
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        // String columns come back as null when the stored value is NULL.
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
        // updateTime is read as a string. The ORDER BY therefore follows SQLite's comparison of
        // the stored values, which for text is character by character rather than by time.
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpActiveTime;
        _tmpActiveTime = _cursor.getString(_cursorIndexOfActiveTime);
        _item.setActiveTime(_tmpActiveTime);
        final int _tmpSaleType;
        // Primitive columns have no null check. On Android's SQLite cursor a NULL here reads as 0.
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
        // A NULL paintProgress reads as 0.0.
        _tmpPaintProgress = _cursor.getFloat(_cursorIndexOfPaintProgress);
        _item.setPaintProgress(_tmpPaintProgress);
        final boolean _tmpIsHide;
        final int _tmp;
        // Booleans are stored as integers. Any nonzero value is true, so 2 reads as true and NULL
        // or 0 read as false.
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
      // Rows keep the order the query produced.
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool. Both run even when a
      // column lookup or a setter throws. The statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final ImgInfo img) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count that handle returns is dropped, so an object that matches no stored
      // row causes no error here.
      __updateAdapterOfImgInfo.handle(img);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up a single picture by its exact name. The result is null when none matches.
  @Override
  public ImgInfo findByName(final String name) {
    // This matches with plain equality and no ORDER BY. When several rows share a name, the query
    // does not fix which one comes first.
    final String _sql = "select * from ImgInfo where name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This column list and the mapping below must stay in step with the paged query above. A
      // column added to one method but not the other leaves that field unset in the other method's
      // results.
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
      // Only the first row is mapped; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = new ImgInfo();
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
        _tmpSub_title = _cursor.getString(_cursorIndexOfSubTitle);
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
        // No matching row gives null rather than an empty object, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
