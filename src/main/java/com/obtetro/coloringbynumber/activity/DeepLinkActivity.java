/*
 * Trampoline for incoming links: it forwards the link's data and action to the template screen
 * when one is open, otherwise closes every tracked screen and restarts through the splash screen,
 * and then finishes itself so it never stays on the back stack.
 */
package com.obtetro.coloringbynumber.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obtetro.coloringbynumber.SplashActivity;
import com.obtetro.coloringbynumber.tools.ActivityTracker;

public class DeepLinkActivity extends Activity {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    boolean haveTemplateActivityLive = ActivityTracker.isActivityOpen(TemplateActivity.class);

    Intent intent = new Intent();
    if (haveTemplateActivityLive) {
      intent.setClass(DeepLinkActivity.this, TemplateActivity.class);
    } else {
      ActivityTracker.finishAllActivities();
      intent.setClass(DeepLinkActivity.this, SplashActivity.class);
    }
    intent.setData(getIntent().getData());
    intent.setAction(getIntent().getAction());
    startActivity(intent);
    finish();
  }
}
