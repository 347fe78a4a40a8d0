/*
 * Prepares everything the number-coloring screen needs for one resource and posts it as a single
 * Result through LiveData. loadAllData runs on the IO dispatcher: it checks the network, reads the
 * resource row and its category, then loads or builds the user's template record. It then either
 * downloads and unzips the block package or reuses the files already on disk. The color list comes
 * from a saved progress JSON or is rebuilt by parsePaintJsonFile, and the record is saved last. A
 * JSON or end-of-file error wipes the stored progress files so the next load starts clean.
 */
package com.obtetro.coloringbynumber.viewModel

import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.base.module.tools.model_base.tools.ColorUtils
import com.base.module.tools.model_base.tools.FileUtils
import com.base.module.tools.model_base.tools.ItemCachePaths
import com.base.module.tools.model_base.tools.PaintLogger as Logger
import com.base.module.tools.model_base.tools.NetworkUtils
import com.base.module.tools.model_base.tools.ViewSnapshot
import com.base.module.tools.model_base.tools.decodeSampledBitmap
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import com.obtetro.coloringbynumber.bean.DrawInitBean
import com.obtetro.coloringbynumber.bean.v25.V25BeanResourceContentsDBM
import com.obtetro.coloringbynumber.net.V25ServerManager
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager
import com.obtetro.coloringbynumber.spf.AppInfoPrefs
import com.obtetro.coloringbynumber.tools.AppUtils
import com.paint.number.draw.wallpaper.R
import com.tools.color.layout.info.data.BeanUnZipFilePath
import com.tools.color.layout.info.data.ColorBlock
import com.tools.color.layout.info.data.ColorInformation
import com.tools.color.layout.info.data.PDFJsonData
import app.velreren.PaintFileStore
import relation.BeanResourceRelationTemplateInfo2
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 数字涂色页面的初始化数据加载 ViewModel。
 *
 * ## 数据加载流程
 *
 * 1. [loadAllData] 是数据加载入口
 * 2. 查询本地数据库中的 [V25BeanResourceContentsDBM] 得到服务端返回的模板信息
 * 3. 查询或创建对应的 [BeanTemplateInfoDBM]（用户进度数据库实体）
 * 4. 若 solidFilePath / clipPngFilePath / pdfLineFilePath / blockJsonFilePath 有缺失或资源 md5 不一致，
 * 则下载对应的 .zip 包，解压后填入路径
 * 5. 读取 / 生成颜色数字映射信息 [ColorInformation] 列表，传给 [mLiveDataEditAllData]
 */
class DrawBlockInitViewModel : ViewModel() {

    /**
     * 初始化数据的结果容器。
     * 成功时 Pair=[Pair(List<ColorInformation>, DrawInitBean)]，
     * 失败时 [Result.failure] 携带异常信息。
     */
    val mLiveDataEditAllData = MutableLiveData<Result<Pair<MutableList<ColorInformation>, DrawInitBean>>>()

