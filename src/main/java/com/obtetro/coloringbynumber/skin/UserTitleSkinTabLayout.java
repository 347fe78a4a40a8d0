/*
 * Keeps a top tab bar in one of two looks. The title look shows a plain title, a bold copy and an
 * underline, and the skin look shows a title over a background image from the skin. titleMode
 * picks the look, and setCustomView, applySkin and restore rebuild every tab view from the shared
 * titles list. The selection listener restyles only the tabs whose state changed. Every tab uses
 * the same layout for each look.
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
import com.qq.oaid.R;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class UserTitleSkinTabLayout extends TabLayout implements SkinPlugin, TabLayout.OnTabSelectedListener {
    /**
     * True for the title look; only applySkin sets it false, and only restore sets it back.
     */
    private boolean titleMode = true;
    private Drawable tabBackground;
    /**
     * Needs at least getTabCount() entries before any rebuild, because each rebuild calls get(i)
     * for every tab and no path checks the size.
     */
    private List<String> titles = new ArrayList<>();

    public UserTitleSkinTabLayout(Context context) {
        this(context, null);
    }

    public UserTitleSkinTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserTitleSkinTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnTabSelectedListener(this);
    }

    /**
     * Restyles the existing custom view without re-inflating it. In title mode nothing changes
     * unless all three views are found; the selected tab shows the bold title and underline, and
     * an unselected tab shows the plain title and hides the underline with GONE.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean isSelected) {
        View customView = tab.getCustomView();
        if (customView != null) {
            if (titleMode) {
                TextView title = customView.findViewById(R.id.title);
                TextView boldTitle = customView.findViewById(com.paint.number.draw.wallpaper.R.id.title_bold);
                ImageView bottomLine = customView.findViewById(com.paint.number.draw.wallpaper.R.id.title_bottom_line);
                if (title != null && bottomLine != null && boldTitle != null) {
                    if (isSelected) {
                        title.setVisibility(View.INVISIBLE);
                        boldTitle.setVisibility(View.VISIBLE);
                        bottomLine.setVisibility(View.VISIBLE);
                    } else {
                        title.setVisibility(View.VISIBLE);
                        boldTitle.setVisibility(View.INVISIBLE);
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

    private void initTitleTabs() {
        // Stops at the first null tab rather than skipping it, so the tabs after it keep their old
        // views.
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
            tab.setCustomView(com.paint.number.draw.wallpaper.R.layout.tablayout_main_tab);

            view = tab.getCustomView();
            TextView title = view.findViewById(R.id.title);
            TextView boldTitle = view.findViewById(com.paint.number.draw.wallpaper.R.id.title_bold);
            ImageView bottomLine = view.findViewById(com.paint.number.draw.wallpaper.R.id.title_bottom_line);
            title.setText(titles.get(i));
            boldTitle.setText(titles.get(i));

            // The initial look is set here, since rebuilding does not change the selection and so
            // fires no selection callback.
            if (i == getSelectedTabPosition()) {
                boldTitle.setVisibility(View.VISIBLE);
                title.setVisibility(View.INVISIBLE);
                bottomLine.setVisibility(View.VISIBLE);
            } else {
                boldTitle.setVisibility(View.INVISIBLE);
                title.setVisibility(View.VISIBLE);
                bottomLine.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses the tablayout_user layout and does not null-check the two views, so that layout must
     * contain both ids. While tabBackground is still null, the selected tab shows white text with
     * no background.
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
            tab.setCustomView(com.paint.number.draw.wallpaper.R.layout.tablayout_user);

            view = tab.getCustomView();
            TextView tabView = view.findViewById(com.paint.number.draw.wallpaper.R.id.tab_skin_tv);
            ImageView tabBgView = view.findViewById(com.paint.number.draw.wallpaper.R.id.tab_skin_iv);
            tabView.setText(titles.get(i));

            if (i == getSelectedTabPosition()) {
                tabBgView.setImageDrawable(itemBg);
                tabView.setTextColor(Color.WHITE);
            } else {
                tabView.setTextColor(Color.parseColor("#808080"));
                tabBgView.setImageDrawable(null);
            }
        }
    }

    @Override
    public void applySkin() throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // Set before the lookup, so the mode is the skin look even when "tab_bg" is missing and no
        // rebuild happens.
        titleMode = false;
        Drawable itemTabBackground = SkinPluginManager.getInstance().getDrawable("tab_bg");
        if (itemTabBackground != null) {
            tabBackground = itemTabBackground;
            initSkinTabs(tabBackground);
        }
    }

    @Override
    public void restore() {
        titleMode = true;
        initTitleTabs();
    }

    public void setCustomView(List<String> data) {
        // Stores the title list and rebuilds every tab for the current mode.
        titles = data;
        if (titleMode) {
            initTitleTabs();
        } else {
            initSkinTabs(tabBackground);
        }
    }

    @Override
    public void onTabSelected(Tab tab) {
        // TabLayout calls this for the newly selected tab and onTabUnselected for the previous
        // one, so together they move the highlight.
        updateTabStyle(tab, true);
    }

    @Override
    public void onTabUnselected(Tab tab) {
        updateTabStyle(tab, false);
    }

    @Override
    public void onTabReselected(Tab tab) {

    }
}
