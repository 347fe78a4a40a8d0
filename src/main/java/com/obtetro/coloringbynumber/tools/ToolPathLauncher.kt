package com.obtetro.coloringbynumber.tools

import android.content.Context
import android.content.Intent
import com.obtetro.coloringbynumber.activity.OldDataToolPathActivity
import com.obtetro.coloringbynumber.database.ImgInfo

/**
 * Utility for launching OldDataToolPathActivity.
 */
object ToolPathLauncher {

    /**
     * Starts [OldDataToolPathActivity] for [imgInfo], passing the given values as intent extras.
     *
     * @param context Any context — uses it to start the activity.
     * @param imgInfo The painting data to work with; its id is passed on.
     */
    fun launchToolPath(
        context: Context,
        imgInfo: ImgInfo,
        enterWithReward: Boolean,
        picFlag: String?,
        typeCategory: String?,
        typeSource: String?,
        forceShowInter: Boolean = false,
        adScenes: String,
    ) {
        // The extra keys below must match the names OldDataToolPathActivity reads.
        val intent = Intent(context, OldDataToolPathActivity::class.java)
        // The "svg_path" extra carries imgInfo.id, not a file path.
        intent.putExtra("svg_path", imgInfo.id)
        intent.putExtra("enter_with_reward", enterWithReward)
        intent.putExtra("pic_flag", picFlag)
        intent.putExtra("type_category", typeCategory)
        intent.putExtra("type_source", typeSource)
        // Callers of this launcher always send FROM_FORTUNE as true.
        intent.putExtra("FROM_FORTUNE", true)
        intent.putExtra("FORCE_SHOW_INTER", forceShowInter)
        intent.putExtra("KEY_AD_SCENES", adScenes)
        context.startActivity(intent)
    }
}
