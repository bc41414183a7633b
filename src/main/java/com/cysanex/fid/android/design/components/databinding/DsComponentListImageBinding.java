/*
 * Binds a list image layout whose one required child is the ImageView ds_component_list_imageview.
 * inflate attaches the layout to a required parent and runs bind on that parent, which finds the
 * image view or throws naming its ID.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.design.components.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentListImageBinding implements ViewBinding {
  /**
   * Holds the view given to bind, which after inflate is the parent rather than the layout's image
   * view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView dsComponentListImageview;

  private DsComponentListImageBinding(@NonNull View rootView,
      @NonNull ImageView dsComponentListImageview) {
    this.rootView = rootView;
    this.dsComponentListImageview = dsComponentListImageview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentListImageBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ds_component_list_imageview;
      ImageView dsComponentListImageview = ViewBindings.findChildViewById(rootView, id);
      if (dsComponentListImageview == null) {
        break missingId;
      }

      return new DsComponentListImageBinding(rootView, dsComponentListImageview);
    }
    // Only one lookup exists, so reaching here means ds_component_list_imageview was not found
    // under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentListImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views directly to parent; the returned view is parent itself and is
    // not kept.
    inflater.inflate(R.layout.ds_component_list_image, parent);
    return bind(parent);
  }
}
