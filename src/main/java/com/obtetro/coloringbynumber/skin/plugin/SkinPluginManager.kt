/*
 * Re-skins the app at runtime. When a BaseActivity is created, views implementing SkinPlugin are
 * gathered from its content view into a list keyed by the activity's class name, and applySkin
 * walks every list, calling restore for "normal" and applySkin otherwise. Skin images come from a
 * package file on external storage, opened through a reflected AssetManager and wrapped in
 * Resources; both are held weakly per skin name and rebuilt on demand for getBitmap and
 * getDrawable. init must run first: it sets the context and the saved skin, may reset the skin,
 * and installs the lifecycle callbacks that register and unregister activities.
 */
package com.obtetro.coloringbynumber.skin.plugin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import config.PathConfig

import com.obtetro.coloringbynumber.activity.BaseActivity
import com.obtetro.coloringbynumber.tools.AppPreferences
import com.obtetro.coloringbynumber.tools.LogUtil
import com.obtetro.coloringbynumber.tools.IpActivityPrefs

import java.io.File
import java.lang.ref.WeakReference

/**
 * Alias used for the view lists; any SkinPlugin implementation qualifies.
 */
typealias SkinSupport = SkinPlugin

class SkinPluginManager {

    companion object {
        /**
         * init must run before other calls because skinName and mContext are lateinit.
         */
        @JvmStatic
        val instance: SkinPluginManager by lazy { SkinPluginManager() }

        /**
         * Java-friendly accessor returning the same lazily built instance; Kotlin's default lazy
         * initialisation is synchronised, so only one instance is made even under concurrent first
         * access.
         */
        @JvmStatic
        fun get() = instance
    }

    /**
     * Main-thread handler that delays activity registration; see onActivityCreated.
     */
    private val skinHandler: Handler = Handler(Looper.getMainLooper())

    private lateinit var skinName: String

    private lateinit var mContext: Context

    /**
     * Entries are never removed; a collected manager leaves a cleared reference that
     * getAssetManager replaces.
     */
    private val assetMangerMap = HashMap<String, WeakReference<AssetManager>>()

    private val resourcesMap = HashMap<String, WeakReference<Resources>>()

    /**
     * Views are held strongly here until onActivityDestroyed unregisters their activity's class
     * name.
     */
    private val skinViewMap = HashMap<String, ArrayList<SkinSupport>>()

    /**
     * Runs from the posted callback, so the activity's layout is in place; the apply pass then
     * covers every registered activity, and its result is ignored.
     */
    private fun registerActivity(context: Activity) {
        val rootView = context.findViewById<View>(android.R.id.content)
        addSkinViews(context, rootView)

        applySkin(skinName)
        LogUtil.log("KLM==skin", "register==${context.javaClass.name}")
    }

    /**
     * Example: a content root holding a group G with skinned view A, then skinned view B. The
     * recursion for G stores [A] under the key first; back here the outer list [B] finds the key
     * present and is appended, giving [A, B].
     */
    private fun addSkinViews(activity: Activity, rootView: View) {
        val mSkinViews = ArrayList<SkinSupport>()
        collectSkinViews(mSkinViews, activity, rootView)
        // Lists are keyed by activity class name, so instances of the same activity share one
        // list, and destroying any of them clears it.
        val key = activity.javaClass.name
        if (skinViewMap.containsKey(key)) {
            val arrayList = skinViewMap[key]
            if (arrayList != null) {
                arrayList.addAll(mSkinViews)
            } else {
                skinViewMap[key] = mSkinViews
            }
        } else {
            skinViewMap[key] = mSkinViews
        }
    }

