/*
 * Generic base for bottom sheets that use a ViewBinding. Subclasses supply the inflation and three
 * setup hooks, and the base ties them into the fragment's view lifecycle.
 */
package com.base.module.tools.model_base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet built like BaseDialogFragment: the binding is made in onCreateView, then
 * initView, initObserver and initData run in that order.
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {
    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: VB

    /**
     * The returned root becomes the fragment's view and the fragment manager attaches it, so an
     * implementation should not attach it to container itself.
     */
    abstract fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initView()

    abstract fun initObserver()

    abstract fun initData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = initViewBinding(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initData()
    }
}
