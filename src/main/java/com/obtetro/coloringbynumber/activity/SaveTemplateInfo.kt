package com.obtetro.coloringbynumber.activity

import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import com.obtetro.coloringbynumber.room.DBUserManager

internal suspend fun ColoringActivity.saveTemplateInfo(templateBean: BeanTemplateInfoDBM) {
    // Any exception from the DAO reaches the calling coroutine.
    DBUserManager.getInstance().daoTemplate().upsertTemplateInfoAsync(templateBean)
}
