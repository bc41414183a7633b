/*
 * Binds the single RecyclerView of a time-slot list layout that has been inflated into a
 * caller-supplied parent. inflate attaches the layout to that parent and passes the parent to
 * bind, which becomes the root. bind throws, naming the id, if the list view is absent.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

public final class ServiceTimeSlotListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView slotList;

  public ServiceTimeSlotListBinding(@NonNull View rootView, @NonNull RecyclerView slotList) {
    this.rootView = rootView;
    this.slotList = slotList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceTimeSlotListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with message "parent", because the annotation is not enforced at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_service_time_slot_list, parent);
    // parent, not the inflated view, is bound as root, so getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ServiceTimeSlotListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its id.
    int id;
    missingId: {
      id = R.id.slot_list;
      // A view with this id that is not a RecyclerView fails with ClassCastException here, not
      // with the missing-view exception.
      RecyclerView slotList = ViewBindings.findChildViewById(rootView, id);
      if (slotList == null) {
        break missingId;
      }

      return new ServiceTimeSlotListBinding(rootView, slotList);
    }
    // With only one lookup, id can only be R.id.slot_list at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