    // Nested view groups are registered through addSkinViews, which merges them into the activity's list.
    private fun collectSkinViews(skinViewList: ArrayList<SkinSupport>, activity: Activity, rootView: View) {
        // Only children are inspected, so rootView itself is never added even if it implements
        // SkinSupport, and a root that is not a ViewGroup contributes nothing.
        if (rootView is ViewGroup) {
            val childCount: Int = rootView.childCount
            for (i in 0 until childCount) {
                val child: View = rootView.getChildAt(i)
                when {
                    // A view that implements SkinSupport is added as one entry, and its children
                    // are not scanned even if it is a ViewGroup.
                    child is SkinSupport -> {
                        skinViewList.add(child)
                    }
                    child is ViewGroup -> {
                        addSkinViews(activity, child)
                    }
                    child is SkinSupport -> {
                        skinViewList.add(child)
                    }
                }
            }
        }
    }

    /**
     * Lists whose key equals the class name ignoring case are emptied, then the exact key is
     * dropped, so later apply passes no longer touch this activity's views.
     */
    private fun unregisterActivity(activity: Activity) {
        for (entry in skinViewMap.entries) {
            if (entry.key.equals(activity.javaClass.name, true)) {
                entry.value.clear()
            }
        }
        skinViewMap.remove(activity.javaClass.name)
    }

    /**
     * Duplicates are not filtered: passing the same view twice puts it in the list twice, and it
     * is skinned twice per pass.
     */
    fun addSkinSupport(activity: Activity, vararg skinSupport: SkinSupport) {
        val arrayList: ArrayList<SkinSupport>? = skinViewMap[activity.javaClass.name]
        // With no list yet, nothing is applied here; registerActivity applies the skin after
        // merging the layout's views into this list.
        if (arrayList == null) {
            val arrays: ArrayList<SkinSupport> = arrayListOf()
            for (v in skinSupport) {
                arrays.add(v)
            }
            skinViewMap[activity.javaClass.name] = arrays
        } else {
            for (v in skinSupport) {
                arrayList.add(v)
            }
            // This re-applies the skin to the views of every registered activity, not just this
            // one.
            applySkin(skinName)
        }
    }

    fun applySkin(skinName: String): Boolean {
        try {
            // The name is stored before any view is touched, so getAssetManager and getResources
            // resolve the new skin during the pass; it stays stored even when the pass fails, and
            // nothing is written to preferences here.
            this.skinName = skinName
            for (entry in skinViewMap.entries) {
                for (skin in entry.value) {
                    // "normal" is the default skin: views restore their own look instead of
                    // loading from the skin package.
                    if ("normal" == skinName) {
                        skin.restore()
                    } else {
                        skin.applySkin()
                    }
                }
            }

        } catch (e: Exception) {
            // An exception from any view ends the pass, so later views keep their previous look
            // and false is returned.
            return false
        }
        return true
    }

    /**
     * Both names only forward to addSkinSupport; with no list yet for the activity, no skin is
     * applied by this call.
     */
    fun applySkin(activity: Activity, vararg skinSupport: SkinSupport) = addSkinSupport(activity, *skinSupport)

    fun applyTabSkin(activity: Activity, vararg skinSupport: SkinSupport) = addSkinSupport(activity, *skinSupport)

    fun getSkinAssetManager() = getAssetManager()

    fun getAssetManager(): AssetManager? {
        // Managers are weakly held and keyed by skin name; after collection, or for a new skin,
        // the package is loaded again from storage.
        if (assetMangerMap.containsKey(skinName)) {
            val assets: WeakReference<AssetManager>? = assetMangerMap[skinName]
            if (assets != null) {
                val manager = assets.get()
                if (manager != null) {
                    return manager
                }
            }
        }
        // The skin package is a file named after the skin under PathConfig.SKIN_DIR; if it is
        // absent, callers get null.
        val pkgPath = Environment.getExternalStorageDirectory().absolutePath + PathConfig.SKIN_DIR + skinName
        // No separator is added before skinName, so PathConfig.SKIN_DIR has to end with one for
        // the path to name a file inside that folder.
        if (!File(pkgPath).exists()) {
            return null
        }
        // Load the skin package through the hidden AssetManager.addAssetPath method.
        val assets = AssetManager::class.java.newInstance()
        val addAssetPath = assets.javaClass.getDeclaredMethod("addAssetPath", String::class.java)
        // Exceptions from these reflection calls are not caught here and reach the caller.
        addAssetPath.invoke(assets, pkgPath)
        val weakReference = WeakReference(assets)
        // Overwrites any cleared reference left for this skin name.
        assetMangerMap[skinName] = weakReference
        return assets
    }

