/*
 * Holds typed references to eighteen required child views of the view_stub_free_paint_tools layout
 * plus its ConstraintLayout root. inflate builds the hierarchy from the layout resource and hands
 * it to bind. bind looks up each child by ID in a fixed sequence and stops at the first one that
 * is absent; if none is absent, it passes them all to the private constructor. Once built, the
 * object only stores and returns these references and holds no other state.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.freepaint.ColorProgressView;
import com.obtetro.coloringbynumber.view.freepaint.FreePaintHistoryColorView;

public final class ViewStubFreePaintToolsBinding implements ViewBinding {
  /**
   * The view bind received, narrowed to ConstraintLayout by the cast in bind; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every public view field after it is final and set once by the constructor, so callers
   * read the views directly. Each one is non-null because bind returns only after all lookups
   * succeed.
   */
  @NonNull
  public final FrameLayout bannerAdRl;

  @NonNull
  public final AppCompatImageView btnFreeScale;

  @NonNull
  public final AppCompatImageView freeAbsorptionImg;

  @NonNull
  public final ConstraintLayout freeColorListLayout;

  @NonNull
  public final ColorProgressView freeColorProgressView;

  @NonNull
  public final RecyclerView freeColorRecyclerView;

  @NonNull
  public final AppCompatImageView freeEraserImg;

  @NonNull
  public final AppCompatTextView freeFinishBtnTv;

  @NonNull
  public final AppCompatImageView freeLastStepImg;

  @NonNull
  public final AppCompatImageView freeNextStepImg;

  @NonNull
  public final AppCompatTextView freePaintAutoTest2;

  @NonNull
  public final FreePaintHistoryColorView freePaintHistoryView;

  @NonNull
  public final LottieAnimationView freePaintTipLottie;

  @NonNull
  public final AppCompatTextView freePaintTipTv;

  @NonNull
  public final AppCompatTextView freeProgressTv;

  @NonNull
  public final AppCompatImageView freeStepBgLayout;

  @NonNull
  public final AppCompatImageView freeToolsLayout;

  @NonNull
  public final ConstraintLayout freeTopToolsLayout;

  /**
   * Private and called only from bind, so the parameter order here must match the order in which
   * bind passes the views.
   */
  private ViewStubFreePaintToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAdRl, @NonNull AppCompatImageView btnFreeScale,
      @NonNull AppCompatImageView freeAbsorptionImg,
      @NonNull ConstraintLayout freeColorListLayout,
      @NonNull ColorProgressView freeColorProgressView,
      @NonNull RecyclerView freeColorRecyclerView, @NonNull AppCompatImageView freeEraserImg,
      @NonNull AppCompatTextView freeFinishBtnTv, @NonNull AppCompatImageView freeLastStepImg,
      @NonNull AppCompatImageView freeNextStepImg, @NonNull AppCompatTextView freePaintAutoTest2,
      @NonNull FreePaintHistoryColorView freePaintHistoryView,
      @NonNull LottieAnimationView freePaintTipLottie, @NonNull AppCompatTextView freePaintTipTv,
      @NonNull AppCompatTextView freeProgressTv, @NonNull AppCompatImageView freeStepBgLayout,
      @NonNull AppCompatImageView freeToolsLayout,
      @NonNull ConstraintLayout freeTopToolsLayout) {
    this.rootView = rootView;
    this.bannerAdRl = bannerAdRl;
    this.btnFreeScale = btnFreeScale;
    this.freeAbsorptionImg = freeAbsorptionImg;
    this.freeColorListLayout = freeColorListLayout;
    this.freeColorProgressView = freeColorProgressView;
    this.freeColorRecyclerView = freeColorRecyclerView;
    this.freeEraserImg = freeEraserImg;
    this.freeFinishBtnTv = freeFinishBtnTv;
    this.freeLastStepImg = freeLastStepImg;
    this.freeNextStepImg = freeNextStepImg;
    this.freePaintAutoTest2 = freePaintAutoTest2;
    this.freePaintHistoryView = freePaintHistoryView;
    this.freePaintTipLottie = freePaintTipLottie;
    this.freePaintTipTv = freePaintTipTv;
    this.freeProgressTv = freeProgressTv;
    this.freeStepBgLayout = freeStepBgLayout;
    this.freeToolsLayout = freeToolsLayout;
    this.freeTopToolsLayout = freeTopToolsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubFreePaintToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflated root detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubFreePaintToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that the addView below does the attaching. parent
    // must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.view_stub_free_paint_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubFreePaintToolsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID that failed.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID, which fixes which ID is reported when several are
      // absent: if both freeEraserImg and freeToolsLayout are missing, the exception names
      // freeEraserImg because its check comes first.
      id = R.id.bannerAdRl;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // ID. The result is assigned to the declared type, so a view of another class under this ID
      // throws ClassCastException instead of breaking out.
      FrameLayout bannerAdRl = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdRl == null) {
        // A null lookup leaves the labeled block at once, skipping all later lookups and the
        // constructor call.
        break missingId;
      }

      id = R.id.btnFreeScale;
      AppCompatImageView btnFreeScale = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeScale == null) {
        break missingId;
      }

      id = R.id.freeAbsorptionImg;
      AppCompatImageView freeAbsorptionImg = ViewBindings.findChildViewById(rootView, id);
      if (freeAbsorptionImg == null) {
        break missingId;
      }

      id = R.id.freeColorListLayout;
      ConstraintLayout freeColorListLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeColorListLayout == null) {
        break missingId;
      }

      id = R.id.freeColorProgressView;
      ColorProgressView freeColorProgressView = ViewBindings.findChildViewById(rootView, id);
      if (freeColorProgressView == null) {
        break missingId;
      }

      id = R.id.freeColorRecyclerView;
      RecyclerView freeColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (freeColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.freeEraserImg;
      AppCompatImageView freeEraserImg = ViewBindings.findChildViewById(rootView, id);
      if (freeEraserImg == null) {
        break missingId;
      }

      id = R.id.freeFinishBtnTv;
      AppCompatTextView freeFinishBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (freeFinishBtnTv == null) {
        break missingId;
      }

      id = R.id.freeLastStepImg;
      AppCompatImageView freeLastStepImg = ViewBindings.findChildViewById(rootView, id);
      if (freeLastStepImg == null) {
        break missingId;
      }

      id = R.id.freeNextStepImg;
      AppCompatImageView freeNextStepImg = ViewBindings.findChildViewById(rootView, id);
      if (freeNextStepImg == null) {
        break missingId;
      }

      id = R.id.freePaintAutoTest2;
      AppCompatTextView freePaintAutoTest2 = ViewBindings.findChildViewById(rootView, id);
      if (freePaintAutoTest2 == null) {
        break missingId;
      }

      id = R.id.freePaintHistoryView;
      // Custom view types are matched the same way; the view under this ID must be a
      // FreePaintHistoryColorView.
      FreePaintHistoryColorView freePaintHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (freePaintHistoryView == null) {
        break missingId;
      }

      id = R.id.freePaintTipLottie;
      LottieAnimationView freePaintTipLottie = ViewBindings.findChildViewById(rootView, id);
      if (freePaintTipLottie == null) {
        break missingId;
      }

      id = R.id.freePaintTipTv;
      AppCompatTextView freePaintTipTv = ViewBindings.findChildViewById(rootView, id);
      if (freePaintTipTv == null) {
        break missingId;
      }

      id = R.id.freeProgressTv;
      AppCompatTextView freeProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (freeProgressTv == null) {
        break missingId;
      }

      id = R.id.freeStepBgLayout;
      AppCompatImageView freeStepBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeStepBgLayout == null) {
        break missingId;
      }

      id = R.id.freeToolsLayout;
      AppCompatImageView freeToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeToolsLayout == null) {
        break missingId;
      }

      id = R.id.freeTopToolsLayout;
      // freeTopToolsLayout is the last check, and passing it is the only way to reach the
      // constructor below.
      ConstraintLayout freeTopToolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeTopToolsLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The root cast requires the
      // layout's top view to be a ConstraintLayout.
      return new ViewStubFreePaintToolsBinding((ConstraintLayout) rootView, bannerAdRl,
          btnFreeScale, freeAbsorptionImg, freeColorListLayout, freeColorProgressView,
          freeColorRecyclerView, freeEraserImg, freeFinishBtnTv, freeLastStepImg, freeNextStepImg,
          freePaintAutoTest2, freePaintHistoryView, freePaintTipLottie, freePaintTipTv,
          freeProgressTv, freeStepBgLayout, freeToolsLayout, freeTopToolsLayout);
    }
    // getResourceName converts the numeric ID kept in id into its full resource name, so the
    // message identifies which child is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
