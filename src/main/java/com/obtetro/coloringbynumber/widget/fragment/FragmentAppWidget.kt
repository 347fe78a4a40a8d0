/*
 * Shows a widget picker screen with a two-row horizontal clock grid, a matching calendar grid and
 * a photo entry. initData reads the clock and calendar presets from JSON assets with Gson and
 * pairs each with a bundled drawable by index. It then puts a placeholder custom entry at position
 * 0 and hands each list to its adapter. Tapping position 0 or the photo view opens
 * ActivityWidgetConfig in create mode for type 1, 2 or 3. Tapping a preset checks on an IO
 * coroutine whether the user has saved work for its code, then opens either the config screen or
 * the coloring tool on the main thread.
 */
package com.obtetro.coloringbynumber.widget.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.base.module.tools.model_base.tools.addStatusBarTopMargin
import com.calvofen.by.number.paint.ly.pixel.art.cn.databinding.FragmentAppWidgetBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obtetro.coloringbynumber.ZApp
import com.obtetro.coloringbynumber.database.GreenDaoUtils
import com.obtetro.coloringbynumber.fragment.BaseFragment2
import com.obtetro.coloringbynumber.tools.AnalyticsEvents
import com.obtetro.coloringbynumber.tools.AppUtils
import com.obtetro.coloringbynumber.widget.activity.ActivityWidgetConfig
import com.obtetro.coloringbynumber.widget.adapter.AdapterWidgetItem
import com.obtetro.coloringbynumber.widget.bean.BeanWidgetData
import com.paint.number.draw.wallpaper.R

