/*
 * Builds a five-tab bottom bar whose tabs show an animated GIF icon, a title and an optional red
 * dot, and reloads those icons whenever a skin is applied or removed. loadGifs decodes the GIFs
 * from whichever AssetManager it is given and fills the two icon maps keyed by tab index. It then
 * calls initTabViews to rebuild each tab's custom view from those maps. applySkin supplies the
 * skin plugin's assets and restore supplies the app's own assets, so both go through the same
 * path. Tabs must already exist before loadGifs runs, because initTabViews only walks the tabs
 * that are currently added.
 */
package com.obtetro.coloringbynumber.skin;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.obtetro.coloringbynumber.skin.plugin.SkinPluginManager;
import com.obtetro.coloringbynumber.skin.plugin.SkinPlugin;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.paint.number.draw.wallpaper.R;

import java.lang.reflect.InvocationTargetException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class MainBottomTab extends TabLayout implements SkinPlugin {
    /**
     * Keyed by tab index 0 to 4 and filled by loadGifs, then read by initTabViews; it stays empty
     * until the first load succeeds.
     */
    public SparseArray<GifDrawable> unselectedIcons = new SparseArray<>(5);
    public SparseArray<GifDrawable> selectedIcons = new SparseArray<>(5);
    /**
     * Holds the views of the current custom tab layouts, keyed by tab index and replaced on every
     * rebuild, so an entry kept from before a rebuild points at a detached view.
     */
    public SparseArray<GifImageView> tabIcons = new SparseArray<>(5);
    public SparseArray<TextView> tabTitles = new SparseArray<>(5);

    /**
     * Only two keys are used: key 1 holds tab 1's dot and key 0 holds tab 3's dot. Tab 4's dot is
     * shown or hidden but is not stored here.
     */
    public SparseArray<ImageView> redDots = new SparseArray<>(2);

    public MainBottomTab(Context context) {
        this(context, null);
    }

    public MainBottomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initTabViews() {
        // A tab that returns null is skipped with continue, so the tabs after it are still built.
        for (int i = 0; i < getTabCount(); i++) {
            TabLayout.Tab tab = getTabAt(i);
            if (tab == null) {
                continue;
            }
            View view = tab.getCustomView();
            if (view != null) {
                // The previous custom view is detached from its parent before a fresh layout is
                // set, so a rebuild does not leave the old view attached inside the tab.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
            }
            tab.setCustomView(R.layout.tablayout_tab);

            view = tab.getCustomView();
            GifImageView tabGif = view.findViewById(R.id.tab_gif_img_enlarge);
            TextView tabTitle = view.findViewById(R.id.tab_title);

            tabIcons.put(i, tabGif);
            tabTitles.put(i, tabTitle);

            ImageView redDot = view.findViewById(R.id.tab_red_dot_iv);

            if (i == 0) {
                redDot.setVisibility(View.GONE);
                tabGif.setImageDrawable(unselectedIcons.get(i));
                tabTitle.setText(R.string.string_99_54);
                tabTitle.setTextColor(getResources().getColor(R.color.main_tab_text_select_color));
            }

            if (i == 1) {
                // Dot visibility for tabs 1, 3 and 4 is read from AppPreferences on each rebuild,
                // so a changed flag shows only after the next loadGifs call.
                if (AppPreferences.isCalendarDayRedDot(getContext())) {
                    redDot.setVisibility(View.VISIBLE);
                } else {
                    redDot.setVisibility(View.GONE);
                }

                redDots.put(1, redDot);
                tabGif.setImageDrawable(unselectedIcons.get(i));
                tabTitle.setText(R.string.string_99_56);
            }

            if (i == 2) {
                redDot.setVisibility(View.GONE);
                tabGif.setImageDrawable(unselectedIcons.get(i));
                tabTitle.setText("");
            }

            if (i == 3) {
                if (AppPreferences.isThemeDayRedDot(getContext())) {
                    redDot.setVisibility(View.VISIBLE);
                } else {
                    redDot.setVisibility(View.GONE);
                }

                redDots.put(0, redDot);
                tabGif.setImageDrawable(unselectedIcons.get(i));
                tabTitle.setText("\u6545\u4e8b");
            }

            if (i == 4) {
                if (AppPreferences.isUserRedDot(getContext())) {
                    redDot.setVisibility(View.VISIBLE);
                } else {
                    redDot.setVisibility(View.GONE);
                }

                tabGif.setImageDrawable(unselectedIcons.get(i));
                tabTitle.setText(R.string.string_99_53);
            }

            // Runs after the per-index block and overrides the icon and colour set there. When no
            // tab is selected, getSelectedTabPosition() is -1, so every tab keeps its unselected
            // icon and colour.
            if (getSelectedTabPosition() == i) {
                tabGif.setImageDrawable(selectedIcons.get(i));
                tabTitle.setTextColor(getResources().getColor(R.color.main_tab_text_select_color));
            } else {
                tabTitle.setTextColor(getResources().getColor(R.color.main_tab_text_un_select_color));
            }

        }
    }

    /**
     * Each drawable is stopped, limited to one loop and sped up to 1.2 times, so none animates
     * until something starts it, and then it plays once. The maps are filled only after every
     * decode has succeeded, so an exception from any decode leaves both the maps and the tab views
     * as they were.
     */
    public void loadGifs(AssetManager assetManager) {
        try {
            GifDrawable homeIns = new GifDrawable(assetManager, "home_in.gif");
            homeIns.stop();
            homeIns.setLoopCount(1);
            homeIns.setSpeed(1.2f);

            GifDrawable find = new GifDrawable(assetManager, "daily_in.gif");
            find.stop();
            find.setLoopCount(1);
            find.setSpeed(1.2f);

            GifDrawable paint = new GifDrawable(assetManager, "daily_in.gif");
            paint.stop();
            paint.setLoopCount(1);
            paint.setSpeed(1.2f);

            GifDrawable me = new GifDrawable(assetManager, "find_in.gif");
            me.stop();
            me.setLoopCount(1);
            me.setSpeed(1.2f);

            GifDrawable set = new GifDrawable(assetManager, "me_in.gif");
            set.stop();
            set.setLoopCount(1);
            set.setSpeed(1.2f);

            GifDrawable homeOut = new GifDrawable(assetManager, "home_out.gif");
            homeOut.stop();
            homeOut.setLoopCount(1);
            homeOut.setSpeed(1.2f);

            GifDrawable findOut = new GifDrawable(assetManager, "daily_out.gif");
            findOut.stop();
            findOut.setLoopCount(1);
            findOut.setSpeed(1.2f);

            GifDrawable paintOut = new GifDrawable(assetManager, "daily_out.gif");
            paintOut.stop();
            paintOut.setLoopCount(1);
            paintOut.setSpeed(1.2f);

            GifDrawable meOut = new GifDrawable(assetManager, "find_out.gif");
            meOut.stop();
            meOut.setLoopCount(1);
            meOut.setSpeed(1.2f);

            GifDrawable setOut = new GifDrawable(assetManager, "me_out.gif");
            setOut.stop();
            setOut.setLoopCount(1);
            setOut.setSpeed(1.2f);

            // The keys match the tab index that initTabViews uses; for example, key 0 is the first
            // tab's home GIF.
            unselectedIcons.put(0, homeIns);
            unselectedIcons.put(1, find);
            unselectedIcons.put(2, paint);
            unselectedIcons.put(3, me);
            unselectedIcons.put(4, set);

            selectedIcons.put(0, homeOut);
            selectedIcons.put(1, findOut);
            selectedIcons.put(2, paint);
            selectedIcons.put(3, meOut);
            selectedIcons.put(4, setOut);
            // Rebuilding here pushes the new drawables into the views at once, including right
            // after a skin switch.
            initTabViews();
        } catch (Exception e) {
        }
    }

    @Override
    public void applySkin() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // When the skin plugin has no AssetManager, nothing is reloaded and the current icons stay
        // in place.
        AssetManager assetManager = SkinPluginManager.getInstance().getSkinAssetManager();
        if (assetManager != null) {
            loadGifs(assetManager);
        }
    }

    @Override
    public void restore() {
        // Reloads from the app's bundled assets, which replaces any skin icons.
        loadGifs(getContext().getAssets());
    }
}
