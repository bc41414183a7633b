/*
 * Binds a single banner image from a layout that is merged into a caller's container, so the
 * container serves as the binding's root. inflate attaches the layout's children to the parent and
 * passes the parent to bind. bind finds the image by ID or throws naming that ID.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

public final class CriteoCatalogBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView criteoBanner;

  public CriteoCatalogBannerBinding(@NonNull View rootView, @NonNull ImageView criteoBanner) {
    this.rootView = rootView;
    this.criteoBanner = criteoBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CriteoCatalogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime; without a parent the merged layout could not be
    // attached, so null is refused here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_criteo_catalog_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static CriteoCatalogBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID name differs from the field name; the field is criteoBanner, and a mismatch here is
      // what bind reports when the image is absent.
      id = R.id.image_criteo_banner;
      ImageView criteoBanner = ViewBindings.findChildViewById(rootView, id);
      if (criteoBanner == null) {
        break missingId;
      }

      return new CriteoCatalogBannerBinding(rootView, criteoBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
