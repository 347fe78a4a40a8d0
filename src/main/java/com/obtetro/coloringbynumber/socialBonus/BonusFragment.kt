/*
 * Shows a paged grid of bonus templates for one typeId, read from the local database ten at a time
 * on the IO dispatcher. initData sets up the adapter, the grid and the load-more listener, then
 * initializeData loads the first page; later pages are appended by the listener. Both paths go
 * through loadMoreData, which uses the adapter's current item count as the query offset. An empty
 * first page shows the stub's empty view; otherwise a header is added, and tapping either one logs
 * an event and opens the group.
 */
package com.obtetro.coloringbynumber.socialBonus

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.obtetro.coloringbynumber.adapter.AdapterTemplateDetail
import com.obtetro.coloringbynumber.bean.TemplateMultipleItem
import com.obtetro.coloringbynumber.database.GreenDaoUtils
import com.obtetro.coloringbynumber.fragment.templateFragment.TemplateFragment
import com.obtetro.coloringbynumber.tools.AppPreferences
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.tools.ChannelUtils
import com.obtetro.coloringbynumber.tools.EventUtils
import com.obtetro.coloringbynumber.tools.GameConfig
import com.paint.number.draw.wallpaper.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BonusFragment : TemplateFragment() {
    private lateinit var emptyViewStub: ViewStub
    private lateinit var mLoadDataPb: ConstraintLayout
    private var emptyView: View? = null
    private var typeId: String? = null
    override fun getLayoutResID(): Int {
        return R.layout.fragment_bonus
    }

    override fun initData() {
        // requireArguments throws if the fragment has no arguments, so create it through
        // newInstance.
        typeId = requireArguments().getString("typeId")
        val isLock = ChannelUtils.isChannelRestricted(mContext)
        mAdapter = AdapterTemplateDetail(null, isLock, false)
        mAdapter.setOnItemClickListener(this)
        mRecycler.adapter = mAdapter

        val spanCount = if (AppUtils.isLargeScreen(context)) 3 else 2

        val layoutManager = GridLayoutManager(mContext, spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Position 0 (the header, once added) and the load-more footer fill a whole
                    // row; with 2 spans, items at positions 1 and 2 share the next row.
                    val footerPosition = mAdapter.loadMoreViewPosition
                    return if (position == 0 || position == footerPosition)
                        spanCount
                    else
                        1
                }
            }
        }
        mRecycler.layoutManager = layoutManager

        mAdapter.setOnLoadMoreListener({
            // The coroutine is cancelled with the fragment's lifecycle, so a late result is never
            // applied to a destroyed view.
            lifecycleScope.launch {  // 使用生命周期感知的协程作用域
                val bonus = loadMoreData()
                // An empty page ends paging; otherwise the items are appended and the loader is
                // reset for the next scroll.
                if (bonus.isNotEmpty()) {
                    mAdapter.addData(bonus)
                    mAdapter.loadMoreComplete()
                } else {
                    mAdapter.loadMoreEnd()
                }
            }
        }, mRecycler)
        initializeData()
    }


    private fun initializeData() {
        lifecycleScope.launch {
            if (mAdapter == null) return@launch
            // 清空旧数据
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()

            // 从协程加载新数据
            val newData = loadMoreData()

            emptyView?.visibility = View.GONE
            // The old header is removed so that repeated reloads don't stack headers.
            mAdapter.removeAllHeaderView()
            mAdapter.notifyDataSetChanged()

            // A short first page means there is nothing more to fetch; for example, 7 results turn
            // load-more off.
            if (newData.size < 10) mAdapter.setEnableLoadMore(false)

            mAdapter.setNewData(newData)

            if (newData.isEmpty()) {
                // A ViewStub can only be inflated once, so the inflated view is kept and reused on
                // later empty loads.
                if (emptyView == null) {
                    emptyView = emptyViewStub.inflate()
                }
                emptyView?.apply {
                    this.visibility = View.VISIBLE
                    findViewById<View>(R.id.social_bonus_claim_dy_tv)?.setOnClickListener {
                        EventUtils.trackEvent(mContext, "tap_social_bonus", "location", "empty")
                        joinQQGroup(mContext)
                    }
                }
            } else {
                // A new header is inflated on each non-empty load, after the previous one was
                // removed above.
                val headerView =
                    LayoutInflater.from(mContext).inflate(R.layout.fragment_bonus_header, null)
                headerView.findViewById<View>(R.id.bonus_header).setOnClickListener {
                    EventUtils.trackEvent(mContext, "tap_social_bonus", "location", "head")
                    joinQQGroup(mContext)
                }
                mAdapter.addHeaderView(headerView)
            }
        }
    }

    private fun joinQQGroup(context: Context) {
        AppUtils.openQq(
            context,
            AppPreferences.getQqGroup(),
            4
        )
    }

    /**
     * Reads the page after the items already shown: with 20 loaded, the query asks for 10 starting
     * at 20. A null typeId is passed as an empty string, and finished pictures are filtered by the
     * GameConfig flag.
     */
    private suspend fun loadMoreData(): List<TemplateMultipleItem> {
        return withContext(Dispatchers.IO) {
            GreenDaoUtils.queryBonusImg(
                mAdapter.data.size,
                10,
                typeId ?: "",
                GameConfig.hideFinishPic
            ).map {
                // Each database row is wrapped as an item of type 0 with no extra payload.
                TemplateMultipleItem(
                    0,
                    it,
                    null
                )
            }
        }
    }

    /**
     * A reload repeats the full first-page load, including the header and empty-view handling.
     */
    override fun reloadData() {
        initializeData()
    }

    override fun initView() {
        mRecycler = contentView.findViewById(R.id.template_bonus)
        emptyViewStub = contentView.findViewById<ViewStub>(R.id.template_vs)
        mLoadDataPb = contentView.findViewById(R.id.loading_view)
    }

    companion object {
        @JvmStatic
        fun newInstance(typeId: String): BonusFragment {
            // The typeId is stored under the same key that initData reads back.
            val bundle = Bundle().apply { putString("typeId", typeId) }
            return BonusFragment().apply {
                arguments = bundle
            }
        }
    }

}
