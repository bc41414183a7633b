/*
 * Binds the memo checkbox row, which holds a checkbox component and a delete image. inflate merges
 * the layout into the parent. bind checks for the checkbox first and the delete icon second, and
 * throws an exception naming whichever is missing first.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

import com.cysanex.fid.android.design.components.widgets.CheckboxComponent;

public final class ListItemMemoCheckboxBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckboxComponent checkbox;

  @NonNull
  public final AppCompatImageView delete;

  public ListItemMemoCheckboxBinding(@NonNull View rootView,
      @NonNull CheckboxComponent checkbox, @NonNull AppCompatImageView delete) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.delete = delete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMemoCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be present because the row's views are added into it and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_list_item_memo_checkbox, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemMemoCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error: if both views are missing, only item_checkbox is reported,
      // because the break exits before the second lookup.
      id = R.id.item_checkbox;
      CheckboxComponent checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.item_delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Reached only when both the checkbox and the delete icon were found.
      return new ListItemMemoCheckboxBinding(rootView, checkbox, delete);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
