/*
 * Wraps the plp_cell_placeholder layout, a ConstraintLayout root with three TextViews and one
 * ImageComponent found by the ids product_button_atc, product_content, product_group_fav and
 * product_image. It can be inflated on its own, or bound to a cell view found inside a larger
 * layout, as PlpCellHeaderPlaceholder2Binding does. bind therefore works on any ConstraintLayout
 * root that contains those four ids, and throws naming the first one missing.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent;
import com.cysanex.fid.android.product.R;

public final class PlpCellPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productButtonAtc;

  @NonNull
  public final TextView productContent;

  @NonNull
  public final TextView productGroupFav;

  /**
   * The lookup result is cast to ImageComponent, so a plain ImageView carrying this id would fail
   * the assignment with a ClassCastException.
   */
  @NonNull
  public final ImageComponent productImage;

  private PlpCellPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productButtonAtc, @NonNull TextView productContent,
      @NonNull TextView productGroupFav, @NonNull ImageComponent productImage) {
    this.rootView = rootView;
    this.productButtonAtc = productButtonAtc;
    this.productContent = productContent;
    this.productGroupFav = productGroupFav;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlpCellPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlpCellPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; the root is attached by the
    // explicit addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.plp_cell_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlpCellPlaceholderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported when that view is missing.
    int id;
    // Lookups follow field order and stop at the first absent view. For example, with
    // product_content missing, id equals product_content when the block breaks, and
    // product_group_fav and product_image are never looked up.
    missingId: {
      id = R.id.product_button_atc;
      TextView productButtonAtc = ViewBindings.findChildViewById(rootView, id);
      if (productButtonAtc == null) {
        break missingId;
      }

      id = R.id.product_content;
      TextView productContent = ViewBindings.findChildViewById(rootView, id);
      if (productContent == null) {
        break missingId;
      }

      id = R.id.product_group_fav;
      TextView productGroupFav = ViewBindings.findChildViewById(rootView, id);
      if (productGroupFav == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageComponent productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // The cell root passed in, including one found by a parent binding, must itself be a
      // ConstraintLayout for this cast to succeed.
      return new PlpCellPlaceholderBinding((ConstraintLayout) rootView, productButtonAtc,
          productContent, productGroupFav, productImage);
    }
    // When bind is called from a parent binding, this exception propagates through the parent's
    // bind unchanged, carrying this cell's missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
