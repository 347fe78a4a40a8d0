/*
 * Holds typed references to the views of the view_stub_paint_tools layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by ID in a fixed order and builds the object only when every one is
 * found. The first absent ID aborts with a NullPointerException naming it. All fields are final,
 * so a binding keeps pointing at the same view objects for its whole lifetime.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.view.ColorPaintedView;
import com.obtetro.coloringbynumber.view.CustomAutoPaintProgressBar;
import com.obtetro.coloringbynumber.view.RecyclerViewTopAnimView;

public final class ViewStubPaintToolsBinding implements ViewBinding {
  /**
   * The inflated root itself. bind stores this same object here and in paintToolsRootLayout, and
   * getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityEditPathBottomLayout;

  @NonNull
  public final FrameLayout bannerAdRl;

  @NonNull
  public final View bannerLine;

  @NonNull
  public final ImageView bannerPlaceholderIcon;

  @NonNull
  public final AppCompatImageView btnScale;

  @NonNull
  public final RecyclerViewTopAnimView editColoringAnimView;

  @NonNull
  public final ColorPaintedView editSingleAnimView;

  @NonNull
  public final AppCompatImageView ivAutoImg;

  @NonNull
  public final AppCompatImageView ivAutoPaintsUnLimited;

  @NonNull
  public final AppCompatImageView ivHintIcon;

  @NonNull
  public final AppCompatImageView ivHintsUnLimited;

  @NonNull
  public final AppCompatImageView ivRemoveAdv;

  @NonNull
  public final AppCompatImageView ivRocket;

  /**
   * Not filled by a child lookup: bind assigns the root view cast to ConstraintLayout, so this is
   * the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout paintToolsRootLayout;

  @NonNull
  public final CustomAutoPaintProgressBar progressAutoAnim;

  /**
   * Holds the stub as found at bind time. Under ViewStub's contract, an inflated stub removes
   * itself from its parent, and this field does not follow to the inflated view.
   */
  @NonNull
  public final ViewStub surpriseColorViewStub;

  @NonNull
  public final RecyclerView svgColorListView;

  @NonNull
  public final TextView testAllBlockNumber;

  @NonNull
  public final TextView testAutoPaint;

  @NonNull
  public final TextView testAutoPaint2;

  @NonNull
  public final TextView tvAutoNum;

  @NonNull
  public final TextView tvHintNum;

  @NonNull
  public final ConstraintLayout viewStubHintRootLayout;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup.
   * Arguments are stored as given, with no further checks.
   */
  private ViewStubPaintToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityEditPathBottomLayout, @NonNull FrameLayout bannerAdRl,
      @NonNull View bannerLine, @NonNull ImageView bannerPlaceholderIcon,
      @NonNull AppCompatImageView btnScale, @NonNull RecyclerViewTopAnimView editColoringAnimView,
      @NonNull ColorPaintedView editSingleAnimView, @NonNull AppCompatImageView ivAutoImg,
      @NonNull AppCompatImageView ivAutoPaintsUnLimited, @NonNull AppCompatImageView ivHintIcon,
      @NonNull AppCompatImageView ivHintsUnLimited, @NonNull AppCompatImageView ivRemoveAdv,
      @NonNull AppCompatImageView ivRocket, @NonNull ConstraintLayout paintToolsRootLayout,
      @NonNull CustomAutoPaintProgressBar progressAutoAnim,
      @NonNull ViewStub surpriseColorViewStub, @NonNull RecyclerView svgColorListView,
      @NonNull TextView testAllBlockNumber, @NonNull TextView testAutoPaint,
      @NonNull TextView testAutoPaint2, @NonNull TextView tvAutoNum, @NonNull TextView tvHintNum,
      @NonNull ConstraintLayout viewStubHintRootLayout) {
    this.rootView = rootView;
    this.activityEditPathBottomLayout = activityEditPathBottomLayout;
    this.bannerAdRl = bannerAdRl;
    this.bannerLine = bannerLine;
    this.bannerPlaceholderIcon = bannerPlaceholderIcon;
    this.btnScale = btnScale;
    this.editColoringAnimView = editColoringAnimView;
    this.editSingleAnimView = editSingleAnimView;
    this.ivAutoImg = ivAutoImg;
    this.ivAutoPaintsUnLimited = ivAutoPaintsUnLimited;
    this.ivHintIcon = ivHintIcon;
    this.ivHintsUnLimited = ivHintsUnLimited;
    this.ivRemoveAdv = ivRemoveAdv;
    this.ivRocket = ivRocket;
    this.paintToolsRootLayout = paintToolsRootLayout;
    this.progressAutoAnim = progressAutoAnim;
    this.surpriseColorViewStub = surpriseColorViewStub;
    this.svgColorListView = svgColorListView;
    this.testAllBlockNumber = testAllBlockNumber;
    this.testAutoPaint = testAutoPaint;
    this.testAutoPaint2 = testAutoPaint2;
    this.tvAutoNum = tvAutoNum;
    this.tvHintNum = tvHintNum;
    this.viewStubHintRootLayout = viewStubHintRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubPaintToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the XML root's layout parameters are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubPaintToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params here; attachment is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_stub_paint_tools, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubPaintToolsBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks out to the exception below
    // instead of returning. Lookups run in this fixed order, so when several views are missing
    // only the first one in this order is reported.
    missingId: {
      id = R.id.activityEditPathBottomLayout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // on a miss rather than throwing. Its generic result is cast to the declared type, so a view
      // of another class under this ID fails here with ClassCastException.
      ConstraintLayout activityEditPathBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityEditPathBottomLayout == null) {
        break missingId;
      }

      id = R.id.bannerAdRl;
      FrameLayout bannerAdRl = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdRl == null) {
        break missingId;
      }

      id = R.id.bannerLine;
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.bannerPlaceholderIcon;
      ImageView bannerPlaceholderIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerPlaceholderIcon == null) {
        break missingId;
      }

      id = R.id.btnScale;
      AppCompatImageView btnScale = ViewBindings.findChildViewById(rootView, id);
      if (btnScale == null) {
        break missingId;
      }

      id = R.id.editColoringAnimView;
      RecyclerViewTopAnimView editColoringAnimView = ViewBindings.findChildViewById(rootView, id);
      if (editColoringAnimView == null) {
        break missingId;
      }

      id = R.id.editSingleAnimView;
      ColorPaintedView editSingleAnimView = ViewBindings.findChildViewById(rootView, id);
      if (editSingleAnimView == null) {
        break missingId;
      }

      id = R.id.ivAutoImg;
      AppCompatImageView ivAutoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoImg == null) {
        break missingId;
      }

      id = R.id.ivAutoPaintsUnLimited;
      AppCompatImageView ivAutoPaintsUnLimited = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoPaintsUnLimited == null) {
        break missingId;
      }

      id = R.id.ivHintIcon;
      AppCompatImageView ivHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHintIcon == null) {
        break missingId;
      }

      id = R.id.ivHintsUnLimited;
      AppCompatImageView ivHintsUnLimited = ViewBindings.findChildViewById(rootView, id);
      if (ivHintsUnLimited == null) {
        break missingId;
      }

      id = R.id.ivRemoveAdv;
      AppCompatImageView ivRemoveAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAdv == null) {
        break missingId;
      }

      id = R.id.ivRocket;
      AppCompatImageView ivRocket = ViewBindings.findChildViewById(rootView, id);
      if (ivRocket == null) {
        break missingId;
      }

      // The root is cast directly instead of looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-ID error.
      ConstraintLayout paintToolsRootLayout = (ConstraintLayout) rootView;

      id = R.id.progressAutoAnim;
      CustomAutoPaintProgressBar progressAutoAnim = ViewBindings.findChildViewById(rootView, id);
      if (progressAutoAnim == null) {
        break missingId;
      }

      id = R.id.surpriseColorViewStub;
      ViewStub surpriseColorViewStub = ViewBindings.findChildViewById(rootView, id);
      if (surpriseColorViewStub == null) {
        break missingId;
      }

      id = R.id.svgColorListView;
      RecyclerView svgColorListView = ViewBindings.findChildViewById(rootView, id);
      if (svgColorListView == null) {
        break missingId;
      }

      id = R.id.testAllBlockNumber;
      TextView testAllBlockNumber = ViewBindings.findChildViewById(rootView, id);
      if (testAllBlockNumber == null) {
        break missingId;
      }

      id = R.id.testAutoPaint;
      TextView testAutoPaint = ViewBindings.findChildViewById(rootView, id);
      if (testAutoPaint == null) {
        break missingId;
      }

      id = R.id.testAutoPaint2;
      TextView testAutoPaint2 = ViewBindings.findChildViewById(rootView, id);
      if (testAutoPaint2 == null) {
        break missingId;
      }

      id = R.id.tvAutoNum;
      TextView tvAutoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoNum == null) {
        break missingId;
      }

      id = R.id.tvHintNum;
      TextView tvHintNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHintNum == null) {
        break missingId;
      }

      id = R.id.viewStubHintRootLayout;
      // Unlike paintToolsRootLayout, this ConstraintLayout is a child found by ID, not the root.
      ConstraintLayout viewStubHintRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewStubHintRootLayout == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed. The root is passed both as rootView and,
      // through paintToolsRootLayout, as its own field.
      return new ViewStubPaintToolsBinding((ConstraintLayout) rootView,
          activityEditPathBottomLayout, bannerAdRl, bannerLine, bannerPlaceholderIcon, btnScale,
          editColoringAnimView, editSingleAnimView, ivAutoImg, ivAutoPaintsUnLimited, ivHintIcon,
          ivHintsUnLimited, ivRemoveAdv, ivRocket, paintToolsRootLayout, progressAutoAnim,
          surpriseColorViewStub, svgColorListView, testAllBlockNumber, testAutoPaint,
          testAutoPaint2, tvAutoNum, tvHintNum, viewStubHintRootLayout);
    }
    // Turns the failing integer ID into its resource name in package:type/entry form, so the
    // message ends in id/bannerAdRl when that view is absent. The error is a NullPointerException,
    // so callers handling a layout mismatch must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
