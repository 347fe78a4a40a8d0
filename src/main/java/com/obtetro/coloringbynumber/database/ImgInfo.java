/*
 * Room entity and serializable model for one coloring picture: its URLs, sale type, paint state
 * and progress, intro and lipstick text, colors, audio links and reward data. It also acts as a
 * single-type item for a multi-item list adapter. Persisted fields come in through the long
 * constructor or the setters, which store values as given, while most String getters turn null
 * into an empty string through safe(). Fields marked @Ignore are not stored by Room, and the
 * getters for the String ones among them return the raw value, possibly null.
 */
package com.obtetro.coloringbynumber.database;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import app.constants.SaleType;

@Entity
public class ImgInfo implements Serializable, MultiItemEntity {

    /**
     * A boxed Long, so an instance built with a null id gets its key from Room on insert and stays
     * null until then.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String name;
    private String thumbnailUrl;
    private String contentUrl;
    private String okUrl;
    /**
     * 上新时间
     */
    private String updateTime;

    private String activeTime;
    /**
     * 销售类型
     */
    private int saleType;
    /**
     * 图片路径
     */
    private String path;
    /**
     * 类型id
     */
    private String typeId;
    /**
     * 图片是否已经涂色了，如果已经涂色了就是 1 ，没有涂色就是 0
     */
    private int isPainted;
    /**
     * 涂完色的时间
     */
    private String paintTime;
    /**
     * 是否已经使用了连续订阅
     */
    private int isSubscriptionUsed;

    private int isNew;

    /**
     * 作品当前上色的进度
     */
    private float paintProgress;

    private boolean isHide;

    /**
     * 本周最受喜爱作品
     */
    private boolean bestWeekLike;

    /**
     * 口红商城地址
     */
    private String mallAddress;

    /**
     * 口红详情
     */
    private String lipstickTitle;
    /**
     * 口红介绍
     */
    private String lipstickContent;

    /**
     * 月份
     */
    private String month;

    /**
     * 年份
     */
    private String year;
    /**
     * 该图属于哪个主题
     */
    private String themeId;


    /**
     * 图片简介的标题
     */
    private String title;
    /**
     * 副标题
     */
    private String sub_title;

    /**
     * 口红形状
     */
    private String shape;
    /**
     * 是否分享过这张图
     */
    private boolean isShare;

    /**
     * 简介
     */
    private String introduce;

    /**
     * A sale type separate from saleType; isRewardTd reads only saleType, never this field.
     */
    private int android_saleType;
    /**
     * 是否显示简介
     */
    private boolean isShowIntroduce;
    /**
     * 内容颜色
     */
    private String contentColor;

    /**
     * 渐变色bg_top
     */
    private String introduceBg_top;
    /**
     * 渐变色bg_bottom
     */
    private String introduceBg_bottom;
    /**
     * 渐变色bg
     */
    private String introduceBg_color;

    /**
     * 续购按钮颜色
     */
    private String continue_btn_color;
    /**
     * 工具数量
     */
    private int toolGiftCount;
    /**
     * 是否为固定道具
     */
    private boolean fixToolGiftCount;
    /**
     * 作品描述
     */
    private String signature;
    /**
     * 是否为新手作品
     */
    private boolean isNewbiePic;
    /**
     * 绑定奖励的id
     */
    private int bonusId;

    /**
     * 成品图
     */
    private String finishPicUrl;

    /**
     * 音频url 1, 2
     */
    private String audio1;
    private String audio2;
    /**
     * 关联图片
     */
    private String relation;

    /**
     * 全部音频
     */
    private String audios;

    /**
     * 音频域名
     */
    private String audioDomain;

    /**
     * Persisted as plain columns; getHandle and getWeight return them raw, with 0 when never set.
     */
    private int handle;

    private int weight;

    private String category;

    private String tag;

    /**
     * The item type that getItemType returns for every instance; being static, it is not part of
     * any instance's serialized state.
     */
    @Ignore
    public static final transient int NORMAL_ELEMENT = 9;

    @Deprecated
    @Ignore
    private static final transient int RECOMMEND_ELEMENT = 10;

    @Deprecated
    @Ignore
    private transient boolean isH5RecommendElement;

    @Deprecated
    @Ignore
    private String updateGroup;

    @Deprecated
    @Ignore
    private boolean isParseSvg;

    @Deprecated
    @Ignore
    private boolean isMustSelect;

    @Deprecated
    @Ignore
    private String group;

    @Deprecated
    @Ignore
    private String typeName;

    /**
     * 子分类id
     */
    @Deprecated
    @Ignore
    private String categoryId;

