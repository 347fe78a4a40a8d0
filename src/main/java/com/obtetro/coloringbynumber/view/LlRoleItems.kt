package com.obtetro.coloringbynumber.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.obtetro.coloringbynumber.jsonBean.RoleItemsBean

/**
 * Row of a story cover's roles, one round mark per role: green once its picture is finished,
 * grey before.
 */
class LlRoleItems @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    fun setRoleItems(roles: List<RoleItemsBean>?, size: Int, offsetRight: Int, offsetBottom: Int) {
        removeAllViews()
        roles?.forEach { role ->
            addView(View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(if (role.isPicFinish) 0xFF43A047.toInt() else 0xFFBDBDBD.toInt())
                }
            }, LayoutParams(size, size).apply { setMargins(0, 0, offsetRight, offsetBottom) })
        }
    }
}
