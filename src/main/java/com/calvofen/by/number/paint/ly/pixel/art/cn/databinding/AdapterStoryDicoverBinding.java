/*
 * Binds the story card layout R.layout.adapter_story_dicover, whose root is a ScaleRelativeLayout
 * holding a card, a RelativeLayout, a cover image, a finish image and an LlRoleItems view. The
 * inflate overloads produce the view tree and hand its root to bind. bind looks up each of the
 * five children by id before calling the private constructor, so no field of a returned instance
 * is null. If a child is absent, bind throws a NullPointerException built from that child's
 * resource name. If the root has another type, the final cast throws.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.LlRoleItems;
import com.obtetro.coloringbynumber.view.ScaleRelativeLayout;

public final class AdapterStoryDicoverBinding implements ViewBinding {
  @NonNull
  private final ScaleRelativeLayout rootView;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final ImageView ivStoryCover;

  @NonNull
  public final ImageView ivStoryPicFinish;

  @NonNull
  public final LlRoleItems llRoleItems;

  private AdapterStoryDicoverBinding(@NonNull ScaleRelativeLayout rootView,
      @NonNull CardView itemCard, @NonNull RelativeLayout itemRl, @NonNull ImageView ivStoryCover,
      @NonNull ImageView ivStoryPicFinish, @NonNull LlRoleItems llRoleItems) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.itemRl = itemRl;
    this.ivStoryCover = ivStoryCover;
    this.ivStoryPicFinish = ivStoryPicFinish;
    this.llRoleItems = llRoleItems;
  }

  @Override
  @NonNull
  public ScaleRelativeLayout getRoot() {
    // Returns the custom ScaleRelativeLayout type rather than View, so callers can use its own
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static AdapterStoryDicoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root's layout_* attributes are then not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStoryDicoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to shape layout params. Attachment is left to addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.adapter_story_dicover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStoryDicoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any of the five null checks breaks out here, leaving id set to the lookup that failed so the
    // code after the block can name it.
    missingId: {
      id = R.id.item_card;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.item_rl;
      RelativeLayout itemRl = ViewBindings.findChildViewById(rootView, id);
      if (itemRl == null) {
        break missingId;
      }

      id = R.id.iv_story_cover;
      ImageView ivStoryCover = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryCover == null) {
        break missingId;
      }

      id = R.id.iv_story_pic_finish;
      ImageView ivStoryPicFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryPicFinish == null) {
        break missingId;
      }

      id = R.id.ll_role_items;
      LlRoleItems llRoleItems = ViewBindings.findChildViewById(rootView, id);
      if (llRoleItems == null) {
        break missingId;
      }

      // Reached only when item_card, item_rl, iv_story_cover, iv_story_pic_finish and
      // ll_role_items were all found. The root must be a ScaleRelativeLayout for this cast to
      // succeed.
      return new AdapterStoryDicoverBinding((ScaleRelativeLayout) rootView, itemCard, itemRl,
          ivStoryCover, ivStoryPicFinish, llRoleItems);
    }
    // If ll_role_items is the first view missing, id is R.id.ll_role_items, and the message ends
    // with the package name and ":id/ll_role_items".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
