/*
 * Holds typed references to the four child views of the plp_cell_placeholder layout and to its
 * ConstraintLayout root. Both inflate methods create the layout and pass its root to bind. Callers
 * can also hand bind a view that is already inflated. bind looks up each child by id and builds an
 * instance only when all four are found. The shimmer bindings in this package call bind on each
 * included cell to reuse this class.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlpCellPlaceholderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productButtonAtc;

  @NonNull
  public final TextView productContent;

  @NonNull
  public final TextView productGroupFav;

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

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static PlpCellPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that the root's layout params are built for it.
   * Attaching is done afterwards with addView because inflating with attach set would return the
   * parent, not the layout root that bind needs. When attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static PlpCellPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plp_cell_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views are checked in a fixed order, and only the first missing one is reported. If the
   * root is not a ConstraintLayout, the cast at the end throws ClassCastException.
   */
  @NonNull
  public static PlpCellPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.product_button_atc;
      TextView productButtonAtc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productButtonAtc == null) {
        break missingId;
      }

      id = R.id.product_content;
      TextView productContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productContent == null) {
        break missingId;
      }

      id = R.id.product_group_fav;
      TextView productGroupFav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productGroupFav == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageComponent productImage = (ImageComponent) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      return new PlpCellPlaceholderBinding((ConstraintLayout) rootView, productButtonAtc,
          productContent, productGroupFav, productImage);
    }
    // getResourceName returns the name in package:type/entry form. For example, a missing
    // product_content gives a message ending in id/product_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
