/*
 * Wraps the skin-detail popup layout. inflate builds the tree from
 * R.layout.popupwindow_skin_detail and gives its RelativeLayout root to bind. bind finds five
 * child views in a fixed order: back text, detail image, status text, loading ProgressBar and sale
 * image. If all are found, it builds the binding that holds them. If one is missing, it stops and
 * throws, and no partly filled binding is ever returned.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

import me.grantland.widget.AutofitTextView;

public final class PopupwindowSkinDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popSkinBackTv;

  @NonNull
  public final ImageView popSkinDetailIv;

  /**
   * A text view of type AutofitTextView from the me.grantland widget library; its declared type
   * must match the one in the layout.
   */
  @NonNull
  public final AutofitTextView popSkinStatusTv;

  @NonNull
  public final ProgressBar skinLoadingPb;

  @NonNull
  public final ImageView skinSaleIv;

  private PopupwindowSkinDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView popSkinBackTv, @NonNull ImageView popSkinDetailIv,
      @NonNull AutofitTextView popSkinStatusTv, @NonNull ProgressBar skinLoadingPb,
      @NonNull ImageView skinSaleIv) {
    this.rootView = rootView;
    this.popSkinBackTv = popSkinBackTv;
    this.popSkinDetailIv = popSkinDetailIv;
    this.popSkinStatusTv = popSkinStatusTv;
    this.skinLoadingPb = skinLoadingPb;
    this.skinSaleIv = skinSaleIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowSkinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowSkinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here even when the caller asks to attach, because the manual addView
    // below keeps the root separate from the parent for bind.
    View root = inflater.inflate(R.layout.popupwindow_skin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowSkinDetailBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs: any failed lookup breaks to the shared error path,
    // carrying the id that failed in id.
    missingId: {
      id = R.id.pop_skin_back_tv;
      TextView popSkinBackTv = ViewBindings.findChildViewById(rootView, id);
      if (popSkinBackTv == null) {
        break missingId;
      }

      id = R.id.pop_skin_detail_iv;
      ImageView popSkinDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (popSkinDetailIv == null) {
        break missingId;
      }

      id = R.id.pop_skin_status_tv;
      // findChildViewById returns whatever type the variable asks for. A view with this id that is
      // not an AutofitTextView therefore throws ClassCastException here instead of taking the
      // missing-id path.
      AutofitTextView popSkinStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (popSkinStatusTv == null) {
        break missingId;
      }

      id = R.id.skin_loading_pb;
      ProgressBar skinLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (skinLoadingPb == null) {
        break missingId;
      }

      id = R.id.skin_sale_iv;
      ImageView skinSaleIv = ViewBindings.findChildViewById(rootView, id);
      if (skinSaleIv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type throws ClassCastException, and only
      // after all five children were found.
      return new PopupwindowSkinDetailBinding((RelativeLayout) rootView, popSkinBackTv,
          popSkinDetailIv, popSkinStatusTv, skinLoadingPb, skinSaleIv);
    }
    // Reached only through a break, so id holds the first id that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
