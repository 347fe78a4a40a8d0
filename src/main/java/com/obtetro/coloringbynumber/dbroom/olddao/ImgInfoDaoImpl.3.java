package com.obtetro.coloringbynumber.dbroom.olddao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obtetro.coloringbynumber.database.ImgInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImgInfoDaoImpl implements ImgInfoDao {
    // All queries and the insert transaction go through this one database instance.
    private final RoomDatabase __db;

    // Used only by insertAll, inside the transaction opened there.
    private final EntityInsertionAdapter<ImgInfo> __insertionAdapterOfImgInfo;

    private final EntityDeletionOrUpdateAdapter<ImgInfo> __updateAdapterOfImgInfo;

    @Override
    public List<ImgInfo> findUnpainted() {
        // Only rows whose isPainted equals 0 match. A NULL isPainted compares as unknown in SQL,
        // so such rows are never returned here, even though the mapping below would read them as
        // 0. There is no ORDER BY, so when more than 200 rows match, SQLite decides which 200 come
        // back, and that can differ between calls.
        final String _sql = "select * from ImgInfo where isPainted = 0 limit 200";
        // There are zero bind arguments because the SQL has no placeholders. The statement comes
        // from a shared pool and must be released exactly once, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This throws if called from inside a transaction opened by a suspending block, because
        // this blocking read would not run within that transaction's coroutine context.
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not first copied into memory, and null means no cancellation
        // signal, so the query cannot be cancelled from outside. Room rejects this call on the
        // main thread unless the database was built to allow it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent. A table
            // lacking any of these names therefore fails the whole call instead of leaving that
            // field at its default. Indices are resolved once here, so the row loop does no
            // lookups by name.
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
            // Lookup is by exact column name. The underscored names (sub_title, android_saleType,
            // introduceBg_top, introduceBg_bottom, introduceBg_color, continue_btn_color) must
            // match the table as written, whatever the Java field names are.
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
            // The list is sized from getCount, which for this query is at most 200. An empty
            // result gives an empty list, never null.
            final List<ImgInfo> _result = new ArrayList<ImgInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ImgInfo _item;
                final Long _tmpId;
                // id is the only column checked for NULL before reading. A row without an id
                // yields an entity whose id is null rather than 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item = new ImgInfo();
                _item.setId(_tmpId);
                final String _tmpName;
                // getString returns null for a NULL column, so every String field set in this loop
                // may be null on the entity.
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
                // getInt returns 0 for a NULL column, so a missing saleType cannot be told apart
                // from a stored 0. The same holds for every int column below, including bonusId,
                // handle and weight.
                _tmpSaleType = _cursor.getInt(_cursorIndexOfSaleType);
                _item.setSaleType(_tmpSaleType);
                final String _tmpPath;
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
                _item.setPath(_tmpPath);
                final String _tmpTypeId;
                _tmpTypeId = _cursor.getString(_cursorIndexOfTypeId);
                _item.setTypeId(_tmpTypeId);
                final int _tmpIsPainted;
                // isPainted stays an int rather than a boolean, so values other than 0 and 1 reach
                // the entity unchanged. Given the WHERE clause of this query, it always reads 0
                // here.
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
                // paintProgress is read as a float. A REAL value, which SQLite holds as a double,
                // is narrowed, and a NULL reads as 0.0f.
                _tmpPaintProgress = _cursor.getFloat(_cursorIndexOfPaintProgress);
                _item.setPaintProgress(_tmpPaintProgress);
                final boolean _tmpIsHide;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsHide);
                // Boolean columns are stored as integers. Any non-zero value, such as 1, 2 or -1,
                // reads as true, and 0 reads as false. A NULL reads as 0 through getInt, so it
                // becomes false. The same rule applies to bestWeekLike, isShare, isShowIntroduce,
                // fixToolGiftCount and isNewbiePic below.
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
            // Both steps sit in finally, so a mapping exception, such as a missing column, still
            // closes the cursor and returns the pooled statement. The statement must not be used
            // after release.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object insertAll(final List<? extends ImgInfo> imgInfos,
            final Continuation<? super Unit> continuation) {
        // The second argument runs the Callable on Room's transaction executor, so the caller
        // suspends instead of blocking. From Java the method returns Object because it is a Kotlin
        // suspend function. The value is either the final Unit or the coroutine suspension marker,
        // and the real result reaches the caller through the continuation.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The explicit transaction makes the batch all or nothing. If insert throws for
                // any element, setTransactionSuccessful is skipped, and endTransaction in the
                // finally block rolls back every row already written in this call.
                // setTransactionSuccessful must stay after the insert; calling it earlier would
                // let endTransaction commit a partial batch after a failure.
                __db.beginTransaction();
                try {
                    // insert writes each element of imgInfos in turn, and an empty list commits an
                    // empty transaction. What happens on a duplicate id is decided by the
                    // adapter's insert statement, not by this method.
                    __insertionAdapterOfImgInfo.insert(imgInfos);
                    __db.setTransactionSuccessful();
                    // Unit.INSTANCE stands for the empty result of the suspend function.
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public List<ImgInfo> findAll() {
        // With no WHERE or LIMIT, every row of ImgInfo is mapped and held in memory at once. Row
        // order is whatever SQLite returns.
        final String _sql = "select * from ImgInfo";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This is the same guard as in findUnpainted: a blocking read may not run inside a
        // suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // A missing column throws here, before any row is read, so callers never get partly
            // filled entities.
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
            // getCount makes the cursor count all rows before the first one is read. An empty
            // table yields an empty list, never null.
            final List<ImgInfo> _result = new ArrayList<ImgInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ImgInfo _item;
                final Long _tmpId;
                // As in findUnpainted, only id keeps NULL as null. Int and boolean columns turn
                // NULL into 0 or false, and String columns keep null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                _item = new ImgInfo();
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
            // Each call builds a new list, so changes the caller makes to it do not affect other
            // callers or the table.
            return _result;
        } finally {
            // This matches the cleanup in findUnpainted: the cursor closes first, then the
            // statement goes back to the pool, even if mapping threw.
            _cursor.close();
            _statement.release();
        }
    }
}
