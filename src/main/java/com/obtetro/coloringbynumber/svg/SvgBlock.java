/*
 * Holds the data parsed for one SVG block: origin, size, opacity, a texture flag, three lists of
 * path wrappers, per-color info, and a map of integer counts. Parsing code fills it through the
 * add and put methods, which append to the existing collections instead of replacing them. clear
 * empties all four lists and the map but keeps the scalar fields. The getters return the live
 * collections, so changing them changes this block.
 */
package com.obtetro.coloringbynumber.svg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Parsed info from SVG
 */
public class SvgBlock implements Cloneable {

    private int startX;
    private int startY;
    private int height;
    private int width;
    private float opacity;
    private boolean texture;
    private List<SvgPathWrapper> pathWrappers = new ArrayList<>();
    private List<SvgPathWrapper> lineWrappers = new ArrayList<>();
    private List<SvgColorInfo2> colorInfos = new ArrayList<>();
    private List<SvgPathWrapper> decorationWrappers = new ArrayList<>();
    /**
     * putWrapperCounts merges into this map, so a repeated key takes the newest value.
     */
    private HashMap<Integer, Integer> wrapperCountMap = new HashMap<>();

    /**
     * Null arguments and a null array are skipped, so callers may pass lists that were never
     * created.
     */
    private void clearLists(List... lists) {
        if (lists != null) {
            for (List list : lists) {
                if (list != null) {
                    list.clear();
                }
            }
        }
    }

    public int getHeight() {
        return height;
    }

    public float getOpacity() {
        return opacity;
    }

    public int getStartX() {
        return startX;
    }

    public int getStartY() {
        return startY;
    }

    public List<SvgPathWrapper> getPathWrappers() {
        return pathWrappers;
    }

    public List<SvgColorInfo2> getColorInfos() {
        return colorInfos;
    }

    public List<SvgPathWrapper> getDecorationWrappers() {
        return decorationWrappers;
    }

    public List<SvgPathWrapper> getLineWrappers() {
        return lineWrappers;
    }

    public HashMap<Integer, Integer> getWrapperCountMap() {
        return wrapperCountMap;
    }

    public int getWidth() {
        return width;
    }

    public boolean isTexture() {
        return texture;
    }

    /**
     * Scalar fields such as size, origin, opacity and texture keep their values after clearing.
     */
    public void clear() {
        clearLists(pathWrappers, lineWrappers, decorationWrappers, colorInfos);
        if (wrapperCountMap != null) {
            wrapperCountMap.clear();
        }
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public void setStartX(int startX) {
        this.startX = startX;
    }

    public void setStartY(int startY) {
        this.startY = startY;
    }

    public void addPathWrappers(List<SvgPathWrapper> svgBlockPathWrapperList) {
        //dbMarkId
        for (int i = 0; i < svgBlockPathWrapperList.size(); i++) {
            svgBlockPathWrapperList.get(i).setDbMarkId(i);
        }
        // Wrappers are appended after any added earlier, not replacing them.
        this.pathWrappers.addAll(svgBlockPathWrapperList);
    }

    public void addColorInfos(List<SvgColorInfo2> svgColorInfoList) {
        this.colorInfos.addAll(svgColorInfoList);
    }

    public void addDecorationWrappers(List<SvgPathWrapper> svgDecorationPathWrapperList) {
        this.decorationWrappers.addAll(svgDecorationPathWrapperList);
    }

    public void addLineWrappers(List<SvgPathWrapper> svgLinePathWrapperList) {
        this.lineWrappers.addAll(svgLinePathWrapperList);
    }

    public void putWrapperCounts(HashMap<Integer, Integer> svgWrapperCountMap) {
        this.wrapperCountMap.putAll(svgWrapperCountMap);
    }

    public void setTexture(boolean texture) {
        this.texture = texture;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Describes one palette entry, which is either a plain color or a texture named by parentName.
     * The texture flag tells which of the two is set. totalCount, paintCount and giftTool start at
     * 0 or false and change only through setters.
     */
    public static class SvgColorInfo2 {

        public int index;
        int totalCount;
        int paintCount;
        boolean texture;
        boolean giftTool;
        int color;
        int colorId;
        String parentName;

        /**
         * non Texture
         */
        public SvgColorInfo2(int color, int colorId) {

            this.color = color;
            this.colorId = colorId;
            // In this form parentName stays null.
            this.texture = false;
        }

        /**
         * Texture
         */
        public SvgColorInfo2(String parrent, int colorId) {

            // In this form color stays 0, so callers should check isTexture before reading it.
            this.parentName = parrent;
            this.colorId = colorId;
            this.texture = true;
        }

        public int getColor() {
            return color;
        }

        public int getColorId() {
            return colorId;
        }

        public boolean isTexture() {
            return texture;
        }

        public int getPaintCount() {
            return paintCount;
        }

        public String getParentName() {
            return parentName;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public boolean isGiftTool() {
            return giftTool;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setGiftTool(boolean isGiftTool) {
            giftTool = isGiftTool;
        }

        public void setPaintCount(int paintCount) {
            this.paintCount = paintCount;
        }

        public void setParentName(String parrent) {
            this.parentName = parrent;
        }

        /**
         * The setter changes only the flag; it neither clears color nor sets parentName.
         */
        public void setTexture(boolean isTextureColor) {
            this.texture = isTextureColor;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

}
