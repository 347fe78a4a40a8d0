/*
 * Binds the header_discover_banner layout, whose root is a SkinHeader containing an XBanner under
 * discover_banner and a TextView under skin_header_title. inflate creates the tree and passes the
 * root to bind. bind resolves the banner and then the title and keeps both with the root. A
 * missing view makes bind throw a NullPointerException naming the id it was searching for.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;
import com.obtetro.coloringbynumber.skin.SkinHeader;
import com.ly.xbanner.XBanner;

public final class HeaderDiscoverBannerBinding implements ViewBinding {
  @NonNull
  private final SkinHeader rootView;

  @NonNull
  public final XBanner discoverBanner;

  @NonNull
  public final TextView skinHeaderTitle;

  private HeaderDiscoverBannerBinding(@NonNull SkinHeader rootView,
      @NonNull XBanner discoverBanner, @NonNull TextView skinHeaderTitle) {
    this.rootView = rootView;
    this.discoverBanner = discoverBanner;
    this.skinHeaderTitle = skinHeaderTitle;
  }

  @Override
  @NonNull
  public SkinHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDiscoverBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDiscoverBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters; the attach step follows separately and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.header_discover_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDiscoverBannerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.discover_banner;
      XBanner discoverBanner = ViewBindings.findChildViewById(rootView, id);
      if (discoverBanner == null) {
        break missingId;
      }

      // Reached only once the banner is found. If the title is then absent, id now names
      // skin_header_title for the error.
      id = R.id.skin_header_title;
      TextView skinHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (skinHeaderTitle == null) {
        break missingId;
      }

      // The root itself must be a SkinHeader, or this cast throws ClassCastException.
      return new HeaderDiscoverBannerBinding((SkinHeader) rootView, discoverBanner,
          skinHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