    /**
     * 子分类名称
     */
    @Deprecated
    @Ignore
    private String categoryName;

    @Deprecated
    @Ignore
    private int isOffline;

    @Deprecated
    @Ignore
    private int isSvgDone;

    @Ignore
    private String proportion;

    @Deprecated
    @Ignore
    private int isPngDone;

    @Ignore
    private String templateType;

    /**
     * 排序
     */
    @Ignore
    private int sequence;

    @Ignore
    private String countryExclude;

    @Deprecated
    @Ignore
    private boolean isDownLoadSvg;

    @Deprecated
    @Ignore
    private boolean isActiveForRandomTemplate;

    @Deprecated
    @Ignore
    private boolean isActiveUpdate_138;

    @Deprecated
    @Ignore
    private boolean isTemplateUpdateForSelect_138;

    @Deprecated
    @Ignore
    private long updateTemplateActiveTime;

    @Deprecated
    @Ignore
    private boolean isActivityTemplate;

    @Deprecated
    @Ignore
    private boolean isSocialVoteLike;

    @Deprecated
    @Ignore
    private boolean isRecordFinish;

    /**
     * enterLocation is likewise kept out of the table and must be set again on each freshly loaded
     * instance if a caller needs it.
     */
    @Ignore
    private String enterLocation;

    public ImgInfo(Long id, String name, String thumbnailUrl, String contentUrl, String okUrl, String updateTime,
                   String activeTime, int saleType, String path, String typeId, int isPainted, String paintTime, int
                           isSubscriptionUsed, int isNew, float paintProgress, boolean isHide, boolean bestWeekLike, String mallAddress, String lipstickTitle, String lipstickContent
            , String month, String year, String themeId, String title, String sub_title, String shape, boolean isShare
            , String introduce, int android_saleType, boolean isShowIntroduce, String contentColor, String introduceBg_top
            , String introduceBg_bottom, String introduceBg_color, String continue_btn_color, int toolGiftCount, boolean fixToolGiftCount, String signature, boolean isNewbiePic, int bonusId, String finishPicUrl,
                   String audio1, String audio2, String relation, String audios, String audioDomain, int handle, int weight, String category, String tag) {
        this.id = id;
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
        this.contentUrl = contentUrl;
        this.okUrl = okUrl;
        this.updateTime = updateTime;
        this.activeTime = activeTime;
        this.saleType = saleType;
        this.path = path;
        this.typeId = typeId;
        this.isPainted = isPainted;
        this.paintTime = paintTime;
        this.isSubscriptionUsed = isSubscriptionUsed;
        this.isNew = isNew;
        this.paintProgress = paintProgress;
        this.isHide = isHide;
        this.bestWeekLike = bestWeekLike;
        this.mallAddress = mallAddress;
        this.lipstickTitle = lipstickTitle;
        this.lipstickContent = lipstickContent;
        this.month = month;
        this.year = year;
        this.themeId = themeId;
        this.title = title;
        this.sub_title = sub_title;
        this.shape = shape;
        this.isShare = isShare;
        this.introduce = introduce;
        this.android_saleType = android_saleType;
        this.isShowIntroduce = isShowIntroduce;
        this.contentColor = contentColor;
        this.introduceBg_top = introduceBg_top;
        this.introduceBg_bottom = introduceBg_bottom;
        this.introduceBg_color = introduceBg_color;
        this.continue_btn_color = continue_btn_color;
        this.toolGiftCount = toolGiftCount;
        this.fixToolGiftCount = fixToolGiftCount;
        this.signature = signature;
        this.isNewbiePic = isNewbiePic;
        this.bonusId = bonusId;
        this.finishPicUrl = finishPicUrl;
        this.audio1 = audio1;
        this.audio2 = audio2;
        this.relation = relation;
        this.audios = audios;
        this.audioDomain = audioDomain;
        this.handle = handle;
        this.weight = weight;
        this.category = category;
        this.tag = tag;
    }

    /**
     * Leaves every field at its Java default: null strings and id, zero numbers and false flags.
     */
    public ImgInfo() {
    }

