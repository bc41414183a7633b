/*
 * Binds the fragment_basket_builder_recommended_products_department layout: a LinearLayout with a
 * RecyclerView preview list, a shimmer placeholder and two ViewStubs, one for an empty view and
 * one for an error view. inflate builds the hierarchy and calls bind on its root. bind looks up
 * the four ids in order and builds the binding only if all exist, otherwise it throws with the
 * name of the first missing id.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentBasketBuilderRecommendedProductsDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listBasketBuilderPreview;

  @NonNull
  public final ShimmerFrameLayout shimmerBasketBuilderPreview;

  /**
   * The empty and error views have separate stubs, so each can be inflated on its own; each field
   * keeps pointing at its stub even after that stub has been inflated and removed from the
   * hierarchy.
   */
  @NonNull
  public final ViewStub stubBasketBuilderEmpty;

  @NonNull
  public final ViewStub stubBasketBuilderError;

  /**
   * Private; bind is the only caller and passes four views it has already checked for null.
   */
  private FragmentBasketBuilderRecommendedProductsDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listBasketBuilderPreview,
      @NonNull ShimmerFrameLayout shimmerBasketBuilderPreview,
      @NonNull ViewStub stubBasketBuilderEmpty, @NonNull ViewStub stubBasketBuilderError) {
    this.rootView = rootView;
    this.listBasketBuilderPreview = listBasketBuilderPreview;
    this.shimmerBasketBuilderPreview = shimmerBasketBuilderPreview;
    this.stubBasketBuilderEmpty = stubBasketBuilderEmpty;
    this.stubBasketBuilderError = stubBasketBuilderError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBuilderRecommendedProductsDepartmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBuilderRecommendedProductsDepartmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the LinearLayout root rather than parent, which bind then
    // casts; when attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_basket_builder_recommended_products_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBuilderRecommendedProductsDepartmentBinding bind(
      @NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    // Example: if list_basket_builder_preview is found but shimmer_basket_builder_preview is not,
    // the break leaves id at R.id.shimmer_basket_builder_preview and neither stub lookup runs.
    missingId: {
      id = R.id.list_basket_builder_preview;
      RecyclerView listBasketBuilderPreview = ViewBindings.findChildViewById(rootView, id);
      if (listBasketBuilderPreview == null) {
        break missingId;
      }

      id = R.id.shimmer_basket_builder_preview;
      ShimmerFrameLayout shimmerBasketBuilderPreview = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBasketBuilderPreview == null) {
        break missingId;
      }

      id = R.id.stub_basket_builder_empty;
      // Stub lookups succeed only while the stubs are uninflated, so bind has to run on the
      // hierarchy before either stub is inflated.
      ViewStub stubBasketBuilderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stubBasketBuilderEmpty == null) {
        break missingId;
      }

      id = R.id.stub_basket_builder_error;
      ViewStub stubBasketBuilderError = ViewBindings.findChildViewById(rootView, id);
      if (stubBasketBuilderError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; it runs only
      // after all four lookups succeeded.
      return new FragmentBasketBuilderRecommendedProductsDepartmentBinding((LinearLayout) rootView,
          listBasketBuilderPreview, shimmerBasketBuilderPreview, stubBasketBuilderEmpty,
          stubBasketBuilderError);
    }
    // id still holds the failed lookup's id; getResourceName turns it into the package:id/entry
    // form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
