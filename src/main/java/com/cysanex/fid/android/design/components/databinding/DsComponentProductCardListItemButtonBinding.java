/*
 * Wraps the product-card list-item button layout, holding its root and the one MaterialButton
 * found under it. Instances come only from bind, directly or through inflate, so button is never
 * null once an instance exists.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;
import com.google.android.material.button.MaterialButton;

public final class DsComponentProductCardListItemButtonBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button;

  private DsComponentProductCardListItemButtonBinding(
    @NonNull View rootView, @NonNull MaterialButton button
  ) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentProductCardListItemButtonBinding bind(@NonNull View rootView) {
    String missingId;

    // button
    MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.button);
    // The lookup returns null when no child carries this id, and this check turns that into an
    // immediate error instead of a null field.
    if (button == null) {
      missingId = rootView.getResources().getResourceName(R.id.button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DsComponentProductCardListItemButtonBinding(rootView, button);
  }

  @NonNull
  public static DsComponentProductCardListItemButtonBinding inflate(
    @NonNull LayoutInflater inflater, @NonNull ViewGroup parent
  ) {
    // Checked before any inflation, so a null parent fails with the short message "parent" and no
    // layout work is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.ds_component_product_card_list_item_button, parent);
    return bind(parent);
  }
}
