/*
 * Gives typed access to the bottom sheet layout, whose LinearLayout root holds a MaterialButton
 * and an ImageView. Both inflate overloads lead into bind, which finds the two views by id and
 * only then calls the private constructor. A missing view ends in a NullPointerException naming
 * its resource instead of a half-filled binding.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.R;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LuckyCartBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton luckyCartButton;

  @NonNull
  public final ImageView luckyCartImage;

  private LuckyCartBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton luckyCartButton, @NonNull ImageView luckyCartImage) {
    this.rootView = rootView;
    this.luckyCartButton = luckyCartButton;
    this.luckyCartImage = luckyCartImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyCartBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root's layout parameters are therefore not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyCartBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; when attachToParent is true it is added
    // to parent by hand, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.lucky_cart_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyCartBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path can name the view that was not found.
    missingId: {
      id = R.id.lucky_cart_button;
      MaterialButton luckyCartButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (luckyCartButton == null) {
        break missingId;
      }

      id = R.id.lucky_cart_image;
      ImageView luckyCartImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (luckyCartImage == null) {
        break missingId;
      }

      // Runs only after both views were found; a root that is not a LinearLayout fails with
      // ClassCastException here.
      return new LuckyCartBottomSheetBinding((LinearLayout) rootView, luckyCartButton,
          luckyCartImage);
    }
    // Example: if lucky_cart_button exists but lucky_cart_image does not, the message names the
    // image's resource, because id was last set to R.id.lucky_cart_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
