/*
 * Robolectric tests open the home activity, select its second tab (the calendar) and check what it
 * draws on a 360 x 640 dp screen. The first test renders the whole window into a bitmap and cuts
 * out the grid cell of this month's 1st. It then requires some pixel in that cell to reach a
 * contrast of at least 3 against the cell's most common colour. The second test puts a red image,
 * an animation file and a theme row for this month in place, then checks that the animation view
 * shows red at its centre. Its finally block deletes the row whether or not the check passes.
 */
package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.graphics.ColorUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.obtetro.coloringbynumber.activity.TemplateActivity;
import com.obtetro.coloringbynumber.database.CalendarThemeBean;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.dbroom.OldDataBase;
import com.paint.number.draw.wallpaper.R;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The calendar tab as it is drawn on a phone. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CalendarScreenTest {
    /**
     * Its base URL is the address that the theme row stores for the animation.
     */
    @Rule
    public final LocalServerRule server = new LocalServerRule();

    /** The number of this month's 1st, a day with no painting, stands out from what lies behind it. */
    @Test
    public void calendarDayNumbersAreReadable() {
        TemplateActivity home = Robolectric.buildActivity(TemplateActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.main_tabs)).getTabAt(1).select();
        // Runs the work that selecting the tab posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        View month = ((ViewGroup) home.findViewById(R.id.calendarView)).getChildAt(1); // under the week-day bar
        // The grid may not be laid out yet, and a zero height would give empty cells.
        Waits.until(() -> month.getHeight() > 0);
        View root = home.getWindow().getDecorView();
        // Drawing the decor view captures the cell together with everything painted behind it.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));

        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK counts from SUNDAY = 1, so a 1st falling on a Wednesday (4) gives column 3.
        int column = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY; // the grid's first row starts on a Sunday
        // Divides the grid into 7 columns and 6 rows, so a 700 x 600 grid gives 100 x 100 cells;
        // integer division drops any remainder.
        int width = month.getWidth() / 7, height = month.getHeight() / 6;
        int[] at = new int[2];
        month.getLocationInWindow(at);
        int[] cell = new int[width * height];
        // Reads the cell in the grid's top row, with a stride of one cell width.
        screen.getPixels(cell, 0, width, at[0] + column * width, at[1], width, height);
        Map<Integer, Integer> counts = new HashMap<>();
        // The background is taken as the most frequent colour. Starting from cell[0] keeps
        // counts.get(background) non-null, because the first merge counts that same pixel.
        int background = cell[0];
        for (int pixel : cell) {
            if (counts.merge(pixel, 1, Integer::sum) > counts.get(background)) background = pixel;
        }
        double contrast = 0;
        for (int pixel : cell) {
            // Both colours are forced opaque, since calculateContrast rejects a translucent
            // background.
            contrast = Math.max(contrast, ColorUtils.calculateContrast(pixel | 0xFF000000, background | 0xFF000000));
        }
        // Only the strongest pixel has to pass, so any glyph pixel that stands out is enough.
        assertTrue("contrast " + contrast, contrast >= 3);
    }

    /** A month's downloaded animation shows the pictures it keeps in the images folder beside its json. */
    @Test
    public void monthAnimationShowsItsImages() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "calendar");
        // The images folder sits beside month.json, matching the asset's "u" path "images/".
        new File(folder, "images").mkdirs();
        Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(folder, "images/img_0.png"))) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // one image layer filling the 100 x 100 frame, as an animation tool exports it
        Files.writeString(new File(folder, "month.json").toPath(), "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":100,\"h\":100,\"nm\":\"month\",\"ddd\":0,"
                + "\"assets\":[{\"id\":\"image_0\",\"w\":100,\"h\":100,\"u\":\"images/\",\"p\":\"img_0.png\",\"e\":0}],"
                + "\"layers\":[{\"ddd\":0,\"ind\":1,\"ty\":2,\"nm\":\"picture\",\"refId\":\"image_0\",\"sr\":1,\"ks\":{\"o\":{\"a\":0,\"k\":100},"
                + "\"r\":{\"a\":0,\"k\":0},\"p\":{\"a\":0,\"k\":[50,50,0]},\"a\":{\"a\":0,\"k\":[50,50,0]},\"s\":{\"a\":0,\"k\":[100,100,100]}},"
                + "\"ao\":0,\"ip\":0,\"op\":60,\"st\":0,\"bm\":0}]}");
        // this month's theme names the animation, already downloaded
        Calendar today = Calendar.getInstance();
        String url = server.getBaseUrl() + "/calendar/month.json";
        // Calendar.MONTH is zero-based, so January (0) is stored as "1". The id 9001 is the one
        // the finally block deletes.
        GreenDaoUtils.insertCalendarTheme(List.of(new CalendarThemeBean(9001L, String.valueOf(today.get(Calendar.YEAR)),
                String.valueOf(today.get(Calendar.MONTH) + 1), url, "#FFAEBA", url)));
        try {
            TemplateActivity home = Robolectric.buildActivity(TemplateActivity.class).setup().get();
            ((TabLayout) home.findViewById(R.id.main_tabs)).getTabAt(1).select();
            LottieAnimationView lottie = home.findViewById(R.id.calendar_lottie);
            // Waits until the composition has loaded with its image asset and the view has a size
            // to draw into.
            Waits.until(() -> lottie.getComposition() != null && !lottie.getComposition().getImages().isEmpty() && lottie.getWidth() > 0);
            Bitmap drawn = Bitmap.createBitmap(lottie.getWidth(), lottie.getHeight(), Bitmap.Config.ARGB_8888);
            lottie.draw(new Canvas(drawn));
            // The image fills the whole frame, so the centre pixel is red wherever the view places
            // the frame.
            assertEquals(Color.RED, drawn.getPixel(lottie.getWidth() / 2, lottie.getHeight() / 2));
        } finally {
            // Deletes the row through the database's open helper with plain SQL, keyed by the same
            // id 9001.
            OldDataBase.getINSTANCE().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM CalendarThemeBean WHERE id = ?", new Object[]{9001L});
        }
    }
}
