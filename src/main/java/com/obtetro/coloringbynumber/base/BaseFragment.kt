/*
 * Base fragment that inflates a ViewBinding of type VB in onCreateView and then runs initView,
 * initObserver and initData in onViewCreated, in that order. popBackStack lets subclasses go back
 * either within the activity's fragment stack or out through the activity.
 */
package com.obtetro.coloringbynumber.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.obtetro.coloringbynumber.tools.Logger

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    protected val TAG = javaClass.kotlin.simpleName

    protected lateinit var binding: VB

    abstract fun initView()

    abstract fun initObserver()

    abstract fun initData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater rather than the inflater argument, and passes no
        // container.
        binding = ViewBindingFactory.createBinding(javaClass, layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initData()
    }

    protected fun popBackStack() {
        val backCount: Int = requireActivity().supportFragmentManager.backStackEntryCount
        Logger.logInfo(TAG, "popBackStack = $backCount")
        // With no back stack entries the back press goes to the activity; otherwise the top entry
        // is popped synchronously.
        if (backCount < 1) {
            requireActivity().onBackPressed()
        } else {
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }
    }
}
