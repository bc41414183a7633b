/*
 * Binds a layout whose ConstraintLayout root includes three placeholder cells. Each cell is
 * exposed as a nested PlpCellPlaceholderBinding rather than as a plain view. bind finds each
 * cell's root by its include id, then delegates to PlpCellPlaceholderBinding.bind for that cell's
 * inner views. An instance is therefore returned only when all three cells and all their children
 * are present. The inflate methods create the layout and pass its root to bind.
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

public final class ShimmerAdditionalOrderDepartmentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field wraps the view found under its own id, so the three bindings refer to separate
   * subtrees of rootView.
   */
  @NonNull
  public final PlpCellPlaceholderBinding plpCellPlaceholder1;

  @NonNull
  public final PlpCellPlaceholderBinding plpCellPlaceholder2;

  @NonNull
  public final PlpCellPlaceholderBinding plpCellPlaceholder3;

  private ShimmerAdditionalOrderDepartmentPreviewBinding(@NonNull ConstraintLayout rootView,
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
  public static ShimmerAdditionalOrderDepartmentPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAdditionalOrderDepartmentPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root. Attaching to a non-null
    // parent happens next, when requested.
    View root = inflater.inflate(R.layout.shimmer_additional_order_department_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerAdditionalOrderDepartmentPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup so that the break reports the include that was not
      // found. For example, if only the first cell exists, the message names
      // plp_cell_placeholder2.
      id = R.id.plp_cell_placeholder1;
      View plpCellPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (plpCellPlaceholder1 == null) {
        break missingId;
      }
      // The nested bind runs before the next cell is searched. If this cell lacks an inner view,
      // that call throws a message naming the inner id, such as product_image. Nothing here
      // catches it, and the later cells are never checked.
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

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all three nested bindings were built.
      return new ShimmerAdditionalOrderDepartmentPreviewBinding((ConstraintLayout) rootView,
          binding_plpCellPlaceholder1, binding_plpCellPlaceholder2, binding_plpCellPlaceholder3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
