/*
 * Shows DiscoverFragment full screen with a back button. start() launches the screen. initView()
 * moves the back button below the status bar and puts the fragment into the R.id.fl container on
 * first creation. It also asks AdsActivityManager to preload an interstitial.
 */
package com.obtetro.coloringbynumber.activity.themeActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.base.module.tools.model_base.tools.addStatusBarTopMargin
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.ActivityHomeThemeBinding
import com.obtetro.coloringbynumber.adManager.AdsActivityManager
import com.obtetro.coloringbynumber.base.BaseActivity
import com.obtetro.coloringbynumber.fragment.DiscoverFragment
import com.paint.number.draw.wallpaper.R

class HomeThemeActivity : BaseActivity<ActivityHomeThemeBinding>() {

    companion object {

        @JvmStatic
        fun start(context: Context){
            val starter = Intent(context, HomeThemeActivity::class.java)
            context.startActivity(starter)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.addStatusBarTopMargin().setOnClickListener { finish() }
        // Skipped on recreation because the fragment manager restores the fragment it already
        // holds, and a second add would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl, DiscoverFragment.newInstance(), DiscoverFragment::class.java.canonicalName).commit()
        }
        AdsActivityManager.preloadInterstitial()
    }

    override fun initData() {
    }

    override fun initObserver() {
    }
}
