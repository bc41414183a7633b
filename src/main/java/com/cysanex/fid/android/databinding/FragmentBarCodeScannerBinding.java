/*
 * Wraps the fragment_bar_code_scanner layout in typed references to a Compose header, the
 * LinearLayout around it, and a FragmentContainerView, all under a ConstraintLayout root. Both
 * inflate overloads inflate the layout and hand the root to bind. bind resolves the three children
 * in order and builds the object only if each one is found. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBarCodeScannerBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView barcodeScanHeader;

  @NonNull
  public final LinearLayout barcodeScanHeaderLayout;

  /**
   * A FragmentContainerView holds a fragment rather than plain content. This binding only keeps a
   * reference to it and adds no fragment itself.
   */
  @NonNull
  public final FragmentContainerView barcodeView;

  private FragmentBarCodeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView barcodeScanHeader,
      @NonNull LinearLayout barcodeScanHeaderLayout,
      @NonNull FragmentContainerView barcodeView) {
    this.rootView = rootView;
    this.barcodeScanHeader = barcodeScanHeader;
    this.barcodeScanHeaderLayout = barcodeScanHeaderLayout;
    this.barcodeView = barcodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent can provide layout params. Attaching happens only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bar_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarCodeScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was not found. That
    // skips the return and reaches the throw.
    missingId: {
      id = R.id.barcode_scan_header;
      ComposeView barcodeScanHeader = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanHeader == null) {
        break missingId;
      }

      id = R.id.barcode_scan_header_layout;
      LinearLayout barcodeScanHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanHeaderLayout == null) {
        break missingId;
      }

      id = R.id.barcode_view;
      // The cast throws ClassCastException if barcode_view is declared as a type other than
      // FragmentContainerView.
      FragmentContainerView barcodeView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root itself must be a ConstraintLayout.
      return new FragmentBarCodeScannerBinding((ConstraintLayout) rootView, barcodeScanHeader,
          barcodeScanHeaderLayout, barcodeView);
    }
    // Converts the failed id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
