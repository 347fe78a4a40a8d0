/*
 * Fragment base class that inflates a view binding from the subclass, runs setup once the view
 * exists, and tracks whether the fragment is visible to the user so that lazyLoadData runs once.
 * Visibility changes come from three sources, the deprecated user-visible hint, hide and show, and
 * resume and pause, and all of them go through onVisibilityChangedToUser.
 */
package com.base.module.tools.model_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.base.module.tools.model_base.tools.PaintLogger

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    protected val TAG = this::class.simpleName

    protected var isViewCreated = false

    private var isFragmentVisible = false
    private var alreadyLazyLoad = false

    protected lateinit var mBinding: VB

    abstract fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initView()

    abstract fun initObserver()

    abstract fun initData()

    open fun lazyLoadData() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = initViewBinding(inflater, container)
        return mBinding.root
    }

    @Deprecated("Deprecated in Java")
    @CallSuper
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Acts only while resumed; before that, onResume reports visibility itself.
        if (isResumed) onVisibilityChangedToUser(userVisibleHint, isFromHiddenChange = false, isFromSetUserVisibleHint = true)
    }

    @CallSuper
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isResumed) onVisibilityChangedToUser(!hidden, isFromHiddenChange = true, isFromSetUserVisibleHint = false)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Resume and pause count only when the fragment is neither hidden nor hinted invisible,
        // since otherwise the user could not see it either way.
        if (!isHidden && userVisibleHint) onVisibilityChangedToUser(visibleToUser = true, isFromHiddenChange = false, isFromSetUserVisibleHint = false)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        if (!isHidden && userVisibleHint) onVisibilityChangedToUser(visibleToUser = false, isFromHiddenChange = false, isFromSetUserVisibleHint = false)
    }

    /**
     * Overrides must call super or the lazy load flag is never kept. If the first visible event
     * comes before isViewCreated is true, the load waits for a later visible event.
     */
    @CallSuper
    protected open fun onVisibilityChangedToUser(visibleToUser: Boolean, isFromHiddenChange: Boolean, isFromSetUserVisibleHint: Boolean) {
        if (visibleToUser) {
            isFragmentVisible = true
            // Lazy load only once, the first time the view is visible
            if (isViewCreated && !alreadyLazyLoad) {
                lazyLoadData()
                alreadyLazyLoad = true
            }
            return
        }
        isFragmentVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        initView()
        initObserver()
        initData()
    }

    /**
     * Pops this activity's fragment back stack when it has entries; with an empty stack it hands
     * over to the activity's back press handling.
     */
    protected fun popBackStack() {
        val count = requireActivity().supportFragmentManager.backStackEntryCount
        PaintLogger.debug(TAG, "popBackStack = $count")
        when {
            count < 1 -> requireActivity().onBackPressed()
            else -> requireActivity().supportFragmentManager.popBackStackImmediate()
        }
    }
}
