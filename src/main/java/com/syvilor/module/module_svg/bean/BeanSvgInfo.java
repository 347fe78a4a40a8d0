/*
 * Holds one parsed SVG picture and its settings as final fields set in the constructor and read
 * through getters. It is the single object the colouring layout receives for a picture.
 */
package com.syvilor.module.module_svg.bean;

import com.base.module.tools.model_base.color.base.BeanPaintInfo;
import com.syvilor.module.module_svg.svg.SvgEntity;

/**
 * An SVG picture handed to SvgColorLayout: the parsed entity, its type (1 plain, 2 texture,
 * 3 wire frame), its code and interface version. The saved painted path list is already marked
 * on the entity's blocks by the caller.
 */
public class BeanSvgInfo extends BeanPaintInfo {

    private final SvgEntity mSvgEntity;
    private final int svgType;
    private final String mSvgName;
    private final int mSvgInterface;
    private final boolean edit;

    /**
     * Every field is set only here and never changed, so a different picture or setting needs a
     * new instance.
     */
    public BeanSvgInfo(SvgEntity svgEntity, int svgType, String svgName, int svgInterface, String paintPath, boolean edit) {
        this.mSvgEntity = svgEntity;
        this.svgType = svgType;
        this.mSvgName = svgName;
        this.mSvgInterface = svgInterface;
        this.edit = edit;
    }

    public SvgEntity getMSvgEntity() {
        // Returns the same entity that was passed in, so the block marks the caller made are the
        // ones the layout sees.
        return mSvgEntity;
    }

    public int getSvgType() {
        return svgType;
    }

    public String getMSvgName() {
        return mSvgName;
    }

    public int getMSvgInterface() {
        return mSvgInterface;
    }

    public boolean isEdit() {
        return edit;
    }
}
