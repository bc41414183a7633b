/*
 * Binds a mixing-product detail layout inflated straight into a caller's parent, so that parent
 * becomes the binding's root. inflate requires a parent, lets LayoutInflater add the layout's
 * views to it, and then calls bind on the parent. bind resolves two flavor images, a promo text
 * and an other-flavors MaterialButton in a fixed order. It builds the binding only when all four
 * exist, otherwise it throws with the first missing id.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cysanex.fid.android.product.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMixingProductDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView firstFlavorImage;

  @NonNull
  public final AppCompatTextView leftPromoItems;

  @NonNull
  public final MaterialButton otherFlavorsButton;

  @NonNull
  public final AppCompatImageView secondFlavorImage;

  private ViewMixingProductDetailsBinding(@NonNull View rootView,
      @NonNull AppCompatImageView firstFlavorImage, @NonNull AppCompatTextView leftPromoItems,
      @NonNull MaterialButton otherFlavorsButton,
      @NonNull AppCompatImageView secondFlavorImage) {
    this.rootView = rootView;
    this.firstFlavorImage = firstFlavorImage;
    this.leftPromoItems = leftPromoItems;
    this.otherFlavorsButton = otherFlavorsButton;
    this.secondFlavorImage = secondFlavorImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMixingProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException named parent before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated content to parent, so the children are found by
    // searching parent itself.
    inflater.inflate(R.layout.view_mixing_product_details, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMixingProductDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order sets which id is reported. For example, with left_promo_items and
      // second_flavor_image both missing, the message names left_promo_items.
      id = R.id.first_flavor_image;
      AppCompatImageView firstFlavorImage =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstFlavorImage == null) {
        break missingId;
      }

      id = R.id.left_promo_items;
      AppCompatTextView leftPromoItems =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (leftPromoItems == null) {
        break missingId;
      }

      id = R.id.other_flavors_button;
      // The casts expect the appcompat and Material widget types; a plain TextView or Button under
      // one of these ids would fail with ClassCastException.
      MaterialButton otherFlavorsButton =
          (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (otherFlavorsButton == null) {
        break missingId;
      }

      id = R.id.second_flavor_image;
      AppCompatImageView secondFlavorImage =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondFlavorImage == null) {
        break missingId;
      }

      // rootView is stored uncast, so the root may be any View.
      return new ViewMixingProductDetailsBinding(rootView, firstFlavorImage, leftPromoItems,
          otherFlavorsButton, secondFlavorImage);
    }
    // id holds the id of the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
