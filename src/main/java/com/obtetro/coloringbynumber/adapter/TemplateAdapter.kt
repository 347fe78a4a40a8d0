/*
 * Binds grid cells for two kinds of template entry: an item carrying resource-relation info, or an
 * older database image record. convert dispatches each item to one bind path. Each path sizes the
 * cell, sets the free, new, finished and progress badges, then starts a Glide thumbnail load. The
 * free-badge check reads a VIP flag that is cached once it turns true. Both bind paths and both
 * loaders share the rounded-corner radius computed at construction.
 */
package com.obtetro.coloringbynumber.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obtetro.coloringbynumber.ScreenSize
import com.obtetro.coloringbynumber.ZApp
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo
import com.obtetro.coloringbynumber.bean.TemplateMultipleItem
import com.obtetro.coloringbynumber.tools.AppPreferences
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.tools.isSameDayAsString
import com.obtetro.coloringbynumber.tools.EventUtils
import com.obtetro.coloringbynumber.tools.LogUtils2
import com.obtetro.coloringbynumber.tools.UrlHelper
import com.obtetro.coloringbynumber.view.ImgInfoProgressView
import app.constants.SaleType
import com.paint.number.draw.wallpaper.R
import java.io.File

/**
 * 兼容两种首页模板类型：老 paint 模板与 resource relation 模板。
 */
