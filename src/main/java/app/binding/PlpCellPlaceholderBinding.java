/*
 * Binds one product placeholder cell, a ConstraintLayout root with three TextViews and an
 * ImageComponent, stored in final fields. It can be built from a fresh inflation via the inflate
 * overloads or from an existing view via bind, and both paths end in bind. bind requires all four
 * children and throws if one is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.productcard.ImageComponent;

import androidx.annotation.Nullable;
import com.cysanex.fid.android.R;

public final class PlpCellPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addToCartButton;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView favoriteGroup;

  @NonNull
  public final ImageComponent image;

  public PlpCellPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addToCartButton, @NonNull TextView content, @NonNull TextView favoriteGroup,
      @NonNull ImageComponent image) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.content = content;
    this.favoriteGroup = favoriteGroup;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static PlpCellPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlpCellPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind gets its root. With attachToParent true, the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.plp_cell_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlpCellPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order button, content, favorite group, image. The first null
    // stops the search, records its ID and jumps to the throw below, so with no image present the
    // three TextViews are found and the error names product_image.
    missingId: {
      TextView addToCartButton = ViewBindings.findChildViewById(rootView, R.id.product_button_atc);
      if (addToCartButton == null) {
        id = R.id.product_button_atc;
        break missingId;
      }

      TextView content = ViewBindings.findChildViewById(rootView, R.id.product_content);
      if (content == null) {
        id = R.id.product_content;
        break missingId;
      }

      TextView favoriteGroup = ViewBindings.findChildViewById(rootView, R.id.product_group_fav);
      if (favoriteGroup == null) {
        id = R.id.product_group_fav;
        break missingId;
      }

      ImageComponent image = ViewBindings.findChildViewById(rootView, R.id.product_image);
      if (image == null) {
        id = R.id.product_image;
        break missingId;
      }

      // The unchecked cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new PlpCellPlaceholderBinding((ConstraintLayout) rootView, addToCartButton, content,
          favoriteGroup, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
