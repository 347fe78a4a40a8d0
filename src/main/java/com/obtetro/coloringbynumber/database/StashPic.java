/*
 * A mutable row holder with a boxed Long id, which can be null before the row is stored. The
 * no-argument constructor leaves id and picName null and progress at 0. Every field has a plain
 * getter and setter with no checks, so progress is not bounded to any range.
 */
package com.obtetro.coloringbynumber.database;

/**
 * A work the server has saved but this device does not know yet: its name and the server's
 * progress, kept in table STASH_PIC.
 */
public class StashPic {

    private Long id;
    private String picName;
    private float progress;

    public StashPic(Long id, String picName, float progress) {
        this.id = id;
        this.picName = picName;
        this.progress = progress;
    }

    public StashPic() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPicName() {
        return this.picName;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public float getProgress() {
        return this.progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
