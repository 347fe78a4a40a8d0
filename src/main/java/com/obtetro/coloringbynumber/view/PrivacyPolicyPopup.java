/*
 * Full-screen popup that lists policy documents. A back icon dismisses it, and each of five text
 * rows opens a fixed web page through an ACTION_VIEW intent. Each row handler builds its own
 * intent and catches every exception from startActivity, so when nothing can open the page the tap
 * has no visible effect and the popup stays open. show places the popup at the origin of the
 * parent's window.
 */
package com.obtetro.coloringbynumber.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.paint.number.draw.wallpaper.R;

public class PrivacyPolicyPopup extends PopupWindow {


    /**
     * Used only by the row handlers to start their view intents.
     */
    private Context context;

    public PrivacyPolicyPopup(Context context) {
        this.context = context;
        // Inflated with a null root, so layout params on the layout's root element are not
        // applied. The size comes from the two MATCH_PARENT calls below.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_policy, null);
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        View backBtn = view.findViewById(R.id.iv_back);
        View textPrivacy = view.findViewById(R.id.tv_1);
        View textSummary = view.findViewById(R.id.tv_2);
        View textPermissions = view.findViewById(R.id.tv_3);
        View textSdkList = view.findViewById(R.id.tv_4);
        View textChildrenPrivacy = view.findViewById(R.id.tv_5);
        backBtn.setOnClickListener(this::onBackClick);
        textPrivacy.setOnClickListener(this::onPrivacyClick);
        textSummary.setOnClickListener(this::onSummaryClick);
        textPermissions.setOnClickListener(this::onPermissionsClick);
        textSdkList.setOnClickListener(this::onSdkListClick);
        textChildrenPrivacy.setOnClickListener(this::onChildrenPrivacyClick);
    }

    private void onBackClick(View view) {
        dismiss();
    }


    /**
     * ActivityNotFoundException, thrown when no installed app handles the URL, is caught here
     * together with any other exception.
     */
    private void onPrivacyClick(View view) {
        try {
            Uri uri = Uri.parse("http://www.app.example/file/privacy_policy.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
        }

    }

    private void onSummaryClick(View view) {
        try {
            Uri uri = Uri.parse("http://www.app.example/file/privacy_policy_summary.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    private void onPermissionsClick(View view) {
        try {
            Uri uri = Uri.parse("http://static.app.example/paintly/app/system_permissions.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    private void onSdkListClick(View view) {
        try {
            Uri uri = Uri.parse("http://static.app.example/paintly/app/sdk_list.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * The page name contains an apostrophe, which Uri.parse keeps as it is in the path.
     */
    private void onChildrenPrivacyClick(View view) {
        try {
            Uri uri = Uri.parse("http://www.app.example/file/children's_privacy_statement.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }


    /**
     * NO_GRAVITY with offsets 0,0 puts the popup's top-left corner at the top-left of the parent's
     * window. The parent only supplies the window token.
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }
}
