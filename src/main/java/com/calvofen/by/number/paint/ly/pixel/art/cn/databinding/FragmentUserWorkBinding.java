/*
 * Binds the fragment_user_work layout, whose root view is itself a RecyclerView. inflate creates
 * that view and bind wraps it without any child lookups, so getRoot and userWorkRv return the same
 * object.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class FragmentUserWorkBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView userWorkRv;

  private FragmentUserWorkBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView userWorkRv) {
    this.rootView = rootView;
    this.userWorkRv = userWorkRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_user_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserWorkBinding bind(@NonNull View rootView) {
    // Without this check a null argument would pass the casts below, since casting null succeeds,
    // and produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView fails this cast with ClassCastException.
    RecyclerView userWorkRv = (RecyclerView) rootView;

    return new FragmentUserWorkBinding((RecyclerView) rootView, userWorkRv);
  }
}
