/*
 * Shows one template category by hosting a single LibFragment built from four string extras passed
 * to start. The activity is an AdCallback, but it only receives ad events after initAdListener
 * registers it globally. A reward-video completion is then forwarded to the fragment only when the
 * pending request was a picture reward. It also subscribes to EventBus between initData and
 * onDestroy, relays widget events and template colour changes to the fragment, and lets the
 * fragment consume the back key first.
 */
package com.obtetro.coloringbynumber.activity

import listener.AdCallback
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.ActivityLibBinding
import com.obtetro.coloringbynumber.KKMediation.AdPlatform
import com.obtetro.coloringbynumber.KKMediation.AdType
import com.obtetro.coloringbynumber.adManager.AdsActivityManager
import com.obtetro.coloringbynumber.adv.AdvLoadingDialogFragment
import com.obtetro.coloringbynumber.base.BaseActivity
import com.obtetro.coloringbynumber.component.RewardCategory
import com.obtetro.coloringbynumber.database.MessageCode
import com.obtetro.coloringbynumber.database.MessageEvent
import com.obtetro.coloringbynumber.fragment.templateFragment.LibFragment
import com.paint.number.draw.wallpaper.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LibActivity : BaseActivity<ActivityLibBinding>(), AdCallback {

    companion object {
        private const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
        private const val KEY_CATEGORY_NAME = "KEY_CATEGORY_NAME"
        private const val KEY_CATEGORY_COVER = "KEY_CATEGORY_COVER"
        private const val KEY_CATEGORY_DES = "KEY_CATEGORY_DES"

        @JvmStatic
        fun start(context: Context, categoryId: String, categoryName: String, categoryCover: String, categoryDes: String) {
            context.startActivity(Intent(context, LibActivity::class.java).apply {
                putExtra(KEY_CATEGORY_ID, categoryId)
                putExtra(KEY_CATEGORY_NAME, categoryName)
                putExtra(KEY_CATEGORY_COVER, categoryCover)
                putExtra(KEY_CATEGORY_DES, categoryDes)
            })
        }
    }

    /**
     * A missing extra becomes an empty string, so the fragment always receives non-null arguments.
     */
    private val mCategoryId: String by lazy {
        intent.getStringExtra(KEY_CATEGORY_ID) ?: ""
    }

    private val mCategoryName: String by lazy {
        intent.getStringExtra(KEY_CATEGORY_NAME) ?: ""
    }

    private val mCategoryCover: String by lazy {
        intent.getStringExtra(KEY_CATEGORY_COVER) ?: ""
    }

    private val mCategoryDes: String by lazy {
        intent.getStringExtra(KEY_CATEGORY_DES) ?: ""
    }

    /**
     * Set in initView, either to the fragment the system restored or to a newly added one. Later
     * calls reach it through safe calls.
     */
    private var mLibFragment: LibFragment? = null

    /**
     * Written by showRewardAd and read by completeReward. It keeps the last requested category
     * until the next request replaces it.
     */
    private var mRewardCategory: RewardCategory? = null

    override fun initData() {
        // Registered here and unregistered in onDestroy, so onMessageEvent only runs while the
        // activity exists.
        EventBus.getDefault().register(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // After a recreation the restored fragment is reused rather than a second one added.
        mLibFragment = supportFragmentManager.findFragmentByTag(LibFragment::class.java.canonicalName) as LibFragment?
        if (mLibFragment == null) {
            mLibFragment = LibFragment.newInstance(mCategoryId, mCategoryName, mCategoryCover, mCategoryDes)
            supportFragmentManager.beginTransaction()
                .add(R.id.fl, mLibFragment!!, LibFragment::class.java.canonicalName)
                .commit()
        }

        AdsActivityManager.preloadInterstitial()
    }

    override fun initObserver() {
    }

    override fun onBannerLoaded(platform: AdPlatform?, adViewWrapper: FrameLayout?) {
    }

    override fun onNewBannerLoaded(platform: AdPlatform?, adViewWrapper: View?) {
    }

    override fun onAdLoadSuccess(type: AdType?, platform: AdPlatform?) {
    }

    override fun onAdLoadFailed(type: AdType?, platform: AdPlatform?, errorCode: Int, errorMsg: String?) {
    }

    override fun onAdShow(type: AdType?, platform: AdPlatform?) {
    }

    override fun onAdClose(type: AdType?, platform: AdPlatform?) {
    }

    /**
     * Only fires after initAdListener has made this activity the global listener. Completions of
     * other ad types are ignored.
     */
    override fun onComplete(type: AdType?, platform: AdPlatform?) {
        if (type == AdType.REWARD_VIDEO) {
            completeReward()
        }
    }

    private fun completeReward() {
        // A SIGN_IN_REWARD completion leads to no action in this activity; only picture rewards
        // reach the fragment.
        if (mRewardCategory == RewardCategory.PIC_REWARD) {
            mLibFragment?.onReward()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The fragment gets first refusal on back: returning true consumes the key. False or a
            // null fragment falls through to the default behaviour, which finishes the activity.
            if (mLibFragment?.onKeyDown() == true) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>?) {
        // The event payload is passed as a name through toString; a null payload passes null.
        if (event?.code == MessageCode.EVENT_FROM_WIDGET_TO_COLOR_QUITE) {
            mLibFragment?.notifyDataByName(event.data?.toString())
        }
    }

    // 模板颜色变更后刷新对应数据
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Both the flag and a non-null svg_path are required. The refreshed template is then also
        // announced with EVENT_REFRESH_USER_WORK so other subscribers update the user's works.
        if (intent?.getBooleanExtra("change_template_color", false) == true) {
            val svgName = intent.getStringExtra("svg_path")
            if (svgName != null) {
                mLibFragment?.notifyDataByName(svgName)

                EventBus.getDefault().post(MessageEvent<String>(MessageCode.EVENT_REFRESH_USER_WORK))
            }
        }
    }

    fun showRewardAd(rewardCategory: RewardCategory) {
        mRewardCategory = rewardCategory
        // The scene name is "sign" for SIGN_IN_REWARD and "pic" for every other category.
        val from: String = if (rewardCategory == RewardCategory.SIGN_IN_REWARD) {
            "sign"
        } else {
            "pic"
        }
        // No onRewarded callback is given. Completion reaches the fragment only through
        // onComplete, which depends on initAdListener having been called.
        AdsActivityManager.showRewardVideo2(
            activity = this,
            scenes = from,
            quiet = false,
            onStatus = { loadStatus ->
                if (loadStatus == 1) {
                    // A load status of 1 tells the fragment to update its reward exposure state.
                    mLibFragment?.changeRewardExposure()
                }
            },
            onEnd = { loadStatus ->
                if (loadStatus != 1) {
                    // Any end status other than 1 opens the loading dialog for a retry.
                    showRewardAdvLoadingDialog(
                        supportFragmentManager,
                        from
                    )
                }
            },
            onRewarded = null
        )
    }

    private fun showRewardAdvLoadingDialog(
        fragmentManager: FragmentManager, from: String
    ) {
        val dialogFragment = AdvLoadingDialogFragment.newInstance(null, from)
        // Only Continue acts, replaying quietly under "countdown"; Cancel does nothing here. The
        // retry's reward also arrives through onComplete, checked against the same
        // mRewardCategory.
        dialogFragment.setOnAdvLoadingListener { continueClick, cancelClick, position ->
            if (continueClick) {
                AdsActivityManager.showRewardVideo2(
                    activity = this,
                    scenes = "countdown",
                    quiet = true,
                    onStatus = null,
                    onEnd = null
                )
            }
        }
        dialogFragment.show(fragmentManager, "AdvLoadingDialogFragment")
    }

    /**
     * Registers this activity for all later ad callbacks from AdsActivityManager, which onComplete
     * depends on.
     */
    fun initAdListener() {
        AdsActivityManager.setGlobalListener(this)
    }
}
