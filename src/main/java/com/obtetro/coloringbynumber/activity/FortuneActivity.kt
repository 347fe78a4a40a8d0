/*
 * Hosts two fortune pages, constellation first and zodiac second, in a ViewPager2 under a
 * two-button tab bar. The pager callback and the tab clicks both feed changeTab to restyle the
 * bar. Two indicator views cross-fade with the swipe offset. Reward videos are started through
 * showReward. When one is completed, the page showing at that moment has checkPermissionInfo
 * called on it. If the video does not play, a loading dialog offers a quiet retry under the
 * "countdown" scene.
 */
package com.obtetro.coloringbynumber.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.base.module.tools.model_base.tools.addStatusBarTopMargin
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.ActivityFortuneBinding
import com.obtetro.coloringbynumber.adManager.AdsActivityManager
import com.obtetro.coloringbynumber.adapter.AdapterViewPager2
import com.obtetro.coloringbynumber.adv.AdvLoadingDialogFragment
import com.obtetro.coloringbynumber.base.BaseActivity
import com.obtetro.coloringbynumber.base.BaseFragment
import com.obtetro.coloringbynumber.fragment.fortune.ConstellationFragment
import com.obtetro.coloringbynumber.fragment.fortune.ZodiacFragment
import com.obtetro.coloringbynumber.tools.AnalyticsEvents
import com.obtetro.coloringbynumber.tools.Logger
import com.paint.number.draw.wallpaper.R

class FortuneActivity : BaseActivity<ActivityFortuneBinding>(), View.OnClickListener {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, FortuneActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Index 0 must stay ConstellationFragment and index 1 ZodiacFragment. The tab styling, the
     * indicator alpha, the analytics names and the casts in rewardComplete all assume this order.
     */
    private val mFragmentList = mutableListOf<BaseFragment<*>>()

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.ivBack.addStatusBarTopMargin()

        mBinding.ivBack.setOnClickListener(this)

        mBinding.llZodiac.setOnClickListener(this)
        mBinding.llConstellation.setOnClickListener(this)

        mFragmentList.add(ConstellationFragment())
        mFragmentList.add(ZodiacFragment())
        // The adapter gets this same list instance, so the pager pages and the casts in
        // rewardComplete refer to the same fragment objects.
        mBinding.vp2.adapter = AdapterViewPager2(this, mFragmentList)

