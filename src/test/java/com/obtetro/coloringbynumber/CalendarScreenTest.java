/*
 * Renders the home screen at a fixed phone size, switches to the calendar tab and draws the whole
 * window into a bitmap. It then cuts out the grid cell for this month's 1st and takes the cell's
 * most frequent pixel as its background. At least one pixel in the cell must reach a contrast of 3
 * against that background, so the day number has to stand out.
 */
package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.graphics.ColorUtils;
import com.google.android.material.tabs.TabLayout;
import com.obtetro.coloringbynumber.activity.TemplateActivity;
import com.paint.number.draw.wallpaper.R;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The calendar tab as it is drawn on a phone. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CalendarScreenTest {
    @Rule
    public final LocalServerRule server = new LocalServerRule();

    /** The number of this month's 1st, a day with no painting, stands out from what lies behind it. */
    @Test
    public void calendarDayNumbersAreReadable() {
        TemplateActivity home = Robolectric.buildActivity(TemplateActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.main_tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        View month = ((ViewGroup) home.findViewById(R.id.calendarView)).getChildAt(1); // under the week-day bar
        // Waits for layout, because the cell size below comes from the month view's measured size.
        Waits.until(() -> month.getHeight() > 0);
        View root = home.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));

        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so the column is 0 to 6; a 1st falling
        // on a Wednesday gives column 3.
        int column = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY; // the grid's first row starts on a Sunday
        // The month is split into six rows, and the 1st always lies in the first row.
        int width = month.getWidth() / 7, height = month.getHeight() / 6;
        int[] at = new int[2];
        month.getLocationInWindow(at);
        int[] cell = new int[width * height];
        screen.getPixels(cell, 0, width, at[0] + column * width, at[1], width, height);
        Map<Integer, Integer> counts = new HashMap<>();
        int background = cell[0];
        for (int pixel : cell) {
            // background starts as the first pixel, which is counted on the first pass, so
            // counts.get never returns null. A pixel takes over as background once its count
            // passes the current leader's.
            if (counts.merge(pixel, 1, Integer::sum) > counts.get(background)) background = pixel;
        }
        double contrast = 0;
        for (int pixel : cell) {
            // Alpha is forced to opaque because calculateContrast rejects a translucent
            // background.
            contrast = Math.max(contrast, ColorUtils.calculateContrast(pixel | 0xFF000000, background | 0xFF000000));
        }
        // 3:1 is the WCAG minimum contrast for large text.
        assertTrue("contrast " + contrast, contrast >= 3);
    }
}
