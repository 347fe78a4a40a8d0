/*
 * Shows a daily calendar page: a collapsing app bar holds a month calendar card over a Lottie
 * background, above a staggered grid of picture items. Data arrives from CalendarViewModel's
 * LiveData in bindData, which refills the shared list through updateUI or refreshAllData, and both
 * mark painted days through refreshSchemeDateColor. App bar state changes and grid scrolling set
 * selectMonth and selectYear and recolor the toolbar through setTitleMonth and changeTitleBg. A
 * tap on the collapsed toolbar slides in a second "float" calendar, and the holder view slides it
 * back out. The flags isFloatCalendar, isToolBarClick, isUpadteAnim, isAnimatingIn/Out and
 * isChangingColor are shared by these paths and decide which calendar and Lottie view each call
 * touches.
 */
package com.obtetro.coloringbynumber.fragment.calendarFragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.base.module.tools.model_base.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.FragmentCalendarBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.obtetro.coloringbynumber.ScreenSize
import com.obtetro.coloringbynumber.activity.ColoringActivity
import com.obtetro.coloringbynumber.adManager.AdsActivityManager
import com.obtetro.coloringbynumber.adapter.AdapterMultipleCalendar
import com.obtetro.coloringbynumber.bean.BeanResourceRelationTemplateInfo
import com.obtetro.coloringbynumber.database.GreenDaoUtils
import com.obtetro.coloringbynumber.database.ImgInfo
import com.obtetro.coloringbynumber.database.UserPropertyBean
import com.obtetro.coloringbynumber.net.ApiService
import com.obtetro.coloringbynumber.tools.AnalyticsEvents
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.tools.EventUtils
import com.obtetro.coloringbynumber.view.CalenderMonthView
import com.obtetro.coloringbynumber.view.ColorToolBar
import com.obtetro.coloringbynumber.view.DrawableFadeOutView
import com.obtetro.coloringbynumber.vm.CalendarViewModel
import com.haibin.custom.Calendar
import com.haibin.custom.CalendarView
import com.paint.number.draw.wallpaper.R
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the MVP view for CalendarPresenter, as the click listener for grid items and their
 * children, and as the date-select listener for both CalendarViews; onClick tells taps apart by
 * view id.
 */
class CalendarFragment : BaseFragment<FragmentCalendarBinding>(), View.OnClickListener, CalendarContract.CalendarMvpView,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, CalendarView.OnCalendarSelectListener {

    /**
     * Created and attached in initView and detached in onDestroyView; month names and color
     * animations go through it with !!, so those calls rely on initView having run.
     */
    private var mPresenter: CalendarPresenter? = null
    private var calendarToolbarLayout: CollapsingToolbarLayout? = null
    private var appBarLayout: AppBarLayout? = null

    var mAdapter: AdapterMultipleCalendar? = null
    private var toolbar: LinearLayout? = null // 顶部 toolBar 父容器（Calendar Page）
    /**
     * Set to true only by changeCalendar; updateUI and every app bar state change set it back to
     * false. setThemeColor, startLottie, startLottieFile, setHasSchemeDateColor and the download
     * callbacks use it to choose between the float views and the main views.
     */
    private var isFloatCalendar = false // 是否为点击过后的展开状态
    private var mUserPropertyBean: UserPropertyBean? = null
    /**
     * The adapter gets this same list in initAdapter, and updateUI and refreshAllData clear and
     * refill it in place, so setTitleMonth can index it with positions from the layout manager.
     */
    private var calendarSectionEntityList: MutableList<CalendarImageItem>? = null
    private var mRecyclerView: RecyclerView? = null
    /**
     * Month (1 to 12, like currentMonth) and year shown in the collapsed toolbar and used for the
     * theme and painted-day queries.
     */
    private var selectMonth = 0
    private var selectYear = 0
    private var mCalendarExpandClickHolderView: View? = null
    private var gridLayoutManager: StaggeredGridLayoutManager? = null
    private var calendarBgIv: DrawableFadeOutView? = null
    private var calendarView: CalendarView? = null
    private var toolbarLL: ColorToolBar? = null
    private var calendarCardView: CardView? = null
    private var calendarDateLl: LinearLayout? = null
    private var titleDateLl: LinearLayout? = null
    private var titleDateLlFloat: LinearLayout? = null
    private var calendarDateLlFloat: LinearLayout? = null
    private var calendarFadeOutImg: DrawableFadeOutView? = null
    private var toolbarTitleTv: TextView? = null
    /**
     * Filled once in initView from the device calendar; month is 1-based.
     */
    private var currentMonth = 0 //当前月份
    private var currentYear = 0 //当前年份
    private var currentDay = 0 //当前天数
    private var currentDayTv: TextView? = null
    private var currentMonthTv: TextView? = null
    private var currentYearTv: TextView? = null
    private var errorView: ConstraintLayout? = null
    private var errorPageRl: RelativeLayout? = null
    private var calendarLoadPb: ConstraintLayout? = null
    private var errorTryAgain: Button? = null
    private var calendarLottie: LottieAnimationView? = null
    private var calendarLottieFloat: LottieAnimationView? = null
    /**
     * Progress saved when stopLottie or onPause pauses the main animation, and restored when that
     * animation is reloaded or re-expanded.
     */
    private var currentMonthAnimProgress = 0f
    /**
     * Same saved progress as currentMonthAnimProgress, for the float calendar's animation.
     */
    private var floatMonthAnimProgress = 0f

    private var calendarRootFloat: RelativeLayout? = null
    private var calendarViewFloat: CalendarView? = null
    private var currentMonthFloatTv: TextView? = null
    private var currentYearFloatTv: TextView? = null
    private var calendarThemeBgFloatIv: DrawableFadeOutView? = null
    /**
     * Blocks repeated toolbar taps from opening the float calendar again until showTransOutAnim, a
     * scroll or a collapse clears it.
     */
    private var isTitleClick = false
    /**
     * True only while the app bar is collapsed; setTitleMonth then reads the month from the grid
     * instead of using today's month.
     */
    private var isToolBarClick = false
    /**
     * Together with isAnimatingOut, makes showTransInAnim and showTransOutAnim ignore calls while
     * either slide is running.
     */
    private var isAnimatingIn = false
    private var isAnimatingOut = false
    /**
     * While true, changeTitleBg returns at once; it is set when a color animation starts and
     * cleared through setIsChangingColor or when the app bar expands.
     */
    private var isChangingColor = false

    /**
     * Takes the values 0, 1 and 2. setThemeColor moves 0 to 1 when the main calendar shows the
     * current month; startLottie moves 1 to 2 when the main animation is already running; a failed
     * download puts it back to 0. At 0 with the toolbar expanded, changeTitleBg uses the default
     * colors.
     */
    private var isUpadteAnim =0

