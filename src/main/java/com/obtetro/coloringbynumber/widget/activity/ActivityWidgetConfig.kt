/*
 * Drives the screen where a user sets up home-screen widgets for a clock, a calendar and a picture
 * gallery, previews them in a paged carousel and applies them. The entry type from the launching
 * intent decides which preview pages exist and which option panels are visible. Every option click
 * writes into one shared WidgetConfigManager, which the preview adapter also reads.
 * ViewModelWidget delivers either finished paintings through bgPathList or thumbnails through
 * thumbnailList, and isHavePaint then decides whether clicks configure the widget or send the user
 * off to paint. initView wires the views and lists, initData observes the data and applies intent
 * presets, and applyWidget stores the result.
 */
package com.obtetro.coloringbynumber.widget.activity

import android.annotation.SuppressLint
import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.base.module.tools.model_base.AppLifecycleObserver
import com.base.module.tools.model_base.tools.ActivityManager2
import com.base.module.tools.model_base.tools.PaintLogger
import com.base.module.tools.model_base.tools.ServiceUtils
import com.base.module.tools.model_base.tools.dpToPx
import com.base.module.tools.model_base.tools.dpToPxInt
import com.obtetro.coloringbynumber.tools.setVisibleOrGone
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.ActivityWidgetConfigBinding
import com.obtetro.coloringbynumber.SplashActivity
import com.obtetro.coloringbynumber.activity.TemplateActivity
import com.obtetro.coloringbynumber.adManager.AdsActivityManager
import com.obtetro.coloringbynumber.base.BaseActivity
import com.obtetro.coloringbynumber.database.ImgInfo
import com.obtetro.coloringbynumber.database.MessageCode
import com.obtetro.coloringbynumber.database.MessageEvent
import com.obtetro.coloringbynumber.tools.AnalyticsEvents
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.view.LinearSpaceItemDecoration
import com.obtetro.coloringbynumber.widget.adapter.AdapterCalendarStyle
import com.obtetro.coloringbynumber.widget.adapter.AdapterClockStyle
import com.obtetro.coloringbynumber.widget.adapter.AdapterColorStyle
import com.obtetro.coloringbynumber.widget.adapter.AdapterCornerStyle
import com.obtetro.coloringbynumber.widget.adapter.AdapterGalleryBg
import com.obtetro.coloringbynumber.widget.adapter.AdapterGalleryFrameStyle
import com.obtetro.coloringbynumber.widget.adapter.AdapterImageBg
import com.obtetro.coloringbynumber.widget.adapter.AdapterPreview
import com.obtetro.coloringbynumber.widget.fragment.FragmentAllBg
import com.obtetro.coloringbynumber.widget.fragment.TimeSelectorDialogFragment
import com.obtetro.coloringbynumber.widget.viewmodel.ViewModelWidget
import com.paint.number.draw.wallpaper.R
import com.white.setting.module_widget.bean.WidgetBgInfo
import com.white.setting.module_widget.bean.WidgetGalleryFrameStyle
import com.white.setting.module_widget.bean.WidgetSettingConfig
import com.white.setting.module_widget.service.WidgetForegroundService
import com.white.setting.module_widget.utils.WidgetUtils
import com.white.setting.module_widget.widgetconfig.WidgetConfigManager
import app.popup.CropPopupWindow
import app.popup.HintPopupWindow
import app.popup.ManualPopupWindow
import prefs.WidgetPrefs as WidgetPreferences
import screen.ScreenUtils
import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own View.OnClickListener, so a single onClick handles the buttons, the nav tabs and
 * the calendar position cells wired in initView, preWidgetView and calendarLayoutView.
 */
class ActivityWidgetConfig: BaseActivity<ActivityWidgetConfigBinding>(), View.OnClickListener {

    /**
     * Title and list views of four sections that reuse one included layout. initView fills them by
     * looking up the same ids inside each section's root, so they stay null until then and every
     * use goes through ?.
     */
    private var mCornerRecyclerView: RecyclerView? = null
    private var mCornerTv: TextView? = null
    private var mColorRecyclerView: RecyclerView? = null
    private var mColorTv: TextView? = null
    private var mCalendarRecyclerView: RecyclerView? = null
    private var mCalendarTv: TextView? = null
    private var mClockRecyclerView: RecyclerView? = null
    private var mClockTv: TextView? = null

    /**
     * Popups are built lazily on first use; note that the back handler's isShowing check on
     * mPopupWindowCrop is itself a first use and creates it.
     */
    private val mPopupWindowCrop by lazy { CropPopupWindow(this, CropPathListener(this)) }
    private val mPopupWindowManual by lazy { ManualPopupWindow(this) }
    private val mPopupWindowHint by lazy { HintPopupWindow(this) }

    /**
     * 入口类型：0 全部，1 时钟，2 日历，3 画册
     */
    private val curType by lazy { intent.getIntExtra(ENTER_TYPE, 0) }

    /**
     * 选中图片资源id
     */
    private val mResourceId by lazy {
        // Passed unchanged to queryAllBgList together with curType.
        intent.getStringExtra(PAINT_RESOURCE_ID)
    }

    private val mWidgetType by lazy {
        // Style number from the caller counted from 1; initData subtracts one to get an adapter
        // index. The default -1, which is also what a null extra yields, keeps the default style.
        intent.getIntExtra(WIDGET_TYPE, -1)
    }

    private val mWidgetPosition by lazy {
        // Only "left", "center" or "right" have an effect, because those are the only cases
        // calendarSetting handles.
        intent.getStringExtra(WIDGET_POSITION)
    }

    private val mWidgetColor by lazy {
        // Must be a string Color.parseColor accepts; initData selects it only when it equals one
        // of the preset colors exactly.
        intent.getStringExtra(WIDGET_COLOR)
    }

    // 来源，默认 widget
    private val mSource by lazy {
        intent.getStringExtra("source") ?: "widget"
    }

    private val mViewModel by viewModels<ViewModelWidget>()

    /**
     * Cap on paintings shown inline in the background and gallery lists; with more, the background
     * list shows the first 8 plus a trailing WidgetBgInfo(1, "0") entry.
     */
    private val mShowNumber = 8
    // 是否已有涂色作品
    private var isHavePaint = true
    /**
     * List handed to mBgAdapter, or to mGalleryAdapter in the no-painting gallery case. It is
     * cleared at the start of each observer emission and grown by addSelectWidgetInfo.
     */
    private val mShowBgList = mutableListOf<WidgetBgInfo>()

    /**
     * "clock", "calendar" or "picture" for the preview on screen, changed only through
     * setCurShowPreType; while it is null applyWidget returns without doing anything.
     */
    private var curShowPreType: String? = null

    /**
     * Configs of the preview pages in pager order. For curType 0 this is clock, calendar, picture,
     * which matches the page positions used by onPageSelected and the nav tabs.
     */
    private val mConfigList = mutableListOf<WidgetSettingConfig>()

    private var mFragmentAllBg: FragmentAllBg? = null

    // 当前选中的背景图路径，用于裁剪
    internal var mSettingPath: String? = null
    /**
     * Path of the selected gallery image, read by the gallery crop button in the same way
     * mSettingPath is read by the background crop button.
     */
    internal var mGallerySettingPath: String? = null