class TemplateAdapter(
    list: ArrayList<TemplateMultipleItem>?,
    private val isAllTemplateFree: Boolean,
    private val isHome: Boolean
) : BaseMultiItemQuickAdapter<TemplateMultipleItem, BaseViewHolder>(list) {

    /**
     * Read once at construction and passed to chooseSvgKey, so the local paint-file path for this
     * adapter's lifetime depends on the new-user state at that moment.
     */
    private val isNewUser220 = AppUtils.isNewUser()
    /**
     * Converts 9dp to pixels once; every RoundedCorners transform in the adapter uses this value.
     */
    private val cornerRadius = AppUtils.dpToPx(ZApp.appContext(), 9f)
    /**
     * Cache for getIsVip. It only ever changes from false to true, so a non-VIP user causes a
     * preferences lookup on each bind.
     */
    private var isVip = false

    /**
     * Both view types inflate the same layout, so a cell bound by one path may be recycled for the
     * other. Each path therefore sets the shared badge views explicitly.
     */
    init {
        addItemType(0, R.layout.item_img)
        addItemType(1, R.layout.item_img)
    }

    override fun convert(helper: BaseViewHolder, item: TemplateMultipleItem?) {
        if (item == null) {
            return
        }

        // Relation info takes precedence: an item with both fields set binds as a relation item.
        // An item with neither is skipped.
        val relation = item.mRelationInfo
        if (relation != null) {
            bindRelation(helper, relation)
            return
        }

        val legacy = item.mImgInfo ?: return
        bindLegacy(helper, legacy)
    }

    private fun bindLegacy(helper: BaseViewHolder, item: com.obtetro.coloringbynumber.database.ImgInfo) {
        // Legacy cells are always square, with both sides set to templateItemSize.
        helper.getView<View>(R.id.rlTemplate).layoutParams.height = ScreenSize.templateItemSize
        helper.getView<View>(R.id.rlTemplate).layoutParams.width = ScreenSize.templateItemSize

        // On the home screen the tag logo is left untouched for legacy items.
        if (!isHome) {
            showTagImage(item, helper)
        }

        // The free badge is decided in order. All-free mode or VIP hides it, a used subscription
        // hides it, and FREE or REWARD shows icon_free. Any other sale type hides it.
        if (isAllTemplateFree || getIsVip()) {
            helper.setGone(R.id.id_is_free, false)
        } else if (item.isSubscriptionUsed == 1) {
            helper.setGone(R.id.id_is_free, false)
        } else if (item.saleType == SaleType.FREE || item.saleType == SaleType.REWARD) {
            helper.setGone(R.id.id_is_free, true)
                .setImageResource(R.id.id_is_free, R.drawable.icon_free)
        } else {
            helper.setGone(R.id.id_is_free, false)
        }

        // isPainted == 2 counts as finished: the finish mark is shown and the progress and new
        // badges are hidden. Otherwise the new badge shows when isSameDayAsString accepts
        // activeTime.
        if (item.isPainted == 2) {
            helper.setGone(R.id.thumbnail_finish_mark_iv, true)
                .setGone(R.id.paint_progress_iv, false)
                .setGone(R.id.id_is_new, false)
        } else {
            helper.setGone(R.id.thumbnail_finish_mark_iv, false)
                .setGone(R.id.id_is_new, isSameDayAsString(item.activeTime))

            // The progress view appears only for a positive progress, so zero progress shows no
            // ring.
            if (item.paintProgress > 0) {
                helper.setGone(R.id.paint_progress_iv, true)
                helper.getView<ImgInfoProgressView>(R.id.paint_progress_iv).setPaintProgress(item.paintProgress)
            } else {
                helper.setGone(R.id.paint_progress_iv, false)
            }
        }

        // A finished item shows okUrl, or the asset image named after the item when okUrl is
        // empty. Either one falls back to thumbnailUrl on error. The early return skips the local
        // paint-file lookup and the placeholder handling below.
        if (item.isPainted == 2) {
            if (!TextUtils.isEmpty(item.okUrl)) {
                Glide.with(mContext)
                    .load(item.okUrl)
                    .transform(CenterCrop(), RoundedCorners(cornerRadius))
                    .error(
                        Glide.with(mContext)
                            .load(item.thumbnailUrl)
                            .transform(CenterCrop(), RoundedCorners(cornerRadius))
                    )
                    .into(helper.getView(R.id.item_thumbnail_iv))
            } else {
                Glide.with(mContext)
                    .load(AppUtils.getAssetUrl(item.name))
                    .transform(CenterCrop(), RoundedCorners(cornerRadius))
                    .error(
                        Glide.with(mContext)
                            .load(item.thumbnailUrl)
                            .transform(CenterCrop(), RoundedCorners(cornerRadius))
                    )
                    .into(helper.getView(R.id.item_thumbnail_iv))
            }
            return
        }

        // The path is filesDir plus the chosen key plus "paint". For example, key "abc" under
        // "/files" gives "/files/abcpaint".
        val paintPath = "${mContext.filesDir.absolutePath}/${AppUtils.chooseSvgKey(isNewUser220, item.name, item.id)}paint"
        val paintFile = File(paintPath)
        // With no local file and an empty thumbnailUrl, no load is started and the image view
        // keeps whatever it last showed.
        if (!paintFile.exists()) {
            if (!TextUtils.isEmpty(item.thumbnailUrl)) {
                loadLegacyWithGlide(item, item.thumbnailUrl, helper.getView(R.id.item_thumbnail_iv), helper.getView(R.id.place_holder_iv), false)
            }
        } else {
            // A saved paint file is loaded as a raw local path, so it skips the UrlHelper mapping.
            loadLegacyWithGlide(item, paintFile.absolutePath, helper.getView(R.id.item_thumbnail_iv), helper.getView(R.id.place_holder_iv), true)
        }
    }

    private fun bindRelation(helper: BaseViewHolder, item: BeanResourceRelationTemplateInfo) {
        // Only portrait resources grow taller. For example, width 300 with a 400x600 resource
        // gives ratio 1.5 and height 450. A ratio of 0 (missing size) or at most 1 keeps a 300x300
        // square.
        val itemWidth = ScreenSize.templateItemSize
        val aspectRatio = calculateAspectRatio(item.resourceWidth, item.resourceHeight)
        val itemHeight = if (aspectRatio > 1f) (itemWidth * aspectRatio).toInt() else itemWidth

        helper.getView<View>(R.id.rlTemplate).layoutParams.height = itemHeight
        helper.getView<View>(R.id.rlTemplate).layoutParams.width = itemWidth
        // Relation items never show the tag logo.
        helper.setGone(R.id.tag_logo, false)

        val paintInfo = item.beanTemplateInfo
        // Any existing paint info hides the free badge. Otherwise only payTypeCode "reward" shows
        // icon_free.
        if (isAllTemplateFree || getIsVip() || paintInfo != null) {
            helper.setGone(R.id.id_is_free, false)
        } else if (item.payTypeCode == "reward") {
            helper.setGone(R.id.id_is_free, true)
                .setImageResource(R.id.id_is_free, R.drawable.icon_free)
        } else {
            helper.setGone(R.id.id_is_free, false)
        }

        // The new badge is hidden in every relation case. Only the finish mark and the progress
        // view vary.
        if (paintInfo != null) {
            if (paintInfo.isPainted == 2) {
                helper.setGone(R.id.thumbnail_finish_mark_iv, true)
                    .setGone(R.id.paint_progress_iv, false)
                    .setGone(R.id.id_is_new, false)
            } else {
                helper.setGone(R.id.thumbnail_finish_mark_iv, false)
                if (paintInfo.paintProgress > 0f) {
                    helper.setGone(R.id.paint_progress_iv, true)
                        .setGone(R.id.id_is_new, false)
                    helper.getView<ImgInfoProgressView>(R.id.paint_progress_iv)
                        .setPaintProgress(paintInfo.paintProgress)
                } else {
                    helper.setGone(R.id.paint_progress_iv, false)
                        .setGone(R.id.id_is_new, false)
                }
            }
        } else {
            helper.setGone(R.id.thumbnail_finish_mark_iv, false)
                .setGone(R.id.paint_progress_iv, false)
                .setGone(R.id.id_is_new, false)
        }

        // A load starts only when a code or thumbnail exists and coverPath is non-null. coverKey
        // becomes the Glide signature, so changing it forces a reload rather than reusing the
        // cached image.
        if (item.resourceCode != null || item.resourceThumbnail != null) {
            val cacheKey = item.coverKey
            val displayPath = item.coverPath
            if (displayPath != null) {
                loadRelationWithGlide(cacheKey, displayPath, helper.getView(R.id.item_thumbnail_iv), helper.getView(R.id.place_holder_iv), itemWidth, itemHeight)
            }
        }
    }

    // Height/width ratio of the resource, or 0 when either side is missing or not positive
    private fun calculateAspectRatio(width: Float?, height: Float?): Float =
        if (width != null && height != null && width > 0f && height > 0f) height / width else 0f

    /**
     * Queries AppPreferences.isSpecialUser only while no true result has been cached.
     */
    private fun getIsVip(): Boolean {
        if (isVip) {
            return true
        }
        isVip = AppPreferences.isSpecialUser(mContext)
        return isVip
    }

    /**
     * The placeholder is shown before each request and hidden only in onResourceReady, so a failed
     * load leaves it visible over the cell. item.signature keys the cache entry for this item's
     * image.
     */
    private fun loadLegacyWithGlide(item: com.obtetro.coloringbynumber.database.ImgInfo, path: String, imageView: ImageView, placeholder: ImageView, isLocal: Boolean) {
        placeholder.visibility = View.VISIBLE
        Glide.with(mContext)
            .load(if (isLocal) path else UrlHelper.identity(path))
            .transform(CenterCrop(), RoundedCorners(cornerRadius))
            .signature(ObjectKey(item.signature))
            .listener(object : com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {
                override fun onLoadFailed(e: com.bumptech.glide.load.engine.GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>, isFirstResource: Boolean): Boolean {
                    // Failure is logged and tracked as a network_failed thumbnail event, even when
                    // the path was a local file. Returning false lets Glide continue its normal
                    // failure handling.
                    LogUtils2.logWithTag("CJY==", e?.message ?: "unknown")
                    EventUtils.trackEvent(mContext, "network_failed", "resource", "thumbnail", "reason", e?.message ?: "unknown")
                    return false
                }

                override fun onResourceReady(resource: android.graphics.drawable.Drawable, model: Any, target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>?, dataSource: com.bumptech.glide.load.DataSource, isFirstResource: Boolean): Boolean {
                    placeholder.visibility = View.GONE
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * Unlike the legacy loader there is no CenterCrop. The image is decoded at the computed cell
     * size through override, and the corners are rounded at that size.
     */
    private fun loadRelationWithGlide(cacheKey: Any, displayPath: String, imageView: ImageView, placeholder: ImageView, itemWidth: Int, itemHeight: Int) {
        placeholder.visibility = View.VISIBLE
        Glide.with(mContext)
            .load(displayPath)
            .transform(RoundedCorners(cornerRadius))
            .signature(ObjectKey(cacheKey))
            .override(itemWidth, itemHeight)
            .listener(object : com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {
                // No logging here, and the placeholder stays visible after a failure.
                override fun onLoadFailed(e: com.bumptech.glide.load.engine.GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>, isFirstResource: Boolean): Boolean {
                    return false
                }

                override fun onResourceReady(resource: android.graphics.drawable.Drawable, model: Any, target: com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable>?, dataSource: com.bumptech.glide.load.DataSource, isFirstResource: Boolean): Boolean {
                    placeholder.visibility = View.GONE
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * The tag is comma-separated, and the logo is used only when the first field is "1". "1" alone
     * or "1," shows icon_waller, while "1,<url>" loads the URL. A first field other than "1"
     * leaves the logo's visibility unchanged.
     */
    private fun showTagImage(item: com.obtetro.coloringbynumber.database.ImgInfo, helper: BaseViewHolder) {
        if (TextUtils.isEmpty(item.tag)) {
            helper.setGone(R.id.tag_logo, false)
            return
        }
        try {
            val tagArray = item.tag.split(",")
            if ("1" == tagArray[0]) {
                helper.setGone(R.id.tag_logo, true)
                if (tagArray.size > 1) {
                    if (TextUtils.isEmpty(tagArray[1])) {
                        helper.setImageResource(R.id.tag_logo, R.drawable.icon_waller)
                    } else {
                        Glide.with(mContext).load(tagArray[1]).into(helper.getView(R.id.tag_logo))
                    }
                } else {
                    helper.setImageResource(R.id.tag_logo, R.drawable.icon_waller)
                }
            }
        } catch (e: Exception) {
        }
    }
}
