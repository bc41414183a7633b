/*
 * Binds a header placeholder layout made of six placeholder cells divided by five separator views
 * under a ConstraintLayout root. bind finds each cell by ID and wraps it in a nested
 * PlpCellPlaceholderBinding through that class's bind, then finds the separators. The inflate
 * overloads create the layout and route its root through the same bind. Any missing cell or
 * separator ends binding with an exception naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import com.cysanex.fid.android.R;
import com.cysanex.fid.android.databinding.PlpCellPlaceholderBinding;

public final class PlpCellHeaderPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested bindings for the six cells, in the order their IDs plp_cell_placeholder1 through
   * plp_cell_placeholder6 are looked up in bind.
   */
  @NonNull
  public final PlpCellPlaceholderBinding placeholder1;

  @NonNull
  public final PlpCellPlaceholderBinding placeholder2;

  @NonNull
  public final PlpCellPlaceholderBinding placeholder3;

  @NonNull
  public final PlpCellPlaceholderBinding placeholder4;

  @NonNull
  public final PlpCellPlaceholderBinding placeholder5;

  @NonNull
  public final PlpCellPlaceholderBinding placeholder6;

  /**
   * Separators are held as plain View because bind only checks that each one exists.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  public PlpCellHeaderPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlpCellPlaceholderBinding placeholder1,
      @NonNull PlpCellPlaceholderBinding placeholder2,
      @NonNull PlpCellPlaceholderBinding placeholder3,
      @NonNull PlpCellPlaceholderBinding placeholder4,
      @NonNull PlpCellPlaceholderBinding placeholder5,
      @NonNull PlpCellPlaceholderBinding placeholder6, @NonNull View separator1,
      @NonNull View separator2, @NonNull View separator3, @NonNull View separator4,
      @NonNull View separator5) {
    this.rootView = rootView;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.placeholder3 = placeholder3;
    this.placeholder4 = placeholder4;
    this.placeholder5 = placeholder5;
    this.placeholder6 = placeholder6;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static PlpCellHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlpCellHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root view, which bind casts to
    // ConstraintLayout. A parent must be given whenever attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.plp_cell_header_placeholder2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlpCellHeaderPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: all six cells first, each wrapped as soon as it is found, then
    // the five separators. The first null breaks out of this block with id naming that view, so
    // later lookups never run. For example, a layout lacking plp_cell_placeholder3 gets bindings
    // made for cells 1 and 2, then fails reporting plp_cell_placeholder3.
    missingId: {
      View placeholder1 = ViewBindings.findChildViewById(rootView, R.id.plp_cell_placeholder1);
      if (placeholder1 == null) {
        id = R.id.plp_cell_placeholder1;
        break missingId;
      }
      // The cell view is known to be non-null here, so the nested bind receives the found child as
      // its root.
      PlpCellPlaceholderBinding binding_placeholder1 = PlpCellPlaceholderBinding.bind(placeholder1);

      View placeholder2 = ViewBindings.findChildViewById(rootView, R.id.plp_cell_placeholder2);
      if (placeholder2 == null) {
        id = R.id.plp_cell_placeholder2;
        break missingId;
      }
      PlpCellPlaceholderBinding binding_placeholder2 = PlpCellPlaceholderBinding.bind(placeholder2);

      View placeholder3 = ViewBindings.findChildViewById(rootView, R.id.plp_cell_placeholder3);
      if (placeholder3 == null) {
        id = R.id.plp_cell_placeholder3;
        break missingId;
      }
      PlpCellPlaceholderBinding binding_placeholder3 = PlpCellPlaceholderBinding.bind(placeholder3);

      View placeholder4 = ViewBindings.findChildViewById(rootView, R.id.plp_cell_placeholder4);
      if (placeholder4 == null) {
        id = R.id.plp_cell_placeholder4;
        break missingId;
      }
      PlpCellPlaceholderBinding binding_placeholder4 = PlpCellPlaceholderBinding.bind(placeholder4);

      View placeholder5 = ViewBindings.findChildViewById(rootView, R.id.plp_cell_placeholder5);
      if (placeholder5 == null) {
        id = R.id.plp_cell_placeholder5;
        break missingId;
      }
      PlpCellPlaceholderBinding binding_placeholder5 = PlpCellPlaceholderBinding.bind(placeholder5);

      View placeholder6 = ViewBindings.findChildViewById(rootView, R.id.plp_cell_placeholder6);
      if (placeholder6 == null) {
        id = R.id.plp_cell_placeholder6;
        break missingId;
      }
      PlpCellPlaceholderBinding binding_placeholder6 = PlpCellPlaceholderBinding.bind(placeholder6);

      View separator1 = ViewBindings.findChildViewById(rootView, R.id.view_separator_1);
      if (separator1 == null) {
        id = R.id.view_separator_1;
        break missingId;
      }

      View separator2 = ViewBindings.findChildViewById(rootView, R.id.view_separator_2);
      if (separator2 == null) {
        id = R.id.view_separator_2;
        break missingId;
      }

      View separator3 = ViewBindings.findChildViewById(rootView, R.id.view_separator_3);
      if (separator3 == null) {
        id = R.id.view_separator_3;
        break missingId;
      }

      View separator4 = ViewBindings.findChildViewById(rootView, R.id.view_separator_4);
      if (separator4 == null) {
        id = R.id.view_separator_4;
        break missingId;
      }

      View separator5 = ViewBindings.findChildViewById(rootView, R.id.view_separator_5);
      if (separator5 == null) {
        id = R.id.view_separator_5;
        break missingId;
      }

      // This is reached only when all eleven children were found. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new PlpCellHeaderPlaceholderBinding((ConstraintLayout) rootView, binding_placeholder1,
          binding_placeholder2, binding_placeholder3, binding_placeholder4, binding_placeholder5,
          binding_placeholder6, separator1, separator2, separator3, separator4, separator5);
    }
    // getResourceName turns the stored integer ID into its package:type/entry name, so the message
    // shows which view is absent. The exception is a NullPointerException, matching the other
    // bindings here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
