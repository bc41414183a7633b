/*
 * Binds the ten views of the ds_component_product_card_xs layout, among them the two buttons,
 * image, label, price and title, to typed final fields so callers reach them without repeated
 * lookups. inflate adds the layout's views directly into a caller-supplied parent and then hands
 * that parent to bind, so the parent, not a new view, becomes the binding's root. bind looks up
 * each id in alphabetical order and throws on the first one it cannot find, so an instance exists
 * only when every field holds a view.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;
import com.cysanex.fid.android.design.components.widgets.LoaderMaterialButton;
import com.cysanex.fid.android.design.components.widgets.ProductOverlayComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.FlagFrComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.SponsoredCriteoComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeListComponent;
import com.google.android.material.button.MaterialButton;

/**
 * The private constructor leaves bind and inflate as the only ways to get an instance, and both
 * check every view first.
 */
public final class DsComponentProductCardXsBinding implements ViewBinding {
  /**
   * Plain View rather than a layout type, since after inflate it is the caller's parent, whatever
   * class that is.
   */
  @NonNull
  private final View rootView;

  /**
   * Assigned from an unchecked generic lookup, so a view of another class under product_button_atc
   * fails in bind with ClassCastException.
   */
  @NonNull
  public final LoaderMaterialButton productButtonAtc;

  @NonNull
  public final MaterialButton productButtonQuantity;

  @NonNull
  public final SponsoredCriteoComponent productCriteo;

  @NonNull
  public final FlagFrComponent productFlagFr;

  @NonNull
  public final ImageComponent productImage;

  @NonNull
  public final LabelComponent productLabel;

  @NonNull
  public final LozengeListComponent productLozengeList;

  @NonNull
  public final ProductOverlayComponent productMixingOverlay;

  @NonNull
  public final PriceComponent productPrice;

  @NonNull
  public final TextView productTitle;

  private DsComponentProductCardXsBinding(@NonNull View rootView,
      @NonNull LoaderMaterialButton productButtonAtc, @NonNull MaterialButton productButtonQuantity,
      @NonNull SponsoredCriteoComponent productCriteo, @NonNull FlagFrComponent productFlagFr,
      @NonNull ImageComponent productImage, @NonNull LabelComponent productLabel,
      @NonNull LozengeListComponent productLozengeList,
      @NonNull ProductOverlayComponent productMixingOverlay, @NonNull PriceComponent productPrice,
      @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.productButtonAtc = productButtonAtc;
    this.productButtonQuantity = productButtonQuantity;
    this.productCriteo = productCriteo;
    this.productFlagFr = productFlagFr;
    this.productImage = productImage;
    this.productLabel = productLabel;
    this.productLozengeList = productLozengeList;
    this.productMixingOverlay = productMixingOverlay;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only finds existing views under rootView and creates none, so binding the same hierarchy twice
   * gives two objects over the same view instances.
   */
  @NonNull
  public static DsComponentProductCardXsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With both product_button_atc and product_title absent, the first break fires and only
    // product_button_atc is named; later lookups never run.
    missingId: {
      id = R.id.product_button_atc;
      LoaderMaterialButton productButtonAtc = ViewBindings.findChildViewById(rootView, id);
      if (productButtonAtc == null) {
        break missingId;
      }

      id = R.id.product_button_quantity;
      MaterialButton productButtonQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productButtonQuantity == null) {
        break missingId;
      }

      id = R.id.product_criteo;
      SponsoredCriteoComponent productCriteo = ViewBindings.findChildViewById(rootView, id);
      if (productCriteo == null) {
        break missingId;
      }

      id = R.id.product_flag_fr;
      FlagFrComponent productFlagFr = ViewBindings.findChildViewById(rootView, id);
      if (productFlagFr == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageComponent productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_label;
      LabelComponent productLabel = ViewBindings.findChildViewById(rootView, id);
      if (productLabel == null) {
        break missingId;
      }

      id = R.id.product_lozenge_list;
      LozengeListComponent productLozengeList = ViewBindings.findChildViewById(rootView, id);
      if (productLozengeList == null) {
        break missingId;
      }

      id = R.id.product_mixing_overlay;
      ProductOverlayComponent productMixingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (productMixingOverlay == null) {
        break missingId;
      }

      id = R.id.product_price;
      PriceComponent productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views, which is what keeps the
      // @NonNull fields true.
      return new DsComponentProductCardXsBinding(rootView, productButtonAtc, productButtonQuantity,
          productCriteo, productFlagFr, productImage, productLabel, productLozengeList,
          productMixingOverlay, productPrice, productTitle);
    }
    // getResourceName turns the saved int into the package:type/entry form, so the message names
    // the id as written in resources instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Always attaches: the views end up inside parent, and the returned binding's getRoot() is
   * parent itself.
   */
  @NonNull
  public static DsComponentProductCardXsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check fails fast with the message parent
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views to parent; its return
    // value is dropped because bind searches parent.
    inflater.inflate(R.layout.ds_component_product_card_xs, parent);
    // If bind throws, the views added above stay in parent.
    return bind(parent);
  }
}
