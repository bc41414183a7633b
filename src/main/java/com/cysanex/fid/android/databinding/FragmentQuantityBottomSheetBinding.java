/*
 * Binds the quantity bottom-sheet layout: a LinearLayout root holding a list and a title. The
 * inflate methods end in bind, which looks up the list first and then the title. A missing view
 * produces a NullPointerException that names the first id not found.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.design.components.widgets.list.ListItemRecyclerView;

import org.jetbrains.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQuantityBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed as the app's ListItemRecyclerView, so callers can use that class's members
   * without casting.
   */
  @NonNull
  public final ListItemRecyclerView quantityList;

  @NonNull
  public final TextView quantityTitle;

  private FragmentQuantityBottomSheetBinding(@NonNull LinearLayout rootView,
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
  public static FragmentQuantityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuantityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; attaching is done by
    // hand when requested.
    View root = inflater.inflate(R.layout.fragment_quantity_bottom_sheet, parent, false);
    if (attachToParent) {
      // This line requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuantityBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with its id and the error below reports it.
    int id;
    missingId: {
      // A view under quantity_list that is not a ListItemRecyclerView throws a ClassCastException
      // here instead of being reported as missing.
      ListItemRecyclerView quantityList = ViewBindings.findChildViewById(rootView, R.id.quantity_list);
      if (quantityList == null) {
        id = R.id.quantity_list;
        break missingId;
      }

      TextView quantityTitle = ViewBindings.findChildViewById(rootView, R.id.quantity_title);
      if (quantityTitle == null) {
        id = R.id.quantity_title;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentQuantityBottomSheetBinding((LinearLayout) rootView, quantityList,
          quantityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
