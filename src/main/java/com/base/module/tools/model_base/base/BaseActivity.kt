/*
 * Activity base class that takes its layout from a view binding the subclass builds, and keeps the
 * status and navigation bars hidden. onCreate creates the binding, hides the bars, sets the
 * content, then calls initView, initObserver and initData in that order, so observers and data
 * loading can use views already in place.
 */
package com.base.module.tools.model_base.base

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    protected lateinit var mBinding: VB

    protected val TAG = this::class.simpleName

    abstract fun initViewBinding(): VB

    abstract fun initView()

    abstract fun initObserver()

    abstract fun initData()

    /**
     * Called again on resume and when focus returns, so bars shown by a swipe or by another window
     * are hidden again.
     */
    private fun applyGameSystemBars() {
        val window = window
        WindowCompat.setDecorFitsSystemWindows(window, true)
        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK

        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = initViewBinding()
        applyGameSystemBars()
        setContentView(mBinding.root)
        initView()
        initObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        applyGameSystemBars()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) applyGameSystemBars()
    }
}
