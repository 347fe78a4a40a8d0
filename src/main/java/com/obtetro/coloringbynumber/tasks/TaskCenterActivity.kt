/*
 * Shows a task center screen with three tasks, their progress, their reward counts and a countdown
 * to the next free reward. `initView` wires the close buttons, gets `TasksViewModel` and attaches
 * LiveData observers for three task beans and a countdown string. It then asks for task one's
 * status and countdown. `initData` fills the hint and magic paint counts from `mAppInfoBean` and
 * asks for tasks two and three, whose results reach the screen through the observers set up in
 * `initView`.
 */
package com.obtetro.coloringbynumber.tasks

import android.view.KeyEvent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.obtetro.coloringbynumber.activity.BaseActivity
import com.obtetro.coloringbynumber.tasks.vm.TasksViewModel
import com.obtetro.coloringbynumber.tools.AnalyticsEvents
import com.obtetro.coloringbynumber.tools.DensityUtils
import com.paint.number.draw.wallpaper.R

class TaskCenterActivity : BaseActivity(), View.OnClickListener {

    /**
     * Null until `initView` assigns it, so the `?.` calls in `initData` do nothing if it runs
     * earlier.
     */
    private var tasksViewModel: TasksViewModel? = null

    override fun onClick(v: View?) {
        val viewId = v?.id
        when (viewId) {
            // The back icon and both "to color" buttons simply close the screen; any other id, or
            // a null view, does nothing.
            R.id.ivBack, R.id.tvTask2ToColor, R.id.tvTask3ToColor -> {
                finish()
            }
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_task_center
    }

    override fun initView() {


        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tvTask2ToColor).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tvTask3ToColor).setOnClickListener(this)

        // Scoped to this activity, so the same view model instance outlives configuration changes
        // and keeps its LiveData values.
        tasksViewModel = ViewModelProvider(this).get(TasksViewModel::class.java)

        tasksViewModel?.apply {
            // `second` is cast to `Int`, and a non-Int value throws `ClassCastException`; `third`
            // is shown as the reward amount and `fourth` carries the finish counts.
            taskBean1Observer.observe(this@TaskCenterActivity, Observer {
                // reward type 0 shows the hint icon, anything else the magic paint icon
                findViewById<AppCompatImageView>(R.id.ivMysteryGiftIcon).setImageResource(
                    if ((it.second as Int) == 0) {
                        R.drawable.ic_shadow_hints
                    } else {
                        R.drawable.ic_shadow_magic_paint
                    }
                )
                findViewById<AppCompatTextView>(R.id.tvMysteryGiftNum).text =
                    "${it.third}"

                // The summary appears when either count is above zero, for example total 2 and
                // continuous 0; with both at zero it is hidden. `stringFormatTask` receives total
                // first, then continuous.
                if (it.fourth.totalFinishNum > 0 || it.fourth.continuousFinishNum > 0) {
                    findViewById<AppCompatTextView>(R.id.tvTask1TotalFinishNum).visibility =
                        View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tvTask1TotalFinishNum).apply {
                        text = String.format(
                            getString(R.string.stringFormatTask),
                            it.fourth.totalFinishNum,
                            it.fourth.continuousFinishNum
                        )
                    }
                } else {
                    findViewById<AppCompatTextView>(R.id.tvTask1TotalFinishNum).visibility =
                        View.GONE
                }
            })


            taskBean2Observer.observe(this@TaskCenterActivity, Observer {
                // Progress is `blockFinishNum` over a fixed 1000, for example 250 gives
                // "250/1000".
                val index = it.blockFinishNum

                findViewById<AppCompatTextView>(R.id.tvTask2ProgressValue).text =
                    "${index}/1000"


                if (it.totalFinishNum > 0 || it.continuousFinishNum > 0) {
                    findViewById<AppCompatTextView>(R.id.tvTask2TotalFinishNum).visibility =
                        View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tvTask2TotalFinishNum).apply {
                        text = String.format(
                            getString(R.string.stringFormatTask),
                            it.totalFinishNum,
                            it.continuousFinishNum
                        )
                    }


                    // After at least one finish the layout is rearranged: -1 clears a constraint
                    // and 0 is the parent id, so the button is pinned to the parent top with a
                    // 98dp top and 20dp right margin. The else branch only hides the summary and
                    // leaves any earlier rearrangement in place.
                    findViewById<AppCompatTextView>(R.id.tvTask2ToColor).apply {
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            topToBottom = -1
                            topToTop = 0
                            setMargins(0, DensityUtils.dp(98f), DensityUtils.dp(20f), 0)
                            // Assigning the params back makes the view request a new layout with
                            // the changed constraints.
                            layoutParams = this
                        }
                    }

                    // Moves the magic paint icon below the progress text, against the parent's
                    // right edge.
                    findViewById<AppCompatImageView>(R.id.ivTask2MagicPaint).apply {
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            topToTop = -1
                            leftToRight = -1
                            rightToRight = 0
                            topToBottom = R.id.tvTask2ProgressValue
                            setMargins(0, DensityUtils.dp(6f), DensityUtils.dp(16f), 0)
                            layoutParams = this
                        }
                    }

