package com.obtetro.coloringbynumber.database;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class ServerCategory {

    /**
     * Because the id is a boxed Long, Room treats null as unset on insert and generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String name;
    private String flag;
    private int handle;
    private Long modelId;
    private int sequence;
    @Ignore
    private String des;
    @Ignore
    private String coverUrl;

    /**
     * Parameter order puts modelId before handle, which differs from the field order. Name and
     * flag are preset to "" and then overwritten, with null arguments also becoming "".
     */
    public ServerCategory(Long id, String name, String flag, Long modelId, int handle, int sequence) {
        this.name = "";
        this.flag = "";
        this.id = id;
        this.name = name == null ? "" : name;
        this.flag = flag == null ? "" : flag;
        this.modelId = modelId;
        this.handle = handle;
        this.sequence = sequence;
    }

    /**
     * Gives name and flag "", leaves id and modelId null, and sets handle and sequence to 0.
     */
    public ServerCategory() {
        this.name = "";
        this.flag = "";
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDes() {
        return des;
    }

    public String getFlag() {
        return flag == null ? "" : flag;
    }

    public int getHandle() {
        return handle;
    }

    public Long getId() {
        return id;
    }

    public Long getModelId() {
        return modelId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getSequence() {
        return sequence;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setFlag(String flag) {
        this.flag = flag == null ? "" : flag;
    }

    public void setHandle(int handle) {
        this.handle = handle;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * Sets only id and name. Flag stays "", modelId stays null, and handle and sequence stay 0.
     */
    public ServerCategory(Long id, String name) {
        this.name = "";
        this.flag = "";
        this.id = id;
        this.name = name == null ? "" : name;
    }
}
