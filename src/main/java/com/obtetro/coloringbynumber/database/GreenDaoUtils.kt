/*
 * Wraps the DAOs of OldDataBase.INSTANCE in static helpers for user works, template images
 * (ImgInfo), calendar themes, categories, languages, relations and user themes, plus a separate
 * greenDAO file for stashed works. Two single-row beans, app info and user property, are cached in
 * this object once a query loads them. Their update helpers write that cached instance back on
 * Dispatchers.IO and do nothing until a query has run. Most other helpers run their DAO calls on
 * the caller's thread, so the caller chooses the thread. Several write paths first pass entities
 * through the normalize functions, which reassign each listed field through its setter.
 */
package com.obtetro.coloringbynumber.database

import android.content.Context
import android.text.TextUtils
import androidx.annotation.WorkerThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.constants.SaleType
import com.base.module.tools.model_base.tools.MILLIS_PER_DAY
import com.obtetro.coloringbynumber.ZApp
import com.obtetro.coloringbynumber.dbroom.OldDataBase
import com.obtetro.coloringbynumber.tools.DateUtils
import com.obtetro.coloringbynumber.tools.LogUtils2
import com.obtetro.coloringbynumber.tools.formatDateOnly
import java.util.LinkedList
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.greendao.database.StandardDatabase
import org.greenrobot.greendao.internal.DaoConfig

object GreenDaoUtils {
    private const val TAG = "GreenDaoUtils"

    /**
     * Cached app info row; null until queryAppInfoBean loads or creates it, and while null both
     * updateAppInfoBean and changeHitNum are no-ops.
     */
    private var sAppInfoBean: PainByNumberInfoBean? = null
    /**
     * Cached user property row; null until queryUserPropertyBean loads it, and
     * updateUserPropertyBean skips the write while it is null.
     */
    private var sUserPropertyBean: UserPropertyBean? = null

    ///////////////////////////////////////////UserWork    ///////////////////////////////////////////

    /**
     * 查询用户作品列表（按状态过滤）
     */
    @JvmStatic
    fun queryUserWork(offset: Int, limit: Int, state: Int): List<UserWork> {
        val userWordDao = OldDataBase.INSTANCE.userWordDao()
        // A negative limit means no limit, as with SQL LIMIT -1.
        val works = userWordDao.getWorksByState(state).drop(offset)
        // Paging is done in memory after all works of the state are loaded. Example: 30 matching
        // works, offset 10, limit 5 gives works 11 to 15; with limit -1 it gives the remaining 20.
        return if (limit < 0) works else works.take(limit)
    }

    /**
     * 分页查询用户作品
     */
    fun queryUserWorkLimit(offset: Int, limit: Int): List<UserWork> {
        val userWordDao = OldDataBase.INSTANCE.userWordDao()
        // Arguments go to findWorksLimit as (limit, offset), the reverse of this method's own
        // parameter order.
        return userWordDao.findWorksLimit(limit, offset)
    }

    /**
     * 根据图片ID获取用户作品
     */
    fun queryUserWorkByTemplateId(templateImgId: Long): UserWork? {
        val userWordDao = OldDataBase.INSTANCE.userWordDao()
        return userWordDao.getByImgInfoId(templateImgId)
    }

    /**
     * 根据svgFileName查询用户作品
     */
    @JvmStatic
    fun queryUserWorkByName(name: String): UserWork? {
        val userWordDao = OldDataBase.INSTANCE.userWordDao()
        return userWordDao.getBySvgFileName(name)
    }

    /**
     * 查询用户作品总数
     */
    @JvmStatic
    fun queryUserWorkCount(state: Int): Long {
        val userWordDao = OldDataBase.INSTANCE.userWordDao()
        // The DAO's count is widened to Long for callers.
        return userWordDao.countWorksByState(state).toLong()
    }


    /**
     * Overload by String: counts finished works with this svgFileName rather than works in a
     * state.
     */
    fun queryUserWorkCount(code: String): Long {
        val userWordDao = OldDataBase.INSTANCE.userWordDao()
        return userWordDao.countFinishedBySvgFileName(code).toLong()
    }


