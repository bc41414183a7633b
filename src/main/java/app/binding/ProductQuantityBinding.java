/*
 * Binds a quantity control whose content is inflated directly into a caller-supplied parent, which
 * then serves as the root. inflate attaches the layout to parent and binds parent itself. bind
 * looks up seven children in a fixed order and returns the binding only when all exist; otherwise
 * it throws naming the first missing id. The root is typed View, so no cast restricts what the
 * parent may be.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanex.fid.android.R;

public final class ProductQuantityBinding implements ViewBinding {
  /**
   * The parent given to inflate, or whatever view was passed to bind, rather than a view created
   * by this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView maxText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final TextView valueText;

  /**
   * Arguments follow the lookup order in bind, not the field order; with three TextView and two
   * ImageButton parameters, swapped arguments of the same type still compile.
   */
  public ProductQuantityBinding(@NonNull View rootView, @NonNull ImageButton addButton,
      @NonNull ImageButton removeButton, @NonNull ProgressBar progressBar,
      @NonNull TextView discountText, @NonNull TextView maxText, @NonNull TextView valueText,
      @NonNull View backgroundView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.removeButton = removeButton;
    this.progressBar = progressBar;
    this.discountText = discountText;
    this.maxText = maxText;
    this.valueText = valueText;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached to it and it is returned as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is ignored because the binding is built from parent.
    inflater.inflate(R.layout.view_product_quantity, parent);
    return bind(parent);
  }

  @NonNull
  public static ProductQuantityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.button_product_quantity_add;
      ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.button_product_quantity_remove;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.progress_product_quantity;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_product_quantity_discount;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.text_product_quantity_max;
      TextView maxText = ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      id = R.id.text_product_quantity_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.view_product_quantity_background;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      return new ProductQuantityBinding(rootView, addButton, removeButton, progressBar, discountText, maxText, valueText, backgroundView);
    }
    // Example: if every view except view_product_quantity_background is found, id holds that id
    // when the block breaks, so the message names the background view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
