/*
 * Persists coloring progress for one image held by the ItemHolder base, using two databases. The
 * item set in initData is the shared state that the save methods read back through getItem, so
 * they do nothing until initData has run. initData reads any stored paint path for the image from
 * GreenDao and returns it on the main thread. saveUserWork writes the user's work record and
 * updateImgInfo updates the image's own flags. Each call launches its own IO coroutine on a fresh
 * scope, so the order in which two saves reach the database is not fixed.
 */
package com.obtetro.coloringbynumber.view

import android.text.TextUtils
import app.constants.SaleType
import com.obtetro.coloringbynumber.database.GreenDaoUtils
import com.obtetro.coloringbynumber.database.ImgInfo
import com.obtetro.coloringbynumber.database.UserWork
import com.obtetro.coloringbynumber.dbroom.OldDataBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveOldPaintData:ItemHolder<ImgInfo>() {
    override fun initData(data: ImgInfo, paintData: (String)->Unit){
        setItem(data)
        CoroutineScope(Dispatchers.IO).launch {
            // A null result means the image has no stored work, and then the callback is never
            // called.
            val userWork = GreenDaoUtils.queryProductByImgInfo(data)
            userWork?.let {
                val paintRunData = it.paintPathJson
                // Hand the saved paint path back on the main thread
                withContext(Dispatchers.Main) {
                    paintData(paintRunData)
                }
            }
        }
    }

    fun saveUserWork(paintProgress: Float, isHide: Boolean, isFinish: Boolean, paintPath: String, resWidth: Float = 0F, resHeight: Float = 0F) {
        kotlin.runCatching {
            getItem()?.let { imgInfo ->
                CoroutineScope(Dispatchers.IO).launch {
                    var userWork = GreenDaoUtils.queryUserWorkByTemplateId(imgInfo.id)
                    // A record that did not exist is always marked for saving, and an empty image
                    // activeTime falls back to a fixed default timestamp.
                    if (userWork == null) {
                        userWork = UserWork()
                        userWork.activeTime = if (TextUtils.isEmpty(imgInfo.activeTime)) {
                            "2000-01-01 00:00:00"
                        } else {
                            imgInfo.activeTime
                        }
                        userWork.needSave = true
                    } else {
                        // On an existing record, needSave is set only when the progress changed;
                        // otherwise it keeps whatever value was stored.
                        if (userWork.paintProgress != paintProgress) {
                            userWork.needSave = true
                        }
                    }

                    // The paint time is refreshed only for local records. isRemotePic is forced to
                    // false below, so every later save of this record refreshes it.
                    if (!userWork.isRemotePic) {
                        userWork.paintTime = System.currentTimeMillis()
                    }

                    // The current time in milliseconds, as text, serves as a per-write signature.
                    userWork.signature = System.currentTimeMillis().toString()
                    userWork.svgFileName = imgInfo.name
                    userWork.paintProgress = paintProgress
                    userWork.isHide = isHide
                    userWork.imgInfoId = imgInfo.id
                    userWork.isFinished = if (isFinish) 1 else 0
                    userWork.typeId = imgInfo.typeId
                    userWork.isDelete = 0
                    userWork.isRemotePic = false
                    userWork.paintPathJson = paintPath
                    userWork.finishPicUrl = imgInfo.okUrl
                    // The size defaults of 0 keep the stored resolution, so only a call with both
                    // sizes positive replaces it.
                    if (resWidth > 0 && resHeight > 0) {
                        userWork.resWidth = resWidth
                        userWork.resHeight = resHeight
                    }

                    OldDataBase.INSTANCE.userWordDao()
                        .insert(userWork)
                }
            }
        }
    }

    fun updateImgInfo(paintProgress: Float, isFinish: Boolean) {
        getItem()?.let { imgInfo ->
            CoroutineScope(Dispatchers.IO).launch {
                // Painting any non-free image marks its subscription as used.
                if (imgInfo.saleType != SaleType.FREE) {
                    imgInfo.isSubscriptionUsed = 1
                }

                imgInfo.signature = System.currentTimeMillis().toString() + ""
                imgInfo.paintProgress = paintProgress
                imgInfo.isNew = 0
                // The painted state is 2 for finished and 1 for in progress.
                imgInfo.isPainted = if (isFinish) 2 else 1

                OldDataBase.INSTANCE.imgInfoDao().update(imgInfo)

                val relatedName = imgInfo.relation
                // Only a finished image with a non-empty relation name also marks the related
                // image, looked up by name, as subscription-used. A missing related image is
                // skipped.
                if (!TextUtils.isEmpty(relatedName) && isFinish) {
                    val relatedImgInfo = OldDataBase.INSTANCE.imgInfoDao().findByName(relatedName!!)
                    if (relatedImgInfo != null) {
                        relatedImgInfo.isSubscriptionUsed = 1
                        OldDataBase.INSTANCE.imgInfoDao().update(relatedImgInfo)
                    }
                }
            }
        }
    }

}
