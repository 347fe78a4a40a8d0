/*
 * Keeps app and game settings as properties of one singleton, each backed by a PreferenceStore
 * delegate with the default shown and stored in the store named by fileName. Alongside plain flags
 * and counters it holds a block background setting, tip text and story promotion values. A few
 * helpers read those values: one picks a tip, one matches a theme against the float icon
 * locations, and one maps a block name to a drawable. applyStoryPromotion writes a server config
 * into the story properties.
 */
package com.obtetro.coloringbynumber.tools

import com.obtetro.coloringbynumber.database.StoryPromotionConfig
import com.obtetro.coloringbynumber.logIn.PreferenceStore
import com.paint.number.draw.wallpaper.R
import java.util.Random

object GameConfig : PreferenceStore() {

    @JvmStatic
    var hideFinishPic by booleanPreference(false)

    /**
     * Stores a raw drawable id. blockResName holds a name that resolveBlockDrawable turns into an
     * id.
     */
    @Deprecated(message = "更新版本后,id值会变", replaceWith = ReplaceWith("blockResName"))
    var blockBgRes by intPreference(R.drawable.grayblock)

    @JvmStatic
    var blockResName by stringPreference("grayblock")

    @JvmStatic
    var firstInitBlocBgkRes by booleanPreference(true)

    @JvmStatic
    var longPressColorChange by booleanPreference(true)

    @JvmStatic
    var ageIndex by intPreference(-1)

    @JvmStatic
    var longPressSelColorIndex by intPreference(0)

    @JvmStatic
    var showLongPressToastColorNum by intPreference(5)

    @JvmStatic
    var downLoadDYOmTime by intPreference(480)

    @JvmStatic
    var installMillis by longPreference(0)

    @JvmStatic
    var hasShowJoinUsWindow by booleanPreference(false)

    @JvmStatic
    var joinUsGiftOwned by intPreference(0)

    @JvmStatic
    var showBonusFragment by booleanPreference(false)

    @JvmStatic
    var tips by stringPreference(null)

    @JvmStatic
    var storyEditFloatIconEnabled by booleanPreference(false)
    @JvmStatic
    var storyEditFloatIconDownLoadUrl by stringPreference(null)
    @JvmStatic
    var storyEditFloatIconLocation by stringPreference(null)
    @JvmStatic
    var storyEditFloatIconUrl by stringPreference(null)
    @JvmStatic
    var storyHomePopImg by stringPreference(null)
    @JvmStatic
    var storyHomePopEnabled by booleanPreference(false)
    @JvmStatic
    var storyHomePopDownLoadUrl by stringPreference(null)
    @JvmStatic
    var storyHomeStoryUrl by stringPreference(null)

    @JvmStatic
    var showStoryPaintToast by booleanPreference(true)

    @JvmStatic
    var latestTimestamp by longPreference(0)

    @JvmStatic
    var isFirstInitServerRes by booleanPreference(true)

    /**
     * Same effect as assigning isFirstInitServerRes directly.
     */
    @JvmStatic
    fun setInitServerResFlag(flag: Boolean) {
        isFirstInitServerRes = flag
    }

    @JvmStatic
    var isInitLocalData by booleanPreference(false)

    @JvmStatic
    var isInitNewBiePic by booleanPreference(false)

    /**
     * Names the preference store that every property of this object reads and writes.
     */
    override val fileName: String
        get() = "game_config_spf"

    /**
     * Null or unknown names fall back to grayblock. For example, "pink" gives R.drawable.pink,
     * while "grayblock" itself reaches the else branch.
     */
    @JvmStatic
    fun resolveBlockDrawable(name: String?): Int = when(name){
        "pink" -> R.drawable.pink
        "gray" -> R.drawable.gray
        "purple" ->  R.drawable.purple
        "blue" ->  R.drawable.blue
        "green" ->  R.drawable.green
        else -> R.drawable.grayblock
    }

    // Stored tips may hold several entries separated by '^'; one of them is picked at random.
    @JvmStatic
    @JvmOverloads
    fun getTipOrDefault(default: String = "一时涂色一时爽，一直涂色一直爽"): String {
        // Reads the preference once into a local, so the checks and split below all see the same
        // value.
        val t = tips
        if (t.isNullOrEmpty()) return default
        return if (!t.contains("^")) {
            t
        } else {
            // Empty segments are kept, so "a^^b" gives ["a", "", "b"] and an empty tip can be
            // picked.
            val array = t.split("^")
            // A fresh Random is made on each call, and the index lies in 0 until array.size.
            val index = Random().nextInt(array.size)
            array[index]
        }
    }

    // True when the story float icon is enabled and its location list names the given theme.
    @JvmStatic
    fun isThemeInTips(themeId:String):Boolean{
        if(!storyEditFloatIconEnabled) return false
        val location = storyEditFloatIconLocation

        if(location.isNullOrEmpty()) return false

        // A whole-string, case-insensitive match covers a location that holds a single theme id.
        if(themeId.equals(location,true)) return true

        // Entries are not trimmed, so "a, b" matches "a" but not "b".
        if(location.contains(",")){
            val split = location.split(",");
            for (s in split){
               if(themeId.equals(s,true)){
                   return true
               }
            }
        }
        return false
    }

    @JvmStatic
    fun applyStoryPromotion(config: StoryPromotionConfig?) {
        // A null config leaves every stored promotion value unchanged. Otherwise all eight story
        // properties are overwritten, even with null values.
        config ?: return
        storyEditFloatIconDownLoadUrl = config.download_url
        storyEditFloatIconEnabled = config.float_icon_enabled
        storyEditFloatIconLocation = config.float_icon_location
        storyEditFloatIconUrl = config.float_icon_img
        storyHomePopImg = config.home_popup_img
        storyHomePopEnabled = config.home_popup_enabled
        storyHomePopDownLoadUrl = config.home_popup_download_url
        storyHomeStoryUrl = config.story_url
    }
}
