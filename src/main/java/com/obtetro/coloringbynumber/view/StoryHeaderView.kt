/*
 * Builds a vertical list of text rows from a theme's roles and rebuilds it whenever the data or a
 * role's finished state changes. The roles list is the only state: setData fills it, refreshByName
 * marks entries, and showRoles turns it into views.
 */
package com.obtetro.coloringbynumber.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.obtetro.coloringbynumber.database.ThemeBean
import com.obtetro.coloringbynumber.jsonBean.RoleItemsBean
import com.obtetro.coloringbynumber.tools.DensityUtils

/**
 * Header of a story page: one row per role of the story (its picture's name), marked with a tick
 * once that picture is finished. A tap on a role reports its name to the area click listener.
 */
class StoryHeaderView(context: Context) : LinearLayout(context) {
    /**
     * A single-method interface, so callers can pass a lambda; it receives the role name exactly
     * as stored in the data.
     */
    fun interface OnAreaClickListener {
        fun onAreaClick(name: String)
    }

    private var listener: OnAreaClickListener? = null
    private val roles = mutableListOf<RoleItemsBean>()

    init {
        orientation = VERTICAL
    }

    /**
     * Replaces the old roles; a theme with no extra data or no role items leaves the header empty.
     */
    fun setData(themeBean: ThemeBean) {
        roles.clear()
        themeBean.extra?.roleItems?.let { roles.addAll(it) }
        showRoles()
    }

    fun setOnAreaClick(listener: OnAreaClickListener) {
        this.listener = listener
    }

    /** Marks the role of the finished picture name (any case). */
    fun refreshByName(name: String) {
        // Every role with a matching name is marked, not just the first; an unknown name changes
        // nothing, but the rows are still rebuilt.
        roles.filter { it.name.equals(name, true) }.forEach { it.isPicFinish = true }
        showRoles()
    }

    private fun showRoles() {
        // Rows are rebuilt from scratch each time, so old views and their click listeners are
        // dropped rather than updated.
        removeAllViews()
        val padding = DensityUtils.dp2px(12f)
        roles.forEach { role ->
            addView(TextView(context).apply {
                text = if (role.isPicFinish) "${role.name} ✓" else role.name
                setPadding(padding, padding, padding, padding)
                // The listener is read at tap time, so one set after the rows were built still
                // receives the taps.
                setOnClickListener { listener?.onAreaClick(role.name) }
            })
        }
    }
}
