/*
 * Binds the two delivery-mode text views and the Flow helper of the
 * ds_component_product_delivery_mode layout to typed fields. inflate adds the views directly into
 * the caller's parent and binds that parent, so getRoot() returns the parent; bind throws naming
 * the first id, in alphabetical order, that is not found.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;

public final class DsComponentProductDeliveryModeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView firstDeliveryMode;

  /**
   * A ConstraintLayout Flow helper that positions the views it references; it is looked up like
   * the text views, so its id is required too.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView secondDeliveryMode;

  private DsComponentProductDeliveryModeBinding(@NonNull View rootView,
      @NonNull TextView firstDeliveryMode, @NonNull Flow flow,
      @NonNull TextView secondDeliveryMode) {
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
  public static DsComponentProductDeliveryModeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order is first_delivery_mode, flow, second_delivery_mode, so if both text views are missing
    // only first_delivery_mode is reported.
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

      return new DsComponentProductDeliveryModeBinding(rootView, firstDeliveryMode, flow, secondDeliveryMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentProductDeliveryModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the views are meant to end up inside it and bind
    // searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_product_delivery_mode, parent);
    return bind(parent);
  }
}
