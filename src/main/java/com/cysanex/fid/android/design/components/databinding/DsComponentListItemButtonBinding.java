/*
 * Binds a list item button layout whose one required child is the MaterialButton item_button.
 * inflate adds the layout into a required parent and binds that parent; bind finds the button
 * under its root or throws naming the missing ID.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.design.components.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentListItemButtonBinding implements ViewBinding {
  /**
   * Set from bind's argument; through inflate that argument is the parent, not a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton itemButton;

  private DsComponentListItemButtonBinding(@NonNull View rootView,
      @NonNull MaterialButton itemButton) {
    this.rootView = rootView;
    this.itemButton = itemButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentListItemButtonBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_button;
      // A view with this ID that is not a MaterialButton fails with ClassCastException here
      // instead of reaching the missing-view error.
      MaterialButton itemButton = ViewBindings.findChildViewById(rootView, id);
      if (itemButton == null) {
        break missingId;
      }

      return new DsComponentListItemButtonBinding(rootView, itemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentListItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_list_item_button, parent);
    return bind(parent);
  }
}
