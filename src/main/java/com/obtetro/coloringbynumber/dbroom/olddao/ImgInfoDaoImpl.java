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

import com.obtetro.coloringbynumber.database.ImgInfo;
import java.util.Collections;
import java.util.List;

// Room implementation of the image info data access object.
public final class ImgInfoDaoImpl implements ImgInfoDao {
  private final RoomDatabase __db;

  /**
   * Each adapter builds its SQL once and reuses the compiled statement across calls.
   */
  private final EntityInsertionAdapter<ImgInfo> __insertionAdapterOfImgInfo;

  private final EntityDeletionOrUpdateAdapter<ImgInfo> __deletionAdapterOfImgInfo;

  private final EntityDeletionOrUpdateAdapter<ImgInfo> __updateAdapterOfImgInfo;

  public ImgInfoDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Insert binds columns 1 to 50 in the exact order of the column list in createQuery.
    this.__insertionAdapterOfImgInfo = new EntityInsertionAdapter<ImgInfo>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ImgInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // String columns are bound without a null check, unlike id, so every string getter here is
        // expected to return a non-null value.
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getThumbnailUrl());
        stmt.bindString(4, value.getContentUrl());
        stmt.bindString(5, value.getOkUrl());
        stmt.bindString(6, value.getUpdateTime());
        stmt.bindString(7, value.getActiveTime());
        stmt.bindLong(8, value.getSaleType());
        stmt.bindString(9, value.getPath());
        stmt.bindString(10, value.getTypeId());
        stmt.bindLong(11, value.getIsPainted());
        stmt.bindString(12, value.getPaintTime());
        stmt.bindLong(13, value.getIsSubscriptionUsed());
        stmt.bindLong(14, value.getIsNew());
        // The value is widened to double for binding. It is narrowed back with getFloat on read,
        // so values round-trip at float precision.
        stmt.bindDouble(15, value.getPaintProgress());
        final int _tmp;
        // Booleans are stored as 1 for true and 0 for false. The read side treats any nonzero
        // integer as true.
        _tmp = value.getIsHide() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getBestWeekLike() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        stmt.bindString(18, value.getMallAddress());
        stmt.bindString(19, value.getLipstickTitle());
        stmt.bindString(20, value.getLipstickContent());
        stmt.bindString(21, value.getMonth());
        stmt.bindString(22, value.getYear());
        stmt.bindString(23, value.getThemeId());
        stmt.bindString(24, value.getTitle());
        stmt.bindString(25, value.getSub_title());
        stmt.bindString(26, value.getShape());
        final int _tmp_2;
        _tmp_2 = value.getIsShare() ? 1 : 0;
        stmt.bindLong(27, _tmp_2);
        stmt.bindString(28, value.getIntroduce());
        stmt.bindLong(29, value.getAndroid_saleType());
        final int _tmp_3;
        _tmp_3 = value.getIsShowIntroduce() ? 1 : 0;
        stmt.bindLong(30, _tmp_3);
        stmt.bindString(31, value.getContentColor());
        stmt.bindString(32, value.getIntroduceBg_top());
        stmt.bindString(33, value.getIntroduceBg_bottom());
        stmt.bindString(34, value.getIntroduceBg_color());
        stmt.bindString(35, value.getContinue_btn_color());
        stmt.bindLong(36, value.getToolGiftCount());
        final int _tmp_4;
        _tmp_4 = value.getFixToolGiftCount() ? 1 : 0;
        stmt.bindLong(37, _tmp_4);
        stmt.bindString(38, value.getSignature());
        final int _tmp_5;
        _tmp_5 = value.getIsNewbiePic() ? 1 : 0;
        stmt.bindLong(39, _tmp_5);
        stmt.bindLong(40, value.getBonusId());
        stmt.bindString(41, value.getFinishPicUrl());
        stmt.bindString(42, value.getAudio1());
        stmt.bindString(43, value.getAudio2());
        stmt.bindString(44, value.getRelation());
        stmt.bindString(45, value.getAudios());
        stmt.bindString(46, value.getAudioDomain());
        stmt.bindLong(47, value.getHandle());
        stmt.bindLong(48, value.getWeight());
        stmt.bindString(49, value.getCategory());
        stmt.bindString(50, value.getTag());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes an insert whose key already exists delete the old row and write this
        // one in its place. Columns must stay in the same order as the bind indices 1 to 50.
        return "INSERT OR REPLACE INTO `ImgInfo` (`id`,`name`,`thumbnailUrl`,`contentUrl`,`okUrl`,`updateTime`,`activeTime`,`saleType`,`path`,`typeId`,`isPainted`,`paintTime`,`isSubscriptionUsed`,`isNew`,`paintProgress`,`isHide`,`bestWeekLike`,`mallAddress`,`lipstickTitle`,`lipstickContent`,`month`,`year`,`themeId`,`title`,`sub_title`,`shape`,`isShare`,`introduce`,`android_saleType`,`isShowIntroduce`,`contentColor`,`introduceBg_top`,`introduceBg_bottom`,`introduceBg_color`,`continue_btn_color`,`toolGiftCount`,`fixToolGiftCount`,`signature`,`isNewbiePic`,`bonusId`,`finishPicUrl`,`audio1`,`audio2`,`relation`,`audios`,`audioDomain`,`handle`,`weight`,`category`,`tag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Deletion binds only the key, so the other fields of the entity passed in are ignored.
    this.__deletionAdapterOfImgInfo = new EntityDeletionOrUpdateAdapter<ImgInfo>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ImgInfo value) {
        // In SQL, `id` = NULL is never true, so an entity whose id is null deletes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ImgInfo` WHERE `id` = ?";
      }
    };
    // Update binds all 50 columns for SET, then the key again for WHERE, giving 51 placeholders in
    // total.
    this.__updateAdapterOfImgInfo = new EntityDeletionOrUpdateAdapter<ImgInfo>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ImgInfo value) {
        // A null id here binds NULL into both SET and WHERE, and a WHERE `id` = NULL matches no
        // row, so nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindString(2, value.getName());
        stmt.bindString(3, value.getThumbnailUrl());
        stmt.bindString(4, value.getContentUrl());
        stmt.bindString(5, value.getOkUrl());
        stmt.bindString(6, value.getUpdateTime());
        stmt.bindString(7, value.getActiveTime());
        stmt.bindLong(8, value.getSaleType());
        stmt.bindString(9, value.getPath());
        stmt.bindString(10, value.getTypeId());
        stmt.bindLong(11, value.getIsPainted());
        stmt.bindString(12, value.getPaintTime());
        stmt.bindLong(13, value.getIsSubscriptionUsed());
        stmt.bindLong(14, value.getIsNew());
        stmt.bindDouble(15, value.getPaintProgress());
        final int _tmp;
        _tmp = value.getIsHide() ? 1 : 0;
        stmt.bindLong(16, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getBestWeekLike() ? 1 : 0;
        stmt.bindLong(17, _tmp_1);
        stmt.bindString(18, value.getMallAddress());
        stmt.bindString(19, value.getLipstickTitle());
        stmt.bindString(20, value.getLipstickContent());
        stmt.bindString(21, value.getMonth());
        stmt.bindString(22, value.getYear());
        stmt.bindString(23, value.getThemeId());
        stmt.bindString(24, value.getTitle());
        stmt.bindString(25, value.getSub_title());
        stmt.bindString(26, value.getShape());
        final int _tmp_2;
        _tmp_2 = value.getIsShare() ? 1 : 0;
        stmt.bindLong(27, _tmp_2);
        stmt.bindString(28, value.getIntroduce());
        stmt.bindLong(29, value.getAndroid_saleType());
        final int _tmp_3;
        _tmp_3 = value.getIsShowIntroduce() ? 1 : 0;
        stmt.bindLong(30, _tmp_3);
        stmt.bindString(31, value.getContentColor());
        stmt.bindString(32, value.getIntroduceBg_top());
        stmt.bindString(33, value.getIntroduceBg_bottom());
        stmt.bindString(34, value.getIntroduceBg_color());
        stmt.bindString(35, value.getContinue_btn_color());
        stmt.bindLong(36, value.getToolGiftCount());
        final int _tmp_4;
        _tmp_4 = value.getFixToolGiftCount() ? 1 : 0;
        stmt.bindLong(37, _tmp_4);
        stmt.bindString(38, value.getSignature());
        final int _tmp_5;
        _tmp_5 = value.getIsNewbiePic() ? 1 : 0;
        stmt.bindLong(39, _tmp_5);
        stmt.bindLong(40, value.getBonusId());
        stmt.bindString(41, value.getFinishPicUrl());
        stmt.bindString(42, value.getAudio1());
        stmt.bindString(43, value.getAudio2());
        stmt.bindString(44, value.getRelation());
        stmt.bindString(45, value.getAudios());
        stmt.bindString(46, value.getAudioDomain());
        stmt.bindLong(47, value.getHandle());
        stmt.bindLong(48, value.getWeight());
        stmt.bindString(49, value.getCategory());
        stmt.bindString(50, value.getTag());
        // The id is bound twice: once at index 1 for the SET clause and again at index 51 for the
        // WHERE clause. Both must carry the same value, or the statement rewrites the key of
        // whichever row the WHERE value names.
        if (value.getId() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, value.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation undo this statement's changes and fail the call.
        // That is unlike the insert, which replaces the conflicting row.
        return "UPDATE OR ABORT `ImgInfo` SET `id` = ?,`name` = ?,`thumbnailUrl` = ?,`contentUrl` = ?,`okUrl` = ?,`updateTime` = ?,`activeTime` = ?,`saleType` = ?,`path` = ?,`typeId` = ?,`isPainted` = ?,`paintTime` = ?,`isSubscriptionUsed` = ?,`isNew` = ?,`paintProgress` = ?,`isHide` = ?,`bestWeekLike` = ?,`mallAddress` = ?,`lipstickTitle` = ?,`lipstickContent` = ?,`month` = ?,`year` = ?,`themeId` = ?,`title` = ?,`sub_title` = ?,`shape` = ?,`isShare` = ?,`introduce` = ?,`android_saleType` = ?,`isShowIntroduce` = ?,`contentColor` = ?,`introduceBg_top` = ?,`introduceBg_bottom` = ?,`introduceBg_color` = ?,`continue_btn_color` = ?,`toolGiftCount` = ?,`fixToolGiftCount` = ?,`signature` = ?,`isNewbiePic` = ?,`bonusId` = ?,`finishPicUrl` = ?,`audio1` = ?,`audio2` = ?,`relation` = ?,`audios` = ?,`audioDomain` = ?,`handle` = ?,`weight` = ?,`category` = ?,`tag` = ? WHERE `id` = ?";
      }
    };
  }

  // Gives nested helpers access to the database.
  static RoomDatabase getDatabase(ImgInfoDaoImpl dao) {
    return dao.__db;
  }

  // Gives nested helpers access to the insertion adapter.
  static EntityInsertionAdapter getInsertionAdapter(ImgInfoDaoImpl dao) {
    return dao.__insertionAdapterOfImgInfo;
  }

  /**
   * This DAO reads and writes every column with built-in types, so it needs no type converters.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public ImgInfo findByIdTypeHideActive(final long id, final String typeId, final int isHide,
      final String nowTime) {
    // The fixed filter and the bound filter both apply to isHide, so the isHide argument and the
    // stored value must both satisfy them. activeTime is compared to nowTime as text, so nowTime
    // must use the same format as activeTime for string order to match time order.
    final String _sql = " SELECT * FROM ImgInfo WHERE isHide = 0 AND id = ? AND typeId = ? AND isHide = ? and activeTime <= ? limit 1";
    // The pooled query is sized for exactly 4 arguments, matching the four placeholders. It must
    // be released once, in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Bind indices are 1-based and follow placeholder order: id, typeId, isHide, nowTime.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindString(_argIndex, typeId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, isHide);
    _argIndex = 4;
    _statement.bindString(_argIndex, nowTime);
    // Room rejects this blocking query when it is issued from inside a suspending transaction,
    // instead of letting it run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // false returns the cursor as is, without copying it into memory, and null means the query has
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before reading. A column missing from SELECT *
      // throws here rather than silently reading the wrong slot.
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
      // With limit 1 there is at most one row. When none matches, the method returns null rather
      // than throwing.
      if (_cursor.moveToFirst()) {
        _result = new ImgInfo();
        final Long _tmpId;
        // Only id is checked for NULL because it maps to a nullable Long. The other integer and
        // string columns are read as stored.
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
        // Any nonzero stored value reads as true, not just 1.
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