    /**
     * 删除作品
     */
    @JvmStatic
    fun deleteUserWork(userWork: UserWork?) {
        // A null work returns at once, with no database access.
        if (userWork == null) return

        // Deletion is soft: the row stays, flagged isDelete = 1, with its paint path cleared and
        // progress set to -1; needSave = true marks it as changed since the last upload.
        userWork.isRemotePic = false
        userWork.needSave = true
        userWork.paintPathJson = ""
        userWork.isDelete = 1
        userWork.paintProgress = -1f

        val userWordDao = OldDataBase.INSTANCE.userWordDao()
        userWordDao.update(userWork)
    }

    /**
     * 插入或更新用户作品
     */
    fun updateUserWork(userWork: UserWork?) {
        userWork?.let {
            // The work's fields are normalized before the write, which deleteUserWork does not do.
            normalizeUserWorkForRoom(it)
            OldDataBase.INSTANCE.userWordDao().update(it)
        }
    }


    /**
     * 根据产品查询对应的模板图片
     */
    @JvmStatic
    fun queryImgInfoByProduct(userWork: UserWork): ImgInfo? {
        val imgInfoDao = OldDataBase.INSTANCE.imgInfoDao()
        // Matches on either the stored imgInfoId or the svgFileName, so a work whose id is stale
        // can still be found by name.
        return imgInfoDao.findByIdOrName(
            userWork.imgInfoId,
            userWork.svgFileName
        )
    }

    /**
     * Annotation for lint: callers are expected to run this off the main thread.
     */
    @WorkerThread
    fun queryProductByImgInfo(imgInfo: ImgInfo): UserWork? {
        val userWordDao = OldDataBase.INSTANCE.userWordDao()
        return userWordDao.getByImgInfoIdOrSvgFileName(
            imgInfo.id.toLong(),
            imgInfo.name
        )
    }







    ///////////////////////////////////////////ServerImg    ///////////////////////////////////////////

    @JvmStatic
    fun insertThemeToTemplate(list: List<ImgInfo>?) {
        // Each server image is merged into the stored row of the same name under type
        // "type_theme", whatever its own typeId is.
        list?.forEachIndexed { _, imgInfo ->
            normalizeImgInfoForRoom(imgInfo)
            val existingImg = OldDataBase.INSTANCE.imgInfoDao()
                .findByNameAndType(imgInfo.name, "type_theme")

            // When a row exists, server fields are copied onto it and the stored row is written,
            // so local fields not in the list below, such as paint state, survive the merge.
            if (existingImg != null) {
                // 更新已存在的记录
                existingImg.apply {
                    themeId = imgInfo.themeId
                    android_saleType = imgInfo.android_saleType
                    saleType = imgInfo.saleType
                    name = imgInfo.name
                    thumbnailUrl = imgInfo.thumbnailUrl
                    contentUrl = imgInfo.contentUrl
                    activeTime = imgInfo.activeTime
                    title = imgInfo.title
                    sub_title = imgInfo.sub_title
                    introduce = imgInfo.introduce
                    shape = imgInfo.shape
                    templateType = imgInfo.templateType
                    audio1 = imgInfo.audio1
                    audio2 = imgInfo.audio2
                    proportion = imgInfo.proportion
                    audioDomain = imgInfo.audioDomain
                    audios = imgInfo.audios
                    relation = imgInfo.relation
                    // The flag is only cleared here: a server value of 0 sets it to 0, and any
                    // other server value keeps the stored one.
                    if (imgInfo.isNew == 0) {
                        isNew = 0
                    }
                    // Normalized again, since the copied fields came in after the first pass on
                    // imgInfo.
                    normalizeImgInfoForRoom(this)
                }
                // Both branches write through insert2; here it is the merged stored row, not the
                // incoming one.
                OldDataBase.INSTANCE.imgInfoDao().insert2(existingImg)
            } else {
                // 插入新记录
                OldDataBase.INSTANCE.imgInfoDao().insert2(imgInfo)
            }
        }
    }

    /**
     * 获取所有彩蛋图片
     */
    @JvmStatic
    fun queryAllBonusImg(): List<ImgInfo> {
        val imgInfoDao = OldDataBase.INSTANCE.imgInfoDao()
        // Bonus images are the rows whose type is "type_bonus".
        return imgInfoDao.findByType("type_bonus")
    }

