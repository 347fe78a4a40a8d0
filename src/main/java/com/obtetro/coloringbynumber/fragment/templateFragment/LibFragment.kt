/*
 * Shows the templates of one category from LibActivity in a staggered grid, with a header that
 * holds the cover, name and description, and a toolbar title that appears once the list scrolls
 * past the name. initView finds the views, inflates the header, creates LibViewModel and registers
 * its observers. initData dereferences mRecycler with !!, so initView must run first; initData
 * then builds the adapter once and asks the view model for data, which comes back through
 * bindLocalData. A tap on a relation item can go through a reward video that writes an unlocked
 * record before ColoringActivity opens. A tap on an ImgInfo item goes through LibActivity's reward
 * ad and onReward, or opens the old painting screen directly. rewardExposure is shared by the
 * scroll, pause and ad paths so that a reward item's exposure is logged once until it is reset.
 */
package com.obtetro.coloringbynumber.fragment.templateFragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.base.module.tools.model_base.tools.addStatusBarTopMargin
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obtetro.coloringbynumber.ScreenSize
import com.obtetro.coloringbynumber.activity.ColoringActivity
import com.obtetro.coloringbynumber.activity.LibActivity
import com.obtetro.coloringbynumber.activity.bestWeekActivity.BestWeekActivity
import com.obtetro.coloringbynumber.adManager.AdsActivityManager
import com.obtetro.coloringbynumber.adapter.AdapterTemplateDetail
import com.obtetro.coloringbynumber.adv.AdvLoadingDialogFragment
import com.obtetro.coloringbynumber.base.BaseMVPFragment
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo
import com.obtetro.coloringbynumber.bean.BeanTemplateInfoDBM
import com.obtetro.coloringbynumber.bean.TemplateMultipleItem
import com.obtetro.coloringbynumber.component.RewardCategory
import com.obtetro.coloringbynumber.database.GreenDaoUtils
import com.obtetro.coloringbynumber.database.ImgInfo
import com.obtetro.coloringbynumber.database.MessageCode
import com.obtetro.coloringbynumber.database.MessageEvent
import com.obtetro.coloringbynumber.database.UserPropertyBean
import com.obtetro.coloringbynumber.dbroom.DBUserPaintManager
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager
import com.obtetro.coloringbynumber.tools.AdapterDiffUtils
import com.obtetro.coloringbynumber.tools.AnalyticsEvents
import com.obtetro.coloringbynumber.tools.AppPreferences
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.tools.ChannelUtils
import com.obtetro.coloringbynumber.tools.EventUtils
import com.obtetro.coloringbynumber.tools.GameConfig
import com.obtetro.coloringbynumber.tools.LanguageUtils
import com.obtetro.coloringbynumber.tools.LogUtils2
import com.obtetro.coloringbynumber.tools.Logger
import com.obtetro.coloringbynumber.view.HomeSpaceItemDecoration
import com.obtetro.coloringbynumber.vm.LibViewModel
import app.constants.SaleType
import app.reward.RewardPopup
import com.paint.number.draw.wallpaper.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 * 功能：[com.obtetro.coloringbynumber.activity.LibActivity] 的 Lib 填色分类。
 */
