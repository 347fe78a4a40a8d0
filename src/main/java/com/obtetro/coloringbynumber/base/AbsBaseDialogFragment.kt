/*
 * Base dialog fragment that inflates a ViewBinding of type VB and sizes its window from fractions
 * the subclass supplies. onCreate sets the style, onCreateView builds the binding through
 * ViewBindingFactory from the concrete class, and onStart applies width, height and background
 * once the dialog window exists.
 */
package com.obtetro.coloringbynumber.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.syvilor.module.module_svg.R

abstract class AbsBaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    protected val TAG = javaClass.kotlin.simpleName

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DefaultDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewBindingFactory.createBinding(javaClass, layoutInflater)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Width is always a fraction of screen width, e.g. 0.8 on a 1080 px screen gives 864.
            // A height above zero is a fraction of screen height; zero or less passes through
            // unchanged, so -2f becomes WRAP_CONTENT and -1f MATCH_PARENT.
            window?.setLayout(widthParams().times(resources.displayMetrics.widthPixels).toInt(),
                heightParams().let { if (it > 0f) it * resources.displayMetrics.heightPixels else it }.toInt())
            window?.setBackgroundDrawableResource(backgroundDrawableResource())
        }
    }

    @DrawableRes
    abstract fun backgroundDrawableResource(): Int

    abstract fun widthParams(): Float

    abstract fun heightParams(): Float

}
