/*
 * Renders the rows of a list for an event with several levels, using one of three row layouts: a
 * header, a level card and a footer. The constructor registers the layouts and reads the tool-use
 * count and open-day count from IpActivityPrefs once. convert then styles each level card from its
 * IpActivityLevelBean: the card art, lock state, reward status, and a per-step task panel built by
 * initTaskView. taskProgress and setTaskRewardView fill in each task's progress and reward. Clicks
 * on the header buttons, the gift and the step buttons are only registered here, so the hosting
 * screen receives them through the adapter's child-click listener.
 */
package com.obtetro.coloringbynumber.activity.mickeyActivity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.IpActivityLevelBean;
import com.obtetro.coloringbynumber.database.IpActivityRewardBean;
import com.obtetro.coloringbynumber.database.IpActivityTaskBean;
import com.obtetro.coloringbynumber.database.MickeyIpMultipleItem;
import com.obtetro.coloringbynumber.tools.IpActivityPrefs;
import com.obtetro.coloringbynumber.view.IndicatorLineView;
import com.paint.number.draw.wallpaper.R;

import java.util.List;

import androidx.annotation.NonNull;

/**
 * Multi-type adapter whose view type comes from each MickeyIpMultipleItem; convert switches on
 * that type to decide what to bind.
 */
public class AdapterMickeyIp extends BaseMultiItemQuickAdapter<MickeyIpMultipleItem, BaseViewHolder> {
    /**
     * Read only in the constructor, so progress text for login-day tasks shows the value from when
     * the adapter was built until a new adapter is created.
     */
    private int openDay;
    /**
     * Hint-tool usage count, also read once in the constructor, and shown as the current count for
     * task type "101".
     */
    private int toolHintUsed;

    AdapterMickeyIp(@Nullable List<MickeyIpMultipleItem> data) {
        super(data);

        addItemType(MickeyIpMultipleItem.HEADER, R.layout.item_header_mickey_ip);
        addItemType(MickeyIpMultipleItem.NORMAL, R.layout.item_mickey_normal);
        addItemType(MickeyIpMultipleItem.FOOTER, R.layout.item_mickey_foot);

        // Both counters are read before any row is bound, because taskProgress uses them for every
        // visible task row.
        toolHintUsed = IpActivityPrefs.getToolUsed();
        openDay = IpActivityPrefs.getOpenDay();
    }

