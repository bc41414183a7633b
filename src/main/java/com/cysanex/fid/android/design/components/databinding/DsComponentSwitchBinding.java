/*
 * Gives typed access to the ds_component_switch layout's SwitchCompat, LinearLayoutCompat and text
 * view. inflate attaches the layout to a parent, and bind then finds item_switch,
 * layout_component_switch and switch_text under that parent, throwing on the first missing ID.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.cysanex.fid.android.design.components.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SwitchCompat itemSwitch;

  /**
   * Found among the parent's children by its own ID, so it is a different view from the parent
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat layoutComponentSwitch;

  @NonNull
  public final AppCompatTextView switchText;

  private DsComponentSwitchBinding(@NonNull View rootView, @NonNull SwitchCompat itemSwitch,
      @NonNull LinearLayoutCompat layoutComponentSwitch,
      @NonNull AppCompatTextView switchText) {
    this.rootView = rootView;
    this.itemSwitch = itemSwitch;
    this.layoutComponentSwitch = layoutComponentSwitch;
    this.switchText = switchText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is item_switch, layout_component_switch, switch_text; whichever is missing
    // first is the one named in the exception.
    missingId: {
      id = R.id.item_switch;
      SwitchCompat itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.layout_component_switch;
      LinearLayoutCompat layoutComponentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutComponentSwitch == null) {
        break missingId;
      }

      id = R.id.switch_text;
      AppCompatTextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      return new DsComponentSwitchBinding(rootView, itemSwitch, layoutComponentSwitch, switchText);
    }
    // Reached only after a break, when id still holds the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views join parent and the binding is built on parent, so the binding's root is
    // the caller's container.
    inflater.inflate(R.layout.ds_component_switch, parent);
    return bind(parent);
  }
}
