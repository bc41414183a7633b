/*
 * Binds the view_recommended_products layout, a LinearLayout root holding one RecyclerView, to a
 * typed field. inflate creates the layout and passes its root to bind, which finds the
 * RecyclerView by id and throws a NullPointerException naming that id if it is absent.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRecommendedProductsBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field aliases it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listMostRelevantProducts;

  private ViewRecommendedProductsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listMostRelevantProducts) {
    this.rootView = rootView;
    this.listMostRelevantProducts = listMostRelevantProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.view_recommended_products, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendedProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup in the block, any exception below always names
      // list_most_relevant_products.
      id = R.id.list_most_relevant_products;
      RecyclerView listMostRelevantProducts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listMostRelevantProducts == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of producing a
      // binding.
      return new ViewRecommendedProductsBinding((LinearLayout) rootView, listMostRelevantProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
