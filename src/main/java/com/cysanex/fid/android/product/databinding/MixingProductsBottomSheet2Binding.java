/*
 * Wraps the mixing_products_bottom_sheet2 layout, a LinearLayout root containing one ComposeView.
 * inflate creates the tree, and bind finds that ComposeView by its id and stores it with the root.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.product.R;

public final class MixingProductsBottomSheet2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this field holds a ComposeView, so callers get the ComposeView API on it,
   * not the RecyclerView API.
   */
  @NonNull
  public final ComposeView mixingProductsListRecyclerview;

  private MixingProductsBottomSheet2Binding(@NonNull LinearLayout rootView,
      @NonNull ComposeView mixingProductsListRecyclerview) {
    this.rootView = rootView;
    this.mixingProductsListRecyclerview = mixingProductsListRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixingProductsBottomSheet2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixingProductsBottomSheet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mixing_products_bottom_sheet2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixingProductsBottomSheet2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported when that view is missing.
    int id;
    missingId: {
      // A missing view breaks out with id still set to mixing_products_list_recyclerview;
      // getResourceName below turns that id into the name shown in the exception message.
      id = R.id.mixing_products_list_recyclerview;
      ComposeView mixingProductsListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mixingProductsListRecyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new MixingProductsBottomSheet2Binding((LinearLayout) rootView,
          mixingProductsListRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
