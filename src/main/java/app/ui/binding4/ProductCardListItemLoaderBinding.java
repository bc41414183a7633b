/*
 * Binds a product-card list item's CircularProgressIndicator. inflate adds the layout into the
 * caller's parent and binds that parent, so the parent is the root. bind throws when the indicator
 * id cannot be found.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.design.config.R;

public final class ProductCardListItemLoaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CircularProgressIndicator loader;

  public ProductCardListItemLoaderBinding(@NonNull View rootView,
      @NonNull CircularProgressIndicator loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardListItemLoaderBinding bind(@NonNull View rootView) {
    // The indicator must exist below rootView. If it does not, the exception names the loader
    // resource, and no binding is built.
    CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, R.id.loader);
    if (loader == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.loader)));
    }

    return new ProductCardListItemLoaderBinding(rootView, loader);
  }

  @NonNull
  public static ProductCardListItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Attaches the loader layout's views into parent, which then becomes the binding's root.
    inflater.inflate(R.layout.ds_component_product_card_list_item_loader, parent);
    return bind(parent);
  }
}
