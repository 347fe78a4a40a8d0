/*
 * Deletes a user's saved artwork on a background coroutine tied to the given lifecycle, either for
 * good or so it can be painted again. Both paths delete the work record and its "paint" file, then
 * reset the matching image-info row. They then switch to the main thread to update the view.
 * Nothing is launched when the lifecycle is null.
 */
package com.obtetro.coloringbynumber.fragment.userWorkCompleteFragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.obtetro.coloringbynumber.base.BasePresenter
import com.obtetro.coloringbynumber.database.GreenDaoUtils
import com.obtetro.coloringbynumber.database.UserWork
import com.obtetro.coloringbynumber.dbroom.OldDataBase
import com.obtetro.coloringbynumber.tools.AppUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserWorkCompleteFragmentPresenter: BasePresenter<UserWorkCompleteContract.View2>(),
    UserWorkCompleteContract.Presenter {
    override fun delete(lifecycle: Lifecycle?, userWork: UserWork, position: Int) {
        val scope = lifecycle?.coroutineScope ?: return
        scope.launch(Dispatchers.IO) {
            GreenDaoUtils.deleteUserWork(userWork)
            // The path is the files directory plus the work key with "paint" appended;
            // File.delete() just returns false when no such file exists.
            val paintSavePath: File = File(AppUtils.getApplication().filesDir.absolutePath + "/" + AppUtils.getUserWorkKey(userWork) + "paint")
            paintSavePath.delete()
            val imgInfo = GreenDaoUtils.queryImgInfoByProduct(userWork)
            if (imgInfo != null) {
                // Progress and the painted flag are cleared so the image-info row reads as
                // unpainted; the subscription-used flag is set to 0 here.
                imgInfo.setIsSubscriptionUsed(0)
                imgInfo.setPaintProgress(0f)
                imgInfo.setIsPainted(0)
                imgInfo.toolGiftCount = -1
                OldDataBase.INSTANCE.imgInfoDao().update(imgInfo)
            }
            withContext(Dispatchers.Main) {
                // The view can detach while the IO work runs, so attachment is checked again on
                // the main thread; position is the index passed in at call time.
                if (isViewAttached) {
                    view?.dismissPopup()
                    view?.removeItem(position)
                    view?.refreshTemplate()
                }
            }
        }
    }

    override fun restart(lifecycle: Lifecycle?, userWork: UserWork, position: Int) {
        if (isViewAttached) {
            // The restart dialog is hidden before the lifecycle check, so it closes even when no
            // coroutine is launched.
            view?.popup?.hideRestartDialog()
        }
        val scope = lifecycle?.coroutineScope ?: return
        scope.launch(Dispatchers.IO) {
            GreenDaoUtils.deleteUserWork(userWork)
            if (AppUtils.getApplication() == null) return@launch
            val paintSavePath = File(AppUtils.getApplication().filesDir.absolutePath + "/" + AppUtils.getUserWorkKey(userWork) + "paint")
            paintSavePath.delete()
            val imgInfo = GreenDaoUtils.queryImgInfoByProduct(userWork)
            if (imgInfo != null) {
                // Unlike delete, the subscription-used flag is set to 1 and enterLocation to "my"
                // before the row is updated.
                imgInfo.setIsSubscriptionUsed(1)
                imgInfo.setPaintProgress(0f)
                imgInfo.setIsPainted(0)
                imgInfo.toolGiftCount = -1
                imgInfo.enterLocation = "my"
                OldDataBase.INSTANCE.imgInfoDao().update(imgInfo)
            }
            withContext(Dispatchers.Main) {
                if (isViewAttached) {
                    view?.dismissPopup()
                    view?.removeItem(position)
                    view?.refreshTemplate()
                    // The paint activity is started only after the item is removed and the
                    // template refreshed.
                    view?.startPaintActivity(userWork)
                }
            }
        }
    }
}
