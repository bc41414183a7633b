/*
 * Binds a product-card list item's single MaterialButton. inflate adds the layout into the
 * caller's parent and binds that parent as the root. bind throws if no view carries the button id.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.design.config.R;

public final class ProductCardListItemButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton button;

  public ProductCardListItemButtonBinding(@NonNull View rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardListItemButtonBinding bind(@NonNull View rootView) {
    // Searches below rootView for the button id. A miss throws a NullPointerException naming the
    // resource, rather than returning a binding with a null field.
    MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.button);
    if (button == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.button)));
    }

    return new ProductCardListItemButtonBinding(rootView, button);
  }

  @NonNull
  public static ProductCardListItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Inflating into parent attaches the views there, so parent is the root passed to bind.
    inflater.inflate(R.layout.ds_component_product_card_list_item_button, parent);
    return bind(parent);
  }
}
