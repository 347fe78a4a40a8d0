/*
 * Drives the home screen: a header with an auto-turning banner and a two-row, horizontally
 * scrolling category grid sits above a staggered grid of templates, and HomeViewModel LiveData
 * fills all three. initView binds the views, creates the view model and builds the header;
 * initData then attaches that header and the adapter to mRecycler and starts the loads, so it
 * depends on initView having run first. A template tap takes one of two reward paths: rows with
 * relation info use AdsActivityManager rewarded video, then write the unlock to the Room template
 * table on the IO dispatcher and open ColoringActivity; rows with only ImgInfo go through the host
 * TemplateActivity's reward ad and come back through onReward. An EventBus subscription refreshes
 * one template by name. Checks after scroll-idle, resume and each full load log a reward-placement
 * exposure at most once, until rewardExposure is reset.
 */
package com.obtetro.coloringbynumber.fragment.templateMainFragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.base.module.tools.model_base.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.FragmentHomeBinding
import com.paint.number.draw.wallpaper.R
import com.obtetro.coloringbynumber.ScreenSize
import com.obtetro.coloringbynumber.activity.ColoringActivity
import com.obtetro.coloringbynumber.activity.LibActivity
import com.obtetro.coloringbynumber.activity.TemplateActivity
import com.obtetro.coloringbynumber.activity.bestWeekActivity.BestWeekActivity
import com.obtetro.coloringbynumber.activity.themeActivity.ThemeActivity
import com.obtetro.coloringbynumber.adManager.AdsActivityManager
import com.obtetro.coloringbynumber.adapter.TemplateAdapter
import com.obtetro.coloringbynumber.adv.AdvLoadingDialogFragment
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import com.obtetro.coloringbynumber.bean.TemplateMultipleItem
import com.obtetro.coloringbynumber.bean.v25.V25BeanCategoryDBM
import com.obtetro.coloringbynumber.component.RewardCategory
import com.obtetro.coloringbynumber.database.GreenDaoUtils
import com.obtetro.coloringbynumber.database.ImgInfo
import com.obtetro.coloringbynumber.database.MessageCode
import com.obtetro.coloringbynumber.database.MessageEvent
import com.obtetro.coloringbynumber.database.UserPropertyBean
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager
import com.obtetro.coloringbynumber.fragment.templateFragment.HomeBannerAdapter
import com.obtetro.coloringbynumber.fragment.templateFragment.HomeCategoryAdapter
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager
import com.obtetro.coloringbynumber.spf.AppInfoPrefs
import com.obtetro.coloringbynumber.tools.AdapterDiffUtils
import com.obtetro.coloringbynumber.tools.AnalyticsEvents
import com.obtetro.coloringbynumber.tools.AppPreferences
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.tools.ChannelUtils
import com.obtetro.coloringbynumber.tools.EventUtils
import com.obtetro.coloringbynumber.tools.GameConfig
import com.obtetro.coloringbynumber.tools.LogUtils2
import com.obtetro.coloringbynumber.view.CategorySpaceItemDecoration
import com.obtetro.coloringbynumber.view.HomeBanner
import com.obtetro.coloringbynumber.view.HomeSpaceItemDecoration
import com.obtetro.coloringbynumber.vm.HomeViewModel

