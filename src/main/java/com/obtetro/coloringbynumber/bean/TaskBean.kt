/*
 * Room entity holding one user's progress on one task. The taskId and userId pair is the key, so
 * each user has at most one row per task. Every property has a default, so a row can be built
 * empty. The two picture-id maps carry @Ignore, so Room stores only the JSON strings and the maps
 * exist only in memory.
 */
package com.obtetro.coloringbynumber.bean

import androidx.room.Entity
import androidx.room.Ignore

/**
 * 主键为 taskId 与 userId 的组合
 */
@Entity(primaryKeys = ["taskId", "userId"])
data class TaskBean (
    /**
     * 任务id
     */
    var taskId: String = "",
    var userId: String = "0",
    /**
     * 完成时间戳
     */
    var finishTimestamp: Long = 0,
    /**
     * 完成关卡量
     */
    var blockFinishNum: Int = 0,
    var blockGrandFinishNum: Long = 0,
    /**
     * 已经领取过的图片的id的json
     */
    var alreadyReceivePicIdJson: String? = null,
    /**
     * 等待领取的图片id的json
     */
    var waitReceivePicIdJson: String? = null,
    @Ignore
    var alReadyReceivePicIdMap: HashMap<String, String>? = null,
    @Ignore
    var waitReceivePicIdMap: HashMap<String, String>? = null,
    var continuousFinishNum: Int = 0,
    var totalFinishNum: Int = 0
) {

    /**
     * Values used for taskId.
     */
    companion object {
        /**
         * 每次打开APP
         */
        const val TASK_ID_1_EVERY_LAUNCH = "TASK_ID_1_EVERY_LAUNCH"
        /**
         * 完成关卡量
         */
        const val TASK_ID_2_BLOCK_FINISH = "TASK_ID_2_BLOCK_FINISH"
        /**
         * 完成图片量
         */
        const val TASK_ID_3_PIC_FINISH = "TASK_ID_3_PIC_FINISH"
    }

}
