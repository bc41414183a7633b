/*
 * Ties the alternative-products bottom-sheet layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind, which finds the single ComposeView child and wraps
 * both in an instance. Callers can also pass an already inflated view straight to bind. The root
 * must be a ConstraintLayout, since bind casts it.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.product.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAlternativeProductsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView alternativeProductsBottomSheetComposeView;

  private FragmentAlternativeProductsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView alternativeProductsBottomSheetComposeView) {
    this.rootView = rootView;
    this.alternativeProductsBottomSheetComposeView = alternativeProductsBottomSheetComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlternativeProductsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlternativeProductsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout params resolve against parent
    // while still returning the root itself. Attaching is then done by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alternative_products_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlternativeProductsBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.alternative_products_bottom_sheet_compose_view;
      ComposeView alternativeProductsBottomSheetComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (alternativeProductsBottomSheetComposeView == null) {
        break missingId;
      }

      return new FragmentAlternativeProductsBottomSheetBinding((ConstraintLayout) rootView, alternativeProductsBottomSheetComposeView);
    }
    // Reached only after a break, when id names the missing view; getResourceName reports it in
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
