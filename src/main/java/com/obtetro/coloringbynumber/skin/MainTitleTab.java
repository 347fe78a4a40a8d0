/*
 * Keeps a top tab bar in one of two looks. In the title look each tab shows a plain title, a bold
 * copy and an underline; in the skin look each tab shows a title over a background image supplied
 * by the skin. titleMode chooses the look, and setTitles, applySkin and restore rebuild every
 * tab's custom view for the current mode from the shared titles list. The selection callbacks only
 * restyle the tab whose state changed. featureEnabled remembers which layout tab 0 used, so
 * restore can rebuild it the same way.
 */
package com.obtetro.coloringbynumber.skin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.obtetro.coloringbynumber.skin.plugin.SkinPluginManager;
import com.obtetro.coloringbynumber.skin.plugin.SkinPlugin;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.qq.oaid.R;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class MainTitleTab extends TabLayout implements SkinPlugin, TabLayout.OnTabSelectedListener {

    /**
     * Indexed by tab position; every rebuild calls get(i) for each tab, so a list shorter than
     * getTabCount() throws.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Holds the last background returned by the skin manager; selection changes and setTitles
     * reuse it while in skin mode.
     */
    private Drawable tabBackground;

    /**
     * True for the title look and false for the skin look; the constructor sets it true, and only
     * applySkin and restore change it afterwards.
     */
    private boolean titleMode;
    private boolean featureEnabled;

    public MainTitleTab(Context context) {
        this(context, null);
    }

    public MainTitleTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTitleTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view listens to its own selection changes so that the styling follows the user's
        // taps.
        addOnTabSelectedListener(this);
        titleMode = true;
    }

    /*-------------------------------------- private functions -----------------------------------*/
    private void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        // Only visibility or colours of the existing custom view change here; nothing is
        // re-inflated. INVISIBLE keeps the hidden title's space in the layout, while the underline
        // uses GONE. In title mode each view is null-checked on its own, but skin mode needs both
        // views to be present.
        View customView = tab.getCustomView();
        if (customView != null) {
            if (titleMode) {
                TextView title = customView.findViewById(R.id.title);
                TextView boldTitle = customView.findViewById(com.paint.number.draw.wallpaper.R.id.title_bold);
                ImageView bottomLine = customView.findViewById(com.paint.number.draw.wallpaper.R.id.title_bottom_line);
                if (isSelected) {
                    if (title != null) {
                        title.setVisibility(View.INVISIBLE);
                    }

                    if (boldTitle != null) {
                        boldTitle.setVisibility(View.VISIBLE);
                    }

                    if (bottomLine != null) {
                        bottomLine.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (title != null) {
                        title.setVisibility(View.VISIBLE);
                    }

                    if (boldTitle != null) {
                        boldTitle.setVisibility(View.INVISIBLE);
                    }

                    if (bottomLine != null) {
                        bottomLine.setVisibility(View.GONE);
                    }
                }
            } else {
                TextView tabTitle = customView.findViewById(com.paint.number.draw.wallpaper.R.id.tab_skin_tv);
                ImageView tabBg = customView.findViewById(com.paint.number.draw.wallpaper.R.id.tab_skin_iv);
                if ((tabTitle != null) && (tabBg != null)) {
                    if (isSelected) {
                        tabTitle.setTextColor(Color.WHITE);
                        tabBg.setImageDrawable(tabBackground);
                    } else {
                        tabTitle.setTextColor(Color.parseColor("#808080"));
                        tabBg.setImageDrawable(null);
                    }
                }
            }
        }
    }

    /**
     * A null tab ends the whole loop with return rather than skipping it, so the tabs after it
     * keep their previous views. Tab 0 gets the feature layout when enableFeature is true, and
     * every other tab uses the main tab layout.
     */
    private void initTitleTabs(boolean enableFeature) {
        featureEnabled = enableFeature;
        for (int i = 0; i < getTabCount(); i++) {
            TabLayout.Tab tab = getTabAt(i);
            if (tab == null) {
                return;
            }
            View view = tab.getCustomView();
            if (view != null) {
                // The old custom view is detached before a new one is set, so it does not stay
                // inside the tab.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
            }
            if (i == 0) {
                if (enableFeature) {
                    tab.setCustomView(com.paint.number.draw.wallpaper.R.layout.tablayout_feature_tab);
                } else {
                    tab.setCustomView(com.paint.number.draw.wallpaper.R.layout.tablayout_main_tab);
                }
            } else {
                tab.setCustomView(com.paint.number.draw.wallpaper.R.layout.tablayout_main_tab);
            }

            view = tab.getCustomView();
            TextView title = view.findViewById(R.id.title);
            TextView boldTitle = view.findViewById(com.paint.number.draw.wallpaper.R.id.title_bold);
            ImageView bottomLine = view.findViewById(com.paint.number.draw.wallpaper.R.id.title_bottom_line);
            title.setText(titles.get(i));
            boldTitle.setText(titles.get(i));

            // The initial look is set directly here, because rebuilding does not change the
            // selection and so fires no selection callback.
            if (i == getSelectedTabPosition()) {
                bottomLine.setVisibility(View.VISIBLE);
                boldTitle.setVisibility(View.VISIBLE);
                title.setVisibility(View.INVISIBLE);
            } else {
                bottomLine.setVisibility(View.GONE);
                boldTitle.setVisibility(View.INVISIBLE);
                title.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same rebuild as initTitleTabs but with the skin layout. Tabs whose layout lacks either view
     * are left unstyled rather than dereferenced.
     */
    private void initSkinTabs(Drawable itemBg) {
        for (int i = 0; i < getTabCount(); i++) {
            TabLayout.Tab tab = getTabAt(i);
            if (tab == null) {
                return;
            }
            View view = tab.getCustomView();
            if (view != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
            }
            tab.setCustomView(com.paint.number.draw.wallpaper.R.layout.tablayout_main_top_skin);

            view = tab.getCustomView();
            TextView tabView = view.findViewById(com.paint.number.draw.wallpaper.R.id.tab_skin_tv);
            ImageView tabBgView = view.findViewById(com.paint.number.draw.wallpaper.R.id.tab_skin_iv);
            if ((tabView != null) && (tabBgView != null)) {
                tabView.setText(titles.get(i));
                if (i == getSelectedTabPosition()) {
                    tabBgView.setImageDrawable(itemBg);
                    tabView.setTextColor(Color.WHITE);
                } else {
                    // Unselected tabs get grey text and no image, so only the selected tab shows
                    // itemBg.
                    tabView.setTextColor(Color.parseColor("#808080"));
                    tabBgView.setImageDrawable(null);
                }
            }
        }
    }
    /*-------------------------------------- plugin functions ------------------------------------*/
    @Override
    public void applySkin() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // The mode flips before the lookup, so it stays false even when no "tab_bg" drawable comes
        // back and the tabs are not rebuilt.
        titleMode = false;
        Drawable tempTabBackground = SkinPluginManager.getInstance().getDrawable("tab_bg");
        if (tempTabBackground != null) {
            tabBackground = tempTabBackground;
            initSkinTabs(tabBackground);
        }
    }

    @Override
    public void restore() {
        titleMode = true;
        // Rebuilds with the last feature flag passed to initTitleTabs. This path does not check
        // the size of the titles list.
        initTitleTabs(featureEnabled);
    }

    /*-------------------------------------- api functions ---------------------------------------*/
    public void setTitles(List<String> data, boolean hasFeatureTab) {
        // The list is always stored, but a rebuild happens only when its size equals the tab count
        // exactly. In skin mode hasFeatureTab is ignored and featureEnabled keeps its old value.
        titles = data;
        if (titles.size() == getTabCount()) {
            if (titleMode) {
                initTitleTabs(hasFeatureTab);
            } else {
                initSkinTabs(tabBackground);
            }
        }
    }

    /*-------------------------------------- OnTabSelectedListener--------------------------------*/
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (getContext() != null) {
            // Reports the text set on the Tab object itself, not the title shown in the custom
            // view.
            EventUtils.trackEvent(getContext(), "check_subcatagory", "catagory", tab.getText());
        }
        updateTabStyle(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        updateTabStyle(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
