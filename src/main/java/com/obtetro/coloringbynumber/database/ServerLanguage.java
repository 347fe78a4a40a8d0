package com.obtetro.coloringbynumber.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class ServerLanguage {

    /**
     * Room treats a null id as unset on insert and generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String text;
    private String code;
    private String language;
    private int handle;

    /**
     * Each string is first set to "", then to the argument, with null becoming "". A call passing
     * null for code therefore ends with code "".
     */
    public ServerLanguage(Long id, String text, String code, String language, int handle) {
        this.text = "";
        this.code = "";
        this.language = "";
        this.id = id;
        this.text = text == null ? "" : text;
        this.code = code == null ? "" : code;
        this.language = language == null ? "" : language;
        this.handle = handle;
    }

    /**
     * Sets all three strings to "", leaves id null and handle 0.
     */
    public ServerLanguage() {
        this.text = "";
        this.code = "";
        this.language = "";
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public int getHandle() {
        return handle;
    }

    public Long getId() {
        return id;
    }

    public String getLanguage() {
        return language == null ? "" : language;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    public void setHandle(int handle) {
        this.handle = handle;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language == null ? "" : language;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

}
