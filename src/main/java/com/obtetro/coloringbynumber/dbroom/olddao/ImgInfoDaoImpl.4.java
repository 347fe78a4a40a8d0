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
 * Room DAO for the ImgInfo table. Every query runs synchronously on the calling thread and maps
 * each row onto a new ImgInfo through its setters.
 */
public final class ImgInfoDaoImpl implements ImgInfoDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<ImgInfo> __updateAdapterOfImgInfo;

  private final EntityDeletionOrUpdateAdapter<ImgInfo> __updateAdapterOfImgInfo_1;

  @Override
  public List<ImgInfo> findByTypePage(final String typeId, final int limit, final int offset) {
    // isHide = 0 drops hidden rows, so a page can come back shorter than the limit even when more
    // rows exist for the type. Rows are newest first by updateTime. That column is read back as
    // text, so if it holds text, rows sort character by character rather than by number.
    final String _sql = " SELECT * FROM ImgInfo WHERE isHide = 0 AND typeId = ? ORDER BY updateTime DESC LIMIT ? OFFSET ?";
    // The argument count must match the three placeholders. Bind positions are 1-based and follow
    // placeholder order: typeId, then limit, then offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, typeId);
    _argIndex = 2;
    // Paging example: limit 20 and offset 40 return the 41st to 60th matching rows. An offset past
    // the end gives an empty list. A negative limit means no upper bound in SQLite.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    // Fails fast if a suspending transaction is active on this database, instead of running a
    // blocking read inside it.
    __db.assertNotSuspendingTransaction();
    // false returns the live cursor without copying it into memory, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name rather than position, so renaming or dropping any of these
      // columns makes the query throw here, before any row is read.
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
      // The capacity comes from the row count, so the list never grows while rows are added.
      final List<ImgInfo> _result = new ArrayList<ImgInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImgInfo _item;
        _item = new ImgInfo();
        final Long _tmpId;
        // id is the only nullable numeric field. getLong would turn NULL into 0, so the explicit
        // check keeps a missing id distinct from id 0.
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
        // For NULL values, the primitive reads (getInt, getFloat) yield 0, while getString yields
        // null. A stored NULL in these columns is therefore indistinguishable from 0 on the
        // object.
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
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHide);
        // Any nonzero value counts as true, so 2 or -1 read as true just like 1. The same rule
        // applies to the other boolean columns below.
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
      // The cursor is closed and the pooled statement is released on every path, including when a
      // column lookup throws. The statement must not be touched after release, because the pool
      // may hand it to another query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByIdOrName(final long svgId, final String name) {
    // OR counts a row that matches either key, and a row that matches both counts once. One row
    // matching the id and another matching the name give 2, so a result above 1 can mean two
    // different rows.
    final String _sql = "SELECT COUNT(*) FROM ImgInfo WHERE id = ? or name = ?";
    // Two placeholders: svgId binds to id and name binds to name, in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, svgId);
    _argIndex = 2;
    _statement.bindString(_argIndex, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the else branch only covers a cursor with no
      // rows at all.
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
