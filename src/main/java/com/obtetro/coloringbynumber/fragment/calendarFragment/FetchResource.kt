/*
 * Queries one resource's contents by id through the shared data manager's resource DAO; it
 * suspends, and callers must handle a null result.
 */
package com.obtetro.coloringbynumber.fragment.calendarFragment

import com.obtetro.coloringbynumber.bean.v25.V25BeanResourceContentsDBM
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager

/**
 * 按资源 id 从数据库查询资源内容
 */
internal suspend fun fetchResource(resId: String): V25BeanResourceContentsDBM? {
    return V25DBDataManager.instance.v25DaoResource().queryResourceById(resId)
}
