/*
 * Binds the single MaterialButton of a filter item layout that is merged into a caller's
 * container. inflate attaches the layout to the parent and binds the parent. bind throws naming
 * the button's ID if the button is not among the parent's descendants.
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

public final class FilterItemButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton itemButton;

  public FilterItemButtonBinding(@NonNull View rootView, @NonNull MaterialButton itemButton) {
    this.rootView = rootView;
    this.itemButton = itemButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Merging into the parent is mandatory here, so there is no variant that inflates without
    // attaching.
    inflater.inflate(R.layout.ds_component_filter_item_button, parent);
    return bind(parent);
  }

  @NonNull
  public static FilterItemButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_button;
      MaterialButton itemButton = ViewBindings.findChildViewById(rootView, id);
      if (itemButton == null) {
        break missingId;
      }

      // The root stored is the container searched, not the button's direct parent.
      return new FilterItemButtonBinding(rootView, itemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
