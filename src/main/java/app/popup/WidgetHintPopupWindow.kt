/*
 * Shows a fixed 126 by 72 dp popup with a transparent background near an anchor view, in one of
 * two looks: an image alone, or a tips text with an indicator arrow. show picks the look by
 * toggling child visibility, uses the same offsets in both cases, and in the tips case moves the
 * indicator toward the anchor.
 */
package app.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.base.module.tools.model_base.tools.dpToPx
import com.obtetro.coloringbynumber.tools.setVisibleOrGone
import com.obtetro.coloringbynumber.ScreenSize
import com.obtetro.coloringbynumber.tools.setVisibleOrInvisible
import com.paint.number.draw.wallpaper.R
import com.white.setting.module_widget.utils.DpUtils

class WidgetHintPopupWindow(mContext: Context) : PopupWindow(mContext) {

    private var tipsText: AppCompatTextView? = null
    private var imageView: AppCompatImageView? = null
    private var indicator: View? = null

    init {
        initView(mContext)
    }

    private fun initView(context: Context) {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = View.inflate(context, R.layout.popup_window_widget_hint, null)
        width = DpUtils.dp2px(126f)
        height = DpUtils.dp2px(72f)
        contentView = view

        isOutsideTouchable = false

        imageView = view.findViewById(R.id.iv1)
        tipsText = view.findViewById(R.id.tvTips)
        indicator = view.findViewById(R.id.vIndicator)
    }

    fun show(mView: View, withTips: Boolean) {
        if (!withTips) {
            imageView?.let { setVisibleOrGone(it, true) }
            tipsText?.let { setVisibleOrGone(it, false) }
            indicator?.let { setVisibleOrGone(it, false)  }
            // The x offset (69 − 126) / 2 = −28.5 dp centres the 126 dp popup over a 69 dp anchor;
            // the y offset −(79 + 56) = −135 dp lifts it up from the anchor's bottom edge.
            showAsDropDown(mView, ((dpToPx(69f) - dpToPx(126f)) / 2f).toInt(), (-(dpToPx(79f) + dpToPx(56f))).toInt())
        } else {
            // The image is made invisible rather than gone, so it still takes up its layout space.
            imageView?.let { setVisibleOrInvisible(it, false) }
            tipsText?.let { setVisibleOrGone(it, true) }
            indicator?.let { setVisibleOrGone(it, true)  }


            // location[0] is the anchor's left edge in window pixels, read before the popup is
            // shown.
            val location = IntArray(2)
            mView.getLocationInWindow(location)
            showAsDropDown(mView, ((dpToPx(69f) - dpToPx(126f)) / 2f).toInt(), (-(dpToPx(79f) + dpToPx(56f))).toInt())
            indicator?.let {
                val params = it.layoutParams as ConstraintLayout.LayoutParams
                // Align the indicator arrow with the horizontal centre of the anchor view
                val marginRight = ScreenSize.screenWidth - (location[0] + dpToPx(69f) / 2) - dpToPx(5f)
                // Example at 3 px per dp: screen 1080, anchor left 900 gives 1080 − (900 + 103.5)
                // − 15 = 61.5, truncated to a 61 px right margin.
                params.setMargins(0, 0, marginRight.toInt(), 0)
                it.layoutParams = params
            }

        }
    }
}
