/*
 * Shows a bottom-sheet wheel of 83 duration labels: 1 to 59 minutes, then 1 to 23 hours, then one
 * day. newInstance stores an optional label, and onViewCreated looks it up to preselect the wheel.
 * Confirm converts the wheel index to milliseconds and passes that value with the label at that
 * index to the callback; cancel only dismisses. The binding is made in getLayoutViewID, and later
 * view access goes through mBinding?, so nothing happens while it is null.
 */
package com.obtetro.coloringbynumber.widget.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.Jfpicker.wheelpicker.wheelview.d
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.DialogTimeSelectorBinding
import com.obtetro.coloringbynumber.fragment.BaseBottomSheetDialogFragment
import com.paint.number.draw.wallpaper.R

class TimeSelectorDialogFragment : BaseBottomSheetDialogFragment(),
    View.OnClickListener {
    private var mBinding: DialogTimeSelectorBinding? = null

    private var callback: ((Long, String) -> Unit)? = null

    private val selectedLabel: String? by lazy {
        arguments?.getString(KEY_INTENT_ID)
    }

    //转动滚轮的Adapter
    private val mAdapterTime: d by lazy {
        d()
    }

    /**
     * Replaces any earlier callback; passing null or nothing clears it, and confirm then only
     * dismisses.
     */
    fun addCallback(callback: ((Long, String) -> Unit)? = null) {
        this.callback = callback
    }

    companion object {
        private const val KEY_INTENT_ID = "KEY_INTENT_ID"

        fun newInstance(
            selectedLabel: String? = null
        ): TimeSelectorDialogFragment {
            val fragment = TimeSelectorDialogFragment()
            val args = Bundle().apply {
                putString(KEY_INTENT_ID, selectedLabel)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutViewID(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        val itemView = inflater.inflate(R.layout.dialog_time_selector, container, false)
        mBinding = DialogTimeSelectorBinding.bind(itemView)
        return itemView
    }

    override fun onClick(v: View?) {
        val viewId = v?.id
        when (viewId) {
            R.id.tvCancel -> {
                dismiss()
            }
            R.id.tvConfirm -> {
                mBinding?.wvTime?.let {
                    // Starts at one day, so an index outside the three ranges still yields a full
                    // day.
                    var time = 24 * 3600 * 1000L
                    when (it.currentItem) {
                        //分钟
                        in 0..58 -> {
                            // Index 4 is the fifth label, 5 minutes: (4 + 1) × 60 × 1000 = 300,000
                            // ms.
                            time = (it.currentItem + 1) * 1L * 60 * 1000
                        }
                        //小时
                        in 59..81 -> {
                            // Index 59 is the first hour label: (59 − 58) × 3,600,000 = 3,600,000
                            // ms; index 81 gives 23 hours.
                            time = (it.currentItem - 58) * 60L * 60 * 1000
                        }
                        //天
                        82 -> {
                            time = 24L * 3600L * 1000L
                        }
                    }
                    callback?.invoke(time, mAdapterTime.b[it.currentItem].toString())
                    dismiss()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.tvCancel?.setOnClickListener(this)
        mBinding?.tvConfirm?.setOnClickListener(this)

        // Clearing first keeps a second view creation on the same instance from appending the
        // labels twice. The order here must match the index ranges in onClick.
        mAdapterTime.b.clear()
        for (i in 1..59) {
            mAdapterTime.b.add("${i}分钟")
        }
        for (i in 1..23) {
            mAdapterTime.b.add("${i}小时")
        }
        mAdapterTime.b.add("1天")

        mBinding?.wvTime?.adapter = mAdapterTime

        if (selectedLabel.isNullOrEmpty()) {
            mBinding?.wvTime?.currentItem = 0
        } else {
            // A label that is not found leaves the wheel at its current item instead of resetting
            // it.
            val indexOf = mAdapterTime.b.indexOf(selectedLabel)
            if (indexOf >= 0) {
                mBinding?.wvTime?.currentItem = indexOf
            }
        }
    }
}
