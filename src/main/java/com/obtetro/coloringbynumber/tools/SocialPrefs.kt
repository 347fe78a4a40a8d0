/*
 * Stores social page flags and a cached community user type in the "paint_social_spf" preference
 * file. applySocialConfig is the only code here that writes them. A null config leaves every
 * stored value unchanged.
 */
package com.obtetro.coloringbynumber.tools

import com.obtetro.coloringbynumber.database.SocialConfig
import com.obtetro.coloringbynumber.logIn.PreferenceStore
import java.util.Random

/**
 * Social 页面相关偏好统一管理
 */
object SocialPrefs : PreferenceStore() {
    override val fileName: String
        get() = "paint_social_spf"

    // 展示 SocialBanner
    @JvmStatic
    var showSocialBanner by booleanPreference()

    // 是否显示 分享按钮
    @JvmStatic
    var showShareBtn by booleanPreference()

    // 缓存社区用户类型
    @JvmStatic
    var userCommunityType by intPreference()

    /**
     * The banner and share flags are always overwritten. The user type is decided once:
     * resumeAllUser == 1 forces -1 every time. Otherwise, a stored type of 0 is replaced by a
     * random 1 or -1 when ratio is nonzero, or by -1 when ratio is 0. A stored nonzero type is
     * kept in both of those cases.
     */
    @JvmStatic
    fun applySocialConfig(config: SocialConfig?) {
        config?.let { newConfig ->
            showSocialBanner = newConfig.showSocialBanner
            showShareBtn = newConfig.showShareBtn
            val ratioOld = newConfig.ratio
            val resumeAllUserOld = newConfig.resumeAllUser
            val userCommunityTypeOld = userCommunityType
            when {
                resumeAllUserOld == 1 -> {
                    // 社区无条件生效
                    userCommunityType = -1
                }
                ratioOld != 0 -> {
                    if (userCommunityTypeOld == 0) {
                        // nextInt(100) returns 0 to 99. With ratio 30, the values 0 to 29 give
                        // type 1 (about 30%), and the rest give -1. The result is also sent as the
                        // "communityUserType" user property.
                        userCommunityType = if (Random().nextInt(100) < ratioOld) {
                            EventUtils.setUserProperties(AppUtils.getContext(), "communityUserType", 1)
                            1
                        } else {
                            EventUtils.setUserProperties(AppUtils.getContext(), "communityUserType", -1)
                            -1
                        }
                    }
                }
                else -> {
                    // 当前为0，则设置为-1
                    if (userCommunityTypeOld == 0) {
                        EventUtils.setUserProperties(AppUtils.getContext(), "communityUserType", -1)
                        userCommunityType = -1
                    }
                }
            }
        }
    }
}
