/*
 * Exposes the single TextView of the product-card list-item title layout, found under a root by
 * bind, which throws if it is absent. inflate adds the layout to a parent and binds that parent.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;

public final class DsComponentProductCardListItemTitleBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  /**
   * Public and final, and set once by the private constructor that only bind calls, so callers can
   * use it directly without a null check.
   */
  @NonNull
  public final TextView title;

  private DsComponentProductCardListItemTitleBinding(
    @NonNull View rootView, @NonNull TextView title
  ) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentProductCardListItemTitleBinding bind(@NonNull View rootView) {
    String missingId;

    // title
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    // Example: if the layout has no view with id title, bind throws a NullPointerException whose
    // message is "Missing required view with ID: " followed by the name ending in ":id/title".
    if (title == null) {
      missingId = rootView.getResources().getResourceName(R.id.title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DsComponentProductCardListItemTitleBinding(rootView, title);
  }

  @NonNull
  public static DsComponentProductCardListItemTitleBinding inflate(
    @NonNull LayoutInflater inflater, @NonNull ViewGroup parent
  ) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.ds_component_product_card_list_item_title, parent);
    return bind(parent);
  }
}
