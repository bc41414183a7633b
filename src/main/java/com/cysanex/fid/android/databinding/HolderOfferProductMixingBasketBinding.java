/*
 * Binds the holder_offer_product_mixing_basket layout, keeping its ConstraintLayout root and three
 * children: two text views and a plain view. inflate builds the tree and passes its root to bind.
 * bind looks up the three ids in order and reports the first one not found through a
 * NullPointerException.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderOfferProductMixingBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView basketMixingDiscountCount;

  @NonNull
  public final TextView basketMixingDiscountText;

  @NonNull
  public final View basketMixingDiscountTopSpace;

  private HolderOfferProductMixingBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView basketMixingDiscountCount, @NonNull TextView basketMixingDiscountText,
      @NonNull View basketMixingDiscountTopSpace) {
    this.rootView = rootView;
    this.basketMixingDiscountCount = basketMixingDiscountCount;
    this.basketMixingDiscountText = basketMixingDiscountText;
    this.basketMixingDiscountTopSpace = basketMixingDiscountTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOfferProductMixingBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOfferProductMixingBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root rather than parent, which bind needs. Attaching
    // happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_offer_product_mixing_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOfferProductMixingBasketBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and lands on the error below, with id holding the lookup that
    // failed. If count and text are both absent, count is tried first and is the one reported.
    missingId: {
      id = R.id.basket_mixing_discount_count;
      TextView basketMixingDiscountCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (basketMixingDiscountCount == null) {
        break missingId;
      }

      id = R.id.basket_mixing_discount_text;
      TextView basketMixingDiscountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (basketMixingDiscountText == null) {
        break missingId;
      }

      id = R.id.basket_mixing_discount_top_space;
      // No cast here, so any view class under this id is accepted and only its absence fails the
      // bind.
      View basketMixingDiscountTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (basketMixingDiscountTopSpace == null) {
        break missingId;
      }

      return new HolderOfferProductMixingBasketBinding((ConstraintLayout) rootView,
          basketMixingDiscountCount, basketMixingDiscountText, basketMixingDiscountTopSpace);
    }
    // The id's full resource name, such as its basket_mixing_discount_top_space entry, goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
