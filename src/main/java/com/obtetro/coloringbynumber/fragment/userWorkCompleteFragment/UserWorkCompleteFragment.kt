/*
 * Shows the user's completed works in a staggered grid and sends each tap either to a
 * completed-work screen or to a template dialog. initView builds the list, registers with EventBus
 * and takes the UserLibraryViewModel scoped to the parent fragment. That ViewModel's completeData
 * LiveData feeds the adapter through AdapterDiffUtils. A tap on an item that holds a UserWork goes
 * to handleOldDataClick; otherwise the item's template info goes to showTemplateDialog, which
 * loads the resource off the main thread if needed and shows a TemplateDialog whose callback opens
 * either a new-template fragment or the coloring activity.
 */
package com.obtetro.coloringbynumber.fragment.userWorkCompleteFragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obtetro.coloringbynumber.ScreenSize
import com.obtetro.coloringbynumber.activity.ColoringActivity
import com.obtetro.coloringbynumber.activity.TemplateActivity
import com.obtetro.coloringbynumber.adapter.AdapterUserWork
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo
import com.obtetro.coloringbynumber.bean.BeanUserPaintInfo
import com.obtetro.coloringbynumber.database.MessageEvent
import com.obtetro.coloringbynumber.database.UserWork
import com.obtetro.coloringbynumber.dialog.DialogCallback
import com.obtetro.coloringbynumber.dialog.TemplateDialog
import com.obtetro.coloringbynumber.fragment.BaseFragment
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager
import com.obtetro.coloringbynumber.tools.AdapterDiffUtils
import com.obtetro.coloringbynumber.tools.AnalyticsEvents
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.tools.EventUtils
import com.obtetro.coloringbynumber.vm.UserLibraryViewModel
import com.paint.number.draw.wallpaper.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import relation.BeanResourceRelationTemplateInfo2

/**
 * The fragment is its own item click listener, so the adapter passes every row tap to onItemClick.
 */
class UserWorkCompleteFragment : BaseFragment(), BaseQuickAdapter.OnItemClickListener {
    companion object {
        fun newInstance():UserWorkCompleteFragment {
            return UserWorkCompleteFragment()
        }
    }

    private var mAdapter: AdapterUserWork? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Set in onAttach only when the host context is a TemplateActivity, otherwise null; while it
     * is null, the dialog callbacks return early or do nothing.
     */
    internal var mActivity: TemplateActivity? = null
    internal var mTemplateDialog: TemplateDialog? = null
    /**
     * Adapter position of the item whose template dialog was opened last; it is passed to
     * showTemplateNewFragment when the dialog reports save or share.
     */
    internal var mCurPosition: Int = 0
    private var mUserLibraryViewModel: UserLibraryViewModel? = null

    override fun getLayoutResID(): Int {
        return R.layout.fragment_user_work
    }

    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        recyclerView = contentView.findViewById(R.id.user_work_rv)
        recyclerView?.let {
            it.layoutManager = StaggeredGridLayoutManager(ScreenSize.spanCount, StaggeredGridLayoutManager.VERTICAL)
        }

