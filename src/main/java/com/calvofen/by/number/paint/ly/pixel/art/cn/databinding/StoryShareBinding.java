/*
 * Wraps the story_share layout, whose root is a LinearLayout, in typed references to its image,
 * text and RelativeLayout children and two LinearLayout containers. inflate builds the tree, and
 * bind resolves fifteen children by ID, stopping at the first absent one with a
 * NullPointerException that names it. shareTotalRl is not looked up: bind takes it from the root
 * itself, so shareTotalRl and getRoot() return the same object. The constructor is private, so
 * every instance comes through bind with all sixteen fields non-null.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class StoryShareBinding implements ViewBinding {
  /**
   * The same object as shareTotalRl, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShareDouyin;

  @NonNull
  public final ImageView ivShareLocal;

  @NonNull
  public final ImageView ivSocial;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlShareDouyin;

  @NonNull
  public final RelativeLayout rlShareLocal;

  @NonNull
  public final RelativeLayout rlSocial;

  @NonNull
  public final RelativeLayout shareBottomRl;

  @NonNull
  public final TextView shareNextTv;

  /**
   * An alias of the root, not a child. Changing its visibility, padding or children changes the
   * whole layout that getRoot returns.
   */
  @NonNull
  public final LinearLayout shareTotalRl;

  @NonNull
  public final LinearLayout storyVoiceLl;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShareDouyin;

  @NonNull
  public final TextView tvShareLocal;

  @NonNull
  public final TextView tvSocial;

  /**
   * The root arrives twice, as rootView and as shareTotalRl. The argument order in bind's new
   * expression must follow this parameter order, since many parameters share a type.
   */
  private StoryShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSave,
      @NonNull ImageView ivShareDouyin, @NonNull ImageView ivShareLocal,
      @NonNull ImageView ivSocial, @NonNull RelativeLayout rlSave,
      @NonNull RelativeLayout rlShareDouyin, @NonNull RelativeLayout rlShareLocal,
      @NonNull RelativeLayout rlSocial, @NonNull RelativeLayout shareBottomRl,
      @NonNull TextView shareNextTv, @NonNull LinearLayout shareTotalRl,
      @NonNull LinearLayout storyVoiceLl, @NonNull TextView tvSave,
      @NonNull TextView tvShareDouyin, @NonNull TextView tvShareLocal, @NonNull TextView tvSocial) {
    this.rootView = rootView;
    this.ivSave = ivSave;
    this.ivShareDouyin = ivShareDouyin;
    this.ivShareLocal = ivShareLocal;
    this.ivSocial = ivSocial;
    this.rlSave = rlSave;
    this.rlShareDouyin = rlShareDouyin;
    this.rlShareLocal = rlShareLocal;
    this.rlSocial = rlSocial;
    this.shareBottomRl = shareBottomRl;
    this.shareNextTv = shareNextTv;
    this.shareTotalRl = shareTotalRl;
    this.storyVoiceLl = storyVoiceLl;
    this.tvSave = tvSave;
    this.tvShareDouyin = tvShareDouyin;
    this.tvShareLocal = tvShareLocal;
    this.tvSocial = tvSocial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its XML attributes until a
   * container supplies them.
   */
  @NonNull
  public static StoryShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater always gets false, and the addView call below does any attaching.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.story_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so that after a break the error path names the view
    // that was missing.
    missingId: {
      id = R.id.iv_save;
      // The generic result is cast to ImageView at this assignment, so a view of another class
      // under iv_save throws ClassCastException rather than breaking out.
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share_douyin;
      ImageView ivShareDouyin = ViewBindings.findChildViewById(rootView, id);
      if (ivShareDouyin == null) {
        break missingId;
      }

      id = R.id.iv_share_local;
      ImageView ivShareLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLocal == null) {
        break missingId;
      }

      id = R.id.iv_social;
      ImageView ivSocial = ViewBindings.findChildViewById(rootView, id);
      if (ivSocial == null) {
        break missingId;
      }

      id = R.id.rl_save;
      RelativeLayout rlSave = ViewBindings.findChildViewById(rootView, id);
      if (rlSave == null) {
        break missingId;
      }

      id = R.id.rl_share_douyin;
      RelativeLayout rlShareDouyin = ViewBindings.findChildViewById(rootView, id);
      if (rlShareDouyin == null) {
        break missingId;
      }

      id = R.id.rl_share_local;
      RelativeLayout rlShareLocal = ViewBindings.findChildViewById(rootView, id);
      if (rlShareLocal == null) {
        break missingId;
      }

      id = R.id.rl_social;
      RelativeLayout rlSocial = ViewBindings.findChildViewById(rootView, id);
      if (rlSocial == null) {
        break missingId;
      }

      id = R.id.share_bottom_rl;
      RelativeLayout shareBottomRl = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomRl == null) {
        break missingId;
      }

      id = R.id.share_next_tv;
      TextView shareNextTv = ViewBindings.findChildViewById(rootView, id);
      if (shareNextTv == null) {
        break missingId;
      }

      // There is no lookup and no null check, because the root is used directly. id keeps its
      // previous value, but no break can follow this step, so that value is never reported from
      // here.
      LinearLayout shareTotalRl = (LinearLayout) rootView;

      id = R.id.story_voice_ll;
      // This lookup searches under rootView, so story_voice_ll must be a descendant of the root.
      LinearLayout storyVoiceLl = ViewBindings.findChildViewById(rootView, id);
      if (storyVoiceLl == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share_douyin;
      TextView tvShareDouyin = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDouyin == null) {
        break missingId;
      }

      id = R.id.tv_share_local;
      TextView tvShareLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLocal == null) {
        break missingId;
      }

      id = R.id.tv_social;
      // This is the final lookup, and a null here takes the same error path as the earlier ones.
      TextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. rootView is cast to LinearLayout again
      // here and passed alongside the shareTotalRl alias.
      return new StoryShareBinding((LinearLayout) rootView, ivSave, ivShareDouyin, ivShareLocal,
          ivSocial, rlSave, rlShareDouyin, rlShareLocal, rlSocial, shareBottomRl, shareNextTv,
          shareTotalRl, storyVoiceLl, tvSave, tvShareDouyin, tvShareLocal, tvSocial);
    }
    // Converts the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
