/*
 * Shows a non-cancelable loading dialog while a rewarded ad loads, moving a pen icon along the
 * progress bar. onViewCreated observes AdvLoadingViewModel's (progress, error) LiveData first,
 * then starts the request. Each update advances the bar and the pen. An error reports (true, true,
 * position) to the listener, while reaching progress 199 logs a timeout, shows the toast and
 * reports (false, true, position); both paths dismiss. Arguments carry the toast text and
 * position, defaulting to a string resource and "pic".
 */
package com.obtetro.coloringbynumber.adv

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.base.module.tools.model_base.tools.dpToPx
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.FragmentDialogAdvLoadingBinding
import com.obtetro.coloringbynumber.ScreenSize
import com.obtetro.coloringbynumber.adv.vm.AdvLoadingViewModel
import com.obtetro.coloringbynumber.base.BaseDialogFragment
import com.obtetro.coloringbynumber.tools.AnalyticsEvents
import com.obtetro.coloringbynumber.tools.Logger
import com.paint.number.draw.wallpaper.R

class AdvLoadingDialogFragment : BaseDialogFragment() {

    companion object {

        /**
         * Final progress value; with the +1 applied on display the bar ends at 200, the same step
         * count used to compute progressMargin.
         */
        private const val FINISH_PROGRESS = 199L

        private const val KEY_TOAST = "KEY_TOAST"
        private const val KEY_POSITION = "KEY_POSITION"

        const val REWARD_HAS_STATUS = 1

        @JvmStatic
        fun getInstance(toast: String? = null, position: String? = null) = AdvLoadingDialogFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TOAST, toast)
                putString(KEY_POSITION, position)
            }
        }

        // The Kotlin callers' name for getInstance.
        fun newInstance(toast: String? = null, position: String? = null) = getInstance(toast, position)
    }

    /**
     * Lazy so the resource lookup waits until the fragment is attached, because requireContext
     * throws before that.
     */
    private val toast by lazy {
        arguments?.getString(KEY_TOAST) ?: requireContext().getString(R.string.string_12)
    }

    private val position by lazy {
        arguments?.getString(KEY_POSITION) ?: "pic"
    }

    private val mAdvLoadingViewModel by viewModels<AdvLoadingViewModel>()

    private var progressMargin = 0f

    private var mBinding: FragmentDialogAdvLoadingBinding? = null

    /**
     * Called with (error flag, true, position). The first value is true when the ViewModel reports
     * an error and false when the countdown reaches its end.
     */
    private var onAdvLoadingListener: ((Boolean, Boolean, String) -> Unit)? = null

    fun setOnAdvLoadingListener(onAdvLoadingListener: ((Boolean, Boolean, String) -> Unit)? = null) {
        this.onAdvLoadingListener = onAdvLoadingListener
    }

    override fun backgroundDrawableResource(): Int {
        return R.drawable.bg_adv_loading_dialog
    }

    override fun widthParams(): Float {
        return 0.6739f
    }

    override fun heightParams(): Float {
        return ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()
    }

    override fun getLayoutViewID(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_dialog_adv_loading, container, false)
        mBinding = FragmentDialogAdvLoadingBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsEvents.logRewardLocation2("countdown")

        // Pen offset per progress step along the progress bar
        progressMargin = (ScreenSize.screenWidth * 0.6739f - dpToPx(52f)) / 200f

        isCancelable = false

        dialog?.window?.run {
            // 设置完全透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 设置背景色透明度
            setDimAmount(0.0f)
        }

        mAdvLoadingViewModel.mRewardAdvLoadingObserver.observe(this, {
            Logger.logInfo(TAG, it.toString())
            val progress = it.first
            val fistError = it.second
            // The +1 makes progress 199 display as 200.
            mBinding?.pg?.progress = progress.toInt() + 1
            mBinding?.ivPen?.run {
                val lp: ConstraintLayout.LayoutParams = layoutParams as ConstraintLayout.LayoutParams
                // Left margin is displayed progress times the step width, e.g. 100 × 2.86 ≈ 286
                // px.
                lp.setMargins(((mBinding?.pg?.progress?:0) * progressMargin).toInt(), 0, 0, 0)
                layoutParams = lp
            }
            if (fistError) {
                onAdvLoadingListener?.invoke(true, true, position)
                dismiss()
            }else {
                // Only an emission of exactly 199 ends the wait here.
                if (progress == FINISH_PROGRESS) {
                    AnalyticsEvents.logAdError("countdown", 516, "reward")
                    Toast.makeText(requireContext(), toast, Toast.LENGTH_SHORT).show()
                    onAdvLoadingListener?.invoke(false, true, position)
                    dismiss()
                }
            }
        })

        mAdvLoadingViewModel.requestLoadingRewardAdv()
    }
}