    // 样式颜色配置
    var themeColor = intArrayOf(-20806, -657931)
    private val defaultThemeColor = intArrayOf(-20806, -657931)
    /**
     * Treated as a bundled asset name unless it contains "http", in which case startLottie caches
     * or downloads it.
     */
    var bgAnimatorIpadUrl = "default_pad.json"
    var bgAnimatorUrl = "default_phone.json"
    private val noHasSchemeColor = intArrayOf(-1, -1)
    private val currentDayColor = intArrayOf(-1, -1)
    private val futureDayColor = intArrayOf(-1, -1)
    /**
     * Entry 0 is the mark color given to buildPaintedSchemeMap; entry 1 becomes the text color of
     * marked days.
     */
    private val hasSchemeColor = intArrayOf(-1, -12534696)
    private val textColor = -1

    /**
     * requireContext throws when the fragment is not attached, so every use of mContext, including
     * the Rx and coroutine callbacks, needs an attached fragment.
     */
    private val mContext: Context get() = requireContext()
    private val contentView: View get() = mBinding.root

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCalendarBinding {
        // Passes false for attachToParent, so the inflated root is not added to container here.
        return FragmentCalendarBinding.inflate(inflater, container, false)
    }

    private var mCalendarViewModel: CalendarViewModel? = null

    /**
     * The flag is set before setThemeColor so the theme, Lottie and scroll target go to the float
     * views before they slide in.
     */
    private fun changeCalendar() {
        isFloatCalendar = true
        setThemeColor(true)
        showTransInAnim()
    }

    private fun changeTitleBg() {
        // Skips a new color change while an earlier animation still runs; the state is not queued,
        // so the next call after it ends picks up the current month.
        if (isChangingColor) return
        // Captured before the coroutine so the check below compares the colors that were showing
        // with the ones just chosen.
        val lastThemeColor = themeColor
        // Default colors are used while no reload is armed and the collapsed toolbar is not
        // showing. Otherwise the month's stored theme is looked up on a background thread and
        // assigned to themeColor when that query finishes, before the colors are applied.
        lifecycleScope.launch {
        if (isUpadteAnim == 0 && !isToolBarClick)
            themeColor = defaultThemeColor
        else{
            val calendarTheme = withContext(Dispatchers.Default) {
                    GreenDaoUtils.queryCalendarTheme(selectYear.toString(), selectMonth.toString())
            }
                // Only the first comma-separated entry of the stored theme is parsed; the second
                // color is fixed. A stored value like "#3366FF,#000000" gives
                // [parseColor("#3366FF"), -657931]. A bad color, or a blank value that leaves an
                // empty array, throws, and [-1, -657931] is used.
                themeColor = if (calendarTheme != null) try {
                    intArrayOf(
                        Color.parseColor(
                            calendarTheme.themeColor.split(",".toRegex())
                                .dropLastWhile { it.isEmpty() }
                                .toTypedArray()[0]
                        ), -657931
                    )
                } catch (e: Exception) {
                    intArrayOf(-1, -657931)
                } else {
                    defaultThemeColor
                }
        }
        // When the first colors differ, the presenter animates the toolbar and the fade-out image
        // from the old pair to the new one, and isChangingColor stays set until it is cleared.
        // When they match, the colors are set directly. Both branches give the same alphas, 0.8
        // and 0.6.
        if (lastThemeColor[0] != themeColor[0]) {
            isChangingColor = true
            mPresenter!!.animateToolbarColor(
                toolbarLL,
                lastThemeColor[0],
                themeColor[0]
            )
            mPresenter!!.animateBackgroundColors(
                calendarFadeOutImg,
                lastThemeColor,
                themeColor
            )
            toolbarLL!!.alpha = 0.8f
            calendarFadeOutImg!!.alpha = 0.6f
        } else {
            toolbarLL!!.setBackgroundColor(themeColor[0])
            toolbarLL!!.alpha = 0.8f
            calendarFadeOutImg!!.colors = themeColor
            calendarFadeOutImg!!.alpha = 0.6f
        }
        }
    }

