/*
 * Binds the view_stub_free_paint_pdf layout, whose root is itself a FreePDFColorLayout, so
 * getRoot() and pdfFreeColorLayout return the same view. inflate creates the view and passes it to
 * bind, which can also wrap a view that was inflated elsewhere.
 */
package com.calvofen.by.number.paint.ly.pixel.art.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obteren.free.paint.pdf.module.view.FreePDFColorLayout;
import com.calvofen.by.number.paint.ly.pixel.art.cn.R;

public final class ViewStubFreePaintPdfBinding implements ViewBinding {
  @NonNull
  private final FreePDFColorLayout rootView;

  @NonNull
  public final FreePDFColorLayout pdfFreeColorLayout;

  private ViewStubFreePaintPdfBinding(@NonNull FreePDFColorLayout rootView,
      @NonNull FreePDFColorLayout pdfFreeColorLayout) {
    this.rootView = rootView;
    this.pdfFreeColorLayout = pdfFreeColorLayout;
  }

  @Override
  @NonNull
  public FreePDFColorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubFreePaintPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubFreePaintPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params, then attaches the
    // view separately; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_stub_free_paint_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubFreePaintPdfBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here: the root is cast directly, so a different root type throws
    // ClassCastException.
    FreePDFColorLayout pdfFreeColorLayout = (FreePDFColorLayout) rootView;

    return new ViewStubFreePaintPdfBinding((FreePDFColorLayout) rootView, pdfFreeColorLayout);
  }
}
