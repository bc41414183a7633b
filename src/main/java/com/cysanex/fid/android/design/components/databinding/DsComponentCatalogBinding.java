/*
 * Binds a layout that is inflated straight into a required parent, which becomes the binding root.
 * bind then looks up four descendants in a fixed order: date, image, details icon and name. It
 * reports the first missing one by resource name.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent;

/**
 * Catalog Item Component
 *
 */
public final class DsComponentCatalogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView catalogDate;

  @NonNull
  public final ImageComponent catalogImage;

  @NonNull
  public final AppCompatImageView catalogImageDetails;

  @NonNull
  public final TextView catalogName;

  private DsComponentCatalogBinding(@NonNull View rootView, @NonNull TextView catalogDate,
      @NonNull ImageComponent catalogImage, @NonNull AppCompatImageView catalogImageDetails,
      @NonNull TextView catalogName) {
    this.rootView = rootView;
    this.catalogDate = catalogDate;
    this.catalogImage = catalogImage;
    this.catalogImageDetails = catalogImageDetails;
    this.catalogName = catalogName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front because the layout is added directly into parent and parent
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so they are bound as children of
    // parent.
    inflater.inflate(R.layout.ds_component_catalog, parent);
    // Binds parent, so getRoot returns the caller's ViewGroup rather than any inflated view.
    return bind(parent);
  }

  @NonNull
  public static DsComponentCatalogBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.catalog_date;
      TextView catalogDate = ViewBindings.findChildViewById(rootView, id);
      if (catalogDate == null) {
        break missingId;
      }

      id = R.id.catalog_image;
      // The lookup returns whatever view carries this id, cast to ImageComponent. A view of
      // another class under this id throws a ClassCastException, not the missing-view error.
      ImageComponent catalogImage = ViewBindings.findChildViewById(rootView, id);
      if (catalogImage == null) {
        break missingId;
      }

      id = R.id.catalog_image_details;
      AppCompatImageView catalogImageDetails = ViewBindings.findChildViewById(rootView, id);
      if (catalogImageDetails == null) {
        break missingId;
      }

      id = R.id.catalog_name;
      TextView catalogName = ViewBindings.findChildViewById(rootView, id);
      if (catalogName == null) {
        break missingId;
      }

      // This point is reached only when all four lookups have succeeded, so every public field is
      // non-null.
      return new DsComponentCatalogBinding(rootView, catalogDate, catalogImage,
          catalogImageDetails, catalogName);
    }
    // id holds the first id that failed. For example, when catalog_image is absent, the message
    // names it, and catalog_image_details and catalog_name are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
