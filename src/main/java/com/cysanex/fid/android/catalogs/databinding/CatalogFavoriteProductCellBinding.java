/*
 * Binds the favorite-product catalog cell layout. inflate() turns the layout resource into a view
 * tree and hands it to bind(). bind() looks up nine required children by id and wraps them,
 * together with the ConstraintLayout root, in one immutable holder. Callers then reach each child
 * through the public final fields instead of repeating id lookups. bind() stops at the first id it
 * cannot find and throws a NullPointerException that names that resource, so a layout edit that
 * drops or renames one of these views fails on the first bind.
 */
package com.cysanex.fid.android.catalogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.cysanex.fid.android.catalogs.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is set once in the private constructor, so a binding always refers to the views of
 * the single tree it was bound from.
 */
public final class CatalogFavoriteProductCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonAccountListStoreCatalog;

  @NonNull
  public final Group groupAccountListStoreCatalogExpired;

  @NonNull
  public final ImageView imageAccountListStoreCatalogCatalog;

  @NonNull
  public final ImageView imageAccountListStoreCatalogExpired;

  @NonNull
  public final ImageView imageAccountListStoreCatalogGmp;

  @NonNull
  public final ImageView imageAccountListStoreCatalogPromo;

  @NonNull
  public final TextView textAccountListStoreCatalogBrand;

  @NonNull
  public final TextView textAccountListStoreCatalogName;

  /**
   * This field is typed as a plain View because the lookup for its id is not cast to a narrower
   * widget type.
   */
  @NonNull
  public final View viewAccountListStoreCatalogExpired;

  private CatalogFavoriteProductCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonAccountListStoreCatalog,
      @NonNull Group groupAccountListStoreCatalogExpired,
      @NonNull ImageView imageAccountListStoreCatalogCatalog,
      @NonNull ImageView imageAccountListStoreCatalogExpired,
      @NonNull ImageView imageAccountListStoreCatalogGmp,
      @NonNull ImageView imageAccountListStoreCatalogPromo,
      @NonNull TextView textAccountListStoreCatalogBrand,
      @NonNull TextView textAccountListStoreCatalogName,
      @NonNull View viewAccountListStoreCatalogExpired) {
    this.rootView = rootView;
    this.buttonAccountListStoreCatalog = buttonAccountListStoreCatalog;
    this.groupAccountListStoreCatalogExpired = groupAccountListStoreCatalogExpired;
    this.imageAccountListStoreCatalogCatalog = imageAccountListStoreCatalogCatalog;
    this.imageAccountListStoreCatalogExpired = imageAccountListStoreCatalogExpired;
    this.imageAccountListStoreCatalogGmp = imageAccountListStoreCatalogGmp;
    this.imageAccountListStoreCatalogPromo = imageAccountListStoreCatalogPromo;
    this.textAccountListStoreCatalogBrand = textAccountListStoreCatalogBrand;
    this.textAccountListStoreCatalogName = textAccountListStoreCatalogName;
    this.viewAccountListStoreCatalogExpired = viewAccountListStoreCatalogExpired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into layout params, and the caller
   * must add the view to a container itself.
   */
  @NonNull
  public static CatalogFavoriteProductCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogFavoriteProductCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when the caller asked to attach. The
    // parent is still used to create layout params, and the view is added separately below before
    // bind() runs.
    View root = inflater.inflate(R.layout.catalog_favorite_product_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogFavoriteProductCellBinding bind(@NonNull View rootView) {
    // This variable holds the id currently being looked up, so the error after the block can name
    // whichever view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block. Reaching the return inside the block
    // means all nine views were found.
    missingId: {
      id = R.id.button_account_list_store_catalog;
      ImageButton buttonAccountListStoreCatalog = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonAccountListStoreCatalog == null) {
        break missingId;
      }

      id = R.id.group_account_list_store_catalog_expired;
      Group groupAccountListStoreCatalogExpired = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupAccountListStoreCatalogExpired == null) {
        break missingId;
      }

      id = R.id.image_account_list_store_catalog_catalog;
      ImageView imageAccountListStoreCatalogCatalog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAccountListStoreCatalogCatalog == null) {
        break missingId;
      }

      id = R.id.image_account_list_store_catalog_expired;
      ImageView imageAccountListStoreCatalogExpired = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAccountListStoreCatalogExpired == null) {
        break missingId;
      }

      id = R.id.image_account_list_store_catalog_gmp;
      ImageView imageAccountListStoreCatalogGmp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAccountListStoreCatalogGmp == null) {
        break missingId;
      }

      id = R.id.image_account_list_store_catalog_promo;
      ImageView imageAccountListStoreCatalogPromo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAccountListStoreCatalogPromo == null) {
        break missingId;
      }

      id = R.id.text_account_list_store_catalog_brand;
      TextView textAccountListStoreCatalogBrand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAccountListStoreCatalogBrand == null) {
        break missingId;
      }

      id = R.id.text_account_list_store_catalog_name;
      TextView textAccountListStoreCatalogName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAccountListStoreCatalogName == null) {
        break missingId;
      }

      id = R.id.view_account_list_store_catalog_expired;
      View viewAccountListStoreCatalogExpired = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountListStoreCatalogExpired == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. A different root type
      // would throw ClassCastException here.
      return new CatalogFavoriteProductCellBinding((ConstraintLayout) rootView,
          buttonAccountListStoreCatalog, groupAccountListStoreCatalogExpired,
          imageAccountListStoreCatalogCatalog, imageAccountListStoreCatalogExpired,
          imageAccountListStoreCatalogGmp, imageAccountListStoreCatalogPromo,
          textAccountListStoreCatalogBrand, textAccountListStoreCatalogName,
          viewAccountListStoreCatalogExpired);
    }
    // getResourceName turns the int id into its package:type/name form. For example, a missing
    // name text produces a message ending in id/text_account_list_store_catalog_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
