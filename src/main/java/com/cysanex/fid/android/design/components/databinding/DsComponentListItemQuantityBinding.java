/*
 * Binds a layout that shows a quantity as text beside a circular progress indicator, both looked
 * up by ID under a root view and kept as final fields. inflate adds the layout's views straight
 * into the given parent and binds the parent, so getRoot returns that parent.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DsComponentListItemQuantityBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final CircularProgressIndicator quantityLoader;

  @NonNull
  public final TextView quantityText;

  private DsComponentListItemQuantityBinding(@NonNull View rootView,
      @NonNull CircularProgressIndicator quantityLoader, @NonNull TextView quantityText) {
    this.rootView = rootView;
    this.quantityLoader = quantityLoader;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentListItemQuantityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; e.g. if quantity_loader is found but
    // quantity_text is not, id still holds quantity_text when the block is left, so that name
    // appears in the NullPointerException message.
    missingId: {
      id = R.id.quantity_loader;
      CircularProgressIndicator quantityLoader = ViewBindings.findChildViewById(rootView, id);
      if (quantityLoader == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      return new DsComponentListItemQuantityBinding(rootView, quantityLoader, quantityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentListItemQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the layout's views must be attached to an existing parent.
    if (parent == null) {
        throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_list_item_quantity, parent);
    return bind(parent);
  }
}
