/*
 * Prepares a coloring page. It loads or creates the stored template record for a resource,
 * publishes it together with its chapter information, and downloads, unpacks and parses the page's
 * SVG. Results, start, progress and errors go out through LiveData. Both public request methods
 * run on the IO dispatcher and turn any exception into a value on drawInitErrorObserver. The
 * template record is shared state between the two paths: its resourceMd5, svgDone and animationMd5
 * fields are hashes and flags that decide on later calls whether local files are reused or deleted
 * and downloaded again.
 */
package com.obtetro.coloringbynumber.viewModel

import android.annotation.SuppressLint
import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.velreren.PaintFileStore
import com.base.module.tools.model_base.tools.PaintLogger
import com.obtetro.coloringbynumber.vm.BaseViewModel
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import com.obtetro.coloringbynumber.bean.DrawInitBean
import com.obtetro.coloringbynumber.bean.v25.V25BeanResourceContentsDBM
import com.obtetro.coloringbynumber.net.DownloadTask
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager
import com.obtetro.coloringbynumber.spf.AppInfoPrefs
import com.obtetro.coloringbynumber.tools.AppUtils
import com.syvilor.module.module_svg.svg.SvgEntity
import com.syvilor.module.module_svg.svg.XmlParserUtils
import callback.DownloadCallback
import relation.BeanResourceRelationTemplateInfo2
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DrawInitViewModel : BaseViewModel() {

    /**
     * On success it stores the URL hash on the template and saves it, so the next
     * downloadAnimation call finds a matching hash and keeps the file. On error it removes the
     * animation file so a later call downloads it again.
     */
    class DownloadListener(private val dbm: BeanTemplateInfoDBM?, private val source: String, private val file: File) : DownloadCallback {
        override fun onSuccess() {
            // The stored hash is taken from the source URL, not from the file contents, so only a
            // changed URL makes an existing animation stale.
            dbm?.animationMd5 = AppUtils.md5(source)
            dbm?.let {
                DBUserPaintManager.instance.daoTemplate().saveTemplateInfo(it)
            }
        }

        override fun onError(e: Exception) {
            if (file.exists()) {
                file.delete()
            }
        }

        override fun onStart() {}
    }

    /*init result*/
    val drawInitBeanObserver = MutableLiveData<DrawInitBean>()
    /**
     * Shared by requestInitDrawData and requestDownloadAndParseSvg, so an observer cannot tell
     * from the value alone which request failed.
     */
    val drawInitErrorObserver = MutableLiveData<Throwable>()


    /*download svg*/
    val mSvgEntityObserver = MutableLiveData<SvgEntity>()
    /**
     * Carries the percentage computed in downloadRes, where the read loop and the final call after
     * it top out at 95.
     */
    val mDownloadProgressObserver = MutableLiveData<Int>()
    val mDownloadStartObserver = MutableLiveData<Boolean>()

    /**
     * 判断云端资源是否更新，然后下载
     * */
    private fun downloadAnimation(dataId: String, source: String?, dbm: BeanTemplateInfoDBM?) {
        // A null source means the resource has no animation, so nothing is deleted or downloaded.
        if (source == null) {
            return
        }
        //检测动画是否需要删除或者更新，并发起下载请求
        val newMd5 = AppUtils.md5(source)
        val store = PaintFileStore
        val animationFile = File(store.animationFilePath(dataId, dbm?.interfaceVersion))
        // A file whose recorded URL hash differs from the current one is stale. Deleting it lets
        // the next check fall through to a download. With a null dbm there is no recorded hash to
        // match.
        if (dbm?.animationMd5 != newMd5 && animationFile.exists()) {
            animationFile.delete()
        }
        // An up-to-date file already exists, so no download task is started.
        if (animationFile.exists()) {
            return
        }
        val targetPath = animationFile.absolutePath
        // Strips the last path segment to get the parent directory; for example "/x/y/z" becomes
        // "/x/y".
        val dirPath = targetPath.substring(0, targetPath.lastIndexOf("/"))
        val tempPath = store.animationTempPath(dataId)
        DownloadTask(tempPath, dirPath, dataId, source, DownloadListener(dbm, source, animationFile)).start()
    }

    // 下载资源
    @SuppressLint("NewApi")
    @WorkerThread
    private fun downloadRes(source: String, targetPath: String, progress: ((Int) -> Unit)? = null): String {
        // 开启下载 链接
        val urlConnection = getHttpUrlConnection(source)
        // The connection must be made before responseCode can be read.
        urlConnection.connect()

        //输出流 储存下载的资源
        val outputStream = FileOutputStream(targetPath)
        // Only 200 and 206 are treated as success.
        when (urlConnection.responseCode) {
            200, 206 -> {
                // 获取资源大小
                val contentLength = urlConnection.contentLengthLong
                // 获取下载的输入流
                val inputStream = urlConnection.inputStream
                // 循环读写文件
                var current = 0L
                // Copies the body in 8 KiB chunks.
                val buffer = ByteArray(8 * 1024)
                while (true) {
                    val len = inputStream.read(buffer)
                    if (len == -1) {
                        break
                    } else {
                        // 写入文件
                        outputStream.write(buffer, 0, len)
                        current += len
                        progress?.let {
                            // Scales the bytes read so far to 0..95. For example, 4096 of 8192
                            // bytes gives 0.5 * 95 = 47.
                            it(((current.toFloat() / contentLength) * 95).toInt())
                        }
                    }
                }
                progress?.let { it(95) }
                // 操作完毕 关闭输入流
                outputStream.flush()
                inputStream.close()
                outputStream.close()
                // 操作完毕 返回文件路径
                return targetPath
            }
            else -> {
                // This exception reaches the runCatching in requestDownloadAndParseSvg, which
                // deletes the SVG file and posts the error.
                throw IllegalArgumentException("下载链接网络异常")
            }
        }
    }

    private fun getHttpUrlConnection(source: String): HttpURLConnection {
        val url = URL(source)
        val urlConnection = url.openConnection() as HttpURLConnection
        urlConnection.apply {
            requestMethod = "GET"
            doInput = true
            useCaches = false
            // Both the connect and read timeouts are 5 seconds, so a stalled server fails the
            // download instead of blocking the coroutine indefinitely.
            connectTimeout = 5 * 1000
            readTimeout = 5 * 1000
        }
        return urlConnection
    }

    /**
     * Opens the file on the IO dispatcher, parses it into a fresh SvgEntity, and closes the stream
     * in finally even if parsing throws. The entity is only posted when parsing completes.
     */
    private suspend fun svgEntitySuccess(path: String) {
        val inputStream = withContext(Dispatchers.IO) {
            FileInputStream(path)
        }

        val svgEntity = SvgEntity()
        try {
            XmlParserUtils.parseSvg(svgEntity, inputStream, true)
        } finally {
            AppUtils.closeQuietly(inputStream)
        }

        mSvgEntityObserver.postValue(svgEntity)
    }

    // 下载资源解压
    @WorkerThread
    private suspend fun unZipRes(zipPath: String, svgName: String, interfaceVersion: Int?) {
        // 1. 先获取解压后的保存资源的文件夹
        val decompressDirPath = PaintFileStore.itemDirectory(svgName, interfaceVersion)

        //构建输入流
        val inputStream = withContext(Dispatchers.IO) {
            FileInputStream(zipPath)
        }
        // Reads go through the buffered wrapper. ZipInputStream ends each entry's data separately,
        // so each inner read loop stops at the end of the current entry.
        val zipInputStream = ZipInputStream(inputStream)
        val bufferedInputStream = BufferedInputStream(zipInputStream)

        var ze = zipInputStream.nextEntry
        while (ze != null) {
            PaintLogger.debug(TAG, "ze = $ze - isDirectory = ${ze.isDirectory} - size = ${ze.size}")
            var name = ze.name
            // Skips entries from the macOS metadata folder, which would otherwise pass the suffix
            // filter below.
            if (name.startsWith(("__MAC"))) {
                // 过滤此文件夹
                ze = zipInputStream.nextEntry
                continue
            }
            // Only .jpg, .png and .svg entries are extracted; everything else is skipped.
            if ((name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".svg")).not()) {
                // 过滤非用到的文件
                ze = zipInputStream.nextEntry
                continue
            }
            // Every image is renamed to svgName.jpg and every SVG to svgName.svg. For example,
            // with svgName "123", "pkg/a.png" becomes "123.jpg". If several images are in the
            // archive, each overwrites the previous one and the last one written remains.
            if (name.endsWith(".jpg") || name.endsWith(".png")) {
                // 是图片文件 统一命名
                name = svgName + ".jpg"
            } else if (name.endsWith(".svg")) {
                name = svgName + ".svg"
            }
            // The directory check comes after renaming, so a folder entry whose name ends in one
            // of the kept suffixes is still skipped here.
            if (ze.isDirectory) {
                ze = zipInputStream.nextEntry
                continue
            }
            PaintLogger.debug(TAG, "$decompressDirPath/$name")
            // Entries are written flat into the item directory, and any folder path inside the
            // archive is ignored.
            val outputStream = BufferedOutputStream(FileOutputStream("$decompressDirPath/$name"))
            val b = ByteArray(1024)
            var readCount = bufferedInputStream.read(b)
            PaintLogger.debug(TAG, "readCount = $readCount")
            while (readCount != -1) {
                outputStream.write(b, 0, readCount)
                readCount = bufferedInputStream.read(b)
            }
            outputStream.close()
            ze = zipInputStream.nextEntry
        }

        //关闭此文件流
        withContext(Dispatchers.IO) {
            // Closing the buffered wrapper also closes the zip and file streams beneath it.
            bufferedInputStream.close()
        }
        // 释放成功删除压缩包
        val zipFile = File(zipPath)
        if (zipFile.exists()) {
            // The archive is only deleted after every entry has been extracted; an exception
            // before this point leaves it on disk.
            zipFile.delete()
        }
    }

    /* -------------------------------public------------------------------------ */
    /**
     * 初始化/获取 数据库模板信息
     * */
    fun initUnFinishSaveTemplate(resourceId: String): BeanTemplateInfoDBM {
        // Looks up the latest template for this resource under AppInfoPrefs.defaultStringValue.
        val existingTemplate = DBUserPaintManager.instance.daoTemplate().queryLatestTemplateInfoByResourceId(AppInfoPrefs.defaultStringValue, resourceId)
        // There are three outcomes. An existing template is returned with reward status forced to
        // 2 in memory only, not saved here. A missing template with a known resource is created
        // from that resource and saved. With neither found, an unsaved placeholder built from
        // resourceId is returned.
        return if (existingTemplate == null) {
            val existingResource2 = V25DBDataManager.instance.v25DaoResource().queryResourceById(resourceId)

            if (existingResource2 != null) {
                val newTemplate = BeanTemplateInfoDBM(
                    "0",
                    existingResource2.id ?: "",
                    existingResource2.businessPackageId ?: "",
                    existingResource2.contentSnapshot?.code ?: "",
                    0, 1, 0
                ).also { it.isRewardStatus = 2 }
                DBUserPaintManager.instance.daoTemplate().saveTemplateInfo(newTemplate)
                newTemplate
            } else {
                BeanTemplateInfoDBM("0", resourceId, "", "", 0, 1, 0).also { it.isRewardStatus = 2 }
            }
        } else {
            if (existingTemplate.isRewardStatus != 2) {
                existingTemplate.isRewardStatus = 2
            }
            existingTemplate
        }
    }

    /**
     * 下载资源，并且解析出SVG
     * */
    fun requestDownloadAndParseSvg(svgName: String, resBean: V25BeanResourceContentsDBM, mInfo: BeanTemplateInfoDBM?) {
        // All work runs on the IO dispatcher, so the LiveData updates below use postValue.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // 先下载动画，不管svg与动画是否在同一个包，只要有动画就下载
                downloadAnimation(svgName, resBean.contentSnapshot?.animation, mInfo)

                // 判断本地是否已经下载了相应的SVG
                val is2X: Boolean = (resBean.contentSnapshot?.code != null && resBean.contentSnapshot?.code?.startsWith("t") == true) ||
                    (resBean.contentSnapshot?.code != null && resBean.contentSnapshot?.code?.startsWith("c") == true)
                // The code is treated as 2X when it starts with "t" or "c". For example, "t123"
                // gives true and "a123" gives false. The flag selects which SVG path is checked.
                val svgFile = File(PaintFileStore.resolveSvgPath(svgName, mInfo?.interfaceVersion, is2X = is2X))

                // 判断是否需要删除svg
                val newMd5 = AppUtils.md5(resBean.contentSnapshot?.resource)
                // The recorded hash is of the resource URL. A different URL, or a null mInfo,
                // marks an existing SVG as stale and deletes it.
                if (newMd5 != mInfo?.resourceMd5 && svgFile.exists()) {
                    svgFile.delete()
                }

                // 本地存在则解析返回
                if (svgFile.exists()) {
                    // A valid local SVG is parsed and the coroutine ends without posting a start
                    // or progress value.
                    svgEntitySuccess(svgFile.absolutePath)
                    return@launch
                }
                // A missing URL is thrown here so that it reaches the cleanup and error posting
                // below.
                if (resBean.contentSnapshot?.resource == null) {
                    throw NullPointerException("下载链接异常 = ${resBean.contentSnapshot?.resource}")
                }
                resBean.contentSnapshot?.resource?.let { downloadUrl ->





                    if (downloadUrl.isEmpty() || downloadUrl.isEmpty()) {
                        throw NullPointerException("下载链接异常 = $downloadUrl")
                    }
                    // Posted only when a real download is about to begin.
                    mDownloadStartObserver.postValue(true)
                    // A .zip URL is saved to a temporary archive path and unpacked later; any
                    // other URL is written directly to the SVG path.
                    val targetPath = if (downloadUrl.endsWith(".zip")) {
                        PaintFileStore.zipFilePath(svgName)
                    } else {
                        PaintFileStore.resolveSvgPath(svgName, mInfo?.interfaceVersion)
                    }
                    val savePath = downloadRes(downloadUrl, targetPath) { value ->
                        mDownloadProgressObserver.postValue(value)
                    }
                    // The hash and svgDone flag are saved before unzipping and parsing. If those
                    // steps fail, the error branch deletes the SVG file, so the next call finds no
                    // file and downloads again.
                    mInfo?.resourceMd5 = AppUtils.md5(downloadUrl)
                    mInfo?.svgDone = 1
                    mInfo?.let {
                        DBUserPaintManager.instance.daoTemplate().saveTemplateInfo(it)
                    }
                    // After extraction, the file at svgFile is parsed, not the archive path.
                    if (savePath.endsWith(".zip")) {
                        // zip包进行解压然后解析 下载
                        unZipRes(savePath, svgName, mInfo?.interfaceVersion)
                        // 解析 svg
                        svgEntitySuccess(svgFile.absolutePath)
                    } else {
                        // svg进行解析返回
                        svgEntitySuccess(savePath)
                    }
                }
            }.getOrElse { throwable ->
                // 下载或解析失败，删除有问题的文件
                val is2X: Boolean = (resBean.contentSnapshot?.code != null && resBean.contentSnapshot?.code?.startsWith("t") == true) ||
                    (resBean.contentSnapshot?.code != null && resBean.contentSnapshot?.code?.startsWith("c") == true)
                // Recomputes the same path as the success branch so that a partial or unparseable
                // SVG is not reused on the next attempt.
                val svgFile = File(PaintFileStore.resolveSvgPath(svgName, mInfo?.interfaceVersion, is2X = is2X))
                if (svgFile.exists()) {
                    svgFile.delete()
                }

                // Any failure in the block ends up here, including missing or empty URLs, HTTP
                // errors, extraction errors and parse errors.
                drawInitErrorObserver.postValue(throwable)
            }
        }
    }

    /**
     * 初始化 绘画过程中所需要的 目标资源、用户数据、目标资源分类
     * */
    fun requestInitDrawData(dataId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // A missing resource throws, and onFailure then posts the exception to
                // drawInitErrorObserver.
                val existingResource = V25DBDataManager.instance.v25DaoResource().queryResourceById(dataId) ?: throw IllegalStateException("requestInitDrawData resource not found, dataId=$dataId")

                // 查询与dataId关联的category，获取是否为锁定章节
                var isLockChapter = false
                var chapterCategoryId: String? = ""
                var chapterTitle: String? = ""
                val existingCategory = if (existingResource.subType != null) {
                    V25DBDataManager.instance.v25DaoCategory().querySynCategoryBeanById(existingResource.subType!!, "1.4.6")
                } else {
                    null
                }
                // Only a category of type "COLLECTION" marks the page as a locked chapter.
                // Otherwise the flag stays false and the id and title stay as empty strings.
                if (existingCategory != null && existingCategory.type == "COLLECTION") {
                    isLockChapter = true
                    chapterCategoryId = existingCategory.id
                    chapterTitle = existingCategory.defaultText ?: ""
                }

                // 查询与dataID关联的template,获取相关数据
                val existingTemplate = DBUserPaintManager.instance.daoTemplate().queryLatestTemplateInfoByResourceId("0", dataId)

                // 处理用户数据保留逻辑，根据模板是否为空来初始化模板数据
                // 检查模板是否为空，为空则初始化模板并插入用户数据
                val currentTemplate = existingTemplate ?: run {
                    val newTemplate: BeanTemplateInfoDBM =
                        BeanTemplateInfoDBM("0", dataId, existingResource.businessPackageId ?: "", existingResource.contentSnapshot?.code ?: "", 0, 1, 0).also { it.isRewardStatus = 2 }
                    DBUserPaintManager.instance.daoTemplate().saveTemplateInfo(newTemplate)
                    return@run newTemplate
                }

                // Reward status is forced to 2 and saved only when it differs, avoiding a write on
                // every open.
                if (currentTemplate.isRewardStatus != 2) {
                    currentTemplate.isRewardStatus = 2
                    DBUserPaintManager.instance.daoTemplate().saveTemplateInfo(currentTemplate)
                }

                // 初始化原色涂色背景色
                if (currentTemplate.surpriseColor == null) {
                    // Picks a value from 5 to 12 inclusive. It is set on the object but not saved
                    // here, so it only persists if something saves the template later.
                    val surpriseColor = (5..12).random()
                    currentTemplate.surpriseColor = surpriseColor
                }

                // 组合最终的数据对象并发布到LiveData
                val drawInitBean = DrawInitBean(
                    BeanResourceRelationTemplateInfo2(existingResource, currentTemplate),
                    isLockChapter,
                    chapterCategoryId,
                    chapterTitle
                )
                // The last expression is the runCatching result, which is handed to onSuccess.
                drawInitBean
            }.onSuccess { drawInitBean ->
                drawInitBeanObserver.postValue(drawInitBean)
            }.onFailure { exception ->
                drawInitErrorObserver.postValue(exception)
            }
        }
    }
}
