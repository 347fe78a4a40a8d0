/*
 * Shows the user's library screen: a header that switches between a login prompt and profile info,
 * a two-tab pager of unfinished and finished works, and a full-screen settings popup with toggles,
 * links and a logout confirmation. initView finds the views, builds the pager and tabs, and
 * observes UserLibraryViewModel. Each LiveData list size goes into incompleteCount or
 * completeCount and then into updateWorkCountTabs, which writes the counts into the tab titles.
 * EventBus messages trigger count refreshes, header updates or the settings popup, and the host
 * activity passes back presses to onKeyDown. Picking photos for the web view popup runs in order
 * through a permission check, a runtime permission request and a multi-image picker.
 */
package com.obtetro.coloringbynumber.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.base.module.tools.model_base.base.BaseFragment
import com.base.module.tools.model_base.tools.addStatusBarTopMargin
import com.bumptech.glide.Glide
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.MyFragmentBinding
import com.google.android.material.appbar.AppBarLayout
import com.obtetro.coloringbynumber.ZApp
import com.obtetro.coloringbynumber.activity.FeedbackActivity
import com.obtetro.coloringbynumber.activity.SkinActivity
import com.obtetro.coloringbynumber.activity.TemplateActivity
import com.obtetro.coloringbynumber.adManager.AdsActivityManager
import com.obtetro.coloringbynumber.database.MessageCode
import com.obtetro.coloringbynumber.database.MessageEvent
import com.obtetro.coloringbynumber.fragment.userWorkCompleteFragment.UserWorkCompleteFragment
import com.obtetro.coloringbynumber.logIn.LogInActivity
import com.obtetro.coloringbynumber.logIn.ServerPrefs
import com.obtetro.coloringbynumber.skin.SkinSettingText
import com.obtetro.coloringbynumber.skin.UserTitleSkinTabLayout
import com.obtetro.coloringbynumber.skin.plugin.SkinPluginManager
import com.obtetro.coloringbynumber.tools.AppPreferences
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.tools.ChannelUtils
import com.obtetro.coloringbynumber.tools.EventUtils
import com.obtetro.coloringbynumber.tools.GameConfig
import com.obtetro.coloringbynumber.view.BlockBackgroundPopup
import com.obtetro.coloringbynumber.view.PrivacyPolicyPopup
import com.obtetro.coloringbynumber.vm.UserLibraryViewModel
import com.obtetro.coloringbynumber.white.pkg.PrivacyTipsPopup
import com.obtetro.coloringbynumber.white.pkg.WebViewPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.paint.number.draw.wallpaper.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Implements View.OnClickListener so several settings-popup buttons can share onClick; the host
 * must be a TemplateActivity, because onAttach casts to it.
 */
class UserLibraryFragment : BaseFragment<MyFragmentBinding>(), View.OnClickListener {

    private var mPolicyPopWindow: PopupWindow? = null
    private var user_info_ll: RelativeLayout? = null
    private var login_ll: RelativeLayout? = null
    private var id_setting: ImageView? = null // 设置
    private var uw_view_pager: ViewPager? = null
    private var user_abl: AppBarLayout? = null
    private var mSettingPopUpWindow: PopupWindow? = null
    private var needSyncCount = 0
    /**
     * Sizes of the latest finished and unfinished lists from the view model; both stay 0 until the
     * LiveData first delivers, and changeLocation reads incompleteCount.
     */
    private var completeCount = 0
    private var incompleteCount = 0
    private var mUpgradeAppHintView: View? = null
    private var updateHintView: View? = null
    private var skinHintView: View? = null
    /**
     * Set true only at the end of initView; onResume checks it so the red-dot hints are only
     * turned on once initView has run.
     */
    private var isInit = false
    private var mUserWorkCompleteFragment: UserWorkCompleteFragment? = null
    private var mUserWorkIncompleteFragment: UserWorkIncompleteFragment? = null
    /**
     * Parallel lists: index 0 is the unfinished page and index 1 the finished page, matching tab
     * indexes in updateWorkCountTabs and the currentItem values in changeLocation.
     */
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()
    private var mTabLayout: UserTitleSkinTabLayout? = null
    /**
     * Assigned in onAttach; every popup here is shown on this activity's window decor view, so
     * none appears while it is null.
     */
    private var mActivity: TemplateActivity? = null
    private var fetchCount = 0
    private var mUserLibraryViewModel: UserLibraryViewModel? = null
    /**
     * Root of the view binding, used as the anchor for the privacy tips and web view popups; only
     * valid while the binding exists.
     */
    private val contentView: View
        get() = mBinding.root
    private var logOutTv: View? = null
    private var mLogoutPop: PopupWindow? = null


