/*
 * Gives typed access to seven views of the fragment_basket_additional_order layout under a
 * LinearLayoutCompat root. inflate builds the hierarchy and hands its root to bind, which looks up
 * each child by id in a fixed order. bind either passes every found view to the private
 * constructor or throws, naming the first id it could not resolve, so an existing instance never
 * holds a null view field.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.design.components.widgets.StepBarView;
import com.cysanex.fid.android.design.components.widgets.counter.CountDownTimerComponent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentBasketAdditionalOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout additionalOrderAppBar;

  @NonNull
  public final ComposeView basketAdditionalOrderHeader;

  @NonNull
  public final LinearLayout basketAdditionalOrderHeaderLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FragmentContainerView fragmentBasketAdditionalOrderContainer;

  @NonNull
  public final StepBarView stepIndicator;

  @NonNull
  public final CountDownTimerComponent timerAdditionalOrder;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all seven
   * lookups returned non-null views.
   */
  private FragmentBasketAdditionalOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout additionalOrderAppBar,
      @NonNull ComposeView basketAdditionalOrderHeader,
      @NonNull LinearLayout basketAdditionalOrderHeaderLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FragmentContainerView fragmentBasketAdditionalOrderContainer,
      @NonNull StepBarView stepIndicator,
      @NonNull CountDownTimerComponent timerAdditionalOrder) {
    this.rootView = rootView;
    this.additionalOrderAppBar = additionalOrderAppBar;
    this.basketAdditionalOrderHeader = basketAdditionalOrderHeader;
    this.basketAdditionalOrderHeaderLayout = basketAdditionalOrderHeaderLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.fragmentBasketAdditionalOrderContainer = fragmentBasketAdditionalOrderContainer;
    this.stepIndicator = stepIndicator;
    this.timerAdditionalOrder = timerAdditionalOrder;
  }

  /**
   * Returns the concrete LinearLayoutCompat type, so callers need no cast to use it as that
   * layout.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketAdditionalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketAdditionalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's root instead of parent, so bind always receives
    // the LinearLayoutCompat; parent only supplies layout params, and true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_basket_additional_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketAdditionalOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    // The labeled block works as a forward jump: each break skips the return and lands at the
    // throw after the block, with id still holding the id of the lookup that failed.
    missingId: {
      id = R.id.additional_order_app_bar;
      // findChildViewById searches the views below rootView; its generic result is checked against
      // the declared type on assignment, so a view of another class under this id throws
      // ClassCastException.
      AppBarLayout additionalOrderAppBar = ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderAppBar == null) {
        break missingId;
      }

      id = R.id.basket_additional_order_header;
      ComposeView basketAdditionalOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (basketAdditionalOrderHeader == null) {
        break missingId;
      }

      id = R.id.basket_additional_order_header_layout;
      LinearLayout basketAdditionalOrderHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketAdditionalOrderHeaderLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_basket_additional_order_container;
      FragmentContainerView fragmentBasketAdditionalOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasketAdditionalOrderContainer == null) {
        break missingId;
      }

      id = R.id.step_indicator;
      StepBarView stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      id = R.id.timer_additional_order;
      CountDownTimerComponent timerAdditionalOrder = ViewBindings.findChildViewById(rootView, id);
      if (timerAdditionalOrder == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeded, and throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      return new FragmentBasketAdditionalOrderBinding((LinearLayoutCompat) rootView,
          additionalOrderAppBar, basketAdditionalOrderHeader, basketAdditionalOrderHeaderLayout,
          collapsingToolbarLayout, fragmentBasketAdditionalOrderContainer, stepIndicator,
          timerAdditionalOrder);
    }
    // Example: if the first five lookups succeed and step_indicator is absent, id equals
    // R.id.step_indicator, so getResourceName yields the package:id/entry form and the message
    // ends in ":id/step_indicator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
