/*
 * Binds the single RecyclerView of the ds_component_service_time_slot_list layout. inflate
 * attaches the layout to a parent, then bind looks up slot_list under that parent and either wraps
 * it with the root or throws naming the missing ID.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.design.components.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentServiceTimeSlotListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView slotList;

  private DsComponentServiceTimeSlotListBinding(@NonNull View rootView,
      @NonNull RecyclerView slotList) {
    this.rootView = rootView;
    this.slotList = slotList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentServiceTimeSlotListBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit, so the only ID that can ever be
    // reported here is slot_list.
    missingId: {
      id = R.id.slot_list;
      RecyclerView slotList = ViewBindings.findChildViewById(rootView, id);
      if (slotList == null) {
        break missingId;
      }

      return new DsComponentServiceTimeSlotListBinding(rootView, slotList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentServiceTimeSlotListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent becomes the binding's root, since bind is called on parent rather than on a
    // separately returned view.
    inflater.inflate(R.layout.ds_component_service_time_slot_list, parent);
    return bind(parent);
  }
}
