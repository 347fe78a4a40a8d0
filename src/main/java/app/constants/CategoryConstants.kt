/*
 * Holds category names, section keys and a few fixed identifiers as compile-time string constants,
 * plus one Int, in a companion object with no logic or state. The values mix cases (Animals,
 * SELECT, android), and Kotlin string equality is case-sensitive, so each must be matched exactly
 * as written.
 */
package app.constants

/**
 * 分类常量
 */
class CategoryConstants {
    companion object {
        const val animalsValue: String = "Animals"
        const val natureValue: String = "Nature"
        const val focusValue: String = "Focus"
        const val cureValue: String = "Cure"
        const val partialValue: String = "Partial"
        const val mandalasValue: String = "Mandalas"
        const val foodValue: String = "Food"
        const val patternValue: String = "Pattern"
        const val flowersValue: String = "Flowers"
        const val characterValue: String = "Character"
        const val calendarCategoryValue: String = "Calendar"
        const val ancientValue: String = "Ancient"
        const val animeValue: String = "Anime"
        const val fantasyValue: String = "Fantasy"
        const val rewardValue: String = "reward"
        const val selectValue: String = "SELECT"
        const val code3: Int = 3
        const val androidValue: String = "android"
        /**
         * These ids are digit strings, so they compare as text; each exceeds the Int range, so
         * toInt() would throw NumberFormatException, while toLong() can hold them.
         */
        const val firstIdValue: String = "1872174756429115393"
        const val secondIdValue: String = "1871840232766894082"
        const val homePageThemeCategoryValue: String = "HOMEPAGETHEMECATEGORY"
        const val homePageRecommendCategoryValue: String = "HOMEPAGERECOMMENDCATEGORY"
        const val weeklyTopicsValue: String = "WEEKLYTOPICS"
        const val previousTopicsValue: String = "PREVIOUSTOPICS"
        const val libraryCategoryValue: String = "LIBARARYCATEGORY"
        const val collectionValue: String = "COLLECTION"
        const val collectEventsValue: String = "collectEvents"
        /**
         * calenderValue and calenderTagValue both hold "calender", whereas calendarTagValue is
         * "calendar" and calendarCategoryValue is "Calendar"; only the first two compare equal.
         */
        const val calenderValue: String = "calender"
        const val normalValue: String = "NORMAL"
        const val materialValue: String = "material"
        const val thirdIdValue: String = "1570389597484601346"
        const val calendarTagValue: String = "calendar"
        const val calenderTagValue: String = "calender"
        const val specialValue: String = "Special"
        const val allValue: String = "All"
        const val wallpaperValue: String = "Wallpaper"
        const val collectValue: String = "Collect"
        const val guessValue: String = "Guess"
        const val jigsawsValue: String = "Jigsaws"
        const val placesValue: String = "Places"
        const val gifValue: String = "Gif"
        /**
         * Holds the same "Guess" as guessValue; collectValue and materialValue here also share
         * their text with members of AnalyticsEvents.
         */
        const val guessTagValue: String = "Guess"
    }
}