    /**
     * 获取所有模板
     */
    @JvmStatic
    fun queryAllTemplate(): List<ImgInfo> {
        return OldDataBase.INSTANCE.imgInfoDao().findAll()
    }

    /**
     * 分页查询服务器图片
     */
    @JvmStatic
    fun queryServerImg(page: Int, pageSize: Int, category: String, isThemeTemplate: Boolean, unfinishedOnly: Boolean): List<ImgInfo> {
        // Theme templates are read from type "type_0" and the category argument is ignored.
        return if (isThemeTemplate) {
            if (unfinishedOnly) {
                OldDataBase.INSTANCE.imgInfoDao().findUnfinishedByTypePage("type_0", pageSize, page)
            } else {
                OldDataBase.INSTANCE.imgInfoDao().findByTypeSortedByActivePage("type_0", pageSize, page)
            }
        } else {
            // Copied into a LinkedList so the regular template page can be appended.
            val list = LinkedList(
                OldDataBase.INSTANCE.imgInfoDao()
                    .findByCategoryHideFinishedPage(category, unfinishedOnly, page, pageSize)
            )
            // A short category page is topped up with the regular template page for the same page
            // and category. Example: pageSize 20 with 12 hits appends up to 20 more, so the result
            // can hold up to 32 items.
            if (list.size < pageSize) {
                list.addAll(queryTemplateList(page, pageSize, category, unfinishedOnly))
            }
            list
        }
    }

    /**
     * 分页查询普通模板
     */
    fun queryTemplateList(page: Int, pageSize: Int, category: String, unfinishedOnly: Boolean): List<ImgInfo> {
        return if (unfinishedOnly) {
            OldDataBase.INSTANCE.imgInfoDao().findUnfinishedByCategoryPage(category, pageSize, page)
        } else {
            OldDataBase.INSTANCE.imgInfoDao().findByCategoryPage(category, pageSize, page)
        }
    }

    /**
     * 分页查询彩蛋图片
     */
    fun queryBonusImg(page: Int, pageSize: Int, typeId: String, unfinishedOnly: Boolean): List<ImgInfo> {
        // Any exception from either query yields an empty list instead of propagating.
        return try {
            if (unfinishedOnly) {
                OldDataBase.INSTANCE.imgInfoDao().findUnfinishedByTypeUpdatedPage(typeId, pageSize, page)
            } else {
                OldDataBase.INSTANCE.imgInfoDao().findByTypePage(typeId, pageSize, page)
            }
        } catch (e: Exception) {
            ArrayList()
        }
    }

    /**
     * 根据名称/类型查询模板
     */
    fun queryTemplate(name: String, typeId: String): ImgInfo? {
        val imgInfoDao = OldDataBase.INSTANCE.imgInfoDao()
        // Both name and type must match; the overload below matches on name alone.
        return imgInfoDao.findByNameAndType(name, typeId)
    }

    @JvmStatic
    fun queryTemplate(name: String): ImgInfo? {
        val imgInfoDao = OldDataBase.INSTANCE.imgInfoDao()
        return imgInfoDao.findByName(name)
    }

    /**
     * 查询已完成的
     */
    @JvmStatic
    fun checkAllStoryPicFinish(themeId: String): Boolean {
        val imgInfoDao = OldDataBase.INSTANCE.imgInfoDao()
        // All images belonging to the theme; the theme counts as finished only if every one of
        // them is painted.
        val list = imgInfoDao.findByTheme(themeId)

        // A theme with no images, or a null result, counts as finished.
        if (list.isNullOrEmpty()) return true

        for (imgInfo in list) {
            // isPainted == 2 is the finished state, the same value the template queries below set
            // and filter on. Example: states [2, 2, 1] return false on the third image.
            if (imgInfo.isPainted != 2) {
                return false
            }
        }
        return true
    }



