/*
 * Refreshes one list row: updateAdapterAt finds an image record by name, then on the main thread
 * updateAdapterItem stores it and notifies the adapter.
 */
package com.obtetro.coloringbynumber.fragment.calendarFragment

import com.obtetro.coloringbynumber.database.ImgInfo
import com.obtetro.coloringbynumber.dbroom.OldDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更新适配器数据项并刷新
 */
internal fun CalendarFragment.updateAdapterItem(position: Int, updateImg: ImgInfo?) {
    mAdapter?.data?.get(position)?.imgInfo = updateImg
    // Data index 2 with one header notifies row 3, because notified positions count header views.
    mAdapter!!.notifyItemChanged(position + mAdapter!!.headerLayoutCount)
}

/**
 * 更新适配器指定位置的数据
 */
internal suspend fun CalendarFragment.updateAdapterAt(picName: String, positionForB: Int) {
    OldDataBase.INSTANCE.imgInfoDao().findByName(picName)?.also { updateImg ->
        withContext(Dispatchers.Main) {
            updateAdapterItem(positionForB, updateImg)
        }
    }
}
