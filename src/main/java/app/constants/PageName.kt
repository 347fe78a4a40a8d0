/*
 * Defines page name strings as String constants in a companion object, used as PageName.HOME with
 * no instance and no state. Several values are the same strings as EventName constants: home,
 * edit, import, create, finish, back, reward, crazyfriday and hobby_collection.
 */
package app.constants

class PageName {
    companion object{
        const val HOME = "home"
        const val EDIT = "edit"
        const val RESULT = "result"
        const val IMPORT = "import"
        const val IMPORT_EDIT = "import_edit"
        const val CREATE_EDIT = "create_edit"
        const val FINISH = "finish"
        /**
         * NUMBER_FINISH and FREEPAINT_FINISH are separate values from FINISH.
         */
        const val NUMBER_FINISH = "number_finish"
        const val FREEPAINT_FINISH = "freepaint_finish"
        const val BACK = "back"
        const val TASK = "task"
        const val NEWHOT = "newhot"
        const val LIBRARY = "library"
        const val MY = "my"
        const val OTHER = "other"
        /**
         * ME ("me") and MY ("my") are two different values.
         */
        const val ME = "me"
        const val CREATE = "create"
        const val DOWNLOAD = "download"
        const val CHALLENGE = "challenge" //挑战模式
        const val THEME = "theme" //主题模式
        const val COLLECTIONS = "collections"
        const val ALL = "all" // 全部
        const val NEWUSER = "newuser"
        const val REWARD = "reward" //激励视频
        const val INTERSTITIAL = "interstitial" //插页广告
        const val CRAZYFRIDAY = "crazyfriday" //crazyfriday页面
        const val TASKCENTER = "taskcenter"
        const val HOBBY_COLLECTION = "hobby_collection" //趣味收藏页面
    }
}