    /**
     * Fetches the Lottie json on the io scheduler, writes the response text to
     * filesDir/calendar/<fileResourceName> in map, and passes the returned path to onNext on the
     * main thread. The bundled default animation plays until the file is ready. The Disposable is
     * not kept, so nothing cancels the request.
     */
    private fun downloadLottieResource(
        path: String,
        fileResourceName: String,
        isAutoCheckToday: Boolean
    ) {
        ApiService.getInstance().fetchLottie(path)
            .map { responseBody ->
                saveToSDCard(
                    fileResourceName,
                    responseBody.string()
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    // Runs before any data arrives, so a default animation and the default colors
                    // fill the gap while downloading; the float calendar keeps its colors.
                    if (!isFloatCalendar) calendarFadeOutImg!!.colors = defaultThemeColor
                    if (AppUtils.isLargeScreen(mContext))
                        startLottie("default_pad.json", isAutoCheckToday)
                    else
                        startLottie("default_phone.json", isAutoCheckToday)
                }

                override fun onNext(s: String) {
                    // s is the path returned by saveToSDCard, so the animation loads from the file
                    // just written.
                    startLottieFile(fileResourceName, s, isAutoCheckToday)
                }

                // Only the main calendar is reset on failure: isUpadteAnim returns to 0, so
                // changeTitleBg goes back to the default colors.
                override fun onError(e: Throwable) {
                    if (!isFloatCalendar) {
                        isUpadteAnim = 0
                        calendarFadeOutImg!!.colors = defaultThemeColor
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Builds the adapter only once; later data goes through setNewData, which passes the same list
     * object again.
     */
    private fun initAdapter() {
        if (mAdapter == null) {
            if (calendarSectionEntityList == null) {
                calendarSectionEntityList = ArrayList()
            }
            calendarSectionEntityList?.clear()
            mAdapter = AdapterMultipleCalendar(calendarSectionEntityList)
            mRecyclerView!!.adapter = mAdapter
            mAdapter!!.setOnItemClickListener(this)
            mAdapter!!.setOnItemChildClickListener(this)
        }
    }

    /**
     * Sizes the app bar, both calendars and their date columns from the screen width. For a phone
     * 1080 px wide, where dpToPx(12) gives 36: cardWidth = 1008, calFloatHeight = 540, cardHeight
     * = 504. On a large screen the height is width / 3.2 instead, so 1080 gives 337 and a card of
     * 301.
     */
    private fun initCalendarHeight() {
        val screenWidth = AppUtils.getScreenWidth(mContext)
        val cardWidth = screenWidth - 2 * AppUtils.dpToPx(mContext, 12f)
        var calFloatHeight: Int
        var cardHeight: Int
        if (AppUtils.isLargeScreen(mContext)) {
            calFloatHeight = (screenWidth / 3.2).toInt()
            cardHeight = calFloatHeight - AppUtils.dpToPx(mContext, 12f)
        } else {
            calFloatHeight = (screenWidth / 2.0).toInt()
            cardHeight = (cardWidth / 2.0).toInt()
        }

        // 设置 AppBarLayout 宽高
        var params = appBarLayout!!.layoutParams
        params.width = screenWidth
        params.height = calFloatHeight
        appBarLayout!!.layoutParams = params

        //设置 calendarRootFloat 宽高
        params = calendarRootFloat!!.layoutParams
        params.width = screenWidth
        params.height = calFloatHeight
        calendarRootFloat!!.layoutParams = params

        // 设置CardView宽高
        params = calendarCardView!!.layoutParams
        params.width = cardWidth
        params.height = cardHeight
        calendarCardView!!.layoutParams = params

        // 设置 CalendarView 中每一个Item的高度
        val singleItemHeight = cardHeight / 4 * 3 / 7
        calendarView!!.setCalendarItemHeight(singleItemHeight)

        // 设置 DateLayout 宽度
        params = calendarDateLl!!.layoutParams
        // Width is three quarters of the app bar height plus 15 dp; 540 / 4 × 3 = 405, plus 45
        // gives 450 px.
        params.width = calFloatHeight / 4 * 3 + AppUtils.dpToPx(mContext, 15f)
        calendarDateLl!!.layoutParams = params

        // 设置 TitleLayout 高度
        params = titleDateLl!!.layoutParams
        // A quarter of the app bar height less 5 dp: 135 − 15 = 120 px in the example above.
        params.height = (calFloatHeight / 4) - AppUtils.dpToPx(mContext, 5f)
        titleDateLl!!.layoutParams = params

        // cal float
        calendarViewFloat!!.setCalendarItemHeight(singleItemHeight)

        // 设置 FloatDateLayout 宽度
        params = calendarDateLlFloat!!.layoutParams
        params.width = calFloatHeight / 4 * 3 + AppUtils.dpToPx(mContext, 20f)
        calendarDateLlFloat!!.layoutParams = params

        // 设置 TitleLayoutFloat 高度
        params = titleDateLlFloat!!.layoutParams
        params.height = (calFloatHeight / 4) - AppUtils.dpToPx(mContext, 5f)
        titleDateLlFloat!!.layoutParams = params
    }

    /**
     * Reads the float calendar's views and labels them with that CalendarView's own current month
     * and year. It calls mPresenter, so initView creates the presenter before calling this.
     */
    private fun initFloatCalendarView() {
        calendarRootFloat = contentView.findViewById<RelativeLayout>(R.id.calendar_root_float)
        calendarViewFloat = contentView.findViewById<CalendarView>(R.id.calendarView_float)
        calendarViewFloat?.setOnCalendarSelectListener(this)
        calendarViewFloat?.setMonthView(CalenderMonthView::class.java)
        currentMonthFloatTv = contentView.findViewById<TextView?>(R.id.current_month_float)
        currentYearFloatTv = contentView.findViewById<TextView?>(R.id.current_year_float)
        calendarThemeBgFloatIv =
            contentView.findViewById<DrawableFadeOutView>(R.id.calendar_theme_bg_float)
        if (currentMonthFloatTv != null) {
            currentMonthFloatTv?.setText(
                mPresenter!!.getMonthName(
                    mContext,
                    calendarViewFloat?.curMonth?:0
                ).toString()
            )
        }
        if (currentYearFloatTv != null) {
            currentYearFloatTv?.setText(calendarViewFloat?.curYear.toString())
        }
        calendarRootFloat?.setOnClickListener(this)
    }

    /**
     * The scrims are cleared so no color is drawn over the collapsed bar. A flag of 1 is
     * AppBarLayout's SCROLL_FLAG_SCROLL, which lets the bar collapse with the list; 0 keeps it
     * fixed. It is fixed for empty and error pages.
     */
    private fun isScrollAppBar(z: Boolean) {
        calendarToolbarLayout!!.setContentScrimColor(0)
        calendarToolbarLayout!!.setStatusBarScrimColor(0)
        val layoutParams = calendarToolbarLayout!!.layoutParams
        val layoutParams1 = layoutParams as AppBarLayout.LayoutParams
        layoutParams1.scrollFlags = if (z) 1 else 0
        calendarToolbarLayout!!.layoutParams = layoutParams1
    }

    //刷新有涂色记录的日期颜色
    private fun refreshSchemeDateColor() {
        // When no ViewModel exists yet, an empty map is passed, so no days are marked.
        val map = mCalendarViewModel?.buildPaintedSchemeMap(selectYear, selectMonth, hasSchemeColor[0])?: emptyMap()
        setHasSchemeDateColor(map)
    }

    /**
     * The stored theme for the selected month is read on a background thread and handed to
     * applyThemeColor on the main thread later. The rest of this method runs at once, so the
     * background views below get themeColor as it stands at call time.
     */
    private fun setThemeColor(isAutoCheckToday: Boolean) {
        lifecycleScope.launch(Dispatchers.Default) {
            val themeTmp = GreenDaoUtils.queryCalendarTheme(selectYear.toString() + "", selectMonth.toString() + "")
            withContext(Dispatchers.Main) {
                applyThemeColor(themeTmp)
            }
        }

        // Moves isUpadteAnim from 0 to 1 only when the main calendar shows the current month, so
        // the next startLottie may reload an animation that is already running.
        if (selectMonth == currentMonth && currentYear == selectYear && !isFloatCalendar && isUpadteAnim==0) isUpadteAnim =1
        //lottie animator
        if (AppUtils.isLargeScreen(mContext)) {
            startLottie(bgAnimatorIpadUrl, isAutoCheckToday)
        } else {
            startLottie(bgAnimatorUrl, isAutoCheckToday)
        }
        // set calendar color
        CalenderMonthView.setNoHasSchemeColor(noHasSchemeColor)
        CalenderMonthView.setCurrentDayColors(currentDayColor)
        CalenderMonthView.setHasSchemeTextColor(hasSchemeColor[1])
        CalenderMonthView.setFutureDayColors(futureDayColor)
        // Runs after the new day colors are set, so the marks use the current hasSchemeColor.
        refreshSchemeDateColor()

        toolbarTitleTv!!.setTextColor(textColor)

        // The float calendar moves to the selected month and keeps its own current day; the main
        // calendar always returns to today and shows today's day, month and year.
        if (isFloatCalendar) {
            calendarViewFloat!!.scrollToCalendar(selectYear,selectMonth,calendarViewFloat!!.curDay,false)
            calendarThemeBgFloatIv!!.colors = themeColor
            currentMonthFloatTv!!.text = mPresenter!!.getMonthName(mContext, selectMonth).toString()
            currentYearFloatTv!!.text = selectYear.toString()
            currentMonthFloatTv!!.setTextColor(textColor)
            currentYearFloatTv!!.setTextColor(textColor)
        } else {
            calendarView!!.scrollToCalendar(currentYear,currentMonth,currentDay,false)
            calendarBgIv!!.colors = themeColor
            currentDayTv!!.text = currentDay.toString()
            currentMonthTv!!.text = mPresenter!!.getMonthName(mContext, currentMonth).toString()
            currentYearTv!!.text = currentYear.toString()
            currentDayTv!!.setTextColor(textColor)
            currentMonthTv!!.setTextColor(textColor)
            currentYearTv!!.setTextColor(textColor)
        }
    }

    /**
     * With the toolbar collapsed, the month comes from the first visible grid item. The order is
     * monthInfo.month, then monthText(), then the resource's activeDate. An activeDate with three
     * dash-separated parts gives the middle part as the month and the first as the year; a
     * non-numeric part keeps the old value. When expanded, today's month is used.
     */
    private fun setTitleMonth() {
        if (isToolBarClick) {
            // Returns one position per span; the first span's position is taken, and an empty
            // array gives -1 so nothing changes.
            val i: Int = gridLayoutManager!!.findFirstVisibleItemPositions(null).firstOrNull()?:-1
            if (i >= 0) {
                val item = calendarSectionEntityList!![i]
                when {
                    item.monthInfo?.month != null -> selectMonth = item.monthInfo.month.toInt()
                    item.monthText() != null -> selectMonth = item.monthText().toInt()
                    else -> {
                        val activeDate = item.resourceInfo()?.activeDate
                        if (activeDate != null && activeDate.contains("-")) {
                            val splitList = activeDate.split("-")
                            if (splitList.size == 3) {
                                selectMonth = splitList[1].toIntOrNull() ?: selectMonth
                                selectYear = splitList[0].toIntOrNull() ?: selectYear
                            }
                        }
                    }
                }
                when {
                    calendarSectionEntityList!![i].monthInfo?.year != null -> selectYear = calendarSectionEntityList!![i].monthInfo.year.toInt()
                    calendarSectionEntityList!![i].yearText() != null -> selectYear = calendarSectionEntityList!![i].yearText().toInt()
                }
                // Only the month name is shown; the year is not part of the title.
                toolbarTitleTv!!.text = mPresenter!!.getMonthName(mContext, selectMonth).toString() + ""
                changeTitleBg()
            }
        } else {
            selectMonth = currentMonth
            selectYear = currentYear
            changeTitleBg()
        }
    }

    /**
     * Pauses both animations, fades in the tap-to-close holder over 500 ms, places the float
     * calendar above the bar and slides it down to 0 after a 200 ms delay. The calendar grid fades
     * in over 600 ms and the toolbar title fades out over 200 ms. It returns at once while any
     * slide runs.
     */
    private fun showTransInAnim() {
        if (calendarRootFloat == null) {
            return
        }
        if (isAnimatingIn || isAnimatingOut) {
            return
        }
        stopLottie()

        // 渐显点击收起日历的 Layout
        val animator = ObjectAnimator.ofFloat(mCalendarExpandClickHolderView, "alpha", 0.0f, 1.0f)
        animator.duration = 500
        animator.start()
        isAnimatingIn = true

        //计算 calendarRootFloat 到父 Layout 的距离
        var distance = (calendarRootFloat!!.measuredHeight - toolbar!!.measuredHeight).toFloat()
        if (calendarRootFloat!!.measuredHeight == 0) {
            distance = (appBarLayout!!.measuredHeight - toolbar!!.measuredHeight).toFloat()
        }

        // 移动 calendarRootFloat，使其与调用展开日历的 Layout 齐平
        calendarRootFloat!!.y = -appBarLayout!!.measuredHeight.toFloat()
        // 展示日历展开
        calendarRootFloat!!.visibility = View.VISIBLE
        mCalendarExpandClickHolderView!!.visibility = View.VISIBLE

        // 执行过渡动画, 展开日历
        val transY = PropertyValuesHolder.ofFloat("translationY", -distance, 0.0f)
        // Alpha goes from 1 to 1 because showTransOutAnim leaves the root at alpha 0; this puts it
        // back to fully opaque.
        val alpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 1.0f)
        val inAnimator = ObjectAnimator.ofPropertyValuesHolder(calendarRootFloat, transY, alpha)
        inAnimator.duration = 500
        inAnimator.startDelay = 200
        inAnimator.start()
        // The listener is added right after start, but the 200 ms start delay means the end event
        // still reaches it. It clears isAnimatingIn and restores the saved float progress if that
        // animation is not running.
        inAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                isAnimatingIn = false
                if (!calendarLottieFloat!!.isAnimating) {
                    calendarLottieFloat!!.progress = floatMonthAnimProgress
                }
            }
        })

        val transEl = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f)
        val elAnimator = ObjectAnimator.ofPropertyValuesHolder(calendarViewFloat, transEl)
        elAnimator.startDelay = 200
        elAnimator.duration = 600
        elAnimator.start()