    /**
     * Shared null guard for the String getters: null becomes "", and any other value, the empty
     * string included, passes through.
     */
    private String safe(String value) {
        return value == null ? "" : value;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so the result matches safe(activeTime).
     */
    public String getActiveTime() {
        return TextUtils.isEmpty(activeTime) ? "" : activeTime;
    }

    public int getAndroid_saleType() {
        return android_saleType;
    }

    /**
     * Each audio field is returned through safe(), so audio1, audio2, audios and audioDomain read
     * as "" when unset; nothing here combines the domain with the file names.
     */
    public String getAudio1() {
        return safe(audio1);
    }

    public String getAudio2() {
        return safe(audio2);
    }

    public String getAudioDomain() {
        return safe(audioDomain);
    }

    public String getAudios() {
        return safe(audios);
    }

    /**
     * Boolean getters in this class use the get prefix rather than is, for example
     * getBestWeekLike, getIsHide and getIsShare.
     */
    public boolean getBestWeekLike() {
        return bestWeekLike;
    }

    public int getBonusId() {
        return bonusId;
    }

    public String getCategory() {
        return safe(category);
    }

    public String getContentColor() {
        return safe(contentColor);
    }

    /**
     * The URL getters (content, thumbnail, ok and finish picture) all go through safe(), so an
     * unset URL shows up as an empty string, never null.
     */
    public String getContentUrl() {
        return safe(contentUrl);
    }

    public String getContinue_btn_color() {
        return safe(continue_btn_color);
    }

    public String getCountryExclude() {
        return countryExclude;
    }

    public String getEnterLocation() {
        return enterLocation;
    }

    public String getFinishPicUrl() {
        return safe(finishPicUrl);
    }

    /**
     * fixToolGiftCount is returned as stored alongside toolGiftCount; neither getter reads the
     * other field.
     */
    public boolean getFixToolGiftCount() {
        return fixToolGiftCount;
    }

    public int getHandle() {
        return handle;
    }

    /**
     * Null on an instance that has not been inserted; unboxing it to long then throws
     * NullPointerException.
     */
    public Long getId() {
        return id;
    }

    public String getIntroduce() {
        return safe(introduce);
    }

    public String getIntroduceBg_bottom() {
        return safe(introduceBg_bottom);
    }

    public String getIntroduceBg_color() {
        return safe(introduceBg_color);
    }

    public String getIntroduceBg_top() {
        return safe(introduceBg_top);
    }
    public boolean getIsHide() {
        return isHide;
    }

    public int getIsNew() {
        return isNew;
    }

    public boolean getIsNewbiePic() {
        return isNewbiePic;
    }

    /**
     * Returned as stored; setIsPainted performs no range check, so values other than 0 and 1 can
     * appear if they are written.
     */
    public int getIsPainted() {
        return isPainted;
    }

    public boolean getIsShare() {
        return isShare;
    }

    public boolean getIsShowIntroduce() {
        return isShowIntroduce;
    }

    /**
     * Compared with 1 inside isRewardTd; any other value, 0 included, counts there as not used.
     */
    public int getIsSubscriptionUsed() {
        return isSubscriptionUsed;
    }

    /**
     * Always NORMAL_ELEMENT (9), so a multi-item adapter treats every ImgInfo as one view type.
     */
    @Override
    public int getItemType() {
        return NORMAL_ELEMENT;
    }

    public String getLipstickContent() {
        return safe(lipstickContent);
    }

    public String getLipstickTitle() {
        return safe(lipstickTitle);
    }

    /**
     * The lipstick fields (mallAddress, lipstickTitle, lipstickContent and shape) all fall back to
     * "" through safe().
     */
    public String getMallAddress() {
        return safe(mallAddress);
    }

    public String getMonth() {
        return safe(month);
    }

    public String getName() {
        return safe(name);
    }

    public String getOkUrl() {
        return safe(okUrl);
    }

    /**
     * 0.0 until set; the class places no bounds on the value.
     */
    public float getPaintProgress() {
        return paintProgress;
    }

    public String getPaintTime() {
        return safe(paintTime);
    }

    public String getPath() {
        return safe(path);
    }

    public String getProportion() {
        return proportion;
    }

    public String getRelation() {
        return safe(relation);
    }

    public int getSaleType() {
        return saleType;
    }

    public int getSequence() {
        return sequence;
    }

    public String getShape() {
        return safe(shape);
    }

    public String getSignature() {
        return safe(signature);
    }

    public String getSub_title() {
        return safe(sub_title);
    }

    public String getTag() {
        return safe(tag);
    }

    public String getTemplateType() {
        return templateType;
    }

    /**
     * Returns "" rather than null when the picture has no stored theme id.
     */
    public String getThemeId() {
        return safe(themeId);
    }

    public String getThumbnailUrl() {
        return safe(thumbnailUrl);
    }

    public String getTitle() {
        return safe(title);
    }

    public int getToolGiftCount() {
        return toolGiftCount;
    }

    /**
     * typeId is a persisted column here, whereas typeId in CalendarThemeBean is not.
     */
    public String getTypeId() {
        return safe(typeId);
    }

    /**
     * updateTime and paintTime are plain strings; this class does no date parsing or format check
     * on them.
     */
    public String getUpdateTime() {
        return safe(updateTime);
    }

    public int getWeight() {
        return weight;
    }

    public String getYear() {
        return safe(year);
    }

    /**
     * True only when saleType equals SaleType.WATCH_AD, CHARGE or EXPERIENCE and
     * isSubscriptionUsed is anything but 1. Example: WATCH_AD with isSubscriptionUsed 0 gives
     * true, the same with 1 gives false, and any other saleType gives false whatever the flag.
     */
    public boolean isRewardTd() {
        return (saleType == SaleType.WATCH_AD ||
                saleType == SaleType.CHARGE ||
                saleType == SaleType.EXPERIENCE)
                &&
                isSubscriptionUsed != 1;
    }

    /**
     * Setters store values exactly as given, null included; the change to "" happens only in the
     * getters that call safe() or TextUtils.
     */
    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public void setAndroid_saleType(int android_saleType) {
        this.android_saleType = android_saleType;
    }

    public void setAudio1(String audio1) {
        this.audio1 = audio1;
    }

    public void setAudio2(String audio2) {
        this.audio2 = audio2;
    }

    public void setAudioDomain(String audioDomain) {
        this.audioDomain = audioDomain;
    }

    public void setAudios(String audios) {
        this.audios = audios;
    }

    public void setBestWeekLike(boolean bestWeekLike) {
        this.bestWeekLike = bestWeekLike;
    }

    public void setBonusId(int bonusId) {
        this.bonusId = bonusId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContentColor(String contentColor) {
        this.contentColor = contentColor;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setContinue_btn_color(String continue_btn_color) {
        this.continue_btn_color = continue_btn_color;
    }

    public void setCountryExclude(String countryExclude) {
        this.countryExclude = countryExclude;
    }

    public void setEnterLocation(String enterLocation) {
        this.enterLocation = enterLocation;
    }

    public void setFinishPicUrl(String finishPicUrl) {
        this.finishPicUrl = finishPicUrl;
    }

    public void setFixToolGiftCount(boolean fixToolGiftCount) {
        this.fixToolGiftCount = fixToolGiftCount;
    }

    public void setHandle(int handle) {
        this.handle = handle;
    }
    /**
     * Setting null leaves key generation to Room on the next insert.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIntroduceBg_bottom(String introduceBg_bottom) {
        this.introduceBg_bottom = introduceBg_bottom;
    }

    public void setIntroduceBg_color(String introduceBg_color) {
        this.introduceBg_color = introduceBg_color;
    }

    public void setIntroduceBg_top(String introduceBg_top) {
        this.introduceBg_top = introduceBg_top;
    }
    public void setIsHide(boolean hide) {
        isHide = hide;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setIsNewbiePic(boolean isNewbiePic) {
        this.isNewbiePic = isNewbiePic;
    }

    public void setIsPainted(int isPainted) {
        this.isPainted = isPainted;
    }

    public void setIsShare(boolean isShare) {
        this.isShare = isShare;
    }

    public void setIsShowIntroduce(boolean isShowIntroduce) {
        this.isShowIntroduce = isShowIntroduce;
    }

    /**
     * Writing 1 here makes isRewardTd return false whatever the sale type.
     */
    public void setIsSubscriptionUsed(int isSubscriptionUsed) {
        this.isSubscriptionUsed = isSubscriptionUsed;
    }

    public void setLipstickContent(String lipstickContent) {
        this.lipstickContent = lipstickContent;
    }

    public void setLipstickTitle(String lipstickTitle) {
        this.lipstickTitle = lipstickTitle;
    }

    public void setMallAddress(String mallAddress) {
        this.mallAddress = mallAddress;
    }

    /**
     * Unlike CalendarThemeBean, month and year are not normalized when written; getMonth and
     * getYear return "" for null instead.
     */
    public void setMonth(String month) {
        this.month = month;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOkUrl(String okUrl) {
        this.okUrl = okUrl;
    }

    /**
     * No clamping: the float is stored as passed.
     */
    public void setPaintProgress(float paintProgress) {
        this.paintProgress = paintProgress;
    }

    public void setPaintTime(String paintTime) {
        this.paintTime = paintTime;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    /**
     * Feeds isRewardTd; android_saleType is set separately and does not affect that result.
     */
    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToolGiftCount(int toolGiftCount) {
        this.toolGiftCount = toolGiftCount;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * weight is persisted as given; this class does no sorting by it.
     */
    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
