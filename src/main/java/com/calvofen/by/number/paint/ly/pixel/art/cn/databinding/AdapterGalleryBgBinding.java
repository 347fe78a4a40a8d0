/*
 * Binds the adapter_gallery_bg layout, exposing its add-more, delete and info images plus a
 * selection view as typed fields. The inflate overloads produce the tree and delegate to bind.
 * bind looks up the four children in a fixed order and builds the binding only when all are
 * present. Otherwise it throws with the resource name of the first child it could not find.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class AdapterGalleryBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adapterImageAddMore;

  @NonNull
  public final ImageView adapterImageDel;

  @NonNull
  public final ImageView adapterImageInfo;

  @NonNull
  public final View adapterImageSel;

  private AdapterGalleryBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adapterImageAddMore, @NonNull ImageView adapterImageDel,
      @NonNull ImageView adapterImageInfo, @NonNull View adapterImageSel) {
    this.rootView = rootView;
    this.adapterImageAddMore = adapterImageAddMore;
    this.adapterImageDel = adapterImageDel;
    this.adapterImageInfo = adapterImageInfo;
    this.adapterImageSel = adapterImageSel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGalleryBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot turn the root's layout attributes into layout params, so
    // whoever adds the returned view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGalleryBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the view is added to it by the next
    // step when attachToParent is set.
    View root = inflater.inflate(R.layout.adapter_gallery_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGalleryBgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. For example, if adapter_image_del is missing, control
    // breaks with id set to it and the info and selection views are never searched for.
    missingId: {
      id = R.id.adapter_image_add_more;
      ImageView adapterImageAddMore = ViewBindings.findChildViewById(rootView, id);
      if (adapterImageAddMore == null) {
        break missingId;
      }

      id = R.id.adapter_image_del;
      ImageView adapterImageDel = ViewBindings.findChildViewById(rootView, id);
      if (adapterImageDel == null) {
        break missingId;
      }

      id = R.id.adapter_image_info;
      ImageView adapterImageInfo = ViewBindings.findChildViewById(rootView, id);
      if (adapterImageInfo == null) {
        break missingId;
      }

      id = R.id.adapter_image_sel;
      // adapterImageSel is typed as a plain View, so any view class under this id is accepted.
      View adapterImageSel = ViewBindings.findChildViewById(rootView, id);
      if (adapterImageSel == null) {
        break missingId;
      }

      // The ConstraintLayout cast ties this binding to the layout's current root type.
      return new AdapterGalleryBgBinding((ConstraintLayout) rootView, adapterImageAddMore,
          adapterImageDel, adapterImageInfo, adapterImageSel);
    }
    // This line is reachable only through a break, so id always names a required child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
