/*
 * Binds R.layout.item_best_week_foot, a RelativeLayout root holding one ImageView,
 * bestWeekBottomPic. inflate builds the tree and defers to bind. bind finds the image by ID and
 * throws NullPointerException naming it when it is absent.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ItemBestWeekFootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bestWeekBottomPic;

  private ItemBestWeekFootBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bestWeekBottomPic) {
    this.rootView = rootView;
    this.bestWeekBottomPic = bestWeekBottomPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBestWeekFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBestWeekFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. addView attaches the root
    // afterwards if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_best_week_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBestWeekFootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id inside the call keeps it available for the error message below.
      ImageView bestWeekBottomPic = ViewBindings.findChildViewById(rootView, id = R.id.best_week_bottom_pic);
      if (bestWeekBottomPic == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException.
      return new ItemBestWeekFootBinding((RelativeLayout) rootView, bestWeekBottomPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
