/*
 * Computes pixel sizes for the template grid and thumbnails from the device's real screen size and
 * keeps them in static fields that any caller can read. init must run before those fields are
 * read. initAction runs init first if the screen size is still zero.
 */
package com.calvofen.color.a.b.c;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.calvofen.color.a.b.c.tools.Utils;

public class TemplateConfig {

    public static int templateWidth, templateHeight;
    public static int discoverForYouHeight, discoverForYouWith;
    public static int templateNewWidth, templateNewHeight;
    public static int userWorkInitialCount;
    public static int dw, dh;
    public static int actionTemplateWidth;
    public static int actionTemplateHeight;
    public static int actionPopTemplateWith;
    public static int actionPopTemplateHeight;
    public static double actionImageHeightScale = 1.77;
    /**
     * for you
     */
    public static int forYouWidth, forYouHeight;

    /**
     * 页面分页条数
     */
    public static int PAGE_LIMIT = 10;

    public static int templateSpanCount;

    public static void init(final Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point mRealSize = new Point();
        windowManager.getDefaultDisplay().getRealSize(mRealSize);
        dw = mRealSize.x;
        dh = mRealSize.y;

        // A tablet gets three grid columns and any other device gets two.
        if (Utils.isTabletDevice(context)) {
            templateSpanCount = 3;
        } else {
            templateSpanCount = 2;
        }

        // Takes 24dp of outer margin and a 12dp gap between each pair of columns, then splits the
        // rest evenly. For example, with dw=1080, 24dp=72px and 12dp=36px on two columns,
        // (1080-72-36)/2 = 486.
        templateWidth = ((dw - Utils.dip2px(context, 24)) - Utils.dip2px(context, 12) * (templateSpanCount - 1)) / templateSpanCount;
        templateHeight = templateWidth;

        templateNewWidth = (dw - Utils.dip2px(context, 24)) / templateSpanCount - Utils.dip2px(context, 12);
        templateNewHeight = templateNewWidth;

        // Fits screen rows plus two spare rows, times the columns. With dh=2340 and width 486,
        // (4+2)*2 = 12.
        userWorkInitialCount = (dh / templateWidth + 2) * templateSpanCount;
        // Integer division runs in order, so the 70dp is removed before taking three fifths.
        forYouWidth = (((dh - Utils.dip2px(context, 70)) / 5 * 3 - Utils.dip2px(context, 20)) / 3);
        forYouHeight = forYouWidth;

        discoverForYouWith = (dw - Utils.dip2px(context, 65)) / templateSpanCount - Utils.dip2px(context, 12);
        discoverForYouHeight = discoverForYouWith;

        actionPopTemplateWith = dw - Utils.dip2px(context, 220);
        actionPopTemplateHeight = dw - Utils.dip2px(context, 220);

    }

    public static void initAction(final Context context) {
        // Fills dw and dh when init has not yet run.
        if (dw == 0 || dh == 0) {
            init(context);
        }
        actionTemplateWidth = dw - Utils.dip2px(context, 169);
        actionTemplateHeight = dw - Utils.dip2px(context, 169);
    }

}