        // The adapter is created once per fragment instance and reused when the view is rebuilt,
        // so its items survive view recreation; the empty view is attached only on that first
        // creation.
        if (mAdapter == null) {
            mAdapter = AdapterUserWork(ArrayList())
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_uesr_work, recyclerView, false)
            emptyView.findViewById<TextView>(com.qq.ads.R.id.tv_empty).text = "目前还没有已完成的作品"
            mAdapter?.setEmptyView(emptyView)
        }
        recyclerView?.adapter = mAdapter

        mAdapter?.setOnItemClickListener(this)

        // 初始化ViewModel - 使用父Fragment的ViewModel以共享数据
        mUserLibraryViewModel = ViewModelProvider(requireParentFragment()).get(UserLibraryViewModel::class.java)
        mUserLibraryViewModel?.startObserve()

        // 观察完成数据变化
        mUserLibraryViewModel?.completeData?.observe(viewLifecycleOwner) { completeData ->
            mAdapter?.let { AdapterDiffUtils.submitUserPaintItems(it, completeData) }
        }

    }

    override fun initData() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as? TemplateActivity
    }

    /**
     * Unregistering in onDestroy rather than onDestroyView keeps the subscription across view
     * recreation, and the isRegistered check in initView prevents a second registration.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Taps inside the fast-click window are ignored, as are items that are not BeanUserPaintInfo
     * and items with neither a UserWork nor template info; mCurPosition changes only on the
     * template path.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (AppUtils.isFastClick()) return
        val item = adapter.getItem(position)
        if (item !is BeanUserPaintInfo) return
        val oldWork = item.userWork
        if (oldWork != null) {
            handleOldDataClick(oldWork)
            return
        }
        val info = item.beanResourceRelationTemplateInfo ?: return
        mCurPosition = position
        showTemplateDialog(info)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>?) {
        // ViewModel会自动处理数据更新，这里可以留空或处理其他消息
    }

    /**
     * Logs the click and opens the completed-work screen; the cast requires mContext to be a
     * TemplateActivity, unlike mActivity, which is obtained with a safe cast.
     */
    private fun handleOldDataClick(userWork: UserWork) {
        AnalyticsEvents.logEvent(
            "pic_click",
            "pic_id", userWork.svgFileName, "category", "", "source", "my"
        )
        EventUtils.setClickedItem(userWork, EventUtils.ClickPosition.USER_WORK)
        EventUtils.trackEvent(mContext, "tap_user_pic", *EventUtils.buildUserWorkProperties(userWork, true))
        mContext?.let {
            (it as TemplateActivity).showTemplateCompleteFragment(userWork.imgInfoId, userWork.svgFileName)
        }
    }

    private fun showTemplateDialog(info: BeanResourceRelationTemplateInfo) {
        lifecycleScope.launch {
            val resourceId = info.resourceId
            if (resourceId.isNullOrEmpty()) {
                return@launch
            }
            // Uses the resource already attached to the item when present; only when it is null is
            // it queried by id on the IO dispatcher, and a null result ends the coroutine without
            // showing anything.
            val resource = info.beanResourceV25 ?: withContext(Dispatchers.IO) {
                V25DBDataManager.instance.v25DaoResource().queryResourceById(resourceId)
            }
            if (resource == null) {
                return@launch
            }
            val relationInfo = BeanResourceRelationTemplateInfo2(resource, info.beanTemplateInfo)
            // Any dialog left open from an earlier tap is dismissed before the reference is
            // replaced, so this fragment shows at most one at a time.
            mTemplateDialog?.dismissAllowingStateLoss()
            mTemplateDialog = TemplateDialog().apply {
                mBeanResourceRelationTemplateInfo = relationInfo
                mTemplateListener = object : DialogCallback {
                    override fun onResult(info: BeanResourceRelationTemplateInfo2?, tag: String) {
                        if (info == null) return
                        // Tags "save" and "share" open the new-template fragment with the resource
                        // id and code, but only when both are non-empty; any other tag starts
                        // ColoringActivity with the resource contents, and nothing happens if
                        // those are null.
                        val isUserWork = tag == "save" || tag == "share"
                        if (isUserWork) {
                            val id = info.getId().orEmpty()
                            val name = info.code
                            val activity = mActivity ?: return
                            if (id.isNotEmpty() && name.isNotEmpty()) {
                                activity.showTemplateNewFragment(id, name, 0, 0, mCurPosition, this@UserWorkCompleteFragment)
                            }
                        } else {
                            val templateInfo = info.templateInfo
                            val content = info.resourceContents
                            if (content != null) {
                                ColoringActivity.startPaintActivity(requireContext(), content, templateInfo, false)
                            }
                        }
                    }

                    override fun onCancel() {
                        // Cancelling asks the host activity to refresh its template state; nothing
                        // happens if mActivity is null.
                        mActivity?.refreshTemplateNoUserWork()
                    }
                }
            }
            // show commits a fragment transaction, which is not allowed after state is saved, so
            // in that case the dialog is built but not shown.
            if (!childFragmentManager.isStateSaved && mTemplateDialog != null) {
                mTemplateDialog!!.show(childFragmentManager, TemplateDialog::class.java.simpleName)
            }
        }
    }

    /**
     * Returns true when a showing dialog was dismissed, so the caller can treat the back key as
     * consumed; it returns false otherwise, including when no dialog exists.
     */
    fun onKeyDown(): Boolean {
        mTemplateDialog?.let { dialog ->
            if (dialog.isShowing == true) {
                dialog.dismissAllowingStateLoss()
                return true
            }
        }
        return false
    }

    /**
     * Removes the item from the adapter's data and notifies the adapter.
     */
    fun deletePosition(position: Int) {
        // Changes only the adapter's list; completeData in the shared ViewModel is not touched
        // here.
        mAdapter?.remove(position)
    }

    override fun scrollToTop() {
        AppUtils.scrollToTop(recyclerView)
    }
}
