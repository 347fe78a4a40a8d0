/*
 * Binds the adapter_daily layout, whose root is a ScaleRelativeLayout, to typed fields for its
 * new-label text, progress view, placeholder, finish mark and work image. inflate creates the tree
 * and passes it to bind. bind resolves the five child views in order and throws with the id name
 * of the first one absent. The root is exposed twice: as getRoot() and again as itemDailyRl,
 * because the layout's root view itself carries that id.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.ImgInfoProgressView;
import com.obtetro.coloringbynumber.view.ScaleRelativeLayout;

public final class AdapterDailyBinding implements ViewBinding {
  @NonNull
  private final ScaleRelativeLayout rootView;

  @NonNull
  public final TextView idIsNew;

  /**
   * Always the same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final ScaleRelativeLayout itemDailyRl;

  @NonNull
  public final ImgInfoProgressView paintProgressIv;

  @NonNull
  public final ImageView placeHolderIv;

  @NonNull
  public final ImageView thumbnailFinishMarkIv;

  @NonNull
  public final ImageView userWorkIv;

  private AdapterDailyBinding(@NonNull ScaleRelativeLayout rootView, @NonNull TextView idIsNew,
      @NonNull ScaleRelativeLayout itemDailyRl, @NonNull ImgInfoProgressView paintProgressIv,
      @NonNull ImageView placeHolderIv, @NonNull ImageView thumbnailFinishMarkIv,
      @NonNull ImageView userWorkIv) {
    this.rootView = rootView;
    this.idIsNew = idIsNew;
    this.itemDailyRl = itemDailyRl;
    this.paintProgressIv = paintProgressIv;
    this.placeHolderIv = placeHolderIv;
    this.thumbnailFinishMarkIv = thumbnailFinishMarkIv;
    this.userWorkIv = userWorkIv;
  }

  @Override
  @NonNull
  public ScaleRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.adapter_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDailyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so after a break the throw below reports the exact child that was
    // not found.
    missingId: {
      id = R.id.id_is_new;
      TextView idIsNew = ViewBindings.findChildViewById(rootView, id);
      if (idIsNew == null) {
        break missingId;
      }

      // The root is cast here, after the first lookup, so a missing id_is_new is reported before a
      // root of the wrong type could raise ClassCastException. The root stands in for itemDailyRl,
      // since a search among the root's children would not find the root itself.
      ScaleRelativeLayout rootView_ = (ScaleRelativeLayout) rootView;

      id = R.id.paint_progress_iv;
      ImgInfoProgressView paintProgressIv = ViewBindings.findChildViewById(rootView, id);
      if (paintProgressIv == null) {
        break missingId;
      }

      id = R.id.place_holder_iv;
      ImageView placeHolderIv = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderIv == null) {
        break missingId;
      }

      id = R.id.thumbnail_finish_mark_iv;
      ImageView thumbnailFinishMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailFinishMarkIv == null) {
        break missingId;
      }

      id = R.id.user_work_iv;
      ImageView userWorkIv = ViewBindings.findChildViewById(rootView, id);
      if (userWorkIv == null) {
        break missingId;
      }

      // rootView_ is passed twice, once as the binding root and once as itemDailyRl, so both refer
      // to the one view.
      return new AdapterDailyBinding(rootView_, idIsNew, rootView_, paintProgressIv, placeHolderIv,
          thumbnailFinishMarkIv, userWorkIv);
    }
    // Reached only through a break, which happens only when a lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
