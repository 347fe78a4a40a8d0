/*
 * Binds include_mickey_enter, a RelativeLayout holding a GIF view, a dot image and a Lottie
 * animation, and exposes the root a second time as rlMickeyEnter. inflate creates the layout and
 * calls bind. bind finds the three children in order, takes the root by cast, and throws naming
 * the first id it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

import pl.droidsonroids.gif.GifImageView;

public final class IncludeMickeyEnterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A GifImageView from the droidsonroids gif library; the view with id gif_mickey must be this
   * class.
   */
  @NonNull
  public final GifImageView gifMickey;

  @NonNull
  public final ImageView ivMickeyDot;

  @NonNull
  public final LottieAnimationView lottieMickeyTaskHint;

  /**
   * Same object as rootView; bind assigns it from the root rather than searching the children.
   */
  @NonNull
  public final RelativeLayout rlMickeyEnter;

  private IncludeMickeyEnterBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView gifMickey, @NonNull ImageView ivMickeyDot,
      @NonNull LottieAnimationView lottieMickeyTaskHint, @NonNull RelativeLayout rlMickeyEnter) {
    this.rootView = rootView;
    this.gifMickey = gifMickey;
    this.ivMickeyDot = ivMickeyDot;
    this.lottieMickeyTaskHint = lottieMickeyTaskHint;
    this.rlMickeyEnter = rlMickeyEnter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMickeyEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMickeyEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.include_mickey_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return IncludeMickeyEnterBinding.bind(root);
  }

  @NonNull
  public static IncludeMickeyEnterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // A null result from any of the three lookups exits here, with id naming that view.
    missingId: {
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

      // Reached only after the three children are found, so a root of the wrong type surfaces as
      // ClassCastException, not as a missing view.
      RelativeLayout rlMickeyEnter = (RelativeLayout) rootView;

      return new IncludeMickeyEnterBinding((RelativeLayout) rootView, gifMickey, ivMickeyDot,
          lottieMickeyTaskHint, rlMickeyEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
