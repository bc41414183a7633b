/*
 * Binds the product card's price area: a main price text, a sub-price text and a variable-weight
 * image. inflate adds the layout into the caller's parent and binds that parent as the root. bind
 * resolves all three views in order and throws on the first missing one. A returned binding always
 * has each field set.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

public final class ProductCardPriceBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView subPriceText;

  @NonNull
  public final ImageView variableWeightImage;

  /**
   * Stores the three views without checks; bind is the path that ensures they are non-null.
   */
  public ProductCardPriceBinding(@NonNull View rootView, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView subPriceText, @NonNull ImageView variableWeightImage) {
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

  /**
   * Checks the price text, then the sub-price text, then the variable-weight image. For example,
   * if both text views are missing, only price_text is reported, because the search stops at the
   * first failure.
   */
  @NonNull
  public static ProductCardPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, R.id.price_text);
      if (priceText == null) {
        id = R.id.price_text;
        break missingId;
      }

      AppCompatTextView subPriceText = ViewBindings.findChildViewById(rootView, R.id.sub_price_text);
      if (subPriceText == null) {
        id = R.id.sub_price_text;
        break missingId;
      }

      ImageView variableWeightImage = ViewBindings.findChildViewById(rootView, R.id.variable_weight_image);
      if (variableWeightImage == null) {
        id = R.id.variable_weight_image;
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ProductCardPriceBinding(rootView, priceText, subPriceText, variableWeightImage);
    }
    // id holds whichever lookup failed first, since a break is the only way here.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static ProductCardPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The views are attached into parent, so parent is both the bound root and what getRoot
    // returns.
    inflater.inflate(R.layout.ds_component_product_card_price, parent);
    return bind(parent);
  }
}
