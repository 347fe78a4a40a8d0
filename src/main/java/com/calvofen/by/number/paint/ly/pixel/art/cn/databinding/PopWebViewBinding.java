/*
 * Binds the pop_web_view layout, rooted in a ConstraintLayout, to typed fields for a back image, a
 * WebView and a title text. The inflate overloads create the layout and pass its top view to bind,
 * which resolves the three children by id and throws a NullPointerException naming the first one
 * absent.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class PopWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView webViewBack;

  @NonNull
  public final WebView webViewContent;

  @NonNull
  public final TextView webViewTitle;

  private PopWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView webViewBack,
      @NonNull WebView webViewContent, @NonNull TextView webViewTitle) {
    this.rootView = rootView;
    this.webViewBack = webViewBack;
    this.webViewContent = webViewContent;
    this.webViewTitle = webViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own top view; with a null parent no
    // layout params are generated for it.
    View root = inflater.inflate(R.layout.pop_web_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so the exception after the block reports which of
    // web_view_back, web_view_content or web_view_title was missing, checked in that order.
    missingId: {
      id = R.id.web_view_back;
      ImageView webViewBack = ViewBindings.findChildViewById(rootView, id);
      if (webViewBack == null) {
        break missingId;
      }

      id = R.id.web_view_content;
      WebView webViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      id = R.id.web_view_title;
      TextView webViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (webViewTitle == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast requires the top view to be a
      // ConstraintLayout.
      return new PopWebViewBinding((ConstraintLayout) rootView, webViewBack, webViewContent,
          webViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
