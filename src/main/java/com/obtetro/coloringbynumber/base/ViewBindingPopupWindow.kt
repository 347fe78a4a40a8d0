/*
 * Abstract popup with the same window setup and show and dismiss callbacks as CallbackPopupWindow.
 * Its content view also comes from a binding that ViewBindingFactory inflates from the subclass's
 * VB type argument.
 */
package com.obtetro.coloringbynumber.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar

abstract class ViewBindingPopupWindow<VB : ViewBinding>(val context: Context) : PopupWindow(context) {
    /**
     * Assigned in the base initializer, so it is ready before any subclass init block runs.
     */
    protected var binding: VB

    init {

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        isClippingEnabled = true
        // Focusable only when ImmersionBar.getStatusBarHeight(context) returns a positive value.
        isFocusable = ImmersionBar.getStatusBarHeight(context) > 0
        isOutsideTouchable = true

        // 设置绑定视图
        binding = ViewBindingFactory.createBinding(this::class.java, LayoutInflater.from(context))
        contentView = binding.root
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        showCallback()
    }

    override fun dismiss() {
        super.dismiss()
        dismissCallback()
    }

    fun setCallbacks(show: () -> Unit, dismiss: () -> Unit) {
        showCallback = show
        dismissCallback = dismiss
    }

    private var showCallback: () -> Unit = {}
    private var dismissCallback: () -> Unit = {}


}
