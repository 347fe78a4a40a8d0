/*
 * Base activity that inflates a ViewBinding of type VB, keeps the system bars hidden and fixes
 * font scale at 1. onCreate runs initView, initObserver and initData in that order after
 * setContentView, so subclasses can use mBinding in all three; the bars are hidden again on resume
 * and whenever focus returns.
 */
package com.obtetro.coloringbynumber.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.obtetro.coloringbynumber.tools.SystemBarHelper

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    protected val TAG = javaClass.kotlin.simpleName

    protected lateinit var mBinding: VB

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initObserver()

    abstract fun initData()

    override fun attachBaseContext(newBase: Context) {
        // A copy of the configuration with fontScale forced to 1 keeps the system text size
        // setting from scaling layouts; it is applied before super.attachBaseContext.
        val configuration = Configuration(newBase.resources.configuration)
        configuration.fontScale = 1f
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase)
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarHelper.hideSystemBars(this)
        mBinding = ViewBindingFactory.createBinding(javaClass, layoutInflater)
        setContentView(mBinding.root)
        initView(savedInstanceState)
        initObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        SystemBarHelper.hideSystemBars(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus returning is another point where the bars are hidden again, alongside onCreate and
        // onResume.
        if (hasFocus) {
            SystemBarHelper.hideSystemBars(this)
        }
    }

}
