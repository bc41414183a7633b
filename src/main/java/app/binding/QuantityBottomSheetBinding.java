/*
 * Inflates a bottom-sheet layout with a LinearLayout root and binds a ListItemRecyclerView and a
 * title TextView. The one-argument inflate delegates with no parent, and both paths reach bind.
 * bind looks up the list and then the title, and throws naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.design.components.widgets.list.ListItemRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import com.cysanex.fid.android.R;

public final class QuantityBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The view with id quantity_list must be this list widget class or a subclass, because the
   * generic lookup result is cast on assignment.
   */
  @NonNull
  public final ListItemRecyclerView quantityList;

  @NonNull
  public final TextView quantityTitle;

  public QuantityBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemRecyclerView quantityList, @NonNull TextView quantityTitle) {
    this.rootView = rootView;
    this.quantityList = quantityList;
    this.quantityTitle = quantityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_quantity_bottom_sheet2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.quantity_list;
      ListItemRecyclerView quantityList = ViewBindings.findChildViewById(rootView, id);
      if (quantityList == null) {
        break missingId;
      }

      id = R.id.quantity_title;
      TextView quantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (quantityTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new QuantityBottomSheetBinding((LinearLayout) rootView, quantityList, quantityTitle);
    }
    // Example: a layout with quantity_list but no quantity_title leaves id set to
    // R.id.quantity_title, and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
