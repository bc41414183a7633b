/*
 * Wraps the scanner layout in a holder with typed final fields for its three children: an image
 * overlay, a CameraX PreviewView and a text label. Both inflate overloads end in bind, which
 * resolves every child by id before it builds the holder, so a returned instance never holds a
 * null view. Callers reach the layout's root view through getRoot.
 */
package com.cysanex.fid.android.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.shared.R;

public final class DsComponentScannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView overlay;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView scannerText;

  /**
   * Private, so bind is the only way to get an instance, and only once it has found all three
   * views.
   */
  private DsComponentScannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView overlay, @NonNull PreviewView previewView,
      @NonNull TextView scannerText) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.previewView = previewView;
    this.scannerText = scannerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentScannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsComponentScannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attach is hard-coded to false;
    // the root is added by hand below. A true attachToParent with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.ds_component_scanner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsComponentScannerViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.overlay;
      ImageView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scanner_text;
      TextView scannerText = ViewBindings.findChildViewById(rootView, id);
      if (scannerText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DsComponentScannerViewBinding((ConstraintLayout) rootView, overlay, previewView,
          scannerText);
    }
    // Only the break reaches this line, so id still holds the id that failed. For example, if
    // overlay is found but preview_view is not, the message names preview_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