    /**
     * Shared widget state: every option writes into it, AdapterPreview renders from it and
     * applyWidget saves it.
     */
    internal val mWidgetViewManager = WidgetConfigManager()

    private val mAdapter by lazy {
        AdapterPreview(this, mWidgetViewManager)
    }

    /**
     * Type 0 items select a background while paintings exist; without paintings a tap starts
     * painting the tapped thumbnail instead.
     */
    internal val mBgAdapter by lazy {
        AdapterImageBg().apply {
            setOnItemClickListener { adapter, view, position ->
                if (isHavePaint) {
                    adapterClickEvent(position)
                } else {
                    jumpPaintActivity(adapter.data[position] as WidgetBgInfo)
                }
            }
        }
    }

    /**
     * The item position is used directly as the clock style index.
     */
    private val mClockAdapter by lazy {
        AdapterClockStyle().apply {
            setOnItemClickListener { adapter, view, position ->
                curSelectPosition = position
                mWidgetViewManager.setClockStyle(position)
            }
        }
    }

    private val mCornerAdapter by lazy {
        AdapterCornerStyle().apply {
            setOnItemClickListener { adapter, view, position ->
                curSelectPosition = position
                // Items are the radii built in initCornerRecyclerView from 0, 7f, 20f and 48f
                // through dpToPxInt, passed on as a Float.
                mWidgetViewManager.updateCalendarCorner((adapter.data[position] as Int).toFloat())
            }
        }
    }

    private val mCalendarAdapter by lazy {
        AdapterCalendarStyle().apply {
            setOnItemClickListener { adapter, view, position ->
                curSelectPosition = position
                // Position 2, the third style, locks the calendar text to the center through the
                // mChangeCalendar setter; updateAdapter(1) then refreshes the preview.
                mChangeCalendar = position == 2
                mWidgetViewManager.setCalendarStyle(position)
                updateAdapter(1)
            }
        }
    }

    private val mColorAdapter by lazy {
        AdapterColorStyle().apply {
            setOnItemClickListener { adapter, view, position ->
                curSelectPosition = position
                // One color list drives both clock and calendar text, so a pick on either page
                // changes both configs.
                mWidgetViewManager.updateClockTextColor((adapter.data[position] as Int))
                mWidgetViewManager.updateCalendarTextColor((adapter.data[position] as Int))
            }
        }
    }

