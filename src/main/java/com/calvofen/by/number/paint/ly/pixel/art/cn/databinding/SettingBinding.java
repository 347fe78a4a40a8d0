/*
 * Holds typed references to the views of the settings layout, so callers can reach its switches,
 * text rows and images without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.setting and hands it to bind. bind resolves all twenty-three child views by ID and only
 * then calls the private constructor, so an instance exists only when every lookup succeeded. The
 * root is kept as a NestedScrollView and is returned by getRoot, while the public fields give
 * direct access to the children.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.skin.SkinSettingText;

public final class SettingBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot. bind casts the supplied view to
   * NestedScrollView, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView blockSelSampleIv;

  @NonNull
  public final FrameLayout flSkin;

  @NonNull
  public final TextView goToDouyin;

  @NonNull
  public final TextView goToQq;

  @NonNull
  public final TextView idCopyrightLayout;

  @NonNull
  public final TextView idFeedbackLayout;

  @NonNull
  public final ImageView idSettingX;

  @NonNull
  public final SkinSettingText idSkinSetting;

  @NonNull
  public final RelativeLayout idUpgradeAppLayout;

  @NonNull
  public final TextView idUpgradeTv;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView removeAds;

  @NonNull
  public final View removeAdsLine;

  @NonNull
  public final RelativeLayout rlSelBlockBg;

  @NonNull
  public final LinearLayout shareTotalRl;

  @NonNull
  public final View skinHintView;

  @NonNull
  public final View skinLine;

  @NonNull
  public final SwitchCompat switchHideFinishPic;

  @NonNull
  public final SwitchCompat switchLongPressColorSel;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final View updateHintView;

  @NonNull
  public final TextView userAgreement;

  /**
   * The only caller is bind, and it calls this only after each argument has passed its null check.
   * The parameter order must match the argument order of that single new expression, because
   * several parameters share the same type and a swap would still compile.
   */
  private SettingBinding(@NonNull NestedScrollView rootView, @NonNull ImageView blockSelSampleIv,
      @NonNull FrameLayout flSkin, @NonNull TextView goToDouyin, @NonNull TextView goToQq,
      @NonNull TextView idCopyrightLayout, @NonNull TextView idFeedbackLayout,
      @NonNull ImageView idSettingX, @NonNull SkinSettingText idSkinSetting,
      @NonNull RelativeLayout idUpgradeAppLayout, @NonNull TextView idUpgradeTv,
      @NonNull TextView logoutTv, @NonNull TextView privacyPolicy, @NonNull TextView removeAds,
      @NonNull View removeAdsLine, @NonNull RelativeLayout rlSelBlockBg,
      @NonNull LinearLayout shareTotalRl, @NonNull View skinHintView, @NonNull View skinLine,
      @NonNull SwitchCompat switchHideFinishPic, @NonNull SwitchCompat switchLongPressColorSel,
      @NonNull TextView tvFeedback, @NonNull View updateHintView, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.blockSelSampleIv = blockSelSampleIv;
    this.flSkin = flSkin;
    this.goToDouyin = goToDouyin;
    this.goToQq = goToQq;
    this.idCopyrightLayout = idCopyrightLayout;
    this.idFeedbackLayout = idFeedbackLayout;
    this.idSettingX = idSettingX;
    this.idSkinSetting = idSkinSetting;
    this.idUpgradeAppLayout = idUpgradeAppLayout;
    this.idUpgradeTv = idUpgradeTv;
    this.logoutTv = logoutTv;
    this.privacyPolicy = privacyPolicy;
    this.removeAds = removeAds;
    this.removeAdsLine = removeAdsLine;
    this.rlSelBlockBg = rlSelBlockBg;
    this.shareTotalRl = shareTotalRl;
    this.skinHintView = skinHintView;
    this.skinLine = skinLine;
    this.switchHideFinishPic = switchHideFinishPic;
    this.switchLongPressColorSel = switchLongPressColorSel;
    this.tvFeedback = tvFeedback;
    this.updateHintView = updateHintView;
    this.userAgreement = userAgreement;
  }

  /**
   * Returns the very view object that was given to bind, narrowed to NestedScrollView through a
   * covariant return.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, LayoutInflater
   * builds no LayoutParams for the root element, so the root's XML layout attributes take effect
   * only once a container supplies its own.
   */
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater always gets false here and the root is added by hand afterwards, so bind always
   * receives the layout's own root and never the parent. The parent is still passed so the root
   * gets LayoutParams built from it.
   */
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children under rootView in field order. The first one that is absent
   * ends the search and is reported by resource name.
   */
  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed. For example, if fl_skin is absent, id equals R.id.fl_skin when control reaches
    // the error path.
    int id;
    missingId: {
      id = R.id.block_sel_sample_iv;
      // findChildViewById is generic, so its result is cast to the declared local type at this
      // assignment. A view of the wrong class under this ID therefore throws ClassCastException
      // instead of breaking out.
      ImageView blockSelSampleIv = ViewBindings.findChildViewById(rootView, id);
      if (blockSelSampleIv == null) {
        break missingId;
      }

      id = R.id.fl_skin;
      FrameLayout flSkin = ViewBindings.findChildViewById(rootView, id);
      if (flSkin == null) {
        break missingId;
      }

      id = R.id.go_to_douyin;
      TextView goToDouyin = ViewBindings.findChildViewById(rootView, id);
      if (goToDouyin == null) {
        break missingId;
      }

      id = R.id.go_to_qq;
      TextView goToQq = ViewBindings.findChildViewById(rootView, id);
      if (goToQq == null) {
        break missingId;
      }

      id = R.id.id_copyright_layout;
      TextView idCopyrightLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCopyrightLayout == null) {
        break missingId;
      }

      id = R.id.id_feedback_layout;
      TextView idFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (idFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.id_setting_x;
      ImageView idSettingX = ViewBindings.findChildViewById(rootView, id);
      if (idSettingX == null) {
        break missingId;
      }

      id = R.id.id_skin_setting;
      // The cast to SkinSettingText happens here, so the layout element with this ID must be that
      // class or a subclass.
      SkinSettingText idSkinSetting = ViewBindings.findChildViewById(rootView, id);
      if (idSkinSetting == null) {
        break missingId;
      }

      id = R.id.id_upgrade_app_layout;
      RelativeLayout idUpgradeAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (idUpgradeAppLayout == null) {
        break missingId;
      }

      id = R.id.id_upgrade_tv;
      TextView idUpgradeTv = ViewBindings.findChildViewById(rootView, id);
      if (idUpgradeTv == null) {
        break missingId;
      }

      id = R.id.logoutTv;
      TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.remove_ads;
      TextView removeAds = ViewBindings.findChildViewById(rootView, id);
      if (removeAds == null) {
        break missingId;
      }

      id = R.id.remove_ads_line;
      View removeAdsLine = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsLine == null) {
        break missingId;
      }

      id = R.id.rl_sel_block_bg;
      RelativeLayout rlSelBlockBg = ViewBindings.findChildViewById(rootView, id);
      if (rlSelBlockBg == null) {
        break missingId;
      }

      // This LinearLayout is found like any other child, so it must be a descendant of the root.
      id = R.id.share_total_rl;
      LinearLayout shareTotalRl = ViewBindings.findChildViewById(rootView, id);
      if (shareTotalRl == null) {
        break missingId;
      }

      id = R.id.skin_hint_view;
      View skinHintView = ViewBindings.findChildViewById(rootView, id);
      if (skinHintView == null) {
        break missingId;
      }

      id = R.id.skin_line;
      View skinLine = ViewBindings.findChildViewById(rootView, id);
      if (skinLine == null) {
        break missingId;
      }

      id = R.id.switch_hide_finish_pic;
      // Both switches are typed as SwitchCompat, so the layout must declare that widget or a
      // subclass for these IDs.
      SwitchCompat switchHideFinishPic = ViewBindings.findChildViewById(rootView, id);
      if (switchHideFinishPic == null) {
        break missingId;
      }

      id = R.id.switch_long_press_color_sel;
      SwitchCompat switchLongPressColorSel = ViewBindings.findChildViewById(rootView, id);
      if (switchLongPressColorSel == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.update_hint_view;
      View updateHintView = ViewBindings.findChildViewById(rootView, id);
      if (updateHintView == null) {
        break missingId;
      }

      // This is the last check, and a null here takes the same error path as the earlier ones.
      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null. The cast assumes the
      // layout's root element is a NestedScrollView.
      return new SettingBinding((NestedScrollView) rootView, blockSelSampleIv, flSkin, goToDouyin,
          goToQq, idCopyrightLayout, idFeedbackLayout, idSettingX, idSkinSetting,
          idUpgradeAppLayout, idUpgradeTv, logoutTv, privacyPolicy, removeAds, removeAdsLine,
          rlSelBlockBg, shareTotalRl, skinHintView, skinLine, switchHideFinishPic,
          switchLongPressColorSel, tvFeedback, updateHintView, userAgreement);
    }
    // getResourceName turns the numeric ID saved in id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails at bind time, rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
