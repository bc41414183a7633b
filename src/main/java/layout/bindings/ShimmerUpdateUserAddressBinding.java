/*
 * Gives typed access to the placeholder views of one loading layout: a separator, a status, a
 * store address and name, and a type icon and name. All six are plain View objects under a
 * ConstraintLayout root. inflate turns the layout into a tree and calls bind, which looks up the
 * six children in a fixed order and either builds the binding or throws for the first one absent.
 * Because the fields are untyped, any view class in the layout satisfies bind.
 */
package layout.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import androidx.annotation.Nullable;

public final class ShimmerUpdateUserAddressBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as View, so no cast is made and the layout may use any view type for this
   * placeholder.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View status;

  @NonNull
  public final View storeAddress;

  @NonNull
  public final View storeName;

  @NonNull
  public final View typeIcon;

  @NonNull
  public final View typeName;

  public ShimmerUpdateUserAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull View status, @NonNull View storeAddress,
      @NonNull View storeName, @NonNull View typeIcon, @NonNull View typeName) {
    this.rootView = rootView;
    this.separator = separator;
    this.status = status;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.typeIcon = typeIcon;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerUpdateUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout params; the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerUpdateUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_update_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerUpdateUserAddressBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.view_shimmer_orders_details_separator;
      // The result needs no cast, so only absence can make bind fail for this child.
      View separator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.view_shimmer_orders_details_status;
      View status = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.view_shimmer_orders_details_store_address;
      View storeAddress = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.view_shimmer_orders_details_store_name;
      View storeName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.view_shimmer_orders_details_type_icon;
      View typeIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.view_shimmer_orders_details_type_name;
      View typeName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // The root cast is the one place where a type mismatch can still throw, as
      // ClassCastException.
      return new ShimmerUpdateUserAddressBinding((ConstraintLayout) rootView, separator, status,
          storeAddress, storeName, typeIcon, typeName);
    }
    // Example: if status is found but storeAddress is not, id holds the store address id, and that
    // name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
