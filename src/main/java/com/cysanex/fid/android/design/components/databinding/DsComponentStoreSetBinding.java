/*
 * Binds the ds_component_store_set layout's three text views and two image views into typed
 * fields. inflate attaches the layout to a parent and passes that parent to bind. bind resolves
 * the five IDs in order and throws on the first missing one; on success, getRoot returns the
 * parent.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.cysanex.fid.android.design.components.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentStoreSetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Declared as TextView, so the view with ID store_set_button is reached here through the
   * TextView API.
   */
  @NonNull
  public final TextView storeSetButton;

  @NonNull
  public final TextView storeSetDescription;

  /**
   * The only field typed as plain ImageView rather than AppCompatImageView, so the lookup for
   * store_set_edit hands it back as an ImageView.
   */
  @NonNull
  public final ImageView storeSetEdit;

  @NonNull
  public final AppCompatImageView storeSetIcon;

  @NonNull
  public final TextView storeSetName;

  private DsComponentStoreSetBinding(@NonNull View rootView,
      @NonNull TextView storeSetButton, @NonNull TextView storeSetDescription,
      @NonNull ImageView storeSetEdit, @NonNull AppCompatImageView storeSetIcon,
      @NonNull TextView storeSetName) {
    this.rootView = rootView;
    this.storeSetButton = storeSetButton;
    this.storeSetDescription = storeSetDescription;
    this.storeSetEdit = storeSetEdit;
    this.storeSetIcon = storeSetIcon;
    this.storeSetName = storeSetName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentStoreSetBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps out of this block, skipping the constructor. If store_set_icon
    // and store_set_name are both absent, the error names store_set_icon.
    missingId: {
      id = R.id.store_set_button;
      TextView storeSetButton = ViewBindings.findChildViewById(rootView, id);
      if (storeSetButton == null) {
        break missingId;
      }

      id = R.id.store_set_description;
      TextView storeSetDescription = ViewBindings.findChildViewById(rootView, id);
      if (storeSetDescription == null) {
        break missingId;
      }

      id = R.id.store_set_edit;
      ImageView storeSetEdit = ViewBindings.findChildViewById(rootView, id);
      if (storeSetEdit == null) {
        break missingId;
      }

      id = R.id.store_set_icon;
      AppCompatImageView storeSetIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeSetIcon == null) {
        break missingId;
      }

      id = R.id.store_set_name;
      TextView storeSetName = ViewBindings.findChildViewById(rootView, id);
      if (storeSetName == null) {
        break missingId;
      }

      return new DsComponentStoreSetBinding(rootView, storeSetButton, storeSetDescription,
          storeSetEdit, storeSetIcon, storeSetName);
    }
    // getResourceName yields the full resource name, so the message shows the missing view's name
    // rather than a numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentStoreSetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      // Rejects a null parent up front, since @NonNull gives no runtime check and both the inflate
      // and the bind below need a parent.
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_store_set, parent);
    return bind(parent);
  }
}
