/*
 * Copies the rows of a legacy SQLite database file into the tables of OldDataBase, once per
 * install. migrate starts a coroutine on the IO dispatcher and does nothing if
 * AppInfoPrefs.migrated is already set. Otherwise it runs one import per table in a fixed order,
 * then sets the flag and deletes the legacy file. Each import opens the legacy file read-only by
 * itself, reads the whole table through a cursor into a list of entity objects column by column,
 * and passes that list to the matching DAO in one bulk insert. The state shared across these steps
 * is the legacy file path and the migrated flag.
 */
package com.obtetro.coloringbynumber.dbroom.migration

import android.annotation.SuppressLint
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.obtetro.coloringbynumber.ZApp
import com.obtetro.coloringbynumber.database.CalendarThemeBean
import com.obtetro.coloringbynumber.database.ImgInfo
import com.obtetro.coloringbynumber.database.ServerCategory
import com.obtetro.coloringbynumber.database.ServerLanguage
import com.obtetro.coloringbynumber.database.ServerRelation
import com.obtetro.coloringbynumber.database.UserPropertyBean
import com.obtetro.coloringbynumber.database.UserWork
import com.obtetro.coloringbynumber.database.UserWorkThemeBean
import com.obtetro.coloringbynumber.dbroom.OldDataBase
import com.obtetro.coloringbynumber.spf.AppInfoPrefs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 从旧的数据库文件 "paint.ly-china" 中读取数据，并导入到 [OldDataBase]
 */
object OldMigrationHelper {

