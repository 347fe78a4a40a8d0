/*
 * Gathers parameter key strings as String constants in a companion object, used as ParamKey.SOURCE
 * with no instance and no state. Every value is its constant's name in lowercase.
 */
package app.constants

class ParamKey {
    companion object{
        const val PROJECT_ID = "project_id"// 作品 id
        const val SOURCE="source" //来源
        const val POSITION = "position"
        const val LEVEL = "level" // 关卡
        const val REASON = "reason"
        /**
         * PROGRESS and PIC_PROGRESS below are two separate keys.
         */
        const val PROGRESS = "progress"
        const val APP_ID= "app_id"
        const val PIC_ID = "pic_id" // 图片id
        const val TYPE = "type"
        const val LOCATION = "location"
        const val RESULT = "result"
        const val ERROR_CODE = "error_code"
        const val SHARE_TYPE = "share_type" //分享类型
        const val DOWNLOAD_TYPE = "download_type"
        const val REWARD_TYPE = "reward_type"
        const val STATE = "state"
        const val PIC_THEME = "pic_theme"
        const val PIC_TYPE = "pic_type" //图片类型
        const val PIC_PROGRESS = "pic_progress" //图片完成程度百分比
        /**
         * NUM, COUNT and NUMBER further down are three separate keys.
         */
        const val NUM = "num"
        const val COUNT = "count"
        const val HINTS_NUMBER = "hints_number"
        const val PREVIEW_NUMBER = "preview_number"
        /**
         * EventName.COLOR_TIME has this same string.
         */
        const val COLOR_TIME = "color_time" //着色的时长
        const val REMOVE_AD_NUMBER = "remove_ad_number"
        const val PLAY_TIME = "play_time"
        const val COLOR = "color"
        const val NUMBER= "number"
        const val PATCHES = "patches" // 使用色块数量
        const val TAGS = "tags"
        const val FEELING = "feeling"
        const val KINDS = "kinds"
        const val FEED_STATUS = "feed_status"
        const val COMMERCIAL = "commercial"
        const val PLATFORM = "platform" //平台
        /**
         * PIC_CATEGORY is a separate key from CATEGORY, and CATEGORY has the same string as
         * EventName.CATEGORY.
         */
        const val PIC_CATEGORY = "pic_category"
        const val PIC_SOURCE = "pic_source" //图片来源
        const val PART = "part"
        const val LEAVECOLOR = "leavecolor"
        const val EDIT_TIME = "edit_time" //编辑时长
        const val NAME = "name"
        const val CATEGORY = "category"
        const val STORE = "store"
    }
}
