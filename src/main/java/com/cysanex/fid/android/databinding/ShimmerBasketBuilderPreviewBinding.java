/*
 * Binds the shimmer_basket_builder_preview layout, whose ConstraintLayout root includes three
 * placeholder cells exposed as PlpCellPlaceholderBinding objects. Both inflate methods create the
 * layout and pass its root to bind. bind locates each cell root in turn and immediately binds its
 * inner views through PlpCellPlaceholderBinding.bind. The first missing cell, or the first missing
 * view inside a cell, ends the process with a NullPointerException.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerBasketBuilderPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field wraps the view found under its own include id, so the three bindings refer to
   * separate subtrees of rootView.
   */
  @NonNull
  public final PlpCellPlaceholderBinding plpCellPlaceholder1;

  @NonNull
  public final PlpCellPlaceholderBinding plpCellPlaceholder2;

  @NonNull
  public final PlpCellPlaceholderBinding plpCellPlaceholder3;

  private ShimmerBasketBuilderPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlpCellPlaceholderBinding plpCellPlaceholder1,
      @NonNull PlpCellPlaceholderBinding plpCellPlaceholder2,
      @NonNull PlpCellPlaceholderBinding plpCellPlaceholder3) {
    this.rootView = rootView;
    this.plpCellPlaceholder1 = plpCellPlaceholder1;
    this.plpCellPlaceholder2 = plpCellPlaceholder2;
    this.plpCellPlaceholder3 = plpCellPlaceholder3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBasketBuilderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBasketBuilderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the inflater returns the layout root itself.
    // addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.shimmer_basket_builder_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBasketBuilderPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With no cells present at all, the message names
      // plp_cell_placeholder1.
      id = R.id.plp_cell_placeholder1;
      View plpCellPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (plpCellPlaceholder1 == null) {
        break missingId;
      }
      // Binding this cell before searching the next means an incomplete first cell fails with its
      // inner id, such as product_button_atc, even if later cells are also missing.
      PlpCellPlaceholderBinding binding_plpCellPlaceholder1 = PlpCellPlaceholderBinding.bind(plpCellPlaceholder1);

      id = R.id.plp_cell_placeholder2;
      View plpCellPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (plpCellPlaceholder2 == null) {
        break missingId;
      }
      PlpCellPlaceholderBinding binding_plpCellPlaceholder2 = PlpCellPlaceholderBinding.bind(plpCellPlaceholder2);

      id = R.id.plp_cell_placeholder3;
      View plpCellPlaceholder3 = ViewBindings.findChildViewById(rootView, id);
      if (plpCellPlaceholder3 == null) {
        break missingId;
      }
      PlpCellPlaceholderBinding binding_plpCellPlaceholder3 = PlpCellPlaceholderBinding.bind(plpCellPlaceholder3);

      // All three nested bindings are complete before this point. The only remaining failure is a
      // ClassCastException when the root is not a ConstraintLayout.
      return new ShimmerBasketBuilderPreviewBinding((ConstraintLayout) rootView,
          binding_plpCellPlaceholder1, binding_plpCellPlaceholder2, binding_plpCellPlaceholder3);
    }
    // Resolves the failing include id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
