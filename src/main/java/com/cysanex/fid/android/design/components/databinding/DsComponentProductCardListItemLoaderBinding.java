/*
 * Holds the progress indicator of the product-card list-item loader layout, resolved by id under a
 * root. bind fails fast when the indicator is missing. inflate attaches the layout to a parent and
 * binds that parent, so the parent serves as the root.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DsComponentProductCardListItemLoaderBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final CircularProgressIndicator loader;

  private DsComponentProductCardListItemLoaderBinding(
    @NonNull View rootView, @NonNull CircularProgressIndicator loader
  ) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentProductCardListItemLoaderBinding bind(@NonNull View rootView) {
    // Declared once and filled only on the failure path, just before the throw.
    String missingId;

    // loader
    CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, R.id.loader);
    if (loader == null) {
      missingId = rootView.getResources().getResourceName(R.id.loader);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DsComponentProductCardListItemLoaderBinding(rootView, loader);
  }

  @NonNull
  public static DsComponentProductCardListItemLoaderBinding inflate(
    @NonNull LayoutInflater inflater, @NonNull ViewGroup parent
  ) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The loader ends up inside parent, and getRoot later returns parent itself.
    inflater.inflate(R.layout.ds_component_product_card_list_item_loader, parent);
    return bind(parent);
  }
}
