/*
 * Room entity holding a user's finished paint and block counts, keyed by user and timeStamp.
 */
package com.obtetro.coloringbynumber.bean

import androidx.room.Entity

@Entity(primaryKeys = ["userId","timeStamp"])
data class UserPaintInfoBean(
    var userId:String = "0",
    var timeStamp:Long = 0,
    var paintFinishNum:Int = 0,
    var blockFinishNum:Int = 0
)
