/*
 * Shows one category's templates in a two-column staggered grid and opens the painting screen when
 * a template is tapped. initView binds the views and adapter, and keeps the list hidden behind a
 * loading view. initData observes the view model's category list, which replaces the adapter data
 * and swaps the loading view for the list. It also observes single-item updates, then queries the
 * category passed in the fragment arguments. The public methods reloadData, notifyDataByName and
 * scrollToTop each return early while mContext is null.
 */
package com.obtetro.coloringbynumber.fragment.templateV2Fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obtetro.coloringbynumber.activity.ColoringActivity
import com.obtetro.coloringbynumber.adapter.AdapterTemplateDetail
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo
import com.obtetro.coloringbynumber.bean.TemplateMultipleItem
import com.obtetro.coloringbynumber.fragment.BaseFragment
import com.obtetro.coloringbynumber.room.v25.V25DBDataManager
import com.obtetro.coloringbynumber.tools.ChannelUtils
import com.obtetro.coloringbynumber.tools.AppUtils
import com.paint.number.draw.wallpaper.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TemplateV2Fragment : BaseFragment() {
    companion object {
        private const val CATEGORY_TYPE_ID = "category_type_id"

        /**
         * The type id is stored in the arguments bundle rather than a field, so mCategoryId can
         * read it back whenever the fragment instance is created from those arguments.
         */
        fun newInstance(typeId: String): TemplateV2Fragment {
            val args = Bundle()
            args.putString(CATEGORY_TYPE_ID, typeId)
            val fragment = TemplateV2Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mLoadingPb: ConstraintLayout
    private val mViewModel by viewModels<TemplateV2ViewModel>()

    private val mAdapter: AdapterTemplateDetail by lazy {
        // The restricted flag is computed once, on first use of this lazy adapter, and falls back
        // to false when there is no context at that moment.
        AdapterTemplateDetail(null, mContext?.let { ChannelUtils.isChannelRestricted(it) } ?: false, false).apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position]
                // Only TemplateMultipleItem rows that carry relation info open the painting
                // screen; other taps are ignored.
                if (item is TemplateMultipleItem) {
                    item.mRelationInfo?.let { info ->
                        jumpActivity(info)
                    }
                }
            }
        }
    }

    private val mCategoryId: String? by lazy {
        arguments?.getString(CATEGORY_TYPE_ID)
    }

    private fun initRecyclerView() {
        mContext?.let {
            // Two columns, scrolling vertically.
            val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            mRecyclerView.layoutManager = manager
            mRecyclerView.adapter = mAdapter
        }
    }

    private fun jumpActivity(info: BeanResourceRelationTemplateInfo) {
        mContext ?: return
        // Without a resource id, nothing opens.
        val resId = info.resourceId ?: return

        val templateInfo = info.beanTemplateInfo

        val resource = info.beanResourceV25

        // A resource already attached to the relation is used directly; otherwise it is looked up
        // by id on the IO dispatcher. That lookup runs in the view lifecycle scope, so it stops
        // when the view is destroyed, and a missing row opens nothing.
        if (resource != null) {
            ColoringActivity.startPaintActivity(mContext, resource, templateInfo, false)
        } else {
            this@TemplateV2Fragment.viewLifecycleOwner.lifecycleScope.launch {
                val result = withContext(Dispatchers.IO) {
                    V25DBDataManager.instance.v25DaoResource().queryResourceById(resId)
                } ?: return@launch

                ColoringActivity.startPaintActivity(mContext, result, templateInfo, false)
            }
        }
    }

    override fun getLayoutResID(): Int {
        return R.layout.fragment_template
    }

    override fun needLazyInit(): Boolean {
        return false
    }

    override fun initData() {
        mContext ?: return
        mViewModel.curCategoryContainAllData.observe(this) {
            mAdapter.setNewData(it)

            mRecyclerView.visibility = View.VISIBLE
            mLoadingPb.visibility = View.GONE
        }

        // The update pair holds a contents id and new template info. The first row whose resource
        // contents id matches gets the new info and only that row is redrawn; for example, a match
        // at index 1 notifies position 1 and the scan stops there.
        mViewModel.lastNewDataUpdateLiveData.observe(this) {
            val datas = mAdapter.data

            val size = datas.size
            for (i in 0 until size) {
                val data = datas[i]

                data.mRelationInfo?.let { info ->
                    if (info.beanResourceContents?.id == it.first) {
                        info.beanTemplateInfo = it.second
                        mAdapter.notifyItemChanged(i)
                        return@observe
                    }
                }
            }
        }

        // With no category argument nothing is queried, and the loading view stays visible.
        mCategoryId?.let {
            mViewModel.queryCategoryListInfo(it)
        }
    }

    override fun initView() {
        mRecyclerView = contentView.findViewById(R.id.template_recycler)
        mLoadingPb = contentView.findViewById(R.id.loading_view)

        // The list stays hidden until the first category data arrives.
        mRecyclerView.visibility = View.GONE
        mLoadingPb.visibility = View.VISIBLE

        initRecyclerView()
    }

    /**
     * 更新新加入的数据
     *
     * @param resourceId 模版名字
     */
    fun notifyDataByName(resourceId: String) {
        mContext ?: return
        mViewModel.queryLastNewDataById(resourceId)
    }

    fun reloadData() {
        mContext ?: return

        // Re-runs the same category query that initData makes.
        mCategoryId?.let {
            mViewModel.queryCategoryListInfo(it)
        }
    }

    override fun scrollToTop() {
        mContext ?: return
        AppUtils.scrollToTop(mRecyclerView)
    }
}
