/*
 * Holds event name strings as compile-time constants in a companion object, so callers write
 * EventName.APPLY without creating an instance. Because they are const, the values can also go
 * wherever Kotlin needs a constant expression, such as annotation arguments or when branches. The
 * class has no state and no methods, and every member is a String const val. A value is not always
 * its constant's name in lowercase, so code that matches incoming strings must compare against the
 * value.
 */
package app.constants

/**
 * Only the companion object has members, so an instance of EventName would have nothing to use.
 */
class EventName {
    companion object {

        /**
         * The constants are not sorted, so search the whole list for an existing value before
         * adding one; as listed, no two constants in this class share a value.
         */
        const val APPLY = "apply"
        const val POPUP_BUTTON = "popup_button"
        const val SUPRISE_OVERLAY = "suprise_overlay"
        const val GUIDE_RATE = "guide_rate"
        const val TAPCOLOR = "tapcolor"
        const val FINISH_PIC = "finish_pic"

        /**
         * The string "reward" is also the value of PageName.REWARD, so a bare string cannot show
         * which of the two constants produced it.
         */
        const val REWARD = "reward" //激励视频
        const val TAB_CLICK = "tab_click"
        const val GUIDE = "guide"
        const val HINT = "hint"
        const val HINT_2 = "hint_2"
        const val LOADING_DATA = "loading_data"
        const val LOADING_ANIMATION = "loading_animation"
        const val PIC = "pic"
        const val PICS = "pics"
        const val PIC_ENTER = "pic_enter"
        const val ANIMATION_PIC = "animation_pic"
        const val FINISH = "finish"
        const val ALBUM_PIC = "album_pic"
        const val ALBUM = "album"
        /**
         * The value is "button", not "finish_btn"; renaming the constant keeps that value, while
         * editing the value changes what every user of FINISH_BTN sends.
         */
        const val FINISH_BTN = "button"
        /**
         * SAVE_SHARE ("save_share") and SHARE_SAVE ("share_save") further down are two different
         * values with the words in opposite order.
         */
        const val SAVE_SHARE = "save_share"
        const val PROPS = "props"
        const val BACK = "back"
        /**
         * ParamKey.FEELING has this same string, and FEEL and FEEL_BUTTON below are separate
         * values.
         */
        const val FEELING = "feeling"
        const val CUSTOM_ALBUM = "custom_album"
        const val CUSTOM_CLOCKS = "custom_clocks"
        const val CUSTOM_DATE = "custom_date"
        const val WIDGETS = "widgets"
        /**
         * CREATE and IMPORT have the same strings as PageName.CREATE and PageName.IMPORT.
         */
        const val CREATE = "create"
        const val IMPORT = "import"
        const val SIMPLE = "simple"
        const val USE_PROP = "use_prop"
        const val USE_POP = "use_pop"
        const val CLOCK_PIC = "clock_pic"
        const val DATE_PIC ="date_pic"
        const val USE_TIME ="use_time"
        const val INTERSTITIAL_OPEN ="interstitial_open"
        const val REWARD_OPEN ="reward_open"
        const val INCOMPLETE_GUIDANCE ="incomplete_guidance"
        const val GIFT_PACK ="gift_pack"
        const val INTO_STORE ="into_store"
        const val OUT_EDIT = "out_edit"
        const val OUT_BACKGROUND = "out_background"
        const val CHANGE_TAGS = "change_tags"
        const val GALLERY_TAGS = "gallery_tags"
        const val FILTER = "filter"
        const val COMPONENTS = "components"
        const val ACHIEVEMENT_PAGE = "achievement_page"
        const val GET_ACHIEVEMENT = "get_achievement"
        /**
         * ParamKey.COLOR_TIME has this same string, so the one text serves as both an event name
         * and a parameter key.
         */
        const val COLOR_TIME = "color_time"
        /**
         * The 50 is only part of the string; nothing here checks a progress amount.
         */
        const val PROGRESS_50 = "progress_50"
        const val GO_STORE = "go_store"
        const val INAPPPURCHASE_PAGE = "inapppurchase_page"
        /**
         * HOBBY_COLLECTION here and CRAZYFRIDAY below have the same strings as the PageName
         * constants of those names.
         */
        const val HOBBY_COLLECTION = "hobby_collection"
        const val SUBSCRIBE_PAGE = "subscribe_page"
        const val WEEK_SUBSCRIBE = "week_subscribe"
        const val SUBSCRIBE_DONE = "subscribe_done"
        const val CRAZYFRIDAY = "crazyfriday"
        const val GET_REWARD = "get_reward"
        const val WORK_START = "work_start"
        const val WORK_REWARD = "work_reward"
        const val DAILY_PAGE = "daily_page"
        const val TASK_PAGE = "task_page"
        const val CHECK_IN = "check_in"
        const val RESULT_BUTTON_CLICK = "result_button_click"
        const val TASKCENTER_ENTER = "taskcenter_enter"
        const val NEXT_DAY_LAUNCH = "next_day_launch"
        const val SUPRISE_COLOR = "suprise_color"
        const val FREECOLOR_PAGE = "freecolor_page"
        const val CAMERA = "camera"
        const val BOMB = "bomb"
        const val FEEL ="feel"
        const val PAINTBUCKET = "paintbucket"
        const val FEEL_BUTTON ="feel_button"
        /**
         * ParamKey.CATEGORY has this same string.
         */
        const val CATEGORY = "category"
        const val JIGSAW_COMPLETE = "jigsaw_complete"
        const val JIGSAW_GAME = "jigsaw_game"
        const val TAP_TASKCENTER = "tap_taskcenter"
        const val JIGSAW_ENTER = "jigsaw_enter"
        const val JIGSAW_PREPARE = "jigsaw_prepare"
        const val PRESS_COLOR = "press_color"
        const val JIGSAW_MAIN = "jigsaw_main"
        //广告
        const val INTERSTITIAL_TRIGGER = "interstitial_trigger"
        const val INTERSTITIAL_REQUEST = "interstitial_request"
        const val INTERSTITIAL_IMPRESSION = "interstitial_impression"
        const val REWARD_REQUEST = "reward_request"
        const val REWARD_IMPRESSION = "reward_impression"
        const val REWARD_ECPM = "reward_ecpm"
        const val REWARD_ERROR = "reward_error"
        const val REWARD_TRIGGER = "reward_trigger"
        const val REWARD_LOCATION = "reward_location"
        const val INTERSTITIAL_ECPM = "interstitial_ecpm"
        const val INTERSTITIAL_LOCATION = "interstitial_location"
        const val SPREE = "spree"
        const val SPREE_GET = "spree_get"
        const val FEATURE_SELECTION = "feature_selection"
        const val BANNER = "banner"
        const val AD_FLOATING = "ad_floating"
        const val HOME_OVER = "home_over"
        const val COLLECT_PAGE = "collect_page"
        const val SHARE = "share"
        const val SHARE_SAVE = "share_save"
        const val SHARE_SAVE_SUCCESS = "share_save_success"
        const val DOWNLOAD_SUCCESS = "download_success"
        const val COLLECT_THEME = "collect_theme"
        const val ALL_PAGE = "all_page"
        const val TASK_REWARD = "task_reward"
        const val PIC_CLICK = "pic_click"
        const val LIST_LOADED = "list_loaded"
        const val TAP_HOBBY_COLLECTION = "tap_hobby_collection"
        const val SHOW_HOBBY_COLLECTION = "show_hobby_collection"
        const val ZODIAC = "zodiac"
        const val CONPOP_BUTTON = "conpop_button"
        const val ZODPOP_BUTTON = "zodpop_button"
        const val ZODIAC_ENTER = "zodiac_enter"
        const val CONSTELLATION_ENTER = "constellation_enter"
        const val HOBBY_COLLECTION_SUCCEED = "hobby_collection_succeed"
        const val SHOW_CRAZYFRIDAY = "show_crazyfriday"
        const val TAP_CRAZYFRIDAY_GET = "tap_crazyfriday_get"
        const val TAP_CRAZYFRIDAY_OPEN = "tap_crazyfriday_open"
        /**
         * SUCCEED is its own value, separate from HOBBY_COLLECTION_SUCCEED.
         */
        const val SUCCEED = "succeed"
        const val CRAZYFRIDAY_GET = "crazyfriday_get"
        const val CRAZYFRIDAY_NOTIFY = "crazyfriday_notify"
        /**
         * HOME and EDIT have the same strings as PageName.HOME and PageName.EDIT.
         */
        const val HOME = "home"
        const val EDIT = "edit"
        const val SHOW_NEWUSER_WORKWINDOW = "show_newuser_workwindow"
        const val TAP_NEWUSER_WORKWINDOW_START = "tap_newuser_workwindow_start"
        const val SHOW_FRIDAYWINDOW = "show_fridaywindow"
        const val CONSTELLATION = "constellation"
        const val TAP_FRIDAYWINDOW_START = "tap_fridaywindow_start"
        const val SHOW_NEWUSER_SPREE = "show_newuser_spree"
        const val TAP_NEWUSER_SPREE_GET = "tap_newuser_spree_get"
        const val TAP_NEWUSER_TASK_GET = "tap_newuser_task_get"
        const val SPLASH_READY = "splash_ready"
        const val SPLASH_FINISH = "splash_finish"

    }
}
