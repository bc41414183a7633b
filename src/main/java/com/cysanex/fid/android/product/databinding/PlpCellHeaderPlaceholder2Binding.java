/*
 * Wraps the plp_cell_header_placeholder2 layout, a ConstraintLayout root with six nested
 * placeholder cells and five separator views. bind finds each cell's root by id and wraps it at
 * once in a PlpCellPlaceholderBinding, so each cell exposes its own typed children; the separators
 * are kept as plain views. A binding is built only when all eleven lookups and all six nested
 * binds succeed; otherwise an exception is thrown, so callers never see a partly filled instance.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.product.R;

public final class PlpCellHeaderPlaceholder2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the six cell fields is a nested binding rather than a view; its getRoot returns the
   * cell's ConstraintLayout, which lies under this binding's root.
   */
  @NonNull
  public final PlpCellPlaceholderBinding plpCellPlaceholder1;

  @NonNull
  public final PlpCellPlaceholderBinding plpCellPlaceholder2;

  @NonNull
  public final PlpCellPlaceholderBinding plpCellPlaceholder3;

  @NonNull
  public final PlpCellPlaceholderBinding plpCellPlaceholder4;

  @NonNull
  public final PlpCellPlaceholderBinding plpCellPlaceholder5;

  @NonNull
  public final PlpCellPlaceholderBinding plpCellPlaceholder6;

  /**
   * There are five separators for six cells. They are stored as plain View, so any View subclass
   * with these ids is accepted.
   */
  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  @NonNull
  public final View viewSeparator3;

  @NonNull
  public final View viewSeparator4;

  @NonNull
  public final View viewSeparator5;

  private PlpCellHeaderPlaceholder2Binding(@NonNull ConstraintLayout rootView,
      @NonNull PlpCellPlaceholderBinding plpCellPlaceholder1,
      @NonNull PlpCellPlaceholderBinding plpCellPlaceholder2,
      @NonNull PlpCellPlaceholderBinding plpCellPlaceholder3,
      @NonNull PlpCellPlaceholderBinding plpCellPlaceholder4,
      @NonNull PlpCellPlaceholderBinding plpCellPlaceholder5,
      @NonNull PlpCellPlaceholderBinding plpCellPlaceholder6, @NonNull View viewSeparator1,
      @NonNull View viewSeparator2, @NonNull View viewSeparator3, @NonNull View viewSeparator4,
      @NonNull View viewSeparator5) {
    this.rootView = rootView;
    this.plpCellPlaceholder1 = plpCellPlaceholder1;
    this.plpCellPlaceholder2 = plpCellPlaceholder2;
    this.plpCellPlaceholder3 = plpCellPlaceholder3;
    this.plpCellPlaceholder4 = plpCellPlaceholder4;
    this.plpCellPlaceholder5 = plpCellPlaceholder5;
    this.plpCellPlaceholder6 = plpCellPlaceholder6;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
    this.viewSeparator3 = viewSeparator3;
    this.viewSeparator4 = viewSeparator4;
    this.viewSeparator5 = viewSeparator5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlpCellHeaderPlaceholder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlpCellHeaderPlaceholder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the parent only supplies layout params; addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.plp_cell_header_placeholder2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlpCellHeaderPlaceholder2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported when that view is missing.
    int id;
    // Lookups run in a fixed order: cells 1 to 6, each bound as soon as it is found, then
    // separators 1 to 5. The first failure decides the error. For example, if cell 3 is missing,
    // id is plp_cell_placeholder3 when the block breaks, and no separator is checked.
    missingId: {
      id = R.id.plp_cell_placeholder1;
      View plpCellPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (plpCellPlaceholder1 == null) {
        break missingId;
      }
      // PlpCellPlaceholderBinding.bind throws on its own rather than breaking out of this block.
      // So a cell that exists but lacks an inner view fails with that inner view's id, such as
      // product_image, not with plp_cell_placeholder1.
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

      id = R.id.plp_cell_placeholder4;
      View plpCellPlaceholder4 = ViewBindings.findChildViewById(rootView, id);
      if (plpCellPlaceholder4 == null) {
        break missingId;
      }
      PlpCellPlaceholderBinding binding_plpCellPlaceholder4 = PlpCellPlaceholderBinding.bind(plpCellPlaceholder4);

      id = R.id.plp_cell_placeholder5;
      View plpCellPlaceholder5 = ViewBindings.findChildViewById(rootView, id);
      if (plpCellPlaceholder5 == null) {
        break missingId;
      }
      PlpCellPlaceholderBinding binding_plpCellPlaceholder5 = PlpCellPlaceholderBinding.bind(plpCellPlaceholder5);

      id = R.id.plp_cell_placeholder6;
      View plpCellPlaceholder6 = ViewBindings.findChildViewById(rootView, id);
      if (plpCellPlaceholder6 == null) {
        break missingId;
      }
      PlpCellPlaceholderBinding binding_plpCellPlaceholder6 = PlpCellPlaceholderBinding.bind(plpCellPlaceholder6);

      // Separators are checked only after all six cells have been bound, so a missing separator is
      // reported only when every cell is complete.
      id = R.id.view_separator_1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      id = R.id.view_separator_2;
      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      id = R.id.view_separator_3;
      View viewSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator3 == null) {
        break missingId;
      }

      id = R.id.view_separator_4;
      View viewSeparator4 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator4 == null) {
        break missingId;
      }

      id = R.id.view_separator_5;
      View viewSeparator5 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator5 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; each of the six nested bindings holds its own
      // cell root inside this one.
      return new PlpCellHeaderPlaceholder2Binding((ConstraintLayout) rootView,
          binding_plpCellPlaceholder1, binding_plpCellPlaceholder2, binding_plpCellPlaceholder3,
          binding_plpCellPlaceholder4, binding_plpCellPlaceholder5, binding_plpCellPlaceholder6,
          viewSeparator1, viewSeparator2, viewSeparator3, viewSeparator4, viewSeparator5);
    }
    // This line is reached only by a break, never after the return above; getResourceName turns
    // the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
