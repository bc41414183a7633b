/*
 * View binding for the ds_component_coupons_barcode_scanner_view layout. inflate inflates the
 * layout and passes the root to bind. bind looks up five required children in a fixed order: the
 * checked image, the flash button, the CameraX PreviewView, the scanner progress bar and the
 * scanner text. It stops at the first one missing and throws a NullPointerException naming its
 * resource id. When all are found, it returns a binding with the root cast to ConstraintLayout.
 */
package com.cysanex.fid.android.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.shared.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentCouponsBarcodeScannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedImage;

  @NonNull
  public final ImageButton flashButton;

  /**
   * A CameraX PreviewView, the surface on which the camera preview is drawn.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProgressBar progressBarScanner;

  @NonNull
  public final TextView scannerText;

  private DsComponentCouponsBarcodeScannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkedImage, @NonNull ImageButton flashButton,
      @NonNull PreviewView previewView, @NonNull ProgressBar progressBarScanner,
      @NonNull TextView scannerText) {
    this.rootView = rootView;
    this.checkedImage = checkedImage;
    this.flashButton = flashButton;
    this.previewView = previewView;
    this.progressBarScanner = progressBarScanner;
    this.scannerText = scannerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentCouponsBarcodeScannerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsComponentCouponsBarcodeScannerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that bind receives the layout root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.ds_component_coupons_barcode_scanner_view, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsComponentCouponsBarcodeScannerViewBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, its id is reported.
    int id;
    // Each lookup first sets id, then breaks out if the child is absent. For example, if
    // checked_image and flash_button exist but preview_view does not, id is R.id.preview_view when
    // the block exits.
    missingId: {
      id = R.id.checked_image;
      ImageView checkedImage = ViewBindings.findChildViewById(rootView, id);
      if (checkedImage == null) {
        break missingId;
      }

      id = R.id.flash_button;
      ImageButton flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several children are missing;
      // only the first one missing is named.
      id = R.id.progress_bar_scanner;
      ProgressBar progressBarScanner = ViewBindings.findChildViewById(rootView, id);
      if (progressBarScanner == null) {
        break missingId;
      }

      id = R.id.scanner_text;
      TextView scannerText = ViewBindings.findChildViewById(rootView, id);
      if (scannerText == null) {
        break missingId;
      }

      // Reached only when all five children were found. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DsComponentCouponsBarcodeScannerViewBinding((ConstraintLayout) rootView,
          checkedImage, flashButton, previewView, progressBarScanner, scannerText);
    }
    // The resource name makes the error message say which view is missing, rather than giving a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
