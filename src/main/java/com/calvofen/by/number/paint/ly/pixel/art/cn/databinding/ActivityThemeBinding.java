/*
 * Binds the activity_theme layout, whose root is a RelativeLayout, to typed fields for its views.
 * The two inflate methods build the view tree and pass the root to bind. bind resolves fourteen
 * child ids one after another and uses the root object as the toolbar field. The private
 * constructor then stores everything, and getRoot hands the root back to the host. Binding
 * succeeds only if every listed id is present; otherwise a NullPointerException names the first
 * one not found.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityThemeBinding implements ViewBinding {
  /**
   * The layout root, which bind also stores as toolbar, so both fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnThemeBuy;

  @NonNull
  public final GifImageView gifMickey;

  @NonNull
  public final ImageView ivMickeyDot;

  @NonNull
  public final LottieAnimationView lottieMickeyTaskHint;

  @NonNull
  public final RelativeLayout rlMickeyEnter;

  @NonNull
  public final RelativeLayout rlThemeBuy;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView themeRecycler;

  @NonNull
  public final RelativeLayout themeTitle;

  @NonNull
  public final ImageView themeToolBarShare;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvHint;

  /**
   * Reachable only through bind, so every field is guaranteed non-null once constructed.
   */
  private ActivityThemeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button btnThemeBuy, @NonNull GifImageView gifMickey, @NonNull ImageView ivMickeyDot,
      @NonNull LottieAnimationView lottieMickeyTaskHint, @NonNull RelativeLayout rlMickeyEnter,
      @NonNull RelativeLayout rlThemeBuy, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView themeRecycler, @NonNull RelativeLayout themeTitle,
      @NonNull ImageView themeToolBarShare, @NonNull TextView title,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.back = back;
    this.btnThemeBuy = btnThemeBuy;
    this.gifMickey = gifMickey;
    this.ivMickeyDot = ivMickeyDot;
    this.lottieMickeyTaskHint = lottieMickeyTaskHint;
    this.rlMickeyEnter = rlMickeyEnter;
    this.rlThemeBuy = rlThemeBuy;
    this.rlTop = rlTop;
    this.themeRecycler = themeRecycler;
    this.themeTitle = themeTitle;
    this.themeToolBarShare = themeToolBarShare;
    this.title = title;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach, for hosts that set the
   * root as their content themselves.
   */
  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater without attaching still sizes the root's layout params for
    // that parent type. The explicit addView below performs the attach only when asked.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, with its id kept in id.
    int id;
    // Each break carries the id last written. So if back and btn_theme_buy exist but gif_mickey
    // does not, the message reports gif_mickey, and later ids are never checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_theme_buy;
      Button btnThemeBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnThemeBuy == null) {
        break missingId;
      }

      id = R.id.gif_mickey;
      GifImageView gifMickey = ViewBindings.findChildViewById(rootView, id);
      if (gifMickey == null) {
        break missingId;
      }

      id = R.id.iv_mickey_dot;
      ImageView ivMickeyDot = ViewBindings.findChildViewById(rootView, id);
      if (ivMickeyDot == null) {
        break missingId;
      }

      id = R.id.lottie_mickey_task_hint;
      LottieAnimationView lottieMickeyTaskHint = ViewBindings.findChildViewById(rootView, id);
      if (lottieMickeyTaskHint == null) {
        break missingId;
      }

      id = R.id.rl_mickey_enter;
      RelativeLayout rlMickeyEnter = ViewBindings.findChildViewById(rootView, id);
      if (rlMickeyEnter == null) {
        break missingId;
      }

      id = R.id.rl_theme_buy;
      RelativeLayout rlThemeBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlThemeBuy == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.theme_recycler;
      RecyclerView themeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (themeRecycler == null) {
        break missingId;
      }

      id = R.id.theme_title;
      RelativeLayout themeTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeTitle == null) {
        break missingId;
      }

      id = R.id.theme_tool_bar_share;
      ImageView themeToolBarShare = ViewBindings.findChildViewById(rootView, id);
      if (themeToolBarShare == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root doubles as toolbar without a lookup, since the child search does not test the
      // root's own id. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout toolbar = (RelativeLayout) rootView;

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Runs only after all fourteen child lookups succeed.
      return new ActivityThemeBinding((RelativeLayout) rootView, back, btnThemeBuy, gifMickey,
          ivMickeyDot, lottieMickeyTaskHint, rlMickeyEnter, rlThemeBuy, rlTop, themeRecycler,
          themeTitle, themeToolBarShare, title, toolbar, tvHint);
    }
    // Resolves the failing id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
