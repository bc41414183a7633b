/*
 * Binds a layout holding one MaterialButton. inflate merges the layout into the parent, and bind
 * locates the button by ID under that parent.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

import com.google.android.material.button.MaterialButton;

public final class ListItemButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton button;

  public ListItemButtonBinding(@NonNull View rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required since the layout's views are added to it and it serves as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_list_item_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If item_button is missing, the break leaves id set so the error below can name it.
      id = R.id.item_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ListItemButtonBinding(rootView, button);
    }
    // The resource name, not the integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
