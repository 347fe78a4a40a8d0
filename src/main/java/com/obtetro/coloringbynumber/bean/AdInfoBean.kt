/*
 * One ad's type, text eCPM, instance, network, and a float eCPM defaulting to zero.
 */
package com.obtetro.coloringbynumber.bean

data class AdInfoBean(
    val adtype:String?,
    val ecpm:String?,
    val instanceID:String?,
    val networkName:String?,
    var ecpmValue:Float = 0f,
){
    companion object{

        const val AD_TYPE_REWARD = "reward"
        const val AD_TYPE_INTER = "inter"


    }
}