    /**
     * 下载涂色分区的 zip 文件并解压。
     *
     * **成功**：解压到 interfaceVersion 对应目录，返回 [BeanUnZipFilePath] 含各文件路径。
     * **失败**：返回 null。
     */
    private suspend fun downloadColorZip(
        url: String?,
        name: String?,
        interfaceVersion: Int?,
    ): BeanUnZipFilePath? {
        // Any exception from the download, the unzip or the path building ends as a null return,
        // so the caller cannot tell a network failure from a bad archive.
        return try {
            // A null url or name gives null before any file is touched.
            if (url == null) return null
            if (name == null) return null
            val zipFile = ItemCachePaths.zipPath(name)
            // A null result means the download failed. The unzip below reads from zipFile, the
            // path handed to the download, not from this returned value.
            val zipFilePath = V25ServerManager.downloadZipFile(url, zipFile)
            if (zipFilePath == null) return null
            // The unzip takes the interface version so that files for different versions land in
            // separate directories.
            val unzipStatus = FileUtils.unzipAnimationAssets(zipFile, name, interfaceVersion)
            if (unzipStatus) {
                // These paths are built from name and interfaceVersion by ItemCachePaths, not read
                // from the archive, so they are only right if the zip holds files at exactly those
                // locations.
                BeanUnZipFilePath(
                    ItemCachePaths.clipPngPath(name, interfaceVersion),
                    ItemCachePaths.blockJsonPath(name, interfaceVersion),
                    ItemCachePaths.maskPdfPath(name, interfaceVersion),
                    ItemCachePaths.okPngPath(name, interfaceVersion),
                    ItemCachePaths.maskPngPath(name, interfaceVersion)
                )
            } else {
                // A failed unzip is treated the same as a failed download.
                null
            }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * 下载并解压动画素材。
     *
     * 若记录中的动画 md5 与当前动画地址不一致，则删除本地旧文件后重新下载。
     */
    private suspend fun downloadAnimation(svgName: String, animation: String?, beanDBM: BeanTemplateInfoDBM?) {
        // A null or empty animation address means the template has no animation, so nothing is
        // downloaded or deleted.
        if (animation.isNullOrEmpty()) return
        // The md5 of the address string, not of the file, tells whether the animation changed
        // since the last download.
        val v = AppUtils.md5(animation)
        val localAnim = File(ItemCachePaths.animationMp4Path(svgName, beanDBM?.interfaceVersion))
        // If beanDBM is null its md5 reads as null, which never equals v, so an existing local
        // video is deleted and downloaded again on every call.
        if (beanDBM?.animationMd5 != v) {
            if (localAnim.exists()) {
                localAnim.delete()
            }
        }
        // When the md5 matched and the video is still on disk, the download is skipped.
        if (localAnim.exists()) return
        val zipFile = ItemCachePaths.animZipPath(svgName)
        // A failed download returns quietly and leaves the stored md5 unchanged, so the next load
        // tries again.
        val zipFilePath = V25ServerManager.downloadZipFile(animation, zipFile) ?: return
        val unzipStatus = FileUtils.unzipAnimationAssets(zipFilePath, svgName, beanDBM?.interfaceVersion)
        if (unzipStatus) {
            // The md5 is saved only after a successful unzip, and the record is written straight
            // away. It does not wait for the final save in loadAllData.
            beanDBM?.animationMd5 = AppUtils.md5(animation)
            beanDBM?.let { DBUserPaintManager.instance.daoTemplate()?.saveTemplateInfo(it) }
        } else {
            // After a failed unzip, any partial video is removed so the exists check above does
            // not treat it as a finished download.
            if (localAnim.exists()) {
                localAnim.delete()
            }
        }
    }

    /**
     * 解析涂色模板的 pdfJson 配置文件，转换为前端渲染所需的颜色数字映射数据。
     *
     * ## pdfJson 格式说明
     *
     * - **centers**：各颜色块的位置，格式：`"分区编号,4 个坐标,4 个坐标|..."`
     * - **maps**：颜色-数字对应关系，格式：`"数字1,数字2&#颜色1#颜色2|..."`（颜色为十六进制，颜色2 可省略）
     * - **width / height**：底图的宽高
     *
     * ## 输出
     *
     * [ColorInformation] 列表，每条包含某种需要填的颜色、覆盖的数字数量、
     * 以及各数字对应的 [ColorBlock]。
     *
     * @return 失败返回 null
     */
    private fun parsePaintJsonFile(dbm: BeanTemplateInfoDBM): MutableList<ColorInformation>? {
        // Any parse error ends as a null return: a missing field, a non-numeric id or coordinate,
        // or a color string Color.parseColor rejects.
        return try {
            val strPath = ItemCachePaths.blockJsonPath(dbm.resourceCode, dbm.interfaceVersion)
            val file = File(strPath)
            // With no block JSON on disk the result is null, not an empty list.
            if (!file.exists()) return null

            val pdfJsonData = InputStreamReader(FileInputStream(file)).use {
                Gson().fromJson(it, PDFJsonData::class.java)
            }

            // The image size is written into the record here. The PDF-to-PNG step in loadAllData
            // decodes at this size, so parsing must run before that step.
            dbm.imgWidth = pdfJsonData.width
            dbm.imgHeight = pdfJsonData.height

            //分区信息
            val centers: String = pdfJsonData.centers
            val centersSplit: List<String> = centers.split("|")

            val colorBlockList = mutableMapOf<Int, ColorBlock?>()
            for (item in centersSplit) {
                val itemStr: String = item
                val splitList = itemStr.split(",")
                // Only entries with exactly nine fields are kept. For example
                // "3,0,0,10,10,1,1,9,9" gives id 3, a real rect (0,0,10,10) and a drawable rect
                // (1,1,9,9). Any other entry is skipped without error.
                if (splitList.size == 9) {
                    val id = splitList[0].toInt()
                    val realRect = RectF(
                        splitList[1].toFloat(),
                        splitList[2].toFloat(),
                        splitList[3].toFloat(),
                        splitList[4].toFloat()
                    )
                    val drawableRect = RectF(
                        splitList[5].toFloat(),
                        splitList[6].toFloat(),
                        splitList[7].toFloat(),
                        splitList[8].toFloat()
                    )
                    val colorBlock = ColorBlock(id, realRect, drawableRect)
                    // A repeated id replaces the earlier block, so each id maps to one ColorBlock
                    // object.
                    colorBlockList[id] = colorBlock
                }
            }

            val maps: String = pdfJsonData.maps
            val mapsSplit = maps.split("|")
            val list = mutableListOf<ColorInformation>()
            // The number shown for a color is its position in the maps string plus one. Skipped
            // entries still use up a number, so the third entry is number 3 even if the second was
            // malformed.
            for ((index, v) in mapsSplit.withIndex()) {
                val strColor = v
                // For "1,2&#FF0000#00FF00" this gives the codes "1,2" and the colors
                // "FF0000#00FF00". Entries without exactly one "&#" produce no ColorInformation.
                val strItem = strColor.split("&#")
                var colorInformation: ColorInformation? = null
                if (strItem.size == 2) {
                    val needColor: Int
                    val needColor3: Int?
                    val needColorStr3: String?
                    val colors = strItem[1].split("#")

                    // With one color the secondary color and its string stay null. With two or
                    // more, only the first two are used.
                    if (colors.size == 1) {
                        needColor = Color.parseColor("#" + colors[0])
                        needColor3 = null
                        needColorStr3 = null
                    } else {
                        needColor = Color.parseColor("#" + colors[0])
                        needColorStr3 = colors[1]
                        needColor3 = Color.parseColor("#" + needColorStr3)
                    }

                    val strCode = strItem[0]
                    val codeSplit = strCode.split(",")
                    val listColorBlock = mutableListOf<ColorBlock>()
                    // Each listed id gets its cut color and need color set on the shared
                    // ColorBlock object. If an id appears under two colors, the later entry
                    // overwrites the values stored on that block.
                    for (item2 in codeSplit) {
                        val cutColor = ColorUtils.cutColorFor(item2.toInt())
                        // Ids that have no matching center entry are left out, so the block count
                        // below can be smaller than the number of ids listed.
                        if (colorBlockList.containsKey(item2.toInt())) {
                            val item3 = colorBlockList[item2.toInt()]
                            item3?.let {
                                item3.cutColor = cutColor
                                item3.needColor = needColor
                                listColorBlock.add(item3)
                            }
                        }
                    }
                    // The completed count starts at 0, and the total is the number of blocks
                    // actually matched.
                    colorInformation = ColorInformation(
                        needColor,
                        index + 1,
                        listColorBlock,
                        listColorBlock.size,
                        0,
                        needColor3,
                        needColorStr3
                    )
                    list.add(colorInformation)
                }
            }
            list
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * The result is true only when the PDF decodes to a bitmap and saving it to png returns
     * non-null. IO errors from the helpers are passed on to the caller.
     */
    @Throws(IOException::class)
    private fun savePdfBitmap2Png(pdf: String?, png: String, loadWidth: Int, loadHeight: Int): Boolean {
        val bitmap = decodeSampledBitmap(pdf, loadWidth, loadHeight)
        if (bitmap != null) {
            return ViewSnapshot.saveBitmap(bitmap, png) != null
        }
        return false
    }

    /**
     * 查询当前用户的模板记录并标记奖励状态；
     * 不存在时根据资源库信息新建记录并保存。
     */
    fun initUnFinishSaveTemplate(resourceId: String): BeanTemplateInfoDBM? {
        // The lookup uses the default user key from AppInfoPrefs together with the resource id.
        val beanDBM = DBUserPaintManager.instance.daoTemplate()?.queryLatestTemplateInfoByResourceId(
            AppInfoPrefs.defaultStringValue,
            resourceId)
        if (beanDBM != null) {
            // For an existing record, only the returned object gets reward status 2. Nothing is
            // written to the database on this path.
            if (beanDBM.isRewardStatus != 2) {
                beanDBM.isRewardStatus = 2
            }
            return beanDBM
        }
        // When the user has no record, one is built from the resource table. If that row is
        // missing too, the result is null.
        val daoTemplateResource = V25DBDataManager.instance.v25DaoResource()?.queryResourceById(resourceId)
        if (daoTemplateResource != null) {
            // A snapshot with no code falls back to "color", which then names the resource's cache
            // files.
            val code = daoTemplateResource.contentSnapshot?.code ?: "color"
            val bean = BeanTemplateInfoDBM(
                "0",
                resourceId,
                resourceCode= code,
                isFinished = 0,
                interfaceVersion = 1,
                isPainted = 0,
                isRewardStatus = 2,
                blockTemplate = true,
                thumbnailUrl = daoTemplateResource.contentSnapshot?.thumbnail
            )
            // A newly built record is saved at once, unlike in loadAllData, where saving waits
            // until the end.
            DBUserPaintManager.instance.daoTemplate()?.saveTemplateInfo(bean)
            return bean
        }
        return null
    }

    /**
     * 数字涂色页面全流程数据加载入口。
     *
     * 结果通过 [mLiveDataEditAllData] 以 [Result] 形式发送，成功时含本页面所有渲染所需数据，
     * 失败时携带具体异常。
     */
    fun loadAllData(resourceId: String, mContext: Context) {
        // All database, network and file work runs on the IO dispatcher, and its results go out
        // with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The network is checked first, so a load fails offline even when every file is
                // already cached.
                if (!NetworkUtils.isNetworkConnected(mContext)) {
                    throw(Throwable(mContext.getString(R.string.net_fail)))
                }
                // These stay blank or false when the resource has no subType or the category is
                // not found.
                var cateName: String = ""
                var cateId: String = ""
                var isCollection: Boolean = false
                val daoTemplateResource = V25DBDataManager.instance.v25DaoResource()?.queryResourceById(resourceId)
                    ?: throw(Throwable(mContext.getString(R.string.query_fail)))
                daoTemplateResource.subType?.let {
                    val daoCategoryItem = V25DBDataManager.instance.v25DaoCategory().querySynCategoryBeanById(it, "1.4.6")
                    if (daoCategoryItem != null) {
                        isCollection = daoCategoryItem.type == "COLLECTION"
                        cateId = daoCategoryItem.id
                        // A null category text becomes an empty string.
                        cateName = daoCategoryItem.defaultText.let { it2 ->
                            it2
                        } ?: ""
                    }
                }

                val code = daoTemplateResource.contentSnapshot?.code ?: "color"
                // Here the lookup uses the id of the resource row instead of the resourceId
                // argument.
                var beanDBM = DBUserPaintManager.instance.daoTemplate()?.queryLatestTemplateInfoByResourceId(
                    AppInfoPrefs.defaultStringValue,
                    daoTemplateResource.id
                )
                // A new record exists only in memory until the save near the end. If a later step
                // throws, nothing is stored.
                if (beanDBM == null) {
                    beanDBM = BeanTemplateInfoDBM(
                        "0",
                        resourceId,
                        resourceCode= code,
                        isFinished = 0,
                        interfaceVersion = 1,
                        isPainted = 0,
                        isRewardStatus = 2,
                        blockTemplate = true,
                        thumbnailUrl = daoTemplateResource.contentSnapshot?.thumbnail
                    )
                } else {
                    // An existing record is updated in place: the reward status and block flag are
                    // forced, and code and thumbnail are filled in only when missing.
                    beanDBM.isRewardStatus = 2
                    if (beanDBM.resourceCode.isEmpty()) {
                        beanDBM.resourceCode = code
                    }
                    if (beanDBM.thumbnailUrl.isNullOrEmpty()) {
                        beanDBM.thumbnailUrl = daoTemplateResource.contentSnapshot?.thumbnail
                    }
                    beanDBM.blockTemplate = true
                }

                // A surprise color is picked only once, from 5 to 12 inclusive, and kept on later
                // loads.
                if (beanDBM.surpriseColor == null) {
                    val randomNumber = (5..12).random()
                    Logger.debug("tag_coloring_block", "surpriseColor = ${randomNumber}")
                    beanDBM.surpriseColor = randomNumber
                }

                val listColorBlock = mutableListOf<ColorInformation>()

                // The animation download runs as a child coroutine. The code below does not wait
                // for it, though both read and write the same beanDBM object.
                launch {
                    downloadAnimation(code, daoTemplateResource.contentSnapshot?.animation, beanDBM)
                }

                val resourceMd5 = AppUtils.md5(daoTemplateResource.contentSnapshot?.resource)

                // Any missing core path, or a resource address whose md5 differs from the stored
                // one, triggers a fresh download. A missing PNG line file alone does not.
                if (beanDBM.solidFilePath == null ||
                    beanDBM.clipPngFilePath == null ||
                    beanDBM.pdfLineFilePath == null ||
                    beanDBM.blockJsonFilePath == null ||
                    beanDBM.resourceMd5 != resourceMd5) {

                    val unZipPath = downloadColorZip(
                        daoTemplateResource.contentSnapshot?.resource,
                        daoTemplateResource.contentSnapshot?.code,
                        beanDBM.interfaceVersion
                    )

                    if (unZipPath != null) {
                        // The new md5 is stored only after a successful unzip, so a failed attempt
                        // leaves the record marked stale.
                        beanDBM.resourceMd5 = resourceMd5
                        beanDBM.clipPngFilePath = unZipPath.clipPath
                        beanDBM.pdfLineFilePath = unZipPath.maskPdfPath
                        beanDBM.solidFilePath = unZipPath.okPngPath
                        beanDBM.blockJsonFilePath = unZipPath.blockJsonPath
                        beanDBM.pngLineFilePath = unZipPath.maskPngPath
                        // In this branch a parse failure fails the whole load.
                        val colorBlockList =
                            parsePaintJsonFile(beanDBM)?: throw(Throwable(mContext.getString(R.string.load_fail))    )

                        // The fresh color list is saved as the progress JSON. Its path is recorded
                        // only if the write succeeded.
                        val listStr = Gson().toJson(colorBlockList)
                        val progressFile = ItemCachePaths.progressJsonPath(code,beanDBM.interfaceVersion)
                        listColorBlock.addAll(colorBlockList)
                        val saveToJsonSuccess = FileUtils.writeStringToFile(listStr, progressFile)
                        if (saveToJsonSuccess) {
                            beanDBM.paintProgressJsonFilePath = progressFile
                        }
                        // This call relies on imgWidth and imgHeight set by parsePaintJsonFile
                        // above. Its result is ignored, and pngLineFilePath was already set to the
                        // expected path.
                        savePdfBitmap2Png(
                            unZipPath.maskPdfPath,
                            unZipPath.maskPngPath,
                            beanDBM.imgWidth,
                            beanDBM.imgHeight
                        )
                    } else {
                        throw(Throwable(mContext.getString(R.string.load_fail)))
                    }
                } else {
                    // Records without a PNG line file get one rendered from the stored PDF. The
                    // path is recorded only when rendering succeeds.
                    if (beanDBM.pngLineFilePath == null) {
                        val tempPngFilePath = ItemCachePaths.maskPngPath(beanDBM.resourceCode, beanDBM.interfaceVersion)
                        val tempPdfFile = beanDBM.pdfLineFilePath
                        if (tempPdfFile != null) {
                            val result = savePdfBitmap2Png(
                                tempPdfFile,
                                tempPngFilePath,
                                beanDBM.imgWidth,
                                beanDBM.imgHeight
                            )
                            if (result) {
                                beanDBM.pngLineFilePath = tempPngFilePath
                            }
                        }

                    }
                    // Saved progress is preferred over the block JSON. Corrupt or truncated JSON
                    // here throws an exception that sends the load into the cleanup path in the
                    // catch block.
                    beanDBM.paintProgressJsonFilePath?.takeIf { File(it).exists() }?.let { path ->
                        FileInputStream(path).use { inputStream ->
                            val list: MutableList<ColorInformation>? =
                                Gson().fromJson(InputStreamReader(inputStream), object : TypeToken<MutableList<ColorInformation>>() {}.type)
                            list?.let { listColorBlock.addAll(it) }
                        }
                    }
                    // If no saved progress was loaded, the list is rebuilt from the block JSON and
                    // saved again.
                    if (listColorBlock.isEmpty()) {
                        val colorBlockList =
                            parsePaintJsonFile(beanDBM)
                        // Unlike the download branch, a failed parse here is not an error, so the
                        // load can succeed with an empty color list.
                        colorBlockList?.let {
                            val listStr: String = Gson().toJson(colorBlockList)
                            val progressFile = ItemCachePaths.progressJsonPath(code,beanDBM.interfaceVersion)
                            listColorBlock.addAll(colorBlockList)
                            val saveToJsonSuccess: Boolean = FileUtils.writeStringToFile(listStr, progressFile)
                            if (saveToJsonSuccess) {
                                beanDBM.paintProgressJsonFilePath = progressFile
                            }
                        }

                    }


                }

                // The record is marked done and saved in one write, whether it was newly built or
                // loaded.
                beanDBM.svgDone = 1
                DBUserPaintManager
                    .instance
                    .daoTemplate()?.saveTemplateInfo(beanDBM)
                // The success value pairs the color list with the resource row, the saved record
                // and the category fields.
                mLiveDataEditAllData.postValue(Result.success(Pair(listColorBlock,
                    DrawInitBean(
                        relationTemplateInfo = BeanResourceRelationTemplateInfo2(daoTemplateResource, beanDBM),
                        isCollection = isCollection,
                        nameColorSign = cateId,
                        timeColorSign = cateName,

                        )
                )))
                Logger.debug("tag_coloring_block", "step 6 loadAllData onSuccess")

            } catch (e: Throwable) {
                // Only JSON syntax and end-of-file errors are taken as a sign of corrupt local
                // files. Every other error is simply reported.
                if (e is JsonSyntaxException || e is java.io.EOFException) {
                    // 本地文件发生损坏，删除损坏内容
                    val beanDBM = DBUserPaintManager.instance.daoTemplate()?.queryLatestTemplateInfoByResourceId(
                        AppInfoPrefs.defaultStringValue,
                        resourceId
                    )
                    // The record is read again from the database, so changes made in memory before
                    // the error are dropped.
                    if(beanDBM != null){
                        //涂色结果 图片
                        FileUtils.deleteFile(beanDBM.paintedFinishFilePath)
                        //颜色区域图片
                        FileUtils.deleteFile(beanDBM.paintProgressBitmapFilePath)
                        // Both progress image files are deleted here.
                        FileUtils.deleteFile(beanDBM.paintProgressAreaFilePath)
                        //颜色进度json 文件
                        FileUtils.deleteFile(beanDBM.paintProgressJsonFilePath)
                        //涂色进度文件
                        FileUtils.deleteFile(PaintFileStore.paintImagePath(beanDBM.resourceCode, beanDBM.interfaceVersion))
                        // After its progress is cleared, the record is written back with upsert so
                        // the next load starts fresh.
                        beanDBM.clearPaintProgress()
                        DBUserPaintManager.instance.daoTemplate().upsertTemplateInfo(beanDBM)
                    }
                }

                Logger.debug("tag_coloring_block", "step 5 loadAllData onFailure message = ${e.message}")
                // Every failure is posted, including the cases that were cleaned up above.
                mLiveDataEditAllData.postValue(Result.failure(e))
            }
        }
    }
}
