/*
 * Gives typed access to the my_fragment layout: a ConstraintLayout root holding a settings image,
 * login area, profile image, nickname, picture-count views, sync time text, two A/B-test text
 * views, an AppBarLayout, a tab layout and a ViewPager. The inflate overloads build the layout and
 * hand its root to bind. bind resolves seventeen child views by id in declaration order and throws
 * on the first absent one. One field, onlineLibraryTotalRl, is not looked up at all but is the
 * root itself. Only bind calls the private constructor, and every reference is final.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obtetro.coloringbynumber.skin.UserTitleSkinTabLayout;
import com.obtetro.coloringbynumber.view.ShadowTextView;
import com.obtetro.coloringbynumber.view.UserWorkCountProgressView;

import me.grantland.widget.AutofitTextView;

public final class MyFragmentBinding implements ViewBinding {
  /**
   * Same object as onlineLibraryTotalRl; both come from the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a widget of any class with this id satisfies bind; callers must cast to
   * reach type-specific methods.
   */
  @NonNull
  public final View fragmentUpgradeAppView;

  @NonNull
  public final ImageView idSetting;

  /**
   * Also typed as plain View, with no narrower class checked by bind.
   */
  @NonNull
  public final View logInDotView;

  @NonNull
  public final RelativeLayout loginLl;

  @NonNull
  public final AutofitTextView loginTv;

  @NonNull
  public final ShadowTextView nicknameTv;

  /**
   * Not a separate child: it aliases the root, so anything done through this field acts on the
   * whole layout's root.
   */
  @NonNull
  public final ConstraintLayout onlineLibraryTotalRl;

  @NonNull
  public final UserWorkCountProgressView picCountPv;

  @NonNull
  public final ShadowTextView picCountTv;

  @NonNull
  public final ImageView profileIv;

  @NonNull
  public final ShadowTextView syncTimeTv;

  @NonNull
  public final AppCompatTextView tvABTest;

  @NonNull
  public final AppCompatTextView tvABTestUser;

  @NonNull
  public final AppBarLayout userAbl;

  @NonNull
  public final RelativeLayout userInfoLl;

  @NonNull
  public final RelativeLayout userInfoRl;

  @NonNull
  public final UserTitleSkinTabLayout uwTabs;

  @NonNull
  public final ViewPager uwViewPager;

  private MyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fragmentUpgradeAppView, @NonNull ImageView idSetting,
      @NonNull View logInDotView, @NonNull RelativeLayout loginLl, @NonNull AutofitTextView loginTv,
      @NonNull ShadowTextView nicknameTv, @NonNull ConstraintLayout onlineLibraryTotalRl,
      @NonNull UserWorkCountProgressView picCountPv, @NonNull ShadowTextView picCountTv,
      @NonNull ImageView profileIv, @NonNull ShadowTextView syncTimeTv,
      @NonNull AppCompatTextView tvABTest, @NonNull AppCompatTextView tvABTestUser,
      @NonNull AppBarLayout userAbl, @NonNull RelativeLayout userInfoLl,
      @NonNull RelativeLayout userInfoRl, @NonNull UserTitleSkinTabLayout uwTabs,
      @NonNull ViewPager uwViewPager) {
    this.rootView = rootView;
    this.fragmentUpgradeAppView = fragmentUpgradeAppView;
    this.idSetting = idSetting;
    this.logInDotView = logInDotView;
    this.loginLl = loginLl;
    this.loginTv = loginTv;
    this.nicknameTv = nicknameTv;
    this.onlineLibraryTotalRl = onlineLibraryTotalRl;
    this.picCountPv = picCountPv;
    this.picCountTv = picCountTv;
    this.profileIv = profileIv;
    this.syncTimeTv = syncTimeTv;
    this.tvABTest = tvABTest;
    this.tvABTestUser = tvABTestUser;
    this.userAbl = userAbl;
    this.userInfoLl = userInfoLl;
    this.userInfoRl = userInfoRl;
    this.uwTabs = uwTabs;
    this.uwViewPager = uwViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves the root unattached so bind receives it; addView below attaches
    // on request and throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.my_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the view that was
    // missing. With several absent, the earliest in this order wins; for example, with both
    // login_tv and uw_tabs missing, login_tv is reported.
    missingId: {
      id = R.id.fragment_upgrade_app_view;
      // findChildViewById searches only beneath rootView's children and returns null on no match.
      View fragmentUpgradeAppView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpgradeAppView == null) {
        break missingId;
      }

      id = R.id.id_setting;
      ImageView idSetting = ViewBindings.findChildViewById(rootView, id);
      if (idSetting == null) {
        break missingId;
      }

      id = R.id.logInDotView;
      View logInDotView = ViewBindings.findChildViewById(rootView, id);
      if (logInDotView == null) {
        break missingId;
      }

      id = R.id.login_ll;
      RelativeLayout loginLl = ViewBindings.findChildViewById(rootView, id);
      if (loginLl == null) {
        break missingId;
      }

      id = R.id.login_tv;
      AutofitTextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      ShadowTextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      // The root is used directly instead of looked up by id, since findChildViewById never
      // returns rootView itself. This cast runs midway, so a root that is not a ConstraintLayout
      // throws ClassCastException here, after the first six lookups and before the rest.
      ConstraintLayout onlineLibraryTotalRl = (ConstraintLayout) rootView;

      id = R.id.picCountPv;
      UserWorkCountProgressView picCountPv = ViewBindings.findChildViewById(rootView, id);
      if (picCountPv == null) {
        break missingId;
      }

      id = R.id.picCountTv;
      ShadowTextView picCountTv = ViewBindings.findChildViewById(rootView, id);
      if (picCountTv == null) {
        break missingId;
      }

      id = R.id.profile_iv;
      ImageView profileIv = ViewBindings.findChildViewById(rootView, id);
      if (profileIv == null) {
        break missingId;
      }

      id = R.id.sync_time_tv;
      ShadowTextView syncTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (syncTimeTv == null) {
        break missingId;
      }

      id = R.id.tvABTest;
      AppCompatTextView tvABTest = ViewBindings.findChildViewById(rootView, id);
      if (tvABTest == null) {
        break missingId;
      }

      id = R.id.tvABTestUser;
      AppCompatTextView tvABTestUser = ViewBindings.findChildViewById(rootView, id);
      if (tvABTestUser == null) {
        break missingId;
      }

      id = R.id.user_abl;
      AppBarLayout userAbl = ViewBindings.findChildViewById(rootView, id);
      if (userAbl == null) {
        break missingId;
      }

      id = R.id.user_info_ll;
      RelativeLayout userInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLl == null) {
        break missingId;
      }

      id = R.id.userInfoRl;
      RelativeLayout userInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRl == null) {
        break missingId;
      }

      id = R.id.uw_tabs;
      UserTitleSkinTabLayout uwTabs = ViewBindings.findChildViewById(rootView, id);
      if (uwTabs == null) {
        break missingId;
      }

      id = R.id.uw_view_pager;
      ViewPager uwViewPager = ViewBindings.findChildViewById(rootView, id);
      if (uwViewPager == null) {
        break missingId;
      }

      // This second cast of the same object cannot fail, because the cast for onlineLibraryTotalRl
      // has already succeeded.
      return new MyFragmentBinding((ConstraintLayout) rootView, fragmentUpgradeAppView, idSetting,
          logInDotView, loginLl, loginTv, nicknameTv, onlineLibraryTotalRl, picCountPv, picCountTv,
          profileIv, syncTimeTv, tvABTest, tvABTestUser, userAbl, userInfoLl, userInfoRl, uwTabs,
          uwViewPager);
    }
    // getResourceName converts the numeric id to its package:id/name form, so the message names
    // the absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
