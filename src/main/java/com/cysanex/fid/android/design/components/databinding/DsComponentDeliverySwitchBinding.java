/*
 * Binds the two checked-text options of the delivery switch layout. inflate adds the layout's
 * views into the given parent, which becomes the root, and bind then looks up the first and the
 * second option, in that order. A missing option stops the lookup and throws with that option's
 * resource name; if the first is absent, the second is never searched.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.design.components.R;
import com.cysanex.fid.android.design.components.R.id;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentDeliverySwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckedTextView switchFirstOption;

  @NonNull
  public final CheckedTextView switchSecondOption;

  private DsComponentDeliverySwitchBinding(@NonNull View rootView,
      @NonNull CheckedTextView switchFirstOption, @NonNull CheckedTextView switchSecondOption) {
    this.rootView = rootView;
    this.switchFirstOption = switchFirstOption;
    this.switchSecondOption = switchSecondOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentDeliverySwitchBinding bind(@NonNull View rootView) {
    // Left holding the id of the failed lookup when the block is exited by break. For example, if
    // only switch_second_option is missing, id still equals that id and the message names it.
    int id;
    missingId: {
      id = R.id.switch_first_option;
      CheckedTextView switchFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (switchFirstOption == null) {
        break missingId;
      }

      id = R.id.switch_second_option;
      CheckedTextView switchSecondOption = ViewBindings.findChildViewById(rootView, id);
      if (switchSecondOption == null) {
        break missingId;
      }

      return new DsComponentDeliverySwitchBinding(rootView, switchFirstOption, switchSecondOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentDeliverySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root without an attach flag adds the layout's views into parent, where
    // bind then finds them.
    inflater.inflate(R.layout.ds_component_delivery_switch, parent);
    return bind(parent);
  }
}
