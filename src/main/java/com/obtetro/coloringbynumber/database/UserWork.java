/*
 * Stores one coloring work as a Room row: the picture id, painting and color JSON, file name,
 * progress, finish state, timing, visibility flags, remote URLs and size. String fields are
 * normalized to "" when null, both on the way in through the constructor and setters and on the
 * way out through the getters. Several fields are public and can be assigned directly, skipping
 * the setters, which is why the getters repeat the null check on each read. Four deprecated fields
 * are marked @Ignore, so Room neither stores nor restores them.
 */
package com.obtetro.coloringbynumber.database;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 用户作品
 */
@Entity
public class UserWork {
    /**
     * Null lets Room generate the key on insert; the field is public, so code may also set it
     * directly instead of through setId.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;
    private String typeId = "";     //对应图片的编号，图片的唯一标识
    @Deprecated
    @Ignore
    private String typeName;        //作品类型名称
    @Deprecated
    @Ignore
    private String templateType;    //作品模板类型
    @Deprecated
    @Ignore
    public String categoryId = "";    //分类id
    @Deprecated
    @Ignore
    public String categoryName = "";    //分类名称


    /**
     * The getter never returns null, so code that parses this JSON receives "" rather than null
     * when nothing has been stored.
     */
    private String paintPathJson = "";  //填充的涂色数据
    private String svgFileName = "";    //图片文件名称


    private String finishColorJson = "";    //用户手动编辑的颜色

    private long paintTime; //作品完成涂色时间，毫秒
    /**
     * Test completion by comparing with 1: both 0 and negative values mean unfinished, so a check
     * such as isFinished != 0 would wrongly treat -1 as finished.
     */
    private int isFinished; //-1:小于0表示作品未完成， 1:完成 0:未完成
    /**
     * Stays 0 until a caller sets it, because no constructor other than the full one assigns it.
     */
    private long imgInfoId; //对应ImageInfo表的id
    private float paintProgress; //涂色的进度条
    /**
     * Room stores this boolean as an INTEGER column holding 0 or 1, so a query for works that are
     * still visible must match 0.
     */
    private boolean isHide=false;//是否已被用户删除，数据库查询隐藏的应该为1

    public UserWork() {
    }

    private String signature = "";//作品签名

    /**
     * Public fields such as this one can be assigned null directly, bypassing the setter, so the
     * getters turn null into "" on every read.
     */
    public String activeTime = "";//活动发生的时间格式：yyyyMMdd
    public String thumbnailUrl = "";
    public String contentUrl = "";
    public boolean isRemotePic;
    public String finishPicUrl="";

    public int isDelete;
    //需要重新渲染线稿和色板，或者保存到数据的时候使用， row =8  && col =8
    public boolean needSave;//初始值为false
    /**
     * Both sizes start at 0.0 and are only changed through the constructor, the setters or direct
     * assignment.
     */
    public float resWidth;
    public float resHeight;



    /**
     * Parameter order differs from field declaration order: finishColorJson comes after
     * isFinished, and isDelete comes after needSave. Positional callers must follow this parameter
     * list rather than the field order. Every null string argument is stored as "".
     */
    public UserWork(Long id, String typeId, String paintPathJson, String svgFileName, long paintTime, int isFinished, String finishColorJson, long imgInfoId, float paintProgress, boolean isHide, String signature, String activeTime, String thumbnailUrl, String contentUrl, boolean isRemotePic, String finishPicUrl, boolean needSave, int isDelete, float resWidth, float resHeight) {
        this.id = id;
        this.typeId = typeId==null?"":typeId;
        this.paintPathJson = paintPathJson==null?"":paintPathJson;
        this.svgFileName = svgFileName==null?"":svgFileName;
        this.paintTime = paintTime;
        this.isFinished = isFinished;
        this.finishColorJson = finishColorJson==null?"":finishColorJson;
        this.imgInfoId = imgInfoId;
        this.paintProgress = paintProgress;
        this.isHide = isHide;
        this.signature = signature==null?"":signature;
        this.activeTime =  activeTime==null?"":activeTime;
        this.thumbnailUrl = thumbnailUrl==null?"":thumbnailUrl;
        this.contentUrl =  contentUrl==null?"":contentUrl;
        this.isRemotePic = isRemotePic;
        this.finishPicUrl = finishPicUrl==null?"":finishPicUrl;
        this.needSave = needSave;
        this.isDelete = isDelete;
        this.resWidth = resWidth;
        this.resHeight = resHeight;
    }

