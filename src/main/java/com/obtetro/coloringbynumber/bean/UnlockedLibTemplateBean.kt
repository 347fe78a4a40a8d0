/*
 * Room entity storing when a user unlocked a business package within a category, one row per key
 * triple.
 */
package com.obtetro.coloringbynumber.bean

import androidx.room.Entity

@Entity(primaryKeys = ["userId","categoryId","businessPackageId"])
data class UnlockedLibTemplateBean(
    var userId:String = "0",
    var categoryId:String = "",
    var businessPackageId:String = "",
    var unlockTime:Long = 0
)
