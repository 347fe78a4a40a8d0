/*
 * Binds the fragment_bonus_empty layout, a LinearLayout root with one TextView, into typed fields.
 * With a single required view, bind checks it directly instead of using a labeled block, and
 * throws a NullPointerException naming social_bonus_claim_dy_tv if it is missing.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class FragmentBonusEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView socialBonusClaimDyTv;

  private FragmentBonusEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView socialBonusClaimDyTv) {
    this.rootView = rootView;
    this.socialBonusClaimDyTv = socialBonusClaimDyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bonus_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusEmptyBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants, so the TextView may sit at any depth
    // under the LinearLayout.
    TextView socialBonusClaimDyTv = ViewBindings.findChildViewById(rootView, R.id.social_bonus_claim_dy_tv);
    if (socialBonusClaimDyTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.social_bonus_claim_dy_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root element is a LinearLayout.
    return new FragmentBonusEmptyBinding((LinearLayout) rootView, socialBonusClaimDyTv);
  }
}
