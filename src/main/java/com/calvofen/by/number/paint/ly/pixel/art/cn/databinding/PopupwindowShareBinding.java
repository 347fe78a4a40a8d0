/*
 * Binds the popupwindow_share layout, holding its ConstraintLayout root and four required
 * children. inflate creates the view tree and passes its root to bind, which looks up each child
 * by id and throws on the first missing one, so a returned instance always has all four fields
 * set.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopupwindowShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView8;

  /**
   * Typed only as View; bind accepts any view type under this id.
   */
  @NonNull
  public final View linearLayout3;

  @NonNull
  public final ImageView templateShareCancelIv;

  @NonNull
  public final TextView templateShareTv;

  private PopupwindowShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView8, @NonNull View linearLayout3,
      @NonNull ImageView templateShareCancelIv, @NonNull TextView templateShareTv) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.linearLayout3 = linearLayout3;
    this.templateShareCancelIv = templateShareCancelIv;
    this.templateShareTv = templateShareTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns this layout's root; returning the parent instead
    // would make bind look up ids in, and cast, the wrong view.
    View root = inflater.inflate(R.layout.popupwindow_share, parent, false);
    // When true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowShareBinding bind(@NonNull View rootView) {
    int id;
    // A break from anywhere in this block skips the return and lands on the error code, with id
    // naming the failed lookup.
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      View linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.template_share_cancel_iv;
      ImageView templateShareCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (templateShareCancelIv == null) {
        break missingId;
      }

      id = R.id.template_share_tv;
      TextView templateShareTv = ViewBindings.findChildViewById(rootView, id);
      if (templateShareTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four lookups succeed.
      return new PopupwindowShareBinding((ConstraintLayout) rootView, imageView8, linearLayout3,
          templateShareCancelIv, templateShareTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
