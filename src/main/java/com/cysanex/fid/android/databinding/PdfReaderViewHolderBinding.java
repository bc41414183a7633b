/*
 * Wraps a layout whose only view is a TouchImageView, which is also the root. bind casts that view
 * once and stores it twice: as the private root and as the public pdfReaderPage field. getRoot and
 * the field therefore refer to the same object.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.R;
import com.ortiz.touchview.TouchImageView;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class PdfReaderViewHolderBinding implements ViewBinding {
  @NonNull
  private final TouchImageView rootView;

  @NonNull
  public final TouchImageView pdfReaderPage;

  private PdfReaderViewHolderBinding(@NonNull TouchImageView rootView,
      @NonNull TouchImageView pdfReaderPage) {
    this.rootView = rootView;
    this.pdfReaderPage = pdfReaderPage;
  }

  @Override
  @NonNull
  public TouchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfReaderViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfReaderViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.pdf_reader_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfReaderViewHolderBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting instead of searching works because the page view is the root; another root type
    // throws ClassCastException.
    TouchImageView pdfReaderPage = (TouchImageView) rootView;
    return new PdfReaderViewHolderBinding((TouchImageView) rootView, pdfReaderPage);
  }
}