class LibFragment : BaseMVPFragment<TemplatePresenter>(), TemplateContract.TemplateViewContract,
    BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * [mRecycler] 图鉴列表，[mAdapter] 模板列表适配器.
     */
    protected var mRecycler: RecyclerView? = null

    /**
     * [mAdapter] 模板列表适配器.
     */
    protected var mAdapter: AdapterTemplateDetail? = null

    /**
     * [mLoadDataPb] 加载圈，[mErrorView] 重试试图.
     */
    private var mLoadDataPb: ConstraintLayout? = null
    /**
     * Made visible by showErrorView, and hidden by showProgress, hideErrorView and every
     * bindLocalData call.
     */
    private var mErrorView: ConstraintLayout? = null
    /**
     * 列表为空提示布局.
     */
    private var mCompleteView: LinearLayout? = null
    /**
     * [category] 当前展示的分类，[categoryCoverUrl] 分类的封面.
     */
    private var category: String? = null
    /**
     * Loaded into the header cover with Glide and CenterCrop when initData first builds the
     * adapter.
     */
    private var categoryCoverUrl: String? = null
    /**
     * [isUpdateCategory] 分类为 "-1" 时为 true.
     */
    private var isUpdateCategory = false
    /**
     * 是否隐藏已完成的图片.
     */
    private var hideFinishPic: Boolean = false

    /**
     * Dismissed by onClick, onKeyDown and onReward; onKeyDown uses its isShowing state to decide
     * whether it consumed the back key.
     */
    private var mITemplateRewardWindowImpl: RewardPopup<AppCompatActivity, LibFragment>? = null
    /**
     * Pending ImgInfo reward, stored by the public showVideoPop and read by onReward, which clears
     * only mRewardCategory, so a repeated onReward returns early until showVideoPop runs again.
     */
    private var mRewardImgInfo: ImgInfo? = null
    /**
     * Pending relation reward, stored by the private showVideoPop and set to null by
     * completeRelationReward after its coroutine ends, whether the unlock succeeded or failed.
     */
    private var mRewardRelationInfo: BeanResourceRelationTemplateInfo? = null
    private var mRewardCategory: RewardCategory? = null
    /**
     * Stored by showVideoPop from its parameter of the same name, hence the explicit this in that
     * method.
     */
    private var mRewardImgCategoryName: String? = null

    /**
     * 上下文
     */
    private var mActivity: LibActivity? = null
    /**
     * Filled asynchronously by GreenDaoUtils in initData; while it is still null, taps skip the
     * pic_taped counter update.
     */
    private var mUserPropertyBean: UserPropertyBean? = null

    /**
     * 当前的滚动位置.
     */
    private var mScrollY = 0
    /**
     * Also sent as the analytics category and passed to startOldToolPathActivity, so it is needed
     * beyond the header.
     */
    internal var categoryName: String? = null
    internal var categoryDes: String? = null
    private var mHeaderView: View? = null
    private var mIvCover: ImageView? = null
    internal var mTvName: TextView? = null
    internal var mTvDes: TextView? = null
    private var mViewTop: View? = null
    private var mClToolbar: ConstraintLayout? = null
    internal var mTvTitle: TextView? = null
    /**
     * Y of the header name view, captured once after its first layout; onScrolled compares the
     * accumulated mScrollY against it.
     */
    private var mNameTop = 0f
    private var mLibViewModel: LibViewModel? = null
    /**
     * Makes rcvScrollRewardTd log reward exposure at most once; onPause, changeRewardExposure and
     * the relation ad callback with revertSource 1 set it back to false.
     */
    private var rewardExposure: Boolean = false
    /**
     * Stops completeRelationReward from unlocking twice for one ad, since the ad callback and the
     * loading dialog path can both call it; showVideoPop and a failed unlock reset it.
     */
    private var relationRewardConsumed = false
    /**
     * Passed to the adapter; when true, isRelationNeedRewardUnlock returns false for every
     * relation item.
     */
    private var mIsAllTemplateFree = false

    override fun getLayoutResID() = R.layout.fragment_lib

    override fun needDetachView() = false

    /**
     * Gives two spans to the header at position 0 and to the load-more view and one span to every
     * other item; with a span count of 2, the header fills a whole row and each template takes
     * half of one.
     */
    private fun getGridLayoutManager(): GridLayoutManager {
        val gridLayoutManager = GridLayoutManager(mContext, ScreenSize.spanCount)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (position) {
                    mAdapter!!.loadMoreViewPosition, 0 -> 2
                    else -> 1
                }
            }
        }
        return gridLayoutManager
    }

    /**
     * Used by initData, so items are laid out in independent columns; rcvScrollRewardTd handles
     * this manager as well as the grid one.
     */
    private fun getStaggeredGridLayoutManager(): StaggeredGridLayoutManager {
        return StaggeredGridLayoutManager(ScreenSize.spanCount, StaggeredGridLayoutManager.VERTICAL)
    }

    /**
     * Returns without arguments or context; the adapter, decoration and header are set up only on
     * the first call, so the retry button and later calls just request the data again.
     */
    override fun initData() {
        if (arguments == null || mContext == null) {
            return
        }
        mIsAllTemplateFree = ChannelUtils.isChannelRestricted(mContext)
        // The query is tied to the lifecycle, and the callback fills mUserPropertyBean later.
        GreenDaoUtils.queryUserPropertyBean(lifecycle) { userPropertyBean -> mUserPropertyBean = userPropertyBean }
        category = arguments?.getString(CATEGORY)
        categoryName = arguments?.getString(CATEGORY_NAME)
        categoryCoverUrl = arguments?.getString(CATEGORY_COVER_URL)
        categoryDes = arguments?.getString(CATEGORY_DES)
        // The match ignores case, and a null category leaves isUpdateCategory false.
        if ("-1".equals(category, ignoreCase = true)) {
            isUpdateCategory = true
        }
        // A snapshot of the setting; bindLocalData's empty-list check uses this value even after
        // refreshPicSaleState or reloadData request data with a newer GameConfig value.
        hideFinishPic = GameConfig.hideFinishPic
        // Shows the loading view and hides the error view; bindLocalData hides both again.
        showProgress()

        if (mAdapter == null) {
            // Starts with no data; bindLocalData fills it through AdapterDiffUtils.
            mAdapter = AdapterTemplateDetail(null, mIsAllTemplateFree, false)
            mAdapter!!.onItemClickListener = this
            // Added inside the null check so repeated initData calls don't stack decorations,
            // which would add the spacing again each time.
            mRecycler!!.addItemDecoration(
                HomeSpaceItemDecoration(ScreenSize.spanCount, 0, 0, AppUtils.dp2px(mContext, 12F), 0)
            )
            mRecycler!!.adapter = mAdapter
            mRecycler!!.layoutManager = getStaggeredGridLayoutManager()
            // Paging is off, and removeAllHeaderView before addHeaderView keeps exactly one header
            // in the adapter.
            mAdapter?.setEnableLoadMore(false)
            mAdapter?.removeAllHeaderView()
            // mHeaderView stays null when intHead found no context, and then the list runs without
            // a header.
            if (mHeaderView != null) {
                mAdapter?.addHeaderView(mHeaderView)
                if (mIvCover != null) {
                    Glide.with(mContext!!)
                        .load(categoryCoverUrl)
                        .transform(CenterCrop())
                        .into(mIvCover!!)
                }
                // Translates with whatever LanguageUtils has now; preloadHeadLanguage sets the
                // text again once the language data is loaded.
                if (mTvName != null && !TextUtils.isEmpty(categoryName)) {
                    val translatedName = LanguageUtils.translate(categoryName ?: "")
                    mTvName!!.text = translatedName
                    mTvTitle!!.text = translatedName
                }
                if (mTvDes != null && !TextUtils.isEmpty(categoryDes)) {
                    mTvDes!!.text = LanguageUtils.translate(categoryDes ?: "")
                }
                preloadHeadLanguage()
            }
        }
        // A null category is sent as an empty string; the result arrives through the mTemplateData
        // observer set up in initObserver.
        mLibViewModel?.observeLibV25Data(category ?: "", hideFinishPic)
    }

    /**
     * Collects the non-empty header texts and preloads their translations on the Default
     * dispatcher; only when the preload returns true are both texts translated and set on the main
     * thread. An empty translation leaves the current text in place. The coroutine uses the view
     * lifecycle scope, so it is cancelled with the view.
     */
    private fun preloadHeadLanguage() {
        val headTexts = ArrayList<String>()
        categoryName?.takeIf { it.isNotEmpty() }?.let { headTexts.add(it) }
        categoryDes?.takeIf { it.isNotEmpty() }?.let { headTexts.add(it) }
        if (headTexts.isEmpty()) return

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            if (LanguageUtils.preloadLanguage(headTexts)) {
                val translatedName = LanguageUtils.translate(categoryName ?: "")
                val translatedDes = LanguageUtils.translate(categoryDes ?: "")
                withContext(Dispatchers.Main) {
                    if (translatedName.isNotEmpty()) {
                        mTvName?.text = translatedName
                        mTvTitle?.text = translatedName
                    }
                    if (translatedDes.isNotEmpty()) {
                        mTvDes?.text = translatedDes
                    }
                }
            }
        }
    }

    /**
     * Must run before initData, which uses mRecycler, the header views and mLibViewModel set here;
     * the toolbar gets a top margin for the status bar.
     */
    override fun initView() {
        contentView.findViewById<View>(R.id.ivBack).setOnClickListener(this)
        val clToolbar = contentView.findViewById<View>(R.id.clToolbar)
        clToolbar.addStatusBarTopMargin()

        mViewTop = contentView.findViewById(R.id.vTop)
        //初始化View
        mRecycler = contentView.findViewById(R.id.template_recycler)
        mLoadDataPb = contentView.findViewById(R.id.loading_view)
        mErrorView = contentView.findViewById(R.id.error_view)
        mCompleteView = contentView.findViewById(R.id.ll_complete_view)
        mTvTitle = contentView.findViewById(R.id.tvTitle)
        mClToolbar = contentView.findViewById(R.id.clToolbar)
        // Reruns initData; after the first run it only requests the data again.
        contentView.findViewById<Button>(R.id.btn_try_again).setOnClickListener { initData() }

        mRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The exposure check runs only when scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    rcvScrollRewardTd(recyclerView)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The offset comes from summing deltas: after scrolling 300 px down and 100 px up,
                // mScrollY is 200, so with mNameTop at 250 the title and top view stay hidden and
                // the toolbar stays transparent.
                mScrollY += dy
                Logger.logInfo(TAG, "onScrolled = $mScrollY")
                if (mScrollY > mNameTop) {
                    mTvTitle?.visibility = View.VISIBLE
                    mViewTop?.visibility = View.VISIBLE
                    mClToolbar?.setBackgroundColor(resources.getColor(R.color.colorPgBg))
                } else {
                    mTvTitle?.visibility = View.GONE
                    mViewTop?.visibility = View.GONE
                    mClToolbar?.setBackgroundColor(resources.getColor(R.color.transparent_color))
                }
            }
        })
        // Inflates the header before initData needs it; the view model is created after it and
        // before the observers that read it.
        intHead()

        // Scoped to this fragment, so the view model lasts as long as the fragment and not the
        // activity.
        mLibViewModel = ViewModelProvider(this).get(LibViewModel::class.java)
        initObserver()
    }

    private fun initObserver() {
        // Each emission is copied into a mutable list, gets the best-week item if enabled, and
        // replaces the whole list through bindLocalData.
        mLibViewModel?.mTemplateData?.observe(viewLifecycleOwner) { data ->
            bindLocalData(data.toMutableList().also { insertBestWeekItem(it) }, false)
        }
        // The update is a pair of resourceId and template info; only the first matching item is
        // updated, and its index is shifted by the header count, so data index 4 with one header
        // refreshes adapter position 5.
        mLibViewModel?.mTemplateUpdate?.observe(viewLifecycleOwner) {
            val adapter = mAdapter ?: return@observe
            adapter.getData().forEachIndexed { index, item ->
                if (item.mRelationInfo?.resourceId == it.first) {
                    item.mRelationInfo?.beanTemplateInfo = it.second
                    mAdapter?.notifyItemChanged(index + (mAdapter?.headerLayoutCount ?: 0))
                    return@observe
                }
            }
        }
    }

    /**
     * Null or empty names are ignored; the result comes back through the mTemplateUpdate observer.
     */
    fun notifyDataByName(name: String?) {
        if (name.isNullOrEmpty()) return
        mLibViewModel?.requestTemplateUpdate(name)
    }

    /**
     * Inflates the header with no parent and keeps its views; initData adds it to the adapter, and
     * nothing happens without a context.
     */
    private fun intHead() {
        val context = mContext ?: return
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.layout_lib_head, null, false)
        mIvCover = mHeaderView?.findViewById(R.id.ivCover)
        mTvName = mHeaderView?.findViewById(R.id.tvName)
        mTvDes = mHeaderView?.findViewById(R.id.tvDes)

        // The listener reads the name's y once laid out and removes itself, so later layouts don't
        // change the toolbar threshold.
        mTvName?.let { tv ->
            tv.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mNameTop = mTvName?.y ?: 0f
                    mTvName?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Only applies when the preference is on and the list has items, so an empty result stays
     * empty and can still show the complete view. An existing item at index 0 with the same id is
     * removed first, so there is never more than one. onItemClick uses the name "bestWeek" to open
     * BestWeekActivity.
     */
    private fun insertBestWeekItem(list: MutableList<TemplateMultipleItem>?) {
        if (AppPreferences.isBestWeekItem() && !list.isNullOrEmpty()) {
            // 已有的每周最佳条目先移除，再插入到首位
            if (list[0].mImgInfo != null && list[0].mImgInfo!!.id == 20910621L) {
                list.removeAt(0)
            }
            val info = ImgInfo()
            info.name = "bestWeek"
            info.id = 20910621L
            info.thumbnailUrl = AppPreferences.getBestWeekItemImg()
            list.add(0, TemplateMultipleItem(0, info, null))
        }
    }

    /**
     * The cast needs a LibActivity host; any other host throws ClassCastException here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as LibActivity
    }

    /**
     * With loadMore, non-empty data is appended and an empty page ends paging. Without it, the
     * list is diffed in, the exposure check runs 300 ms later, and the complete view shows only
     * when the list is empty and finished pictures are hidden.
     */
    override fun bindLocalData(data: List<TemplateMultipleItem>, loadMore: Boolean) {
        hideProgress()
        hideErrorView()
        val adapter = mAdapter ?: return
        if (loadMore) {
            if (data.isNotEmpty()) {
                adapter.addData(data)
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd()
            }
        } else {
            AdapterDiffUtils.submitTemplateItems(adapter, data)
            // The delay lets the RecyclerView lay out the new items before rcvScrollRewardTd reads
            // the visible positions.
            Handler().postDelayed({
                mRecycler?.let { rcvScrollRewardTd(it) }
            }, 300)
            if (data.isEmpty() && hideFinishPic) {
                showCompleteView()
            } else {
                hideCompleteView()
            }
        }
        LogUtils2.logWithTag("CalendarFragment", "category = $category  categoryName = $categoryName  size = ${adapter.getData().size} 新增 size = ${data.size}")
    }

    override fun scrollToTop() {
        AppUtils.scrollToTop(mRecycler)
    }

    override fun showProgress() {
        mLoadDataPb?.visibility = View.VISIBLE
        mErrorView?.visibility = View.GONE
    }

    override fun hideProgress() {
        mLoadDataPb?.visibility = View.GONE
    }

    /**
     * The click listener is set each time the view is shown; a tap posts OPEN_SETTING_POP on the
     * default EventBus.
     */
    override fun showCompleteView() {
        if (mCompleteView != null) {
            mCompleteView!!.visibility = View.VISIBLE
            if (contentView != null) {
                val tvShowComplete = contentView.findViewById<View>(R.id.tv_show_complete_template)
                tvShowComplete.setOnClickListener {
                    val message = MessageEvent<Any>(MessageCode.OPEN_SETTING_POP)
                    EventBus.getDefault().post(message)
                }
            }
        }
    }

    override fun hideCompleteView() {
        if (mCompleteView != null) {
            mCompleteView!!.visibility = View.GONE
        }
    }

    override fun showErrorView() {
        mErrorView?.visibility = View.VISIBLE
        mLoadDataPb?.visibility = View.GONE
    }

    override fun hideErrorView() {
        mErrorView?.visibility = View.GONE
    }

    /**
     * 模板的点击
     *
     * @param adapter  the adapter
     * @param view     the view
     * @param position the position
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Relation items are handled first and return here; startNewPathActivity does its own
        // fast-click check and analytics for them.
        val item = adapter.getItem(position) as TemplateMultipleItem? ?: return
        if (mContext == null) return
        val relationInfo = item.mRelationInfo
        if (relationInfo != null) {
            if (isRelationNeedRewardUnlock(relationInfo)) {
                showVideoPop(relationInfo)
            } else {
                startNewPathActivity(relationInfo, false)
            }
            return
        }

        val imgInfo = item.mImgInfo ?: return
        // pic_click is logged before the fast-click filter below, so a tap that filter drops is
        // still counted.
        AnalyticsEvents.logEvent(
            "pic_click",
            "pic_id", imgInfo.name,
            "category", categoryName,
            "source", "home"
        )
        if (AppUtils.isFastClick()) {
            return
        }
        // Matches the item built by insertBestWeekItem and opens BestWeekActivity with "category"
        // instead of a painting.
        if ("bestWeek" == imgInfo.name) {
            BestWeekActivity.launch(mContext, "category")
            return
        }
        imgInfo.setEnterLocation("home")
        EventUtils.setClickedItem(imgInfo, EventUtils.ClickPosition.TEMPLATE)
        EventUtils.trackEvent(
            mContext,
            "tap_pic",
            *EventUtils.buildImgProperties(imgInfo)
        )
        if (mUserPropertyBean != null) {
            // Incremented in memory and sent as a user property; taps made before the async query
            // returns are not counted.
            mUserPropertyBean!!.pic_taped = mUserPropertyBean!!.pic_taped + 1
            EventUtils.setUserProperties(
                mContext,
                "pic_taped",
                mUserPropertyBean!!.pic_taped
            )
        }

        // Reward-type pictures open straight away only when isSubscriptionUsed is 1; otherwise
        // they go through the reward video first.
        if (imgInfo.saleType == SaleType.REWARD_VIDEO || imgInfo.saleType == SaleType.REWARD_LOCKED) {
            if (imgInfo.isSubscriptionUsed == 1) {
                startPathActivity(imgInfo, false)
                return
            }
            showVideoPop(imgInfo, categoryName)
            return
        }

        startPathActivity(imgInfo, false)
    }

    /**
     * False when all templates are free or the user is special, and false for any payTypeCode
     * other than "reward". Otherwise it depends on isRewardStatus, which unlockRelationTemplate
     * sets to 2; a missing beanTemplateInfo gives null, which is not 2, so that item needs an
     * unlock.
     */
    private fun isRelationNeedRewardUnlock(info: BeanResourceRelationTemplateInfo): Boolean {
        if (mIsAllTemplateFree || AppPreferences.isSpecialUser(requireContext())) {
            return false
        }
        if (info.payTypeCode != "reward") {
            return false
        }
        return info.beanTemplateInfo?.isRewardStatus != 2
    }

    /**
     * Returns silently without a resourceId. It opens ColoringActivity with the resource held in
     * memory when present; otherwise it reads the resource from the database off the main thread,
     * and if none is found nothing opens.
     */
    private fun startNewPathActivity(info: BeanResourceRelationTemplateInfo, reward: Boolean) {
        val resourceId = info.resourceId ?: return
        if (AppUtils.isFastClick()) return
        AnalyticsEvents.logEvent(
            "pic_click",
            "pic_id", info.resourceCode ?: resourceId,
            "category", categoryName,
            "source", "home"
        )
        mUserPropertyBean?.let { userPropertyBean ->
            userPropertyBean.pic_taped = userPropertyBean.pic_taped + 1
            EventUtils.setUserProperties(
                mContext,
                "pic_taped",
                userPropertyBean.pic_taped
            )
        }
        val beanTemplateInfo = info.beanTemplateInfo
        val localBeanResource = info.beanResourceV25
        if (localBeanResource != null) {
            ColoringActivity.startPaintActivity(requireContext(), localBeanResource, beanTemplateInfo, reward)
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val localResource = withContext(Dispatchers.Default) {
                V25DBDataManager.instance.v25DaoResource().queryResourceById(resourceId)
            }
            if (localResource != null) {
                ColoringActivity.startPaintActivity(requireContext(), localResource, beanTemplateInfo, reward)
            }
        }
    }

    /**
     * 跳转涂色页面.
     *
     * @param imgInfo the img info
     */
    private fun startPathActivity(imgInfo: ImgInfo, reward: Boolean) {
        // Passes "normal" and "home" unchanged along with the reward flag and the category name.
        if (mContext == null) {
            return
        }
        AppUtils.startOldToolPathActivity(mContext, imgInfo, reward, "normal", categoryName, "home")
    }

    override fun createPresenter() = TemplatePresenter()

    /**
     * 更新本地的收费状态
     */
    fun refreshPicSaleState() {
        // Does nothing until initData has built the adapter; it re-reads GameConfig.hideFinishPic
        // for the new request.
        if (mAdapter == null) {
            return
        }
        mLibViewModel?.observeLibV25Data(category ?: "", GameConfig.hideFinishPic)
    }


    /**
     * 强制刷新当前fragment的数据.
     */
    fun reloadData() {
        // Same request as refreshPicSaleState, with the same guard on the adapter.
        if (mAdapter == null) {
            return
        }
        mLibViewModel?.observeLibV25Data(category ?: "", GameConfig.hideFinishPic)
    }

    /**
     * The back icon finishes the host activity. The unlock ids dismiss the popup and start the
     * LibActivity reward ad, and cancel logs the same ad error as onKeyDown and onPause, but only
     * when the popup exists.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivBack ->
                //返回.
                requireActivity().finish()
            R.id.clFreeGet,
            R.id.template_reward_watch_reward_click_holder ->
                //去看广告.
                //点击解锁按钮
            {
                // Drops repeated taps so one tap can't start two ads.
                if (AppUtils.isFastClick()) {
                    return
                }
                mITemplateRewardWindowImpl?.dismiss()
                showLegacyRewardAd()
            }
            R.id.template_reward_cancel -> {
                //取消按钮.
                if (mITemplateRewardWindowImpl != null) {
                    mITemplateRewardWindowImpl?.dismiss()
                    AnalyticsEvents.logAdError("pic", 505, "reward")
                }
            }
            else -> {
            }
        }
    }

    /**
     * Returns true when the reward popup was showing and is now dismissed, so the caller treats
     * the back key as consumed.
     */
    fun onKeyDown(): Boolean {
        if (mITemplateRewardWindowImpl != null && mITemplateRewardWindowImpl!!.isShowing()) {
            AnalyticsEvents.logAdError("pic", 505, "reward")
            mITemplateRewardWindowImpl?.dismiss()
            return true
        }
        return false
    }

    /**
     * If exposure was logged, leaving the screen logs the ad error and clears the flag, so
     * onResume can log exposure again.
     */
    override fun onPause() {
        super.onPause()
        if (rewardExposure) {
            rewardExposure = false
            AnalyticsEvents.logAdError(
                "pic",
                505,
                "reward"
            )
        }
    }

    /**
     * Clears the flag without logging, so the next check can log exposure again.
     */
    fun changeRewardExposure() {
        rewardExposure = false
    }

    override fun onResume() {
        super.onResume()
        // Checks exposure again on return, since onPause may have cleared the flag.
        mRecycler?.let { rcvScrollRewardTd(it) }
    }

    /**
     * Walks every completely visible position from first to last and logs one exposure for the
     * first item whose ImgInfo has isRewardTd, then sets rewardExposure so later checks return at
     * once. Positions are used directly as indexes into adapter.data, and only those in 0..max are
     * read.
     */
    private fun rcvScrollRewardTd(recyclerView: RecyclerView) {
        if (rewardExposure) return
        if (mContext == null) return
        val adapter = mAdapter ?: return
        if (adapter.data.isEmpty()) return
        val max = adapter.data.size - 1
        val layoutManager = recyclerView.layoutManager ?: return

        when (layoutManager) {
            is GridLayoutManager -> {
                // 获取第一个和最后一个可见 item
                var firstItemPos = layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastItemPos = layoutManager.findLastCompletelyVisibleItemPosition()

                // Both grid calls return -1 when nothing is fully visible; then the loop checks
                // -1, finds it outside the range and stops at first equal to last.
                if (firstItemPos > lastItemPos) {
                    return
                }
                while (true) {
                    if (firstItemPos in 0..max) {
                        val imgInfo = adapter.data[firstItemPos].mImgInfo
                        if (imgInfo != null && imgInfo.isRewardTd) {
                            rewardExposure = true
                            AnalyticsEvents.logRewardLocation2("pic")
                            break
                        }
                    }

                    // item 完全可见才算曝光
                    if (firstItemPos == lastItemPos) {
                        break
                    }
                    firstItemPos++
                }
            }
            is StaggeredGridLayoutManager -> {
                // Each span reports its own positions, so the walk runs from the smallest first to
                // the largest last: firsts [1, 2] and lasts [6, 5] check positions 1 to 6.
                val lastPositions = layoutManager.findLastCompletelyVisibleItemPositions(null)
                val firstPositions = layoutManager.findFirstCompletelyVisibleItemPositions(null)

                // 最后一个和第一个可见 item
                var firstItem = firstPositions.minOrNull() ?: -1
                val lastItem = lastPositions.maxOrNull() ?: -1

                // Stops when no item is fully visible or the span results don't form a range.
                if (firstItem < 0 || lastItem < firstItem) {
                    return
                }
                while (true) {
                    if (firstItem in 0..max) {
                        val imgInfo = adapter.data[firstItem].mImgInfo
                        if (imgInfo != null && imgInfo.isRewardTd) {
                            rewardExposure = true
                            AnalyticsEvents.logRewardLocation2("pic")
                            break
                        }
                    }

                    // 同上，item 完全可见才算曝光
                    if (firstItem == lastItem) {
                        break
                    }
                    firstItem++
                }
            }
        }
    }

    /**
     * Calls initAdListener before showRewardAd on the host LibActivity, with the PIC_REWARD
     * category.
     */
    private fun showLegacyRewardAd() {
        mActivity?.apply {
            initAdListener()
            showRewardAd(RewardCategory.PIC_REWARD)
        }
    }

    /**
     * Needs the fragment to be added. Of the three callbacks, the first clears rewardExposure when
     * revertSource is 1, the second opens the loading dialog for any result other than 1, and the
     * third unlocks when it gets true.
     */
    private fun showRelationRewardAd() {
        if (!isAdded) return
        val sceneHint = AdsActivityManager.getSceneHint("RV_THEME_UNLOCK")
        AdsActivityManager.showRewardVideo2(
            requireActivity(),
            sceneHint,
            false,
            { revertSource ->
                if (revertSource == 1) rewardExposure = false
            },
            { result ->
                if (result != 1) {
                    showRewardAdvLoadingDialog(sceneHint)
                }
            },
            { revertSource ->
                if (revertSource) completeRelationReward()
            }
        )
    }

    /**
     * When the dialog's listener gets true while the fragment is still added, it shows another
     * reward video with the "countdown" hint, and closing it with true completes the unlock.
     */
    private fun showRewardAdvLoadingDialog(sceneHint: String) {
        val dialog = AdvLoadingDialogFragment.newInstance(null, sceneHint)
        dialog.setOnAdvLoadingListener { revertSource, result, resourceId ->
            if (revertSource && isAdded) {
                AdsActivityManager.showRewardVideo2(
                    requireActivity(),
                    "countdown",
                    true,
                    null,
                    null,
                    { close ->
                        if (close) completeRelationReward()
                    }
                )
            }
        }
        dialog.show(parentFragmentManager, "AdvLoadingDialogFragment")
    }

    /**
     * Needs a pending relation item and runs once per ad. On success it stores the new template
     * info, refreshes that row and opens painting with reward true. On failure it resets the flag,
     * but the pending item is set to null either way, so a retry needs a new showVideoPop.
     */
    private fun completeRelationReward() {
        val relationInfo = mRewardRelationInfo ?: return
        if (relationRewardConsumed) return
        relationRewardConsumed = true
        viewLifecycleOwner.lifecycleScope.launch {
            val result = runCatching {
                withContext(Dispatchers.Default) {
                    unlockRelationTemplate(relationInfo)
                }
            }
            result.onSuccess { updatedInfo ->
                relationInfo.beanTemplateInfo = updatedInfo
                notifyRelationItemChanged(relationInfo.resourceId)
                startNewPathActivity(relationInfo, true)
            }.onFailure {
                relationRewardConsumed = false
            }
            mRewardRelationInfo = null
        }
    }

    /**
     * Finds the first item with this resourceId and shifts its index by the header count; a
     * missing id or no match does nothing.
     */
    private fun notifyRelationItemChanged(resourceId: String?) {
        if (resourceId.isNullOrEmpty()) return
        val adapter = mAdapter ?: return
        val position = adapter.data.indexOfFirst { it.mRelationInfo?.resourceId == resourceId }
        if (position >= 0) {
            mAdapter?.notifyItemChanged(position + (mAdapter?.headerLayoutCount ?: 0))
        }
    }

    /**
     * Resolves the resource from memory or the database; if none is found, or it has no id, it
     * returns the current template info unchanged and writes nothing. Otherwise it loads or
     * creates the template record keyed by the literal "0" and the resource id, fills an empty
     * package id or resource code from the resource, and sets isRewardStatus to 2, which
     * isRelationNeedRewardUnlock reads as unlocked. It then stamps the time and upserts the
     * record.
     */
    private suspend fun unlockRelationTemplate(info: BeanResourceRelationTemplateInfo): BeanTemplateInfoDBM? {
        val beanResource = info.beanResourceV25 ?: info.resourceId?.let {
            V25DBDataManager.instance.v25DaoResource().queryResourceById(it)
        } ?: return info.beanTemplateInfo
        val resourceId = beanResource.id ?: return info.beanTemplateInfo
        val daoTemplate = DBUserPaintManager.instance.daoTemplate()
        val templateInfo = daoTemplate.queryTemplateInfoByResourceIdAsync("0", resourceId)
            ?: BeanTemplateInfoDBM(
                "0",
                resourceId,
                beanResource.businessPackageId ?: "",
                beanResource.contentSnapshot?.code ?: "",
                0,
                1,
                0,
            )
        if (templateInfo.packageId.isEmpty()) {
            templateInfo.packageId = beanResource.businessPackageId ?: ""
        }
        if (templateInfo.resourceCode.isNullOrEmpty()) {
            templateInfo.resourceCode = beanResource.contentSnapshot?.code ?: ""
        }
        templateInfo.isRewardStatus = 2
        templateInfo.updateTime = System.currentTimeMillis()
        daoTemplate.upsertTemplateInfoAsync(templateInfo)
        return templateInfo
    }

    /**
     * 显示激励视频.
     */
    fun showVideoPop(imgInfo: ImgInfo, mRewardImgCategoryName: String?) {
        if (mActivity == null) {
            return
        }
        mRewardImgInfo = imgInfo
        mRewardCategory = RewardCategory.TEMPLATE_SIMPLE
        this.mRewardImgCategoryName = mRewardImgCategoryName
        EventUtils.purchaseSource = EventUtils.PurchaseSource.PIC
        EventUtils.picId = imgInfo.name
        showLegacyRewardAd()
    }

    /**
     * Clears relationRewardConsumed so the new ad can complete an unlock, then sets the analytics
     * source and picture id, using an empty string when resourceCode is null.
     */
    private fun showVideoPop(info: BeanResourceRelationTemplateInfo) {
        mRewardRelationInfo = info
        relationRewardConsumed = false
        EventUtils.purchaseSource = EventUtils.PurchaseSource.PIC
        EventUtils.picId = info.resourceCode ?: ""
        showRelationRewardAd()
    }

    /**
     * [onReward] 看完视频后的回调.
     */
    fun onReward() {
        if (!AppUtils.isActivityInvalid(mActivity) && isAdded) {
            mITemplateRewardWindowImpl?.dismiss()
        }
        if (mRewardCategory == null || mRewardImgInfo == null) {
            return
        }
        if (mRewardCategory == RewardCategory.TEMPLATE_SIMPLE) {
            startPathActivity(mRewardImgInfo!!, true)
            EventUtils.trackEvent(
                mContext,
                "reward_pic",
                *EventUtils.buildImgProperties(mRewardImgInfo)
            )
        }
        mRewardCategory = null
    }

    /**
     * The keys tie newInstance to initData; null values are stored as null and read back as null.
     */
    companion object {
        private const val TAG = "LibFragment"
        private const val CATEGORY = "category"
        private const val CATEGORY_NAME = "categoryName"
        private const val CATEGORY_COVER_URL = "categoryCoverUrl"
        private const val CATEGORY_DES = "categoryDes"

        fun newInstance(category: String?, categoryName: String?, coverUrl: String?, categoryDes: String?): LibFragment {
            val args = Bundle()
            args.putString(CATEGORY, category)
            args.putString(CATEGORY_NAME, categoryName)
            args.putString(CATEGORY_COVER_URL, coverUrl)
            args.putString(CATEGORY_DES, categoryDes)
            val fragment = LibFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
