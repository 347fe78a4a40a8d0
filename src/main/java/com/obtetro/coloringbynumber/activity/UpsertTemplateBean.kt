/*
 * Writes the given template record through the template DAO of the shared DBUserPaintManager
 * instance.
 */
package com.obtetro.coloringbynumber.activity

import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager

/**
 * 存储到数据库中
 */
suspend fun ColoringActivity.upsertTemplateBean(
    templateBean: BeanTemplateInfoDBM
) {
    val daoTemplate = DBUserPaintManager.instance.daoTemplate()
    daoTemplate.upsertTemplateInfoAsync(templateBean)
}
