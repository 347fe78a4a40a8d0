/*
 * Feedback screen on BaseActivity: getLayoutId supplies the layout, initView wires the back, copy
 * and save buttons and fills a text view with the app version and the analytics and account
 * identifiers, and onClick handles the three buttons.
 */
package com.obtetro.coloringbynumber.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import com.obtetro.coloringbynumber.logIn.ServerPrefs;
import com.obtetro.coloringbynumber.tools.AppUtils;
import com.obtetro.coloringbynumber.tools.FileUtils;
import com.paint.number.draw.wallpaper.R;
import com.qq.control.QQSDKAnalytics;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

  public static void launch(Context mContext) {
    Intent intent = new Intent(mContext, FeedbackActivity.class);
    mContext.startActivity(intent);
  }

  @Override
  protected void initData() {

  }

  @Override
  public void initView() {
    findViewById(R.id.fb_back).setOnClickListener(this);
    findViewById(R.id.iv_fb_copy).setOnClickListener(this);
    findViewById(R.id.fb_save).setOnClickListener(this);

    TextView versionTv = findViewById(R.id.version_tv);
    // Without an analytics instance the id shows as empty instead of failing.
    versionTv.setText(String.format("version:%s\ntaid:%s\ncid:%s\nuid:%s\nopenid:%s",
        "1.4.6",
        QQSDKAnalytics.instance() != null ? QQSDKAnalytics.instance().getDistinctId() : "",
        ServerPrefs.getCid(),
        ServerPrefs.getUid(),
        ServerPrefs.getOpenId()));
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.fb_back:
        finish();
        break;


      case R.id.fb_save:
        // Decodes the bundled image and passes it to FileUtils, which saves it to the gallery
        // under the given name.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wechat);
        FileUtils.saveBitmapToGallery(this, bitmap, "paint_wechat");
        break;

      case R.id.iv_fb_copy:
        // Puts a fixed account string on the clipboard and confirms with a toast.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", "sample_feedback_account");
        cm.setPrimaryClip(mClipData);
        AppUtils.showToast("复制成功");
        break;

      default:
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.acvitity_feedback;
  }
}
