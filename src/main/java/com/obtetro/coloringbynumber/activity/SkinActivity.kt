/*
 * Reads the skin list from a JSON string in AppPreferences and gives each skin a status: 1 for the
 * applied one, 2 for a paid one not yet bought, 3 otherwise. A tap opens one shared detail popup,
 * which calls back into startPurchase or applySkin through SkinPurchaseListener. Both callbacks
 * end by running initData again, so statuses are always recomputed from preferences. mSelectedSkin
 * carries the tapped skin from the click handler to applySkin, so applySkin does nothing until a
 * row has been tapped.
 */
package com.obtetro.coloringbynumber.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.ActivitySkinBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obtetro.coloringbynumber.adapter.AdapterSkin
import com.obtetro.coloringbynumber.base.BaseActivity
import com.obtetro.coloringbynumber.jsonBean.SkinBean
import com.obtetro.coloringbynumber.pay.PurchaseBean
import com.obtetro.coloringbynumber.pay.PurchaseManager
import com.obtetro.coloringbynumber.skin.SkinDownloader
import com.obtetro.coloringbynumber.skin.plugin.SkinPluginManager
import com.obtetro.coloringbynumber.tools.AppPreferences
import com.obtetro.coloringbynumber.view.SkinDetailPopup
import config.PathConfig
import java.io.File

/**
 * The skins of the stored skin config. A free or bought skin is applied from its detail popup:
 * its package is downloaded into PathConfig.SKIN_DIR and handed to SkinPluginManager.
 */
class SkinActivity : BaseActivity<ActivitySkinBinding>(), SkinDetailPopup.SkinPurchaseListener {

    companion object {
        // Settings open the list with isFromStore false.
        @JvmStatic
        fun launch(context: Context, isFromStore: Boolean) {
            context.startActivity(Intent(context, SkinActivity::class.java).putExtra("isFromStore", isFromStore))
        }
    }

    private val mAdapter = AdapterSkin()
    private var mDetailPopup: SkinDetailPopup? = null
    /**
     * Last tapped skin; applySkin takes no argument and reads the skin from here.
     */
    private var mSelectedSkin: SkinBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.skinBack.setOnClickListener { finish() }
        mBinding.skinList.layoutManager = LinearLayoutManager(this)
        mBinding.skinList.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val skin = adapter.getItem(position) as? SkinBean ?: return@setOnItemClickListener
            mSelectedSkin = skin
            // The popup is built once, with this activity as its listener, and reused; later taps
            // only call show with the new skin.
            if (mDetailPopup == null) {
                mDetailPopup = SkinDetailPopup(this).apply { setPurchaseListener(this@SkinActivity) }
            }
            mDetailPopup?.show(mBinding.root, skin)
        }
    }

    override fun initObserver() {
    }

    override fun initData() {
        val json = AppPreferences.getSkinJson()
        // A missing or empty JSON string gives an empty list, and so does a null result from Gson.
        val skins: List<SkinBean> = if (TextUtils.isEmpty(json)) emptyList()
        else Gson().fromJson(json, object : TypeToken<List<SkinBean>>() {}.type) ?: emptyList()
        // Bought ids are kept as one comma-separated string; contains compares whole ids, so "a1"
        // does not match "a10".
        val purchased = AppPreferences.getSkinPurchase().split(",")
        skins.forEach {
            // The order of cases matters: the applied skin is 1 even when it is paid and not
            // bought. For example, a skin priced 0.99 that is neither applied nor bought gets 2,
            // and the same skin once bought gets 3.
            it.skinStatus = when {
                it.skinId == AppPreferences.getSkinName() -> 1
                it.iap_price > 0 && !purchased.contains(it.skinId) -> 2
                else -> 3
            }
        }
        mBinding.skinLoadingPb.visibility = View.GONE
        mAdapter.setNewData(skins)
    }

    // A skin bought from the store is recorded under its id and the list is redrawn unlocked.
    override fun startPurchase(purchaseBean: PurchaseBean?) {
        // The popup is dismissed before the null check, so it closes even when there is nothing to
        // buy.
        mDetailPopup?.dismiss()
        purchaseBean ?: return
        PurchaseManager.purchase(purchaseBean) {
            AppPreferences.addSkinPurchase(it.purchaseSku)
            initData()
        }
    }

    override fun applySkin() {
        val skin = mSelectedSkin ?: return
        val skinId = skin.skinId ?: return
        // The id is appended directly to SKIN_DIR, so the file lands inside that folder only when
        // SKIN_DIR ends with a separator.
        val file = File(Environment.getExternalStorageDirectory().absolutePath + PathConfig.SKIN_DIR + skinId)
        file.parentFile?.mkdirs()
        // The spinner is hidden again only on failure; on success the whole popup is dismissed
        // instead.
        mDetailPopup?.setLoadingVisibility(View.VISIBLE)
        SkinDownloader.download(skin.skinUrl, file.absolutePath, object : SkinDownloader.DownloadCallback {
            override fun onStart() {}
            override fun onContentLength(contentLength: Long) {}
            override fun onProgress(ratio: Int) {}

            override fun onSuccess() {
                // runOnUiThread runs the block on the main thread, because it touches preferences,
                // views and the popup.
                runOnUiThread {
                    // The name is saved before initData, so the rebuilt list marks this skin with
                    // status 1.
                    AppPreferences.setSkinName(skinId)
                    SkinPluginManager.instance.applySkin(skinId)
                    mDetailPopup?.dismiss()
                    initData()
                }
            }

            override fun onFailed() {
                runOnUiThread { mDetailPopup?.setLoadingVisibility(View.GONE) }
            }
        })
    }
}
