/*
 * Shows a full-width reward banner that fills its texts and reward rows from the task type and
 * counts given to the constructor, then closes itself. The init block arms a main-looper handler
 * with message 196, which dismisses the popup after three seconds. The overridden dismiss removes
 * any pending 196 message, so an early manual close leaves nothing queued. Only the two task type
 * strings checked in init change the content; any other type sets no text and hides neither reward
 * row.
 */
package com.obtetro.coloringbynumber.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.obtetro.coloringbynumber.base.CallbackPopupWindow
import com.paint.number.draw.wallpaper.R

class RewardReceivedTipsPopup(context: Context, type: String, mode:Int = 0, count:Int = 0, blockCount:Int=1) : CallbackPopupWindow(context) {
    /**
     * Handles only message 196 and returns true, so every message sent to this handler counts as
     * consumed.
     */
    private val dismissHandler = Handler(Looper.getMainLooper()) {
        if (it.what == 196) {
            dismiss()
        }
        true
    }

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_reward_received_tips, null)
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        animationStyle = R.style.AnimRewardReceivedPopupWindow
        dismissHandler.sendEmptyMessageDelayed(196, 3000)
        val tvCollectionTipsTitle = contentView.findViewById<AppCompatTextView>(R.id.tvCollectionTipsTitle)
        val tvCollectionTipsDes = contentView.findViewById<AppCompatTextView>(R.id.tvCollectionTipsDes)
        val ivTask2Hint = contentView.findViewById<AppCompatImageView>(R.id.ivTask2Hint)
        val tvTask2Hint = contentView.findViewById<AppCompatTextView>(R.id.tvTask2Hint)
        val ivTask2MagicPaint = contentView.findViewById<AppCompatImageView>(R.id.ivTask2MagicPaint)
        val tvTask2MagicPaint = contentView.findViewById<AppCompatTextView>(R.id.tvTask2MagicPaint)
        // For the launch task, mode 0 puts count in the hint row and hides the magic paint row;
        // any other mode does the reverse.
        if (type == "TASK_ID_1_EVERY_LAUNCH") {
            tvCollectionTipsTitle.text = "每日奖励"
            tvCollectionTipsDes.text = "欢迎来涂色"
            if (mode == 0) {
                tvTask2Hint.text = count.toString()
                ivTask2MagicPaint.visibility = View.GONE
                tvTask2MagicPaint.visibility = View.GONE
            } else {
                tvTask2MagicPaint.text = count.toString()
                ivTask2Hint.visibility = View.GONE
                tvTask2Hint.visibility = View.GONE
            }
        } else if (type == "TASK_ID_2_BLOCK_FINISH") {
            tvCollectionTipsTitle.text = "培养创造力奖励"
            // Every value here scales with blockCount: for 2 the description shows 2000 blocks,
            // the hint row 6 and the magic paint row 2.
            tvCollectionTipsDes.text = "恭喜完成${blockCount * 1000}个色块"
            tvTask2Hint.text = (blockCount * 3).toString()
            tvTask2MagicPaint.text = (blockCount * 1).toString()
        }
    }

    override fun dismiss() {
        super.dismiss()
        if (dismissHandler.hasMessages(196)) {
            dismissHandler.removeMessages(196)
        }
    }
}
