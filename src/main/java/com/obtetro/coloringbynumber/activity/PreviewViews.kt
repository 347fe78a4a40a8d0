/*
 * Extension properties that give any View typed access to the child views of the preview layout
 * through view binding. Each getter calls bindPreviewLayout again, so every access builds a new
 * binding and repeats the id lookups.
 */
package com.obtetro.coloringbynumber.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.LayoutPreviewLayoutBinding
import com.obtetro.coloringbynumber.view.ClipImageView
import com.obtetro.coloringbynumber.view.CustomPreviewImageView

val View.previewRootLayout: ConstraintLayout
    get() = bindPreviewLayout().previewRootLayout

val View.previewImageLayout: ConstraintLayout
    get() = bindPreviewLayout().previewImageLayout

val View.previewClipImageView: ClipImageView
    get() = bindPreviewLayout().previewClipImageView

val View.previewImage: CustomPreviewImageView
    get() = bindPreviewLayout().previewImage

val View.previewLoading: AppCompatTextView
    get() = bindPreviewLayout().previewLoading

val View.previewLoadingOne: View
    get() = bindPreviewLayout().previewLoadingOne

val View.previewLoadingTwo: View
    get() = bindPreviewLayout().previewLoadingTwo

val View.previewLoadingThree: View
    get() = bindPreviewLayout().previewLoadingThree

val View.previewLoadingContent: AppCompatTextView
    get() = bindPreviewLayout().previewLoadingContent

/**
 * The generated bind searches the receiver by view id, so the receiver must be the inflated
 * preview layout itself; if a required id is missing, bind throws.
 */
private fun View.bindPreviewLayout(): LayoutPreviewLayoutBinding = LayoutPreviewLayoutBinding.bind(this)
