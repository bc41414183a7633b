/*
 * Binds a list item link layout whose one required child is the TextView item_link_text. bind
 * finds it under the given root or throws with its resource name; inflate attaches the layout to a
 * parent and binds that parent.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.design.components.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentListItemLinkBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, which through inflate is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemLinkText;

  private DsComponentListItemLinkBinding(@NonNull View rootView,
      @NonNull TextView itemLinkText) {
    this.rootView = rootView;
    this.itemLinkText = itemLinkText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentListItemLinkBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_link_text;
      TextView itemLinkText = ViewBindings.findChildViewById(rootView, id);
      if (itemLinkText == null) {
        break missingId;
      }

      return new DsComponentListItemLinkBinding(rootView, itemLinkText);
    }
    // id can only be R.id.item_link_text here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentListItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent during inflation, which is why bind runs on parent.
    inflater.inflate(R.layout.ds_component_list_item_link, parent);
    return bind(parent);
  }
}
