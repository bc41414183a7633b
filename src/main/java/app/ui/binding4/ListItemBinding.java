/*
 * Binds the list item row's two text views and two icons. inflate merges the layout into the
 * parent and passes the parent to bind. bind looks up the four children in a fixed order and
 * throws an exception naming the first absent ID.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView itemLabelErrorText;

  @NonNull
  public final TextView itemLabelText;

  @NonNull
  public final ImageView itemLeftIcon;

  @NonNull
  public final ImageView itemRightIcon;

  public ListItemBinding(@NonNull View rootView, @NonNull TextView itemLabelErrorText,
      @NonNull TextView itemLabelText, @NonNull ImageView itemLeftIcon,
      @NonNull ImageView itemRightIcon) {
    this.rootView = rootView;
    this.itemLabelErrorText = itemLabelErrorText;
    this.itemLabelText = itemLabelText;
    this.itemLeftIcon = itemLeftIcon;
    this.itemRightIcon = itemRightIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because the inflated views are added to it and it becomes the
    // binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_list_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, on break, it holds the ID that failed. For
    // example, if item_left_icon is missing, the two text views already found are dropped and the
    // error names item_left_icon. The right icon is never looked up in that case.
    missingId: {
      id = R.id.item_label_error_text;
      TextView itemLabelErrorText = ViewBindings.findChildViewById(rootView, id);
      if (itemLabelErrorText == null) {
        break missingId;
      }

      id = R.id.item_label_text;
      TextView itemLabelText = ViewBindings.findChildViewById(rootView, id);
      if (itemLabelText == null) {
        break missingId;
      }

      id = R.id.item_left_icon;
      ImageView itemLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftIcon == null) {
        break missingId;
      }

      id = R.id.item_right_icon;
      ImageView itemRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemRightIcon == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new ListItemBinding(rootView, itemLabelErrorText, itemLabelText, itemLeftIcon,
          itemRightIcon);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
