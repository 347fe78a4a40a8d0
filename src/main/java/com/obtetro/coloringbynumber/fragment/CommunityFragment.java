/*
 * Placeholder tab fragment that only inflates its layout. Lazy setup still runs on the first
 * resume, but every hook is empty and scrollToTop does nothing.
 */
package com.obtetro.coloringbynumber.fragment;

import com.paint.number.draw.wallpaper.R;

public class CommunityFragment extends BaseFragment {

    public static CommunityFragment newInstance() {
        return new CommunityFragment();
    }


    public CommunityFragment() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_community;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void scrollToTop() {

    }
}