    /**
     * Cached apart from the AssetManager, so a collected Resources may be rebuilt on a still-live
     * manager; null whenever getAssetManager finds no package file.
     */
    fun getResources(): Resources? {
        if (resourcesMap.containsKey(skinName)) {
            val r: WeakReference<Resources>? = resourcesMap[skinName]
            if (r != null) {
                val sourcesWr: Resources? = r.get()
                if (sourcesWr != null) {
                    return sourcesWr
                }
            }
        }
        val assetManager = getAssetManager()
        if (null != assetManager) {
            // Metrics and configuration come from the application context, so qualified drawables
            // resolve as they do for the app.
            val resources = Resources(
                    assetManager,
                    mContext.resources.displayMetrics,
                    mContext.resources.configuration)
            // Metrics and configuration are read once, so a cached Resources keeps them until it
            // is collected.
            val weakReference = WeakReference(resources)
            resourcesMap[skinName] = weakReference
            return resources
        }
        return null
    }

    /**
     * Each call decodes a new Bitmap, nothing is cached; BitmapFactory returns null when the
     * resource cannot be decoded.
     */
    fun getBitmap(drawableName: String): Bitmap? {
        val resources = getResources()
        if (null != resources) {
            // Lookups use the skin package's name rather than the app's; an id of 0 means it has
            // no drawable by that name.
            val id: Int = resources.getIdentifier(drawableName, "drawable", "com.picfun.skin")
            if (id == 0) {
                return null
            }
            return BitmapFactory.decodeResource(resources, id)
        }
        return null
    }

    fun getDrawable(drawableName: String): Drawable? {
        val resources = getResources()
        if (null != resources) {
            val id = resources.getIdentifier(drawableName, "drawable", "com.picfun.skin")
            if (id == 0) {
                return null
            }
            // Returns a new Drawable on every call, built from the skin Resources with no theme.
            return resources.getDrawable(id)
        }
        return null
    }

    /**
     * Must be called once with the Application before any other member; calling it again registers
     * a second set of lifecycle callbacks.
     */
    fun init(app: Application) {
        this.mContext = app
        this.skinName = AppPreferences.getSkinName()

        // Fall back to the default skin once the free skin period has ended.
        val endSkinFreeTime = IpActivityPrefs.getFreeSkinEndTime()
        // An empty value or "-1" means no end time, so the chosen skin is kept; otherwise it is
        // compared in milliseconds with currentTimeMillis.
        if (!TextUtils.isEmpty(endSkinFreeTime) && "-1" != endSkinFreeTime) {
            // A value that is not a whole number makes toLong throw NumberFormatException, and
            // init ends before the callbacks are registered. Example: an end time of 1000 is long
            // past, so the skin becomes "normal" and that is saved.
            if (System.currentTimeMillis() > endSkinFreeTime.toLong()) {
                skinName = "normal"
                AppPreferences.setSkinName("normal")
            }
        }

        // Only BaseActivity instances are tracked; the remaining callbacks do nothing.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            // Unregistration happens at once, unlike registration, which waits for the posted
            // task.
            override fun onActivityDestroyed(activity: Activity) {
                if (activity is BaseActivity) {
                    unregisterActivity(activity)
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is BaseActivity) {
                    // Registration is posted to the main looper so it runs after onCreate returns,
                    // once the activity has set its layout into android.R.id.content.
                    skinHandler.post {
                        registerActivity(activity)
                    }
                }
            }
        })
    }

}
