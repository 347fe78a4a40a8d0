/*
 * Lists the user's unfinished paintings in a staggered grid and handles taps on them. The list
 * comes from a UserLibraryViewModel shared with the parent fragment, and its incompleteData is
 * diffed into the adapter. An item of type 1 that carries template info opens a TemplateDialog
 * once its resource has been resolved. Any other item opens a full-screen popup that previews the
 * work and offers continue, restart and delete. The popup's views and listeners are built once and
 * reused, so each tap must set mCurrentWork and mCurrentPosition before the popup shows. Restart
 * and delete remove stored data on the IO dispatcher, then update the list on the main thread.
 */
package com.obtetro.coloringbynumber.fragment

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obtetro.coloringbynumber.ScreenSize
import com.obtetro.coloringbynumber.activity.TemplateActivity
import com.obtetro.coloringbynumber.adapter.AdapterUserWork
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo
import com.obtetro.coloringbynumber.bean.BeanUserPaintInfo
import com.obtetro.coloringbynumber.database.GreenDaoUtils
import com.obtetro.coloringbynumber.database.MessageEvent
import com.obtetro.coloringbynumber.database.UserWork
import com.obtetro.coloringbynumber.dbroom.OldDataBase
import com.obtetro.coloringbynumber.dialog.TemplateDialog
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager
import com.obtetro.coloringbynumber.tools.AdapterDiffUtils
import com.obtetro.coloringbynumber.tools.AppPreferences
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.tools.EventUtils
import com.obtetro.coloringbynumber.view.ImgInfoProgressView
import com.obtetro.coloringbynumber.vm.UserLibraryViewModel
import com.paint.number.draw.wallpaper.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import relation.BeanResourceRelationTemplateInfo2

class UserWorkIncompleteFragment : BaseFragment() {
    private var mUserLibraryViewModel: UserLibraryViewModel? = null

    /**
     * Set in onAttach only when the host is a TemplateActivity, otherwise null. The popup returns
     * early while it is null, and the refresh calls are skipped.
     */
    var mActivity: TemplateActivity? = null


    var mPopUpWindow: PopupWindow? = null

    /**
     * Overwritten on every popup tap and read by the shared popup listeners only when they are
     * clicked, so they always act on the most recently tapped work.
     */
    private var mCurrentWork: UserWork? = null

    /**
     * Adapter index of the tapped item. Delete and restart read it when their IO work finishes,
     * not when the click happens.
     */
    private var mCurrentPosition: Int = 0


    private var mRlRestart: RelativeLayout? = null

    /**
     * Computed once, on the first popup, and used as both the width and the height of the square
     * preview card.
     */
    private var cardWidth: Int = 0

    private var mUserWorkProgressIv: ImgInfoProgressView? = null

    private var mPaintImg: ImageView? = null

    var mTemplateDialog: TemplateDialog? = null

    private var recyclerView: RecyclerView? = null

    private var mAdapter: AdapterUserWork? = null

    private var mPopContentView: View? = null

    private var mRlDelete: RelativeLayout? = null

    /**
     * Loaded in initData and passed to chooseSvgKey wherever the saved paint file's name is built.
     */
    var newUser220 = false

    override fun getLayoutResID(): Int {
        return R.layout.fragment_user_work
    }


    /**
     * Registration is guarded because EventBus rejects a second register call for the same
     * subscriber.
     */
    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        recyclerView = contentView.findViewById(R.id.user_work_rv)
        recyclerView?.layoutManager = StaggeredGridLayoutManager(ScreenSize.spanCount, StaggeredGridLayoutManager.VERTICAL)
        recyclerView?.setHasFixedSize(true)

        // The adapter is created once and kept across view recreation; only the RecyclerView
        // binding below is redone. The empty view's text states that no work is in progress.
        if (mAdapter == null) {
            val beanUserPaintList: MutableList<BeanUserPaintInfo> = mutableListOf()
            mAdapter = AdapterUserWork(beanUserPaintList)

            val emptyView: View = LayoutInflater.from(mContext).inflate(R.layout.empty_uesr_work, this.recyclerView, false)

            emptyView.findViewById<TextView>(R.id.tv_empty).setText("目前还没有正在进行中的画作")
            mAdapter?.setEmptyView(emptyView)
        }
        recyclerView?.setAdapter(mAdapter)