    @JvmStatic
    fun queryStoryTemplateById(imgInfoId: Long): ImgInfo? {
        // Any exception is logged under a fixed tag and the caller gets null.
        try {
            val imgInfoDao = OldDataBase.INSTANCE.imgInfoDao()
            // Looks the id up among "type_theme" rows whose hide flag is 0.
            val imgInfo = imgInfoDao.findByIdTypeHide(
                imgInfoId, "type_theme", 0
            )

            // The template and the user's work are joined by the template name, which is the
            // work's svgFileName.
            imgInfo?.let { img ->
                val userWork = queryUserWorkByName(img.name)
                userWork?.let { work ->
                    if (work.isFinished == 1) {
                        img.isPainted = 2
                        // 主题模板绑定订阅模板的进度
                        val bindTemplateName = img.relation
                        if (!TextUtils.isEmpty(bindTemplateName)) {
                            val bindTemplate = queryTemplate(bindTemplateName!!)
                            bindTemplate?.let { temp ->
                                if (temp.saleType == SaleType.SUBSCRIPTION && temp.isSubscriptionUsed != 1) {
                                    val imgInfoDao = OldDataBase.INSTANCE.imgInfoDao()
                                    temp.isSubscriptionUsed = 1
                                    imgInfoDao.update(temp)
                                }
                            }
                        }
                    }
                    // Two-way sync: the work gets the template's id and thumbnail, and the
                    // template gets the work's progress.
                    work.imgInfoId = img.id.toLong()
                    work.thumbnailUrl = img.thumbnailUrl
                    img.paintProgress = work.paintProgress
                    img.isSubscriptionUsed = 1
                    // The finished-picture URL is built from a fixed base plus the work's
                    // svgFileName and "_ok.jpg".
                    img.finishPicUrl = "http://static.artwork.example/resource/pictures/complete/" + work.svgFileName + "_ok.jpg"

                    // The template row is written first, then the work through updateUserWork,
                    // which normalizes it.
                    val imgInfoDao = OldDataBase.INSTANCE.imgInfoDao()
                    //主题画完的主题模板
                    imgInfoDao.update(img)
                    updateUserWork(work)
                }
            }

            return imgInfo
        } catch (e: Exception) {
            LogUtils2.logWithTag("DBG==queryStoryImgById", e.message)
            return null
        }
    }

    @JvmStatic
    fun queryThemeFinishedTemplateSize(themeId: String): Int{
        val imgInfoDao = OldDataBase.INSTANCE.imgInfoDao()
        // Count of finished templates in the theme, as computed by the DAO.
        return imgInfoDao.countFinishedByTheme(themeId)
    }


    @JvmStatic
    fun queryThemeTemplateById(imgInfoId: Long,time: String): ImgInfo? {
        try {
            val imgInfoDao = OldDataBase.INSTANCE.imgInfoDao()
            // Same lookup as queryStoryTemplateById, but also matched against the given active
            // time.
            val imgInfo = imgInfoDao.findByIdTypeHideActive(
                imgInfoId,
                "type_theme",
                0,
                time
            )


            // Unlike queryStoryTemplateById, relation is not handled and the template is not
            // written back; only the work is saved, and the merged values live on in the returned
            // object.
            imgInfo?.let { img ->
                val userWork = queryUserWorkByName(img.name)
                userWork?.let { work ->
                    if (work.isFinished == 1) {
                        img.isPainted = 2
                    }
                    work.imgInfoId = img.id.toLong()
                    work.thumbnailUrl = img.thumbnailUrl
                    img.paintProgress = work.paintProgress
                    img.isSubscriptionUsed = 1
                    img.finishPicUrl = "http://static.artwork.example/resource/pictures/complete/" + work.svgFileName + "_ok.jpg"

                    updateUserWork(work)
                }
            }

            return imgInfo
        } catch (e: Exception) {
            LogUtils2.logWithTag("DBG==queryThemeTemplateById", e.message)
            return null
        }
    }

    /** 查询日历画好模板*/
    @JvmStatic
    fun queryHasProgressTemplateCalendarList(typeId: String): List<ImgInfo> {
        // Calendar templates of this type whose isPainted is 2.
        return OldDataBase.INSTANCE.imgInfoDao().findByTypeAndPainted(typeId, 2)
    }


