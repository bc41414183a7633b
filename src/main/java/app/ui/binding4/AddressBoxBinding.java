/*
 * Holds typed references to the text view and image view of the address box layout so callers can
 * reach them without repeated lookups. bind searches the root's descendants for both ids in a
 * fixed order and stops at the first one it cannot find, throwing an exception that names that id.
 * inflate adds the layout's views straight into a given parent and then binds against that parent,
 * so the parent becomes the binding's root.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.design.config.R;

public final class AddressBoxBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView pictoImage;

  public AddressBoxBinding(@NonNull View rootView, @NonNull TextView addressText,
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
  public static AddressBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address_text;
      TextView addressText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.picto_image;
      ImageView pictoImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pictoImage == null) {
        break missingId;
      }

      return new AddressBoxBinding(rootView, addressText, pictoImage);
    }
    // This line is reached only through a break, so id still holds the first view that was not
    // found, and getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddressBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the new views to parent and returns parent, which is why bind is
    // called on parent and not on a separate layout root.
    inflater.inflate(R.layout.ds_component_address_box, parent);
    return AddressBoxBinding.bind(parent);
  }
}