        // Routes each tap: type 1 items with template info go to the template dialog, and every
        // other item goes to the preview popup.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val kkk: BeanUserPaintInfo = adapter?.getItem(position) as? BeanUserPaintInfo ?: return@setOnItemClickListener
            if (kkk.type== 1 && kkk.beanResourceRelationTemplateInfo!=null) {
                showTemplateDialog(kkk.beanResourceRelationTemplateInfo!!)
            } else {
                showPopWindow(adapter, view, position)
            }
        }

        // Scoped to the parent fragment so sibling fragments share one instance.
        // requireParentFragment throws if this fragment is not nested.
        mUserLibraryViewModel = ViewModelProvider(requireParentFragment()).get(UserLibraryViewModel::class.java)
        mUserLibraryViewModel?.startObserve()

        // Observed with viewLifecycleOwner so updates stop when the view is destroyed. A null list
        // value throws at it!!.
        mUserLibraryViewModel?.incompleteData?.observe(viewLifecycleOwner) {
            mAdapter?.let { adapter ->
                AdapterDiffUtils
                    .submitUserPaintItems(adapter, it!!)
            }
        }
    }

    /**
     * Removes by index, so the index must still point at the same item when this runs.
     */
    fun deleteItem(position: Int) {
        mAdapter?.remove(position)
    }

    /**
     * Returns without showing anything if the item, the context, the item's userWork or the host
     * activity is missing.
     */
    private fun showPopWindow(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val kkk: BeanUserPaintInfo = adapter.getItem(position) as BeanUserPaintInfo? ?: return

        if (mContext == null) {
            return
        }

        mCurrentWork = kkk.userWork
        mCurrentPosition = position
        if (mCurrentWork == null) {
            return
        }
        val activity = mActivity ?: return

        // 设置布局
        if (mPopContentView == null) {

            // Example: on a 1080 px wide screen at density 3, 92dp is 276 px, so cardWidth is 804.
            // Large screens subtract a fixed 464 px instead.
            if (AppUtils.isLargeScreen(activity)) {
                cardWidth = AppUtils.getScreenWidth(activity) - 464
            } else {
                cardWidth = AppUtils.getScreenWidth(activity) - AppUtils.dp2px(activity, 92f)
            }

            mPopContentView = View.inflate(activity, R.layout.popupwindow_incomplete_user_work, null)
        }

        // Every listener below reads mCurrentWork at click time instead of capturing it here,
        // because these listeners are created only once.
        if (mPopUpWindow == null) {
            //设置宽高
            mPopUpWindow = PopupWindow(mPopContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .apply { this.setClippingEnabled(true) }
            mPopUpWindow?.animationStyle = R.style.anim_popupWindow


            mRlRestart = mPopContentView?.findViewById(R.id.rl_restart)
            mRlDelete = mPopContentView?.findViewById(R.id.rl_delete)
            mUserWorkProgressIv = mPopContentView?.findViewById(R.id.paint_progress_iv)
            mPaintImg = mPopContentView?.findViewById(R.id.id_img)

            mPopContentView?.findViewById<CardView>(R.id.id_card)?.apply {
                this.layoutParams.width = cardWidth
                this.layoutParams.height = cardWidth
            }

            // Confirms deletion. The work is captured locally so that the IO coroutine keeps using
            // it even if another tap changes mCurrentWork.
            mPopContentView?.findViewById<View>(R.id.delete_ok)?.setOnClickListener {
                mRlDelete?.visibility = View.GONE

                var localCurrentWork = mCurrentWork

                if (localCurrentWork == null) {
                    return@setOnClickListener
                }


                lifecycleScope.launch(Dispatchers.IO) {

                    val file: File
                    val sdCardDir: String
                    val picName: String
                    var filePathPaint: String

                    picName = AppUtils.chooseSvgKey(newUser220, localCurrentWork.svgFileName, localCurrentWork.imgInfoId)

                    sdCardDir = mActivity!!.filesDir.absolutePath
                    // The saved progress file is filesDir plus "/" plus the key plus "paint". For
                    // example, key "a1" gives ".../files/a1paint". The same formula is used in
                    // restart and in the preview.
                    filePathPaint = "$sdCardDir/${picName}paint"

                    file = File(filePathPaint)
                    file.delete()

                    // Removes the user work record, then resets the matching image info so it
                    // shows as unpainted with zero progress, marked with entry location "my".
                    GreenDaoUtils.deleteUserWork(localCurrentWork)

                    val product = GreenDaoUtils.queryImgInfoByProduct(localCurrentWork)

                    product?.apply {
                        isSubscriptionUsed = 0
                        paintProgress = 0.0f
                        isPainted = 0
                        toolGiftCount = -1
                        enterLocation = "my"

                        OldDataBase.INSTANCE.imgInfoDao().update(product)
                    }

                    // UI changes must run on the main thread: dismiss the popup, drop the row and
                    // let the activity refresh.
                    withContext(Dispatchers.Main) {
                        mPopUpWindow?.dismiss()
                        deleteItem(mCurrentPosition)
                        mActivity?.refreshTemplateNoUserWork()
                    }
                }
            }
            mPopContentView?.findViewById<View>(R.id.delete_cancel)?.setOnClickListener {
                mRlDelete?.visibility = View.GONE
            }

            mPopContentView?.findViewById<View>(R.id.id_pop_dismiss)?.setOnClickListener {
                mPopUpWindow?.dismiss()
            }

            // isFastClick drops repeated taps so that the painting screen is not launched twice.
            mPopContentView?.findViewById<View>(R.id.tv_continue)?.setOnClickListener {
                if (AppUtils.isFastClick()) {
                    return@setOnClickListener
                }

                mPopUpWindow?.dismiss()

                var localCurrentWork = mCurrentWork

                if (localCurrentWork == null) {
                    return@setOnClickListener
                }

                // Queries the image info off the main thread, then starts painting on the main
                // thread.
                lifecycleScope.launch {
                    val product = withContext(Dispatchers.IO) {
                        GreenDaoUtils.queryImgInfoByProduct(localCurrentWork)
                    }
                    product?.enterLocation = "my"

                    startPaintActivity(localCurrentWork)
                }
            }

            // Shows the restart confirmation layer on top of the popup; the back key hides it
            // again through onKeyDown.
            mPopContentView?.findViewById<View>(R.id.tv_uw_restart)?.setOnClickListener {
                mRlRestart?.visibility = View.VISIBLE
            }

            // 拦截点击，避免传到下层
            mPopContentView?.findViewById<View>(R.id.rl_restart)?.setOnClickListener {

            }

            mPopContentView?.findViewById<View>(R.id.tv_uw_restart_cancel)?.setOnClickListener {
                mRlRestart?.visibility = View.GONE
            }

            // Same cleanup as delete, without setting enterLocation. It then reopens painting for
            // the same work, which now starts from empty progress.
            mPopContentView?.findViewById<View>(R.id.tv_uw_restart_ok)?.setOnClickListener {
                mRlRestart?.visibility = View.GONE

                var localCurrentWork = mCurrentWork

                if (localCurrentWork == null) {
                    return@setOnClickListener
                }

                lifecycleScope.launch(Dispatchers.IO) {
                    val file: File
                    val sdCardDir: String
                    val picName: String
                    var filePathPaint: String

                    picName = AppUtils.chooseSvgKey(newUser220, localCurrentWork.svgFileName, localCurrentWork.imgInfoId)

                    sdCardDir = mActivity!!.filesDir.absolutePath
                    filePathPaint = "$sdCardDir/${picName}paint"

                    file = File(filePathPaint)
                    file.delete()

                    GreenDaoUtils.deleteUserWork(localCurrentWork)

                    val product = GreenDaoUtils.queryImgInfoByProduct(localCurrentWork)

                    product?.apply {
                        isSubscriptionUsed = 0
                        paintProgress = 0.0f
                        isPainted = 0
                        toolGiftCount = -1

                        OldDataBase.INSTANCE.imgInfoDao().update(product)
                    }


                    withContext(Dispatchers.Main) {
                        mPopUpWindow?.dismiss()

                        deleteItem(mCurrentPosition)

                        startPaintActivity(localCurrentWork)

                        mActivity?.refreshTemplateNoUserWork()
                    }
                }
            }

            // Shows the delete confirmation layer; the actual removal happens only in the
            // delete_ok listener.
            mPopContentView?.findViewById<View>(R.id.tv_uw_delete)?.setOnClickListener {
                mRlDelete?.visibility = View.VISIBLE
            }

        }

        // Runs on every show because the popup is reused: the progress and the image are refreshed
        // for the current work.
        if (mUserWorkProgressIv != null) {
            mUserWorkProgressIv!!.setPaintProgress(mCurrentWork!!.paintProgress)
        }

        // Remote works load their thumbnail URL. The work's signature is part of the Glide cache
        // key, so a new signature forces a reload.
        if (mCurrentWork!!.isRemotePic) {
            Glide
                .with(activity)
                .load(mCurrentWork!!.thumbnailUrl)
                .override(ScreenSize.thumbnailWidth, ScreenSize.thumbnailHeight)
                .transform(CenterCrop())
                .signature(ObjectKey(mCurrentWork!!.signature))
                .into(mPaintImg!!)
        } else {
            val sdCardDir = activity.filesDir.absolutePath
            val picName = AppUtils.chooseSvgKey(newUser220, mCurrentWork!!.svgFileName, mCurrentWork!!.imgInfoId)
            val filePathPaint = "$sdCardDir/${picName}paint"
            val f = File(filePathPaint)

            // Local works are previewed from the saved paint file only when that file exists.
            if (f.exists()) {
                Glide
                    .with(activity)
                    .load(f)
                    .override(ScreenSize.thumbnailWidth, ScreenSize.thumbnailHeight)
                    .transform(CenterCrop())
                    .signature(ObjectKey(mCurrentWork!!.signature))
                    .into(mPaintImg!!)
            }
        }

        // Anchored to the decor view and centred, filling the window through the MATCH_PARENT size
        // set above.
        mPopUpWindow?.showAtLocation(activity?.window?.decorView, Gravity.CENTER, 0, 0)
    }


    /**
     * 显示选择模版弹窗
     */

    private fun showTemplateDialog(info: BeanResourceRelationTemplateInfo) {
        // The resource comes from the bean when present, otherwise from a database lookup by id on
        // IO. An empty id or a failed lookup ends the coroutine without a dialog.
        lifecycleScope.launch {
            val resourceId = info.resourceId

            if (resourceId.isNullOrEmpty()) {
                return@launch
            }

            val resourceV25 = info.beanResourceV25
                ?: withContext(Dispatchers.IO) {
                    V25DBDataManager.instance.v25DaoResource().queryResourceById(resourceId)
                }
                ?: return@launch

            val infoResult = BeanResourceRelationTemplateInfo2(resourceV25, info.beanTemplateInfo)

            // Any previous dialog is dismissed before being replaced, so only one is kept in
            // mTemplateDialog.
            mTemplateDialog?.dismissAllowingStateLoss()

            mTemplateDialog = TemplateDialog()
            mTemplateDialog?.mBeanResourceRelationTemplateInfo = infoResult
            mTemplateDialog?.mTemplateListener = TemplateDialogCallback(mTemplateDialog!!,this@UserWorkIncompleteFragment)

            // Showing after the state is saved would throw from the fragment manager, so the
            // dialog is skipped in that case.
            if (!childFragmentManager.isStateSaved) {
                mTemplateDialog?.show(childFragmentManager, TemplateDialog::class.java.simpleName)
            }
        }
    }

    /**
     * Opens painting with "normal" mode and the entry location "my", the same value written to
     * enterLocation on delete.
     */
    fun startPaintActivity(currentWork: UserWork) {
        AppUtils.startOldToolPathForUserWork(mActivity, currentWork, false, "normal", "", "my")
    }


    override fun initData() {
        newUser220 = AppPreferences.isNewUser220()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host of any other type leaves mActivity null instead of throwing.
        mActivity = context as? TemplateActivity
    }


    /**
     * The popup is dismissed first so that its window does not outlive the fragment, and the
     * subscriber is removed from EventBus.
     */
    override fun onDestroy() {
        mPopUpWindow?.dismiss()

        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Back-key handling, innermost layer first: the template dialog, the delete confirmation, the
     * restart confirmation, then the popup. It returns true only when it closed something.
     */
    fun onKeyDown(): Boolean {
        if (mTemplateDialog?.isShowing == true) {
            mTemplateDialog?.dismissAllowingStateLoss()
            return true
        }

        if (mRlDelete?.visibility == View.VISIBLE) {
            mRlDelete?.visibility = View.GONE
            return true
        }

        if (mRlRestart?.visibility == View.VISIBLE) {
            mRlRestart?.visibility = View.GONE
            return true
        }

        if (mPopUpWindow?.isShowing == true) {
            mPopUpWindow?.dismiss()
            return true
        }

        return false
    }


    override fun onResume() {
        super.onResume()

        // Reports the count returned by queryUserWorkCount(0) on the IO dispatcher, because that
        // call queries the database.
        lifecycleScope.launch(Dispatchers.IO) {
            mActivity?.let {
                EventUtils.trackEvent(it, "check_artwork_type",
                    "type", "未完成",
                    "count", GreenDaoUtils.queryUserWorkCount(0))
            }
        }
    }

    override fun scrollToTop() {
        AppUtils.scrollToTop(recyclerView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent<*>?) {

    }

    companion object {

        fun newInstance(): UserWorkIncompleteFragment {
            return UserWorkIncompleteFragment()
        }
    }
}
