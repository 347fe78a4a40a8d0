/*
 * Shows a splash screen that, once its view exists, records a trigger event, logs a fixed token
 * and arms a 5000 ms timeout on a main-looper handler. When the timeout or a dismiss message
 * arrives, the handler cancels everything still queued and empties both layout views. Impression
 * and fetch-failure messages only log or record an event. The host activity must be a
 * TemplateActivity, because onAttach casts to it.
 */
package com.obtetro.coloringbynumber.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obtetro.coloringbynumber.activity.TemplateActivity;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.LogUtil;
import com.paint.number.draw.wallpaper.R;

public class SplashAdFragment extends Fragment {

    private static final String TAG = "SplashAdFragment";
    private static final int WHAT_SPLASH = 154;
    private static final int WHAT_SPLASH_OM_IMPRESSION = 181;
    private static final int WHAT_SPLASH_DISMISS = 182;
    private static final int WHAT_GDT_FETCH_FAILED = 183;
    private FrameLayout mSplashContainer;
    private RelativeLayout mContentView;
    private TemplateActivity mainActivity;

    /**
     * Bound to the main looper, so every case runs on the UI thread and may touch views; codes
     * with no case are ignored.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case WHAT_SPLASH:
                    goToTemplateActivity();
                    break;
                case WHAT_SPLASH_OM_IMPRESSION:
                    LogUtil.a("CJY==splash","splash_im");
                    // Uses the host activity captured in onAttach, so it assumes the fragment is
                    // still attached.
                    EventUtils.y(mainActivity,"splash_impression");
                    break;
                case WHAT_GDT_FETCH_FAILED:
                    LogUtil.a("CJY==splash","gdt_fetch_failed");
                    break;
                case WHAT_SPLASH_DISMISS:
                    LogUtil.a("CJY==splash","dismiss");
                    goToTemplateActivity();
                    break;
            }
        }
    };

    private void goToTemplateActivity() {
        // Clearing the queue first means the pending 5000 ms timeout cannot run teardown again
        // after a dismiss.
        mHandler.removeCallbacksAndMessages(null);

        // Both views are set together in onViewCreated, so one null check guards both; after the
        // first call both are null and later calls do nothing.
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
            mSplashContainer = null;
            mContentView.removeAllViews();
            mContentView = null;
        }
    }


    private void loadOmSplashAd() {
        // 超时后离开开屏页
        mHandler.sendEmptyMessageDelayed(WHAT_SPLASH, 5000);

    }


    public static SplashAdFragment newInstance() {

        // The arguments bundle is empty; setting it only gives the fragment a non-null arguments
        // object.
        Bundle bundle = new Bundle();

        SplashAdFragment fragment = new SplashAdFragment();

        fragment.setArguments(bundle);

        return fragment;

    }


    protected void initData() {
        EventUtils.y(mainActivity,"splash_trigger");
        AppUtils.logAdjustToken("k74t4a");
        loadOmSplashAd();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a TemplateActivity.
        mainActivity = (TemplateActivity) context;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_splash_tt,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContentView = view.findViewById(R.id.root_view);
        mSplashContainer = view.findViewById(R.id.splash_container);
        // Runs after both views are looked up, so the timeout's teardown has views to clear.
        initData();


    }
}