    /** 根据日期查询日历模板 */
    @JvmStatic
    fun queryTemplateCalendarList(typeId: String, year: String, month: String): List<ImgInfo> {
        // Returns every shown template of this type for the given year and month, whatever its
        // painted state, newest first.
        return OldDataBase.INSTANCE.imgInfoDao().findByType(typeId)
            .filter { !it.isHide && it.year == year && it.month == month }
            .sortedByDescending { it.activeTime }
    }


    /** 根据日期查询日历画好模板*/
    @JvmStatic
    fun queryHasProgressTemplateCalendarList(typeId: String, year: String, month: String): List<ImgInfo> {
        // The same painted filter, narrowed to one year and month.
        return OldDataBase.INSTANCE.imgInfoDao().findByTypePaintedYearMonth(typeId, 2, year, month)
    }


    /** 插入复图模板 */
    @JvmStatic
    @WorkerThread
    fun insertCalendarTheme(list: List<CalendarThemeBean>?) {
        // Null or empty input returns without a database call.
        if (list.isNullOrEmpty()) return
        OldDataBase.INSTANCE.calendarThemeDao().insert(list)
    }

    /** 更新复图模板*/
    @JvmStatic
    @WorkerThread
    fun updateCalendarTheme(list: List<CalendarThemeBean>?) {
        if (list.isNullOrEmpty()) return
        // Writes through the same insert call as insertCalendarTheme.
        OldDataBase.INSTANCE.calendarThemeDao().insert(list)
    }

    /** 查询所有复图模板*/
    @JvmStatic
    fun queryAllCalendarTheme(): MutableList<CalendarThemeBean> {
        return OldDataBase.INSTANCE.calendarThemeDao().getAll()
    }

    /** 根据年和月查询复图模板*/
    @JvmStatic
    fun queryCalendarTheme(year: String, month: String): CalendarThemeBean? {
        // At most one calendar theme is returned for a year and month.
        return OldDataBase.INSTANCE.calendarThemeDao().findByYearAndMonth(year, month)
    }


    ///////////////////////////////////////////info    ///////////////////////////////////////////

    @WorkerThread
    fun queryFortunePic(): ImgInfo? {
        try {
            val todayStartMs = DateUtils.getTodayStartMillis()
            val today = formatDateOnly(todayStartMs)
            // 180 days back: 180 * MILLIS_PER_DAY = 15,552,000,000 ms, a Long. Both bounds are
            // date-only strings built from the start of today.
            val halfYearAgo = formatDateOnly(todayStartMs - 180 * MILLIS_PER_DAY)

            val imgInfoDao = OldDataBase.INSTANCE.imgInfoDao()
            // Unpainted templates that have a URL and fall inside the last 180 days.
            val imgInfoList =
                imgInfoDao.findUnpaintedWithUrlBetween(halfYearAgo, today)

            // Picks a random entry from the recent list, falls back to all unpainted templates
            // when none are recent, and gives null when both are empty.
            val imgInfo = when {
                imgInfoList.isNotEmpty() ->
                    imgInfoList[(Math.random() * (imgInfoList.size - 1)).toInt()]

                else -> {
                    val backupList = imgInfoDao.findUnpainted()

                    if (backupList.isNotEmpty()) {
                        backupList[(Math.random() * (backupList.size - 1)).toInt()]
                    } else null
                }
            }

            return imgInfo
        } catch (e: Exception) {
            // Any failure in the date or database calls gives null.
            return null
        }
    }

    @JvmStatic
    fun updateAppInfoBean() {
        // Nothing is written until the bean has been cached by queryAppInfoBean.
        sAppInfoBean?.let {
            // Fire-and-forget on a new IO scope: the method returns before the write ends, and no
            // caller can await or cancel it.
            CoroutineScope(Dispatchers.IO).launch {
                normalizeAppInfoForRoom(sAppInfoBean!!)
                val infoDao = OldDataBase.INSTANCE.infoDao()
                infoDao.update(sAppInfoBean!!)
            }
        }

    }

