/*
 * Passes a template record to the template DAO's upsert call in the paint database, suspending the
 * caller until it returns.
 */
package com.obtetro.coloringbynumber.activity

import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager

internal suspend fun ColoringActivity.saveTemplateInfo(templateBean: BeanTemplateInfoDBM) {
    DBUserPaintManager.instance.daoTemplate().upsertTemplateInfoAsync(templateBean)
}
