/*
 * Holds a reference to the one required text view of a list-item layout, found by ID under a root
 * view. inflate puts the layout's views directly into the caller's parent and binds that parent,
 * so getRoot then returns the parent.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;

public final class DsComponentListItemMessageBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView itemMessageDescription;

  private DsComponentListItemMessageBinding(@NonNull View rootView,
      @NonNull AppCompatTextView itemMessageDescription) {
    this.rootView = rootView;
    this.itemMessageDescription = itemMessageDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentListItemMessageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's ID, which
    // is then turned into its resource name for the exception.
    missingId: {
      id = R.id.item_message_description;
      AppCompatTextView itemMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageDescription == null) {
        break missingId;
      }

      return new DsComponentListItemMessageBinding(rootView, itemMessageDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
        throw new NullPointerException("parent");
    }
    // The views are added to parent here, so parent is what bind receives and what getRoot later
    // returns.
    inflater.inflate(R.layout.ds_component_list_item_message, parent);
    return bind(parent);
  }
}
