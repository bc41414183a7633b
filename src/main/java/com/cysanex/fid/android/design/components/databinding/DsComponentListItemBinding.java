/*
 * Binds the four views of a list item layout: a label text, a label error text, and a left and a
 * right icon. bind checks them in a fixed order under the given root and throws at the first
 * missing one; inflate attaches the layout to a parent and binds that parent.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.design.components.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentListItemBinding implements ViewBinding {
  /**
   * The view bind was given; after inflate, the parent the layout was added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemLabelErrorText;

  @NonNull
  public final TextView itemLabelText;

  @NonNull
  public final ImageView itemLeftIcon;

  @NonNull
  public final ImageView itemRightIcon;

  private DsComponentListItemBinding(@NonNull View rootView,
      @NonNull TextView itemLabelErrorText, @NonNull TextView itemLabelText,
      @NonNull ImageView itemLeftIcon, @NonNull ImageView itemRightIcon) {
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
  public static DsComponentListItemBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_label_error_text;
      // The error text is looked up first, so if it and the label text were both missing, the
      // message would name item_label_error_text.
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

      // Only reached after all four lookups return non-null views, matching the constructor's
      // non-null parameters.
      return new DsComponentListItemBinding(rootView, itemLabelErrorText, itemLabelText,
          itemLeftIcon, itemRightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because a null parent would otherwise get past the @NonNull annotation at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_list_item, parent);
    return bind(parent);
  }
}
