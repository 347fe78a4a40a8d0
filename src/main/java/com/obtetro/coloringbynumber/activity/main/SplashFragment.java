/*
 * Starts a remote config fetch once and, one second after the view is created, posts a message to
 * a main-looper handler. That handler stops the fetch and may send a report through ReportUtils,
 * choosing the error code from AppConfig flags and network checks. Separately, initData asks the
 * host to initialise ads when AppConfig.k() holds, first recording an event with a device
 * identifier if PermissionUtils.a allows it. onDestroyView cancels queued messages and sets the
 * handler to null, so delayed code checks for null before posting. The host must be a
 * TemplateActivity.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.obtetro.coloringbynumber.activity.TemplateActivity;
import com.obtetro.coloringbynumber.net.ConfigInitializer;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.obtetro.coloringbynumber.tools.ReportUtils;
import com.obtetro.coloringbynumber.tools.NetworkUtils;
import com.obtetro.coloringbynumber.tools.PermissionUtils;
import com.obtetro.coloringbynumber.tools.AppContext;
import com.obtetro.coloringbynumber.tools.AppConfig;
import com.obtetro.coloringbynumber.view.PermissionPopWindow;
import com.obtetro.coloringbynumber.view.FcmPopup;
import com.paint.number.draw.wallpaper.R;

import pl.droidsonroids.gif.GifDrawable;

public class SplashFragment extends Fragment {

    /**
     * WHAT_CONFIG_FETCH ends the wait for config; WHAT_FINISH closes the host activity.
     */
    private static final int WHAT_CONFIG_FETCH = 140;
    private static final int WHAT_FINISH = 192;
    private static final String CONFIG_LOCATION = "splash_location";
    private static final String CONFIG_LOCATION_ERROR_CODE = "error_code";
    /**
     * Error codes sent with CONFIG_LOCATION under the CONFIG_LOCATION_ERROR_CODE key.
     */
    private static final int CONFIG_ERROR_FETCH_FAIL = 501;
    private static final int CONFIG_ERROR_GOOGLE_PLAY_ID_FAIL = 504;

    private View mContentView;

    private TemplateActivity mainActivity;

    private View mSpRL;
    private GifDrawable gifDrawable;
    private boolean isFirst; //是否已经拉取配置
    public Snackbar mSnackbarPermission; //权限管理提示弹窗
    public PermissionPopWindow mPermissionPop; //权限管理dialog
    private boolean isRequestPermission;
    private boolean isGifDrawableFinish; //gif图是否已经播放完成
    private ConfigInitializer mIRemoteConfigImpl; //remote config 拉取

    private FcmPopup fcmPop;

    //拉取config超时处理
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_CONFIG_FETCH:
                    // The fetch is stopped and released whether or not it has finished, so this
                    // message marks the end of waiting.
                    if (mIRemoteConfigImpl!=null) {
                        mIRemoteConfigImpl.stop();
                        mIRemoteConfigImpl = null;
                    }
                    // The checks are ordered. Example: o0 false, NetworkUtils.d false, x0 false,
                    // NetworkUtils.i false and v0 true reports only CONFIG_LOCATION with no code.
                    // If o0 is true, the other checks are skipped.
                    if (AppConfig.o0(requireContext())) {
                        // Setting the flag back to false means the 504 report is sent only once
                        // until something sets it again.
                        AppConfig.C2(requireContext(),false);
                        ReportUtils.c(CONFIG_LOCATION,CONFIG_LOCATION_ERROR_CODE,CONFIG_ERROR_GOOGLE_PLAY_ID_FAIL);
                    } else if (!NetworkUtils.d(requireContext())){
                        if (AppConfig.x0(requireContext())) {
                            ReportUtils.c(CONFIG_LOCATION, CONFIG_LOCATION_ERROR_CODE, CONFIG_ERROR_FETCH_FAIL);
                        } else if(!NetworkUtils.i(requireContext()) && AppConfig.v0(requireContext())) {
                            ReportUtils.c(CONFIG_LOCATION);
                        }
                    }

                    break;
                case WHAT_FINISH:
                    // getActivity() is null once the fragment is detached, so finish is skipped
                    // then.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    break;
            }


        }
    };

    /**
     * 开始拉取remote config
     */
    private void getData() {
        // The field outlives a recreated view on the same instance, so the fetch starts at most
        // once per fragment instance.
        if (isFirst) return;
        isFirst = true;
        AppConfig.a2(mainActivity, false);
        // Kept in a field so the timeout handler can stop it.
        mIRemoteConfigImpl = new ConfigInitializer(mainActivity);
        mIRemoteConfigImpl.start();
    }


    public static SplashFragment newInstance() {

        Bundle bundle = new Bundle();

        SplashFragment fragment = new SplashFragment();

        fragment.setArguments(bundle);

        return fragment;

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
        return inflater.inflate(R.layout.activity_splash_empty, container, false);
    }

    @Override
    public void onDestroyView() {
        // Any exception from the GifDrawable call is swallowed, so the handler cleanup below
        // always runs.
        try {
            if (gifDrawable != null) gifDrawable.w();
        } catch (Exception e) {

        }

        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        // Nulling the handler lets the delayed runnable from initView see that the view is gone
        // and do nothing if it still runs.
        mHandler = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must be set before initView, which looks up its child through it.
        mContentView = view;
        super.onViewCreated(view, savedInstanceState);
        initView();
        // initView comes first, so the config fetch is started before ads are initialised.
        initData();
    }

    protected void initData() {
        // When k() is false, both the identifier event and the ad initialisation are skipped.
        if (AppConfig.k()) {
            if (PermissionUtils.a(mainActivity)) {
                EventUtils.z(mainActivity, "IMEI", AppContext.x(mainActivity));
            }
            mainActivity.initAd();
        }
    }

    public void initView() {
        mSpRL = mContentView.findViewById(R.id.fl);

        try {
            getData();
            isGifDrawableFinish = true;
            // Delayed 1000 ms through the view; the null check covers the case where onDestroyView
            // ran before the delay ended.
            mSpRL.postDelayed(() -> {
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(WHAT_CONFIG_FETCH);
                }

            }, 1000);

        } catch (Exception e1) {
            // If starting the fetch or posting throws, the same 1000 ms timeout is queued on the
            // handler, so the timeout path still runs.
            isGifDrawableFinish = true;
            if (mHandler != null) {
                mHandler.sendEmptyMessageDelayed(WHAT_CONFIG_FETCH, 1000);
            }
        }
    }
}
