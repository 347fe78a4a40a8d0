/*
 * Gives callers typed, final fields for the views in R.layout.activity_login so they need no
 * lookups of their own. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds 23 required children by ID in a fixed order. At the first one that is absent it
 * throws a NullPointerException that names that ID. If all are found, it builds one immutable
 * binding whose root, a ConstraintLayout, is returned by getRoot. Only the private constructor
 * sets the fields, and only bind calls it, so every instance has passed all of those checks.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The top of the inflated tree, reachable only through getRoot. bind casts the given view to
   * ConstraintLayout after all lookups succeed, so a root of any other class fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * authBg, authBgScreen and the three btnLogin fields are declared as plain View, so callers get
   * only View methods on them unless they cast.
   */
  @NonNull
  public final View authBg;

  @NonNull
  public final View authBgScreen;

  @NonNull
  public final ImageView authClose;

  /**
   * A ConstraintLayout Group is a helper whose visibility is applied to the views it references.
   * The list of referenced IDs comes from the layout, not from this class.
   */
  @NonNull
  public final Group authGroup;

  @NonNull
  public final ProgressBar authPb;

  @NonNull
  public final TextView authTv;

  @NonNull
  public final View btnLoginDouyin;

  @NonNull
  public final View btnLoginQq;

  @NonNull
  public final View btnLoginWechat;

  @NonNull
  public final CheckBox checkboxLogin;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView10Douyin;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivFcmClose;

  @NonNull
  public final ImageView ivFcmTip;

  @NonNull
  public final TextView loginDesTv;

  @NonNull
  public final RelativeLayout rlFcm;

  @NonNull
  public final RelativeLayout rlFcmTp;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewDouyin;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View authBg,
      @NonNull View authBgScreen, @NonNull ImageView authClose, @NonNull Group authGroup,
      @NonNull ProgressBar authPb, @NonNull TextView authTv, @NonNull View btnLoginDouyin,
      @NonNull View btnLoginQq, @NonNull View btnLoginWechat, @NonNull CheckBox checkboxLogin,
      @NonNull ImageView imageView10, @NonNull ImageView imageView10Douyin,
      @NonNull ImageView imageView11, @NonNull ImageView imageView5, @NonNull ImageView imageView9,
      @NonNull ImageView ivFcmClose, @NonNull ImageView ivFcmTip, @NonNull TextView loginDesTv,
      @NonNull RelativeLayout rlFcm, @NonNull RelativeLayout rlFcmTp, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textViewDouyin) {
    this.rootView = rootView;
    this.authBg = authBg;
    this.authBgScreen = authBgScreen;
    this.authClose = authClose;
    this.authGroup = authGroup;
    this.authPb = authPb;
    this.authTv = authTv;
    this.btnLoginDouyin = btnLoginDouyin;
    this.btnLoginQq = btnLoginQq;
    this.btnLoginWechat = btnLoginWechat;
    this.checkboxLogin = checkboxLogin;
    this.imageView10 = imageView10;
    this.imageView10Douyin = imageView10Douyin;
    this.imageView11 = imageView11;
    this.imageView5 = imageView5;
    this.imageView9 = imageView9;
    this.ivFcmClose = ivFcmClose;
    this.ivFcmTip = ivFcmTip;
    this.loginDesTv = loginDesTv;
    this.rlFcm = rlFcm;
    this.rlFcmTp = rlFcmTp;
    this.textView = textView;
    this.textView2 = textView2;
    this.textViewDouyin = textViewDouyin;
  }

  /**
   * Narrows ViewBinding's View return type to the ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater gives the root no layout params from a container, and
   * nothing is attached. The caller must place the returned root itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater so the root gets layout params built for it, but
   * attachToRoot is always false. That keeps the returned view the layout root, since attaching
   * through inflate would return parent instead. The addView below does the attaching. Passing
   * attachToParent as true with a null parent fails at parent.addView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches beneath rootView, not rootView itself. Each result is
   * assigned to its declared type, so a view of another class under a required ID throws
   * ClassCastException at that step instead of being reported as missing.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so the first missing view can be reported below.
    int id;
    // A break leaves this labeled block with id still holding the ID that failed. Every path that
    // stays in the block ends in the return, so the code after the block runs only on a failed
    // lookup.
    missingId: {
      id = R.id.auth_bg;
      View authBg = ViewBindings.findChildViewById(rootView, id);
      if (authBg == null) {
        break missingId;
      }

      id = R.id.auth_bg_screen;
      View authBgScreen = ViewBindings.findChildViewById(rootView, id);
      if (authBgScreen == null) {
        break missingId;
      }

      id = R.id.auth_close;
      ImageView authClose = ViewBindings.findChildViewById(rootView, id);
      if (authClose == null) {
        break missingId;
      }

      id = R.id.auth_group;
      Group authGroup = ViewBindings.findChildViewById(rootView, id);
      if (authGroup == null) {
        break missingId;
      }

      id = R.id.auth_pb;
      ProgressBar authPb = ViewBindings.findChildViewById(rootView, id);
      if (authPb == null) {
        break missingId;
      }

      id = R.id.auth_tv;
      TextView authTv = ViewBindings.findChildViewById(rootView, id);
      if (authTv == null) {
        break missingId;
      }

      id = R.id.btn_login_douyin;
      View btnLoginDouyin = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginDouyin == null) {
        break missingId;
      }

      id = R.id.btn_login_qq;
      View btnLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginQq == null) {
        break missingId;
      }

      id = R.id.btn_login_wechat;
      View btnLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWechat == null) {
        break missingId;
      }

      id = R.id.checkbox_login;
      CheckBox checkboxLogin = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLogin == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView10_douyin;
      ImageView imageView10Douyin = ViewBindings.findChildViewById(rootView, id);
      if (imageView10Douyin == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.iv_fcm_close;
      ImageView ivFcmClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFcmClose == null) {
        break missingId;
      }

      id = R.id.iv_fcm_tip;
      ImageView ivFcmTip = ViewBindings.findChildViewById(rootView, id);
      if (ivFcmTip == null) {
        break missingId;
      }

      id = R.id.login_des_tv;
      TextView loginDesTv = ViewBindings.findChildViewById(rootView, id);
      if (loginDesTv == null) {
        break missingId;
      }

      id = R.id.rl_fcm;
      RelativeLayout rlFcm = ViewBindings.findChildViewById(rootView, id);
      if (rlFcm == null) {
        break missingId;
      }

      id = R.id.rl_fcm_tp;
      RelativeLayout rlFcmTp = ViewBindings.findChildViewById(rootView, id);
      if (rlFcmTp == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView_douyin;
      TextView textViewDouyin = ViewBindings.findChildViewById(rootView, id);
      if (textViewDouyin == null) {
        break missingId;
      }

      // The root is cast only here, after all 23 lookups, so a missing child is reported before a
      // wrong root class would be.
      return new ActivityLoginBinding((ConstraintLayout) rootView, authBg, authBgScreen, authClose,
          authGroup, authPb, authTv, btnLoginDouyin, btnLoginQq, btnLoginWechat, checkboxLogin,
          imageView10, imageView10Douyin, imageView11, imageView5, imageView9, ivFcmClose, ivFcmTip,
          loginDesTv, rlFcm, rlFcmTp, textView, textView2, textViewDouyin);
    }
    // getResourceName turns the numeric ID into the package:id/name form. For example, if auth_pb
    // is the first absent view, the message ends in id/auth_pb. If textView is also absent, it is
    // not named, because auth_pb is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a required view break at bind time, not at some later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
