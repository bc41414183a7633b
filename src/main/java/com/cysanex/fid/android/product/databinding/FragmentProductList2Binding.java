/*
 * Binds the product-list screen layout, whose ConstraintLayout root holds a collapsing toolbar, a
 * coordinator layout, ComposeViews for the list, its header, sub-header and empty state, two
 * ViewStubs, a shimmer loading view and an included sub-header layout. inflate builds the tree and
 * hands the root to bind, which looks up each id in a fixed order and stops at the first one not
 * found, reporting that id. Only when all eleven lookups succeed is an instance built, so every
 * public field is non-null.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cysanex.fid.android.product.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProductList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarPlp;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ComposeView productList;

  /**
   * A ViewStub replaces itself in the hierarchy when inflated, so after that this field still
   * points at the detached stub, not the inflated content.
   */
  @NonNull
  public final ViewStub productListEmpty;

  @NonNull
  public final ComposeView productListEmptyCompose;

  @NonNull
  public final ViewStub productListError;

  @NonNull
  public final ComposeView productListHeader;

  /**
   * Plain LinearLayout container found by id; the header ComposeView is looked up separately from
   * the same root, not from this layout.
   */
  @NonNull
  public final LinearLayout productListHeaderLayout;

  @NonNull
  public final ShimmerFrameLayout productListLoading;

  @NonNull
  public final ComposeView productListSubHeader;

  /**
   * Nested binding for the included sub-header layout, not a plain view.
   */
  @NonNull
  public final PlpSubHeaderBinding subHeader;

  private FragmentProductList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbarPlp,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ComposeView productList,
      @NonNull ViewStub productListEmpty, @NonNull ComposeView productListEmptyCompose,
      @NonNull ViewStub productListError, @NonNull ComposeView productListHeader,
      @NonNull LinearLayout productListHeaderLayout,
      @NonNull ShimmerFrameLayout productListLoading, @NonNull ComposeView productListSubHeader,
      @NonNull PlpSubHeaderBinding subHeader) {
    this.rootView = rootView;
    this.collapsingToolbarPlp = collapsingToolbarPlp;
    this.coordinatorLayout = coordinatorLayout;
    this.productList = productList;
    this.productListEmpty = productListEmpty;
    this.productListEmptyCompose = productListEmptyCompose;
    this.productListError = productListError;
    this.productListHeader = productListHeader;
    this.productListHeaderLayout = productListHeaderLayout;
    this.productListLoading = productListLoading;
    this.productListSubHeader = productListSubHeader;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout params resolve against it; attachToParent true
    // then adds the root by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductList2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing. For example, if coordinator_layout is absent, the toolbar check has passed and
    // id equals R.id.coordinator_layout.
    missingId: {
      id = R.id.collapsing_toolbar_plp;
      CollapsingToolbarLayout collapsingToolbarPlp = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarPlp == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.product_list;
      ComposeView productList = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.product_list_empty;
      ViewStub productListEmpty = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (productListEmpty == null) {
        break missingId;
      }

      id = R.id.product_list_empty_compose;
      ComposeView productListEmptyCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (productListEmptyCompose == null) {
        break missingId;
      }

      id = R.id.product_list_error;
      ViewStub productListError = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (productListError == null) {
        break missingId;
      }

      id = R.id.product_list_header;
      ComposeView productListHeader = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (productListHeader == null) {
        break missingId;
      }

      id = R.id.product_list_header_layout;
      LinearLayout productListHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (productListHeaderLayout == null) {
        break missingId;
      }

      id = R.id.product_list_loading;
      ShimmerFrameLayout productListLoading = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (productListLoading == null) {
        break missingId;
      }

      id = R.id.product_list_sub_header;
      ComposeView productListSubHeader = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (productListSubHeader == null) {
        break missingId;
      }

      id = R.id.sub_header;
      // Found as a plain View with no cast, because the included layout's own binding takes it
      // next.
      View subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }
      // Runs only once every lookup above has succeeded, so PlpSubHeaderBinding.bind always gets a
      // found view.
      PlpSubHeaderBinding binding_subHeader = PlpSubHeaderBinding.bind(subHeader);

      // The root cast throws ClassCastException when rootView is not a ConstraintLayout, even
      // though all lookups succeeded.
      return new FragmentProductList2Binding((ConstraintLayout) rootView, collapsingToolbarPlp,
          coordinatorLayout, productList, productListEmpty, productListEmptyCompose,
          productListError, productListHeader, productListHeaderLayout, productListLoading,
          productListSubHeader, binding_subHeader);
    }
    // Converts the numeric id into its resource name, in the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
