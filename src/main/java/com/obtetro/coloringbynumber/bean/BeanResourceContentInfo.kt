/*
 * Room entity that stores one content entry per row, keyed by the string id. The nullable snapshot
 * object is flattened into this same table, with its columns named with the prefix
 * "contentSnapshot_". The @Ignore fields exist only in memory. isTexture is computed from the
 * snapshot's code each time it is read and is not stored.
 */
package com.obtetro.coloringbynumber.bean

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class BeanResourceContentInfo(
    @PrimaryKey var id: String = "",
    var creator: String? = null,
    var createTime: String? = null,
    var updater: String? = null,
    var updateTime: String? = null,
    var deleted: Int? = null,
    var businessPackageId: String? = null,
    var packageId: String? = null,
    var contentId: String? = null,
    var sequence: Int? = null,
    @Embedded(prefix = "contentSnapshot_") var contentSnapshot: BeanContentSnapshotInfo? = null,
    var payTypeCode: String? = null,
    var payType: String? = null,
    var defaultText: String? = null,
    var extInfo: String? = null,
    var bizType: String? = null,
    var projectId: String? = null,
    var code: String? = null,// 项目编号(全局唯一),首字母有意义,p-高级
    var resource: String? = null,
    var thumbnail: String? = null,
    var otherResource: String? = null,
    var deleteFlag: String? = null,
    var caiZhiMoShi: String? = null,
    var caiZhiMoShiDesc: String? = null,
    var status: String? = null,

    /**
     * 新的数字图上架时间
     */
    @Ignore var activeDate: Long? = null,

    @Ignore var isNew: Boolean = false,

    @Ignore var difficultyStarLevel: String? = null, // 作品难度星级

    @Ignore var isCollectionPackageNeedBuy: Boolean = false, // 是否是需要购买的收藏套餐

    @Ignore var isBought: Boolean = false,//是否已经购买

    @Ignore var activeTimeStamp: Long? = 0,//按照活跃时间排序
    var isGuess: Int = 0, //是否是猜你喜欢
) {
    // 快照编号以 "t" 开头表示材质图
    val isTexture get() = contentSnapshot?.code?.startsWith("t") == true

    /**
     * Calling it with no argument resets the flag to 0.
     */
    fun setIsGuess(isGuess: Int = 0) {
        this.isGuess = isGuess
    }
}
