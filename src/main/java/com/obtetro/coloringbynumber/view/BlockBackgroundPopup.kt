package com.obtetro.coloringbynumber.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.PopBlockBgBinding
import com.obtetro.coloringbynumber.base.ViewBindingPopupWindow
import com.obtetro.coloringbynumber.tools.GameConfig

/**
 * Picks the background of the blocks still to be painted. The choice is saved as
 * GameConfig.blockResName and shown on the preview image at once.
 */
class BlockBackgroundPopup(context: Context) : ViewBindingPopupWindow<PopBlockBgBinding>(context) {

    private var previewView: ImageView? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.blockSelBack.setOnClickListener { dismiss() }
        // Same order as the server's defaultSelBlockBg values 1 to 5, then the default.
        listOf(
            binding.style1 to "blue", binding.style2 to "gray", binding.style3 to "pink",
            binding.style4 to "green", binding.style5 to "purple", binding.style6 to "grayblock"
        ).forEach { (styleView, name) ->
            styleView.setImageResource(GameConfig.resolveBlockDrawable(name))
            styleView.setOnClickListener {
                GameConfig.blockResName = name
                previewView?.setImageResource(GameConfig.resolveBlockDrawable(name))
                dismiss()
            }
        }
    }

    fun setPreviewView(iv: ImageView) {
        previewView = iv
    }

    fun show(parent: View) {
        showAtLocation(parent, Gravity.CENTER, 0, 0)
    }
}
