/*
 * Binds the fragment_bonus_header layout, a RelativeLayout root holding one ImageView, into typed
 * fields; inflate loads the layout, bind finds the ImageView by id and throws a
 * NullPointerException naming bonus_header when it is absent.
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

public final class FragmentBonusHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bonusHeader;

  private FragmentBonusHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bonusHeader) {
    this.rootView = rootView;
    this.bonusHeader = bonusHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bonus_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusHeaderBinding bind(@NonNull View rootView) {
    // The lookup skips the root view itself and searches only its children, so the id must belong
    // to a descendant.
    ImageView bonusHeader = ViewBindings.findChildViewById(rootView, R.id.bonus_header);
    if (bonusHeader == null) {
      String missingId = rootView.getResources().getResourceName(R.id.bonus_header);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The RelativeLayout cast must match the layout's root element or it throws
    // ClassCastException.
    return new FragmentBonusHeaderBinding((RelativeLayout) rootView, bonusHeader);
  }
}
