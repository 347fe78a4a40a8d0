/*
 * Walks the app from SplashActivity through consent, home, fortune, widgets, three tabs, settings,
 * a category and the colouring screen, running one reachability check at each stop. collect visits
 * every shown view depth first. For each view with a click listener it checks the size and the
 * on-screen rectangle from getGlobalVisibleRect. It then asks reached which clickable view a touch
 * at that rectangle's centre would hit, and passes only if the hit is the control or lies inside
 * it. All faults of one screen are gathered and reported in a single failed assertion.
 */
package com.obtetro.coloringbynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.obtetro.coloringbynumber.activity.FortuneActivity;
import com.obtetro.coloringbynumber.activity.LibActivity;
import com.obtetro.coloringbynumber.activity.SvgColorActivity;
import com.obtetro.coloringbynumber.activity.TemplateActivity;
import com.obtetro.coloringbynumber.widget.activity.WidgetActivity;
import com.paint.number.draw.wallpaper.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The walk from the start by touch on a 360 x 740 dp phone: on each screen within three touches every shown view
 * whose click the code handles must have a size, lie on the screen (or in a list that scrolls) and be the first
 * view a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    /**
     * Shared by the whole walk, so every screen loads its lists from one server.
     */
    @ClassRule
    public static final LocalServerRule SERVER = new LocalServerRule();

    @Test
    public void eachScreenFromTheStartShowsItsControlsWhereATouchReachesThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // getRootView climbs to the popup's top view so the whole consent window is checked.
        View consent = shadowOf(app).getLatestPopupWindow().getContentView().getRootView();
        assertControlsReachable("consent", consent);
        Waits.tap(consent.findViewById(R.id.permission_access_agree_button));
        // The home activity is built from the intent the agree tap queued, so it starts with
        // whatever extras the splash gave it.
        TemplateActivity home = Robolectric.buildActivity(TemplateActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View window = home.getWindow().getDecorView();
        RecyclerView categories = home.findViewById(R.id.rvCategory);
        // The category list fills from the server, so home is judged only once at least one row
        // exists.
        Waits.until(() -> categories.getChildCount() > 0);
        assertControlsReachable("home", window);
        Waits.tap(home.findViewById(R.id.ivFortuneNavBar));
        assertControlsReachable("fortune", Waits.started(home, FortuneActivity.class).getWindow().getDecorView());
        // Same pause as before the category tap, since the widgets tap follows the fortune tap.
        Thread.sleep(650);
        Waits.tap(home.findViewById(R.id.clXmas));
        assertControlsReachable("widgets", Waits.started(home, WidgetActivity.class).getWindow().getDecorView());

        TabLayout tabs = home.findViewById(R.id.main_tabs);
        ViewPager pager = home.findViewById(R.id.template_view_pager);
        // Tabs 1, 3 and 4 are checked here; tab 0 is visited further down for the category tap,
        // and tab 2 is not walked.
        for (int tab : new int[] {1, 3, 4}) {
            // The TabLayout's first child is its strip of tab views, so getChildAt(tab) is the tab
            // at that index.
            Waits.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(tab));
            frames(window);
            // After the frames, the pager index must equal the tab index, which shows the tap
            // really switched pages.
            assertEquals(tab, pager.getCurrentItem());
            assertControlsReachable("tab " + tab, window);
        }
        Waits.tap(home.findViewById(R.id.id_setting));
        // Settings opens from id_setting while tab 4, the last tab of the loop, is current.
        assertControlsReachable("settings", shadowOf(app).getLatestPopupWindow().getContentView().getRootView());
        // Dismissed so later getLatestPopupWindow calls and taps start again from the home screen.
        shadowOf(app).getLatestPopupWindow().dismiss();

        Waits.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(0));
        frames(window);
        Thread.sleep(650); // AppUtils.isFastClick drops a tap within 600 ms of another
        Waits.tap(categories.getChildAt(0));
        LibActivity lib = Waits.started(home, LibActivity.class);
        RecyclerView pictures = lib.findViewById(R.id.template_recycler);
        // More than two children means the header row plus at least two pictures, so index 2 below
        // exists.
        Waits.until(() -> pictures.getChildCount() > 2);
        assertControlsReachable("category", lib.getWindow().getDecorView());
        Thread.sleep(650);
        Waits.tap(pictures.getChildAt(2));
        Waits.until(() -> shadowOf(lib).peekNextStartedActivity() != null);
        SvgColorActivity paint = Waits.started(lib, SvgColorActivity.class);
        // The colouring screen is checked only after its colour list is filled and getLoading is
        // false, so the palette is part of the tree.
        Waits.until(() -> !paint.getMColorListAdapter().getMList().isEmpty() && !paint.getLoading());
        assertControlsReachable("colouring", paint.getWindow().getDecorView());
    }

    /** Draws the window frame by frame, so that a pager's smooth scroll to a tapped tab's page runs. */
    private static void frames(View window) {
        // The bitmap only gives the draws a target the size of the window; its pixels are never
        // read.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // 40 rounds of a 20 ms idle plus one draw advance the main looper by 800 ms in total.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            window.draw(new Canvas(bitmap));
        }
    }

    private static void assertControlsReachable(String screen, View root) {
        // Faults are collected rather than asserted one by one, so a failure lists every problem
        // on the screen.
        List<String> faults = new ArrayList<>();
        collect(root, root, faults);
        assertTrue(screen + ":\n" + String.join("\n", faults), faults.isEmpty());
    }

    private static void collect(View root, View view, List<String> faults) {
        // A view that is not VISIBLE ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners()) {
            Rect seen = new Rect();
            // A view inside a scrolling container may be partly or fully scrolled out of sight
            // without that counting as a fault.
            boolean scrolls = inScrollingList(view);
            // Zero size is reported first, even inside a scrolling list.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name(view) + " is 0 px");
            } else if (!view.getGlobalVisibleRect(seen) || !scrolls
                    && (seen.width() < view.getWidth() || seen.height() < view.getHeight())) {
                // Off-screen views inside a scrolling list pass silently; a view outside any list
                // fails if any part is cut off. Example: a 100 px tall button with 60 px showing
                // fails, unless an ancestor scrolls.
                if (!scrolls) {
                    faults.add(name(view) + " lies off the screen");
                }
            } else {
                // The probe point is the centre of the visible part, not of the whole view. For a
                // seen rectangle from (0,0) to (100,50) it is (50,25), so a half-scrolled list
                // item is probed where it actually shows.
                View reached = reached(root, seen.centerX(), seen.centerY());
                // The hit may be the control itself or a clickable descendant of it; a null hit
                // never passes and is named as nothing.
                if (!within(view, reached)) {
                    faults.add(name(view) + " is covered by " + name(reached));
                }
            }
        }
        // Checked for every shown TextView, clickable or not, since text in a view of zero size
        // cannot be seen.
        if (view instanceof TextView && ((TextView) view).length() > 0 && (view.getWidth() == 0 || view.getHeight() == 0)) {
            faults.add(name(view) + " holds a word in 0 px");
        }
        // Children are visited even under a clickable parent, so nested controls are checked on
        // their own.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(root, group.getChildAt(i), faults);
            }
        }
    }

    /** The view that a touch at this point of the screen reaches first: the topmost shown clickable one. */
    private static View reached(View view, int x, int y) {
        Rect bounds = new Rect();
        // A view that is not shown, or whose visible rectangle misses the point, returns null for
        // itself and its whole subtree.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(bounds) || !bounds.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
            children.sort(Comparator.comparingDouble(View::getZ)); // stable: drawing order within one z
            // Children are tried from the end of the sorted list, so the highest z, and within one
            // z the last drawn, gets the touch first.
            for (int i = children.size() - 1; i >= 0; i--) {
                View hit = reached(children.get(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // When no child takes the point, the view itself counts only if it is clickable or
        // long-clickable; otherwise null lets its parent try itself.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean within(View ancestor, View view) {
        // The walk stops once a parent is no longer a View, so reaching the top of the tree, or
        // starting from null, returns false.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static boolean inScrollingList(View view) {
        // Starts from the parent, so a RecyclerView or ViewPager on its own does not count as
        // lying in a list.
        for (Object v = view.getParent(); v instanceof View; v = ((View) v).getParent()) {
            if (v instanceof RecyclerView || v instanceof ViewPager || v instanceof ScrollView
                    || v instanceof NestedScrollView || v instanceof HorizontalScrollView) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        // reached returns null when no clickable view lies under the point.
        if (view == null) {
            return "nothing";
        }
        String id = "";
        try {
            // Views without an id show only their class name; others get their resource entry
            // name.
            id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            id = " #" + Integer.toHexString(view.getId()); // an id that code generated
        }
        return view.getClass().getSimpleName() + id;
    }
}
