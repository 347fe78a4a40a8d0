/*
 * Holds one Room row of integer counters and a few string fields that record a user's activity and
 * settings. Callers read a bean, change values through the setters and write it back; nothing here
 * increments, validates or bounds any counter. Every String field stays non-null: the field
 * initializers, the full constructor, the setters and the getters all turn null into "". The
 * fields are private, so Room can only reach them through the constructor or the matching getter
 * and setter pairs, and renaming one side of a pair breaks that mapping.
 */
package com.obtetro.coloringbynumber.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 用户属性数据类
 */
@Entity
public class UserPropertyBean {
    /**
     * Leave this null on a new bean so Room assigns the next row id on insert; after that the
     * stored Long identifies the row for later updates.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private int pic_taped;//点击pic的总数量
    private int pic_opened;//打开pic的总数量
    private int pic_finished;//完成的pic总数量
    private int reward_watched;//观看视频的总数量
    /**
     * Starts at 1 only for beans made with the no-arg constructor; the full constructor overwrites
     * it with whatever is passed, including 0.
     */
    private int achievement_count=1;//首页成就的进度条比率
    private int hint_used;//使用的提示图片数量
    private int wand_used;//使用的魔法棒数量
    private int brush_used;//使用的魔法笔数量
    private int app_opened;//app被打开次数
    private int open_day;//app被打开天数
    /**
     * Kept as a plain string, so any comparison with today's date depends on the format the caller
     * writes; "" is the initial value.
     */
    private String open_date="";//上一次打开app的日期
    private int hint_acquired;//累积获得的提示图片数量
    private int wand_acquired;//累积获得的魔法棒数量
    private int brush_acquired;//累积获得的魔法笔数量

    private int content_test;//非0时做一些测试操作
    /**
     * These two start as "" so a freshly built bean never writes NULL into their columns.
     */
    private String abt_segment="";
    private String update_type="";

    /**
     * Plain int columns that start at 0; their accessors sit at the top of the class but behave
     * like the other counters.
     */
    private int tapGiftCount;
    private int kouzhao_activity_state;

    /**
     * Parameters follow field declaration order and each name matches a field, so a positional
     * caller can read the field list to know what goes where; each null string argument is stored
     * as "".
     */
    public UserPropertyBean(Long id, int pic_taped, int pic_opened, int pic_finished, int reward_watched, int achievement_count, int hint_used, int wand_used, int brush_used, int app_opened, int open_day, String open_date, int hint_acquired, int wand_acquired, int brush_acquired, int content_test, String abt_segment, String update_type,int tapGiftCount,int kouzhao_activity_state) {
        this.id = id;
        this.pic_taped = pic_taped;
        this.pic_opened = pic_opened;
        this.pic_finished = pic_finished;
        this.reward_watched = reward_watched;
        this.achievement_count = achievement_count;
        this.hint_used = hint_used;
        this.wand_used = wand_used;
        this.brush_used = brush_used;
        this.app_opened = app_opened;
        this.open_day = open_day;
        this.open_date = open_date==null?"":open_date;
        this.hint_acquired = hint_acquired;
        this.wand_acquired = wand_acquired;
        this.brush_acquired = brush_acquired;
        this.content_test = content_test;
        this.abt_segment = abt_segment==null?"":abt_segment;
        this.update_type = update_type==null?"":update_type;
        this.tapGiftCount=tapGiftCount;
        this.kouzhao_activity_state=kouzhao_activity_state;
    }

    /**
     * Keeps the field initializers in effect: strings are "", achievement_count is 1, the other
     * ints are 0 and id is null.
     */
    public UserPropertyBean() {
    }

    public int getKouzhao_activity_state() {
        return kouzhao_activity_state;
    }

    public void setKouzhao_activity_state(int kouzhao_activity_state) {
        this.kouzhao_activity_state = kouzhao_activity_state;
    }

    public int getTapGiftCount() {
        return tapGiftCount;
    }

    public void setTapGiftCount(int tapGiftCount) {
        this.tapGiftCount = tapGiftCount;
    }


    public String getAbt_segment() {
        // Returns "" instead of null, so callers can use the result directly without a null check.
        return abt_segment==null?"":abt_segment;
    }

    public void setAbt_segment(String abt_segment) {
        this.abt_segment = abt_segment==null?"":abt_segment;
    }

    public String getUpdate_type() {
        return update_type==null?"":update_type;
    }

    public void setUpdate_type(String update_type) {
        this.update_type = update_type==null?"":update_type;
    }

    public int getContent_test() {
        return content_test;
    }

    public void setContent_test(int content_test) {
        this.content_test = content_test;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getPic_taped() {
        return this.pic_taped;
    }

    public void setPic_taped(int pic_taped) {
        this.pic_taped = pic_taped;
    }

    public int getPic_opened() {
        return this.pic_opened;
    }

    public void setPic_opened(int pic_opened) {
        this.pic_opened = pic_opened;
    }

    public int getPic_finished() {
        return this.pic_finished;
    }

    public void setPic_finished(int pic_finished) {
        this.pic_finished = pic_finished;
    }

    public int getReward_watched() {
        return this.reward_watched;
    }

    public void setReward_watched(int reward_watched) {
        this.reward_watched = reward_watched;
    }

    public int getHint_used() {
        return this.hint_used;
    }

    public void setHint_used(int hint_used) {
        this.hint_used = hint_used;
    }

    public int getWand_used() {
        return this.wand_used;
    }

    public void setWand_used(int wand_used) {
        this.wand_used = wand_used;
    }

    public int getBrush_used() {
        return this.brush_used;
    }

    public void setBrush_used(int brush_used) {
        this.brush_used = brush_used;
    }

    public int getApp_opened() {
        return this.app_opened;
    }

    public void setApp_opened(int app_opened) {
        this.app_opened = app_opened;
    }

    public int getOpen_day() {
        return this.open_day;
    }

    public void setOpen_day(int open_day) {
        this.open_day = open_day;
    }

    public String getOpen_date() {
        return this.open_date==null?"":this.open_date;
    }

    /**
     * Null becomes "", so this setter never puts NULL into the column.
     */
    public void setOpen_date(String open_date) {
        this.open_date = open_date==null?"":open_date;
    }

    public int getHint_acquired() {
        return this.hint_acquired;
    }

    public void setHint_acquired(int hint_acquired) {
        this.hint_acquired = hint_acquired;
    }

    public int getWand_acquired() {
        return this.wand_acquired;
    }

    public void setWand_acquired(int wand_acquired) {
        this.wand_acquired = wand_acquired;
    }

    public int getBrush_acquired() {
        return this.brush_acquired;
    }

    public void setBrush_acquired(int brush_acquired) {
        this.brush_acquired = brush_acquired;
    }

    public int getAchievement_count() {
        return this.achievement_count;
    }

    /**
     * Accepts any int, including 0 or negative values; no range is checked here.
     */
    public void setAchievement_count(int achievement_count) {
        this.achievement_count = achievement_count;
    }
}
