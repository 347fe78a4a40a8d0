/*
 * Adds only a launcher to OldDataToolPathActivity, passing the picture id, the reward flag and a
 * type_theme extra that is always true.
 */
package com.obtetro.coloringbynumber.activity

import android.content.Context
import android.content.Intent

/**
 * The editor for a theme's topic pictures: the old-data editor, opened with the theme flag.
 */
class TopicNewToolActivity : OldDataToolPathActivity() {

    companion object {
        @JvmStatic
        fun launch(context: Context, picId: Long, isEnterWithReward: Boolean) {
            // The picture id goes in as a Long, so the receiving code must read svg_path as a long
            // extra.
            context.startActivity(
                Intent(context, TopicNewToolActivity::class.java)
                    .putExtra("svg_path", picId)
                    .putExtra("enter_with_reward", isEnterWithReward)
                    .putExtra("type_theme", true)
            )
        }
    }
}
