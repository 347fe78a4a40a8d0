/*
 * Binds the adapter_gallery_frame_style layout to typed fields for a background image, a selection
 * icon, a second background view and a RoundView selection marker. inflate creates the layout and
 * passes its root to bind. bind resolves the four children in order and returns a binding only if
 * all exist. Otherwise it throws, naming the first missing id.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtetro.coloringbynumber.view.round.RoundView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class AdapterGalleryFrameStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final View vBg2;

  @NonNull
  public final RoundView vSelected;

  private AdapterGalleryFrameStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull ImageView ivSelected, @NonNull View vBg2,
      @NonNull RoundView vSelected) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivSelected = ivSelected;
    this.vBg2 = vBg2;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGalleryFrameStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGalleryFrameStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater call, so the root returned from it is the
    // inflated view even when it is later added to parent.
    View root = inflater.inflate(R.layout.adapter_gallery_frame_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGalleryFrameStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups proceed top to bottom, and the first null one ends the search with id left at the
    // failing resource.
    missingId: {
      id = R.id.ivBg;
      // The generic lookup is cast at this assignment, so a view of another class under ivBg
      // throws ClassCastException rather than breaking.
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.vBg2;
      View vBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vBg2 == null) {
        break missingId;
      }

      id = R.id.vSelected;
      // Same rule for the RoundView: its type must match, or the assignment throws before the null
      // check.
      RoundView vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass.
      return new AdapterGalleryFrameStyleBinding((ConstraintLayout) rootView, ivBg, ivSelected,
          vBg2, vSelected);
    }
    // getResourceName gives the full package, type and entry name of the missing id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
