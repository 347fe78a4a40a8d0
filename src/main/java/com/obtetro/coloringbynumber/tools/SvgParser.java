/*
 * Turns an SVG picture into a SvgBlock for colouring. The viewBox gives the canvas, each shape
 * becomes a SvgPathWrapper, and the section set by the latest g element decides whether a shape is
 * a fillable block, a line or a decoration. Block shapes get a 1-based id for each distinct fill
 * colour, or for each pattern name in texture pictures, and at the end the ids, per-id counts and
 * wrapper lists go to the SvgBlock. The lookup tables are static and shared, so both parseSvg
 * overloads are synchronized on the class and clear the tables at the start of each parse. The
 * public parsing flag stops a parse early, in which case nothing is handed over.
 */
package com.obtetro.coloringbynumber.tools;

import android.graphics.Color;
import android.text.TextUtils;

import com.obtetro.coloringbynumber.svg.PathDataConverter;
import com.obtetro.coloringbynumber.svg.SvgBlock;
import com.obtetro.coloringbynumber.svg.SvgPathParser;
import com.obtetro.coloringbynumber.svg.SvgPathWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class SvgParser {
    /**
     * Holds one SvgColorInfo2 per distinct block colour or pattern, in first-seen order. Colours
     * and patterns share this list, so an entry's position plus one is its id.
     */
    private static ArrayList<SvgBlock.SvgColorInfo2> groupInfos; // 颜色组列表
    /**
     * Distinct colours that already have an id, kept in step with colorToIndex.
     */
    private static ArrayList<Integer> colorIds; // 颜色列表
    /**
     * Maps a colour to its id, which is the size of groupInfos right after the colour was added.
     */
    private static HashMap<Integer, Integer> colorToIndex; // 保存颜色下标
    /**
     * Number of block wrappers per id, for colour and pattern ids alike; ids 1, 2, 1 give {1=2,
     * 2=1}.
     */
    private static HashMap<Integer, Integer> indexToCount;
    /**
     * Pattern names that already have an id; the pattern counterpart of colorIds.
     */
    private static ArrayList<String> parentNames;
    /**
     * Maps a pattern name to its id, in the same numbering as the colours.
     */
    private static HashMap<String, Integer> parentToIndex;

    static {
        groupInfos = new ArrayList<SvgBlock.SvgColorInfo2>();
        colorIds = new ArrayList<Integer>();
        colorToIndex = new HashMap<Integer, Integer>();
        indexToCount = new HashMap<Integer, Integer>();
        parentNames = new ArrayList<String>();
        parentToIndex = new HashMap<String, Integer>();
    }

    private static int parseColor(String str) {
        // Blue is returned for any value that matches none of the forms below or that
        // Color.parseColor rejects.
        int result = Color.BLUE;
        try {
            // Three forms are accepted. #RRGGBB is parsed as is. #RGB is expanded by doubling each
            // digit, so #f0a becomes #ff00aa. #RRGGBB; has its semicolon removed. A value such as
            // #abc; or a fill followed by more style properties falls back to blue.
            if (str.length() == 7) {
                result = Color.parseColor(str);
            } else if (str.length() == 4) {
                StringBuilder sb = new StringBuilder("#");
                for (int i = 1; i < 4; i++) {
                    sb.append(str.charAt(i));
                    sb.append(str.charAt(i));
                }
                result = Color.parseColor(sb.toString());
            } else if (str.length() == 8 && str.endsWith(";")) {
                result = Color.parseColor(str.replace(";", ""));
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Checked before each pull event. Setting it to false stops the loop and skips the hand-off to
     * SvgBlock. Nothing in this class sets it back to true, so later parses also stop at once
     * until some caller resets it.
     */
    public static boolean parsing = true;

    public static synchronized void parseSvg(SvgBlock svgEntity, String svgName, boolean isParseBlock) throws Exception {
        FileInputStream inputStream;
        // writeSvgFile unpacks a texture into filesDir/name/, so that folder's name.svg is tried
        // first. Otherwise the plain download at filesDir/name.svg is opened.
        if (new File(AppUtils.getApplication().getFilesDir().getAbsolutePath() + "/" + svgName + "/" + svgName + ".svg").exists()) {
            inputStream = new FileInputStream(AppUtils.getApplication().getFilesDir().getAbsolutePath() + "/" + svgName + "/" + svgName + ".svg");
        } else {
            inputStream = AppUtils.getApplication().openFileInput(svgName + ".svg");
        }
        try {
            parseSvg(svgEntity, inputStream, isParseBlock);
        } finally {
            // The stream is closed here on every exit, including a stopped parse or a thrown
            // exception.
            AppUtils.closeQuietly(inputStream);
        }
    }

    public static synchronized void parseSvg(SvgBlock svgEntity, InputStream inputStream, boolean isParseBlock) throws Exception {
        // Clears every shared table, so ids restart at 1 for each picture.
        groupInfos.clear();
        colorIds.clear();
        colorToIndex.clear();
        indexToCount.clear();
        parentNames.clear();
        parentToIndex.clear();

        List<SvgPathWrapper> svgBlockPathWrapperList = new ArrayList<SvgPathWrapper>();
        ArrayList<SvgPathWrapper> svgShadowPathWrapperList = new ArrayList<SvgPathWrapper>();
        List<SvgPathWrapper> svgLinePathWrapperList = new ArrayList<SvgPathWrapper>();

        XmlPullParserFactory pullParserFactory;
        XmlPullParser parser = null;
        pullParserFactory = XmlPullParserFactory.newInstance();
        pullParserFactory.setNamespaceAware(true);
        parser = pullParserFactory.newPullParser();
        // Passing a Reader makes the input decode as UTF-8 whatever the XML declaration says.
        parser.setInput(new InputStreamReader(inputStream, "UTF-8"));
        int eventType = parser.getEventType();

        // Holds the current section: block, line, or shadow (set from decoration), taken from the
        // id of the most recent g element. It is not reset when a group closes. Shapes seen before
        // any such g fall in no section and are dropped by both add methods.
        String isParseBlockAndLine = "";

        while (parsing && eventType != XmlPullParser.END_DOCUMENT) {
            String name = null;
            switch (eventType) {
                default:
                    break;
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.START_TAG:
                    name = parser.getName();
                    if ("svg".equalsIgnoreCase(name)) {
                        int attributeCount = parser.getAttributeCount();
                        for (int i = 0; i < attributeCount; i++) {
                            if ("viewBox".equalsIgnoreCase(parser.getAttributeName(i))) {
                                String string = parser.getAttributeValue(i);
                                // viewBox must be four integers separated by single spaces. For
                                // example, 0 0 1024 768 sets start 0,0 and size 1024 by 768.
                                // Decimals, commas or doubled spaces throw NumberFormatException
                                // out of the parse.
                                String[] split = string.split(" ");
                                svgEntity.setStartX(Integer.parseInt(split[0]));
                                svgEntity.setStartY(Integer.parseInt(split[1]));
                                svgEntity.setWidth(Integer.parseInt(split[2]));
                                svgEntity.setHeight(Integer.parseInt(split[3]));
                                break;
                            }
                        }
                    } else if ("path".equalsIgnoreCase(name)) {
                        // Each path gets a fresh wrapper. Colour -1 and an empty pattern stand
                        // until a style attribute sets them.
                        SvgPathWrapper svgPathWrapper = new SvgPathWrapper();
                        String pattern = "";
                        int color = -1;
                        int attributeCount = parser.getAttributeCount();
                        for (int i = 0; i < attributeCount; i++) {
                            if ("d".equalsIgnoreCase(parser.getAttributeName(i))) {
                                // The path data is normalised in two passes, first by
                                // PathDataConverter and then through SvgPathParser, before the
                                // wrapper builds its path.
                                String pathData = PathDataConverter.convert(parser.getAttributeValue(i));
                                SvgPathParser pathParser = new SvgPathParser(pathData);
                                pathData = pathParser.toPathData();
                                svgPathWrapper.setPathFromString(pathData);
                            } else if ("style".equalsIgnoreCase(parser.getAttributeName(i))) {
                                // A style containing fill: gives a colour. Any other style is read
                                // as a pattern name by stripping pattren: and .png, so
                                // pattren:wood.png becomes wood.
                                if (parser.getAttributeValue(i).contains("fill:")) {
                                    String s = parser.getAttributeValue(i).replace("fill:", "").trim();
                                    color = parseColor(s);
                                    svgPathWrapper.setFillColor(color);
                                } else {
                                    pattern = parser.getAttributeValue(i).replace("pattren:", "").trim().replace(".png", "");
                                    svgPathWrapper.setPatternName(pattern);
                                }
                            } else if ("block".equalsIgnoreCase(isParseBlockAndLine)) {
                                if ("id".equalsIgnoreCase(parser.getAttributeName(i))) {
                                    svgPathWrapper.setBoundsFromString(parser.getAttributeValue(i));
                                }
                            }
                        }
                        // A path with no pattern is numbered by colour, even with no style and
                        // colour still -1. Patterned paths use the pattern numbering instead.
                        if (TextUtils.isEmpty(pattern)) {
                            addColorBlockPath(svgLinePathWrapperList, svgBlockPathWrapperList, svgPathWrapper, isParseBlock, isParseBlockAndLine, colorIds, colorToIndex, color, indexToCount, groupInfos, svgShadowPathWrapperList);
                        } else {
                            addParentBlockPath(svgLinePathWrapperList, svgBlockPathWrapperList, svgPathWrapper, isParseBlock, isParseBlockAndLine, pattern, indexToCount, groupInfos, svgEntity.isTexture(), svgShadowPathWrapperList);
                        }
                    }
                    // 多边形类型
                    else if ("polygon".equalsIgnoreCase(name)) {
                        SvgPathWrapper svgPathWrapper = new SvgPathWrapper();
                        int color = -1;
                        int attributeCount = parser.getAttributeCount();
                        for (int i = 0; i < attributeCount; i++) {
                            if ("points".equalsIgnoreCase(parser.getAttributeName(i))) {
                                String pathData = parser.getAttributeValue(i);
                                svgPathWrapper.setPolygonPoints(pathData);
                            } else if ("style".equalsIgnoreCase(parser.getAttributeName(i))) {
                                // For polygons, circles and rects the style is always read as a
                                // fill; these shapes have no pattern form.
                                String s = parser.getAttributeValue(i).replace("fill:", "").trim();
                                color = parseColor(s);
                                svgPathWrapper.setFillColor(color);
                            } else if ("block".equalsIgnoreCase(isParseBlockAndLine)) {
                                if ("id".equalsIgnoreCase(parser.getAttributeName(i))) {
                                    svgPathWrapper.setBoundsFromString(parser.getAttributeValue(i));
                                }
                            }
                        }
                        addColorBlockPath(svgLinePathWrapperList, svgBlockPathWrapperList, svgPathWrapper, isParseBlock, isParseBlockAndLine, colorIds, colorToIndex, color, indexToCount, groupInfos, svgShadowPathWrapperList);
                    }
                    // 圆点类型
                    else if ("circle".equalsIgnoreCase(name)) {
                        SvgPathWrapper svgPathWrapper = new SvgPathWrapper();
                        int color = -1;
                        int attributeCount = parser.getAttributeCount();
                        // A missing cx, cy or r stays 0, so a circle without r becomes a
                        // zero-radius shape.
                        float cx = 0, cy = 0, r = 0;
                        for (int i = 0; i < attributeCount; i++) {
                            if ("cx".equalsIgnoreCase(parser.getAttributeName(i))) {
                                cx = Float.parseFloat(parser.getAttributeValue(i));
                            } else if ("cy".equalsIgnoreCase(parser.getAttributeName(i))) {
                                cy = Float.parseFloat(parser.getAttributeValue(i));
                            } else if ("r".equalsIgnoreCase(parser.getAttributeName(i))) {
                                r = Float.parseFloat(parser.getAttributeValue(i));
                            } else if ("style".equalsIgnoreCase(parser.getAttributeName(i))) {
                                String s = parser.getAttributeValue(i).replace("fill:", "").trim();
                                color = parseColor(s);
                                svgPathWrapper.setFillColor(color);
                            } else if ("block".equalsIgnoreCase(isParseBlockAndLine)) {
                                if ("id".equalsIgnoreCase(parser.getAttributeName(i))) {
                                    svgPathWrapper.setBoundsFromString(parser.getAttributeValue(i));
                                }
                            }
                        }
                        // The geometry is built after the attribute loop because cx, cy and r may
                        // appear in any order.
                        svgPathWrapper.setCircle(cx, cy, r);
                        addColorBlockPath(svgLinePathWrapperList, svgBlockPathWrapperList, svgPathWrapper, isParseBlock, isParseBlockAndLine, colorIds, colorToIndex, color, indexToCount, groupInfos, svgShadowPathWrapperList);
                    }
                    // 矩形类型
                    else if ("rect".equalsIgnoreCase(name)) {
                        SvgPathWrapper svgPathWrapper = new SvgPathWrapper();
                        int color = -1;
                        int attributeCount = parser.getAttributeCount();
                        float x = 0, y = 0, width = 0, height = 0;
                        for (int i = 0; i < attributeCount; i++) {
                            if ("x".equalsIgnoreCase(parser.getAttributeName(i))) {
                                x = Float.parseFloat(parser.getAttributeValue(i));
                            } else if ("y".equalsIgnoreCase(parser.getAttributeName(i))) {
                                y = Float.parseFloat(parser.getAttributeValue(i));
                            } else if ("width".equalsIgnoreCase(parser.getAttributeName(i))) {
                                width = Float.parseFloat(parser.getAttributeValue(i));
                            } else if ("height".equalsIgnoreCase(parser.getAttributeName(i))) {
                                height = Float.parseFloat(parser.getAttributeValue(i));
                            } else if ("style".equalsIgnoreCase(parser.getAttributeName(i))) {
                                String s = parser.getAttributeValue(i).replace("fill:", "").trim();
                                color = parseColor(s);
                                svgPathWrapper.setFillColor(color);
                            } else if ("block".equalsIgnoreCase(isParseBlockAndLine)) {
                                if ("id".equalsIgnoreCase(parser.getAttributeName(i))) {
                                    svgPathWrapper.setBoundsFromString(parser.getAttributeValue(i));
                                }
                            }
                        }
                        // As with circles, the rectangle is built only once all four values are
                        // read; any that are missing default to 0.
                        svgPathWrapper.setRectPath(x, y, width, height);
                        addColorBlockPath(svgLinePathWrapperList, svgBlockPathWrapperList, svgPathWrapper, isParseBlock, isParseBlockAndLine, colorIds, colorToIndex, color, indexToCount, groupInfos, svgShadowPathWrapperList);
                    } else if ("g".equalsIgnoreCase(name)) {
                        int attributeCount = parser.getAttributeCount();
                        // Only the ids block, line and decoration change the section. Any other g
                        // id leaves the previous section in force.
                        for (int i = 0; i < attributeCount; i++) {
                            if ("id".equalsIgnoreCase(parser.getAttributeName(i))) {
                                if ("block".equalsIgnoreCase(parser.getAttributeValue(i))) {
                                    isParseBlockAndLine = "block";
                                } else if ("line".equalsIgnoreCase(parser.getAttributeValue(i))) {
                                    isParseBlockAndLine = "line";
                                } else if ("decoration".equalsIgnoreCase(parser.getAttributeValue(i))) {
                                    isParseBlockAndLine = "shadow";
                                }
                            } else if ("style".equalsIgnoreCase(parser.getAttributeName(i))) {
                                // A g style must be just a number once opacity: is removed. For
                                // example, opacity:0.6 sets 0.6 on the whole SvgBlock, and a later
                                // group overwrites it. Any other style text throws
                                // NumberFormatException.
                                float alpha = Float.parseFloat(parser.getAttributeValue(i).replace("opacity:", "").trim());
                                svgEntity.setOpacity(alpha);
                            }
                        }
                    }
                    break;
                case XmlPullParser.END_DOCUMENT:
                    break;
            }
            eventType = parser.next();
        }

        // Results go to the SvgBlock only if the parse was not stopped. A stopped parse leaves
        // svgEntity with only what the loop already set on it, such as the viewBox.
        if (parsing) {
            svgEntity.putWrapperCounts(indexToCount);
            svgEntity.addColorInfos(groupInfos);
            svgEntity.addPathWrappers(svgBlockPathWrapperList);
            svgEntity.addLineWrappers(svgLinePathWrapperList);
            svgEntity.addDecorationWrappers(svgShadowPathWrapperList);
        } else {
            AppUtils.closeQuietly(inputStream);
        }
        // The counts, the colour infos and the block and line lists are emptied once handed over.
        indexToCount.clear();
        groupInfos.clear();
        svgBlockPathWrapperList.clear();
        svgLinePathWrapperList.clear();
    }

    /**
     * Files one colour shape by section. In the block section, and only when isParseBlock is set,
     * a colour seen for the first time gets the next id, which is groupInfos' size after the add.
     * Red, then a wood pattern, then blue get ids 1, 2 and 3, because patterns share the
     * numbering. With isParseBlock false, block shapes are dropped. Line and shadow shapes are
     * kept either way and get no id.
     */
    private static void addColorBlockPath(List<SvgPathWrapper> svgLinePathWrapperList, List<SvgPathWrapper> svgBlockPathWrapperList, SvgPathWrapper svgPathWrapper, boolean isParseBlock, String isParseBlockAndLine, ArrayList<Integer> sColorList, HashMap<Integer, Integer> sColorHashMap, int color, HashMap<Integer, Integer> sSvgWrapperCountHashMap, ArrayList<SvgBlock.SvgColorInfo2> sSvgColorInfoArrayList, List<SvgPathWrapper> svgShadowPathWrapperList) {
        if (isParseBlock && "block".equalsIgnoreCase(isParseBlockAndLine)) {// 添加路径
            if (!sColorList.contains(color)) {
                sColorList.add(color);
                sSvgColorInfoArrayList.add(new SvgBlock.SvgColorInfo2(color, sSvgColorInfoArrayList.size() + 1));
                sColorHashMap.put(color, sSvgColorInfoArrayList.size());
            }
            if (sColorHashMap.containsKey(color)) {
                Integer integer = sColorHashMap.get(color);
                svgPathWrapper.setId(integer);
                // get returns null for an id's first shape, which starts its count at 1; each
                // later shape adds one.
                if (sSvgWrapperCountHashMap.get(integer) == null) {
                    sSvgWrapperCountHashMap.put(integer, 1);
                } else {
                    sSvgWrapperCountHashMap.put(integer, sSvgWrapperCountHashMap.get(integer) + 1);
                }
            } else {
                LogUtils2.logWithTag("CJY==parseXML", "not contains");
            }
            svgBlockPathWrapperList.add(svgPathWrapper);
        }
        if ("line".equalsIgnoreCase(isParseBlockAndLine)) {
            svgLinePathWrapperList.add(svgPathWrapper);
        }
        if ("shadow".equalsIgnoreCase(isParseBlockAndLine)) {
            svgShadowPathWrapperList.add(svgPathWrapper);
        }
    }

    /**
     * Pattern counterpart of addColorBlockPath. Block shapes are kept only when isParseBlock is
     * set and the SvgBlock is a texture, so a pattern path in a non-texture picture is dropped
     * from the blocks. Ids come from the same groupInfos list as colours. Counts go into the same
     * map, which is read as indexToCount and written through the parameter that parseSvg passes as
     * that map.
     */
    private static void addParentBlockPath(List<SvgPathWrapper> svgLinePathWrapperList, List<SvgPathWrapper> svgBlockPathWrapperList, SvgPathWrapper svgPathWrapper, boolean pIsParseBlock, String pIsParseBlockAndLine, String pParrent, HashMap<Integer, Integer> sParrentSvgWrapperCountHashMap, ArrayList<SvgBlock.SvgColorInfo2> sSvgParrentInfoArrayList, boolean pIsTexture, List<SvgPathWrapper> svgShadowPathWrapperList) {
        if (pIsParseBlock && "block".equalsIgnoreCase(pIsParseBlockAndLine) && pIsTexture) {// 添加路径
            if (!parentNames.contains(pParrent)) {
                parentNames.add(pParrent);
                sSvgParrentInfoArrayList.add(new SvgBlock.SvgColorInfo2(pParrent, sSvgParrentInfoArrayList.size() + 1));
                parentToIndex.put(pParrent, sSvgParrentInfoArrayList.size());
            }
            if (parentToIndex.containsKey(pParrent)) {
                Integer integer = parentToIndex.get(pParrent);
                svgPathWrapper.setId(integer);
                if (indexToCount.get(integer) == null) {
                    sParrentSvgWrapperCountHashMap.put(integer, 1);
                } else {
                    sParrentSvgWrapperCountHashMap.put(integer, indexToCount.get(integer) + 1);
                }
            }
            svgBlockPathWrapperList.add(svgPathWrapper);
        }
        // Line and shadow sections keep pattern paths without checking for a texture or for
        // isParseBlock.
        if ("line".equalsIgnoreCase(pIsParseBlockAndLine)) {
            svgLinePathWrapperList.add(svgPathWrapper);
        }
        if ("shadow".equalsIgnoreCase(pIsParseBlockAndLine)) {
            svgShadowPathWrapperList.add(svgPathWrapper);
        }
    }

}
