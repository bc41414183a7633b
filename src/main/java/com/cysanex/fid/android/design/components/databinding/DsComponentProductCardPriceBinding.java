/*
 * Binds the product-card price layout to three views: the main and secondary price texts and the
 * variable-weight image. bind resolves them in the order price_text, sub_price_text,
 * variable_weight_image and stops at the first one that is absent, so a layout lacking two of them
 * reports only the earlier id. inflate adds the layout's views to the parent and binds that
 * parent, making it the root.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;

public final class DsComponentProductCardPriceBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView subPriceText;

  /**
   * Typed as a plain ImageView, so any ImageView subclass with this id in the layout satisfies the
   * binding.
   */
  @NonNull
  public final ImageView variableWeightImage;

  private DsComponentProductCardPriceBinding(
    @NonNull View rootView, @NonNull AppCompatTextView priceText,
    @NonNull AppCompatTextView subPriceText, @NonNull ImageView variableWeightImage
  ) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.subPriceText = subPriceText;
    this.variableWeightImage = variableWeightImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentProductCardPriceBinding bind(@NonNull View rootView) {
    // One variable serves all three checks, because each failing check throws immediately.
    String missingId;

    // price_text
    AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, R.id.price_text);
    if (priceText == null) {
      missingId = rootView.getResources().getResourceName(R.id.price_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // sub_price_text
    AppCompatTextView subPriceText = ViewBindings.findChildViewById(rootView, R.id.sub_price_text);
    // Example: when sub_price_text and variable_weight_image are both missing, this check throws
    // first, and the image id is never looked up.
    if (subPriceText == null) {
      missingId = rootView.getResources().getResourceName(R.id.sub_price_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // variable_weight_image
    ImageView variableWeightImage = ViewBindings.findChildViewById(rootView, R.id.variable_weight_image);
    if (variableWeightImage == null) {
      missingId = rootView.getResources().getResourceName(R.id.variable_weight_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when all three lookups succeeded; the constructor stores the references
    // unchanged.
    return new DsComponentProductCardPriceBinding(rootView, priceText, subPriceText, variableWeightImage);
  }

  @NonNull
  public static DsComponentProductCardPriceBinding inflate(
    @NonNull LayoutInflater inflater, @NonNull ViewGroup parent
  ) {
    // A null parent is rejected here before inflate is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.ds_component_product_card_price, parent);
    return bind(parent);
  }
}
