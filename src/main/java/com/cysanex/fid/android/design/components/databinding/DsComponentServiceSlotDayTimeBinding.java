/*
 * Binds the three checked text views of the ds_component_service_slot_day_time layout into typed
 * fields. inflate attaches the layout to a parent and passes that parent to bind. bind resolves
 * switch_first_option, switch_second_option and switch_third_option in that order and throws on
 * the first one that is absent.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.design.components.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentServiceSlotDayTimeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckedTextView switchFirstOption;

  @NonNull
  public final CheckedTextView switchSecondOption;

  @NonNull
  public final CheckedTextView switchThirdOption;

  private DsComponentServiceSlotDayTimeBinding(@NonNull View rootView,
      @NonNull CheckedTextView switchFirstOption, @NonNull CheckedTextView switchSecondOption,
      @NonNull CheckedTextView switchThirdOption) {
    this.rootView = rootView;
    this.switchFirstOption = switchFirstOption;
    this.switchSecondOption = switchSecondOption;
    this.switchThirdOption = switchThirdOption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentServiceSlotDayTimeBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved; after a break it still holds the missing one, which
    // the exception message then names.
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

      id = R.id.switch_third_option;
      CheckedTextView switchThirdOption = ViewBindings.findChildViewById(rootView, id);
      if (switchThirdOption == null) {
        break missingId;
      }

      return new DsComponentServiceSlotDayTimeBinding(rootView, switchFirstOption,
          switchSecondOption, switchThirdOption);
    }
    // Reached only via a break. getResourceName expands the numeric ID to its full resource name,
    // so a missing switch_second_option is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentServiceSlotDayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at runtime. This check makes a null
    // parent fail here with the message parent, instead of later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_service_slot_day_time, parent);
    return bind(parent);
  }
}
