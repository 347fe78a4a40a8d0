/*
 * Binds the five child views of the story_content_header layout, under a ConstraintLayout root, to
 * typed final fields. Both inflate overloads create the tree and pass it to bind. bind resolves
 * each ID in turn and throws NullPointerException naming the first one absent, so a returned
 * instance always has every field set.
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

import me.grantland.widget.AutofitTextView;

public final class StoryContentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final ImageView specialIv;

  @NonNull
  public final TextView tvAuthor;

  /**
   * bind assigns the found view to AutofitTextView, so the layout element with ID tv_content must
   * be that class or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final AutofitTextView tvContent;

  @NonNull
  public final TextView tvHeader;

  /**
   * Private: instances come only from bind, after all five lookups succeed.
   */
  private StoryContentHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionTv,
      @NonNull ImageView specialIv, @NonNull TextView tvAuthor, @NonNull AutofitTextView tvContent,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.specialIv = specialIv;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the addView call below is the only place the root
    // joins parent. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.story_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryContentHeaderBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the value set just before the failed lookup. For example, if
    // tv_author is missing, id equals R.id.tv_author and the code after the block reports it.
    missingId: {
      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.special_iv;
      ImageView specialIv = ViewBindings.findChildViewById(rootView, id);
      if (specialIv == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AutofitTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new StoryContentHeaderBinding((ConstraintLayout) rootView, actionTv, specialIv,
          tvAuthor, tvContent, tvHeader);
    }
    // The failing ID is resolved to its resource name and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
