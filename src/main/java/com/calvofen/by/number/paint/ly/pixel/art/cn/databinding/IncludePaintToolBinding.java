/*
 * Binds the paint tool bar layout, a ConstraintLayout root with brush and find tool views, a skin
 * image, a no-ad hint and four count text views, to typed final fields. inflate builds the view
 * tree from R.layout.include_paint_tool and hands its root to bind. bind resolves each child by id
 * and passes all of them to the private constructor. A missing child ends binding with a
 * NullPointerException that names the first absent id, so callers never receive a partly filled
 * binding.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.skin.SkinImageView;
import com.obtetro.coloringbynumber.view.CustomFontTextView;
import com.obtetro.coloringbynumber.view.ImageViewToolBrush;

import me.grantland.widget.AutofitTextView;

public final class IncludePaintToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the root view itself here rather than a looked-up child, so clTool and getRoot
   * refer to the same object.
   */
  @NonNull
  public final ConstraintLayout clTool;

  @NonNull
  public final ImageViewToolBrush ivToolBrush;

  @NonNull
  public final LottieAnimationView ivToolFind;

  @NonNull
  public final SkinImageView skinTool;

  @NonNull
  public final AutofitTextView tvNoAdHint;

  @NonNull
  public final CustomFontTextView tvToolBrushHintNum;

  @NonNull
  public final CustomFontTextView tvToolBrushNum;

  @NonNull
  public final CustomFontTextView tvToolFindHintNum;

  @NonNull
  public final CustomFontTextView tvToolFindNum;

  private IncludePaintToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTool, @NonNull ImageViewToolBrush ivToolBrush,
      @NonNull LottieAnimationView ivToolFind, @NonNull SkinImageView skinTool,
      @NonNull AutofitTextView tvNoAdHint, @NonNull CustomFontTextView tvToolBrushHintNum,
      @NonNull CustomFontTextView tvToolBrushNum, @NonNull CustomFontTextView tvToolFindHintNum,
      @NonNull CustomFontTextView tvToolFindNum) {
    this.rootView = rootView;
    this.clTool = clTool;
    this.ivToolBrush = ivToolBrush;
    this.ivToolFind = ivToolFind;
    this.skinTool = skinTool;
    this.tvNoAdHint = tvNoAdHint;
    this.tvToolBrushHintNum = tvToolBrushHintNum;
    this.tvToolBrushNum = tvToolBrushNum;
    this.tvToolFindHintNum = tvToolFindHintNum;
    this.tvToolFindNum = tvToolFindNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root gets no layout params from its XML layout_ attributes
   * until it is placed in a container.
   */
  @NonNull
  public static IncludePaintToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false to the inflater so that attaching stays under this method's
   * control. A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static IncludePaintToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_paint_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight children are looked up in order. The first one that is not found stops the block, and
   * its id is the one reported.
   */
  @NonNull
  public static IncludePaintToolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Unlike the other lookups, this cast runs first, so a root of the wrong type throws
      // ClassCastException before any child id is checked.
      ConstraintLayout clTool = (ConstraintLayout) rootView;

      id = R.id.iv_tool_brush;
      ImageViewToolBrush ivToolBrush = ViewBindings.findChildViewById(rootView, id);
      if (ivToolBrush == null) {
        break missingId;
      }

      id = R.id.iv_tool_find;
      LottieAnimationView ivToolFind = ViewBindings.findChildViewById(rootView, id);
      if (ivToolFind == null) {
        break missingId;
      }

      id = R.id.skin_tool;
      SkinImageView skinTool = ViewBindings.findChildViewById(rootView, id);
      if (skinTool == null) {
        break missingId;
      }

      // tvNoAdHint is resolved by id like the others, so the layout must contain tv_no_ad_hint
      // even if the hint is hidden at runtime.
      id = R.id.tv_no_ad_hint;
      AutofitTextView tvNoAdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAdHint == null) {
        break missingId;
      }

      id = R.id.tv_tool_brush_hint_num;
      CustomFontTextView tvToolBrushHintNum = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBrushHintNum == null) {
        break missingId;
      }

      id = R.id.tv_tool_brush_num;
      CustomFontTextView tvToolBrushNum = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBrushNum == null) {
        break missingId;
      }

      id = R.id.tv_tool_find_hint_num;
      CustomFontTextView tvToolFindHintNum = ViewBindings.findChildViewById(rootView, id);
      if (tvToolFindHintNum == null) {
        break missingId;
      }

      id = R.id.tv_tool_find_num;
      CustomFontTextView tvToolFindNum = ViewBindings.findChildViewById(rootView, id);
      if (tvToolFindNum == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned non-null. The root is cast again
      // here, which already succeeded above.
      return new IncludePaintToolBinding((ConstraintLayout) rootView, clTool, ivToolBrush,
          ivToolFind, skinTool, tvNoAdHint, tvToolBrushHintNum, tvToolBrushNum, tvToolFindHintNum,
          tvToolFindNum);
    }
    // For example, if tv_tool_brush_num is the first missing view, id holds R.id.tv_tool_brush_num
    // and the exception message ends with its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
