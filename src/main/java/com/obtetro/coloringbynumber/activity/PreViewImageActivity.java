/*
 * Full-screen image preview: the URL from the theme_url extra is loaded into one image view with
 * Glide, and tapping the background closes the screen with a fade. System bars are hidden on
 * create, on resume and on regaining focus, since the system can show them again after each of
 * these.
 */
package com.obtetro.coloringbynumber.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.obtetro.coloringbynumber.tools.SystemBarHelper;
import com.paint.number.draw.wallpaper.R;

public class PreViewImageActivity extends AppCompatActivity {

  public void initView() {
    View bgView = findViewById(R.id.rl_bg);
    bgView.setOnClickListener(view -> {
      // overridePendingTransition right after finish sets the animation used for this close.
      finish();
      overridePendingTransition(R.anim.picture_anim_fade_in, R.anim.picture_anim_exit);
    });
    String url = getIntent().getStringExtra("theme_url");
    ImageView bigPicTheme = findViewById(R.id.theme_big_pic);
    Glide.with(this)
        .load(url)
        .into(bigPicTheme);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SystemBarHelper.hideSystemBars(this);
    setContentView(R.layout.activity_pre_view_image);
    initView();
  }

  @Override
  protected void onResume() {
    super.onResume();
    SystemBarHelper.hideSystemBars(this);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      SystemBarHelper.hideSystemBars(this);
    }
  }

  /**
   * 沉浸式布局，按参数隐藏状态栏和导航栏
   */
  public void setFullscreen(boolean isShowStatusBar, boolean isShowNavigationBar) {
    // The layout and immersive-sticky flags are always set, and each false argument adds the hide
    // flag for its bar. Example: setFullscreen(false, true) adds only SYSTEM_UI_FLAG_FULLSCREEN,
    // hiding the status bar and keeping the navigation bar.
    int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        | View.SYSTEM_UI_FLAG_IMMERSIVE
        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    // 状态栏部分
    if (!isShowStatusBar) {
      flag |= View.SYSTEM_UI_FLAG_FULLSCREEN;
    }
    // 底部导航栏部分
    if (!isShowNavigationBar) {
      flag |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }
    getWindow().getDecorView().setSystemUiVisibility(flag);
  }

}
