/*
 * Binds a layout that is inflated directly into a caller-supplied parent, which then serves as the
 * binding root. bind looks up the address text and picto image as descendants of that root and
 * fails with the missing view's resource name.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;

public final class DsComponentAddressBoxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView pictoImage;

  private DsComponentAddressBoxBinding(@NonNull View rootView, @NonNull TextView addressText,
      @NonNull ImageView pictoImage) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.pictoImage = pictoImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentAddressBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout's views are added straight into it and it becomes
    // the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Calling inflate with a root and no attach flag attaches the views, so the layout's children
    // become children of parent.
    inflater.inflate(R.layout.ds_component_address_box, parent);
    // Binds the parent and not the inflated result, so getRoot returns the caller's ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static DsComponentAddressBoxBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      // Lookups run in field order. If both views are missing, the error names address_text,
      // because it is checked first.
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.picto_image;
      ImageView pictoImage = ViewBindings.findChildViewById(rootView, id);
      if (pictoImage == null) {
        break missingId;
      }

      return new DsComponentAddressBoxBinding(rootView, addressText, pictoImage);
    }
    // Turns the failing id into its full resource name for the message. For example, when only
    // picto_image is absent, id still holds R.id.picto_image at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
