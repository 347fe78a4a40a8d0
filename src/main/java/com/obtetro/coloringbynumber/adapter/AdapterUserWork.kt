/*
 * Binds each BeanUserPaintInfo into a square cell sized by ScreenSize.templateItemSize. It picks
 * one source per item, the template relation if present and otherwise the older userWork, and
 * skips an item that has neither. From that source it derives the progress, the finished flag, the
 * image and a Glide signature, then sets the badges and hands the image and signature to Glide.
 */
package com.obtetro.coloringbynumber.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obtetro.coloringbynumber.ScreenSize
import com.obtetro.coloringbynumber.bean.BeanUserPaintInfo
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.view.ImgInfoProgressView
import com.paint.number.draw.wallpaper.R
import java.io.File

/**
 * The user's works: a template work shows its template cover and progress, an older user work
 * shows its saved paint file (or its thumbnail when it is a remote picture).
 */
class AdapterUserWork(data: MutableList<BeanUserPaintInfo>?) :
    BaseQuickAdapter<BeanUserPaintInfo, BaseViewHolder>(R.layout.adapter_user_work, data) {

    /**
     * Read once when the adapter is built; chooseSvgKey uses it to pick the key that names the
     * paint file.
     */
    private val isNewUser220 = AppUtils.isNewUser()

    override fun convert(helper: BaseViewHolder, item: BeanUserPaintInfo?) {
        item ?: return
        helper.getView<View>(R.id.rlTemplate).layoutParams.width = ScreenSize.templateItemSize
        helper.getView<View>(R.id.rlTemplate).layoutParams.height = ScreenSize.templateItemSize
        val relation = item.beanResourceRelationTemplateInfo
        val work = item.userWork
        val progress: Float
        val finished: Boolean
        val image: Any?
        val signature: Any
        // The relation wins when both are set. A finish is isPainted == 2 there but isFinished ==
        // 1 for an older work.
        if (relation != null) {
            progress = relation.beanTemplateInfo?.paintProgress ?: 0f
            finished = relation.beanTemplateInfo?.isPainted == 2
            image = relation.coverPath
            signature = relation.coverKey
        } else if (work != null) {
            progress = work.paintProgress
            finished = work.isFinished == 1
            // The paint file sits in the app's files directory, named by the chosen key plus
            // "paint"; key abc gives files/abcpaint.
            val paintFile = File("${mContext.filesDir.absolutePath}/${AppUtils.chooseSvgKey(isNewUser220, work.svgFileName, work.imgInfoId)}paint")
            // Remote pictures, and local works whose paint file is missing, show the thumbnail URL
            // instead.
            image = if (work.isRemotePic || !paintFile.exists()) work.thumbnailUrl else paintFile
            signature = work.signature ?: ""
        } else {
            return
        }
        // Every badge is set on each bind because a recycled holder still shows the previous work.
        helper.setGone(R.id.uw_finish_mark_iv, finished)
            .setGone(R.id.paint_progress_iv, !finished && progress > 0f)
        helper.getView<ImgInfoProgressView>(R.id.paint_progress_iv).setPaintProgress(progress)
        helper.setGone(R.id.place_holder_iv, image == null)
        Glide.with(mContext)
            .load(image)
            .transform(CenterCrop())
            .signature(ObjectKey(signature))
            .into(helper.getView(R.id.user_work_iv))
    }
}
