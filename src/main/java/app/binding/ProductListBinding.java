/*
 * Inflates a product-list layout with a ConstraintLayout root and binds eleven children: a
 * collapsing toolbar, a coordinator, four ComposeViews, two ViewStubs, a LinearLayout, a
 * ShimmerFrameLayout and a nested layout bound through SubHeaderBinding. bind checks them in a
 * fixed order and builds the binding only when every one is found. The first missing id ends the
 * search and is named in the thrown error. Constructor parameters follow that lookup order, not
 * the field order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import com.cysanex.fid.android.R;

public final class ProductListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A placeholder that replaces itself in its parent once inflated, after which this field points
   * at a view that is no longer in the tree.
   */
  @NonNull
  public final ViewStub emptyStub;

  @NonNull
  public final ComposeView emptyComposeView;

  @NonNull
  public final ViewStub errorStub;

  @NonNull
  public final ComposeView headerComposeView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final ComposeView productListView;

  @NonNull
  public final ComposeView subHeaderComposeView;

  /**
   * Binding of a nested layout, built by SubHeaderBinding.bind from the sub_header view rather
   * than holding the view itself.
   */
  @NonNull
  public final SubHeaderBinding subHeader;

  /**
   * Parameters follow the lookup order in bind, not the field order; four ComposeView and two
   * ViewStub parameters share types, so swapped arguments of the same type still compile.
   */
  public ProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ComposeView productListView,
      @NonNull ViewStub emptyStub,
      @NonNull ComposeView emptyComposeView, @NonNull ViewStub errorStub,
      @NonNull ComposeView headerComposeView, @NonNull LinearLayout headerLayout,
      @NonNull ShimmerFrameLayout loadingShimmer,
      @NonNull ComposeView subHeaderComposeView, @NonNull SubHeaderBinding subHeader) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyStub = emptyStub;
    this.emptyComposeView = emptyComposeView;
    this.errorStub = errorStub;
    this.headerComposeView = headerComposeView;
    this.headerLayout = headerLayout;
    this.loadingShimmer = loadingShimmer;
    this.productListView = productListView;
    this.subHeaderComposeView = subHeaderComposeView;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.collapsing_toolbar_plp;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.product_list;
      ComposeView productListView = ViewBindings.findChildViewById(rootView, id);
      if (productListView == null) {
        break missingId;
      }

      // The stub lookups succeed only while the stubs are still in the hierarchy, so bind must run
      // before either stub is inflated.
      id = R.id.product_list_empty;
      ViewStub emptyStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyStub == null) {
        break missingId;
      }

      id = R.id.product_list_empty_compose;
      ComposeView emptyComposeView = ViewBindings.findChildViewById(rootView, id);
      if (emptyComposeView == null) {
        break missingId;
      }

      id = R.id.product_list_error;
      ViewStub errorStub = ViewBindings.findChildViewById(rootView, id);
      if (errorStub == null) {
        break missingId;
      }

      id = R.id.product_list_header;
      ComposeView headerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (headerComposeView == null) {
        break missingId;
      }

      id = R.id.product_list_header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.product_list_loading;
      ShimmerFrameLayout loadingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmer == null) {
        break missingId;
      }

      id = R.id.product_list_sub_header;
      ComposeView subHeaderComposeView = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderComposeView == null) {
        break missingId;
      }

      id = R.id.sub_header;
      // The sub-header is found as a plain View and then bound as a nested layout; unlike the
      // other lookups, the success path sits inside the if.
      View sub_header;
      sub_header = ViewBindings.findChildViewById(rootView, id);
      if (sub_header != null) {
        // Any exception thrown by SubHeaderBinding.bind is not caught here and reaches the caller.
        SubHeaderBinding subHeader = SubHeaderBinding.bind(sub_header);


        // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
        return new ProductListBinding((ConstraintLayout) rootView, collapsingToolbar,
            coordinatorLayout, productListView, emptyStub, emptyComposeView, errorStub,
            headerComposeView, headerLayout, loadingShimmer, subHeaderComposeView,
            subHeader);
      }


    }

    // Reached by any break or by a null sub_header falling out of the labelled block; in the
    // latter case id still holds R.id.sub_header, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
