/*
 * Room entity for one link row that pairs a category id with a template id, plus an int handle.
 * Unlike the category and language entities, nothing here guards against null.
 */
package com.obtetro.coloringbynumber.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

//具体的一对表关系实体
@Entity
public class ServerRelation {

    /**
     * A null id is unset, so Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    /**
     * Both ids are stored exactly as passed in, so either may be null. Nothing here checks that
     * they refer to a stored category or template.
     */
    private Long categoryId;
    private Long templateId;
    private int handle;

    public ServerRelation(Long id, Long categoryId, Long templateId, int handle) {
        this.id = id;
        this.categoryId = categoryId;
        this.templateId = templateId;
        this.handle = handle;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public int getHandle() {
        return handle;
    }

    public Long getId() {
        return id;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setHandle(int handle) {
        this.handle = handle;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public ServerRelation() {
    }

}
