/*
 * Wraps a layout whose one required child is a CheckboxComponent with the ID item_checkbox.
 * inflate adds the layout into a parent the caller supplies and hands that parent to bind, which
 * looks up the child and builds the binding. bind can also be called alone on any view that
 * already contains the child.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.design.components.R;
import com.cysanex.fid.android.design.components.widgets.CheckboxComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentFilterItemCheckboxBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckboxComponent itemCheckbox;

  private DsComponentFilterItemCheckboxBinding(@NonNull View rootView,
      @NonNull CheckboxComponent itemCheckbox) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentFilterItemCheckboxBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_checkbox;
      CheckboxComponent itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      return new DsComponentFilterItemCheckboxBinding(rootView, itemCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentFilterItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here, before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given, inflation attaches the new views to it, so the return value is not
    // needed.
    inflater.inflate(R.layout.ds_component_filter_item_checkbox, parent);
    return bind(parent);
  }
}
