/*
 * Binds six required child views of a ConstraintLayout root, all kept as plain View, so callers
 * get no widget-specific methods without casting. inflate loads the shimmer_update_user_address
 * layout and passes its root to bind. bind resolves the six ids in a fixed order and fails on the
 * first one that is absent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintGridBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View first;

  @NonNull
  public final View second;

  @NonNull
  public final View third;

  @NonNull
  public final View fourth;

  @NonNull
  public final View fifth;

  @NonNull
  public final View sixth;

  public ConstraintGridBinding(@NonNull ConstraintLayout rootView, @NonNull View first,
      @NonNull View second, @NonNull View third, @NonNull View fourth, @NonNull View fifth,
      @NonNull View sixth) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
    this.sixth = sixth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintGridBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return this layout's root, which bind needs.
    // The manual addView afterwards then attaches it, and passing attachToParent true with a null
    // parent throws.
    @NonNull final View root = inflater.inflate(R.layout.shimmer_update_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintGridBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order of the fields, first to sixth. If, for example, the separator
    // and the type icon are both absent, the error names only the separator, because the block is
    // left at the first null.
    missingId: {
      id = R.id.view_shimmer_orders_details_separator;
      final View first = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.view_shimmer_orders_details_status;
      final View second = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.view_shimmer_orders_details_store_address;
      final View third = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.view_shimmer_orders_details_store_name;
      final View fourth = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.view_shimmer_orders_details_type_icon;
      final View fifth = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fifth == null) {
        break missingId;
      }

      id = R.id.view_shimmer_orders_details_type_name;
      final View sixth = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sixth == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout root is a ConstraintLayout; any other root type
      // makes this line throw ClassCastException.
      return new ConstraintGridBinding((ConstraintLayout) rootView, first, second, third, fourth,
          fifth, sixth);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
