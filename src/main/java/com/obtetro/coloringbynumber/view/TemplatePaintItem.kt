/*
 * Binds one template entry for painting and writes painting progress back to the database.
 * initData stores the item and passes its saved path JSON to the paint callback. savePaintProgress
 * later reads that stored item, updates its template info in place and upserts it, so a save does
 * nothing unless initData has stored an item with template info.
 */
package com.obtetro.coloringbynumber.view

import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager
import com.obtetro.coloringbynumber.tools.LogUtils2

class TemplatePaintItem : ItemHolder<BeanResourceRelationTemplateInfo>() {

    /**
     * The callback is skipped when the entry has no template info, and a null saved path is passed
     * as an empty string.
     */
    override fun initData(data: BeanResourceRelationTemplateInfo, paintData: (String) -> Unit) {
        setItem(data)
        val beanTemplateInfo = data.beanTemplateInfo
        beanTemplateInfo?.let {
            paintData.invoke(it.paintPathJson ?: "")
        }
    }

    fun savePaintProgress(progress: Float, paintPath: String) {
        val oldData = getItem()
        oldData?.let {
            val beanTemplateInfo = it.beanTemplateInfo
            beanTemplateInfo?.let { beanTemplateInfo ->
                // 2 = finished, 1 = in progress
                beanTemplateInfo.isPainted = if (progress >= 1f) 2 else 1
                beanTemplateInfo.paintProgress = progress
                beanTemplateInfo.paintPathJson = paintPath
                beanTemplateInfo.updateTime = System.currentTimeMillis()
                // Becomes null when the entry has no resource contents.
                beanTemplateInfo.coverPath = it.beanResourceContents?.otherResource
                DBUserPaintManager.instance.daoTemplate().upsertTemplateInfo(beanTemplateInfo)
                LogUtils2.logWithTag("SaveNewPaintData", "savePaint info = $beanTemplateInfo")
            }
        }
    }
}
