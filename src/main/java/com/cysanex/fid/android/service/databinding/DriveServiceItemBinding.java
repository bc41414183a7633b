/*
 * Binds the drive_service_item layout, which is inflated straight into a caller-supplied parent
 * rather than into a root of its own. inflate() attaches the layout's views to the parent and then
 * runs bind() on the parent itself, so getRoot() returns that parent. bind() looks up five
 * required children in a fixed order and either returns a binding holding all of them or throws on
 * the first one that is absent.
 */
package com.cysanex.fid.android.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.service.R;
import com.google.android.material.button.MaterialButton;

public final class DriveServiceItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addressStore;

  @NonNull
  public final MaterialButton chooseButton;

  @NonNull
  public final TextView newStoreLabel;

  @NonNull
  public final TextView storeLabel;

  @NonNull
  public final ImageView storePicto;

  private DriveServiceItemBinding(@NonNull View rootView, @NonNull TextView addressStore,
      @NonNull MaterialButton chooseButton, @NonNull TextView newStoreLabel,
      @NonNull TextView storeLabel, @NonNull ImageView storePicto) {
    this.rootView = rootView;
    this.addressStore = addressStore;
    this.chooseButton = chooseButton;
    this.newStoreLabel = newStoreLabel;
    this.storeLabel = storeLabel;
    this.storePicto = storePicto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must exist because it becomes the root; a null parent fails here with a
    // NullPointerException naming "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so its return value is ignored and
    // the parent is bound instead.
    inflater.inflate(R.layout.drive_service_item, parent);
    return bind(parent);
  }

  @NonNull
  public static DriveServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so after a break id still holds the missing view's ID.
    // For example, if new_store_label is absent, the store_label and store_picto lookups never run
    // and the message names new_store_label.
    missingId: {
      id = R.id.address_store;
      TextView addressStore = ViewBindings.findChildViewById(rootView, id);
      if (addressStore == null) {
        break missingId;
      }

      id = R.id.choose_button;
      MaterialButton chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.new_store_label;
      TextView newStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (newStoreLabel == null) {
        break missingId;
      }

      id = R.id.store_label;
      TextView storeLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeLabel == null) {
        break missingId;
      }

      id = R.id.store_picto;
      ImageView storePicto = ViewBindings.findChildViewById(rootView, id);
      if (storePicto == null) {
        break missingId;
      }

      return new DriveServiceItemBinding(rootView, addressStore, chooseButton, newStoreLabel,
          storeLabel, storePicto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