    /**
     * Index 0 of this list is a fixed add entry when paintings exist, and images start at index 1.
     */
    internal val mGalleryAdapter by lazy {
        AdapterGalleryBg().apply {
            setOnItemClickListener { adapter, view, position ->
                if (isHavePaint) {
                    adapterGalleryClickEvent(position)
                } else {
                    jumpPaintActivity(adapter.data[position] as WidgetBgInfo)
                }
            }
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.adapter_image_del) {
                    // Deleting is allowed only with at least two images (size 3 counting the add
                    // entry), so one image always remains; delGalleryImgList also rejects position
                    // 0.
                    if (data.size >= 3) {
                        delGalleryImgList(position)
                    } else {
                        Toast.makeText(this@ActivityWidgetConfig, "至少保留一张", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private val mGalleryFrameStyleAdapter by lazy {
        AdapterGalleryFrameStyle().apply {
            setOnItemClickListener { adapter, view, position ->
                curSelectPosition = position
                val galleryFrameStyle = adapter.data[position] as WidgetGalleryFrameStyle
                // Passes the item's picFrameRes to the same call that initData uses with
                // "frame/0_l.png" as the default frame.
                mWidgetViewManager.updatePictureFramePath(galleryFrameStyle.picFrameRes)
            }
        }
    }

    // 日历样式为第三种时，位置固定居中且不可点击
    private var mChangeCalendar: Boolean = false
        /**
         * The body runs only on a real change. The field must be written last: calendarSetting
         * returns early while mChangeCalendar is true, so calling it before the write still
         * applies "center". Locking passes null to calendarLayoutView to drop the cell listeners
         * and swaps the arrows to their _nor images; unlocking reattaches this activity as the
         * listener.
         */
        private set(mChangeCalendar) {
            if (field == mChangeCalendar) return
            if (mChangeCalendar) {
                calendarSetting("center")
                calendarLayoutView()
                mBinding?.activityWidgetPositionLayout?.includeWidgetCalendarLeft?.setImageResource(R.drawable.left_nor)
                mBinding?.activityWidgetPositionLayout?.includeWidgetCalendarRight?.setImageResource(R.drawable.right_nor)
            } else {
                calendarLayoutView(this)
                mBinding?.activityWidgetPositionLayout?.includeWidgetCalendarLeft?.setImageResource(R.drawable.left)
                mBinding?.activityWidgetPositionLayout?.includeWidgetCalendarRight?.setImageResource(R.drawable.right)
            }
            field = mChangeCalendar
        }

    /**
     * For type 0 items the cropped path wins over the original, and it becomes mSettingPath and
     * the background of both the clock and the calendar. A type 1 item opens the full list
     * fragment in mode 0. An item with neither path is marked selected but changes nothing else.
     */
    private fun adapterClickEvent(position: Int) {
        mBgAdapter.curSelectPosition = position
        val bgInfo = mBgAdapter.data[position] as WidgetBgInfo
        if (bgInfo.type == 0) {
            (bgInfo.cropPath ?: bgInfo.originPath)?.let {
                mSettingPath = it
                mWidgetViewManager.updateClockBgPath(it)
                mWidgetViewManager.updateCalendarBgPath(it)
            }
        } else if (bgInfo.type == 1) {
            showFragment(0)
        }
    }

    /**
     * Position 0 is the add entry: it opens the fragment in mode 1 and leaves the selection alone.
     * Any other position selects that image and sets its cropped-or-original path as the gallery
     * picture.
     */
    private fun adapterGalleryClickEvent(position: Int) {
        if (position == 0) {
            showFragment(1)
        } else {
            mGalleryAdapter.curSelectPosition = position
            val bgInfo = mGalleryAdapter.data[position] as WidgetBgInfo
            (bgInfo.cropPath ?: bgInfo.originPath)?.let {
                mGallerySettingPath = it
                mWidgetViewManager.updatePicturePath(it)
            }
        }
    }

    /**
     * Adds FragmentAllBg to the container; initData calls it only when the fragment was still
     * null, so it is added once. commitAllowingStateLoss lets the commit go through after state
     * has been saved instead of throwing. Visibility is then toggled by showFragment and
     * hideFragment.
     */
    private fun addFragment() {
        mFragmentAllBg?.let {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.activity_widget_config_fragment, it)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Saves the current config first. For the gallery it also writes the picture list, frame and
     * loop time to preferences. callWithSplashCheck reports back with a boolean: on true the code
     * logs analytics, starts the service for the gallery, shows a toast and closes; on false it
     * shows the manual popup.
     */
    private fun applyWidget() {
        val type = curShowPreType ?: return
        WidgetUtils.saveWidgetConfig(mWidgetViewManager)
        if (type == "picture") {
            // Skips index 0, the add entry. Each image contributes its cropped path, else its
            // original, else an empty string, so entry i of the list matches gallery position i +
            // 1.
            val settingList = mutableListOf<String>()
            mGalleryAdapter.data.forEachIndexed { index, widgetBgInfo ->
                if (index > 0) {
                    settingList.add(widgetBgInfo.cropPath ?: widgetBgInfo.originPath ?: "")
                }
            }
            mWidgetViewManager.setPictureList(settingList)
            // Joins the manager's picture list with commas, for example ["a.png", "b.png"] becomes
            // "a.png,b.png"; a null or empty list stores an empty string.
            val stringBuilder = StringBuilder()
            mWidgetViewManager.pictureConfig.pictureList?.forEach {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(",")
                }
                stringBuilder.append(it)
            }
            WidgetPreferences.savePictureList(this, stringBuilder.toString())
            WidgetPreferences.savePictureFrame(this, mWidgetViewManager.pictureConfig.pictureFrameString)
            WidgetPreferences.saveLoopTime(this, mWidgetViewManager.pictureConfig.loopTime)
        }
        WidgetUtils.callWithSplashCheck(type, this, SplashActivity::class.java) {
            if (it) {
                // Any type other than the three known ones yields null, and no analytics event is
                // sent.
                val tdType: String? = when(type) {
                    "picture" -> {
                        "album_pic"
                    }
                    "calendar" -> {
                        "date_pic"
                    }
                    "clock" -> {
                        "clock_pic"
                    }
                    else -> {
                        null
                    }
                }
                if (tdType != null) {
                    val picId = when(type) {
                        "picture" -> {
                            // The gallery reports its first image at index 1, using resourceCode
                            // unless it is empty and resourceId otherwise; with only the add entry
                            // it reports "".
                            if (mGalleryAdapter.data.size > 1) {
                                (mGalleryAdapter.data[1] as WidgetBgInfo).let {
                                    it.resourceCode.ifEmpty { it.resourceId }
                                }
                            } else {
                                ""
                            }
                        }
                        "calendar" -> {
                            // The clock and calendar report the selected background. The range
                            // check keeps a -1 or stale selection from indexing out of bounds and
                            // falls back to "".
                            if (mBgAdapter.data.size > 0 && mBgAdapter.curSelectPosition in 0..mBgAdapter.data.lastIndex) {
                                (mBgAdapter.data[mBgAdapter.curSelectPosition] as WidgetBgInfo).let {
                                    it.resourceCode.ifEmpty { it.resourceId }
                                }
                            } else {
                                ""
                            }
                        }
                        "clock" -> {
                            if (mBgAdapter.data.size > 0 && mBgAdapter.curSelectPosition in 0..mBgAdapter.data.lastIndex) {
                                (mBgAdapter.data[mBgAdapter.curSelectPosition] as WidgetBgInfo).let {
                                    it.resourceCode.ifEmpty { it.resourceId }
                                }
                            } else {
                                ""
                            }
                        }
                        else -> {
                            ""
                        }
                    }
                    AnalyticsEvents.trackTask(tdType, "pic_id", picId)
                }

                // Only the gallery widget starts the foreground service.
                when (type) {
                    "picture" -> {
                        startWidgetService(this)
                    }
                }
                Toast.makeText(this, getString(R.string.setting_success), Toast.LENGTH_LONG).show()

                // The activity closes only on the success branch; on failure the user stays on
                // this screen with the manual popup.
                finish()
            } else {
                mPopupWindowManual.show(window.decorView)
            }
        }
    }

    /**
     * Horizontal background list. A changeDuration of 0 removes the change animation when a
     * selected item is redrawn.
     */
    private fun bgInitRecyclerView() {
        mBinding?.activityWidgetBgLayout?.includeWidgetRecyclerViewBg?.apply {
            layoutManager = LinearLayoutManager(this@ActivityWidgetConfig).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = mBgAdapter
            itemAnimator?.changeDuration = 0
        }
    }

    @SuppressLint("SetTextI18n")
    private fun calendarLayoutView(listener: View.OnClickListener? = null) {
        mBinding?.activityWidgetPositionLayout?.includeWidgetCalendarLeft?.setOnClickListener(listener)
        mBinding?.activityWidgetPositionLayout?.includeWidgetCalendarCenter?.setOnClickListener(listener)
        mBinding?.activityWidgetPositionLayout?.includeWidgetCalendarRight?.setOnClickListener(listener)
    }

    @SuppressLint("SetTextI18n")
    private fun calendarSetting(settingType: String) {
        if (mChangeCalendar) return
        when (settingType) {
            "left" -> {
                mBinding?.activityWidgetPositionLayout?.includeWidgetCalendarLeft?.setBackgroundResource(R.drawable.bg_calendar_layout_sel)
                mBinding?.activityWidgetPositionLayout?.includeWidgetCalendarCenter?.setBackgroundResource(0)
                mBinding?.activityWidgetPositionLayout?.includeWidgetCalendarRight?.setBackgroundResource(0)
                mWidgetViewManager.updateCalendarTvPosition(settingType)
            }
            "center" -> {
                mBinding?.activityWidgetPositionLayout?.includeWidgetCalendarCenter?.setBackgroundResource(R.drawable.bg_calendar_layout_sel)
                mBinding?.activityWidgetPositionLayout?.includeWidgetCalendarLeft?.setBackgroundResource(0)
                mBinding?.activityWidgetPositionLayout?.includeWidgetCalendarRight?.setBackgroundResource(0)
                mWidgetViewManager.updateCalendarTvPosition(settingType)
            }
            "right" -> {
                mBinding?.activityWidgetPositionLayout?.includeWidgetCalendarRight?.setBackgroundResource(R.drawable.bg_calendar_layout_sel)
                mBinding?.activityWidgetPositionLayout?.includeWidgetCalendarCenter?.setBackgroundResource(0)
                mBinding?.activityWidgetPositionLayout?.includeWidgetCalendarLeft?.setBackgroundResource(0)
                mWidgetViewManager.updateCalendarTvPosition(settingType)
            }
        }
    }

    /**
     * Removes one gallery image and keeps the selection valid. If the removed image was selected,
     * the one before it becomes selected, or, when it was the first image, the one that moves into
     * its place. Example: with [add, a, b, c], deleting selected index 3 selects b at 2, and
     * deleting selected index 1 selects b, now at 1. Afterwards the count label (size minus the
     * add entry) and the loop time control (enabled from two images) are refreshed.
     */
    private fun delGalleryImgList(position: Int) {
        if (position == 0) return
        var selectPosition = -1
        // 删除当前选中项时，改为选中前一项
        if (mGalleryAdapter.curSelectPosition != 0 && mGalleryAdapter.curSelectPosition == position) {
            val index = position - 1
            selectPosition = if (index <= 0) position else index
        }

        mGalleryAdapter.data.removeAt(position)
        mGalleryAdapter.notifyItemRemoved(position)
        // Rebinds the rows after the removed one so they show their new positions.
        mGalleryAdapter.notifyItemRangeChanged(position, mGalleryAdapter.data.size)
        if (position == mGalleryAdapter.curSelectPosition) {
            if (mGalleryAdapter.data.size > 1) {
                if (selectPosition in 1..mGalleryAdapter.data.lastIndex) {
                    mGalleryAdapter.curSelectPosition = selectPosition

                    val bgInfo = mGalleryAdapter.data[selectPosition] as WidgetBgInfo
                    (bgInfo.cropPath ?: bgInfo.originPath)?.let {
                        mGallerySettingPath = it
                        mWidgetViewManager.updatePicturePath(it)
                    }
                }
            }
        }
        mBinding?.activityWidgetGalleryUiLayout?.includeWidgetFormatTv?.text = String.format(getString(R.string.format_gallery_num), mGalleryAdapter.data.size - 1)
        mBinding?.activityWidgetGalleryUiLayout?.includeWidgetLoopTimeTv?.isEnabled = mGalleryAdapter.data.size >= 3
    }

    /**
     * Maps curType 1, 2 and 3 to a label; 0 and any other value give an empty string.
     */
    private fun tdName(): String {
        return when(curType) {
            1 -> {
                "clocks"
            }

            2 -> {
                "date"
            }

            3 -> {
                "album"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Three calendar styles. Each position is the index passed to setCalendarStyle, and position 2
     * is the style that locks the text to the center.
     */
    private fun initCalendarRecyclerView() {
        mCalendarTv?.setText(R.string.calendar_style)
        mCalendarRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@ActivityWidgetConfig).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = mCalendarAdapter
            itemAnimator?.changeDuration = 0
        }
        mCalendarAdapter.setNewData(mutableListOf<Int>().apply {
            add(R.drawable.date_icon_1)
            add(R.drawable.date_icon_2)
            add(R.drawable.date_icon_3)
        })
    }

    /**
     * Three clock styles; each position is the index passed to setClockStyle.
     */
    private fun initClockRecyclerView() {
        mClockTv?.text = getString(R.string.clock_style)
        mClockRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@ActivityWidgetConfig).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = mClockAdapter
            itemAnimator?.changeDuration = 0
        }
        mClockAdapter.setNewData(mutableListOf<Int>().apply {
            add(R.drawable.table_icon_1)
            add(R.drawable.table_icon_2)
            add(R.drawable.table_icon_3)
        })
    }

    /**
     * Seven preset text colors. initData compares WIDGET_COLOR against these exact ints, so any
     * other color is never preselected.
     */
    private fun initColorRecyclerView() {
        mColorTv?.text = getString(R.string.tv_color_style)
        mColorRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@ActivityWidgetConfig).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = mColorAdapter
            itemAnimator?.changeDuration = 0
        }
        mColorAdapter.setNewData(mutableListOf<Int>().apply {
            add(Color.WHITE)
            add(Color.parseColor("#464646"))
            add(Color.parseColor("#A5F4FF"))
            add(Color.parseColor("#FFF2C0"))
            add(Color.parseColor("#B6F4B8"))
            add(Color.parseColor("#D0AEF9"))
            add(Color.parseColor("#E99292"))
        })
    }

    /**
     * Corner options in ascending order. The value itself is sent to the manager, and both
     * observers in initData preselect index 2.
     */
    private fun initCornerRecyclerView() {
        mCornerTv?.setText(R.string.corner_style)
        mCornerRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@ActivityWidgetConfig).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = mCornerAdapter
            itemAnimator?.changeDuration = 0
        }
        mCornerAdapter.setNewData(mutableListOf<Int>().apply {
            add(0)
            add(7f.dpToPxInt())
            add(20f.dpToPxInt())
            add(48f.dpToPxInt())
        })
    }

    /**
     * Two horizontal lists: one for gallery images and one for frame styles. Only the frame list
     * gets a LinearSpaceItemDecoration, built from 0, 16 dp and 20 dp.
     */
    private fun initGalleryRecyclerView() {
        mBinding?.activityWidgetGalleryUiLayout?.includeWidgetRecyclerViewGallery?.apply {
            layoutManager = LinearLayoutManager(this@ActivityWidgetConfig).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = mGalleryAdapter
            itemAnimator?.changeDuration = 0
        }
        mBinding?.activityWidgetGalleryUiLayout?.includeWidgetRecyclerViewGalleryStyle?.apply {
            layoutManager = LinearLayoutManager(this@ActivityWidgetConfig, RecyclerView.HORIZONTAL, false)
            adapter = mGalleryFrameStyleAdapter
            itemAnimator?.changeDuration = 0
            addItemDecoration(LinearSpaceItemDecoration(0, 16f.dpToPxInt(), 20f.dpToPxInt()))
        }
    }

    // 尚无涂色作品时，点击缩略图跳转去涂色
    private fun jumpPaintActivity(bgInfo: WidgetBgInfo) {
        // Used only when no paintings exist. The type 1 entry posts SWITCH_HOME on EventBus and
        // finishes TemplateActivity through ActivityManager2. Any other entry looks up its
        // resourceId in the view model map for the current curType, opens the painting tool with
        // that ImgInfo name and closes this screen. A missing key, or curType 0, does nothing.
        if (bgInfo.type == 1) {
            EventBus.getDefault().post(MessageEvent<Any>(MessageCode.SWITCH_HOME))
            ActivityManager2.getInstance().finishActivity(TemplateActivity::class.simpleName)
        } else {
            when (curType) {
                1 -> {
                    if (mViewModel.mConfigClockMap.containsKey(bgInfo.resourceId)) {
                        mViewModel.mConfigClockMap[bgInfo.resourceId]?.let { imgInfo: ImgInfo ->
                            AppUtils.startOldToolPathWidget(this, imgInfo.name, false, "normal", "", "widget")
                            finish()
                        }
                    }
                }
                2 -> {
                    if (mViewModel.mConfigCalendarMap.containsKey(bgInfo.resourceId)) {
                        mViewModel.mConfigCalendarMap[bgInfo.resourceId]?.let { imgInfo: ImgInfo ->
                            AppUtils.startOldToolPathWidget(this, imgInfo.name, false, "normal", "", "widget")
                            finish()
                        }
                    }
                }
                3 -> {
                    if (mViewModel.mConfigPictureMap.containsKey(bgInfo.resourceId)) {
                        mViewModel.mConfigPictureMap[bgInfo.resourceId]?.let { imgInfo: ImgInfo ->
                            AppUtils.startOldToolPathWidget(this, imgInfo.name, false, "normal", "", "widget")
                            finish()
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Paintings exist. Screens other than the gallery default the background to the first
        // painting's original path and show at most mShowNumber items; for example, 11 paintings
        // show 8 plus the trailing entry.
        mViewModel.bgPathList.observe(this) {
            isHavePaint = true
            mShowBgList.clear()
            if (it.isNotEmpty()) {
                mBinding?.activityWidgetBgLayout?.includeWidgetCropTv?.visibility = View.VISIBLE
                mBinding?.activityWidgetGalleryUiLayout?.includeWidgetFormatTv?.visibility = View.VISIBLE
                mBinding?.activityWidgetGalleryUiLayout?.includeWidgetGalleryCropTv?.visibility = View.VISIBLE
                if (curType != 3) {
                    it[0].originPath?.let { str ->
                        mSettingPath = str
                        mWidgetViewManager.updateClockBgPath(str)
                        mWidgetViewManager.updateCalendarBgPath(str)
                    }
                    mCornerAdapter.curSelectPosition = 2
                    if (it.size <= mShowNumber) {
                        mShowBgList.addAll(it)
                    } else {
                        mShowBgList.addAll(it.subList(0, mShowNumber))
                        mShowBgList.add(WidgetBgInfo(1, "0"))
                    }
                    mBgAdapter.setNewData(mShowBgList)
                }
            }

            // The fragment is created and added only on the first emission; later emissions reuse
            // it.
            if (mFragmentAllBg == null) {
                mFragmentAllBg = FragmentAllBg.newInstance()
                addFragment()
            }
            if (curType == 3 || curType == 0) {
                // Gallery list for the combined and gallery entries: the add entry first, then
                // copies of at most 8 paintings, so gallery changes do not touch the objects in
                // the background list. For example, 3 paintings give size 4, a count label of 3
                // and loop time enabled.
                mutableListOf<WidgetBgInfo>().apply {
                    add(WidgetBgInfo(1, "0"))
                    if (it.size <= mShowNumber) {
                        addAll(it.map { curInfo -> curInfo.copy() })
                    } else {
                        addAll(it.subList(0, mShowNumber).map { curInfo -> curInfo.copy() })
                    }
                }.let { list ->
                    mGalleryAdapter.setNewData(list)
                    // With at least one image, index 1 becomes the default picture, and the when
                    // below selects it.
                    if (mGalleryAdapter.data.size >= 2) {
                        mGallerySettingPath = (mGalleryAdapter.data[1] as WidgetBgInfo).originPath ?: ""
                        mWidgetViewManager.updatePicturePath((mGalleryAdapter.data[1] as WidgetBgInfo).originPath ?: "")
                    }
                    mBinding?.activityWidgetGalleryUiLayout?.includeWidgetLoopTimeTv?.isEnabled = mGalleryAdapter.data.size >= 3
                    mBinding?.activityWidgetGalleryUiLayout?.includeWidgetFormatTv?.text = String.format(getString(R.string.format_gallery_num), mGalleryAdapter.data.size - 1)
                }
                // An empty list leaves the gallery selection unchanged; any painting selects index
                // 1.
                when(it.size) {
                    0 -> {

                    }
                    else -> {
                        mGalleryAdapter.curSelectPosition = 1
                    }
                }
                // Eleven frames, numbered 0 to 10; frame 0 is applied as the default just below.
                mGalleryFrameStyleAdapter.setNewData(mutableListOf<WidgetGalleryFrameStyle>().apply {
                    add(WidgetGalleryFrameStyle(R.drawable.ic_0_s, "frame/0_l.png"))
                    add(WidgetGalleryFrameStyle(R.drawable.ic_1_s, "frame/1_l.png"))
                    add(WidgetGalleryFrameStyle(R.drawable.ic_2_s, "frame/2_l.png"))
                    add(WidgetGalleryFrameStyle(R.drawable.ic_3_s, "frame/3_l.png"))
                    add(WidgetGalleryFrameStyle(R.drawable.ic_4_s, "frame/4_l.png"))
                    add(WidgetGalleryFrameStyle(R.drawable.ic_5_s, "frame/5_l.png"))
                    add(WidgetGalleryFrameStyle(R.drawable.ic_6_s, "frame/6_l.png"))
                    add(WidgetGalleryFrameStyle(R.drawable.ic_7_s, "frame/7_l.png"))
                    add(WidgetGalleryFrameStyle(R.drawable.ic_8_s, "frame/8_l.png"))
                    add(WidgetGalleryFrameStyle(R.drawable.ic_9_s, "frame/9_l.png"))
                    add(WidgetGalleryFrameStyle(R.drawable.ic_10_s, "frame/10_l.png"))
                })
                mWidgetViewManager.updatePictureFramePath("frame/0_l.png")
            }
        }
        // No paintings. This shows the hint popup and hides the crop and count controls. For the
        // gallery entry the thumbnails fill mGalleryAdapter with no add entry, frame 0 is left out
        // of the frame list, and return@observe skips the rest. Otherwise the thumbnails plus the
        // trailing entry fill mBgAdapter.
        mViewModel.thumbnailList.observe(this) {
            isHavePaint = false
            showPopupHint()
            mShowBgList.clear()
            mBinding?.activityWidgetBgLayout?.includeWidgetCropTv?.visibility = View.GONE
            mBinding?.activityWidgetGalleryUiLayout?.includeWidgetFormatTv?.visibility = View.GONE
            mBinding?.activityWidgetGalleryUiLayout?.includeWidgetGalleryCropTv?.visibility = View.GONE
            if (it.isNotEmpty()) {
                val ada = if (curType == 3) {
                    mShowBgList.addAll(it)
                    mGalleryAdapter.setNewData(mShowBgList)
                    mGalleryFrameStyleAdapter.setNewData(mutableListOf<WidgetGalleryFrameStyle>().apply {
                        add(WidgetGalleryFrameStyle(R.drawable.ic_1_s, "frame/1_l.png"))
                        add(WidgetGalleryFrameStyle(R.drawable.ic_2_s, "frame/2_l.png"))
                        add(WidgetGalleryFrameStyle(R.drawable.ic_3_s, "frame/3_l.png"))
                        add(WidgetGalleryFrameStyle(R.drawable.ic_4_s, "frame/4_l.png"))
                        add(WidgetGalleryFrameStyle(R.drawable.ic_5_s, "frame/5_l.png"))
                        add(WidgetGalleryFrameStyle(R.drawable.ic_6_s, "frame/6_l.png"))
                        add(WidgetGalleryFrameStyle(R.drawable.ic_7_s, "frame/7_l.png"))
                        add(WidgetGalleryFrameStyle(R.drawable.ic_8_s, "frame/8_l.png"))
                        add(WidgetGalleryFrameStyle(R.drawable.ic_9_s, "frame/9_l.png"))
                        add(WidgetGalleryFrameStyle(R.drawable.ic_10_s, "frame/10_l.png"))
                    })
                    return@observe
                } else {
                    mCornerAdapter.curSelectPosition = 2
                    mShowBgList.addAll(it)
                    mShowBgList.add(WidgetBgInfo(1, "0"))
                    mBgAdapter
                }
                ada.setNewData(mShowBgList)
            }
        }

        mViewModel.queryAllBgList(mResourceId, curType)
        // The calendar text starts at the left, before any WIDGET_POSITION preset below overrides
        // it.
        mWidgetViewManager.updateCalendarTvPosition("left")
        when(curType) {
            1 -> {
                if (mWidgetType > -1) {
                    // For example, WIDGET_TYPE 3 selects index 2; updateAdapter(0) then refreshes
                    // the preview.
                    mClockAdapter.curSelectPosition = mWidgetType - 1
                    mWidgetViewManager.setClockStyle(mClockAdapter.curSelectPosition)
                    updateAdapter(0)
                }
            }
            2 -> {
                if (mWidgetType > -1) {
                    mCalendarAdapter.curSelectPosition = mWidgetType - 1
                    mWidgetViewManager.setCalendarStyle(mCalendarAdapter.curSelectPosition)
                    updateAdapter(0)
                }
                mWidgetPosition?.let {
                    calendarSetting(it)
                }
                mWidgetColor?.let {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse. The loop can only match once mColorAdapter already holds the presets
                    // from initColorRecyclerView.
                    val color = Color.parseColor(it)
                    for (index in 0 until mColorAdapter.data.size) {
                        if (mColorAdapter.data[index] == color) {
                            mColorAdapter.curSelectPosition = index
                            mWidgetViewManager.updateClockTextColor(color)
                            mWidgetViewManager.updateCalendarTextColor(color)
                        }
                    }
                }
            }
        }
    }

    /**
     * Back first closes the crop popup, then hides the fragment container if it is visible.
     * Otherwise it reopens TemplateActivity when ActivityManager2 does not list it, and finishes,
     * just like the on-screen back button.
     */
    override fun initView(savedInstanceState: Bundle?) {
        onBackPressedDispatcher.addCallback(this,object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (mPopupWindowCrop.isShowing) {
                    mPopupWindowCrop.dismiss()
                } else if (mBinding?.activityWidgetConfigFragment?.visibility == View.VISIBLE) {
                    hideFragment()
                } else {
                    if (!ActivityManager2.getInstance().containsActivity(TemplateActivity::class.java.name)) {
                        val intent = Intent(this@ActivityWidgetConfig, TemplateActivity::class.java)
                        startActivity(intent)
                    }
                    finish()
                }
            }
        })

        // Class.forName throws ClassNotFoundException if this name does not resolve.
        mWidgetViewManager.targetClass = Class.forName("com.obtetro.coloringbynumber.SplashActivity")
        mBinding?.activityWidgetBack?.setOnClickListener(this)
        mBinding?.activityWidgetConfigBtn?.setOnClickListener(this)
        mBinding?.activityWidgetBgLayout?.includeWidgetCropTv?.setOnClickListener(this)
        mBinding?.activityWidgetGalleryUiLayout?.includeWidgetGalleryCropTv?.setOnClickListener(this)
        mBinding?.activityWidgetGalleryUiLayout?.includeWidgetLoopTimeTv?.setOnClickListener(this)
        mBinding?.activityWidgetConfigManualTv?.setOnClickListener(this)
        // All four style sections include the same layout, so the ids repeat and must be searched
        // inside each section's own root.
        mCornerTv = mBinding?.activityWidgetCornerLayout?.root?.findViewById<TextView>(R.id.include_widget_style_title)
        mCornerRecyclerView = mBinding?.activityWidgetCornerLayout?.root?.findViewById<RecyclerView>(R.id.include_widget_recycler_view)
        mColorTv = mBinding?.activityWidgetColorLayout?.root?.findViewById<TextView>(R.id.include_widget_style_title)
        mColorRecyclerView = mBinding?.activityWidgetColorLayout?.root?.findViewById<RecyclerView>(R.id.include_widget_recycler_view)
        mCalendarTv = mBinding?.activityWidgetCalendarUiLayout?.root?.findViewById<TextView>(R.id.include_widget_style_title)
        mCalendarRecyclerView = mBinding?.activityWidgetCalendarUiLayout?.root?.findViewById<RecyclerView>(R.id.include_widget_recycler_view)
        mClockTv = mBinding?.activityWidgetClockLayout?.root?.findViewById<TextView>(R.id.include_widget_style_title)
        mClockRecyclerView = mBinding?.activityWidgetClockLayout?.root?.findViewById<RecyclerView>(R.id.include_widget_recycler_view)
        preWidgetView()
        bgInitRecyclerView()
        calendarLayoutView(this)
        initCalendarRecyclerView()
        initColorRecyclerView()
        initCornerRecyclerView()
        initClockRecyclerView()
        initGalleryRecyclerView()
        AdsActivityManager.preloadInterstitial()
    }

    private fun preWidgetView() {
        // The top nav is hidden by default and shown only for curType 0 in the when below.
        mBinding?.clTopNav?.let { setVisibleOrGone(it, false) }
        mBinding?.tvNavClock?.setOnClickListener(this)
        mBinding?.tvNavDate?.setOnClickListener(this)
        mBinding?.tvNavGallery?.setOnClickListener(this)
        mConfigList.clear()
        when (curType) {
            0 -> {
                mConfigList.add(mWidgetViewManager.clockConfig)
                mConfigList.add(mWidgetViewManager.calendarConfig)
                mConfigList.add(mWidgetViewManager.pictureConfig)
                setCurShowPreType("clock")
                mBinding?.clTopNav?.let { setVisibleOrGone(it, true) }
            }
            1 -> {
                mConfigList.add(mWidgetViewManager.clockConfig)
                setCurShowPreType("clock")
            }
            2 -> {
                mConfigList.add(mWidgetViewManager.calendarConfig)
                setCurShowPreType("calendar")
            }
            3 -> {
                mConfigList.add(mWidgetViewManager.pictureConfig)
                setCurShowPreType("picture")
            }
        }

        // AdapterPreview takes its pages from this list, so the order above is the pager order.
        mAdapter.typeList = mConfigList

        // Pages shrink toward 0.8 as they move off center, pivoting at their bottom center. A
        // position of ±0.5 gives 0.9, and anything beyond ±1 stays at 0.8.
        val scaleAmount = 0.2f
        mBinding?.activityWidgetViewPager?.apply {
            // 设置滑动方向
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // 设置适配器
            adapter = mAdapter
            offscreenPageLimit = 3
            // Side padding lets the neighboring pages show. The screen width minus 180 dp and 70
            // dp is halved for each side; for example, a 360 dp screen gives 55 dp per side.
            val screenW = ScreenUtils.screenWidth() - 180f.dpToPx() - 70f.dpToPx()
            val padding = (screenW / 2f).toInt()
            setPadding(padding, 0, padding, 0)
            // 设置页面转换器
            setPageTransformer { view, position ->
                view.pivotX = view.width / 2f
                view.pivotY = view.height.toFloat()
                when {
                    position < -1f -> {
                        view.scaleX = 1 - scaleAmount
                        view.scaleY = 1 - scaleAmount
                    }
                    position <= 1f -> {
                        if (position < 0) {
                            val scaleFactor = 1 + scaleAmount * position
                            view.scaleX = scaleFactor
                            view.scaleY = scaleFactor
                        } else {
                            val scaleFactor = 1 - scaleAmount * position
                            view.scaleX = scaleFactor
                            view.scaleY = scaleFactor
                        }
                    }
                    else -> {
                        view.scaleX = 1 - scaleAmount
                        view.scaleY = 1 - scaleAmount
                    }
                }
            }
            // Only the combined carousel switches panels on swipe; single-type screens have one
            // page.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (curType == 0) {
                        when (position) {
                            0 -> {
                                setCurShowPreType("clock")
                            }

                            1 -> {
                                setCurShowPreType("calendar")
                            }

                            2 -> {
                                setCurShowPreType("picture")
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Records the type and shows the panels it uses. Clock shows background, clock style and
     * color. Calendar shows background, color, position, corner and calendar style. Picture shows
     * only the gallery. On the combined screen it also blanks the back label, darkens the active
     * tab and moves the indicator under it by constraining both of its edges to that tab.
     */
    private fun setCurShowPreType(type: String?) {
        if (type == null) return
        curShowPreType = type
        when (type) {
            "clock" -> {
                mBinding?.activityWidgetBack?.text = if (curType == 0) "" else getString(R.string.clock)
                // 壁纸
                mBinding?.activityWidgetBgLayout?.root?.visibility = View.VISIBLE
                // 位置
                mBinding?.activityWidgetPositionLayout?.root?.visibility = View.GONE
                // 圆角
                mBinding?.activityWidgetCornerLayout?.root?.visibility = View.GONE
                // 日历样式
                mBinding?.activityWidgetCalendarUiLayout?.root?.visibility = View.GONE
                // 时钟样式
                mBinding?.activityWidgetClockLayout?.root?.visibility = View.VISIBLE
                // 颜色
                mBinding?.activityWidgetColorLayout?.root?.visibility = View.VISIBLE
                // 画册
                mBinding?.activityWidgetGalleryUiLayout?.root?.visibility = View.GONE
                if (curType == 0){
                    mBinding?.tvNavClock?.setTextColor(getColor(R.color.black_2c))
                    mBinding?.tvNavDate?.setTextColor(getColor(R.color.black_alpha_70))
                    mBinding?.tvNavGallery?.setTextColor(getColor(R.color.black_alpha_70))
                    mBinding?.vNavIndicator?.let { indicator ->
                        val lp = indicator.layoutParams as ConstraintLayout.LayoutParams
                        lp.rightToRight = R.id.tvNavClock
                        lp.leftToLeft = R.id.tvNavClock
                        indicator.layoutParams = lp
                    }
                }
            }
            "calendar" -> {
                mBinding?.activityWidgetBack?.text = if (curType == 0) "" else getString(R.string.calendar)
                // 壁纸
                mBinding?.activityWidgetBgLayout?.root?.visibility = View.VISIBLE
                // 时钟样式
                mBinding?.activityWidgetClockLayout?.root?.visibility = View.GONE
                // 颜色
                mBinding?.activityWidgetColorLayout?.root?.visibility = View.VISIBLE
                // 位置
                mBinding?.activityWidgetPositionLayout?.root?.visibility = View.VISIBLE
                // 圆角
                mBinding?.activityWidgetCornerLayout?.root?.visibility = View.VISIBLE
                // 日历样式
                mBinding?.activityWidgetCalendarUiLayout?.root?.visibility = View.VISIBLE
                // 画册
                mBinding?.activityWidgetGalleryUiLayout?.root?.visibility = View.GONE
                if (curType == 0){
                    mBinding?.tvNavClock?.setTextColor(getColor(R.color.black_alpha_70))
                    mBinding?.tvNavDate?.setTextColor(getColor(R.color.black_2c))
                    mBinding?.tvNavGallery?.setTextColor(getColor(R.color.black_alpha_70))
                    mBinding?.vNavIndicator?.let { indicator ->
                        val lp = indicator.layoutParams as ConstraintLayout.LayoutParams
                        lp.rightToRight = R.id.tvNavDate
                        lp.leftToLeft = R.id.tvNavDate
                        indicator.layoutParams = lp
                    }
                }
            }
            "picture" -> {
                mBinding?.activityWidgetBack?.text = if (curType == 0) "" else getString(R.string.picture)
                // 壁纸
                mBinding?.activityWidgetBgLayout?.root?.visibility = View.GONE
                // 时钟样式
                mBinding?.activityWidgetClockLayout?.root?.visibility = View.GONE
                // 颜色
                mBinding?.activityWidgetColorLayout?.root?.visibility = View.GONE
                // 位置
                mBinding?.activityWidgetPositionLayout?.root?.visibility = View.GONE
                // 圆角
                mBinding?.activityWidgetCornerLayout?.root?.visibility = View.GONE
                // 日历样式
                mBinding?.activityWidgetCalendarUiLayout?.root?.visibility = View.GONE
                // 画册
                mBinding?.activityWidgetGalleryUiLayout?.root?.visibility = View.VISIBLE
                if (curType == 0){
                    mBinding?.tvNavClock?.setTextColor(getColor(R.color.black_alpha_70))
                    mBinding?.tvNavDate?.setTextColor(getColor(R.color.black_alpha_70))
                    mBinding?.tvNavGallery?.setTextColor(getColor(R.color.black_2c))
                    mBinding?.vNavIndicator?.let { indicator ->
                        val lp = indicator.layoutParams as ConstraintLayout.LayoutParams
                        lp.rightToRight = R.id.tvNavGallery
                        lp.leftToLeft = R.id.tvNavGallery
                        indicator.layoutParams = lp
                    }
                }
            }
        }
    }

    /**
     * Shows the full painting list in the given mode; nothing happens before the fragment exists.
     * Mode 1, for the gallery, is refused once 10 images exist (size 11 counting the add entry);
     * otherwise the current image count is passed through setCurrentMultipleNum.
     */
    private fun showFragment(selectType: Int = 0) {
        mFragmentAllBg?.let {
            it.setSelectMode(selectType)
            if (selectType == 1) {
                if (mGalleryAdapter.data.size >= 11) {
                    Toast.makeText(this, "最多只能选择10张图片", Toast.LENGTH_SHORT).show()
                    return
                } else {
                    it.setCurrentMultipleNum(mGalleryAdapter.data.size - 1)
                }
            }
            mBinding?.activityWidgetConfigFragment?.visibility = View.VISIBLE
            supportFragmentManager.beginTransaction().show(it).commitAllowingStateLoss()
        }
    }

    /**
     * Hides both the container and the fragment, the counterpart of showFragment.
     */
    fun hideFragment() {
        mFragmentAllBg?.let {
            mBinding?.activityWidgetConfigFragment?.visibility = View.GONE
            supportFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.activity_widget_back -> {
                if (!ActivityManager2.getInstance().containsActivity(TemplateActivity::class.java.name)) {
                    val intent = Intent(this, TemplateActivity::class.java)
                    startActivity(intent)
                }
                finish()
            }
            R.id.include_widget_calendar_left -> {
                calendarSetting("left")
            }
            R.id.include_widget_calendar_center -> {
                calendarSetting("center")
            }
            R.id.include_widget_calendar_right -> {
                calendarSetting("right")
            }
            R.id.activity_widget_config_btn -> {
                // The analytics name follows the visible preview, and null falls back to "clocks".
                val tdType = when(curShowPreType) {
                    "picture" -> {
                        "album"
                    }
                    "calendar" -> {
                        "date"
                    }
                    else -> {
                        "clocks"
                    }
                }
                AnalyticsEvents.trackClickEvent("apply", "name", tdType)
                // Applying needs paintings; without them only a toast is shown.
                if (isHavePaint) {
                    applyWidget()
                } else {
                    Toast.makeText(this, "请先进行涂色", Toast.LENGTH_LONG).show()
                }
            }
            R.id.activity_widget_config_manual_tv -> {
                mPopupWindowManual.show(window.decorView)
            }
            R.id.include_widget_crop_tv -> {
                if (!isHavePaint) return
                // Loads the selected background as a 180 dp bitmap through submit().
                // onResourceReady may run off the main thread, so the popup work goes through
                // runOnUiThread. Returning false leaves Glide's normal handling in place, and a
                // failed load shows nothing.
                mSettingPath?.let { str ->
                    Glide.with(this).asBitmap().load(str).override(180f.dpToPxInt()).listener(object :
                        RequestListener<Bitmap?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap?>,
                            isFirstResource: Boolean
                        ) : Boolean{
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ) : Boolean {
                            runOnUiThread {
                                mPopupWindowCrop.setBitmap(resource)
                                mPopupWindowCrop.show(window.decorView)
                            }
                            return false
                        }


                    }).submit()
                }
            }
            R.id.include_widget_gallery_crop_tv -> {
                if (!isHavePaint) return
                // Same flow as the background crop but for the gallery path; the "picture"
                // argument marks a gallery crop for the popup.
                mGallerySettingPath?.let { str ->
                    Glide.with(this).asBitmap().load(str).override(180f.dpToPxInt()).listener(object :
                        RequestListener<Bitmap?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap?>,
                            isFirstResource: Boolean
                        ) : Boolean{
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ) : Boolean {
                            runOnUiThread {
                                mPopupWindowCrop.setBitmap(resource, "picture")
                                mPopupWindowCrop.show(window.decorView)
                            }
                            return false
                        }


                    }).submit()
                }
            }
            R.id.include_widget_loop_time_tv -> {
                // The dialog starts from the current label text. Its callback stores the loop time
                // as a Long and updates the label; applyWidget later saves it through
                // pictureConfig.loopTime.
                TimeSelectorDialogFragment.newInstance(mBinding?.activityWidgetGalleryUiLayout?.includeWidgetLoopTimeTv?.text?.toString())
                        .apply {
                            addCallback { loopTime, text ->
                                mWidgetViewManager.setLoopTime(loopTime.toLong())
                                mBinding?.activityWidgetGalleryUiLayout?.includeWidgetLoopTimeTv?.text = text
                            }
                        }.show(supportFragmentManager, TimeSelectorDialogFragment::class.java.canonicalName)
            }

            // Tabs move the pager and also set the type directly; onPageSelected then sets the
            // same type again, which does no harm.
            R.id.tvNavClock -> {
                mBinding?.activityWidgetViewPager?.currentItem = 0
                setCurShowPreType("clock")
            }
            R.id.tvNavDate -> {
                mBinding?.activityWidgetViewPager?.currentItem = 1
                setCurShowPreType("calendar")
            }
            R.id.tvNavGallery -> {
                mBinding?.activityWidgetViewPager?.currentItem = 2
                setCurShowPreType("picture")
            }
        }
    }

    /**
     * post waits until layout is done, so width and height are measured. The hint is anchored 8 dp
     * to the right of the label and raised by the label's height. The gallery entry anchors it to
     * the gallery label instead.
     */
    private fun showPopupHint() {
        if (curType != 3) {
            mBinding?.activityWidgetBgLayout?.includeWidgetBgTv?.let { view ->
                view.post {
                    mPopupWindowHint.showAtOffset(view,
                        view.width + 8f.dpToPxInt(), -view.height)
                }
            }
        } else {
            mBinding?.activityWidgetGalleryUiLayout?.includeWidgetGalleryTv?.let { view ->
                view.post {
                    mPopupWindowHint.showAtOffset(view,
                        view.width + 8f.dpToPxInt(), -view.height)
                }
            }
        }
    }

    /**
     * Runs only while the app is in the foreground. On Android 12 and later the start can throw
     * ForegroundServiceStartNotAllowedException, which is logged. Android 8 to 11 use
     * startForegroundService, and older versions use startService. Afterwards it logs whether the
     * service is running.
     */
    private fun startWidgetService(context: Context) {
        if (AppLifecycleObserver.isForeground()) {
            val intent = Intent(context, WidgetForegroundService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    context.startForegroundService(intent)
                } catch (exception: ForegroundServiceStartNotAllowedException) {
                    // App not in a valid state to start foreground service
                    PaintLogger.info("PictureAppWidgetProvider", "ForegroundServiceStartNotAllowedException")
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent)
                } else {
                    startService(intent)
                }
            }
            val b = ServiceUtils.isServiceRunning(this, WidgetForegroundService::class.java)
            PaintLogger.debug(this.TAG, "startService = $b")
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    private fun updateAdapter(type: Int) {
        mAdapter.updateAdapter(type)
    }

    /**
     * Selects a background supplied from outside this class. A bean not yet in mShowBgList (by
     * equals) is inserted at the front and the adapter is notified; an existing one keeps its
     * index. The item is then selected through adapterClickEvent and scrolled into view, guarded
     * by the size check.
     */
    fun addSelectWidgetInfo(bean: WidgetBgInfo) {
        var index: Int
        if (!mShowBgList.contains(bean)) {
            index = 0
            mShowBgList.add(index, bean)
            mBgAdapter.notifyItemInserted(index)
        } else {
            index = mShowBgList.indexOf(bean)
        }
        if (index in 0 until mBgAdapter.data.size) {
            adapterClickEvent(index)
            mBinding?.activityWidgetBgLayout?.includeWidgetRecyclerViewBg?.scrollToPosition(index)
        }
    }

    @SuppressLint("SetTextI18n")
    fun addGalleryWidgetInfo(list: MutableList<WidgetBgInfo>) {
        mGalleryAdapter.addData(list)
        mBinding?.activityWidgetGalleryUiLayout?.includeWidgetFormatTv?.text = String.format(getString(R.string.format_gallery_num), mGalleryAdapter.data.size - 1)
        mBinding?.activityWidgetGalleryUiLayout?.includeWidgetLoopTimeTv?.isEnabled = mGalleryAdapter.data.size >= 3
    }

    override fun initObserver() {

    }

    /**
     * Extra keys shared by start and the lazy intent fields above.
     */
    companion object {
        private const val TAG = "ActivityWidgetConfig"
        const val ENTER_TYPE = "enterType"
        const val PAINT_RESOURCE_ID = "resource_id"
        const val WIDGET_TYPE = "widget_type"
        const val WIDGET_POSITION = "widget_position"
        const val WIDGET_COLOR = "widget_color"
        // 启动 Activity
        @JvmStatic
        fun start(
            context: Context,
            enterType: Int = 0,
            resourceId: String? = null,
            widgetType: Int? = null,
            widgetPosition: String? = null,
            widgetColor: String? = null,
            source: String = "widget"
        ) {
            // Null values for the optional extras make the lazy fields fall back to their
            // defaults: -1 for the widget type and null for the strings. The "source" key matches
            // the one mSource reads.
            val intent = Intent(context, ActivityWidgetConfig::class.java)
                .putExtra(ENTER_TYPE, enterType)
                .putExtra(PAINT_RESOURCE_ID, resourceId)
                .putExtra(WIDGET_TYPE, widgetType)
                .putExtra(WIDGET_POSITION, widgetPosition)
                .putExtra(WIDGET_COLOR, widgetColor)
                .putExtra("source", source)
            context.startActivity(intent)
        }
    }

}
