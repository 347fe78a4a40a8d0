/*
 * Base dialog fragment for subclasses that build their own view in getLayoutViewID instead of
 * through a ViewBinding. It uses STYLE_NO_TITLE with the shared dialog style, and onStart sizes
 * the window and sets its background from the abstract width, height and drawable hooks.
 */
package com.obtetro.coloringbynumber.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import com.syvilor.module.module_svg.R

abstract class BaseDialogFragment : DialogFragment() {

    protected val TAG = javaClass.kotlin.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DefaultDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return getLayoutViewID(inflater, container)
    }

    /**
     * Called from onCreateView; the returned view becomes the dialog content.
     */
    protected abstract fun getLayoutViewID(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Same sizing as AbsBaseDialogFragment: a width of 0.9 on a 1080 px screen gives 972
            // px, and a height of zero or less is passed unchanged as a raw layout constant.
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
