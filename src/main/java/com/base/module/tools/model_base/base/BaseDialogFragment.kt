/*
 * Dialog fragment base class whose subclasses supply a view binding, a window background and a
 * size relative to the screen. onCreate picks a dimmed or plain title-less style, onCreateView
 * inflates the binding, and onViewCreated runs initView, initObserver and initData in order.
 * onStart sizes the window and sets its background each time the dialog starts.
 */
package com.base.module.tools.model_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.base.module.tools.model_base.R

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    protected val TAG = this::class.simpleName

    /**
     * Set once the view exists and never reset here, so it stays true after the view is destroyed.
     */
    protected var isViewCreated = false

    protected lateinit var mBinding: VB

    @DrawableRes
    abstract fun backgroundDrawableResource(): Int

    abstract fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initView()

    abstract fun initObserver()

    abstract fun initData()

    /**
     * Fraction of screen width, for example 0.8 on a screen 1080 pixels wide gives a window 864
     * pixels wide.
     */
    abstract fun widthParams(): Float

    /**
     * For example, 0.5 on a screen 2400 pixels tall gives 1200, while -2 passes through unchanged,
     * which setLayout reads as WRAP_CONTENT.
     */
    abstract fun heightParams(): Float

    open fun isDimDark(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isDimDark()) setStyle(STYLE_NO_TITLE, R.style.DefaultDialogDimDarkStyle)
        else setStyle(STYLE_NO_TITLE, R.style.DefaultDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = initViewBinding(inflater, container)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val width: Int = (resources.displayMetrics.widthPixels * widthParams()).toInt()
                // A positive height is a fraction of the screen height, otherwise it is used as is
                val height: Int = (if (heightParams() > 0f) resources.displayMetrics.heightPixels * heightParams() else heightParams()).toInt()
                window.setLayout(width, height)
                window.setBackgroundDrawableResource(backgroundDrawableResource())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        initView()
        initObserver()
        initData()
    }
}
