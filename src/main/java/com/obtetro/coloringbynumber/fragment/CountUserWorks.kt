/*
 * Sums the user's works from two stores: the size of the GreenDao user-work query result plus a
 * Room count of template infos.
 */
package com.obtetro.coloringbynumber.fragment

import com.obtetro.coloringbynumber.database.GreenDaoUtils
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager
import com.obtetro.coloringbynumber.ScreenSize

//获取数据库总数
fun countUserWorks(): Int {
    var counts = 0
    val tem = GreenDaoUtils.queryUserWork(0, ScreenSize.workQueryFlag, 0)
    counts += tem.size


    val count: Int? =
        DBUserPaintManager.instance.daoTemplate().countTemplateInfosByPaintState(1, "0")
    // A null Room count adds nothing, so the total is then just the GreenDao result size.
    if (count != null) {
        counts += count
    }

    return counts
}
