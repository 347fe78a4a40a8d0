/*
 * Shows a full-screen popup with the privacy and service agreement text, where two titles in that
 * text are tappable links, and passes the user's choice to a PermissionListener. The constructor
 * stores the context and config and then builds the view. The link text and the decision to show a
 * reject option are therefore fixed when the popup is constructed. setListener can be called
 * later, because the click handlers read the listener field only when a tap happens. Two icons
 * inside the layout show and hide a panel.
 */
package com.obtetro.coloringbynumber.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtetro.coloringbynumber.database.PermissionConfig;
import com.obtetro.coloringbynumber.tools.ChannelUtils;
import com.qq.ads.R;

public class PermissionPopWindow extends PopupWindow {

    private Context context;
    private PermissionListener listener;
    private View rootView;
    /**
     * Read once in initView to decide whether the reject option appears. If it is null, the reject
     * option is never shown.
     */
    PermissionConfig config;

    public PermissionPopWindow(Context context, PermissionConfig config) {
        this.context = context;
        this.config = config;

        // Outside touches are not delivered to the popup. Clipping is turned off so the
        // full-screen content can extend past the screen bounds.
        setOutsideTouchable(false);
        setClippingEnabled(false);
        setAnimationStyle(R.style.anim_popupWindow);

        // initView uses both context and config, so it has to run after both fields are assigned.
        initView();
    }

    /**
     * 应用服务协议链接文本
     *
     */
    private void applyPolicyText(TextView textView) {

        SpannableStringBuilder tempSSBuilder = new SpannableStringBuilder();

        // The link spans below use fixed character offsets into this text. With the end index
        // exclusive, 46..52 covers 《隐私政策》 and 53..59 covers 《服务协议》. Any edit before or inside
        // those titles moves the links off the words.
        SpannableString span1 = new SpannableString("欢迎使用绘涂壁纸！我们非常重视您的个人隐私和隐私保护，在您使用我们的产品前，请务必阅读并理解《隐私政策》和《服务协议》。我们将严格按照经您同意的各项条款使用您的个人信息，以便更好的为您服务。\n\n" +
                "另外绘涂壁纸需要您授权以下权限来保证您的体验：部分手机需要获取设备信息权限，用于为您推荐更适合的内容。\n\n");

        // Opens the privacy policy page through an ACTION_VIEW intent. A failure, such as no app
        // to handle the intent, is caught and only logged.
        span1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                try {
                    Uri uri = Uri.parse("http://docs.example/file/privacy_policy.html");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    if (context != null) {
                        context.startActivity(it);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Removes the default link underline, so only the colour span marks the link.
                ds.setUnderlineText(false);
            }
        }, 46, 52, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        span1.setSpan(new ForegroundColorSpan(Color.parseColor("#3F77FD")), 46, 52, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Same pattern for the service agreement title, opening its own page.
        span1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                try {
                    Uri uri = Uri.parse("http://cdn.docs.example/app/service-policy.html");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    if (context != null) {
                        context.startActivity(it);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 53, 59, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        span1.setSpan(new ForegroundColorSpan(Color.parseColor("#3F77FD")), 53, 59, Spanned.SPAN_INCLUSIVE_INCLUSIVE);


        tempSSBuilder.append(span1);

        textView.setText(tempSSBuilder);

        // Without LinkMovementMethod the ClickableSpans would still be drawn but would never
        // receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    private void initView() {
        View contentView = View.inflate(context, com.paint.number.draw.wallpaper.R.layout.pop_permission_access_splash, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Kept for getRootView and used to find the panel views below.
        rootView = contentView.findViewById(com.paint.number.draw.wallpaper.R.id.root_pop);
        Button iVAllow = contentView.findViewById(com.paint.number.draw.wallpaper.R.id.btn_allow);
        TextView tvReject = contentView.findViewById(com.paint.number.draw.wallpaper.R.id.tv_reject);
        TextView upgradeContentTV = contentView.findViewById(com.paint.number.draw.wallpaper.R.id.upgrade_content_tv);
        applyPolicyText(upgradeContentTV);
        // 如果 promission == 1 且不是抖音渠道，显示拒绝选项
        if (config != null && shouldShowRejectOption()) {
            iVAllow.setText("同意并继续");
            tvReject.setVisibility(View.VISIBLE);
            tvReject.setText("拒绝并退出");
            tvReject.setOnClickListener(this::onRejectClicked);
        }

        // Taps before setListener do nothing and leave this handler in place, so the user can tap
        // again once a listener exists.
        iVAllow.setOnClickListener(v -> onAllowClicked(iVAllow, v));
        RelativeLayout fcmTp = rootView.findViewById(com.paint.number.draw.wallpaper.R.id.rl_fcm_tp);
        // An empty handler makes the panel clickable, so taps on it are consumed instead of
        // reaching views underneath.
        fcmTp.setOnClickListener(PermissionPopWindow::onBannerClicked);
        rootView.findViewById(com.paint.number.draw.wallpaper.R.id.iv_fcm_close).setOnClickListener(v -> hideFcmLayout(fcmTp, v));
        rootView.findViewById(com.paint.number.draw.wallpaper.R.id.iv_fcm_tip).setOnClickListener(v -> showFcmLayout(fcmTp, v));


    }

    // 判断是否显示拒绝选项
    private boolean shouldShowRejectOption() {
        // The literal is the receiver of equalsIgnoreCase, so a null channel simply compares as
        // not equal. The comparison also ignores case.
        return config.promission == 1 && !"douyin".equalsIgnoreCase(ChannelUtils.getChannel(context));
    }

    // 拒绝点击逻辑
    private void onRejectClicked(View v) {
        if (listener != null) {
            listener.onReject();
        }
    }

    // 同意点击逻辑
    private void onAllowClicked(Button iVAllow, View v) {
        if (listener != null) {
            // The handler is detached before notifying, so once a listener is set the allow action
            // fires at most once, even on double taps.
            iVAllow.setOnClickListener(null);
            listener.onAllow();
        }
    }

    // FCM布局自身的点击不做处理
    private static void onBannerClicked(View view) {

    }

    // 隐藏FCM布局
    private static void hideFcmLayout(RelativeLayout fcmTp, View view) {
        fcmTp.setVisibility(View.GONE);
    }

    // 显示FCM布局
    private static void showFcmLayout(RelativeLayout fcmTp, View view) {
        fcmTp.setVisibility(View.VISIBLE);
    }

    public View getRootView() {
        return rootView;
    }

    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    /**
     * onAllow is delivered at most once per popup, while onReject fires on every tap of the reject
     * view.
     */
    public interface PermissionListener {

        void onReject();

        void onAllow();
    }
}