       public String getActiveTime() {
        return this.activeTime==null?"":this.activeTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime =  activeTime==null?"":activeTime;
    }

       public String getThumbnailUrl() {
        return this.thumbnailUrl==null?"":this.thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl==null?"":thumbnailUrl;
    }

    public String getContentUrl() {
        return this.contentUrl==null?"":this.contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl =  contentUrl==null?"":contentUrl;
    }

    public boolean getIsRemotePic() {
        return this.isRemotePic;
    }

    public void setIsRemotePic(boolean isRemotePic) {
        this.isRemotePic = isRemotePic;
    }

    public String getFinishPicUrl() {
        return this.finishPicUrl==null?"":this.finishPicUrl;
    }

    public void setFinishPicUrl(String finishPicUrl) {
        this.finishPicUrl = finishPicUrl==null?"":finishPicUrl;
    }

    public boolean getNeedSave() {
        return this.needSave;
    }

    public void setNeedSave(boolean needSave) {
        this.needSave = needSave;
    }

    public int getIsDelete() {
        return this.isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public float getResWidth() {
        return this.resWidth;
    }

    public void setResWidth(float resWidth) {
        this.resWidth = resWidth;
    }

    public float getResHeight() {
        return this.resHeight;
    }

    public void setResHeight(float resHeight) {
        this.resHeight = resHeight;
    }
    
    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTypeId() {
        return this.typeId==null?"":this.typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId==null?"":typeId;
    }

    public String getPaintPathJson() {
        return this.paintPathJson==null?"":this.paintPathJson;
    }

    public void setPaintPathJson(String paintPathJson) {
        this.paintPathJson = paintPathJson==null?"":paintPathJson;
    }

    public String getSvgFileName() {
        return this.svgFileName==null?"":this.svgFileName;
    }

    public void setSvgFileName(String svgFileName) {
        this.svgFileName = svgFileName==null?"":svgFileName;
    }

    public long getPaintTime() {
        return this.paintTime;
    }

    public void setPaintTime(long paintTime) {
        this.paintTime = paintTime;
    }

    /**
     * Returns the raw int without mapping it to a boolean, so the -1, 0 and 1 meanings stay the
     * caller's job.
     */
    public int getIsFinished() {
        return this.isFinished;
    }

    public void setIsFinished(int isFinished) {
        this.isFinished = isFinished;
    }

    public String getFinishColorJson() {
        return this.finishColorJson==null?"":this.finishColorJson;
    }

    public void setFinishColorJson(String finishColorJson) {
        this.finishColorJson = finishColorJson==null?"":finishColorJson;
    }

    public long getImgInfoId() {
        return this.imgInfoId;
    }

    public void setImgInfoId(long imgInfoId) {
        this.imgInfoId = imgInfoId;
    }

    public float getPaintProgress() {
        return this.paintProgress;
    }

    public void setPaintProgress(float paintProgress) {
        this.paintProgress = paintProgress;
    }

    public boolean getIsHide() {
        return this.isHide;
    }

    public void setIsHide(boolean isHide) {
        this.isHide = isHide;
    }

    public String getSignature() {
        return this.signature==null?"":this.signature;
    }

    public void setSignature(String signature) {
        this.signature = signature==null?"":signature;
    }
   

}
