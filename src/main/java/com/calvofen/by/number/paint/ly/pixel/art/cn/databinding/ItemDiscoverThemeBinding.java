/*
 * Holds typed references to the seven required child views of the item_discover_theme layout,
 * whose root is a ScaleCardView. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks each child up by id in a fixed order and builds the binding only when all are
 * found; otherwise it throws NullPointerException naming the first missing id. The fields are
 * final and set once in the private constructor, so a binding stays tied to the view tree it was
 * built from.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.ScaleCardView;

import me.grantland.widget.AutofitTextView;

public final class ItemDiscoverThemeBinding implements ViewBinding {
  /**
   * The same view that bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final ScaleCardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMore;

  /**
   * Typed as TextView, not ImageView, which matches the type used for its lookup in bind.
   */
  @NonNull
  public final TextView ivNew;

  @NonNull
  public final ImageView ivSpecial;

  @NonNull
  public final LinearLayout recommendLl;

  @NonNull
  public final AutofitTextView tvDes;

  @NonNull
  public final TextView upgradeTitleTv;

  private ItemDiscoverThemeBinding(@NonNull ScaleCardView rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivMore, @NonNull TextView ivNew, @NonNull ImageView ivSpecial,
      @NonNull LinearLayout recommendLl, @NonNull AutofitTextView tvDes,
      @NonNull TextView upgradeTitleTv) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivMore = ivMore;
    this.ivNew = ivNew;
    this.ivSpecial = ivSpecial;
    this.recommendLl = recommendLl;
    this.tvDes = tvDes;
    this.upgradeTitleTv = upgradeTitleTv;
  }

  @Override
  @NonNull
  public ScaleCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root is not attached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, so bind gets
    // the right view. Any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.item_discover_theme, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverThemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookups run in the listed order. If both iv_more and tv_des were missing, the message would
    // name only iv_more.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_new;
      TextView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_special;
      ImageView ivSpecial = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecial == null) {
        break missingId;
      }

      id = R.id.recommend_ll;
      LinearLayout recommendLl = ViewBindings.findChildViewById(rootView, id);
      if (recommendLl == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AutofitTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.upgrade_title_tv;
      TextView upgradeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTitleTv == null) {
        break missingId;
      }

      // The cast runs only after every child is found. A root that is not a ScaleCardView throws
      // ClassCastException here instead of the missing-view error.
      return new ItemDiscoverThemeBinding((ScaleCardView) rootView, ivImg, ivMore, ivNew, ivSpecial,
          recommendLl, tvDes, upgradeTitleTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
