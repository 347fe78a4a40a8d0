/*
 * Hosts a full-screen WebView page and passes it the user id and a stored share-mask state as
 * query parameters. The page calls back into native code through a JavaScript bridge registered as
 * "tapColor". Those calls can open a share popup, close the activity, open a theme screen, or
 * report a state number that drives analytics events and the kouzhao_activity_state user property.
 * The user property bean is delivered through a callback from GreenDaoUtils, and recordEvent
 * returns early while it is still null. The dimming mask view is shown and hidden together with
 * the share popup.
 */
package com.obtetro.coloringbynumber.dsweb;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import callback.ShareCallback;

import com.obtetro.coloringbynumber.activity.themeActivity.ThemeActivity;
import com.obtetro.coloringbynumber.database.GreenDaoUtils;
import com.obtetro.coloringbynumber.database.UserPropertyBean;
import com.obtetro.coloringbynumber.tools.AppPreferences;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.EventUtils;
import com.obtetro.coloringbynumber.tools.LogUtil;
import com.obtetro.coloringbynumber.view.SharePopup;
import com.paint.number.draw.wallpaper.R;

public class DsWebViewActivity extends AppCompatActivity {
    private WebView mWebView;
    private ProgressBar mProgress;
    private RelativeLayout mRootView;
    private View mPopMask;
    private SharePopup mSharePop ;

    private UserPropertyBean mUserPropertyBean;

    /**
     * Values meant for the TAP_FROM extra; whichever one is passed is sent as the "from" parameter
     * of the tracked events.
     */
    public static final  String FROM_BUTTON = "activeButton";
    public static final  String FROM_BANNER = "banner";
    public static final  String FROM_THEME = "theme";


    /**
     * Read from the launching intent; it is null when the extra was not set.
     */
    private String tapFrom;
    public static final String TAP_FROM = "from";

