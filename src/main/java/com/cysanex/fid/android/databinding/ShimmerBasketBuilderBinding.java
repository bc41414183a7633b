/*
 * Binds the shimmer_basket_builder layout, a LinearLayout root containing three included sections,
 * each wrapped as a ShimmerBasketBuilderDepartmentBinding. bind looks up each section root by id
 * in the order 1, 2, 3. It hands each one to ShimmerBasketBuilderDepartmentBinding.bind before
 * moving to the next, so the result carries three nested bindings over the same view tree. Both
 * inflate methods end in bind. A missing section stops bind with a NullPointerException that names
 * the section's id.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerBasketBuilderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct ids mean the three nested bindings each wrap a different section view beneath
   * rootView.
   */
  @NonNull
  public final ShimmerBasketBuilderDepartmentBinding basketBuilderDepartmentPlaceholder1;

  @NonNull
  public final ShimmerBasketBuilderDepartmentBinding basketBuilderDepartmentPlaceholder2;

  @NonNull
  public final ShimmerBasketBuilderDepartmentBinding basketBuilderDepartmentPlaceholder3;

  private ShimmerBasketBuilderBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerBasketBuilderDepartmentBinding basketBuilderDepartmentPlaceholder1,
      @NonNull ShimmerBasketBuilderDepartmentBinding basketBuilderDepartmentPlaceholder2,
      @NonNull ShimmerBasketBuilderDepartmentBinding basketBuilderDepartmentPlaceholder3) {
    this.rootView = rootView;
    this.basketBuilderDepartmentPlaceholder1 = basketBuilderDepartmentPlaceholder1;
    this.basketBuilderDepartmentPlaceholder2 = basketBuilderDepartmentPlaceholder2;
    this.basketBuilderDepartmentPlaceholder3 = basketBuilderDepartmentPlaceholder3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBasketBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBasketBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the layout root and not the parent. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_basket_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBasketBuilderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step reassigns id before searching. If section 3 is absent while 1 and 2 exist, the
    // message names basket_builder_department_placeholder3. The two nested bindings already built
    // are then discarded.
    missingId: {
      id = R.id.basket_builder_department_placeholder1;
      View basketBuilderDepartmentPlaceholder1 = ViewBindings.findChildViewById(rootView, id);
      if (basketBuilderDepartmentPlaceholder1 == null) {
        break missingId;
      }
      // No exception from the nested bind is caught here, so it propagates to the caller and the
      // remaining sections are not searched.
      ShimmerBasketBuilderDepartmentBinding binding_basketBuilderDepartmentPlaceholder1 = ShimmerBasketBuilderDepartmentBinding.bind(basketBuilderDepartmentPlaceholder1);

      id = R.id.basket_builder_department_placeholder2;
      View basketBuilderDepartmentPlaceholder2 = ViewBindings.findChildViewById(rootView, id);
      if (basketBuilderDepartmentPlaceholder2 == null) {
        break missingId;
      }
      ShimmerBasketBuilderDepartmentBinding binding_basketBuilderDepartmentPlaceholder2 = ShimmerBasketBuilderDepartmentBinding.bind(basketBuilderDepartmentPlaceholder2);

      id = R.id.basket_builder_department_placeholder3;
      View basketBuilderDepartmentPlaceholder3 = ViewBindings.findChildViewById(rootView, id);
      if (basketBuilderDepartmentPlaceholder3 == null) {
        break missingId;
      }
      ShimmerBasketBuilderDepartmentBinding binding_basketBuilderDepartmentPlaceholder3 = ShimmerBasketBuilderDepartmentBinding.bind(basketBuilderDepartmentPlaceholder3);

      // The cast to LinearLayout throws ClassCastException if the layout root is any other type,
      // even when all three sections were found.
      return new ShimmerBasketBuilderBinding((LinearLayout) rootView,
          binding_basketBuilderDepartmentPlaceholder1, binding_basketBuilderDepartmentPlaceholder2,
          binding_basketBuilderDepartmentPlaceholder3);
    }
    // The name comes from the last id assigned, which is the first section that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
