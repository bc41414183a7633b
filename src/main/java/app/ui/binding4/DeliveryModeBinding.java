/*
 * Binds the three views of a delivery-mode layout that is merged straight into a caller's parent,
 * so the parent itself becomes the binding's root. inflate adds the layout's views to that parent
 * and then calls bind on it, which finds each child by id and throws on the first one that is
 * absent.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

public final class DeliveryModeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView firstDeliveryMode;

  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView secondDeliveryMode;

  public DeliveryModeBinding(@NonNull View rootView, @NonNull TextView firstDeliveryMode,
      @NonNull Flow flow, @NonNull TextView secondDeliveryMode) {
    this.rootView = rootView;
    this.firstDeliveryMode = firstDeliveryMode;
    this.flow = flow;
    this.secondDeliveryMode = secondDeliveryMode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryModeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order, and each null jumps past the return to the throw below with id
    // still set to the view that was not found. findChildViewById searches only the children of
    // rootView and their descendants, so a rootView that is not a ViewGroup fails on the first
    // lookup and the message names first_delivery_mode.
    missingId: {
      id = R.id.first_delivery_mode;
      TextView firstDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (firstDeliveryMode == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.second_delivery_mode;
      TextView secondDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (secondDeliveryMode == null) {
        break missingId;
      }

      return new DeliveryModeBinding(rootView, firstDeliveryMode, flow, secondDeliveryMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DeliveryModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the views are already children of
    // parent when bind searches it.
    inflater.inflate(R.layout.ds_component_product_delivery_mode, parent);
    return bind(parent);
  }
}
