/*
 * Opens a screen that hosts a single widget fragment; other code starts it through start.
 * initLayout inflates the view binding and sets its root as the content. initView adds the
 * fragment only when no fragment with the same tag exists yet, so a recreated activity keeps its
 * restored fragment instead of stacking a second one on top. It then asks the ad manager to
 * preload an interstitial.
 */
package com.obtetro.coloringbynumber.widget.activity

import android.content.Context
import android.content.Intent

import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.ActivityWidgetBinding
import com.obtetro.coloringbynumber.activity.BaseActivity2
import com.obtetro.coloringbynumber.adManager.AdsActivityManager
import com.obtetro.coloringbynumber.fragment.templateFragment.LibFragment
import com.obtetro.coloringbynumber.widget.fragment.FragmentAppWidget
import com.paint.number.draw.wallpaper.R

class WidgetActivity : BaseActivity2() {
    private var mBinding: ActivityWidgetBinding? = null


    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, WidgetActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initLayout() {
        mBinding = ActivityWidgetBinding.inflate(layoutInflater)
        setContentView(mBinding?.root)
    }

    override fun initView() {
        // The tag is LibFragment's canonical name; the lookup and the add both use that same tag,
        // which is why the check finds the fragment added here.
        if (supportFragmentManager.findFragmentByTag(LibFragment::class.java.canonicalName) == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.fl,
                FragmentAppWidget.newInstance(),
                LibFragment::class.java.canonicalName
            ).commit()
        }
        // Runs after any fragment transaction is queued, on every initView call.
        AdsActivityManager.preloadInterstitial()
    }

    /**
     * This screen loads no data of its own.
     */
    override fun initData() = Unit
}
