/*
 * Binds the holder_offer_basket_clear layout: a ConstraintLayout root with a ComposeView child,
 * buttonEmptyBasket. bind finds the child once and keeps it in a final field. If the child is
 * missing, it throws NullPointerException naming button_empty_basket instead of returning an
 * object with a null field.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderOfferBasketClearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView buttonEmptyBasket;

  private HolderOfferBasketClearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView buttonEmptyBasket) {
    this.rootView = rootView;
    this.buttonEmptyBasket = buttonEmptyBasket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOfferBasketClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOfferBasketClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated ConstraintLayout, which bind needs,
    // while parent still shapes its layout params. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.holder_offer_basket_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOfferBasketClearBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      ComposeView buttonEmptyBasket = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.button_empty_basket);
      if (buttonEmptyBasket == null) {
        id = R.id.button_empty_basket;
        break missingId;
      }

      // Reaching here means the child was found. The root cast needs a ConstraintLayout root, and
      // any other class throws ClassCastException.
      return new HolderOfferBasketClearBinding((ConstraintLayout) rootView, buttonEmptyBasket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
