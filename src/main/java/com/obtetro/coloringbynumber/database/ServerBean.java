/*
 * Receives a payload fetched from the server: two refresh flags, a latest timestamp and four
 * change lists covering categories, languages, templates and relations. Nothing here fills the
 * fields in. checkDataModified reports whether any change list has entries.
 */
package com.obtetro.coloringbynumber.database;

import java.util.List;

///拉取线上大数据后存放的地方
public class ServerBean {

    // 是否刷新旧线上图库
    private boolean oldPicRefresh;
    //老用户需要强制刷新的数据标志
    private boolean newUserForceRefresh;
    //最新数据的时间戳
    private long latestTimestamp;
    //数据修改了需要刷新的存放地方
    private List<ServerCategory> category;
    /**
     * Getters return these lists as stored, so any of them may be null when the payload left it
     * out.
     */
    private List<ServerLanguage> language;
    private List<ImgInfo> template;
    private List<ServerRelation> relation;

    /**
     * Because && binds tighter than ||, each list's null check pairs with its own size check. The
     * method returns true as soon as one list is non-null and non-empty. For example, category
     * empty, template with one entry and the others null gives true; all null or all empty gives
     * false.
     */
    public boolean checkDataModified(){
        if ((category != null && category.size()>0)
            || template != null && template.size() > 0
            || language != null && language.size() > 0
            || relation != null && relation.size() > 0){
            return true;
        }
        return false;
    }

    public List<ServerCategory> getCategory() {
        return category;
    }

    public List<ServerLanguage> getLanguage() {
        return language;
    }

    /**
     * The timestamp is stored as given and does not affect checkDataModified.
     */
    public long getLatestTimestamp() {
        return latestTimestamp;
    }

    public List<ServerRelation> getRelation() {
        return relation;
    }

    public List<ImgInfo> getTemplate() {
        return template;
    }

    public boolean isNewUserForceRefresh() {
        return newUserForceRefresh;
    }

    public boolean isOldPicRefresh() {
        return oldPicRefresh;
    }

    public void setCategory(List<ServerCategory> category) {
        this.category = category;
    }

    public void setLanguage(List<ServerLanguage> language) {
        this.language = language;
    }

    public void setLatestTimestamp(long latestTimestamp) {
        this.latestTimestamp = latestTimestamp;
    }

    public void setNewUserForceRefresh(boolean newUserForceRefresh) {
        this.newUserForceRefresh = newUserForceRefresh;
    }

    public void setOldPicRefresh(boolean oldPicRefresh) {
        this.oldPicRefresh = oldPicRefresh;
    }

    public void setRelation(List<ServerRelation> relation) {
        this.relation = relation;
    }

    public void setTemplate(List<ImgInfo> template) {
        this.template = template;
    }

}