    /**
     * The source is stored under TAP_FROM so onCreate can attach it to every tracked event.
     */
    public static void launch(Context context, String source) {
        Intent intent = new Intent(context, DsWebViewActivity.class);
        intent.putExtra(TAP_FROM, source);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullscreen(false,false);
        setContentView(R.layout.activity_ds_web);
        mPopMask = findViewById(R.id.pop_mask);
        mRootView = findViewById(com.qq.ads.R.id.root);
        mProgress = findViewById(R.id.web_progress);
        // Read once and used both in the bean callback and as the status query parameter, so the
        // page and the user property start from the same value.
        int state = AppPreferences.getShareMaskActivity();
        tapFrom = getIntent().getStringExtra(TAP_FROM);
        EventUtils.trackEvent(DsWebViewActivity.this, "kouzhao_enter", "from", tapFrom);
        GreenDaoUtils.queryUserPropertyBean(getLifecycle(), bean -> {
        mUserPropertyBean = bean;
        // A stored state of 1 overwrites the user property with 100 before the page reports its
        // own state.
        if(state == 1){
            mUserPropertyBean.setKouzhao_activity_state(100);
            EventUtils.setUserProperties(DsWebViewActivity.this, "kouzhao_activity_state", mUserPropertyBean.getKouzhao_activity_state());
        }
        return null;
        });
        String userId = AppPreferences.getUserId(this);
        if (userId == null || userId.isEmpty()) {
            // fall back to the device id when no user id is stored
            userId = android.provider.Settings.System.getString(getContentResolver(), android.provider.Settings.System.ANDROID_ID);
        }
        // For example, user id abc and state 1 give a query of ?userId=abc&status=1.
        String url = "http://activity.example/?userId="+userId+"&status="+state;
        LogUtil.log(url);
        mWebView = (WebView) findViewById(R.id.ds_web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Each @JavascriptInterface method of WebAppBridge becomes callable from page script as
        // tapColor.methodName(...).
        mWebView.addJavascriptInterface(new WebAppBridge(), "tapColor");
        mWebView.loadUrl(url);
        // Tapping the mask closes the popup only when it is showing, and hides the mask at the
        // same time.
        mPopMask.setOnClickListener(v -> {
            if(mSharePop != null){
                if(mSharePop.isShowing()){
                    mSharePop.dismiss();
                    mPopMask.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 设置页面全屏显示
     *
     * @param isShowStatusBar    是否显示状态栏
     * @param isShowNavigationBar 是否显示底部导航栏（返回键那一栏）
     */
    public void setFullscreen(boolean isShowStatusBar,boolean isShowNavigationBar){
        // The layout flags let content draw behind the system bars, and sticky immersive mode
        // brings the bars back only briefly after a swipe.
        int i = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        //隐藏状态栏
        if (!isShowStatusBar)
            i |= View.SYSTEM_UI_FLAG_FULLSCREEN;

        //隐藏虚拟按键(导航栏)(有些rom无效)
        if (!isShowNavigationBar)
            i |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        getWindow().getDecorView().setSystemUiVisibility(i);
    }

    public void shareFinish() {

    }

    /**
     * The WebView calls these methods on a background thread rather than the UI thread, so view
     * work must be posted with runOnUiThread.
     */
    class WebAppBridge {

        @JavascriptInterface
        public void share2Wx(Object pageInfo) {
            // The popup and mask are views, so they must be touched on the UI thread.
            runOnUiThread(() -> {
                shareWechat();
            });

        }

        @JavascriptInterface
        public void backNativeApp(Object pageInfo) {
            finish();
        }

        @JavascriptInterface
        public void enterTopicForEpidemic(Object pageInfo) {
            String themeUrl = "http://cdn.example/team/tusezhanyi/topic_tusezhanyi.json";
            ThemeActivity.launch(DsWebViewActivity.this, themeUrl);
        }

        @JavascriptInterface
        public void recordEvent(Object pageInfo) {
            int webState = (int)pageInfo;
            UserPropertyBean bean = mUserPropertyBean;
            LogUtil.log("webState=="+webState);
            if(bean == null){
                return;
            }
            LogUtil.log("userState=="+bean.getKouzhao_activity_state());
            // An event fires only when the stored state differs from the reported one. For
            // example, with 100 stored, a report of 200 tracks kouzhao_submit_1 and stores 200, so
            // a second report of 200 tracks nothing.
            if(webState == 200 &&  bean.getKouzhao_activity_state() != 200){
                //提交后，第一次进入求助界面
                EventUtils.trackEvent(DsWebViewActivity.this, "kouzhao_submit_1", "from", tapFrom);
            }else if(webState == 202 &&  bean.getKouzhao_activity_state() != 202){
                //提交后，第一次进入结束界面
                EventUtils.trackEvent(DsWebViewActivity.this, "kouzhao_submit_2", "from", tapFrom);
            }
            if(bean != null){
                // Every reported value is stored and re-sent as the user property, including
                // values other than 200 and 202.
                bean.setKouzhao_activity_state(webState);
                EventUtils.setUserProperties(DsWebViewActivity.this, "kouzhao_activity_state", bean.getKouzhao_activity_state());
            }

        }

        @JavascriptInterface
        public void showDouyin(Object pageInfo) {
            AppUtils.openUrl(AppUtils.getContext(), "com.ss.android.ugc.aweme", "https://v.douyin.com/ChWAGM/");
        }
    }

    /**
     * One popup is created lazily and reused on later calls, while its share callback is replaced
     * on each call.
     */
    public void shareWechat (){
        if(mSharePop == null){
            mSharePop = new SharePopup(DsWebViewActivity.this);
        }
        mSharePop.setShareCallback(new ShareCallback() {
            @Override
            public void onShareToFriends() {
                BitmapFactory.decodeResource(getResources(), R.drawable.mask_poster);
            }

            @Override
            public void onShareToMoments() {
                BitmapFactory.decodeResource(getResources(), R.drawable.mask_poster);
            }
        });
        // The mask is shown before the popup, and the dismiss listener below hides it again, so
        // the mask stays in step with the popup however the popup is closed.
        if(mPopMask != null){ mPopMask.setVisibility(View.VISIBLE); }
        mSharePop.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);
        mSharePop.setOnDismissListener(() -> {
            if(mPopMask != null){ mPopMask.setVisibility(View.GONE); }
        });
    }
}
