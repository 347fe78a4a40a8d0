/*
 * Binds the fragment_zodiac layout: a ConstraintLayout root containing the rvFortune list and the
 * tvDes and tvTitle text views. inflate builds the tree and calls bind, which resolves the three
 * views in that order and returns them with the root. The first absent view aborts binding with a
 * NullPointerException naming it.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class FragmentZodiacBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFortune;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentZodiacBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFortune, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvFortune = rvFortune;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZodiacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZodiacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over for layout parameters only, and the inflater does not attach. The
    // next step attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_zodiac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZodiacBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // Order matters for the error. If tvDes and tvTitle are both absent, the break after tvDes
      // leaves id at tvDes, so only that name appears.
      id = R.id.rvFortune;
      RecyclerView rvFortune = ViewBindings.findChildViewById(rootView, id);
      if (rvFortune == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentZodiacBinding((ConstraintLayout) rootView, rvFortune, tvDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
