/*
 * Loads three daily task rows for the current user, updates them when today's condition is met,
 * and posts each result to its LiveData. Each request method runs a Single that gets a TaskBean
 * through queryTask, may call finishToday and addReward, then emits the bean, which the subscriber
 * stores in the matching observer. Finishing is measured against DateUtils.getTodayStartMillis, so
 * a task is rewarded at most once per day. Task 1 also drives a per-second countdown to the next
 * day's start.
 */
package com.obtetro.coloringbynumber.tasks.vm

import androidx.lifecycle.MutableLiveData
import com.base.module.tools.model_base.tools.MILLIS_PER_DAY
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obtetro.coloringbynumber.bean.FourInOne
import com.obtetro.coloringbynumber.bean.TaskBean
import com.obtetro.coloringbynumber.database.GreenDaoUtils
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager
import com.obtetro.coloringbynumber.dbroom.OldDataBase
import com.obtetro.coloringbynumber.spf.AppInfoPrefs
import com.obtetro.coloringbynumber.tools.DateUtils
import com.obtetro.coloringbynumber.vm.BaseViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Task center data: the daily launch gift (task 1), today's finished blocks (task 2) and the
 * pictures waiting to be received (task 3), kept as TaskBean rows in DBUserPaintManager.
 */
class TasksViewModel : BaseViewModel() {

    /**
     * (finished just now, reward type 0 hints / 1 magic paint, reward count, task).
     */
    val taskBean1Observer = MutableLiveData<FourInOne<Boolean, Int, Int, TaskBean>>()
    val taskBean2Observer = MutableLiveData<TaskBean>()
    val taskBean3Observer = MutableLiveData<TaskBean>()

    /**
     * Time left until the next day's gift, as HH:mm:ss.
     */
    val countDownTimeString = MutableLiveData<String>()

    /**
     * Returns the stored row for this user, or a new TaskBean that is not saved; the new one
     * reaches the database only when finishToday inserts it.
     */
    private fun queryTask(taskId: String): TaskBean {
        val userId = AppInfoPrefs.defaultStringValue
        return DBUserPaintManager.instance.taskDao().queryTask(taskId, userId) ?: TaskBean(taskId, userId)
    }

    /**
     * Counts the task as finished today: the run of days goes on only when it was last finished
     * yesterday.
     */
    private fun finishToday(task: TaskBean) {
        val todayStart = DateUtils.getTodayStartMillis()
        // This reads the old finishTimestamp, so it must run before that field is overwritten.
        // Example: today starts at midnight of day D. A last finish at 15:00 on D-1 is not before
        // D's start minus a day, so a run of 4 becomes 5, while a last finish on D-2 resets the
        // run to 1.
        task.continuousFinishNum = if (task.finishTimestamp >= todayStart - MILLIS_PER_DAY) task.continuousFinishNum + 1 else 1
        task.totalFinishNum++
        task.finishTimestamp = System.currentTimeMillis()
        DBUserPaintManager.instance.taskDao().insert(task)
    }

    private fun addReward(hints: Int, magicPaints: Int) {
        val appInfo = GreenDaoUtils.queryAppInfoBean()
        appInfo.editHintCount += hints
        appInfo.toolBrushCount += magicPaints
        OldDataBase.INSTANCE.infoDao().update(appInfo)
        // The AppInfoPrefs counters rise by one for each reward kind granted, not by the amount,
        // so a gift of 3 hints adds 1 to taskGetHintTimes.
        if (hints > 0) AppInfoPrefs.taskGetHintTimes++
        if (magicPaints > 0) AppInfoPrefs.taskGetMagicPaintTimes++
    }

    /**
     * The first request of a day finishes task 1 and gives its gift: 3 hints on odd days of the
     * total, 1 magic paint on even ones.
     */
    fun requestQuestOneFinishStatue() {
        ioToMainThread(Single.create<FourInOne<Boolean, Int, Int, TaskBean>> { emitter ->
            val task = queryTask(TaskBean.TASK_ID_1_EVERY_LAUNCH)
            val finishNow = task.finishTimestamp < DateUtils.getTodayStartMillis()
            if (finishNow) finishToday(task)
            // The parity is read after finishToday has raised the total, so the first finish
            // (total 1) gives 3 hints and the next day's (total 2) gives 1 magic paint. Later
            // requests on the same day report the same reward without granting it again.
            val rewardType = if (task.totalFinishNum % 2 == 1) 0 else 1
            val rewardCount = if (rewardType == 0) 3 else 1
            if (finishNow) addReward(if (rewardType == 0) rewardCount else 0, if (rewardType == 0) 0 else rewardCount)
            emitter.onSuccess(FourInOne(finishNow, rewardType, rewardCount, task))
        }).subscribe({
            taskBean1Observer.value = it
        }, {
        }).addDisposable()
    }

    /**
     * Ticks every second on the main thread until the view model is cleared.
     */
    fun requestTask1CountTime() {
        Observable.interval(0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                // Seconds left until tomorrow's start; 3725 formats as 01:02:05. The zero initial
                // delay fills the text at once instead of after the first second.
                val left = (DateUtils.getTodayStartMillis() + MILLIS_PER_DAY - System.currentTimeMillis()) / 1000
                countDownTimeString.value = String.format(Locale.US, "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60)
            }.addDisposable()
    }

    /**
     * Progress is today's finished blocks from UserPaintInfoBean. Reaching 1000 finishes the task
     * once a day for 3 hints and 1 magic paint.
     */
    fun requestQuestTwo() {
        ioToMainThread(Single.create<TaskBean> { emitter ->
            val task = queryTask(TaskBean.TASK_ID_2_BLOCK_FINISH)
            val todayStart = DateUtils.getTodayStartMillis()
            // Refreshed from today's paint info row on every request, 0 when no row exists. It is
            // set before the goal check, so a row that finishes is saved with today's count.
            task.blockFinishNum = DBUserPaintManager.instance.userPaintInfoDao()
                .queryUserPaintInfo(AppInfoPrefs.defaultStringValue, todayStart)?.blockFinishNum ?: 0
            if (task.blockFinishNum >= BLOCK_GOAL && task.finishTimestamp < todayStart) {
                finishToday(task)
                addReward(3, 1)
            }
            emitter.onSuccess(task)
        }).subscribe({
            taskBean2Observer.value = it
        }, {
        }).addDisposable()
    }

    fun requestQuestThree() {
        ioToMainThread(Single.create<TaskBean> { emitter ->
            val task = queryTask(TaskBean.TASK_ID_3_PIC_FINISH)
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            // The TypeToken subclass keeps the HashMap<String, String> type for Gson. A null JSON
            // field leaves its map null, and the parsed maps are not written back.
            task.alReadyReceivePicIdMap = task.alreadyReceivePicIdJson?.let { Gson().fromJson(it, type) }
            task.waitReceivePicIdMap = task.waitReceivePicIdJson?.let { Gson().fromJson(it, type) }
            emitter.onSuccess(task)
        }).subscribe({
            taskBean3Observer.value = it
        }, {
        }).addDisposable()
    }

    companion object {
        private const val BLOCK_GOAL = 1000
    }
}