        // 隐藏折叠 Title
        val titleTransFloat = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f)
        val titleFloatAnimator = ObjectAnimator.ofPropertyValuesHolder(toolbarTitleTv, titleTransFloat)
        titleFloatAnimator.duration = 200
        titleFloatAnimator.start()
    }

    /**
     * The holder disappears at once. The root slides up over 500 ms, the title fades back in and
     * the root fades out, both from 300 to 500 ms, so all three finish together. Only then is the
     * root hidden and isAnimatingOut cleared.
     */
    private fun showTransOutAnim() {
        if (calendarRootFloat == null) {
            return
        }
        if (isAnimatingOut || isAnimatingIn) {
            return
        }
        stopLottie()

        // 隐藏点击收起日历的 Layout
        mCalendarExpandClickHolderView!!.visibility = View.GONE

        // 计算收起动画的移动距离
        var distance = (calendarRootFloat!!.measuredHeight - toolbar!!.measuredHeight).toFloat()
        if (calendarRootFloat!!.measuredHeight == 0) {
            // If the root has never been measured, the distance is the app bar height minus 70 dp
            // and minus the toolbar height.
            distance = (appBarLayout!!.measuredHeight - AppUtils.dpToPx(mContext, 70f) - toolbar!!.measuredHeight).toFloat()
        }
        isAnimatingOut = true
        // Reset here so the next toolbar tap can open the float calendar again.
        isTitleClick = false
        val transY = PropertyValuesHolder.ofFloat("translationY", 0.0f, -distance)
        val alpha = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f)
        val alphaEl = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f)

        // 日历收起位移动画
        val outAnimator = ObjectAnimator.ofPropertyValuesHolder(calendarRootFloat, transY)
        outAnimator.duration = 500
        outAnimator.start()

        // Title 显示
        val elAnimator = ObjectAnimator.ofPropertyValuesHolder(toolbarTitleTv, alpha)
        elAnimator.duration = 200
        elAnimator.startDelay = 300
        elAnimator.start()

        // CalendarRootFloat 动画结束后隐藏
        val lastAnim = ObjectAnimator.ofPropertyValuesHolder(calendarRootFloat, alphaEl)
        lastAnim.duration = 200
        lastAnim.startDelay = 300
        lastAnim.start()
        lastAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                calendarRootFloat!!.visibility = View.GONE
                mCalendarExpandClickHolderView!!.visibility = View.GONE
                isAnimatingOut = false
            }
        })
    }

    private fun startLottie(s: String, isStart: Boolean) {
        // The else belongs to the inner if. When the main animation is already running, the call
        // goes on only if isUpadteAnim is 1 (which turns it into 2); otherwise it returns and the
        // running animation stays.
        if (!isFloatCalendar && calendarLottie != null &&  calendarLottie?.isAnimating == true) if (isUpadteAnim == 1) isUpadteAnim =2 else return
        // A name without "http" is loaded from the app's assets into the view that is active, and
        // its saved progress is applied.
        if (!s.contains("http")) {
            if (isFloatCalendar) {
                calendarLottieFloat!!.setAnimation(s)
                calendarLottieFloat!!.progress = floatMonthAnimProgress
            } else {
                calendarLottie?.apply {
                    setAnimation(s)
                    setProgress( currentMonthAnimProgress)
                }
            }
            return
        }

        // The cache name is the text after the last '/', so a URL ending in "/month.json" is
        // stored as filesDir/calendar/month.json. Two URLs with the same last part share one file.
        val fileResourceName = s.substring(s.lastIndexOf('/') + 1)
        val filePath = mContext.filesDir.toString()+"/calendar/" + fileResourceName
        val file = File(filePath)
        // A cached file is reused without checking it against the server; only a missing file
        // starts a download.
        if (file.exists()) {
            val finalIsStart = isStart
            startLottieFile(fileResourceName, filePath, finalIsStart)
            return
        }
        downloadLottieResource(s, fileResourceName, isStart)
    }

    /**
     * Loads a Lottie json from disk into the active view. The composition is built asynchronously
     * and set in the listener. With isAutoCheckToday false the saved progress is restored; with
     * true it is left unchanged. A missing file returns without changing the view.
     */
    private fun startLottieFile(fileName: String, filePath: String, isAutoCheckToday: Boolean) {
        val file = File(filePath)
        if (!file.exists()) {
            return
        }

        try {
            val fis = FileInputStream(filePath)
            if (isFloatCalendar) {
                // The delegate decodes each image asset from its dirName and fileName (Lottie's
                // "images/" folder) in the folder holding the json. A name leading out of that
                // folder, a missing file or a decode exception yields null.
                calendarLottieFloat!!.setImageAssetDelegate(ImageAssetDelegate { lottieImageAsset ->
                    val options = BitmapFactory.Options()
                    try {
                        val image = File(file.parentFile, lottieImageAsset.dirName.orEmpty() + lottieImageAsset.fileName)
                        // The canonical-path check keeps decoded images inside the json's own
                        // folder; a path that resolves outside it yields no bitmap.
                        if (!image.canonicalPath.startsWith(file.parentFile!!.canonicalPath + File.separator)) return@ImageAssetDelegate null
                        return@ImageAssetDelegate BitmapFactory.decodeFile(image.path, options)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@ImageAssetDelegate null
                    }
                })

                // fileName is the cache key given to LottieCompositionFactory, so loading the same
                // name again can reuse the parsed composition.
                LottieCompositionFactory.fromJsonInputStream(fis, fileName).addListener { composition ->
                    calendarLottieFloat!!.setComposition(composition)
                    if (!isAutoCheckToday) {
                        calendarLottieFloat!!.progress = floatMonthAnimProgress
                    }
                }
            } else {
                calendarLottie!!.setImageAssetDelegate(ImageAssetDelegate { lottieImageAsset ->
                    val options = BitmapFactory.Options()
                    try {
                        val image = File(file.parentFile, lottieImageAsset.dirName.orEmpty() + lottieImageAsset.fileName)
                        // Same folder check as for the float view, applied to images of the main
                        // animation.
                        if (!image.canonicalPath.startsWith(file.parentFile!!.canonicalPath + File.separator)) return@ImageAssetDelegate null
                        return@ImageAssetDelegate BitmapFactory.decodeFile(image.path, options)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return@ImageAssetDelegate null
                    }
                })

                LottieCompositionFactory.fromJsonInputStream(fis, fileName).addListener { composition ->
                    calendarLottie!!.setComposition(composition)
                    if (!isAutoCheckToday) {
                        calendarLottie!!.progress = currentMonthAnimProgress
                    }
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns before any tracking when resourceId is null. It logs pic_click with the resource
     * code or, if that is null, the id, and counts the tap in the user property once that bean has
     * loaded. With a V25 resource it opens ColoringActivity at once; otherwise loadAndStartPaint
     * runs in lifecycleScope.
     */
    private fun startNewPathActivity(
        beanResourceRelationTemplateInfo: BeanResourceRelationTemplateInfo,
        isStart: Boolean
    ) {
        val resourceId=beanResourceRelationTemplateInfo.resourceId?:return
        val paintCode = beanResourceRelationTemplateInfo.resourceCode
        AnalyticsEvents.logEvent("pic_click","pic_id", paintCode ?: resourceId,"category","","source","daily")
        mUserPropertyBean?.let { userBean ->
            userBean.pic_taped = userBean.pic_taped + 1
            EventUtils.setUserProperties(
                AppUtils.getApplication(),
                "pic_taped", userBean.pic_taped
            )
        }
        val beanTemplateInfoDBM = beanResourceRelationTemplateInfo.beanTemplateInfo
        beanResourceRelationTemplateInfo.beanResourceV25?.let { resourceV25 ->
            ColoringActivity.start(mContext, resourceV25, beanTemplateInfoDBM, isStart)
        } ?: run {
            lifecycleScope.launch {
                loadAndStartPaint(resourceId, beanTemplateInfoDBM, isStart)
            }
        }
    }

    /**
     * Logs the same pic_click and pic_taped events as startNewPathActivity, then opens the older
     * path activity keyed by the image name, with "daily" as the source.
     */
    private fun startPathActivity(imgInfo: ImgInfo, isAutoCheck: Boolean) {
        AnalyticsEvents.logEvent(
            "pic_click",
            "pic_id", imgInfo.name,
            "category", "",
            "source", "daily"
        )
        mUserPropertyBean?.let { userBean ->
            userBean.pic_taped = userBean.pic_taped + 1
            EventUtils.setUserProperties(
                AppUtils.getApplication(),
                "pic_taped", userBean.pic_taped
            )
        }
        AppUtils.startOldToolPathActivity(
            mContext,
            imgInfo,
            isAutoCheck,
            "normal",
            "",
            "daily"
        )
    }

    /**
     * Progress is saved only while an animation runs, so a second call on a paused view keeps the
     * earlier saved value.
     */
    private fun stopLottie() {
        calendarLottie?.apply {
            if (isAnimating) {
                currentMonthAnimProgress = progress
                pauseAnimation()
            }
        }
        calendarLottieFloat?.apply {
            if (isAnimating) {
                floatMonthAnimProgress = progress
                pauseAnimation()
            }
        }
    }

    /**
     * Writes into the app's internal files directory, not external storage. mkdir makes one level
     * under filesDir. A failed write is only printed and the path is still returned;
     * startLottieFile then finds no file and does nothing.
     */
    fun saveToSDCard(filename: String, content: String): String {
        val dirPath = mContext.filesDir.absolutePath + "/calendar"
        val dir = File(dirPath)

        // 如果文件夹不存在，则新建一个
        if (!dir.exists()) {
            dir.mkdir()
        }

        val file = File("$dirPath/$filename")
        try {
            // 获得文件流，准备写数据
            val stream = FileOutputStream(file)
            stream.write(content.toByteArray())

            // 输入完成，关闭流
            stream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return "$dirPath/$filename"
    }

    /**
     * i is the item's index in the adapter data; updateAdapterAt runs on the Default dispatcher.
     */
    private fun updateAdapter1(picName: String, i: Int) {
            lifecycleScope.launch(Dispatchers.Default) {
                updateAdapterAt(picName, i)
            }
    }

    /**
     * The result comes back through mTemplateUpdate, which initObserver applies to the matching
     * item.
     */
    private fun updateAdapter2(resourceId: String) {
        mCalendarViewModel?.requestTemplateUpdate(resourceId)
    }
    /**
     * Needs more than one item to show the grid and let the bar scroll; with zero or one item the
     * visibility stays as it was and the bar is fixed. Either way the main calendar is reactivated
     * and the theme reapplied with the saved progress kept.
     */
    private fun updateUI(paintInfoList: List<CalendarImageItem>) {
        if (paintInfoList.size > 1) {
            calendarLoadPb!!.visibility = View.GONE
            mRecyclerView!!.visibility = View.VISIBLE
            errorPageRl!!.visibility = View.GONE
            errorView!!.visibility = View.GONE
            calendarSectionEntityList!!.clear()
            calendarSectionEntityList!!.addAll(paintInfoList)
            //noinspection NotifyDataSetChanged
            mAdapter!!.setNewData(calendarSectionEntityList)
            isScrollAppBar(true)
        } else {
            isScrollAppBar(false)
        }
        isFloatCalendar = false
        setThemeColor(false)
    }

    /**
     * Rebinds every row; nothing else in this fragment calls it.
     */
    fun RefreshAdapter() {
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * A refresh only swaps the list and the day marks; a non-refresh also changes page visibility
     * and reapplies the theme.
     */
    override fun bindData(data1: List<CalendarImageItem>, isRefresh: Boolean) {
        if (isRefresh) {
            refreshAllData(data1)
        } else {
            updateUI(data1)
        }
    }

    /**
     * With more than one item and an adapter, the list is shown. Otherwise the loading view is
     * shown and the data is requested again.
     */
    override fun bindErrorClickData(calendarMultipleItems: List<CalendarImageItem>) {
        if (calendarMultipleItems.size > 1 && mAdapter != null) {
            updateUI(calendarMultipleItems)
            return
        }

        errorPageRl!!.visibility = View.VISIBLE
        errorView!!.visibility = View.GONE
        calendarLoadPb!!.visibility = View.VISIBLE
        mCalendarViewModel?.observeCalendarV25Data()
    }

    /**
     * Unlike errorPage, this also hides the error page container, leaving neither content nor
     * error visible.
     */
    fun emptyPage() {
        isScrollAppBar(false)
        calendarLoadPb!!.visibility = View.GONE
        mRecyclerView!!.visibility = View.GONE
        errorPageRl!!.visibility = View.GONE
        errorView!!.visibility = View.GONE
    }

    override fun errorPage() {
        isScrollAppBar(false)
        calendarLoadPb!!.visibility = View.GONE
        mRecyclerView!!.visibility = View.GONE
        errorPageRl!!.visibility = View.VISIBLE
        errorView!!.visibility = View.VISIBLE
    }

    /**
     * The user bean loads asynchronously and is tied to the lifecycle; taps made before it arrives
     * do not increase pic_taped. The page starts in the loading state until the data observer
     * answers.
     */
    override fun initData() {
        val beanLifecycleTriggerCallback: (UserPropertyBean?) -> Unit = { result ->
            mUserPropertyBean = result
        }
        GreenDaoUtils.queryUserPropertyBean(lifecycle,beanLifecycleTriggerCallback)
        if (calendarSectionEntityList == null) calendarSectionEntityList =  ArrayList()
        errorPageRl!!.visibility = View.VISIBLE
        errorView!!.visibility = View.GONE
        calendarLoadPb!!.visibility = View.VISIBLE
        mCalendarViewModel?.observeCalendarV25Data()
    }

    override fun initObserver() {
        // Each emission is a pair of the item list and the refresh flag.
        mCalendarViewModel?.mCalendarData?.observe(viewLifecycleOwner) { bindData(it.first, it.second) }
        // Each update is a (resourceId, template info) pair. The first item with that resource id
        // gets the new template, and its row is redrawn at index plus the header count because
        // adapter positions include headers. The day marks are refreshed even when no item
        // matches.
        mCalendarViewModel?.mTemplateUpdate?.observe(viewLifecycleOwner) { newData ->
           mAdapter?.also { adapter ->
               val allData = adapter.data ?: return@observe
               // return@loop leaves the whole run block, so the scan stops at the first match
               // instead of only skipping one forEach step.
               run loop@{
                   allData.forEachIndexed { index, data ->
                       data.resourceInfo()?.also { resourceInfo ->
                           if (newData.first == resourceInfo.resourceId) {
                               resourceInfo.beanTemplateInfo = newData.second
                               mAdapter?.notifyItemChanged(index + (mAdapter?.headerLayoutCount ?: 0))
                               return@loop
                           }
                       }
                   }
               }
               refreshSchemeDateColor()
           }
        }
    }

    /**
     * The order matters: the presenter and ViewModel come first, then the views;
     * initFloatCalendarView needs the presenter, initCalendarHeight needs the float views, and
     * initAdapter needs the RecyclerView. setThemeColor runs only after all of them exist.
     */
    override fun initView() {
        mPresenter = CalendarPresenter().apply {
            attachView(this@CalendarFragment)
        }
        mCalendarViewModel = ViewModelProvider(this)[CalendarViewModel::class.java]

        mCalendarExpandClickHolderView = contentView.findViewById<View>(R.id.calendar_expand_click_holder_view)
        mCalendarExpandClickHolderView?.setOnClickListener(this)
        calendarToolbarLayout = contentView.findViewById<CollapsingToolbarLayout>(R.id.calendar_toolbar_layout)
        appBarLayout = contentView.findViewById<AppBarLayout>(R.id.calendar_app_bar_layout)
        toolbar = contentView.findViewById<LinearLayout>(R.id.calendar_toolbar)
        toolbarLL = contentView.findViewById<ColorToolBar>(R.id.calendar_toolbar_ll)
        toolbarTitleTv = contentView.findViewById<TextView>(R.id.toolbar_title_tv)
        calendarFadeOutImg = contentView.findViewById<DrawableFadeOutView>(R.id.calendar_fade_out_img)
        calendarCardView = contentView.findViewById<CardView>(R.id.calendar_bar_rl)
        calendarCardView?.setOnClickListener(this)
        calendarView = contentView.findViewById<CalendarView>(R.id.calendarView)
        calendarView?.setOnCalendarSelectListener(this)
        calendarView?.setMonthView(CalenderMonthView::class.java)
        currentDayTv = contentView.findViewById<TextView>(R.id.current_day)
        currentMonthTv = contentView.findViewById<TextView>(R.id.current_month)
        currentYearTv = contentView.findViewById<TextView>(R.id.current_year)
        calendarLottie = contentView.findViewById<LottieAnimationView>(R.id.calendar_lottie)
        calendarDateLl = contentView.findViewById<LinearLayout>(R.id.calendar_date_ll)
        titleDateLl = contentView.findViewById<LinearLayout>(R.id.title_date_ll)
        titleDateLlFloat = contentView.findViewById<LinearLayout>(R.id.title_date_ll_float)
        calendarDateLlFloat = contentView.findViewById<LinearLayout>(R.id.calendar_date_float_ll)
        calendarBgIv = contentView.findViewById<DrawableFadeOutView>(R.id.calendar_bg_iv)
        errorPageRl = contentView.findViewById<RelativeLayout>(R.id.calendar_error_page_rl)
        errorView = contentView.findViewById<ConstraintLayout>(R.id.error_view)
        errorTryAgain = contentView.findViewById<Button>(R.id.btn_try_again)
        calendarLoadPb = contentView.findViewById<ConstraintLayout>(R.id.loading_view)
        mRecyclerView = contentView.findViewById<RecyclerView>(R.id.calendar_recycler)?.apply {
            setOnClickListener(this@CalendarFragment)
        }
        toolbarTitleTv = contentView.findViewById<TextView>(R.id.toolbar_title_tv)
        // Span count comes from ScreenSize; setTitleMonth reads positions from this manager.
        gridLayoutManager = StaggeredGridLayoutManager(ScreenSize.spanCount, StaggeredGridLayoutManager.VERTICAL)
        mRecyclerView?.layoutManager = gridLayoutManager
        mRecyclerView?.setHasFixedSize(true)
        calendarLottieFloat = contentView.findViewById<LottieAnimationView>(R.id.calendar_lottie_float)
        val calendar = java.util.Calendar.getInstance()
        // Calendar.MONTH starts at 0, so 1 is added to match getMonthName and the month strings
        // used in the theme query.
        currentMonth = calendar.get(java.util.Calendar.MONTH) + 1
        currentYear = calendar.get(java.util.Calendar.YEAR)
        currentDay = calendar.get(java.util.Calendar.DAY_OF_MONTH)

        selectMonth = currentMonth
        selectYear = currentYear
        toolbarTitleTv?.text = mPresenter!!.getMonthName(mContext, selectMonth)
        toolbarTitleTv?.setTextColor(-1)
        // Starts the main background before setThemeColor calls startLottie again at the end of
        // initView; whether that second call reloads depends on isAnimating and isUpadteAnim as
        // described in startLottie.
        if (AppUtils.isLargeScreen(mContext)) {
            startLottie(bgAnimatorIpadUrl, false)
        } else {
            startLottie(bgAnimatorUrl, false)
        }
        isScrollAppBar(false)
        initFloatCalendarView()
        initCalendarHeight()
        initAdapter()

        isFloatCalendar = false
        setThemeColor(false)

        // On every scroll step, the main animation pauses unless the float calendar is shown, the
        // collapsed toolbar is shown or hidden to match isToolBarClick, and the title month and
        // color are recomputed.
        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                if (calendarRootFloat!!.visibility != View.VISIBLE) {
                    stopLottie()
                }
                if (isToolBarClick) {
                    isTitleClick = false
                    mPresenter!!.showToolbar(mContext, toolbar, toolbarTitleTv)
                } else {
                    mPresenter!!.hideToolbar( toolbar, toolbarTitleTv)
                }
                setTitleMonth()
            }
        })

        // EXPANDED resets to today's month and clears isChangingColor so changeTitleBg is not
        // skipped. In portrait with isUpadteAnim 0 the theme is applied again; otherwise a stopped
        // main animation gets its saved progress back. COLLAPSED sets isToolBarClick before
        // setTitleMonth so the month comes from the grid. Any other state returns to today's
        // month.
        appBarLayout?.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                if (state === State.EXPANDED) {
                    isToolBarClick = false
                    selectMonth = currentMonth
                    selectYear = currentYear
                    isFloatCalendar = false
                    mPresenter!!.hideToolbar( toolbar, toolbarTitleTv)
                    isChangingColor = false
                    changeTitleBg()
                    if (isUpadteAnim == 0 && AppUtils.isPortrait(mContext)) {
                        setThemeColor(false)
                    } else if (calendarLottie != null && !calendarLottie!!.isAnimating) {
                        calendarLottie!!.progress = currentMonthAnimProgress
                    }
                } else if (state === State.COLLAPSED) {
                    isToolBarClick = true
                    isFloatCalendar = false
                    stopLottie()
                    setTitleMonth()
                    isTitleClick = false
                    mPresenter!!.showToolbar(mContext, toolbar, toolbarTitleTv)
                } else {
                    isToolBarClick = false
                    isFloatCalendar = false
                    selectMonth = currentMonth
                    selectYear = currentYear
                    mPresenter!!.hideToolbar(toolbar, toolbarTitleTv)
                    changeTitleBg()
                }
            }
        })

        toolbar?.setOnClickListener(this)
        errorTryAgain?.setOnClickListener(this)
    }

    /**
     * Dates outside the calendar's range are ignored.
     */
    override fun onCalendarOutOfRange(calendar: Calendar) {
    }

    /**
     * Only user taps are tracked; selections made in code are ignored.
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        if (isClick) {
            EventUtils.trackEvent(mContext, "tap_calendar")
        }
    }

    /**
     * The RecyclerView and the calendar card also use this listener, but they have no branch here,
     * so taps on them do nothing.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.calendar_expand_click_holder_view ->{
                showTransOutAnim()
            }
            R.id.calendar_toolbar -> {
                // Opens only once until isTitleClick is cleared, so repeated taps during the slide
                // do nothing.
                if (!isTitleClick) {
                    isTitleClick = true
                    changeCalendar()
                }
            }
            R.id.btn_try_again -> {
                EventUtils.trackEvent(
                    AppUtils.getApplication(),
                    "network_retry",
                    "location", "daily"
                )
                // Retries by asking the ViewModel for the calendar data again; the result arrives
                // through mCalendarData.
                mCalendarViewModel?.observeCalendarV25Data()
            }
        }
    }

    /**
     * Saves the animation progress and detaches the presenter; calls to mPresenter after this
     * still find the detached object until initView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopLottie()
        mPresenter?.detachView()
    }

    /**
     * Only the template header's detail area reacts; fast repeated taps are dropped. The tracked
     * id is the resource code, then the resource id, else "".
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (AppUtils.isFastClick()) return
        when (view.id) {
            R.id.template_header_detail_rl -> {
                val calendarItem = adapter.getItem(position) as CalendarImageItem? ?: return
                if (calendarItem.resourceInfo() == null) return
                EventUtils.setClickedItem(calendarItem.resourceInfo(), EventUtils.ClickPosition.TEMPLATE)
                var paintId: String? = ""
                if (calendarItem.resourceInfo()!!.resourceCode != null) {
                    paintId = calendarItem.resourceInfo()!!.resourceCode
                } else if (calendarItem.resourceInfo()!!.resourceId != null) {
                    paintId = calendarItem.resourceInfo()!!.resourceId
                }
                EventUtils.trackEvent(
                    mContext,
                    "tap_pic",
                    "pic_id", paintId,
                    "pic_lock", calendarItem.resourceInfo()!!.payTypeCode ?:""
                )
                startNewPathActivity(calendarItem.resourceInfo()!!, false)
            }
            else -> {}
        }
    }

    /**
     * Only items of type 3 with resource info open the coloring screen; the other item types are
     * ignored.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as CalendarImageItem?
        if (AppUtils.isFastClick()) {
            return
        }
        if (item == null) {
            return
        }
        if (item.resourceInfo() != null && item.itemType == 3) {
            EventUtils.setClickedItem(
                item.resourceInfo(),
                EventUtils.ClickPosition.TEMPLATE
            )
            var paintId: String? = ""
            if (item.resourceInfo()!!.resourceCode != null) {
                paintId = item.resourceInfo()!!.resourceCode
            } else if (item.resourceInfo()!!.resourceId != null) {
                paintId = item.resourceInfo()!!.resourceId
            }
            EventUtils.trackEvent(
                mContext,
                "tap_pic", "pic_id", paintId,
                "pic_lock", item.resourceInfo()!!.payTypeCode ?: ""
            )
            startNewPathActivity(item.resourceInfo()!!, false)
        }
    }

    /**
     * Does the same as stopLottie, except that the float view is dereferenced with !!, so it
     * expects initView to have found it.
     */
    override fun onPause() {
        super.onPause()
        calendarLottie?.apply {
            if (isAnimating) {
                currentMonthAnimProgress = progress
                pauseAnimation()
            }
        }
        calendarLottieFloat!!.apply {
            if (isAnimating) {
                floatMonthAnimProgress = progress
                pauseAnimation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AdsActivityManager.preloadInterstitial()
    }

    /**
     * Does nothing until both the adapter and the list exist. A hidden grid is shown again when
     * the new list has any items at all, unlike updateUI, which needs more than one. The theme and
     * animations are not touched.
     */
    fun refreshAllData(paintInfoList: List<CalendarImageItem>) {
        if (mAdapter == null || calendarSectionEntityList == null) {
            return
        }

        if (mRecyclerView != null && mRecyclerView!!.visibility != View.VISIBLE) {
            if (paintInfoList.isNotEmpty()) {
                calendarLoadPb!!.visibility = View.GONE
                mRecyclerView!!.visibility = View.VISIBLE
                errorPageRl!!.visibility = View.GONE
                errorView!!.visibility = View.GONE
                isScrollAppBar(true)
            }
        }

        calendarSectionEntityList!!.clear()
        calendarSectionEntityList!!.addAll(paintInfoList)
        //noinspection NotifyDataSetChanged
        mAdapter!!.setNewData(calendarSectionEntityList)

        refreshSchemeDateColor()
    }

    /**
     * Stops any fling, expands the bar with animation and, if the float calendar is open, taps its
     * holder so showTransOutAnim closes it.
     */
    fun scrollToTop() {
        AppUtils.stopScroll(mRecyclerView)
        appBarLayout?.setExpanded(true, true)
        mCalendarExpandClickHolderView?.apply {
            if (visibility == View.VISIBLE) {
                performClick()
            }
        }
    }

    /**
     * The marks go only to the calendar that is active now; the other keeps its old marks.
     */
    override fun setHasSchemeDateColor(map: Map<String, Calendar>) {
        if (isFloatCalendar) {
            calendarViewFloat!!.setSchemeDate(map)
        } else {
            calendarView!!.setSchemeDate(map)
        }
    }

    /**
     * Lets the presenter report the end of a color animation, which lets changeTitleBg run again.
     */
    override fun setIsChangingColor(isChangingColor: Boolean) {
        this.isChangingColor = isChangingColor
    }

    fun notifyDataCalendar() {
        mCalendarViewModel?.observeCalendarV25Data()
    }

    /**
     * Finds the first item whose monthInfo name or resource id matches picName, ignoring case. A
     * month entry gets a background row update; a resource entry asks the ViewModel for a new
     * template. No match does nothing.
     */
    fun notifyDataCalendar(picName: String) {
        val allItems = mAdapter?.data?:return

        for (i in allItems.indices) {
            val data = allItems[i]
            if (data.monthInfo != null && picName.equals(data.monthInfo.name, true)) {
                updateAdapter1(picName, i)
                return
            }

            if (data.resourceInfo() != null && picName.equals(data.resourceInfo()!!.resourceId, true)) {
                updateAdapter2(picName)
                return
            }
        }
    }

    companion object {
        /**
         * Creates new instance of CalendarFragment
         * @return CalendarFragment
         */
        @JvmStatic
        fun newInstance(): CalendarFragment {
            // Takes no arguments; all state is built in initView and initData.
            return CalendarFragment()
        }
    }
}