    /**
     * 未迁移过时，依次导入各表数据，完成后记录迁移状态
     */
    fun migrate() {
        // The work runs in a new scope on the IO dispatcher, so migrate returns at once and
        // callers cannot wait for it to finish. Disk reads and DAO inserts stay off the calling
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            // The flag is read inside the coroutine, so the check also runs on the IO thread. Once
            // the flag is set, later calls launch a coroutine that ends immediately.
            if (AppInfoPrefs.migrated) return@launch
            // The imports run one after another because each is a suspend call in the same
            // coroutine. If any of them throws, the coroutine ends before the flag is written and
            // the legacy file is kept. The next call to migrate then runs every import again,
            // starting with this one.
            importImgInfos(OldDataBase.INSTANCE)
            importUserWorks(OldDataBase.INSTANCE)
            importUserProperties(OldDataBase.INSTANCE)
            importCalendarThemes(OldDataBase.INSTANCE)
            importUserWorkThemes(OldDataBase.INSTANCE)
            importCategories(OldDataBase.INSTANCE)
            importRelations(OldDataBase.INSTANCE)
            importLanguages(OldDataBase.INSTANCE)

            // This line is reached only after every import has returned. If the legacy file was
            // absent, each import returned early without inserting anything, and the flag is still
            // set here. A missing file therefore counts as a finished migration.
            AppInfoPrefs.migrated = true


            // 迁移成功后，删除旧数据库文件
            val dbDir = ZApp.getContext().getDatabasePath("paint.ly-china")
            // The legacy file is deleted only after the flag is stored. None of the imports remove
            // it, so the file stays in place while all of them read it.
            if (dbDir.exists()) {
                dbDir.delete()
            }
        }
    }


    /**
     * Lint's Range check is silenced because getColumnIndex results go to the getters without a -1
     * check. Every column named below must therefore exist in the legacy IMG_INFO table.
     */
    @SuppressLint("Range")
    private suspend fun importImgInfos(newDao: OldDataBase) {
        // Each import repeats this existence check. When the legacy file is missing, the import
        // returns before any DAO is touched.
        val database = ZApp.getContext().getDatabasePath("paint.ly-china")
        if (!database.exists()) return
        // The file is opened read-only because the legacy data is only read during migration,
        // never changed.
        val db = SQLiteDatabase.openDatabase(database.absolutePath, null, SQLiteDatabase.OPEN_READONLY)
        // SELECT * is used, and columns are looked up by name, so the column order in the legacy
        // table does not matter.
        val imgInfoCursor = db.rawQuery("SELECT * FROM IMG_INFO", null)
        val allImgInfos = mutableListOf<ImgInfo>()
        // The cursor starts before the first row, so moveToNext visits every row once. An empty
        // table leaves the list empty, and insertAll is still called with it.
        while (imgInfoCursor.moveToNext()) {
            // Each row becomes one ImgInfo. Integer columns used as flags either keep the stored
            // Int or are turned into a Boolean with != 0.
            val imgInfo = ImgInfo().apply {
                id = imgInfoCursor.getLong(imgInfoCursor.getColumnIndex("_id"))
                name = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("NAME"))
                thumbnailUrl = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("THUMBNAIL_URL"))
                contentUrl = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("CONTENT_URL"))
                okUrl = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("OK_URL"))
                updateTime = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("UPDATE_TIME"))
                activeTime = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("ACTIVE_TIME"))
                saleType = imgInfoCursor.getInt(imgInfoCursor.getColumnIndex("SALE_TYPE"))
                path = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("PATH"))
                typeId = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("TYPE_ID"))
                // IS_PAINTED, IS_NEW and IS_SUBSCRIPTION_USED keep the stored integer rather than
                // becoming Booleans.
                isPainted = imgInfoCursor.getInt(imgInfoCursor.getColumnIndex("IS_PAINTED"))
                paintTime = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("PAINT_TIME"))
                isSubscriptionUsed = imgInfoCursor.getInt(imgInfoCursor.getColumnIndex("IS_SUBSCRIPTION_USED"))
                isNew = imgInfoCursor.getInt(imgInfoCursor.getColumnIndex("IS_NEW"))
                paintProgress = imgInfoCursor.getFloat(imgInfoCursor.getColumnIndex("PAINT_PROGRESS"))
                // Any nonzero value means true: a stored 1 gives true and 0 gives false.
                isHide = imgInfoCursor.getInt(imgInfoCursor.getColumnIndex("IS_HIDE")) != 0
                bestWeekLike = imgInfoCursor.getInt(imgInfoCursor.getColumnIndex("BEST_WEEK_LIKE")) != 0
                mallAddress = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("MALL_ADDRESS"))
                lipstickTitle = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("LIPSTICK_TITLE"))
                lipstickContent = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("LIPSTICK_CONTENT"))
                month = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("MONTH"))
                year = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("YEAR"))
                themeId = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("THEME_ID"))
                title = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("TITLE"))
                sub_title = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("SUB_TITLE"))
                shape = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("SHAPE"))
                isShare = imgInfoCursor.getInt(imgInfoCursor.getColumnIndex("IS_SHARE")) != 0
                introduce = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("INTRODUCE"))
                android_saleType = imgInfoCursor.getInt(imgInfoCursor.getColumnIndex("ANDROID_SALE_TYPE"))
                isShowIntroduce = imgInfoCursor.getInt(imgInfoCursor.getColumnIndex("IS_SHOW_INTRODUCE")) != 0
                contentColor = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("CONTENT_COLOR"))
                introduceBg_top = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("INTRODUCE_BG_TOP"))
                introduceBg_bottom = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("INTRODUCE_BG_BOTTOM"))
                introduceBg_color = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("INTRODUCE_BG_COLOR"))
                continue_btn_color = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("CONTINUE_BTN_COLOR"))
                toolGiftCount = imgInfoCursor.getInt(imgInfoCursor.getColumnIndex("TOOL_GIFT_COUNT"))
                // FIX_TOOL_GIFT_COUNT becomes a Boolean here. TOOL_GIFT_COUNT just above stays an
                // Int.
                fixToolGiftCount = imgInfoCursor.getInt(imgInfoCursor.getColumnIndex("FIX_TOOL_GIFT_COUNT")) != 0
                signature = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("SIGNATURE"))
                isNewbiePic = imgInfoCursor.getInt(imgInfoCursor.getColumnIndex("IS_NEWBIE_PIC")) != 0
                bonusId = imgInfoCursor.getInt(imgInfoCursor.getColumnIndex("BONUS_ID"))
                finishPicUrl = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("FINISH_PIC_URL"))
                audio1 = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("AUDIO1"))
                audio2 = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("AUDIO2"))
                relation = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("RELATION"))
                audios = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("AUDIOS"))
                audioDomain = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("AUDIO_DOMAIN"))
                handle = imgInfoCursor.getInt(imgInfoCursor.getColumnIndex("HANDLE"))
                weight = imgInfoCursor.getInt(imgInfoCursor.getColumnIndex("WEIGHT"))
                category = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("CATEGORY"))
                tag = imgInfoCursor.getString(imgInfoCursor.getColumnIndex("TAG"))
            }
            // All rows are collected in memory first, so the DAO receives the whole table in a
            // single call.
            allImgInfos.add(imgInfo)
        }
        // The cursor is closed before the insert, because the list already holds every value the
        // insert needs.
        imgInfoCursor.close()
        // This is one bulk insert per table. How duplicate ids are handled is left to the DAO.
        newDao.imgInfoDao().insertAll(allImgInfos)
    }

    @SuppressLint("Range")
    private suspend fun importUserWorks(newDao: OldDataBase) {
        val database = ZApp.getContext().getDatabasePath("paint.ly-china")
        if (!database.exists()) return
        val db = SQLiteDatabase.openDatabase(database.absolutePath, null, SQLiteDatabase.OPEN_READONLY)
        // USER_WORK is read the same way, but its text columns use getStringOrEmpty, so they never
        // come out as null.
        val userWorkCursor = db.rawQuery("SELECT * FROM USER_WORK", null)
        val allUserWork = mutableListOf<UserWork>()

        while (userWorkCursor.moveToNext()) {
            val userWork = UserWork().apply {
                id = userWorkCursor.getLong(userWorkCursor.getColumnIndex("_id"))
                // A NULL value, or a TYPE_ID column missing from the legacy table, becomes an
                // empty string here. Numeric columns in this row still use getColumnIndex
                // directly.
                typeId = userWorkCursor.getStringOrEmpty("TYPE_ID")
                paintPathJson = userWorkCursor.getStringOrEmpty("PAINT_PATH_JSON")
                svgFileName = userWorkCursor.getStringOrEmpty("SVG_FILE_NAME")
                // PAINT_TIME is read as a Long here, while the PAINT_TIME column of IMG_INFO above
                // is read as a String.
                paintTime = userWorkCursor.getLong(userWorkCursor.getColumnIndex("PAINT_TIME"))
                isFinished = userWorkCursor.getInt(userWorkCursor.getColumnIndex("IS_FINISHED"))
                finishColorJson = userWorkCursor.getStringOrEmpty("FINISH_COLOR_JSON")
                imgInfoId = userWorkCursor.getLong(userWorkCursor.getColumnIndex("IMG_INFO_ID"))
                paintProgress = userWorkCursor.getFloat(userWorkCursor.getColumnIndex("PAINT_PROGRESS"))
                // IS_HIDE becomes a Boolean with != 0, the same way as in IMG_INFO.
                isHide = userWorkCursor.getInt(userWorkCursor.getColumnIndex("IS_HIDE")) != 0
                signature = userWorkCursor.getStringOrEmpty("SIGNATURE")
                activeTime = userWorkCursor.getStringOrEmpty("ACTIVE_TIME")
                thumbnailUrl = userWorkCursor.getStringOrEmpty("THUMBNAIL_URL")
                contentUrl = userWorkCursor.getStringOrEmpty("CONTENT_URL")
                isRemotePic = userWorkCursor.getInt(userWorkCursor.getColumnIndex("IS_REMOTE_PIC")) != 0
                finishPicUrl = userWorkCursor.getStringOrEmpty("FINISH_PIC_URL")
                needSave = userWorkCursor.getInt(userWorkCursor.getColumnIndex("NEED_SAVE")) != 0
                // IS_DELETE stays an Int, while IS_HIDE and NEED_SAVE in this same row become
                // Booleans.
                isDelete = userWorkCursor.getInt(userWorkCursor.getColumnIndex("IS_DELETE"))
                // RES_WIDTH and RES_HEIGHT are read as floats, matching PAINT_PROGRESS.
                resWidth = userWorkCursor.getFloat(userWorkCursor.getColumnIndex("RES_WIDTH"))
                resHeight = userWorkCursor.getFloat(userWorkCursor.getColumnIndex("RES_HEIGHT"))
            }
            allUserWork.add(userWork)
        }
        userWorkCursor.close()
        // UserWork rows are inserted through userWordDao. The whole list is passed in one call.
        newDao.userWordDao().insertAll(allUserWork)
    }

    @SuppressLint("Range")
    private suspend fun importUserProperties(newDao: OldDataBase) {
        val database = ZApp.getContext().getDatabasePath("paint.ly-china")
        if (!database.exists()) return
        val db = SQLiteDatabase.openDatabase(database.absolutePath, null, SQLiteDatabase.OPEN_READONLY)
        // USER_PROPERTY_BEAN columns are copied one to one. OPEN_DATE, ABT_SEGMENT and UPDATE_TYPE
        // are read as strings, and every other column as an Int with no Boolean conversion.
        val userPropertyCursor = db.rawQuery("SELECT * FROM USER_PROPERTY_BEAN", null)
        val allUserPropertyBeans = mutableListOf<UserPropertyBean>()

        while (userPropertyCursor.moveToNext()) {
            val userPropertyBean = UserPropertyBean().apply {
                id = userPropertyCursor.getLong(userPropertyCursor.getColumnIndex("_id"))
                pic_taped = userPropertyCursor.getInt(userPropertyCursor.getColumnIndex("PIC_TAPED"))
                pic_opened = userPropertyCursor.getInt(userPropertyCursor.getColumnIndex("PIC_OPENED"))
                pic_finished = userPropertyCursor.getInt(userPropertyCursor.getColumnIndex("PIC_FINISHED"))
                reward_watched = userPropertyCursor.getInt(userPropertyCursor.getColumnIndex("REWARD_WATCHED"))
                achievement_count = userPropertyCursor.getInt(userPropertyCursor.getColumnIndex("ACHIEVEMENT_COUNT"))
                hint_used = userPropertyCursor.getInt(userPropertyCursor.getColumnIndex("HINT_USED"))
                wand_used = userPropertyCursor.getInt(userPropertyCursor.getColumnIndex("WAND_USED"))
                brush_used = userPropertyCursor.getInt(userPropertyCursor.getColumnIndex("BRUSH_USED"))
                app_opened = userPropertyCursor.getInt(userPropertyCursor.getColumnIndex("APP_OPENED"))
                open_day = userPropertyCursor.getInt(userPropertyCursor.getColumnIndex("OPEN_DAY"))
                // OPEN_DATE uses plain getString, so a NULL stays whatever getString returns. It
                // is not replaced with an empty string as in USER_WORK.
                open_date = userPropertyCursor.getString(userPropertyCursor.getColumnIndex("OPEN_DATE"))
                hint_acquired = userPropertyCursor.getInt(userPropertyCursor.getColumnIndex("HINT_ACQUIRED"))
                wand_acquired = userPropertyCursor.getInt(userPropertyCursor.getColumnIndex("WAND_ACQUIRED"))
                brush_acquired = userPropertyCursor.getInt(userPropertyCursor.getColumnIndex("BRUSH_ACQUIRED"))
                content_test = userPropertyCursor.getInt(userPropertyCursor.getColumnIndex("CONTENT_TEST"))
                abt_segment = userPropertyCursor.getString(userPropertyCursor.getColumnIndex("ABT_SEGMENT"))
                update_type = userPropertyCursor.getString(userPropertyCursor.getColumnIndex("UPDATE_TYPE"))
                tapGiftCount = userPropertyCursor.getInt(userPropertyCursor.getColumnIndex("TAP_GIFT_COUNT"))
                kouzhao_activity_state = userPropertyCursor.getInt(userPropertyCursor.getColumnIndex("KOUZHAO_ACTIVITY_STATE"))
            }
            allUserPropertyBeans.add(userPropertyBean)
        }
        userPropertyCursor.close()
        newDao.userPropertyDao().insertAll(allUserPropertyBeans)
    }

    @SuppressLint("Range")
    private suspend fun importUserWorkThemes(newDao: OldDataBase) {
        val database = ZApp.getContext().getDatabasePath("paint.ly-china")
        if (!database.exists()) return
        val db = SQLiteDatabase.openDatabase(database.absolutePath, null, SQLiteDatabase.OPEN_READONLY)
        // Each USER_WORK_THEME_BEAN row maps to one UserWorkThemeBean with six fields.
        val userWorkThemeBeanCursor = db.rawQuery("SELECT * FROM USER_WORK_THEME_BEAN", null)
        val allUserWorkThemeBeans = mutableListOf<UserWorkThemeBean>()

        while (userWorkThemeBeanCursor.moveToNext()) {
            val userWorkThemeBean = UserWorkThemeBean().apply {
                id = userWorkThemeBeanCursor.getLong(userWorkThemeBeanCursor.getColumnIndex("_id"))
                themeUrl = userWorkThemeBeanCursor.getString(userWorkThemeBeanCursor.getColumnIndex("THEME_URL"))
                themeImg = userWorkThemeBeanCursor.getString(userWorkThemeBeanCursor.getColumnIndex("THEME_IMG"))
                themeFlag = userWorkThemeBeanCursor.getString(userWorkThemeBeanCursor.getColumnIndex("THEME_FLAG"))
                // INSERT_TIME is read as a Long. NEED_SAVE is kept as an Int here, unlike in
                // USER_WORK, where it becomes a Boolean.
                insertTime = userWorkThemeBeanCursor.getLong(userWorkThemeBeanCursor.getColumnIndex("INSERT_TIME"))
                needSave = userWorkThemeBeanCursor.getInt(userWorkThemeBeanCursor.getColumnIndex("NEED_SAVE"))
            }
            allUserWorkThemeBeans.add(userWorkThemeBean)
        }
        userWorkThemeBeanCursor.close()
        newDao.userWorkThemeDao().insertAll(allUserWorkThemeBeans)
    }

    @SuppressLint("Range")
    private suspend fun importCategories(newDao: OldDataBase) {
        val database = ZApp.getContext().getDatabasePath("paint.ly-china")
        if (!database.exists()) return
        val db = SQLiteDatabase.openDatabase(database.absolutePath, null, SQLiteDatabase.OPEN_READONLY)

        // SERVER_CATEGORY rows carry MODEL_ID, read as a Long, along with HANDLE and SEQUENCE,
        // read as Ints.
        val cursor = db.rawQuery("SELECT * FROM SERVER_CATEGORY", null)
        val allServerCategory = mutableListOf<ServerCategory>()

        while (cursor.moveToNext()) {
            val item = ServerCategory().apply {
                id = cursor.getLong(cursor.getColumnIndex("_id"))
                name = cursor.getString(cursor.getColumnIndex("NAME"))
                flag = cursor.getString(cursor.getColumnIndex("FLAG"))
                modelId = cursor.getLong(cursor.getColumnIndex("MODEL_ID"))
                handle = cursor.getInt(cursor.getColumnIndex("HANDLE"))
                sequence = cursor.getInt(cursor.getColumnIndex("SEQUENCE"))
            }
            allServerCategory.add(item)
        }
        cursor.close()
        // Categories are written with insertSuspend rather than insertAll. Either way, the DAO
        // receives the full list in one call.
        newDao.categoryDao().insertSuspend(allServerCategory)
    }

    @SuppressLint("Range")
    private suspend fun importCalendarThemes(newDao: OldDataBase) {
        val database = ZApp.getContext().getDatabasePath("paint.ly-china")
        if (!database.exists()) return
        val db = SQLiteDatabase.openDatabase(database.absolutePath, null, SQLiteDatabase.OPEN_READONLY)
        // Despite its plural name, this value is the cursor over CALENDAR_THEME_BEAN. It is
        // advanced in the loop below and closed after it.
        val calendarThemeBeans = db.rawQuery("SELECT * FROM CALENDAR_THEME_BEAN", null)

        val allCalendarThemeBeans = mutableListOf<CalendarThemeBean>()
        while (calendarThemeBeans.moveToNext()) {
            val calendarThemeBean = CalendarThemeBean().apply {
                // Every column after _id is read as a string, including YEAR and MONTH.
                id = calendarThemeBeans.getLong(calendarThemeBeans.getColumnIndex("_id"))
                year = calendarThemeBeans.getString(calendarThemeBeans.getColumnIndex("YEAR"))
                month = calendarThemeBeans.getString(calendarThemeBeans.getColumnIndex("MONTH"))
                bgAnimatorUrl = calendarThemeBeans.getString(calendarThemeBeans.getColumnIndex("BG_ANIMATOR_URL"))
                themeColor = calendarThemeBeans.getString(calendarThemeBeans.getColumnIndex("THEME_COLOR"))
                bgAnimatorIpadUrl = calendarThemeBeans.getString(calendarThemeBeans.getColumnIndex("BG_ANIMATOR_IPAD_URL"))
            }
            allCalendarThemeBeans.add(calendarThemeBean)
        }
        calendarThemeBeans.close()
        // Calendar themes are written with insertSuspend, like categories.
        newDao.calendarThemeDao().insertSuspend(allCalendarThemeBeans)
    }

    @SuppressLint("Range")
    private suspend fun importRelations(newDao: OldDataBase) {
        val database = ZApp.getContext().getDatabasePath("paint.ly-china")
        if (!database.exists()) return
        val db = SQLiteDatabase.openDatabase(database.absolutePath, null, SQLiteDatabase.OPEN_READONLY)
        // Each SERVER_RELATION row links a CATEGORY_ID to a TEMPLATE_ID. Both are read as Longs,
        // and HANDLE is read as an Int.
        val cursor = db.rawQuery("SELECT * FROM SERVER_RELATION", null)
        val allServerRelation = mutableListOf<ServerRelation>()
        while (cursor.moveToNext()) {
            val item = ServerRelation().apply {
                id = cursor.getLong(cursor.getColumnIndex("_id"))
                categoryId = cursor.getLong(cursor.getColumnIndex("CATEGORY_ID"))
                templateId = cursor.getLong(cursor.getColumnIndex("TEMPLATE_ID"))
                handle = cursor.getInt(cursor.getColumnIndex("HANDLE"))
            }
            allServerRelation.add(item)
        }
        cursor.close()
        // The relation list goes to relationDao in one insertAll call.
        newDao.relationDao().insertAll(allServerRelation)
    }

    @SuppressLint("Range")
    private suspend fun importLanguages(newDao: OldDataBase) {
        val database = ZApp.getContext().getDatabasePath("paint.ly-china")
        if (!database.exists()) return
        val db = SQLiteDatabase.openDatabase(database.absolutePath, null, SQLiteDatabase.OPEN_READONLY)
        // SERVER_LANGUAGE rows hold TEXT, CODE and LANGUAGE strings and a HANDLE Int.
        val cursor = db.rawQuery("SELECT * FROM SERVER_LANGUAGE", null)
        val allServerLanguage = mutableListOf<ServerLanguage>()
        while (cursor.moveToNext()) {
            val item = ServerLanguage().apply {
                id = cursor.getLong(cursor.getColumnIndex("_id"))
                text = cursor.getString(cursor.getColumnIndex("TEXT"))
                code = cursor.getString(cursor.getColumnIndex("CODE"))
                language = cursor.getString(cursor.getColumnIndex("LANGUAGE"))
                handle = cursor.getInt(cursor.getColumnIndex("HANDLE"))
            }
            allServerLanguage.add(item)
        }
        cursor.close()
        // This is the last table imported. Once it returns, migrate sets the flag and deletes the
        // legacy file.
        newDao.languageDao().insertAll(allServerLanguage)
    }

    /**
     * Returns the column's string, or an empty string when the column is missing (getColumnIndex
     * returns -1) or the stored value is NULL. For example, a legacy USER_WORK table with no
     * SIGNATURE column gives signature = "" instead of a call with index -1.
     */
    private fun Cursor.getStringOrEmpty(columnName: String): String {
        val columnIndex = getColumnIndex(columnName)
        // The index is checked before isNull, so isNull is never called with -1.
        return if (columnIndex >= 0 && !isNull(columnIndex)) {
            // The elvis operator keeps the return type non-null even if getString returns null for
            // a non-NULL column.
            getString(columnIndex) ?: ""
        } else {
            ""
        }
    }

}
