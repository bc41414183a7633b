/*
 * Binds a product-card list item's title TextView. inflate adds the layout into the caller's
 * parent and binds that parent as the root. bind fails fast if the title is missing.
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

public final class ProductCardListItemTitleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView title;

  public ProductCardListItemTitleBinding(@NonNull View rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardListItemTitleBinding bind(@NonNull View rootView) {
    // Looks up the title id below rootView. A null result throws with the resource name, so the
    // title field is never null.
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title)));
    }

    return new ProductCardListItemTitleBinding(rootView, title);
  }

  @NonNull
  public static ProductCardListItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Attaches the title layout into parent; bind then treats parent as the root.
    inflater.inflate(R.layout.ds_component_product_card_list_item_title, parent);
    return bind(parent);
  }
}
