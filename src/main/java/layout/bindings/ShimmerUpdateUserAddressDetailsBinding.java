/*
 * Wraps the product placeholders of a loading layout, namely amount, name, a second name part and
 * quantity, each kept as an untyped View below a ConstraintLayout root. Construction goes through
 * inflate and then bind, or through bind alone on an existing tree. bind resolves the four ids in
 * order and throws on the first gap, so a returned instance always has all four views.
 */
package layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import androidx.annotation.Nullable;

public final class ShimmerUpdateUserAddressDetailsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View productAmount;

  @NonNull
  public final View productName;

  /**
   * A separate placeholder from productName, looked up by its own id.
   */
  @NonNull
  public final View productNameRest;

  @NonNull
  public final View productQuantity;

  public ShimmerUpdateUserAddressDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View productAmount, @NonNull View productName, @NonNull View productNameRest,
      @NonNull View productQuantity) {
    this.rootView = rootView;
    this.productAmount = productAmount;
    this.productName = productName;
    this.productNameRest = productNameRest;
    this.productQuantity = productQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerUpdateUserAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerUpdateUserAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so attaching, when requested, happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_update_user_address_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerUpdateUserAddressDetailsBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.view_shimmer_orders_details_product_amount;
      // A view with this id on rootView itself is not found; only views below it are searched.
      View productAmount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (productAmount == null) {
        break missingId;
      }

      id = R.id.view_shimmer_orders_details_product_name;
      View productName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.view_shimmer_orders_details_product_name_rest;
      View productNameRest = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (productNameRest == null) {
        break missingId;
      }

      id = R.id.view_shimmer_orders_details_product_quantity;
      View productQuantity = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      return new ShimmerUpdateUserAddressDetailsBinding((ConstraintLayout) rootView, productAmount,
          productName, productNameRest, productQuantity);
    }
    // Example: with productAmount and productName present but productNameRest absent, the message
    // carries the product name rest id, and quantity is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
