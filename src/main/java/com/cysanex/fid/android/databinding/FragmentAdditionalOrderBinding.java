/*
 * Binds the fragment_additional_order layout to nine typed fields under a ConstraintLayout root: a
 * Compose header and its LinearLayout, a basket button inside a FrameLayout, a RecyclerView, a
 * shimmer placeholder, a countdown timer and two ViewStubs. Callers reach it through inflate or
 * bind. bind resolves each id in a fixed order, casts the root and then builds the instance, so a
 * returned binding never holds a null field. A missing view stops the lookup at the first absent
 * id, which is then reported by name.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.design.components.widgets.counter.CountDownTimerComponent;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAdditionalOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This ComposeView is held as a plain view; its content is set from outside this class.
   */
  @NonNull
  public final ComposeView additionalOrderHeader;

  @NonNull
  public final LinearLayout additionalOrderHeaderLayout;

  @NonNull
  public final MaterialButton buttonShowBasketAdditionalOrder;

  @NonNull
  public final RecyclerView listAdditionalOrder;

  @NonNull
  public final ShimmerFrameLayout shimmerAdditionalOrder;

  /**
   * A ViewStub takes itself out of the hierarchy when it is inflated, so after that this field
   * points to a detached stub. A second inflate call on it fails, so keep the View that inflate
   * returns instead.
   */
  @NonNull
  public final ViewStub stubAdditionalOrderEmpty;

  /**
   * Same rule as the other stub: after inflation, use the returned view, not this field.
   */
  @NonNull
  public final ViewStub stubListError;

  @NonNull
  public final CountDownTimerComponent timerAdditionalOrder;

  @NonNull
  public final FrameLayout viewShowBasketAdditionalOrder;

  /**
   * Only bind calls this, after checking that all nine views exist, so the constructor copies them
   * without checks.
   */
  private FragmentAdditionalOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView additionalOrderHeader,
      @NonNull LinearLayout additionalOrderHeaderLayout,
      @NonNull MaterialButton buttonShowBasketAdditionalOrder,
      @NonNull RecyclerView listAdditionalOrder,
      @NonNull ShimmerFrameLayout shimmerAdditionalOrder,
      @NonNull ViewStub stubAdditionalOrderEmpty, @NonNull ViewStub stubListError,
      @NonNull CountDownTimerComponent timerAdditionalOrder,
      @NonNull FrameLayout viewShowBasketAdditionalOrder) {
    this.rootView = rootView;
    this.additionalOrderHeader = additionalOrderHeader;
    this.additionalOrderHeaderLayout = additionalOrderHeaderLayout;
    this.buttonShowBasketAdditionalOrder = buttonShowBasketAdditionalOrder;
    this.listAdditionalOrder = listAdditionalOrder;
    this.shimmerAdditionalOrder = shimmerAdditionalOrder;
    this.stubAdditionalOrderEmpty = stubAdditionalOrderEmpty;
    this.stubListError = stubListError;
    this.timerAdditionalOrder = timerAdditionalOrder;
    this.viewShowBasketAdditionalOrder = viewShowBasketAdditionalOrder;
  }

  /**
   * The return type is narrowed to ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without container layout params; the caller
    // must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that it returns the inflated root for bind; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_additional_order, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this branch, so a null parent is accepted only when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalOrderBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.additional_order_header;
      ComposeView additionalOrderHeader = ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderHeader == null) {
        break missingId;
      }

      id = R.id.additional_order_header_layout;
      LinearLayout additionalOrderHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalOrderHeaderLayout == null) {
        break missingId;
      }

      id = R.id.button_show_basket_additional_order;
      MaterialButton buttonShowBasketAdditionalOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowBasketAdditionalOrder == null) {
        break missingId;
      }

      id = R.id.list_additional_order;
      RecyclerView listAdditionalOrder = ViewBindings.findChildViewById(rootView, id);
      if (listAdditionalOrder == null) {
        break missingId;
      }

      id = R.id.shimmer_additional_order;
      ShimmerFrameLayout shimmerAdditionalOrder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdditionalOrder == null) {
        break missingId;
      }

      id = R.id.stub_additional_order_empty;
      ViewStub stubAdditionalOrderEmpty = ViewBindings.findChildViewById(rootView, id);
      if (stubAdditionalOrderEmpty == null) {
        break missingId;
      }

      id = R.id.stub_list_error;
      ViewStub stubListError = ViewBindings.findChildViewById(rootView, id);
      if (stubListError == null) {
        break missingId;
      }

      // This is the project's own timer widget; bind only finds it and does not start or configure
      // it.
      id = R.id.timer_additional_order;
      CountDownTimerComponent timerAdditionalOrder = ViewBindings.findChildViewById(rootView, id);
      if (timerAdditionalOrder == null) {
        break missingId;
      }

      id = R.id.view_show_basket_additional_order;
      FrameLayout viewShowBasketAdditionalOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewShowBasketAdditionalOrder == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though every
      // child lookup passed.
      return new FragmentAdditionalOrderBinding((ConstraintLayout) rootView, additionalOrderHeader,
          additionalOrderHeaderLayout, buttonShowBasketAdditionalOrder, listAdditionalOrder,
          shimmerAdditionalOrder, stubAdditionalOrderEmpty, stubListError, timerAdditionalOrder,
          viewShowBasketAdditionalOrder);
    }
    // Reached only through a break, when id is the first id that found no view; its resource name
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