    /**
     * Binds one row. Header rows only get their two buttons wired, footer rows need no binding,
     * and level rows are fully restyled on each bind.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, MickeyIpMultipleItem item) {
        switch (helper.getItemViewType()) {
            case MickeyIpMultipleItem.NORMAL:
                IpActivityLevelBean levelBean = item.getLevelData();

                // A level row without level data is left as it was inflated or last bound.
                if(levelBean == null) {
                    return;
                }

                // The level_id picks a matching header and background drawable pair; for any other
                // id these two images are not changed.
                if("miqi".equals(levelBean.level_id)) {
                    helper.setImageResource(R.id.iv_header, R.drawable.mickey_bg_header_1)
                            .setImageResource(R.id.iv_item_bg, R.drawable.mickey_bg_1);
                } else if("mini".equals(levelBean.level_id)) {
                    helper.setImageResource(R.id.iv_header, R.drawable.mickey_bg_header_2)
                            .setImageResource(R.id.iv_item_bg, R.drawable.mickey_bg_2);
                } else if("duck".equals(levelBean.level_id)) {
                    helper.setImageResource(R.id.iv_header, R.drawable.mickey_bg_header_3)
                            .setImageResource(R.id.iv_item_bg, R.drawable.mickey_bg_3);
                } else if("daisy".equals(levelBean.level_id)) {
                    helper.setImageResource(R.id.iv_header, R.drawable.mickey_bg_header_4)
                            .setImageResource(R.id.iv_item_bg, R.drawable.mickey_bg_4);
                }

                // Each level must carry at least two expand_reward entries, otherwise these get
                // calls throw IndexOutOfBoundsException before anything else is bound.
                IpActivityRewardBean reward1 = levelBean.expand_reward.get(0);
                IpActivityRewardBean reward2 = levelBean.expand_reward.get(1);

                // A locked level hides the step-task group and shows the lock group, with the gift
                // and a lock icon visible. In this library's BaseViewHolder, setGone(id, true)
                // makes a view visible and false sets it GONE.
                if(levelBean.lock) {
                    helper.setGone(R.id.group_step_task, false)
                            .setGone(R.id.group_task_lock, true)
                            .setGone(R.id.iv_reward_status, true)
                            .setGone(R.id.iv_gift, true)
                            .setImageResource(R.id.iv_reward_status, R.drawable.mickey_gift_lock);

                    Glide.with(mContext).load(levelBean.reward_gift_icon).into((ImageView) helper.getView(R.id.iv_gift));
                } else {
                    // An unlocked level shows the step-task group and hides the lock group, then
                    // styles one step per core task, in list order, so list index i is the step
                    // number i + 1.
                    helper.setGone(R.id.group_step_task, true)
                            .setGone(R.id.group_task_lock, false);

                    // initTaskView only handles positions 0 to 2, so any core tasks beyond the
                    // third are skipped.
                    for(int i=0; i<levelBean.core_task.size(); i++) {
                        initTaskView(helper, levelBean.core_task.get(i), i, levelBean);
                    }

                    // rewardStatus 0 shows the gift with the lock icon on the status image and
                    // hides the two reward pictures and the receive icon.
                    if(levelBean.rewardStatus == 0) {
                        helper.setGone(R.id.iv_reward_status, true)
                                .setImageResource(R.id.iv_reward_status, R.drawable.mickey_gift_lock)
                                .setGone(R.id.iv_gift, true)
                                .setGone(R.id.iv_reward_left, false)
                                .setGone(R.id.iv_reward_right, false)
                                .setGone(R.id.iv_right_receive_icon, false);

                        Glide.with(mContext).load(levelBean.reward_gift_icon).into((ImageView) helper.getView(R.id.iv_gift));
                    } else if(levelBean.rewardStatus == 1) {
                        helper.setGone(R.id.iv_reward_status, true)
                                .setImageResource(R.id.iv_reward_status, R.drawable.mickey_reward_receive_pop)
                                .setGone(R.id.iv_gift, true)
                                .setGone(R.id.iv_reward_left, false)
                                .setGone(R.id.iv_reward_right, false)
                                .setGone(R.id.iv_right_receive_icon, false);

                        Glide.with(mContext).load(levelBean.reward_gift_icon).into((ImageView) helper.getView(R.id.iv_gift));
                    } else {
                        helper.setGone(R.id.iv_reward_status, false)
                                .setGone(R.id.iv_gift, false)
                                .setGone(R.id.iv_reward_left, true)
                                .setGone(R.id.iv_reward_right, true)
                                .setGone(R.id.iv_right_receive_icon, true);

                        Glide.with(mContext).load(levelBean.expand_reward.get(0).reward_pic).into((ImageView) helper.getView(R.id.iv_reward_left));
                        Glide.with(mContext).load(levelBean.expand_reward.get(1).reward_pic).into((ImageView) helper.getView(R.id.iv_reward_right));
                    }

                    // Only the first reward of type "100" gets its icon and a "+count" label. If
                    // reward1 matches, reward2 is not checked, so with both of type "100" only the
                    // first is labelled. A null reward_type throws NullPointerException here.
                    if(reward1.reward_type.equals("100")) {
                        helper.setGone(R.id.iv_reward_1, true).setText(R.id.tv_reward_1_1, "+" + reward1.tool_num);
                    } else if(reward2.reward_type.equals("100")) {
                        helper.setGone(R.id.iv_reward_2, true).setText(R.id.tv_reward_2_2, "+" + reward2.tool_num);
                    }
                }

                // These last bindings run for locked and unlocked levels alike, so the tag icon,
                // both reward names and the gift click are always set.
                Glide.with(mContext).load(levelBean.reward_tag_icon).into((ImageView) helper.getView(R.id.reward_left_icon));

                helper.setText(R.id.tv_reward_1, reward1.reward_name)
                        .setText(R.id.tv_reward_2, reward2.reward_name)
                        .addOnClickListener(R.id.iv_gift);

                break;
            // Footer rows have nothing to bind.
            case MickeyIpMultipleItem.FOOTER:
                break;
            // The header's left and right buttons are registered as child clicks, so the hosting
            // screen handles them.
            case MickeyIpMultipleItem.HEADER:
                helper.addOnClickListener(R.id.mickey_header_left_btn)
                        .addOnClickListener(R.id.mickey_header_right_btn);

                break;
            default:
                break;
        }
    }

    /**
     * Styles one step of a level's task panel. position selects which set of step view ids (1, 2
     * or 3) to touch, and task.lock and task.status select the look. levelInfo supplies the gift
     * icon shown on locked later steps.
     */
    private void initTaskView(BaseViewHolder helper, IpActivityTaskBean task, int position, IpActivityLevelBean levelInfo) {
        // Locked steps get greyed styling and no click wiring; the tags and click listeners below
        // are only added for unlocked tasks.
        if(task.lock) {
            switch (position) {
                // A locked first step only recolors its connecting line; its indicator and button
                // keep whatever they were given before.
                case 0:
                    ((IndicatorLineView) helper.getView(R.id.iv_step_line_1)).setPaintColor("#BF8F96");

                    break;
                case 1:
                    // A locked second step shows the lock indicator, the "unlock after the
                    // previous task" text, the lock button style and the mystery-gift icon in
                    // reward slot 1.
                    helper.setBackgroundRes(R.id.iv_step_indicator_2, R.drawable.mickey_lock)
                            .setText(R.id.tv_step_2_task, "完成上个任务后解锁")
                            .setTextColor(R.id.tv_step_2_task, Color.parseColor("#BF8F96"))
                            .setText(R.id.step_2_task_reward_2, "神秘礼物")
                            .setBackgroundRes(R.id.tv_step_2_btn, R.drawable.shape_mickey_bg_lock)
                            .setText(R.id.tv_step_2_btn, "未解锁")
                            .setGone(R.id.step_2_task_reward_1, true)
                            .setTextColor(R.id.tv_step_2_btn, Color.parseColor("#ffffff"));

                    ((IndicatorLineView) helper.getView(R.id.iv_step_line_2)).setPaintColor("#BF8F96");

                    Glide.with(mContext).load(levelInfo.reward_gift_icon).into((ImageView) helper.getView(R.id.step_2_task_reward_1));

                    break;
                case 2:
                    // The third step has no connecting line, so only its indicator, texts, button
                    // and gift icon are changed.
                    helper.setBackgroundRes(R.id.iv_step_indicator_3, R.drawable.mickey_lock)
                            .setText(R.id.tv_step_3_task, "完成上个任务后解锁")
                            .setTextColor(R.id.tv_step_3_task, Color.parseColor("#BF8F96"))
                            .setText(R.id.step_3_task_reward_2, "神秘礼物")
                            .setBackgroundRes(R.id.tv_step_3_btn, R.drawable.shape_mickey_bg_lock)
                            .setText(R.id.tv_step_3_btn, "未解锁")
                            .setGone(R.id.step_3_task_reward_1, true)
                            .setTextColor(R.id.tv_step_3_btn, Color.parseColor("#ffffff"));

                    Glide.with(mContext).load(levelInfo.reward_gift_icon).into((ImageView) helper.getView(R.id.step_3_task_reward_1));
                    break;
                default:
                    break;
            }
        } else {
            // Unlocked steps first reset the task text color, because a claimed step (status 2)
            // greys it and the row may be recycled.
            switch (position) {
                case 0:
                    helper.setTextColor(R.id.tv_step_1_task, Color.parseColor("#3D000D"));

                    IndicatorLineView lineView = helper.getView(R.id.iv_step_line_1);

                    // status 0 is not yet done: numbered indicator, button text from
                    // event_describe, grey line. status 1 is done but not claimed: red button text
                    // and a red line. status 2 is claimed: finished indicator with no number, the
                    // fixed claimed label and greyed text.
                    if (task.status == 0) {
                        helper.setBackgroundRes(R.id.iv_step_indicator_1, R.drawable.mickey_step_bg)
                                .setText(R.id.iv_step_indicator_1, "1")
                                .setText(R.id.tv_step_1_btn, task.event_describe)
                                .setBackgroundRes(R.id.tv_step_1_btn, R.drawable.shape_mickey_bg)
                                .setTextColor(R.id.tv_step_1_btn, Color.parseColor("#ffffff"));

                        lineView.setPaintColor("#BF8F96");
                    } else if(task.status == 1) {
                        helper.setBackgroundRes(R.id.iv_step_indicator_1, R.drawable.mickey_step_bg)
                                .setText(R.id.iv_step_indicator_1, "1")
                                .setText(R.id.tv_step_1_btn, task.event_describe_finish)
                                .setTextColor(R.id.tv_step_1_btn, Color.parseColor("#DD0333"))
                                .setBackgroundRes(R.id.tv_step_1_btn, R.drawable.shape_mickey_bg_un_receive);

                        lineView.setPaintColor("#DA0E2C");
                    } else if(task.status == 2) {
                        helper.setBackgroundRes(R.id.iv_step_indicator_1, R.drawable.mickey_step_bg_finish)
                                .setText(R.id.iv_step_indicator_1, "")
                                .setText(R.id.tv_step_1_btn, "已领取")
                                .setTextColor(R.id.tv_step_1_task, Color.parseColor("#BF8F96"))
                                .setTextColor(R.id.tv_step_1_btn, Color.parseColor("#BF8F96"))
                                .setBackgroundRes(R.id.tv_step_1_btn, R.drawable.shape_mickey_bg_receive);

                        lineView.setPaintColor("#BF8F96");
                    }

                    // The progress text is written last, so it sets the final text of the task
                    // label after the status branch has set its color.
                    taskProgress(helper.getView(R.id.tv_step_1_task), task);
                    setTaskRewardView(helper.getView(R.id.step_1_task_reward_2), helper.getView(R.id.step_1_task_reward_3), helper.getView(R.id.step_1_task_reward_4), task);

                    break;
                case 1:
                    // Unlocked later steps hide the gift slot that the locked styling shows, so a
                    // recycled row does not keep the gift icon.
                    helper.setTextColor(R.id.tv_step_2_task, Color.parseColor("#3D000D"))
                            .setGone(R.id.step_2_task_reward_1, false);

                    IndicatorLineView lineView_2 = helper.getView(R.id.iv_step_line_2);

                    if (task.status == 0) {
                        helper.setBackgroundRes(R.id.iv_step_indicator_2, R.drawable.mickey_step_bg)
                                .setText(R.id.iv_step_indicator_2, "2")
                                .setText(R.id.tv_step_2_btn, task.event_describe)
                                .setTextColor(R.id.tv_step_2_btn, Color.parseColor("#ffffff"))
                                .setBackgroundRes(R.id.tv_step_2_btn, R.drawable.shape_mickey_bg);

                        lineView_2.setPaintColor("#BF8F96");
                    } else if(task.status == 1) {
                        helper.setBackgroundRes(R.id.iv_step_indicator_2, R.drawable.mickey_step_bg)
                                .setText(R.id.iv_step_indicator_2, "2")
                                .setText(R.id.tv_step_2_btn, task.event_describe_finish)
                                .setTextColor(R.id.tv_step_2_btn, Color.parseColor("#DD0333"))
                                .setBackgroundRes(R.id.tv_step_2_btn, R.drawable.shape_mickey_bg_un_receive);

                        lineView_2.setPaintColor("#DA0E2C");
                    } else if(task.status == 2) {
                        // Claimed second step; the task label text set here is then replaced by
                        // taskProgress below, which for a non-zero status shows the total over the
                        // total.
                        helper.setBackgroundRes(R.id.iv_step_indicator_2, R.drawable.mickey_step_bg_finish)
                                .setText(R.id.iv_step_indicator_2, "")
                                .setText(R.id.tv_step_2_btn, "已领取")
                                .setTextColor(R.id.tv_step_2_task, Color.parseColor("#BF8F96"))
                                .setTextColor(R.id.tv_step_2_btn, Color.parseColor("#BF8F96"))
                                .setBackgroundRes(R.id.tv_step_2_btn, R.drawable.shape_mickey_bg_receive)
                                .setText(R.id.tv_step_2_task, task.task_name + "(1/1)");

                        lineView_2.setPaintColor("#BF8F96");
                    }

                    taskProgress(helper.getView(R.id.tv_step_2_task), task);
                    setTaskRewardView(helper.getView(R.id.step_2_task_reward_2), helper.getView(R.id.step_2_task_reward_3), helper.getView(R.id.step_2_task_reward_4), task);

                    break;
                case 2:
                    helper.setTextColor(R.id.tv_step_3_task, Color.parseColor("#3D000D"))
                            .setGone(R.id.step_3_task_reward_1, false);

                    // The third step uses the same three status styles as the others, without a
                    // line to recolor.
                    if (task.status == 0) {
                        helper.setBackgroundRes(R.id.iv_step_indicator_3, R.drawable.mickey_step_bg)
                                .setText(R.id.iv_step_indicator_3, "3")
                                .setText(R.id.tv_step_3_btn, task.event_describe)
                                .setTextColor(R.id.tv_step_3_btn, Color.parseColor("#ffffff"))
                                .setBackgroundRes(R.id.tv_step_3_btn, R.drawable.shape_mickey_bg);
                    } else if(task.status == 1) {
                        helper.setBackgroundRes(R.id.iv_step_indicator_3, R.drawable.mickey_step_bg)
                                .setText(R.id.iv_step_indicator_3, "3")
                                .setText(R.id.tv_step_3_btn, task.event_describe_finish)
                                .setTextColor(R.id.tv_step_3_btn, Color.parseColor("#DD0333"))
                                .setBackgroundRes(R.id.tv_step_3_btn, R.drawable.shape_mickey_bg_un_receive);
                    } else if(task.status == 2) {
                        helper.setBackgroundRes(R.id.iv_step_indicator_3, R.drawable.mickey_step_bg_finish)
                                .setText(R.id.iv_step_indicator_3, "")
                                .setText(R.id.tv_step_3_btn, "已领取")
                                .setTextColor(R.id.tv_step_3_task, Color.parseColor("#BF8F96"))
                                .setTextColor(R.id.tv_step_3_btn, Color.parseColor("#BF8F96"))
                                .setBackgroundRes(R.id.tv_step_3_btn, R.drawable.shape_mickey_bg_receive);

                    }

                    taskProgress((TextView) helper.getView(R.id.tv_step_3_task), task);
                    setTaskRewardView(helper.getView(R.id.step_3_task_reward_2), helper.getView(R.id.step_3_task_reward_3), helper.getView(R.id.step_3_task_reward_4), task);

                    break;
                default:
                    break;
            }

            // The tags give each step button its step index 0, 1 or 2, so a child-click handler
            // can tell which step was tapped by reading the tag. They are set again for every
            // unlocked task, with the same values.
            helper.setTag(R.id.tv_step_1_btn, 0)
                    .setTag(R.id.tv_step_2_btn, 1)
                    .setTag(R.id.tv_step_3_btn, 2);

            // All three step buttons are registered as child clicks, including steps whose task
            // was locked, as long as at least one task in the level is unlocked.
            helper.addOnClickListener(R.id.tv_step_1_btn)
                    .addOnClickListener(R.id.tv_step_2_btn)
                    .addOnClickListener(R.id.tv_step_3_btn);
        }
    }

