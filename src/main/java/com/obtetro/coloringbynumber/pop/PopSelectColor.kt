/*
 * Shows a full-width, transparent-backed popup inflated from pop_select_color above an anchor
 * view. The caller only needs to construct it and call show; show measures the content first so
 * the upward offset can use its real height.
 */
package com.obtetro.coloringbynumber.pop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.PopSelectColorBinding
import com.obtetro.coloringbynumber.tools.DensityUtils
import com.paint.number.draw.wallpaper.R

class PopSelectColor(mContext: Context) : PopupWindow(mContext) {

    private val binding: PopSelectColorBinding

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = View.inflate(mContext, R.layout.pop_select_color, null)
        binding = PopSelectColorBinding.bind(view)
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false
    }

    fun show(mView: View) {
        // measure(0, 0) passes UNSPECIFIED specs, so measuredHeight is the content's natural
        // height even before the window has been laid out; the offset moves the popup up from its
        // default below-anchor spot by that height plus DensityUtils.dp(158f).
        contentView.measure(0, 0)
        val offsetY = - contentView.measuredHeight - DensityUtils.dp(158f)
        showAsDropDown(mView,0, offsetY, Gravity.TOP)
    }
}
