/*
 * Binds the scan-bar tutorial layout: a ConstraintLayout root with an image, a button and two text
 * views. Both inflate methods end in bind, which checks the children in the order scan, button,
 * text, position text. It stops at the first one absent and throws a NullPointerException with
 * that id's resource name. Callers then reach the four views through the public final fields.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;

import org.jetbrains.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentScanBarTutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final AppCompatButton scanBarTutoButton;

  @NonNull
  public final TextView scanBarTutoText;

  @NonNull
  public final TextView scanBarTutoTextPosition;

  private FragmentScanBarTutoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView scan,
      @NonNull AppCompatButton scanBarTutoButton, @NonNull TextView scanBarTutoText,
      @NonNull TextView scanBarTutoTextPosition) {
    this.rootView = rootView;
    this.scan = scan;
    this.scanBarTutoButton = scanBarTutoButton;
    this.scanBarTutoText = scanBarTutoText;
    this.scanBarTutoTextPosition = scanBarTutoTextPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBarTutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBarTutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind expects to cast.
    View root = inflater.inflate(R.layout.fragment_scan_bar_tuto, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBarTutoBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with its id and the error below reports it.
    int id;
    missingId: {
      ImageView scan = ViewBindings.findChildViewById(rootView, R.id.scan);
      if (scan == null) {
        id = R.id.scan;
        break missingId;
      }

      // The ids scan_bar_tuto_button, scan_bar_tuto_text and scan_bar_tuto_text_position are also
      // looked up by FragmentScanErrorBottomSheetBinding. Each binding resolves them only beneath
      // its own root, so the two never share views.
      AppCompatButton scanBarTutoButton = ViewBindings.findChildViewById(rootView, R.id.scan_bar_tuto_button);
      if (scanBarTutoButton == null) {
        id = R.id.scan_bar_tuto_button;
        break missingId;
      }

      TextView scanBarTutoText = ViewBindings.findChildViewById(rootView, R.id.scan_bar_tuto_text);
      if (scanBarTutoText == null) {
        id = R.id.scan_bar_tuto_text;
        break missingId;
      }

      // Checked last, so it is reported only when the other three views were found.
      TextView scanBarTutoTextPosition = ViewBindings.findChildViewById(rootView, R.id.scan_bar_tuto_text_position);
      if (scanBarTutoTextPosition == null) {
        id = R.id.scan_bar_tuto_text_position;
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new FragmentScanBarTutoBinding((ConstraintLayout) rootView, scan, scanBarTutoButton,
          scanBarTutoText, scanBarTutoTextPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
