/*
 * Binds the one image view of the catalog banner layout. inflate adds the layout straight into a
 * caller-supplied parent, which then serves as the binding's root. With only one lookup needed,
 * bind checks it inline and throws with the id's resource name when the image is absent.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.design.components.R;
import com.cysanex.fid.android.design.components.R.id;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentCriteoCatalogBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageCriteoBanner;

  private DsComponentCriteoCatalogBannerBinding(@NonNull View rootView,
      @NonNull ImageView imageCriteoBanner) {
    this.rootView = rootView;
    this.imageCriteoBanner = imageCriteoBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentCriteoCatalogBannerBinding bind(@NonNull View rootView) {
    // The search covers the views below rootView; after inflate that is the parent, so the image
    // must be among the views now inside it.
    int id = R.id.image_criteo_banner;
    ImageView imageCriteoBanner = ViewBindings.findChildViewById(rootView, id);
    if (imageCriteoBanner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DsComponentCriteoCatalogBannerBinding(rootView, imageCriteoBanner);
  }

  @NonNull
  public static DsComponentCriteoCatalogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check is needed because NonNull is only an annotation; a null parent would leave
    // nowhere to add the layout.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_criteo_catalog_banner, parent);
    return bind(parent);
  }
}