import java.io.InputStreamReader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentAppWidget : BaseFragment2() {

    /**
     * Assigned in getLayoutViewID, and every use goes through safe calls, so setup code that runs
     * before inflation silently does nothing instead of crashing.
     */
    private var mBinding: FragmentAppWidgetBinding? = null

    /**
     * Clock
     */
    private val mClockAdapter: AdapterWidgetItem by lazy {
        // The argument 1 is the same value this listener passes as curType for clocks.
        AdapterWidgetItem(1)
            .apply {
                setOnItemClickListener { adapter, _, position ->
                    if (position == 0) {
                        AnalyticsEvents.trackClickEvent("custom_clocks")
                        ActivityWidgetConfig.start(requireActivity(), 1)
                    } else {
                        // Every other position is a preset from widgetclock.json, so the cast
                        // relies on the adapter data holding only BeanWidgetData.
                        val data = adapter.data[position] as BeanWidgetData
                        clickBeanWidgetEvent(data, 1)
                    }
                }
            }
    }

    /**
     * Calendar
     */
    private val mCalendarAdapter: AdapterWidgetItem by lazy {
        AdapterWidgetItem(2)
            .apply {
                setOnItemClickListener { adapter, _, position ->
                    if (position == 0) {
                        AnalyticsEvents.trackClickEvent("custom_date")
                        ActivityWidgetConfig.start(requireActivity(), 2)
                    } else {
                        val data = adapter.data[position] as BeanWidgetData
                        clickBeanWidgetEvent(data, 2)
                    }
                }
            }
    }

    /**
     * The count query runs on Dispatchers.IO, and both branches switch to Main before starting a
     * screen. A count of 0 sends the user to the coloring tool for that picture. Any saved work
     * instead opens the config screen prefilled with the preset's type, position and color.
     */
    private fun clickBeanWidgetEvent(mBeanWidgetData: BeanWidgetData, curType: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            val workCount = GreenDaoUtils.queryUserWorkCount(mBeanWidgetData.code)
            if (workCount > 0L) {
                withContext(Dispatchers.Main) {
                    ActivityWidgetConfig.start(
                        requireContext(),
                        curType,
                        mBeanWidgetData.code,
                        mBeanWidgetData.widgetType,
                        mBeanWidgetData.widgetPosition,
                        mBeanWidgetData.widgetColor
                    )
                }
            } else {
                withContext(Dispatchers.Main) {
                    AppUtils.startOldToolPathWidget(requireContext(), mBeanWidgetData.code, false, "normal", "", "widget")
                }
            }
        }
    }

    /**
     * Two-row horizontal grid
     */
    private fun initCalendarRecyclerView() {
        // With a span count of 2 and horizontal orientation, the grid has two rows that scroll
        // sideways and fills column by column, so positions 0 and 1 stack in the first column.
        val gridLayoutManager = GridLayoutManager(mContext, 2).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mBinding?.fragmentWidgetCalendarRecycler?.run {
            layoutManager = gridLayoutManager
            adapter = mCalendarAdapter
        }
    }

    /**
     * Two-row horizontal grid
     */
    private fun initClockRecyclerView() {
        val gridLayoutManager = GridLayoutManager(mContext, 2).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mBinding?.fragmentWidgetClockRecycler?.run {
            layoutManager = gridLayoutManager
            adapter = mClockAdapter
        }
    }

    private fun initPicRecyclerView() {
        // Only a click listener is attached here, and type 3 opens the album-based config.
        mBinding?.fragmentWidgetPicRecycler?.setOnClickListener {
            AnalyticsEvents.trackClickEvent("custom_album")
            ActivityWidgetConfig.start(requireActivity(), 3)
        }
    }

    override fun getLayoutViewID(inflater: LayoutInflater, container: ViewGroup?): View? {
        val root = inflater.inflate(R.layout.fragment_app_widget, container, false)
        // mBinding must be set here, before initView runs, or every safe call on it is skipped.
        mBinding = FragmentAppWidgetBinding.bind(root)
        return root
    }

    override fun initData() {
        /**
         * Clock data
         */
        val inputStream = InputStreamReader(ZApp.getInstance().assets.open("widgetclock.json"))
        // The TypeToken keeps the generic element type so that Gson builds BeanWidgetData elements
        // instead of maps.
        val clockList: MutableList<BeanWidgetData> =
            Gson().fromJson(inputStream, object : TypeToken<MutableList<BeanWidgetData>>() {}.type)
        val clockDrawables = listOf(
            R.drawable.clock_1,
            R.drawable.clock_2,
            R.drawable.clock_3,
            R.drawable.clock_4,
            R.drawable.clock_5,
            R.drawable.clock_6,
            R.drawable.clock_7,
            R.drawable.clock_8,
            R.drawable.clock_9
        )
        // Drawables pair with presets by index, so entry i gets clock_(i+1). With fewer than nine
        // entries, the size check skips the surplus drawables. With more than nine, the extra
        // entries keep their default drawableId.
        for (i in clockDrawables.indices) {
            if (clockList.size > i) {
                clockList[i].drawableId = clockDrawables[i]
            }
        }
        // position 0 is the custom entry
        clockList.add(0, BeanWidgetData(0, "0", "0", "0", "0", "0", "0", "0", 0))
        // The placeholder is added after the pairing loop, so it doesn't shift the indices. With
        // nine presets the adapter holds ten items.
        mClockAdapter.setNewData(clockList)

        /**
         * Calendar data
         */
        val inputStream02 = InputStreamReader(ZApp.getInstance().assets.open("widgetcalendar.json"))
        // Follows the same steps as the clock list, filling the calendar adapter, whose position 0
        // opens config type 2.
        val calendarList: MutableList<BeanWidgetData> =
            Gson().fromJson(inputStream02, object : TypeToken<MutableList<BeanWidgetData>>() {}.type)
        val calendarDrawables = listOf(
            R.drawable.calendar_1,
            R.drawable.calendar_2,
            R.drawable.calendar_3,
            R.drawable.calendar_4,
            R.drawable.calendar_5,
            R.drawable.calendar_6,
            R.drawable.calendar_7,
            R.drawable.calendar_8,
            R.drawable.calendar_9
        )
        for (i in calendarDrawables.indices) {
            if (calendarList.size > i) {
                calendarList[i].drawableId = calendarDrawables[i]
            }
        }
        // position 0 is the custom entry
        calendarList.add(0, BeanWidgetData(0, "0", "0", "0", "0", "0", "0", "0", 0))
        mCalendarAdapter.setNewData(calendarList)
    }

    override fun initView() {
        mBinding?.run {
            ivBack?.addStatusBarTopMargin()
            // Finishes the whole host activity, not just this fragment.
            ivBack?.setOnClickListener {
                requireActivity().finish()
            }
        }

        // The adapters are lazy, so the same instances are shared whichever of initData or this
        // method touches them first.
        initClockRecyclerView()
        initCalendarRecyclerView()
        initPicRecyclerView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): FragmentAppWidget {
            // The Bundle stays empty because the shown code reads no arguments.
            val args = Bundle()
            val fragment = FragmentAppWidget()
            fragment.arguments = args
            return fragment
        }
    }
}