    private val mContext: Context?
        get() = context

    /**
     * Formats R.string.email_content with a fixed app version string, the Android release and the
     * device model.
     */
    private val emailContent: String
        get() = getString(
            R.string.email_content,
            "1.4.6",
            Build.VERSION.RELEASE,
            Build.MODEL
        )

    /**
     * Both popups are created on first show and reused afterwards; onKeyDown dismisses them on
     * back press.
     */
    private var mBlockBgSelPop: BlockBackgroundPopup? = null
    private var mPolicyPop: PrivacyPolicyPopup? = null

    /**
     * Holds the fragment and forwards openPhotoAlbum to openWebViewPhotoAlbum, which runs the
     * permission and picker flow.
     */
    class PhotoAlbumCallback(private val fragment: UserLibraryFragment) {
        fun openPhotoAlbum() {
            fragment.openWebViewPhotoAlbum()
        }
    }

    /**
     * Built on first access from the current context; Kotlin's lazy caches whatever it returns, so
     * a null from a missing context stays null for this instance.
     */
    private val webViewPopup: WebViewPopup? by lazy {
        mContext?.let {
            WebViewPopup(it, com.obtetro.coloringbynumber.fragment.PhotoAlbumCallback(this))
        }
    }

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * registration before the fragment is created; the chosen URIs, or an empty list when the user
     * cancels, go to the web view popup.
     */
    private val launcherMultipleImage = registerForActivityResult(
        ActivityResultContracts.GetMultipleContents()
    ) { uriList -> webViewPopup?.onFilesSelected(uriList) }

    /**
     * Receives the answer to the permission dialog: all stays true only if every requested
     * permission was granted, e.g. read granted and write denied gives false.
     */
    private var launcherWebViewRequestPermission: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            var all = true
            for ((_, value) in result.entries) {
                all = all and value
            }
            // The tips popup is shown in openWebViewPhotoAlbum right before the request, so it is
            // closed here once the user has answered, whatever the answer.
            mPrivacyTips?.dismiss()
            if (all) {
                launcherMultipleImage.launch("image/*")
            } else {
                // On denial an empty list is passed, so the web view popup's pending file request
                // ends with no files selected.
                webViewPopup?.onFilesSelected(arrayListOf())
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        }

    /**
     * Explanation popup shown while the system permission dialog is up; created lazily from the
     * context.
     */
    private val mPrivacyTips: PrivacyTipsPopup? by lazy {
        mContext?.let { PrivacyTipsPopup(it) }
    }