                    // Pins the hint icon to the same top and right edges as the magic paint icon
                    // with no margins, so the two sit on the same corner.
                    findViewById<AppCompatImageView>(R.id.ivTask2Hint).apply {
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            leftToLeft = -1
                            topToBottom = -1
                            rightToRight = R.id.ivTask2MagicPaint
                            topToTop = R.id.ivTask2MagicPaint
                            setMargins(0, 0, 0, 0)
                            layoutParams = this
                        }
                    }
                } else {
                    findViewById<AppCompatTextView>(R.id.tvTask2TotalFinishNum).visibility =
                        View.GONE
                }
            })

            taskBean3Observer.observe(this@TaskCenterActivity, Observer {
                // Progress is the number of entries in `waitReceivePicIdMap` over 7, and a null
                // map counts as 0; three entries give "3/7".
                val index = it.waitReceivePicIdMap?.size ?: 0

                findViewById<AppCompatTextView>(R.id.tvTask3ProgressValue).text =
                    "${index}/7"



                if (it.totalFinishNum > 0 || it.continuousFinishNum > 0) {
                    findViewById<AppCompatTextView>(R.id.tvTask3TotalFinishNum).visibility =
                        View.VISIBLE
                    findViewById<AppCompatTextView>(R.id.tvTask3TotalFinishNum).apply {
                        text = String.format(
                            getString(R.string.stringFormatTask),
                            it.totalFinishNum,
                            it.continuousFinishNum
                        )
                    }

                    // Same rearrangement as task two, applied to task three's views.
                    findViewById<AppCompatTextView>(R.id.tvTask3ToColor).apply {
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            topToBottom = -1
                            topToTop = 0
                            setMargins(0, DensityUtils.dp(98f), DensityUtils.dp(20f), 0)
                            layoutParams = this
                        }
                    }

                    findViewById<AppCompatImageView>(R.id.ivTask3MagicPaint).apply {
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            topToTop = -1
                            leftToRight = -1
                            rightToRight = 0
                            topToBottom = R.id.tvTask3ProgressValue
                            setMargins(0, DensityUtils.dp(6f), DensityUtils.dp(16f), 0)
                            layoutParams = this
                        }
                    }

                    findViewById<AppCompatImageView>(R.id.ivTask3Hint).apply {
                        (layoutParams as ConstraintLayout.LayoutParams).apply {
                            leftToLeft = -1
                            topToBottom = -1
                            rightToRight = R.id.ivTask3MagicPaint
                            topToTop = R.id.ivTask3MagicPaint
                            setMargins(0, 0, 0, 0)
                            layoutParams = this
                        }
                    }
                } else {
                    findViewById<AppCompatTextView>(R.id.tvTask3TotalFinishNum).visibility =
                        View.GONE
                }
            })


            countDownTimeString.observe(this@TaskCenterActivity, Observer {
                // Puts a fixed label in front of the countdown string from the view model.
                findViewById<AppCompatTextView>(R.id.tvCountDownTime).text = "明天免费奖励  $it"
            })
            // These requests are sent after the observers are attached, so their results go
            // straight into the views.
            requestQuestOneFinishStatue()
            requestTask1CountTime()
        }

        AnalyticsEvents.logEvent("show_task_page")
    }

    override fun initData() {
        // If `mAppInfoBean` is null, the two counters keep whatever the layout shows.
        mAppInfoBean?.apply {
            findViewById<AppCompatTextView>(R.id.tvHintTimes).text = "${editHintCount}"
            findViewById<AppCompatTextView>(R.id.tvMagicPaintTimes).text = "${toolBrushCount}"
        }
        // Tasks two and three are requested on every `initData` call, and their observers update
        // the screen.
        tasksViewModel?.requestQuestTwo()
        tasksViewModel?.requestQuestThree()
    }

    /**
     * Back goes through `onBackPressed` and is consumed. Every other key returns false without
     * calling `super`, so this method never runs the default key handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                onBackPressed()
                true
            }
            else -> {
                false
            }
        }
    }
}
