/*
 * Writes and reads the user's daily paint record with RxJava Singles passed through
 * ioToMainThread. Each subscription is registered with addDisposable. Read results are delivered
 * through mUserPaintInfoBeanObserver.
 */
package com.obtetro.coloringbynumber.vm

import androidx.lifecycle.MutableLiveData
import com.obtetro.coloringbynumber.bean.UserPaintInfoBean
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager
import com.obtetro.coloringbynumber.spf.AppInfoPrefs
import com.obtetro.coloringbynumber.tools.DateUtils
import com.obtetro.coloringbynumber.tools.Logger
import com.obtetro.coloringbynumber.tools.ioToMainThread
import io.reactivex.Single

class UserPaintInfoViewModel : BaseViewModel() {

    val mUserPaintInfoBeanObserver = MutableLiveData<UserPaintInfoBean>()

    fun insertUserPaintInfo(userPaintInfoBean: UserPaintInfoBean? = null) {
        // A null argument returns at once and nothing is written.
        userPaintInfoBean ?: return
        ioToMainThread(Single.create<Boolean> { emitter->
            DBUserPaintManager.instance.userPaintInfoDao().insert(userPaintInfoBean)
            // On success this emits true. The error handler below is empty, so insert failures are
            // dropped silently.
            emitter.onSuccess(true)
        }).subscribe({
            Logger.logInfo(TAG,"insertUserPaintInfo = $it")
        },{

        }).addDisposable()
    }

    fun requestUserPaintInfo() {
        ioToMainThread(Single.create<UserPaintInfoBean> { emitter->
            val beginTime = DateUtils.getTodayStartMillis()
            val userPaintInfoDao = DBUserPaintManager.instance.userPaintInfoDao()
            val item = userPaintInfoDao.queryUserPaintInfo(AppInfoPrefs.defaultStringValue,beginTime)
            if (item == null) {
                // When no row exists for today, a new bean with both trailing values set to 0 is
                // emitted instead of an error. This bean is not inserted.
                emitter.onSuccess(UserPaintInfoBean(AppInfoPrefs.defaultStringValue,beginTime, 0, 0))
            }else {
                emitter.onSuccess(item)
            }
        }).subscribe({
            Logger.logInfo(TAG, "requestUserPaintInfo = $it")
            // setValue, unlike postValue, must run on the main thread, so this subscriber has to
            // be delivered there.
            mUserPaintInfoBeanObserver.setValue(it)
        }, {

        }).addDisposable()
    }

}
