/*
 * Wraps the fragment_additional_order_search_result layout in typed references to an app bar with
 * a search title and filter controls, a Compose header, an InfiniteListRecyclerView result list
 * with a shimmer placeholder, ViewStubs for the empty and error states, a CountDownTimerComponent,
 * and a bottom basket button with its container. Both inflate overloads inflate the layout and
 * pass the root to bind. bind resolves thirteen children by id and assigns one more field straight
 * from the root. The object is built only when every lookup succeeds. A missing child makes bind
 * throw with the resource name of the first absent id.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.design.components.widgets.counter.CountDownTimerComponent;
import com.cysanex.fid.android.design.components.widgets.infinitelist.InfiniteListRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAdditionalOrderSearchResultBinding implements ViewBinding {
  /**
   * The same object is also stored in layoutPlpListProduct, so both fields and getRoot refer to
   * one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout additionalOrderAppBarSearchList;

  @NonNull
  public final ComposeView additionalOrderSearchResultHeader;

  @NonNull
  public final LinearLayout additionalOrderSearchResultHeaderLayout;

  @NonNull
  public final MaterialButton buttonShowBasketAdditionalOrder;

  @NonNull
  public final ImageButton buttonToolbarSearchFilters;

  /**
   * Holds the root itself, not a child, so changes made through this field also apply to the view
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutPlpListProduct;

  /**
   * Cast to InfiniteListRecyclerView in bind, so the layout must declare that exact type or a
   * subclass under search_list.
   */
  @NonNull
  public final InfiniteListRecyclerView searchList;

  @NonNull
  public final ShimmerFrameLayout shimmerProductList;

  @NonNull
  public final ViewStub stubAdditionalOrderSearchEmpty;

  @NonNull
  public final ViewStub stubListError;

  @NonNull
  public final TextView textToolbarSearchFilters;

  @NonNull
  public final TextView textToolbarSearchTitle;

  /**
   * Typed as CountDownTimerComponent, and bind casts the view found under
   * timer_additional_order_search_result to it.
   */
  @NonNull
  public final CountDownTimerComponent timerAdditionalOrderSearchResult;

  @NonNull
  public final FrameLayout viewBottomBasketButton;

  /**
   * Private, so instances come only from bind. rootView and layoutPlpListProduct receive the same
   * object there.
   */
  private FragmentAdditionalOrderSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout additionalOrderAppBarSearchList,
      @NonNull ComposeView additionalOrderSearchResultHeader,
      @NonNull LinearLayout additionalOrderSearchResultHeaderLayout,
      @NonNull MaterialButton buttonShowBasketAdditionalOrder,
      @NonNull ImageButton buttonToolbarSearchFilters,
      @NonNull ConstraintLayout layoutPlpListProduct,
      @NonNull InfiniteListRecyclerView searchList,
      @NonNull ShimmerFrameLayout shimmerProductList,
      @NonNull ViewStub stubAdditionalOrderSearchEmpty, @NonNull ViewStub stubListError,
      @NonNull TextView textToolbarSearchFilters, @NonNull TextView textToolbarSearchTitle,
      @NonNull CountDownTimerComponent timerAdditionalOrderSearchResult,
      @NonNull FrameLayout viewBottomBasketButton) {
    this.rootView = rootView;
    this.additionalOrderAppBarSearchList = additionalOrderAppBarSearchList;
    this.additionalOrderSearchResultHeader = additionalOrderSearchResultHeader;
    this.additionalOrderSearchResultHeaderLayout = additionalOrderSearchResultHeaderLayout;
    this.buttonShowBasketAdditionalOrder = buttonShowBasketAdditionalOrder;
    this.buttonToolbarSearchFilters = buttonToolbarSearchFilters;
    this.layoutPlpListProduct = layoutPlpListProduct;
    this.searchList = searchList;
    this.shimmerProductList = shimmerProductList;
    this.stubAdditionalOrderSearchEmpty = stubAdditionalOrderSearchEmpty;
    this.stubListError = stubListError;
    this.textToolbarSearchFilters = textToolbarSearchFilters;
    this.textToolbarSearchTitle = textToolbarSearchTitle;
    this.timerAdditionalOrderSearchResult = timerAdditionalOrderSearchResult;
    this.viewBottomBasketButton = viewBottomBasketButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root ends up detached and
   * without container layout params.
   */
  @NonNull
  public static FragmentAdditionalOrderSearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalOrderSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and a possibly non-null parent gives the root parent's
    // layout params without adding it. A true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_additional_order_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root has already been attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalOrderSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first failure breaks out of this block, skipping the
    // return. For example, with both search_list and stub_list_error absent, id holds
    // search_list's id when the break happens, and only that name is reported.
    missingId: {
      id = R.id.additional_order_app_bar_search_list;
      // findChildViewById searches below the root, and the cast throws ClassCastException if the
      // view found has another type.
      ConstraintLayout additionalOrderAppBarSearchList = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderAppBarSearchList == null) {
        break missingId;
      }

      id = R.id.additional_order_search_result_header;
      ComposeView additionalOrderSearchResultHeader = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderSearchResultHeader == null) {
        break missingId;
      }

      id = R.id.additional_order_search_result_header_layout;
      LinearLayout additionalOrderSearchResultHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderSearchResultHeaderLayout == null) {
        break missingId;
      }

      id = R.id.button_show_basket_additional_order;
      MaterialButton buttonShowBasketAdditionalOrder = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonShowBasketAdditionalOrder == null) {
        break missingId;
      }

      id = R.id.button_toolbar_search_filters;
      ImageButton buttonToolbarSearchFilters = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonToolbarSearchFilters == null) {
        break missingId;
      }

      // The root view itself is the product list layout.
      ConstraintLayout layoutPlpListProduct = (ConstraintLayout) rootView;

      // The assignment above needs no lookup and never breaks, so id still holds the previous
      // button's id until it is set here. layoutPlpListProduct can never be the id reported.
      id = R.id.search_list;
      InfiniteListRecyclerView searchList = (InfiniteListRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.shimmer_product_list;
      ShimmerFrameLayout shimmerProductList = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerProductList == null) {
        break missingId;
      }

      id = R.id.stub_additional_order_search_empty;
      ViewStub stubAdditionalOrderSearchEmpty = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubAdditionalOrderSearchEmpty == null) {
        break missingId;
      }

      id = R.id.stub_list_error;
      ViewStub stubListError = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubListError == null) {
        break missingId;
      }

      id = R.id.text_toolbar_search_filters;
      TextView textToolbarSearchFilters = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textToolbarSearchFilters == null) {
        break missingId;
      }

      id = R.id.text_toolbar_search_title;
      TextView textToolbarSearchTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textToolbarSearchTitle == null) {
        break missingId;
      }

      id = R.id.timer_additional_order_search_result;
      CountDownTimerComponent timerAdditionalOrderSearchResult = (CountDownTimerComponent) ViewBindings.findChildViewById(rootView, id);
      if (timerAdditionalOrderSearchResult == null) {
        break missingId;
      }

      id = R.id.view_bottom_basket_button;
      FrameLayout viewBottomBasketButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBasketButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root must be a ConstraintLayout for
      // this cast and the earlier layoutPlpListProduct cast.
      return new FragmentAdditionalOrderSearchResultBinding((ConstraintLayout) rootView,
          additionalOrderAppBarSearchList, additionalOrderSearchResultHeader,
          additionalOrderSearchResultHeaderLayout, buttonShowBasketAdditionalOrder,
          buttonToolbarSearchFilters, layoutPlpListProduct, searchList, shimmerProductList,
          stubAdditionalOrderSearchEmpty, stubListError, textToolbarSearchFilters,
          textToolbarSearchTitle, timerAdditionalOrderSearchResult, viewBottomBasketButton);
    }
    // Resolves the failed id to its resource name for the message. The local shares the label's
    // name, which Java allows because labels and variables are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