        mBinding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                Logger.logInfo(
                    TAG,
                    "$position - positionOffset = $positionOffset - positionOffsetPixels = $positionOffsetPixels"
                )
                // An offset of exactly 0 means the pager has settled, so the indicators snap fully
                // to the current page. While dragging from page 0 to page 1, position stays 0 and
                // the offset rises. At an offset of 0.25, vConstellation gets alpha 0.75 and
                // vZodiac gets 0.25.
                if (positionOffset == 0F) {
                    if (position == 0) {
                        mBinding.vConstellation.alpha = 1F
                        mBinding.vZodiac.alpha = 0F
                    } else {
                        mBinding.vConstellation.alpha = 0F
                        mBinding.vZodiac.alpha = 1F
                    }
                } else {
                    mBinding.vConstellation.alpha = 1 - positionOffset
                    mBinding.vZodiac.alpha = positionOffset
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Logger.logInfo(TAG, "position = $position")
                // Tab styling follows the selected page, so swipes restyle the bar here just as
                // clicks do.
                changeTab(position)
                if (position == 0) {
                    AnalyticsEvents.trackShow("constellation_enter")
                } else {
                    AnalyticsEvents.trackShow("zodiac_enter")
                }
            }
        })

        AdsActivityManager.preloadInterstitial()
    }

    override fun initObserver() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                // The close event is named after whichever page is visible when back is pressed.
                if (mBinding.vp2.currentItem == 0) {
                    AnalyticsEvents.trackClickEvent("constellation", "name", "close")
                } else {
                    AnalyticsEvents.trackClickEvent("zodiac", "name", "close")
                }
                finish()
            }
            R.id.llConstellation -> {
                mBinding.vp2.setCurrentItem(0)
                // The bar is restyled right away instead of waiting for the pager callback.
                // changeTab is idempotent, so a second call from onPageSelected changes nothing.
                changeTab(0)
            }
            R.id.llZodiac -> {
                mBinding.vp2.setCurrentItem(1)
                changeTab(1)
            }
        }
    }

    /**
     * Public entry point for starting a reward video under the given scene name. Any end status
     * other than 1 opens the loading dialog for a retry. A completed reward goes to
     * rewardComplete, and an incomplete one is logged under the scene.
     */
    fun showReward(scenes: String) {
        AdsActivityManager.showRewardVideo2(activity = this, scenes = scenes, quiet = false, onEnd = { loadStatus ->
            if (loadStatus != 1) {
                showRewardAdvLoadingDialog(supportFragmentManager, scenes)
            }
        }, onRewarded = { isComplete ->
            if (isComplete) {
                rewardComplete()
            } else {
                AnalyticsEvents.logRewardLocation2(scenes)
            }
        })
    }

    private fun rewardComplete() {
        // The target is chosen by the page current when the reward finishes, not when it was
        // requested. The casts depend on the order in mFragmentList.
        if (mBinding.vp2.currentItem == 0) {
            (mFragmentList[0] as ConstellationFragment).checkPermissionInfo()
        } else {
            (mFragmentList[1] as ZodiacFragment).checkPermissionInfo()
        }
    }

    private fun showRewardAdvLoadingDialog(
        fragmentManager: FragmentManager, from: String
    ) {
        val dialogFragment = AdvLoadingDialogFragment.newInstance(null, from)
        // Continue replays the video quietly under "countdown" and handles the reward exactly as
        // showReward does, but logs incomplete views under the original scene. Cancel logs the
        // position value the dialog passes back.
        dialogFragment.setOnAdvLoadingListener { continueClick, cancelClick, position ->
            if (continueClick) {
                AdsActivityManager.showRewardVideo2(
                    activity = this,
                    scenes = "countdown",
                    quiet = true,
                    onStatus = null,
                    onEnd = null,
                    onRewarded = { isComplete ->
                        if (isComplete) {
                            rewardComplete()
                        } else {
                            AnalyticsEvents.logRewardLocation2(from)
                        }
                    }
                )
            } else if (cancelClick) {
                AnalyticsEvents.logRewardLocation2(position)
            }
        }
        dialogFragment.show(fragmentManager, "AdvLoadingDialogFragment")
    }

    /**
     * Index 0 highlights the constellation tab; any other value highlights the zodiac tab. Each
     * branch sets all six properties, so the result never depends on the previous state.
     */
    private fun changeTab(index: Int) {
        if (index == 0) {
            mBinding.llZodiac.setBackgroundResource(R.drawable.bg_fortune_bar_normal)
            mBinding.llConstellation.setBackgroundResource(R.drawable.bg_constellation_bar)
            mBinding.ivZodiacBar.setImageResource(R.drawable.bar_icon_animal_nor)
            mBinding.ivConstellationBar.setImageResource(R.drawable.bar_icon_constellation_sel)
            mBinding.tvZodiacBar.setTextColor(Color.parseColor("#FF280C0C"))
            mBinding.tvConstellationBar.setTextColor(Color.WHITE)
        } else {
            mBinding.llZodiac.setBackgroundResource(R.drawable.bg_zodiac_bar)
            mBinding.llConstellation.setBackgroundResource(R.drawable.bg_fortune_bar_normal)
            mBinding.ivZodiacBar.setImageResource(R.drawable.bar_icon_animal_sel)
            mBinding.ivConstellationBar.setImageResource(R.drawable.bar_icon_constellation_nor)
            mBinding.tvZodiacBar.setTextColor(Color.WHITE)
            mBinding.tvConstellationBar.setTextColor(Color.parseColor("#FF280C0C"))
        }
    }
}
