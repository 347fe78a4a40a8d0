// Stand-in for zhpan's BannerViewPager (com.zhpan.bannerview, not served on Maven Central).
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The comment banner view of the share screen. The code only finds it in its layout and holds it
 * typed by item T and holder VH; no pages are ever set on it, so it stays an empty frame.
 */
public class BannerViewPager<T, VH> extends FrameLayout {
    public BannerViewPager(Context context) {
        super(context);
    }

    /**
     * Unlike the library's view, which builds its inner ViewPager2 and indicator when constructed,
     * this constructor only hands attrs to the frame.
     */
    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
