/*
 * Binds the fragment_discover layout, whose RelativeLayout root holds one RecyclerView, and
 * exposes that list as a typed field. Both inflate methods end in bind, which looks the list up by
 * id and throws with the id's resource name if it is absent, so a returned binding always has both
 * views set.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView discoverRecycler;

  private FragmentDiscoverBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView discoverRecycler) {
    this.rootView = rootView;
    this.discoverRecycler = discoverRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, not the
    // parent; a true attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.discover_recycler;
      RecyclerView discoverRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discoverRecycler == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; a root of another class throws ClassCastException
      // rather than the missing-view error.
      return new FragmentDiscoverBinding((RelativeLayout) rootView, discoverRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
