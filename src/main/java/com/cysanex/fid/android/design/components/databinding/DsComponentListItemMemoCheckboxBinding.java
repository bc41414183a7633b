/*
 * Binds a memo checkbox list item layout holding a CheckboxComponent and an AppCompatImageView for
 * delete. bind finds both by ID in order under the given root and throws naming the first one
 * missing; inflate attaches the layout to a parent and binds that parent.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.cysanex.fid.android.design.components.R;
import com.cysanex.fid.android.design.components.widgets.CheckboxComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentListItemMemoCheckboxBinding implements ViewBinding {
  /**
   * Set to bind's argument, which is the parent when the binding comes from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckboxComponent itemCheckbox;

  @NonNull
  public final AppCompatImageView itemDelete;

  private DsComponentListItemMemoCheckboxBinding(@NonNull View rootView,
      @NonNull CheckboxComponent itemCheckbox, @NonNull AppCompatImageView itemDelete) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.itemDelete = itemDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentListItemMemoCheckboxBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This is the same R.id.item_checkbox that the filter checkbox binding uses; IDs are shared
      // across layouts, so each binding finds whichever such view lies under its own root.
      id = R.id.item_checkbox;
      CheckboxComponent itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      id = R.id.item_delete;
      AppCompatImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      return new DsComponentListItemMemoCheckboxBinding(rootView, itemCheckbox, itemDelete);
    }
    // If both views were missing, the checkbox is tried first, so the message names item_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentListItemMemoCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_list_item_memo_checkbox, parent);
    return bind(parent);
  }
}
