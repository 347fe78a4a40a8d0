/*
 * Leaves a bottom sheet's view creation to subclasses: onCreateView hands its inflater and
 * container straight to getLayoutViewID and returns that view unchanged, ignoring any saved state.
 */
package com.obtetro.coloringbynumber.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose subclass inflates its content in getLayoutViewID.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * The Kotlin return type makes the view non-null.
     */
    abstract fun getLayoutViewID(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getLayoutViewID(inflater, container)
}
