/*
 * Shows the background images from the activity-scoped ViewModelWidget in a two-column grid and
 * lets the user pick them for ActivityWidgetConfig. In single mode a tap hands the item to the
 * activity and hides the fragment. In multiple mode taps toggle items into mSelectedList until 10
 * minus mIntoNum are chosen, and the save button passes copies of them. The activity drives the
 * state: setSelectMode switches the mode, and setCurrentMultipleNum resets the selection and sets
 * how many images already exist. The selection limit is tracked jointly by mSelectedList and the
 * adapter's unEnable flag, so both must be changed together.
 */
package com.obtetro.coloringbynumber.widget.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obtetro.coloringbynumber.tools.setVisibleOrGone
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.FragmentAllBgBinding
import com.obtetro.coloringbynumber.fragment.BaseFragment2
import com.obtetro.coloringbynumber.widget.activity.ActivityWidgetConfig
import com.obtetro.coloringbynumber.widget.adapter.AdapterBgList
import com.obtetro.coloringbynumber.widget.viewmodel.ViewModelWidget
import com.paint.number.draw.wallpaper.R
import com.white.setting.module_widget.bean.WidgetBgInfo

class FragmentAllBg : BaseFragment2() {

    // RecyclerView适配
    private val mAdapterBgList by lazy {
        AdapterBgList().apply {
            // Runs on every tap, and the branch depends on mSelectMode, so any value other than
            // MULTIPLE, including the default 0, is treated as a single pick.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as WidgetBgInfo
                when (mSelectMode) {
                    MULTIPLE -> {
                        // 多选
                        if (item.isSelected) {
                            // 点击需要取消选择
                            if (mSelectedList.contains(item)) {
                                mSelectedList.remove(item)
                            }
                            item.isSelected = false
                            notifyItemChanged(position)
                            // Deselecting frees a slot. For example, with mIntoNum 3 the limit is
                            // 7, and dropping from 7 to 6 selected clears unEnable so adds work
                            // again.
                            if (unEnable && mSelectedList.size < 10 - mIntoNum) {
                                unEnable = false
                            }
                        } else {
                            // 点击需要添加,mSelectedList的长度已经达到上限，不能修改，只能使用Toast进行提示
                            if (unEnable) {
                                Toast.makeText(
                                    requireContext(),
                                    "最多只能选择${10 - mIntoNum}张图片",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {// 此时mSelectedList的长度未达到最大值
                                item.isSelected = true
                                mSelectedList.add(item)
                                // Sets unEnable on the add that reaches the limit exactly, so the
                                // next add goes to the Toast branch instead of growing the list.
                                if (mSelectedList.size == 10 - mIntoNum) {
                                    unEnable = true
                                }
                                notifyItemChanged(position)
                            }
                        }
                        // The save button's visibility follows whether at least one image is
                        // currently selected.
                        mBinding?.fragmentSave?.let {
                            it.setVisibleOrGone(mSelectedList.size > 0)
                        }
                    }
                    else -> {
                        if (requireActivity() is ActivityWidgetConfig) {
                            val activity = requireActivity() as ActivityWidgetConfig
                            activity.addSelectWidgetInfo(item)
                            closeFragment()
                        }
                    }
                }
            }
        }
    }
    private var mViewModel: ViewModelWidget? = null// ViewModel对象
    private var mBinding: FragmentAllBgBinding? = null// 绑定DataBing
    private val mSelectedList = mutableListOf<WidgetBgInfo>() // 选中的背景列表
    private var mSelectMode = 0// 选中模式（默认为单选）
    private var mIntoNum = 0// 已有数量，可选数量为10减去此值

    companion object {
        // 单选/多选
        private const val SINGLE = 0
        private const val MULTIPLE = 1

        fun newInstance(): FragmentAllBg {
            return FragmentAllBg()
        }
    }

    private fun closeFragment() {
        if (requireActivity() is ActivityWidgetConfig) {
            val activity = requireActivity() as ActivityWidgetConfig
            activity.hideFragment()
        }
    }

    private fun initRecyclerView() {
        val context = mContext
        val linearLayoutManager = GridLayoutManager(context, 2)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mBinding?.fragmentBgRecyclerView?.let {
            it.layoutManager = linearLayoutManager
            it.adapter = mAdapterBgList
            // A zero change duration makes the notifyItemChanged toggles redraw without the
            // default cross-fade.
            it.itemAnimator?.changeDuration = 0
        }
    }

    override fun getLayoutViewID(inflater: LayoutInflater, container: ViewGroup?): View? {
        val contentView = inflater.inflate(R.layout.fragment_all_bg, container, false)
        mBinding = FragmentAllBgBinding.bind(contentView)
        return contentView
    }

    override fun initData() {
        if (mContext == null) {
            return
        }
        // Relies on initView having set mViewModel first; while it is null no observer is
        // registered. Each emitted list replaces the adapter data.
        mViewModel?.bgPathList?.observe(this) { list ->
            mAdapterBgList.setNewData(list)
        }
    }

    override fun initView() {
        if (mContext == null) {
            return
        }
        // Scoped to the activity, so this ViewModelWidget instance is shared with the activity and
        // with anything else using that scope.
        mViewModel = ViewModelProvider(requireActivity()).get(ViewModelWidget::class.java)

        mBinding?.fragmentBgBack?.setOnClickListener {
            closeFragment()
        }
        mBinding?.fragmentSave?.setOnClickListener {
            // 保存选中的图片
            if (requireActivity() is ActivityWidgetConfig) {
                val activity = requireActivity() as ActivityWidgetConfig
                val list = arrayListOf<WidgetBgInfo>()
                for (item in mSelectedList) {
                    // Hands the activity copies made by copy() rather than the adapter's own item
                    // objects.
                    list.add(item.copy())
                }
                activity.addGalleryWidgetInfo(list)
                closeFragment()
            }
        }
        initRecyclerView()
    }

    fun setCurrentMultipleNum(num: Int) {
        // Clears both the selection list and each item's isSelected flag, so they start out
        // consistent with the new limit of 10 minus num.
        mSelectedList.clear()
        mIntoNum = num
        for (item in mAdapterBgList.data) {
            item.isSelected = false
        }
        if (mAdapterBgList.unEnable) {
            mAdapterBgList.unEnable = false
        } else {
            mAdapterBgList.notifyDataSetChanged()
        }
    }

    fun setSelectMode(mode: Int = 0) {
        // The adapter's mode is only reassigned when it actually changes, while the button text
        // and the save button state below are reset on every call.
        if (mSelectMode != mode) {
            mSelectMode = mode
            mAdapterBgList.mode = mSelectMode
        }
        mBinding?.let { it.fragmentBgBack.text = if (mode == MULTIPLE) "图库" else "背景" }
        mBinding?.fragmentSave?.let { it.setVisibleOrGone(false) }
    }

}
