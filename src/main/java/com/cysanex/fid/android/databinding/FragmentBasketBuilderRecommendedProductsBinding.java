/*
 * Binds the fragment_basket_builder_recommended_products layout: a LinearLayout holding a Compose
 * empty view, a RecyclerView, a shimmer placeholder and a ViewStub for an error view. inflate
 * creates the hierarchy and passes its root to bind. bind resolves the four children in order and
 * throws, naming the first absent one, rather than produce a binding with a null field.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentBasketBuilderRecommendedProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView basketBuilderEmpty;

  @NonNull
  public final RecyclerView offerList;

  @NonNull
  public final ShimmerFrameLayout shimmerFragmentBasketBuilder;

  /**
   * Captured while the stub is still in the hierarchy; once ViewStub.inflate() runs the stub is
   * removed, so the shown error view must be reached through the view inflate() returns, not
   * through this field.
   */
  @NonNull
  public final ViewStub stubBasketBuilderRecommendedProductsError;

  private FragmentBasketBuilderRecommendedProductsBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView basketBuilderEmpty, @NonNull RecyclerView offerList,
      @NonNull ShimmerFrameLayout shimmerFragmentBasketBuilder,
      @NonNull ViewStub stubBasketBuilderRecommendedProductsError) {
    this.rootView = rootView;
    this.basketBuilderEmpty = basketBuilderEmpty;
    this.offerList = offerList;
    this.shimmerFragmentBasketBuilder = shimmerFragmentBasketBuilder;
    this.stubBasketBuilderRecommendedProductsError = stubBasketBuilderRecommendedProductsError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBuilderRecommendedProductsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBuilderRecommendedProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own LinearLayout root instead of parent;
    // attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_basket_builder_recommended_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBuilderRecommendedProductsBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    // Each break exits this block early with id set to the lookup that failed, which is the only
    // way to reach the throw below.
    missingId: {
      id = R.id.basket_builder_empty;
      ComposeView basketBuilderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (basketBuilderEmpty == null) {
        break missingId;
      }

      id = R.id.offer_list;
      RecyclerView offerList = ViewBindings.findChildViewById(rootView, id);
      if (offerList == null) {
        break missingId;
      }

      id = R.id.shimmer_fragment_basket_builder;
      ShimmerFrameLayout shimmerFragmentBasketBuilder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFragmentBasketBuilder == null) {
        break missingId;
      }

      id = R.id.stub_basket_builder_recommended_products_error;
      // The stub is found by its own id only before it is inflated; binding the same hierarchy
      // again after inflation would throw for this id unless the inflated view carries that id.
      ViewStub stubBasketBuilderRecommendedProductsError = ViewBindings.findChildViewById(rootView, id);
      if (stubBasketBuilderRecommendedProductsError == null) {
        break missingId;
      }

      // The root cast happens last and throws ClassCastException if the layout's root is not a
      // LinearLayout.
      return new FragmentBasketBuilderRecommendedProductsBinding((LinearLayout) rootView,
          basketBuilderEmpty, offerList, shimmerFragmentBasketBuilder,
          stubBasketBuilderRecommendedProductsError);
    }
    // Example: with basket_builder_empty and offer_list present but
    // shimmer_fragment_basket_builder missing, id equals R.id.shimmer_fragment_basket_builder and
    // the message ends in ":id/shimmer_fragment_basket_builder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
