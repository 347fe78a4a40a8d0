/*
 * Renders widget previews in a RecyclerView, one page per settings config in typeList. Each bind
 * first sets layout visibility from the config's type. A calendar config then shows one more
 * layout, picked by its calendar style. The widget config manager fills each layout before it is
 * shown. Assigning typeList does not notify the adapter, and updateAdapter redraws a single page
 * after a setting changes.
 */
package com.obtetro.coloringbynumber.widget.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.paint.number.draw.wallpaper.R
import com.white.setting.module_widget.bean.WidgetCalendarConfig
import com.white.setting.module_widget.bean.WidgetSettingConfig
import com.white.setting.module_widget.widgetconfig.WidgetConfigManager
import java.util.ArrayList

class AdapterPreview(
    private val mContext: Context,
    private val mWidgetManager: WidgetConfigManager
) : RecyclerView.Adapter<AdapterPreview.PreviewHolder>() {

    var typeList: MutableList<WidgetSettingConfig> = ArrayList()

    override fun getItemCount(): Int {
        return typeList.size
    }

    /**
     * An empty list returns at once. With one page, position 0 is redrawn whatever mark is. With
     * more pages, marks outside 0 to size-1 are ignored, so mark 5 on three pages redraws nothing.
     */
    fun updateAdapter(mark: Int) {
        if (typeList.isEmpty()) return
        if (typeList.size - 1 == 0) {
            notifyItemChanged(0)
        } else {
            if (mark >= 0 && mark <= typeList.size - 1) {
                notifyItemChanged(mark)
            }
        }
    }

    override fun onBindViewHolder(holder: PreviewHolder, position: Int) {
        val bean = typeList[position]
        // A type outside 0 to 2 changes no visibility here, so the holder keeps what its previous
        // bind set.
        when (bean.type) {
            0 -> {
                mWidgetManager.bindClockView(mContext, holder.widgetClockLayout)
                holder.widgetClockLayout.visibility = View.VISIBLE
                holder.widgetCalendarOneLayout.visibility = View.GONE
                holder.widgetCalendarTwoLayout.visibility = View.GONE
                holder.widgetCalendarThreeLayout.visibility = View.GONE
                holder.widgetPictureLayout.visibility = View.GONE
            }
            // Type 1 hides every layout and relies on the calendar-style branch below to show one.
            1 -> {
                holder.widgetClockLayout.visibility = View.GONE
                holder.widgetCalendarOneLayout.visibility = View.GONE
                holder.widgetCalendarTwoLayout.visibility = View.GONE
                holder.widgetCalendarThreeLayout.visibility = View.GONE
                holder.widgetPictureLayout.visibility = View.GONE
            }
            2 -> {
                mWidgetManager.bindPictureView(mContext, holder.widgetPictureLayout)
                holder.widgetClockLayout.visibility = View.GONE
                holder.widgetCalendarOneLayout.visibility = View.GONE
                holder.widgetCalendarTwoLayout.visibility = View.GONE
                holder.widgetCalendarThreeLayout.visibility = View.GONE
                holder.widgetPictureLayout.visibility = View.VISIBLE
            }
        }

        // This runs after the type branch, so a layout it makes visible stays visible even if the
        // branch above hid it.
        if (bean is WidgetCalendarConfig) {
            when (bean.calendarStyle) {
                0 -> {
                    mWidgetManager.bindCalendarOneView(mContext, holder.widgetCalendarOneLayout)
                    holder.widgetCalendarOneLayout.visibility = View.VISIBLE
                }
                1 -> {
                    mWidgetManager.bindCalendarTwoView(mContext, holder.widgetCalendarTwoLayout)
                    holder.widgetCalendarTwoLayout.visibility = View.VISIBLE
                }
                2 -> {
                    mWidgetManager.bindCalendarThreeView(mContext, holder.widgetCalendarThreeLayout)
                    holder.widgetCalendarThreeLayout.visibility = View.VISIBLE
                }
                // Style 3 reuses the picture layout and its binding rather than a calendar layout.
                3 -> {
                    mWidgetManager.bindPictureView(mContext, holder.widgetPictureLayout)
                    holder.widgetPictureLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewHolder {
        // View.inflate with a null parent drops the root's XML layout params, so full-size params
        // are set here to make each page fill the list.
        val inflate = View.inflate(mContext, R.layout.adapter_widget_preview, null).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return PreviewHolder(inflate)
    }

    /**
     * Finds the preview layouts once per holder, so each bind only fills them and toggles their
     * visibility.
     */
    inner class PreviewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val widgetRootLayout: ConstraintLayout =
            view.findViewById(R.id.adapter_widget_root_layout)

        val widgetClockLayout: View = view.findViewById(R.id.adapter_widget_clock_layout)
        val widgetCalendarOneLayout: View =
            view.findViewById(R.id.adapter_widget_calendar_layout_one)
        val widgetCalendarTwoLayout: View =
            view.findViewById(R.id.adapter_widget_calendar_layout_two)
        val widgetCalendarThreeLayout: View =
            view.findViewById(R.id.adapter_widget_calendar_layout_three)
        val widgetPictureLayout: View = view.findViewById(R.id.adapter_widget_picture_layout)
    }
}