    /**
     * Fills a step's reward area: view_1 gets the reward name. Only for reward_type "100" is the
     * hint icon shown and view_3 set to "+tool_num". For other types the icon is hidden and view_3
     * is not changed. A null task.reward or reward_type throws NullPointerException.
     */
    @SuppressLint("SetTextI18n")
    private void setTaskRewardView(TextView view_1, ImageView view_2, TextView view_3, IpActivityTaskBean task) {
        view_1.setText(task.reward.reward_name);

        // Example: reward_type "100" with tool_num "3" shows the hint icon and "+3".
        if(task.reward.reward_type.equals("100")) {
            view_2.setVisibility(View.VISIBLE);
            view_2.setImageResource(R.drawable.btn_hint_icon);

            view_3.setText("+" + task.reward.tool_num);
        } else {
            view_2.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a "name(current/total)" label for a task and writes it to tv. For any status other
     * than 0 the current value is replaced by the total, so a finished task always reads as full.
     */
    @SuppressLint("SetTextI18n")
    private void taskProgress(TextView tv, IpActivityTaskBean task) {
        StringBuilder str = new StringBuilder();

        // A task_type not listed here leaves the builder empty, so tv is set to an empty string.
        switch (task.task_type) {
            // Hint-tool task: current is the usage count read in the constructor. Example:
            // toolHintUsed 3 and tool_num "5" give "name(3/5)" while status is 0, and "name(5/5)"
            // otherwise.
            case "101":
                String hint_num = task.tool_num;
                // The current count is not capped, so a usage count above tool_num shows as, for
                // example, "(7/5)".
                if(task.status == 0) {
                    str.append(task.task_name);
                    str.append("(");

                    str.append(toolHintUsed);

                    str.append("/");

                    str.append(hint_num);
                    str.append(")");
                } else {
                    str.append(task.task_name);
                    str.append("(");

                    str.append(hint_num);

                    str.append("/");

                    str.append(hint_num);
                    str.append(")");
                }

                break;
            case "102":
                //theme
                int theme_cur_num = GreenDaoUtils.queryThemeFinishedTemplateSize(task.theme_id);
                // Theme task: the current value is the count of finished templates in the theme
                // from the database, and the total is parsed from theme_finish_num, which throws
                // NumberFormatException if that text is not an integer. Example: 2 finished of "4"
                // gives "name(2/4)".
                int theme_total_num = Integer.parseInt(task.theme_finish_num);

                if(task.status == 0) {
                    str.append(task.task_name);
                    str.append("(");

                    str.append(theme_cur_num);

                    str.append("/");

                    str.append(theme_total_num);
                    str.append(")");
                } else {
                    str.append(task.task_name);
                    str.append("(");

                    str.append(theme_total_num);

                    str.append("/");

                    str.append(theme_total_num);
                    str.append(")");
                }

                break;
            case "103":
            case "104":
                // These two task types are single-step, so progress is fixed at "(0/1)" before
                // completion and "(1/1)" after.
                int finishedCount = 0;
                int totalCount = 1;
                if(task.status == 0) {
                    str.append(task.task_name);
                    str.append("(");

                    str.append(finishedCount);

                    str.append("/");

                    str.append(totalCount);
                    str.append(")");
                } else {
                    str.append(task.task_name);
                    str.append("(");

                    str.append(totalCount);

                    str.append("/");

                    str.append(totalCount);
                    str.append(")");
                }

                break;
            case "105":
                //login day
                if(task.status == 0) {
                    // Login-day task: the current value is openDay as read in the constructor,
                    // shown against login_day. Example: openDay 2 and login_day "5" give
                    // "name(2/5)" while status is 0.
                    str.append(task.task_name);
                    str.append("(");

                    str.append(openDay);

                    str.append("/");

                    str.append(task.login_day);
                    str.append(")");
                } else {
                    str.append(task.task_name);
                    str.append("(");

                    str.append(task.login_day);

                    str.append("/");

                    str.append(task.login_day);
                    str.append(")");
                }
                break;
        }

        // The text is written even when empty, which clears any label left on a recycled row.
        tv.setText(str.toString());
    }
}
