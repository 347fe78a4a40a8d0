/*
 * Binds the fragment_bonus layout, a RelativeLayout root holding a RecyclerView and a ViewStub,
 * into typed fields. The inflate overloads load the layout and call bind, which looks up both
 * children by id in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class FragmentBonusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView templateBonus;

  @NonNull
  public final ViewStub templateVs;

  private FragmentBonusBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView templateBonus, @NonNull ViewStub templateVs) {
    this.rootView = rootView;
    this.templateBonus = templateBonus;
    this.templateVs = templateVs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.template_bonus;
      RecyclerView templateBonus = ViewBindings.findChildViewById(rootView, id);
      if (templateBonus == null) {
        break missingId;
      }

      id = R.id.template_vs;
      // The ViewStub is looked up as a stub, so bind expects it not yet inflated; once inflated, a
      // ViewStub removes itself from the hierarchy and this lookup would no longer return the
      // stub.
      ViewStub templateVs = ViewBindings.findChildViewById(rootView, id);
      if (templateVs == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, matching the layout's root element.
      return new FragmentBonusBinding((RelativeLayout) rootView, templateBonus, templateVs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
