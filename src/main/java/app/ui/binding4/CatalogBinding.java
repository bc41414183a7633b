/*
 * Gives typed access to the catalog component's date and name texts, its ImageComponent and a
 * details image. bind finds the four views below the root in a fixed order, and the first one that
 * is absent aborts with a NullPointerException carrying that id's resource name, so the later
 * views are not searched. inflate requires a non-null parent, adds the component's views into it
 * and binds against that parent, so getRoot returns the parent.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.design.config.R;
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent;

public final class CatalogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView catalogDate;

  @NonNull
  public final ImageComponent catalogImage;

  @NonNull
  public final AppCompatImageView catalogImageDetails;

  @NonNull
  public final TextView catalogName;

  public CatalogBinding(@NonNull View rootView, @NonNull TextView catalogDate,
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
  public static CatalogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump past the constructor to the shared error
    // path with id still set to the view that was missing. For example, if catalog_image is
    // absent, id is R.id.catalog_image and catalog_image_details is never looked up.
    missingId: {
      id = R.id.catalog_date;
      TextView catalogDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (catalogDate == null) {
        break missingId;
      }

      id = R.id.catalog_image;
      ImageComponent catalogImage = (ImageComponent) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (catalogImage == null) {
        break missingId;
      }

      id = R.id.catalog_image_details;
      AppCompatImageView catalogImageDetails = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (catalogImageDetails == null) {
        break missingId;
      }

      id = R.id.catalog_name;
      TextView catalogName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (catalogName == null) {
        break missingId;
      }

      return new CatalogBinding(rootView, catalogDate, catalogImage, catalogImageDetails,
          catalogName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CatalogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check throws a NullPointerException with the message "parent" before any inflation,
    // because the annotation by itself does not stop a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_catalog, parent);
    return CatalogBinding.bind(parent);
  }
}
