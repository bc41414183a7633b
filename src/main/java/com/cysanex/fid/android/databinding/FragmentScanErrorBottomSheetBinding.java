/*
 * Binds the scan error bottom-sheet layout: a ConstraintLayout root with a button, two text views
 * and an image. It reuses three child ids also used by FragmentScanBarTutoBinding. Inflation ends
 * in bind, which checks the button, the text, the position text and the image in that order. The
 * first absent view ends the lookup with a NullPointerException naming its id.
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

public final class FragmentScanErrorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton scanBarTutoButton;

  @NonNull
  public final TextView scanBarTutoText;

  @NonNull
  public final TextView scanBarTutoTextPosition;

  /**
   * scanEmptyImg is the one child id that FragmentScanBarTutoBinding does not look up.
   */
  @NonNull
  public final ImageView scanEmptyImg;

  private FragmentScanErrorBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton scanBarTutoButton, @NonNull TextView scanBarTutoText,
      @NonNull TextView scanBarTutoTextPosition, @NonNull ImageView scanEmptyImg) {
    this.rootView = rootView;
    this.scanBarTutoButton = scanBarTutoButton;
    this.scanBarTutoText = scanBarTutoText;
    this.scanBarTutoTextPosition = scanBarTutoTextPosition;
    this.scanEmptyImg = scanEmptyImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root itself and not the parent; parent
    // only shapes the layout parameters.
    View root = inflater.inflate(R.layout.fragment_scan_error_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanErrorBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with its id and the error below reports it.
    int id;
    missingId: {
      // The lookup is confined to this root, so identically named views in
      // FragmentScanBarTutoBinding's layout never match here.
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

      TextView scanBarTutoTextPosition = ViewBindings.findChildViewById(rootView, R.id.scan_bar_tuto_text_position);
      if (scanBarTutoTextPosition == null) {
        id = R.id.scan_bar_tuto_text_position;
        break missingId;
      }

      // For example, if only scan_empty_img is absent, the three earlier checks pass and this one
      // reports scan_empty_img.
      ImageView scanEmptyImg = ViewBindings.findChildViewById(rootView, R.id.scan_empty_img);
      if (scanEmptyImg == null) {
        id = R.id.scan_empty_img;
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws a ClassCastException.
      return new FragmentScanErrorBottomSheetBinding((ConstraintLayout) rootView, scanBarTutoButton,
          scanBarTutoText, scanBarTutoTextPosition, scanEmptyImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