    /** The cached app info, read from the table on first use; call it off the main thread. */
    @JvmStatic
    fun queryAppInfoBean(): PainByNumberInfoBean {
        // Only the first call touches the database; later calls return the cached object.
        if (sAppInfoBean == null) {
            val appInfoBean = OldDataBase.INSTANCE.infoDao().query()
            if (appInfoBean == null) {
                sAppInfoBean = PainByNumberInfoBean()
                // Defaults for a missing row: userType 300, 3 edit hints, 1 wand and 1 brush.
                sAppInfoBean!!.userType = 300
                sAppInfoBean!!.editHintCount = 3
                sAppInfoBean!!.toolWandCount = 1
                sAppInfoBean!!.toolBrushCount = 1
                OldDataBase.INSTANCE.infoDao().insert(sAppInfoBean!!)
                // The row's id is generated on insert; read it back so later updates hit the row.
                sAppInfoBean = OldDataBase.INSTANCE.infoDao().query() ?: sAppInfoBean
            } else {
                sAppInfoBean = appInfoBean
            }
        }
        return sAppInfoBean!!
    }

    @JvmStatic
    fun queryAppInfoBean(lifecycle: Lifecycle, callback: (PainByNumberInfoBean) -> Unit) {
        if (sAppInfoBean == null) {
            // Runs in the lifecycle's coroutine scope, so the load and the callback are cancelled
            // once the lifecycle is destroyed.
            lifecycle.coroutineScope.launch(Dispatchers.IO) {
                val appInfoBean = OldDataBase.INSTANCE.infoDao().query()
                if (appInfoBean == null) {
                    sAppInfoBean = PainByNumberInfoBean()
                    sAppInfoBean!!.userType = 300
                    sAppInfoBean!!.editHintCount = 3
                    sAppInfoBean!!.toolWandCount = 1
                    sAppInfoBean!!.toolBrushCount = 1
                    OldDataBase.INSTANCE.infoDao().insert(sAppInfoBean!!)
                    // The row's id is generated on insert; read it back so later updates hit the row.
                    sAppInfoBean = OldDataBase.INSTANCE.infoDao().query() ?: sAppInfoBean
                } else {
                    sAppInfoBean = appInfoBean
                }
                // The cache is set on IO and only the callback moves to Main.
                withContext(Dispatchers.Main) {
                    callback(sAppInfoBean!!)
                }

            }
        } else {
            // With a cached bean the callback runs at once on the caller's thread.
            callback(sAppInfoBean!!)
        }
    }

    @JvmStatic
    fun changeHitNum(changeNum: Int) {
        // The count changes in memory at once and is stored later on IO. Example: 3 hints with
        // changeNum -1 gives 2.
        sAppInfoBean?.let {
            it.editHintCount = it.editHintCount + changeNum
            CoroutineScope(Dispatchers.IO).launch {
                val infoDao = OldDataBase.INSTANCE.infoDao()
                infoDao.update(it)
            }
        }
    }

    @JvmStatic
    fun isBonusExist(imgInfo: ImgInfo): Boolean {
        val imgInfoDao = OldDataBase.INSTANCE.imgInfoDao()
        // True when a row matches either the id or the name.
        val count = imgInfoDao.countByIdOrName(imgInfo.id.toLong(), imgInfo.name)

        return count > 0
    }


    /**
     * Each listed field is read and written back through its setter, so whatever the setter
     * applies runs before the bean is stored.
     */
    private fun normalizeAppInfoForRoom(bean: PainByNumberInfoBean) {
        // 逐个字段经 setter 重新赋值
        bean.downLoadNetDataDate = bean.downLoadNetDataDate
        bean.downLoadTestDataDate = bean.downLoadTestDataDate
    }

    /**
     * Same setter round trip for every string-like field of ImgInfo, run before template writes.
     */
    private fun normalizeImgInfoForRoom(imgInfo: ImgInfo) {
        // 逐个字段经 setter 重新赋值
        imgInfo.apply {
            name = name
            thumbnailUrl = thumbnailUrl
            contentUrl = contentUrl
            okUrl = okUrl
            updateTime = updateTime
            activeTime = activeTime
            path = path
            typeId = typeId
            paintTime = paintTime
            mallAddress = mallAddress
            lipstickTitle = lipstickTitle
            lipstickContent = lipstickContent
            month = month
            year = year
            themeId = themeId
            title = title
            sub_title = sub_title
            shape = shape
            introduce = introduce
            contentColor = contentColor
            introduceBg_top = introduceBg_top
            introduceBg_bottom = introduceBg_bottom
            introduceBg_color = introduceBg_color
            continue_btn_color = continue_btn_color
            signature = signature
            finishPicUrl = finishPicUrl
            audio1 = audio1
            audio2 = audio2
            relation = relation
            audios = audios
            audioDomain = audioDomain
            category = category
            tag = tag
        }
    }


