/*
 * Finds the size of a stored svg by streaming its XML with a pull parser and reading the viewBox
 * of the svg element.
 */
package com.obtetro.coloringbynumber.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class SvgUtils {

  /**
   * Reads width and height from the viewBox of the svg root element; {0, 0} when not found.
   */
  public static int[] readSvgSize(String svgName){
    int[] intSize = new int[]{0, 0};
    InputStream valueIs = null;
    try {
      // Prefers the per-item folder layout <files>/<name>/<name>.svg and falls back to <name>.svg
      // directly in the app files directory.
      File file = new File(AppUtils.getContext().getFilesDir(). getAbsolutePath()+ "/" + svgName+"/"+svgName+".svg");
      if(file.exists()){
        valueIs = new FileInputStream(AppUtils.getContext().getFilesDir(). getAbsolutePath()+ "/" + svgName+"/"+svgName+".svg");
      }else {
        valueIs = AppUtils.getContext().openFileInput(svgName + ".svg");
      }
      XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
      pullParserFactory.setNamespaceAware(true);
      XmlPullParser pullParser = pullParserFactory.newPullParser();
      pullParser.setInput(new InputStreamReader(valueIs, "UTF-8"));
      int type = pullParser.getEventType();
      while (type != XmlPullParser.END_DOCUMENT) {
        switch (type) {
          case XmlPullParser.START_TAG:
            if ("svg".equalsIgnoreCase(pullParser.getName())) {
              for (int i = 0; i < pullParser.getAttributeCount(); i++) {
                String attrName = pullParser.getAttributeName(i);
                if ("viewBox".equalsIgnoreCase(attrName)) {
                  String viewBox = pullParser.getAttributeValue(i);
                  // Splits on single spaces and takes the third and fourth tokens, e.g. "0 0 800
                  // 600" gives {800, 600}; a decimal or comma-separated viewBox throws and ends in
                  // the catch.
                  String[] viewBoxes = viewBox.split(" ");
                  intSize[0] = Integer.parseInt(viewBoxes[2]);
                  intSize[1] = Integer.parseInt(viewBoxes[3]);
                  AppUtils.closeQuietly(valueIs);
                  return intSize;
                }
              }

            }
        }
        type = pullParser.next();
      }

      AppUtils.closeQuietly(valueIs);
      return intSize;
    }catch (Exception e){
    }

    // Any failure returns whatever was filled so far: for "0 0 800 600.5" width is already 800
    // when height fails, giving {800, 0}.
    return intSize;
  }
}
