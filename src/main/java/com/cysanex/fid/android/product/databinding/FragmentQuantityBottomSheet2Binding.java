/*
 * Binds the quantity bottom sheet, whose LinearLayout root holds a title TextView and a
 * ListItemRecyclerView. inflate builds the layout and passes the root to bind, which looks up the
 * list first and then the title. The first id not found is reported by name in a
 * NullPointerException, and a binding is created only when both are found.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.design.components.widgets.list.ListItemRecyclerView;
import com.cysanex.fid.android.product.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQuantityBottomSheet2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItemRecyclerView quantityList;

  @NonNull
  public final TextView quantityTitle;

  private FragmentQuantityBottomSheet2Binding(@NonNull LinearLayout rootView,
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
  public static FragmentQuantityBottomSheet2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuantityBottomSheet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so the returned root is the inflated LinearLayout; the
    // manual addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quantity_bottom_sheet2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuantityBottomSheet2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.quantity_list;
      ListItemRecyclerView quantityList = (ListItemRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (quantityList == null) {
        break missingId;
      }

      // Reusing id means a missing title, with the list present, is reported as quantity_title.
      id = R.id.quantity_title;
      TextView quantityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantityTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new FragmentQuantityBottomSheet2Binding((LinearLayout) rootView, quantityList,
          quantityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
