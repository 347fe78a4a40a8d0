/*
 * Room entity holding per-user category badge state, template count and collected template ids;
 * Room skips the annotated map, so only the JSON string field is stored.
 */
package com.obtetro.coloringbynumber.bean

import androidx.room.Entity
import androidx.room.Ignore

/**
 * The composite key allows one row per category id, name and user triple.
 */
@Entity(primaryKeys = ["categoryId", "categoryName", "userId"])
data class HobbyCollectedBean(
    var categoryId: String = "",
    var categoryName: String = "",
    var userId: String = "0",

    var badgeUrl: String = "",
    var isReceived: Boolean = false, // 是否已经领取过该徽章
    var isShowTips: Boolean = false, // 是否显示红点提示
    var receivedTime: Long = 0L,

    var templateTotalNum: Int = 0,  // 该爱好分类，模板的总数量
    var alreadyCollectionPicIdJson: String? = null,  // 已收集好的模板 id

    @Ignore
    var alReadyCollectionPicIdMap: HashMap<String, String>? = null
) {
    companion object {
        const val HOBBY_COLLECTION = "HOBBY_COLLECTION"
    }
}
