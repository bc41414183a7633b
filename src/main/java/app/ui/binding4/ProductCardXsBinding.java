/*
 * Binds the ten child views of a product card layout that is merged into a caller's parent.
 * inflate attaches the layout to the parent, then bind looks up each id in alphabetical order and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * id it could not find.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

import com.cysanex.fid.android.design.components.widgets.LoaderMaterialButton;
import com.cysanex.fid.android.design.components.widgets.ProductOverlayComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.FlagFrComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.PriceComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.SponsoredCriteoComponent;
import com.cysanex.fid.android.design.components.widgets.productcard.lozenge.LozengeListComponent;
import com.google.android.material.button.MaterialButton;

public final class ProductCardXsBinding implements ViewBinding {
  /**
   * Under inflate this is the parent passed in, not a root created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LoaderMaterialButton atcButton;

  /**
   * Declared as a plain MaterialButton, unlike the LoaderMaterialButton the S card uses for the
   * same id, so LoaderMaterialButton-specific members are not reachable through this field.
   */
  @NonNull
  public final MaterialButton quantityButton;

  @NonNull
  public final SponsoredCriteoComponent criteo;

  @NonNull
  public final FlagFrComponent flagFr;

  @NonNull
  public final ImageComponent image;

  @NonNull
  public final LabelComponent label;

  @NonNull
  public final LozengeListComponent lozengeList;

  @NonNull
  public final ProductOverlayComponent overlay;

  @NonNull
  public final PriceComponent price;

  @NonNull
  public final TextView title;

  public ProductCardXsBinding(@NonNull View rootView, @NonNull LoaderMaterialButton productButtonAtc,
      @NonNull MaterialButton productButtonQuantity, @NonNull SponsoredCriteoComponent productCriteo,
      @NonNull FlagFrComponent productFlagFr, @NonNull ImageComponent productImage,
      @NonNull LabelComponent productLabel, @NonNull LozengeListComponent productLozengeList,
      @NonNull ProductOverlayComponent productMixingOverlay, @NonNull PriceComponent productPrice,
      @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.atcButton = productButtonAtc;
    this.quantityButton = productButtonQuantity;
    this.criteo = productCriteo;
    this.flagFr = productFlagFr;
    this.image = productImage;
    this.label = productLabel;
    this.lozengeList = productLozengeList;
    this.overlay = productMixingOverlay;
    this.price = productPrice;
    this.title = productTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardXsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was absent. A
    // rootView that is not a ViewGroup has no children to search, so the first lookup fails and
    // the message names product_button_atc.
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
      // The found view is cast to TextView at this assignment, so a view of another class under
      // product_title fails with ClassCastException, not the missing-view error.
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the argument order is the lookup order and
      // must match the constructor's parameters.
      return new ProductCardXsBinding(rootView, productButtonAtc, productButtonQuantity,
          productCriteo, productFlagFr, productImage, productLabel, productLozengeList,
          productMixingOverlay, productPrice, productTitle);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProductCardXsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected explicitly before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so bind then searches the parent for
    // the merged views.
    inflater.inflate(R.layout.ds_component_product_card_xs, parent);
    return bind(parent);
  }
}