import app.constants.SaleType
import app.reward.RewardPopup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the item-click listener of the template adapter and as the click listener for the reward
 * popup's buttons, which onClick tells apart by view id.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), BaseQuickAdapter.OnItemClickListener,
    View.OnClickListener {
    companion object {
        private const val TAG = "HomeFragment"

        /**
         * 普通跳转
         */
        private const val ENTER_LOCATION_NORMAL = "normal"


        /**
         * Used as the analytics "source", as ImgInfo.enterLocation and as the page argument when
         * opening the paint screen.
         */
        private const val PAGE = "home"

        @JvmStatic
        fun newInstance(category: String?, categoryName: String?): HomeFragment {
            val args = Bundle()
            args.putString("category", category)
            args.putString("categoryName", categoryName)
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var mRecycler: RecyclerView? = null

    private var mAdapter: TemplateAdapter? = null
    /**
     * category and categoryName are only read for logging, analytics and the paint-screen launch.
     */
    private var category: String? = null

    private var categoryName: String? = null
    /**
     * Gate for the reward-exposure log in rcvScrollRewardTd. It is set once an exposure is logged
     * and cleared by load state 1 in showRelationRewardAd, by onPause and by changeRewardExposure.
     */
    private var rewardExposure = false

    /**
     * Legacy reward target kept until onReward opens it. Only showVideoPop(ImgInfo, ...) sets it.
     */
    private var mRewardImgInfo: ImgInfo? = null

    /**
     * Pending target of the relation reward flow. It is cleared after each completeRelationReward
     * run.
     */
    private var mRewardRelationInfo: BeanResourceRelationTemplateInfo? = null
    /**
     * Stops a second completion callback from unlocking the same relation target twice. It is
     * reset when a new popup starts or when the unlock fails.
     */
    private var relationRewardConsumed = false
    /**
     * Snapshot of GameConfig.hideFinishPic taken in initData. bindLocalData uses it to decide
     * whether an empty list shows the complete view.
     */
    private var hideFinishPic = false

    private var mUserPropertyBean: UserPropertyBean? = null

    /**
     * Set only when the host is a TemplateActivity. The legacy reward path returns early without
     * it.
     */
    private var mActivity: TemplateActivity? = null
    /**
     * Reward popup that onClick, onReward and onKeyDown dismiss. Every use is null-checked.
     */
    private var mITemplateRewardWindowImpl: RewardPopup<AppCompatActivity, HomeFragment>? =
        null
    /**
     * onReward opens mRewardImgInfo only while this is TEMPLATE_SIMPLE, and clears it afterwards.
     */
    private var mRewardCategory: RewardCategory? = null

    private var mErrorView: ConstraintLayout? = null
    private var mLoadDataPb: ConstraintLayout? = null
    private var mHeaderView: View? = null
    private var mHomeBanner: HomeBanner? = null
    private var mBannerAdapter: HomeBannerAdapter? = null
    private var mCategoryAdapter: HomeCategoryAdapter? = null
    private var mHomeViewModel: HomeViewModel? = null

    private var mHomeCategoryPlaceHolder: ImageView? = null
    private var mRvCategory: RecyclerView? = null

    private var mCompleteView: LinearLayout? = null
    /**
     * Comes from ChannelUtils.isChannelRestricted. It is passed to TemplateAdapter and makes
     * isRelationNeedRewardUnlock return false for every row.
     */
    private var mIsAllTemplateFree = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TemplateActivity) {
            mActivity = context
        }
    }

    /**
     * Can run more than once, because the error view's retry button calls it again. The guard
     * below keeps the adapter setup to a single pass.
     */
    override fun initData() {
        if (arguments == null) {
            return
        }
        if (context == null) {
            return
        }
        mIsAllTemplateFree = ChannelUtils.isChannelRestricted(
            requireContext()
        )
        // The query result arrives asynchronously and is bound to the lifecycle, so
        // mUserPropertyBean can still be null when a tap arrives; onItemClick checks for that.
        GreenDaoUtils.queryUserPropertyBean(lifecycle) { bean -> mUserPropertyBean = bean }
        category = arguments?.getString("category")
        categoryName = arguments?.getString("categoryName")
        hideFinishPic = GameConfig.hideFinishPic

        // Runs only when no adapter is attached yet, so a retry does not add a second item
        // decoration, header or scroll listener.
        if (mAdapter == null || mRecycler?.adapter == null) {
            mAdapter = TemplateAdapter(null, mIsAllTemplateFree, true)
            mAdapter?.setOnItemClickListener(this)
            mRecycler?.addItemDecoration(
                HomeSpaceItemDecoration(2, 0, 0, AppUtils.dp2px(context, 12f), 0)
            )
            mRecycler?.adapter = mAdapter
            // staggeredGridLayoutManager builds a new manager on each read, with
            // ScreenSize.spanCount columns.
            mRecycler?.layoutManager = staggeredGridLayoutManager
            // Removing all headers first keeps the single header from initHead from being added
            // twice.
            mAdapter?.removeAllHeaderView()
            mHeaderView?.let {
                mAdapter?.addHeaderView(it)
            }
            mRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The exposure check runs only when scrolling settles, not on every scroll
                    // frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        rcvScrollRewardTd(recyclerView)
                    }
                }
            })
        }
        // These calls only start the loads; the results come back through the observers registered
        // in initObserver.
        mHomeViewModel?.observeHomeV25Data(hideFinishPic)
        mHomeViewModel?.requestThemeBanner()
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun initObserver() {
        // 推荐
        mHomeViewModel?.mBannerUrl?.observe(viewLifecycleOwner) {
            if (mBannerAdapter != null) {
                mHomeCategoryPlaceHolder?.visibility = View.GONE
                // The banner list turns each (first, second) pair into (first, second, first), so
                // ("a","b") becomes ("a","b","a"). The banner click in initHead reads the second
                // element as the theme id. If mBannerAdapter is still null, the update is dropped.
                val mModifiedList: ArrayList<Triple<String, String, String>> = ArrayList()
                for (value in it) {
                    mModifiedList.add(
                        Triple(
                            value.first, value.second, value.first
                        )
                    )
                }
                mBannerAdapter?.setData(mModifiedList)
            }
        }
        mHomeViewModel?.mCategoryData?.observe(viewLifecycleOwner) {
            bindCategoryList(
                it
            )
        }

        // template
        mHomeViewModel?.mTemplateData?.observe(viewLifecycleOwner) {
            bindLocalData(
                it, false
            )
        }
        // The pair holds a resource id and its new template info. Only the first row with a
        // matching relation resourceId is updated. Its adapter position is shifted by the header
        // count, so data index 3 with one header becomes position 4.
        mHomeViewModel?.mTemplateUpdate?.observe(viewLifecycleOwner) {
            val adapter = mAdapter ?: return@observe
            val data = adapter.data
            for (i in data.indices) {
                val item = data[i]
                val relationInfo = item.mRelationInfo ?: continue
                if (relationInfo.resourceId != it.first) {
                    continue
                }
                relationInfo.beanTemplateInfo = it.second
                adapter.notifyItemChanged(i + adapter.headerLayoutCount)
                break
            }
        }

    }


    override fun initView() {
        // The isRegistered check avoids the exception EventBus throws on double registration.
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mRecycler = mBinding.templateRecycler
        mLoadDataPb = mBinding.root.findViewById(R.id.loading_view)
        mErrorView = mBinding.root.findViewById(R.id.error_view)
        mCompleteView = mBinding.llCompleteView
        mBinding.root.findViewById<Button>(R.id.btn_try_again).setOnClickListener {
            initData()
        }
        // The ViewModel is scoped to this fragment, so its LiveData survives while the fragment
        // instance lives.
        mHomeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        // The loading view stays visible until bindLocalData hides it.
        showProgress()
        // The header must exist before initData so that it can be attached to the adapter.
        initHead()
    }

    private val staggeredGridLayoutManager: StaggeredGridLayoutManager
        get() {
            return StaggeredGridLayoutManager(ScreenSize.spanCount, RecyclerView.VERTICAL)
        }


    /**
     * Delivered on the main thread. Only EVENT_REFRESH_HOME with a non-empty String payload
     * reaches refreshTemplateByName; the refreshed row comes back through the mTemplateUpdate
     * observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>?) {
        if (event != null) {
            if (event.code == MessageCode.EVENT_REFRESH_HOME) {
                if (event.data != null && event.data is String) {
                    val name = event.data as String
                    if (!TextUtils.isEmpty(name)) {
                        refreshTemplateByName(name)
                    }
                }
            }
        }
    }

    /**
     * Unregistering before super keeps events from reaching the fragment while its view is torn
     * down.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * Relation rows take precedence: when mRelationInfo is present, the ImgInfo branch never runs.
     * Each branch drops taps that AppUtils.isFastClick rejects.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        if (item is TemplateMultipleItem) {
            val relationInfo = item.mRelationInfo
            if (relationInfo != null) {
                if (AppUtils.isFastClick()) {
                    return
                }
                if (isRelationNeedRewardUnlock(relationInfo)) {
                    showVideoPop(relationInfo)
                } else {
                    startNewPathActivity(relationInfo, false)
                }
                return
            }

            val imgInfo = item.mImgInfo ?: return
            // pic_click is logged before the fast-click check, so it is recorded for every tap.
            // The events that follow are recorded only for accepted taps.
            AnalyticsEvents.logEvent(
                "pic_click",
                "pic_id", imgInfo.name,
                "category", categoryName,
                "source", PAGE
            )
            if (AppUtils.isFastClick()) {
                return
            }
            // An ImgInfo named "bestWeek" opens BestWeekActivity instead of a paint screen.
            if ("bestWeek" == imgInfo.name) {
                BestWeekActivity.launch(context, "category")
                return
            }
            imgInfo.enterLocation = PAGE

            EventUtils.setClickedItem(imgInfo, EventUtils.ClickPosition.TEMPLATE)
            EventUtils.trackEvent(
                context,
                "tap_pic",
                *EventUtils.buildImgProperties(imgInfo)
            )
            if (mUserPropertyBean != null) {
                // Increments the tapped-picture count, so a stored 4 sends 5 as the user property
                // and writes 5 back to the bean.
                var picTaped =
                    mUserPropertyBean!!.getPic_taped()
                EventUtils.setUserProperties(
                    context, "pic_taped", ++picTaped
                )
                mUserPropertyBean!!.setPic_taped(picTaped)
            }
            // 是否免费
            if (imgInfo.saleType == SaleType.REWARD || imgInfo.saleType == SaleType.PAID) { // 付费

                val isSubs = imgInfo.getIsSubscriptionUsed()
                if (isSubs == 1) {
                    startPathActivity(
                        imgInfo,
                        false
                    )
                } else {
                    showVideoPop(imgInfo, categoryName)
                }
            } else { // 免费
                startPathActivity(imgInfo, false)
            }
        }
    }

    /**
     * Does nothing once the fragment has no context, such as after it is detached.
     */
    private fun startPathActivity(mImgInfo: ImgInfo, isRewardSuccess: Boolean) {
        if (context != null) {
            AppUtils.startOldToolPathActivity(
                context, mImgInfo, isRewardSuccess,
                ENTER_LOCATION_NORMAL, categoryName, PAGE
            )
        }
    }

    /**
     * Returns false for restricted channels, special users and any payTypeCode other than
     * "reward". Otherwise the row is locked unless the template info's isRewardStatus is 2, the
     * value unlockRelationTemplate writes. A "reward" row whose beanTemplateInfo is null gives
     * null != 2, which is true, so it counts as locked.
     */
    private fun isRelationNeedRewardUnlock(relationInfo: BeanResourceRelationTemplateInfo): Boolean {
        if (mIsAllTemplateFree ||
            AppPreferences.isSpecialUser(requireContext())
        ) {
            return false
        }
        if (relationInfo.payTypeCode != "reward") {
            return false
        }
        return relationInfo.beanTemplateInfo?.isRewardStatus != 2
    }

    /**
     * Stores the target and resets the consumption guard before the ad, so the completion
     * callbacks know which row to unlock.
     */
    private fun showVideoPop(relationInfo: BeanResourceRelationTemplateInfo) {
        mRewardRelationInfo = relationInfo
        relationRewardConsumed = false
        EventUtils.purchaseSource = EventUtils.PurchaseSource.PIC
        EventUtils.picId = relationInfo.resourceCode ?: ""
        showRelationRewardAd()
    }

    /**
     * Returns without showing anything when the host is not a TemplateActivity. The result is
     * handled by onReward, which acts only on the stored target under TEMPLATE_SIMPLE.
     */
    fun showVideoPop(imgInfo: ImgInfo, categoryName: String?) {
        if (mActivity == null) {
            return
        }
        mRewardImgInfo = imgInfo
        mRewardCategory = RewardCategory.TEMPLATE_SIMPLE
        EventUtils.purchaseSource = EventUtils.PurchaseSource.PIC
        EventUtils.picId = imgInfo.name
        showLegacyRewardAd()
    }

    /**
     * The legacy path goes through the host activity's ad listener with the PIC_REWARD category.
     */
    private fun showLegacyRewardAd() {
        mActivity?.initAdListener()
        mActivity?.showRewardAd(RewardCategory.PIC_REWARD)
    }

    /**
     * The three callbacks receive the load state, the show result and the reward outcome. A load
     * state of 1 clears rewardExposure, any show result other than 1 opens the loading dialog, and
     * a true outcome unlocks the row.
     */
    private fun showRelationRewardAd() {
        if (!isAdded) {
            return
        }
        val sceneHint = AdsActivityManager.getSceneHint("RV_THEME_UNLOCK")
        AdsActivityManager.showRewardVideo2(
            requireActivity(),
            sceneHint,
            false,
            { loadState ->
                if (loadState == 1) {
                    rewardExposure = false
                }
            },
            {
                if (it != 1) {
                    showRewardAdvLoadingDialog(sceneHint)
                }
            },
            {
                if (it) {
                    completeRelationReward()
                }
            }
        )
    }

    /**
     * When the dialog reports success and the fragment is still added, the ad is shown again under
     * the "countdown" scene. It ends in the same completion path, where relationRewardConsumed
     * blocks a double unlock.
     */
    private fun showRewardAdvLoadingDialog(sceneHint: String) {
        val dialog = AdvLoadingDialogFragment.newInstance(
            null,
            sceneHint
        )
        dialog.setOnAdvLoadingListener { ok, _, _ ->
            if (ok && isAdded) {
                AdsActivityManager.showRewardVideo2(
                    requireActivity(),
                    "countdown",
                    true,
                    null,
                    null
                ) {
                    if (it) {
                        completeRelationReward()
                    }
                }
            }
        }
        dialog.show(parentFragmentManager, "AdvLoadingDialogFragment")
    }

    /**
     * The coroutine runs in the view lifecycle scope, so it is cancelled with the view. On failure
     * the guard is reset to allow another try. The pending target is cleared either way, so a
     * later callback returns at the first line.
     */
    private fun completeRelationReward() {
        val relationInfo = mRewardRelationInfo ?: return
        if (relationRewardConsumed) {
            return
        }
        relationRewardConsumed = true
        viewLifecycleOwner.lifecycleScope.launch {
            val result = runCatching {
                withContext(Dispatchers.IO) {
                    unlockRelationTemplate(relationInfo)
                }
            }
            result.onSuccess { updated ->
                relationInfo.beanTemplateInfo = updated
                notifyRelationItemChanged(relationInfo.resourceId)
                // Passing true tells the paint screen the template was opened through a reward.
                startNewPathActivity(relationInfo, true)
            }.onFailure {
                relationRewardConsumed = false
            }
            mRewardRelationInfo = null
        }
    }

    /**
     * Finds the first data row with this resource id and shifts it by the header count to get the
     * adapter position.
     */
    private fun notifyRelationItemChanged(resourceId: String?) {
        if (resourceId.isNullOrEmpty()) {
            return
        }
        val adapter = mAdapter ?: return
        val index = adapter.data.indexOfFirst {
            it.mRelationInfo?.resourceId == resourceId
        }
        if (index >= 0) {
            adapter.notifyItemChanged(index + adapter.headerLayoutCount)
        }
    }

    /**
     * Uses the resource already loaded on the relation when there is one. Otherwise it looks the
     * resource up by id on IO, and it returns silently when the id is null or no row is found.
     */
    private fun startNewPathActivity(
        relationInfo: BeanResourceRelationTemplateInfo,
        isRewardSuccess: Boolean,
    ) {
        val templateInfo = relationInfo.beanTemplateInfo
        val resource = relationInfo.beanResourceV25
        if (resource != null) {
            ColoringActivity.startPaintActivity(
                requireContext(),
                resource,
                templateInfo,
                isRewardSuccess
            )
            return
        }

        val resourceId = relationInfo.resourceId ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            val loadedResource = withContext(Dispatchers.IO) {
                V25DBDataManager.instance
                    .v25DaoResource()
                    .queryResourceById(resourceId)
            } ?: return@launch
            ColoringActivity.startPaintActivity(
                requireContext(),
                loadedResource,
                templateInfo,
                isRewardSuccess
            )
        }
    }

    /**
     * Called on Dispatchers.IO. When no resource or resource id can be found, it returns the
     * current template info unchanged, possibly null, and writes nothing.
     */
    private suspend fun unlockRelationTemplate(
        relationInfo: BeanResourceRelationTemplateInfo,
    ): BeanTemplateInfoDBM? {
        val resource = relationInfo.beanResourceV25
            ?: relationInfo.resourceId?.let {
                V25DBDataManager.instance.v25DaoResource().queryResourceById(it)
            }
            ?: return relationInfo.beanTemplateInfo

        val resourceId = resource.id ?: return relationInfo.beanTemplateInfo
        val daoUser = DBUserPaintManager.instance
        // Every lookup and every new row in this method uses the fixed user id "0".
        val userId = "0"
        val daoTemplate = daoUser.daoTemplate()
        var templateInfo = daoTemplate.queryTemplateInfoByResourceIdAsync(
            userId,
            resourceId
        )
        if (templateInfo == null) {
            // A missing row is created from the resource's package id and snapshot code, with
            // empty strings when those are null.
            templateInfo = BeanTemplateInfoDBM(
                userId,
                resourceId,
                resource.businessPackageId ?: "",
                resource.contentSnapshot?.code ?: "",
                0,
                1,
                0
            )
        }
        // An existing row with an empty package id or resource code is filled from the resource
        // before saving.
        if (templateInfo.packageId.isEmpty()) {
            templateInfo.packageId = resource.businessPackageId ?: ""
        }
        if (templateInfo.resourceCode.isNullOrEmpty()) {
            templateInfo.resourceCode = resource.contentSnapshot?.code ?: ""
        }
        // Status 2 is what isRelationNeedRewardUnlock reads as unlocked. The upsert makes the
        // unlock persist for later loads.
        templateInfo.isRewardStatus = 2
        templateInfo.updateTime = System.currentTimeMillis()
        daoTemplate.upsertTemplateInfoAsync(templateInfo)
        return templateInfo
    }

    /**
     * Logs the reward placement exposure once, when a completely visible row's ImgInfo reports
     * isRewardTd. It then stays silent until rewardExposure is cleared.
     */
    private fun rcvScrollRewardTd(view: RecyclerView) {
        if (rewardExposure){
            return
        }
        if (context == null) {
            return
        }
        val adapter = mAdapter ?: return
        if (adapter.data.isEmpty()) {
            return
        }
        val maxIndex = adapter.data.size - 1
        val layoutManager = view.layoutManager
        val visibleIndexes = mutableListOf<Int>()
        when (layoutManager) {
            is GridLayoutManager -> {
                // GridLayoutManager extends LinearLayoutManager, so the linear lookup methods
                // apply.
                val helper: LinearLayoutManager = layoutManager
                val first = helper.findFirstCompletelyVisibleItemPosition()
                val last = helper.findLastCompletelyVisibleItemPosition()
                if (first <= last) {
                    for (index in first..last) {
                        visibleIndexes.add(index)
                    }
                }
            }

            is StaggeredGridLayoutManager -> {
                val helper: StaggeredGridLayoutManager = layoutManager
                // Each method returns one position per span. The first span's first entry and the
                // last span's last entry set the range, so [2,3] and [6,7] give 2..7. A span with
                // nothing completely visible reports -1, which this range check rejects.
                val first = helper.findFirstCompletelyVisibleItemPositions(null).firstOrNull() ?: -1
                val last = helper.findLastCompletelyVisibleItemPositions(null).lastOrNull() ?: -1
                if (first in 0..last) {
                    for (index in first..last) {
                        visibleIndexes.add(index)
                    }
                }
            }
        }

        for (index in visibleIndexes) {
            // Positions outside the data list are skipped, including -1 from the grid branch.
            if (index !in 0..maxIndex) {
                continue
            }
            val item = adapter.data[index]
            val imgInfo = item.mImgInfo ?: continue
            if (!imgInfo.isRewardTd()) {
                continue
            }
            rewardExposure = true
            AnalyticsEvents.logRewardLocation2(
                "pic"
            )
            break
        }
    }





    private fun showProgress() {
        mLoadDataPb?.visibility = View.VISIBLE
        mErrorView?.visibility = View.GONE
    }

    private fun hideProgress() {
        mLoadDataPb?.visibility = View.GONE
    }


    private fun showErrorView() {
        mErrorView?.visibility = View.VISIBLE
        mLoadDataPb?.visibility = View.GONE
    }

    /**
     * 更新底部二级分类数据
     */
    private fun bindCategoryList(categoryData: List<V25BeanCategoryDBM>) {
        mCategoryAdapter?.setNewData(categoryData)
        if (mRvCategory != null) {
            val line = (categoryData.size / 2) + (categoryData.size % 2)
            val cellWidth = AppUtils.dp2px(
                context,
                118f
            )
            val space = AppUtils.dp2px(context, 14f)
            val totalWidth = cellWidth * line + (line - 1) * space + AppUtils.dp2px(
                context,
                40f
            )
            mRvCategory?.layoutParams?.width = totalWidth
        }
    }

    /**
     * Hides the loading and error views, then either appends a page or replaces the whole list
     * through the diff helper. On load-more, an empty page ends paging.
     */
    private fun bindLocalData(localItems: List<TemplateMultipleItem>, isLoadMore: Boolean) {
        hideProgress()
        hideErrorView()
        val adapter = mAdapter ?: return
        if (isLoadMore) {
            if (localItems.isNotEmpty()) {
                adapter.addData(localItems)
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd()
            }
        } else {
            AdapterDiffUtils.submitTemplateItems(adapter, localItems)
            // The exposure check waits 300 ms for the diffed items to lay out. If the fragment has
            // detached by then, the context check in rcvScrollRewardTd returns early.
            Handler(Looper.getMainLooper())
                .postDelayed({
                    mRecycler?.let { rcvScrollRewardTd(it) }
                }, 300)

            // The complete view shows only for an empty full list while hideFinishPic is set.
            if (localItems.isEmpty() && hideFinishPic) {
                showCompleteView()
            } else {
                hideCompleteView()
            }
        }
        LogUtils2.logWithTag(
            TAG, "category=" +
                    category +
                    " categoryName=" +
                    categoryName +
                    " size=" +
                    adapter.data.size +
                    " load=" +
                    localItems.size
        )
    }

    /**
     * The click listener is set again each time the view is shown. It posts OPEN_SETTING_POP for
     * whichever subscriber handles it.
     */
    private fun showCompleteView() {
        mCompleteView?.visibility = View.VISIBLE
        mBinding.root.findViewById<View>(R.id.tv_show_complete_template).setOnClickListener {
            EventBus.getDefault().post(MessageEvent<Any?>(MessageCode.OPEN_SETTING_POP))
        }
    }

    private fun hideCompleteView() {
        mCompleteView?.visibility = View.GONE
    }

    private fun hideErrorView() {
        mErrorView?.visibility = View.GONE
    }

    fun refreshTemplateByName(name: String?) {
        notifyDataByName(name)
    }

    /**
     * Before the adapter exists, the call is skipped, because initData will start the load itself.
     * Otherwise the list reloads with the current GameConfig value.
     */
    fun refreshPicSaleState() {
        if (mAdapter == null) {
            return
        }
        mHomeViewModel?.observeHomeV25Data(GameConfig.hideFinishPic)
    }

    private fun notifyDataByName(name: String?) {
        if (name.isNullOrEmpty()) {
            return
        }
        mHomeViewModel?.requestTemplateUpdate(name)
    }

    /**
     * Lets the next visibility check log the exposure again.
     */
    fun changeRewardExposure() {
        rewardExposure = false
    }

    fun refreshView() {
        refreshPicSaleState()
    }

    fun reloadData() {
        if (mAdapter != null) {
            mHomeViewModel?.observeHomeV25Data(GameConfig.hideFinishPic)
        }
    }

    /**
     * Both watch buttons dismiss the popup before the legacy reward ad, and only after the
     * fast-click check passes. Cancel dismisses it and logs an ad error with code 505.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.clFreeGet,
            R.id.template_reward_watch_reward_click_holder -> {
                if (AppUtils.isFastClick()) {
                    return
                }
                mITemplateRewardWindowImpl?.dismiss()
                showLegacyRewardAd()
            }

            R.id.template_reward_cancel -> {
                mITemplateRewardWindowImpl?.dismiss()

                AnalyticsEvents.logAdError("pic", 505, "reward")
            }

            else -> {}
        }
    }

    /**
     * Only a pending TEMPLATE_SIMPLE reward with stored ImgInfo opens the paint screen. Clearing
     * the category afterwards makes a repeated call do nothing.
     */
    fun onReward() {
        if (mITemplateRewardWindowImpl != null && mITemplateRewardWindowImpl!!.isShowing) {
            mITemplateRewardWindowImpl!!.dismiss()
        }
        if (mRewardCategory == RewardCategory.TEMPLATE_SIMPLE && mRewardImgInfo != null) {
            startPathActivity(mRewardImgInfo!!, true)
        }
        mRewardCategory = null
    }

    /**
     * Returns true when a back press was taken to dismiss the popup, and false so the host handles
     * the back press otherwise.
     */
    fun onKeyDown(): Boolean {
        if (mITemplateRewardWindowImpl != null && mITemplateRewardWindowImpl!!.isShowing) {
            AnalyticsEvents.logAdError("pic", 505, "reward")
            mITemplateRewardWindowImpl!!.dismiss()
            return true
        }
        return false
    }

    /**
     * If an exposure was logged and no reward followed before the pause, it is closed with the 505
     * ad error and the flag is reset.
     */
    override fun onPause() {
        super.onPause()
        if (rewardExposure) {
            rewardExposure = false
            AnalyticsEvents.logAdError("pic", 505, "reward")
        }
    }

    /**
     * Until the fortune entry is clicked, home entries are counted up to 2. Stored 0 becomes 1;
     * stored 1 becomes 2 and shows the tips popup if showFortuneTips is on. After that, the next
     * value 3 exceeds 2, so nothing is saved and the popup does not show again.
     */
    override fun onResume() {
        super.onResume()
        AdsActivityManager.preloadInterstitial()
        if (!AppInfoPrefs.clickFortune) {
            val intoHomeTimes =
                AppInfoPrefs.intoHomePageTimes
            val currentTimes =
                intoHomeTimes + 1
            if (currentTimes <= 2) {
                AppInfoPrefs.intoHomePageTimes = currentTimes
                if (currentTimes == 2) {
                    if (AppInfoPrefs.showFortuneTips) {
                        if (requireActivity() is TemplateActivity) {
                            (requireActivity() as TemplateActivity).showFortunePopupTips()
                        }
                    }
                }
            }
        }
        // Re-checks visible rows, since onPause may have cleared the exposure flag.
        mRecycler?.let { rcvScrollRewardTd(it) }
    }

    fun scrollToTop() {
        AppUtils.scrollToTop(mRecycler)
    }

    /**
     * The header is inflated with no parent, so the adapter attaches it later. Without a context,
     * no header views or adapters are created.
     */
    private fun initHead() {
        context?.let { context ->
            mHeaderView = LayoutInflater.from(context).inflate(R.layout.layout_home_head, null, false)
            mHomeBanner = mHeaderView ?.findViewById(R.id.banner)
            mHeaderView?.let {
                val parentScroll = it.findViewById<HorizontalScrollView>(R.id.svHome)
                if (parentScroll != null) {
                    // Giving the banner its enclosing horizontal scroll view lets it coordinate
                    // with that parent's scrolling.
                    mHomeBanner?.parentScrollView = parentScroll
                }
            }
            mRvCategory = mHeaderView?.findViewById(R.id.rvCategory)
            mHomeCategoryPlaceHolder = mHeaderView?.findViewById(R.id.ivHomeBannerPlace)
            mCategoryAdapter = HomeCategoryAdapter()
            mCategoryAdapter?.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position)
                if (item is V25BeanCategoryDBM) {
                    // Each text falls back from the first field to the second and then to an empty
                    // string, so a category with no defaultText uses its name.
                    LibActivity.start(
                        context,
                        item.id,
                        item.defaultText ?: item.name ?: "" ,
                        item.coverPicture2 ?: item.icon ?: "",
                        item.detail ?: item.jianjie ?: ""
                    )
                }
            }
            // The banner auto-turns every 5000 ms.
            mHomeBanner?.startAutoTurn(5000)
            mBannerAdapter = HomeBannerAdapter(mutableListOf(), context){
                // The second element of each banner triple is passed as the theme id.
                ThemeActivity.launch(
                    context,
                    it.second as String
                )
            }
            val param = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            param.apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                bottomMargin = AppUtils.dp2px(context, 5F)
            }
            mHomeBanner?.setAdapter(mBannerAdapter)
            mRvCategory?.addItemDecoration(
                CategorySpaceItemDecoration(2, AppUtils.dp2px(context, 14f),
                    AppUtils.dp2px(context, 20f),AppUtils.dp2px(context, 11f))
            )
            // A horizontal grid with 2 spans lays categories in two rows that scroll sideways,
            // which matches the column count used in bindCategoryList.
            mRvCategory?.layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
            mRvCategory?.adapter = mCategoryAdapter
        }
    }
}
