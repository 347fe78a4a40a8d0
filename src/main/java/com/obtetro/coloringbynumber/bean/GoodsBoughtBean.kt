package com.obtetro.coloringbynumber.bean

import androidx.room.Entity

/**
 * goodsLinkInfo defaults to goodsId, so a purchase without separate link information still gets a
 * unique user, goods and link key.
 */
@Entity(primaryKeys = ["userId", "goodsId", "goodsLinkInfo"])
data class GoodsBoughtBean(
    var userId: String = "0",
    var goodsId: String = "", // 商品的序列号
    var goodsLinkInfo: String = goodsId, // 商品的链接信息
    var goodsType: Int =
        GOODS_TYPE_TEMPLATE, // 商品的类型。 0：模板。1：分类。2：道具（提示道具-硬币）。
    var goodsNum: Int = 1, // 商品的数量
    var boughtTime: Long = System.currentTimeMillis()
) {
    // No-arg constructor with fixed values, distinct from the parameter defaults
    constructor() : this("0", "", "0", 0, 0, 0L)

    companion object {
        const val GOODS_TYPE_TEMPLATE = 0
        const val GOODS_TYPE_CATEGORY = 1
        const val GOODS_TYPE_HINT_PROPS = 2
    }
}
