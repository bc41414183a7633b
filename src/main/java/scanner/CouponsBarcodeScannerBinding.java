/*
 * Holds typed references to the views of the coupons barcode scanner layout under its
 * ConstraintLayout root: a check image, flash button, camera preview, progress bar and text.
 * inflate reads the layout, optionally adds it to a parent, and passes the root to bind. bind
 * looks up each child by id and builds the binding only when all five are found; otherwise it
 * throws a NullPointerException naming the first missing resource.
 */
package scanner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

import androidx.annotation.Nullable;

import designsystem.R;

public final class CouponsBarcodeScannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkedImageView;

  @NonNull
  public final ImageButton flashButton;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProgressBar progressBarScanner;

  @NonNull
  public final TextView scannerText;

  public CouponsBarcodeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkedImageView, @NonNull ImageButton flashButton,
      @NonNull PreviewView previewView, @NonNull ProgressBar progressBarScanner,
      @NonNull TextView scannerText) {
    this.rootView = rootView;
    this.checkedImageView = checkedImageView;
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
  public static CouponsBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params built for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. The parent is still passed so that layout params are built for it. attachToParent
    // true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.ds_component_coupons_barcode_scanner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsBarcodeScannerBinding bind(@NonNull View rootView) {
    // After a break, id still holds the last id tried, which is the one whose view was missing.
    int id;
    // Lookups run in this order and the first absent view breaks out of the block, so only that id
    // is reported.
    missingId: {
      id = R.id.checked_image;
      ImageView checkedImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkedImageView == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CouponsBarcodeScannerBinding((ConstraintLayout) rootView, checkedImageView,
          flashButton, previewView, progressBarScanner, scannerText);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