    /**
     * Setter round trip for the user property fields, run before updateUserPropertyBean writes.
     */
    private fun normalizeUserPropertyForRoom(bean: UserPropertyBean) {
        bean.apply {
            open_date = open_date
            abt_segment = abt_segment
            update_type = update_type
        }
    }

    /**
     * Setter round trip for the user work fields, run by updateUserWork.
     */
    private fun normalizeUserWorkForRoom(userWork: UserWork) {
        userWork.apply {
            typeId = typeId
            paintPathJson = paintPathJson
            svgFileName = svgFileName
            finishColorJson = finishColorJson
            signature = signature
            activeTime = activeTime
            thumbnailUrl = thumbnailUrl
            contentUrl = contentUrl
            finishPicUrl = finishPicUrl
        }
    }

    @JvmStatic
    fun queryUserPropertyBean(lifecycle: Lifecycle, callback: (UserPropertyBean) -> Unit) {
        // Loads on IO when nothing is cached; a missing row becomes a new UserPropertyBean that is
        // kept in memory but not inserted here.
        if (sUserPropertyBean == null) {
            lifecycle.coroutineScope.launch(Dispatchers.IO) {
                val userPropertyBean = OldDataBase.INSTANCE.userPropertyDao().query()
                withContext(Dispatchers.Main) {
                    // Unlike the app info query, the cache is set on the main thread, together
                    // with the callback.
                    sUserPropertyBean = userPropertyBean ?: UserPropertyBean()
                    callback(sUserPropertyBean!!)
                }
            }
        } else {
            // With a cached bean the callback runs at once on the caller's thread.
            callback(sUserPropertyBean!!)
        }
    }

    @JvmStatic
    fun updateUserPropertyBean() {
        sUserPropertyBean?.let {
            CoroutineScope(Dispatchers.IO).launch {
                // Normalized inside the coroutine, so it acts on the cached object as it is when
                // the coroutine runs.
                normalizeUserPropertyForRoom(sUserPropertyBean!!)
                val property = OldDataBase.INSTANCE.userPropertyDao()
                property.update(sUserPropertyBean!!)
            }
        }
    }





    /////////////////////////////////////////category  /////////////////////////////////////////

    @JvmStatic
    fun queryCategory(): List<ServerCategory> {
        // Two-letter language code of the default locale, such as "en", used as the translation
        // key.
        val language = java.util.Locale.getDefault().language
        val serverCategoryList = OldDataBase.INSTANCE
            .categoryDao()
            .getAll()

        // One language lookup per category, with the stored name as the code.
        for (category in serverCategoryList) {
            val serverLanguage = OldDataBase.INSTANCE
                .languageDao()
                .findByCodeAndLanguage(category.name, language)

            val langText = serverLanguage?.text
            // A translation replaces the name only on the returned objects; nothing is written
            // back, and empty text keeps the stored name.
            if (serverLanguage != null && !langText.isNullOrEmpty()) {
                category.name = langText
            }
        }

        return serverCategoryList
    }

    @JvmStatic
    fun insertCategory(vararg serverCategoryList: ServerCategory) {
        // The vararg is spread into the DAO insert, so one call can store several categories.
        OldDataBase.INSTANCE
            .categoryDao()
            .insert(*serverCategoryList)
    }

    @JvmStatic
    fun deleteCategory(serverCategory: ServerCategory) {
        OldDataBase.INSTANCE
            .categoryDao()
            .delete(serverCategory)
    }


    /////////////////////////////////////////user theme  /////////////////////////////////////////

