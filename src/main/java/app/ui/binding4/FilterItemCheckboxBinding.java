/*
 * Binds the single CheckboxComponent of a filter item layout merged into a caller's container.
 * inflate attaches the layout to the parent and passes the parent to bind. bind finds the checkbox
 * by ID or throws naming that ID.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;
import com.cysanex.fid.android.design.components.widgets.CheckboxComponent;

public final class FilterItemCheckboxBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckboxComponent itemCheckbox;

  public FilterItemCheckboxBinding(@NonNull View rootView, @NonNull CheckboxComponent itemCheckbox) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After this call the checkbox is a descendant of parent, which is why parent is the view
    // searched.
    inflater.inflate(R.layout.ds_component_filter_item_checkbox, parent);
    return bind(parent);
  }

  @NonNull
  public static FilterItemCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_checkbox;
      // If a view with this ID is not a CheckboxComponent, the generic result throws
      // ClassCastException here instead of yielding null.
      CheckboxComponent itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      return new FilterItemCheckboxBinding(rootView, itemCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
