/*
 * Gives typed access to the three image views of the item_header_mickey_ip layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout, optionally adding it to a parent, or pass
 * an existing root to bind. Both paths end in bind, which requires mickey_header,
 * mickey_header_left_btn and mickey_header_right_btn and throws NullPointerException naming the
 * first one not found.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ItemHeaderMickeyIpBinding implements ViewBinding {
  /**
   * The root passed to bind and returned by getRoot. When attachToParent was false, this is the
   * view the caller must add to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mickeyHeader;

  @NonNull
  public final ImageView mickeyHeaderLeftBtn;

  @NonNull
  public final ImageView mickeyHeaderRightBtn;

  private ItemHeaderMickeyIpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mickeyHeader, @NonNull ImageView mickeyHeaderLeftBtn,
      @NonNull ImageView mickeyHeaderRightBtn) {
    this.rootView = rootView;
    this.mickeyHeader = mickeyHeader;
    this.mickeyHeaderLeftBtn = mickeyHeaderLeftBtn;
    this.mickeyHeaderRightBtn = mickeyHeaderRightBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderMickeyIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderMickeyIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout root; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_header_mickey_ip, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderMickeyIpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Checks run header, then left button, then right button. If the header is present and both
    // buttons are missing, the message names only mickey_header_left_btn.
    missingId: {
      id = R.id.mickey_header;
      ImageView mickeyHeader = ViewBindings.findChildViewById(rootView, id);
      if (mickeyHeader == null) {
        break missingId;
      }

      id = R.id.mickey_header_left_btn;
      ImageView mickeyHeaderLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (mickeyHeaderLeftBtn == null) {
        break missingId;
      }

      id = R.id.mickey_header_right_btn;
      ImageView mickeyHeaderRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (mickeyHeaderRightBtn == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three lookups succeed; a root of another
      // type fails here with ClassCastException.
      return new ItemHeaderMickeyIpBinding((ConstraintLayout) rootView, mickeyHeader,
          mickeyHeaderLeftBtn, mickeyHeaderRightBtn);
    }
    // id still holds the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