    @JvmStatic
    fun insertUserWorkTheme(userWorkThemeBean: UserWorkThemeBean?) {
        userWorkThemeBean?.let {
            // A null bean is ignored.
            OldDataBase.INSTANCE.userWorkThemeDao().insert(it)
        }
    }


    @JvmStatic
    fun queryUserWorkTheme(): List<UserWorkThemeBean> {
        // Returned in insertion-time order; the sync helpers below filter this list.
        return OldDataBase.INSTANCE.userWorkThemeDao().getAllOrderedByInsertTime()
    }

    /////////////////////////////////////////laungage  /////////////////////////////////////////

    @JvmStatic
    fun insertLanguage(vararg serverLanguages: ServerLanguage) {
        // Spreads the vararg into one DAO insert.
        OldDataBase.INSTANCE
            .languageDao()
            .insert(*serverLanguages)
    }

    @JvmStatic
    fun deleteLanguage(serverLanguage: ServerLanguage) {
        OldDataBase.INSTANCE
            .languageDao()
            .delete(serverLanguage)
    }


    /////////////////////////////////////////relation  /////////////////////////////////////////

    @JvmStatic
    fun insertRelation(vararg serverRelationList: ServerRelation) {
        // Spreads the vararg into one DAO insert.
        OldDataBase.INSTANCE
            .relationDao()
            .insert(*serverRelationList)
    }

    @JvmStatic
    fun deleteRelation(serverRelation: ServerRelation) {
        OldDataBase.INSTANCE
            .relationDao()
            .delete(serverRelation)
    }

    ///////////////////////////////////////////server sync    ///////////////////////////////////////////

    /** Works the server keeps but this device lacks, saved in their own file. */
    @JvmStatic
    fun insertStashPic(list: List<StashPic>) {
        // Opens or creates stash_pic.db in the app's private storage on every call, apart from
        // OldDataBase.
        val db = StandardDatabase(ZApp.getContext().openOrCreateDatabase("stash_pic.db", Context.MODE_PRIVATE, null))
        // The true argument is greenDAO's ifNotExists flag, so an existing table is kept.
        StashPicDao.createTable(db, true)
        // All rows are written in one transaction, and rows with a key already stored replace the
        // old ones.
        StashPicDao(DaoConfig(db, StashPicDao::class.java)).insertOrReplaceInTx(list)
    }

    private fun queryAllUserWork(): List<UserWork> {
        val userWordDao = OldDataBase.INSTANCE.userWordDao()
        // "All" means the works in states 0 and 1 combined; works in any other state are left out
        // of the sync lists.
        return userWordDao.getWorksByState(0) + userWordDao.getWorksByState(1)
    }

    /** Works changed since the last upload. */
    @JvmStatic
    fun queryChangeProduct(): List<UserWork> = queryAllUserWork().filter { it.needSave }

    /** Works whose names are not among the server's. */
    @JvmStatic
    fun queryPushServerPicList(serverNames: List<String>): List<UserWork> =
        queryAllUserWork().filter { it.svgFileName !in serverNames }

    @JvmStatic
    fun updateProducts(list: List<UserWork>) {
        // One DAO update per work, with no shared transaction, so a failure partway leaves the
        // earlier ones written.
        list.forEach { OldDataBase.INSTANCE.userWordDao().update(it) }
    }

    /** Themes changed since the last upload. */
    @JvmStatic
    fun queryChangeTheme(): List<UserWorkThemeBean> = queryUserWorkTheme().filter { it.needSave == 1 }

    /** Themes whose flags are not among the server's. */
    @JvmStatic
    fun queryPushServerThemeBean(serverNames: List<String>): List<UserWorkThemeBean> =
        queryUserWorkTheme().filter { it.themeFlag !in serverNames }

    @JvmStatic
    fun queryThemeBeanByFlag(flag: String): UserWorkThemeBean? = queryUserWorkTheme().firstOrNull { it.themeFlag == flag }

    @JvmStatic
    fun updateThemeBean(list: List<UserWorkThemeBean>) {
        // Each bean goes through the DAO insert, the same call insertUserWorkTheme uses.
        list.forEach { OldDataBase.INSTANCE.userWorkThemeDao().insert(it) }
    }
}
