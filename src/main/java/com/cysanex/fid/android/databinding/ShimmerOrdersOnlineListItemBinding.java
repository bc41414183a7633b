/*
 * Binds the views of the shimmer orders-online list item layout to typed fields. The layout's root
 * is a ConstraintLayout holding nine placeholder views, each typed as plain View. Callers either
 * inflate the layout through one of the inflate overloads, which pass the new root to bind, or
 * call bind directly on a root they already have. bind looks up each child by id in a fixed order
 * and throws on the first one missing, so a built binding holds every view non-null. All fields
 * are final and set once in the private constructor, so a binding never changes which views it
 * refers to.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerOrdersOnlineListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how the ViewBinding contract reaches
   * the root; the children are public fields instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View rather than a widget subclass, so callers can set visibility, size or
   * background, but anything widget-specific needs a cast.
   */
  @NonNull
  public final View viewShimmerOrdersOnlineListItemDisplayOrder;

  @NonNull
  public final View viewShimmerOrdersOnlineListItemOrderAgain;

  @NonNull
  public final View viewShimmerOrdersOnlineListItemOrderId;

  @NonNull
  public final View viewShimmerOrdersOnlineListItemOrderStatus;

  @NonNull
  public final View viewShimmerOrdersOnlineListItemSeparator;

  @NonNull
  public final View viewShimmerOrdersOnlineListItemSlot;

  @NonNull
  public final View viewShimmerOrdersOnlineListItemSlotValue;

  @NonNull
  public final View viewShimmerOrdersOnlineListItemTypeIcon;

  @NonNull
  public final View viewShimmerOrdersOnlineListItemTypeName;

  /**
   * Private so that bind is the only way to build an instance, which keeps the rule that no field
   * is null.
   */
  private ShimmerOrdersOnlineListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewShimmerOrdersOnlineListItemDisplayOrder,
      @NonNull View viewShimmerOrdersOnlineListItemOrderAgain,
      @NonNull View viewShimmerOrdersOnlineListItemOrderId,
      @NonNull View viewShimmerOrdersOnlineListItemOrderStatus,
      @NonNull View viewShimmerOrdersOnlineListItemSeparator,
      @NonNull View viewShimmerOrdersOnlineListItemSlot,
      @NonNull View viewShimmerOrdersOnlineListItemSlotValue,
      @NonNull View viewShimmerOrdersOnlineListItemTypeIcon,
      @NonNull View viewShimmerOrdersOnlineListItemTypeName) {
    this.rootView = rootView;
    this.viewShimmerOrdersOnlineListItemDisplayOrder = viewShimmerOrdersOnlineListItemDisplayOrder;
    this.viewShimmerOrdersOnlineListItemOrderAgain = viewShimmerOrdersOnlineListItemOrderAgain;
    this.viewShimmerOrdersOnlineListItemOrderId = viewShimmerOrdersOnlineListItemOrderId;
    this.viewShimmerOrdersOnlineListItemOrderStatus = viewShimmerOrdersOnlineListItemOrderStatus;
    this.viewShimmerOrdersOnlineListItemSeparator = viewShimmerOrdersOnlineListItemSeparator;
    this.viewShimmerOrdersOnlineListItemSlot = viewShimmerOrdersOnlineListItemSlot;
    this.viewShimmerOrdersOnlineListItemSlotValue = viewShimmerOrdersOnlineListItemSlotValue;
    this.viewShimmerOrdersOnlineListItemTypeIcon = viewShimmerOrdersOnlineListItemTypeIcon;
    this.viewShimmerOrdersOnlineListItemTypeName = viewShimmerOrdersOnlineListItemTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, so attaching it or changing its layout
    // params acts on the inflated layout itself.
    return rootView;
  }

  @NonNull
  public static ShimmerOrdersOnlineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerOrdersOnlineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params
    // suited to that parent without adding the view yet; attaching is done by hand below.
    View root = inflater.inflate(R.layout.shimmer_orders_online_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so they apply the same missing-view checks as a direct bind
    // call.
    return bind(root);
  }

  @NonNull
  public static ShimmerOrdersOnlineListItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // Any failed lookup breaks out of this block to the error path below, and only a full pass
    // reaches the return. For example, if the slot view is absent, the first five lookups succeed,
    // id is left holding the slot id, and the exception names that id.
    missingId: {
      id = R.id.view_shimmer_orders_online_list_item_display_order;
      View viewShimmerOrdersOnlineListItemDisplayOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmerOrdersOnlineListItemDisplayOrder == null) {
        break missingId;
      }

      id = R.id.view_shimmer_orders_online_list_item_order_again;
      View viewShimmerOrdersOnlineListItemOrderAgain = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmerOrdersOnlineListItemOrderAgain == null) {
        break missingId;
      }

      id = R.id.view_shimmer_orders_online_list_item_order_id;
      View viewShimmerOrdersOnlineListItemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmerOrdersOnlineListItemOrderId == null) {
        break missingId;
      }

      id = R.id.view_shimmer_orders_online_list_item_order_status;
      View viewShimmerOrdersOnlineListItemOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmerOrdersOnlineListItemOrderStatus == null) {
        break missingId;
      }

      id = R.id.view_shimmer_orders_online_list_item_separator;
      View viewShimmerOrdersOnlineListItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmerOrdersOnlineListItemSeparator == null) {
        break missingId;
      }

      id = R.id.view_shimmer_orders_online_list_item_slot;
      View viewShimmerOrdersOnlineListItemSlot = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmerOrdersOnlineListItemSlot == null) {
        break missingId;
      }

      id = R.id.view_shimmer_orders_online_list_item_slot_value;
      View viewShimmerOrdersOnlineListItemSlotValue = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmerOrdersOnlineListItemSlotValue == null) {
        break missingId;
      }

      id = R.id.view_shimmer_orders_online_list_item_type_icon;
      View viewShimmerOrdersOnlineListItemTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmerOrdersOnlineListItemTypeIcon == null) {
        break missingId;
      }

      id = R.id.view_shimmer_orders_online_list_item_type_name;
      View viewShimmerOrdersOnlineListItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmerOrdersOnlineListItemTypeName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout; it runs
      // only after all nine lookups have succeeded.
      return new ShimmerOrdersOnlineListItemBinding((ConstraintLayout) rootView,
          viewShimmerOrdersOnlineListItemDisplayOrder, viewShimmerOrdersOnlineListItemOrderAgain,
          viewShimmerOrdersOnlineListItemOrderId, viewShimmerOrdersOnlineListItemOrderStatus,
          viewShimmerOrdersOnlineListItemSeparator, viewShimmerOrdersOnlineListItemSlot,
          viewShimmerOrdersOnlineListItemSlotValue, viewShimmerOrdersOnlineListItemTypeIcon,
          viewShimmerOrdersOnlineListItemTypeName);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message ends in something like id/view_shimmer_orders_online_list_item_slot rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
