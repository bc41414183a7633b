/*
 * Binds the one button of the filter item layout. inflate adds the layout into a required parent,
 * which becomes the root, and bind fetches the button by id, throwing with the id's resource name
 * if it is absent.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.design.components.R;
import com.cysanex.fid.android.design.components.R.id;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentFilterItemButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton itemButton;

  private DsComponentFilterItemButtonBinding(@NonNull View rootView,
      @NonNull MaterialButton itemButton) {
    this.rootView = rootView;
    this.itemButton = itemButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentFilterItemButtonBinding bind(@NonNull View rootView) {
    // A single required view needs no labelled block, so the check and the throw are written
    // inline.
    int id = R.id.item_button;
    MaterialButton itemButton = ViewBindings.findChildViewById(rootView, id);
    if (itemButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DsComponentFilterItemButtonBinding(rootView, itemButton);
  }

  @NonNull
  public static DsComponentFilterItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag makes the inflater add the layout to parent before bind
    // searches it.
    inflater.inflate(R.layout.ds_component_filter_item_button, parent);
    return bind(parent);
  }
}
