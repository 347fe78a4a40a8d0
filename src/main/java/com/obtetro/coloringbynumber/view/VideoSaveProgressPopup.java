/*
 * Full-screen popup whose only content is a circular progress view. Callers push values through
 * setProgress, and taps on the root are absorbed so views underneath do not react. It has no close
 * control of its own, so the caller has to dismiss it.
 */
package com.obtetro.coloringbynumber.view;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.paint.number.draw.wallpaper.R;

public class VideoSaveProgressPopup extends PopupWindow {

    private Context context;

    private VideoCircleProgressView progressView;

    public VideoSaveProgressPopup(Context context) {
        this.context = context;
        setClippingEnabled(false);
        setAnimationStyle(com.qq.ads.R.style.anim_popupWindow);
        initViews();
    }

    private void initViews() {
        View view = View.inflate(context, R.layout.pop_share_save, null);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        View root = view.findViewById(R.id.fl_root);
        root.setOnClickListener(VideoSaveProgressPopup::onRootClick);

        progressView = (VideoCircleProgressView) view.findViewById(R.id.save_video_progress);
    }

    /**
     * This empty listener makes the root clickable, so it absorbs every tap outside the progress
     * view.
     */
    private static void onRootClick(View view) {
    }

    /**
     * The value is passed to the progress view unchanged. The null check covers a missing progress
     * view in the layout.
     */
    public void setProgress(int progress) {
        if (progressView != null) {
            progressView.setPaintProgress(progress);
        }
    }
}