    /**
     * Access counts as granted if both legacy storage permissions are held, or if
     * READ_MEDIA_IMAGES alone is held; then the picker opens at once. Otherwise the tips popup is
     * shown and a request is launched, whose result arrives in launcherWebViewRequestPermission.
     */
    fun openWebViewPhotoAlbum() {
        val result = (
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) || ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.READ_MEDIA_IMAGES
        ) == PackageManager.PERMISSION_GRANTED
        if (result) {
            launcherMultipleImage.launch("image/*")
        } else {
            // From API 33 (TIRAMISU) image reads use READ_MEDIA_IMAGES; older levels request read
            // and write external storage together.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mPrivacyTips?.showAt(null, contentView)
                launcherWebViewRequestPermission.launch(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                )
            } else {
                mPrivacyTips?.showAt(null, contentView)
                launcherWebViewRequestPermission.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        }
    }

    private fun refreshSyncDataTime() {
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    }

    /**
     * Returns early while the fragment is detached, because getString needs a context. Example:
     * incompleteCount 3 formats me_unfinish with 3 into tab 0. A missing tab or custom view is
     * skipped through the safe calls.
     */
    private fun updateWorkCountTabs() {
        if (mContext == null) {
            return
        }
        // incomplete
        val incompleteTitle: String = getString(R.string.me_unfinish, incompleteCount)
        // Both the regular and the bold title views get the same text, because either may be the
        // one displayed; they live in the custom views created by setCustomView in initView.
        mTabLayout?.getTabAt(0)?.customView?.let {
            it.findViewById<TextView>(com.qq.oaid.R.id.title)?.text = incompleteTitle
            it.findViewById<TextView>(R.id.title_bold)?.text = incompleteTitle
        }
        // complete
        val completeTitle = getString(R.string.me_finish, completeCount)
        mTabLayout?.getTabAt(1)?.customView?.let {
            it.findViewById<TextView>(com.qq.oaid.R.id.title)?.text = completeTitle
            it.findViewById<TextView>(R.id.title_bold)?.text = completeTitle
        }
    }

    /**
     * A login state of 1 means logged in; any other value shows the login row. The nickname and
     * avatar are loaded in both cases.
     */
    private fun changeUI() {
        val loggedIn = ServerPrefs.getLoginState() == 1
        login_ll?.visibility = if (loggedIn) View.GONE else View.VISIBLE
        user_info_ll?.visibility = if (loggedIn) View.VISIBLE else View.GONE
        mBinding.nicknameTv.text = ServerPrefs.getNickname()
        Glide.with(this).load(ServerPrefs.getAvatarUrl()).into(mBinding.profileIv)
    }

    override fun initObserver() {

    }

    /**
     * Relies on initView having already assigned mUpgradeAppHintView; otherwise the !! throws.
     */
    override fun initData() {
        if (AppPreferences.isUserRedDot(AppUtils.appContext())) {
            mUpgradeAppHintView!!.visibility = View.VISIBLE
        } else {
            mUpgradeAppHintView!!.visibility = View.GONE
        }
    }

    /**
     * The isRegistered guard matters because EventBus throws if the same subscriber registers
     * twice, which could happen when the view is recreated.
     */
    override fun initView() {
        if (!EventBus.getDefault()
                .isRegistered(this)
        ) EventBus.getDefault().register(this)
        login_ll = contentView.findViewById(R.id.login_ll)
        user_info_ll = contentView.findViewById(R.id.user_info_ll)
        login_ll?.setOnClickListener { LogInActivity.launch(requireContext()) }
        id_setting = contentView.findViewById(R.id.id_setting)
        uw_view_pager = contentView.findViewById(R.id.uw_view_pager)
        user_abl = contentView.findViewById(R.id.user_abl)

        fetchRemoteData()
        changeUI()

        refreshPicCountState()

        // 设置
        id_setting?.setOnClickListener { showSettingPop() }
        mUpgradeAppHintView = contentView.findViewById(R.id.fragment_upgrade_app_view)
        mUserWorkCompleteFragment = UserWorkCompleteFragment.newInstance()
        mUserWorkIncompleteFragment = UserWorkIncompleteFragment.newInstance()
        // Clearing first keeps a repeated initView, e.g. after the view is recreated, from
        // appending a second pair of pages and titles.
        fragments.clear()
        titles.clear()
        fragments.add(mUserWorkIncompleteFragment!!)
        fragments.add(mUserWorkCompleteFragment!!)
        titles.add(getString(R.string.string_unfinish))
        titles.add(getString(R.string.string_finish))
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either list.
        uw_view_pager?.offscreenPageLimit = 2
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED;
        // getItem hands back the instances already built above instead of new ones.
        uw_view_pager?.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                super.destroyItem(container, position, obj)
            }
        }
        mTabLayout = contentView.findViewById(R.id.uw_tabs)
        mTabLayout?.addStatusBarTopMargin()
        // setCustomView must follow setupWithViewPager so the tabs exist; updateWorkCountTabs
        // depends on the title views those custom views hold.
        mTabLayout?.setupWithViewPager(uw_view_pager)
        mTabLayout?.setCustomView(titles)
        // The ViewModel is scoped to this fragment. The observers use viewLifecycleOwner, so they
        // are removed when the view is destroyed and not doubled when initView runs again.
        mUserLibraryViewModel = ViewModelProvider(this).get(UserLibraryViewModel::class.java)
        mUserLibraryViewModel?.startObserve()
        mUserLibraryViewModel?.incompleteData
            ?.observe(viewLifecycleOwner) { list ->
                incompleteCount = list.size
                updateWorkCountTabs()
            }
        mUserLibraryViewModel?.completeData
            ?.observe(viewLifecycleOwner) { list ->
                completeCount = list.size
                updateWorkCountTabs()
            }
        // The skin is applied only after the tab layout is found; the !! requires the layout to
        // contain uw_tabs.
        activity?.let { SkinPluginManager.get().applySkin(it, mTabLayout!!) }
        isInit = true
    }

    /**
     * The popup is created once from the context and then shown on the activity's decor view on
     * each call.
     */
    private fun showPolicyWindow() {
        if (null == mPolicyPop) {
            mPolicyPop = mContext?.let { PrivacyPolicyPopup(it) }
        }
        mActivity?.let { activity ->
            val mParentLayout = activity.window?.decorView
            mParentLayout?.let { mPolicyPop?.show(it) }
        }
    }

    /**
     * The preview ImageView is attached only when the popup is first created, so later calls keep
     * using the first iv passed in.
     */
    private fun showBlockBgSelWindow(iv: ImageView) {
        if (null == mBlockBgSelPop) {
            mContext?.let {
                mBlockBgSelPop = BlockBackgroundPopup(it)
                mBlockBgSelPop?.setPreviewView(iv)
            }
        }
        mActivity?.let { activity ->
            val mParentLayout = activity.window?.decorView
            mParentLayout?.let { mBlockBgSelPop?.show(it) }
        }
    }

    /**
     * Returns without tracking if no activity is attached. The first call inflates and wires the
     * popup and later calls reuse it; only the skin hint and logout row visibility are recomputed
     * on every show, further down.
     */
    private fun showSettingPop() {
        val context = mActivity ?: return
        EventUtils.trackEvent(context, "check_setting")
        if (mSettingPopUpWindow == null) {
            val mContentView = View.inflate(context, R.layout.setting, null)
            // The remove-ads row and its divider are hidden when the channel is restricted or
            // ChannelUtils.isEnabled() is true.
            if (ChannelUtils.isChannelRestricted(context) || ChannelUtils.isEnabled()) {
                mContentView.findViewById<View>(R.id.remove_ads).visibility = View.GONE
                mContentView.findViewById<View>(R.id.remove_ads_line).visibility = View.GONE
            }
            // Full-screen in both directions, so the popup covers the whole window when shown
            // centred.
            mSettingPopUpWindow = PopupWindow(
                mContentView, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            mSettingPopUpWindow!!.animationStyle = R.style.anim_setting_pop

            updateHintView = mContentView.findViewById(R.id.update_hint_view)
            skinHintView = mContentView.findViewById(R.id.skin_hint_view)
            val tvCopyright = mContentView.findViewById<TextView>(R.id.id_copyright_layout)
            val tvFeedback = mContentView.findViewById<TextView>(R.id.id_feedback_layout)
            val tvPrivacyPolicy = mContentView.findViewById<TextView>(R.id.privacy_policy)
            val tvEmail = mContentView.findViewById<TextView>(R.id.tvFeedback)
            val tvUserProto = mContentView.findViewById<TextView>(R.id.user_agreement)

            val switchHideFinishPic =
                mContentView.findViewById<SwitchCompat>(R.id.switch_hide_finish_pic)
            val switchLongPressColorSel =
                mContentView.findViewById<SwitchCompat>(R.id.switch_long_press_color_sel)
            val sampleIv = mContentView.findViewById<ImageView>(R.id.block_sel_sample_iv)
            sampleIv.setImageResource(GameConfig.resolveBlockDrawable(GameConfig.blockResName))

            mContentView.findViewById<View>(R.id.rl_sel_block_bg).setOnClickListener {
                showBlockBgSelWindow(
                    sampleIv
                )
            }
            // The switches are seeded from GameConfig only when the popup is built; since it is
            // reused, later shows keep whatever the switches last held.
            switchHideFinishPic.isChecked = GameConfig.hideFinishPic
            switchLongPressColorSel.isChecked = GameConfig.longPressColorChange

            // Settings are saved when the popup closes, not on each toggle. hideFinishPic is
            // written, and event 1016 posted, only when it changed (true to true posts nothing),
            // while longPressColorChange is written on every dismiss.
            mSettingPopUpWindow!!.setOnDismissListener {
                // hide finish pic
                val isHide = switchHideFinishPic.isChecked
                if (isHide != GameConfig.hideFinishPic) {
                    GameConfig.hideFinishPic = isHide
                    EventBus.getDefault().post(MessageEvent<Any?>(1016))
                }
                GameConfig.longPressColorChange = switchLongPressColorSel.isChecked
            }

            tvPrivacyPolicy.setOnClickListener {
                val uri = Uri.parse("http://file.publisher.example/htbz/privacy-policy.html")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                requireActivity().startActivity(intent)
            }

            tvUserProto.setOnClickListener {
                val uri = Uri.parse("http://file.publisher.example/htbz/termsofuse.html")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                requireActivity().startActivity(intent)
            }

            // Opens the feedback page inside the in-app web view popup, anchored on contentView,
            // instead of an external browser.
            tvEmail.setOnClickListener {
                webViewPopup?.showPage(
                    "意见反馈",
                    "http://appfeedback.appmaker.example/?bundleId=com.paint.number.color.draw"
                )
                webViewPopup?.showAt(contentView)
            }

            // Wrapped in try so that a failure to start a viewer, such as having no app to handle
            // ACTION_VIEW, is only logged.
            tvCopyright.setOnClickListener {
                try {
                    val uri = Uri.parse("http://pbncdn.appmaker.example/Paint.ly_Copyright_Notice.html")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            tvFeedback.setOnClickListener { FeedbackActivity.launch(mActivity) }

            // 关闭按钮
            mContentView.findViewById<View>(R.id.id_setting_x).setOnClickListener(this)
            mContentView.findViewById<View>(R.id.id_upgrade_app_layout).setOnClickListener(this)

            // createFromAsset reads the font from the app's assets each time the popup is built
            // and throws if the asset is missing.
            val typeface = Typeface.createFromAsset(ZApp.getInstance().assets, "Arial Rounded Bold.ttf")
            val tvGoToDouyin = mContentView.findViewById<TextView>(R.id.go_to_douyin)
            tvGoToDouyin.typeface = typeface
            tvGoToDouyin.paint.setFakeBoldText(true)
            tvGoToDouyin.setOnClickListener(this)
            mContentView.findViewById<View>(R.id.remove_ads).setOnClickListener(this)

            val tvGoToQQ = mContentView.findViewById<TextView>(R.id.go_to_qq)
            tvGoToQQ.typeface = typeface
            tvGoToQQ.paint.setFakeBoldText(true)
            tvGoToQQ.setOnClickListener(this)

            if (ChannelUtils.isEnabled()) {
                mContentView.findViewById<FrameLayout>(R.id.fl_skin).visibility = View.GONE
                mContentView.findViewById<View>(R.id.skin_line).visibility = View.GONE
            }
            // The red dot is cleared before SkinActivity launches, so onResume hides the hints on
            // return.
            val skinView = mContentView.findViewById<SkinSettingText>(R.id.id_skin_setting)
            skinView.setOnClickListener {
                if (mContext != null) {
                    AppPreferences.setUserRedDot(mContext!!, false)
                    SkinActivity.launch(mContext!!, false)
                }
            }
            logOutTv = mContentView.findViewById(R.id.logoutTv)
            logOutTv?.setOnClickListener {
                // 弹出登出确认框
                showLogOutPop()
            }
        }
        // 显示换肤
        if (AppPreferences.isUserRedDot(AppUtils.appContext())) {
            skinHintView?.visibility = View.VISIBLE
        } else {
            skinHintView?.visibility = View.GONE
        }
        // Checked on every show because login state can change between shows, e.g. after a logout
        // from this popup or a login elsewhere.
        if (ServerPrefs.getLoginState() == 1) {
            logOutTv?.visibility = View.VISIBLE
        } else {
            logOutTv?.visibility = View.GONE
        }
        // Shown centred on the decor view; if the activity is gone, nothing is shown.
        val view = mActivity?.window?.decorView
        view?.let { mSettingPopUpWindow?.showAtLocation(it, Gravity.CENTER, 0, 0) }
    }

    /**
     * Built once and reused. Confirming clears the stored login data, switches the header back to
     * the login prompt, hides the settings popup's logout row and closes this popup.
     */
    private fun showLogOutPop() {
        val context = context ?: return
        if (mLogoutPop == null) {
            val mContentView = View.inflate(context, R.layout.pop_logout, null)
            mLogoutPop = PopupWindow(
                mContentView, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            mContentView.findViewById<View>(R.id.logoutConfirmTv).setOnClickListener {
                ServerPrefs.clear()
                changeUI()
                logOutTv?.visibility = View.GONE
                mLogoutPop?.dismiss()
            }
            mContentView.findViewById<View>(R.id.logoutCancelTv)
                .setOnClickListener { mLogoutPop?.dismiss() }
        }
        mActivity?.window?.decorView?.let {
            mLogoutPop?.showAtLocation(
                it, Gravity.CENTER, 0, 0
            )
        }
    }

    // 更新
    private fun updateUserInfo() {
        refreshSyncDataTime()
        refreshPicCountState()
    }

    /**
     * Reads incompleteCount on the IO dispatcher and resumes on the main thread, because
     * lifecycleScope runs on the main dispatcher, before setting the pager; e.g. a count of 0
     * selects tab 1 and 5 selects tab 0.
     */
    fun changeLocation() {
        lifecycleScope.launch {
            val count = withContext(Dispatchers.IO) {
                incompleteCount
            }
            // No unfinished works: switch to the finished tab
            if (count == 0) {
                uw_view_pager?.currentItem = 1
            } else {
                uw_view_pager?.currentItem = 0
            }
        }
    }

    /**
     * Safe to call before the popup exists; it only dismisses a popup that is currently showing.
     */
    fun hideSettingWindow() {
        if (mSettingPopUpWindow != null) {
            if (mSettingPopUpWindow!!.isShowing) {
                mSettingPopUpWindow!!.dismiss()
            }
        }
    }

    override fun initViewBinding(inflater: LayoutInflater, parent: ViewGroup?): MyFragmentBinding {
        return MyFragmentBinding.inflate(inflater, parent, false)
    }

    /**
     * Scrolls both child lists to the top and expands the app bar with animation, so the header is
     * visible again.
     */
    fun scrollToTop() {
        mUserWorkIncompleteFragment?.scrollToTop()
        mUserWorkCompleteFragment?.scrollToTop()
        user_abl?.setExpanded(true, true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The unchecked cast throws ClassCastException if the host activity is not a
        // TemplateActivity.
        mActivity = context as TemplateActivity
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.id_setting_x -> mSettingPopUpWindow?.dismiss()
            R.id.id_upgrade_app_layout -> if (mActivity != null) {
                AppUtils.showToast(R.string.string_24)
            }

            // Special users get a toast and skip the purchase flow; everyone else goes through the
            // activity's purchase method.
            R.id.remove_ads -> {
                if (AppPreferences.isSpecialUser(mActivity)) {
                    AppUtils.showToast("您已是VIP用户")
                    return
                }
                mActivity?.doPurchaseFromTemplate()
            }

            R.id.go_to_douyin -> AppUtils.openScheme(
                AppUtils.appContext(),
                "com.ss.android.ugc.aweme",
                "https://v.douyin.com/ChWAGM/"
            )

            // Opens the group number from AppPreferences with AppUtils.openQq; mContext may be
            // null here.
            R.id.go_to_qq -> {
                AppUtils.openQq(
                    mContext,
                    AppPreferences.getQqGroup(),
                    1
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView; after this, the fragment no longer receives
        // events.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns true when a back press was consumed. The block background, policy and logout popups
     * are checked first, then the child fragments, and the settings popup last, so a popup opened
     * over settings closes before settings does.
     */
    fun onKeyDown(): Boolean {
        if (mBlockBgSelPop?.isShowing == true) {
            mBlockBgSelPop?.dismiss()
            return true
        }
        if (mPolicyPop?.isShowing == true) {
            mPolicyPop?.dismiss()
            return true
        }
        if (mLogoutPop?.isShowing == true) {
            mLogoutPop?.dismiss()
            return true
        }
        if (mUserWorkIncompleteFragment?.onKeyDown() == true) {
            return true
        }
        if (mUserWorkCompleteFragment?.onKeyDown() == true) {
            return true
        }
        if (mSettingPopUpWindow?.isShowing == true) {
            mSettingPopUpWindow?.dismiss()
            return true
        }
        return false
    }

    /**
     * Delivered on the main thread, since every branch touches views or popups.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent<*>?) {
        when (messageEvent?.code) {

            MessageCode.EVENT_REFRESH_USER_WORK -> refreshPicCountState()
            // The header is refreshed from the stored login state before the remote fetch runs.
            MessageCode.FETCH_REMOTE_DATA -> {
                changeUI()
                fetchRemoteData()
            }
            MessageCode.REFRESH_SYNC_DATA_TIME -> refreshSyncDataTime()
            MessageCode.OPEN_SETTING_POP -> showSettingPop()
        }
    }

    private fun fetchRemoteData() {
    }


    /**
     * The skin and upgrade hints show only after initView has run and while the red-dot flag is
     * set; skinHintView stays null until the settings popup is first built.
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        // 显示换肤
        if (isInit && AppPreferences.isUserRedDot(
                AppUtils.appContext()
            )
        ) {
            skinHintView?.visibility = View.VISIBLE
            mUpgradeAppHintView?.visibility = View.VISIBLE
        } else {
            skinHintView?.visibility = View.GONE
            mUpgradeAppHintView?.visibility = View.GONE
        }
        super.onResume()
        // An interstitial ad is preloaded each time the screen resumes.
        AdsActivityManager.preloadInterstitial()
    }

    /**
     * Only rewrites the tab titles from the counts already held; it does not reload any lists.
     */
    fun refreshPicCountState() {
        updateWorkCountTabs()
    }
}
