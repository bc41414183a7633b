/*
 * Holds typed references to the root LinearLayout of the
 * fragment_coupon_products_overlay_bottom_sheet layout and to five of its child views: a title
 * TextView, a RecyclerView, a ShimmerFrameLayout and two NotificationComponents. The inflate
 * overloads create the tree and hand it to bind. bind finds each child by id and builds the
 * instance only when all five exist; otherwise it throws a NullPointerException naming the first
 * id not found. Callers attach getRoot and drive the list, shimmer and notifications through the
 * final public fields.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.design.components.widgets.NotificationComponent;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCouponProductsOverlayBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NotificationComponent overlayCouponDescriptionNotification;

  @NonNull
  public final TextView overlayCouponTitleTextview;

  @NonNull
  public final RecyclerView overlayProductsListRecyclerview;

  @NonNull
  public final NotificationComponent overlayProductsNotification;

  @NonNull
  public final ShimmerFrameLayout overlayProductsShimmer;

  /**
   * Private; only bind calls it, and only with views it has found, so no field is null.
   */
  private FragmentCouponProductsOverlayBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull NotificationComponent overlayCouponDescriptionNotification,
      @NonNull TextView overlayCouponTitleTextview,
      @NonNull RecyclerView overlayProductsListRecyclerview,
      @NonNull NotificationComponent overlayProductsNotification,
      @NonNull ShimmerFrameLayout overlayProductsShimmer) {
    this.rootView = rootView;
    this.overlayCouponDescriptionNotification = overlayCouponDescriptionNotification;
    this.overlayCouponTitleTextview = overlayCouponTitleTextview;
    this.overlayProductsListRecyclerview = overlayProductsListRecyclerview;
    this.overlayProductsNotification = overlayProductsNotification;
    this.overlayProductsShimmer = overlayProductsShimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponProductsOverlayBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponProductsOverlayBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, with attachToRoot false; when attachToParent is
    // true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_coupon_products_overlay_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child is detected only after root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCouponProductsOverlayBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block and its id is reported.
    int id;
    missingId: {
      id = R.id.overlay_coupon_description_notification;
      // The two NotificationComponent fields are separate views with separate ids; each cast
      // throws ClassCastException if the layout puts another view type under that id.
      NotificationComponent overlayCouponDescriptionNotification = (NotificationComponent) ViewBindings.findChildViewById(rootView, id);
      if (overlayCouponDescriptionNotification == null) {
        break missingId;
      }

      id = R.id.overlay_coupon_title_textview;
      TextView overlayCouponTitleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overlayCouponTitleTextview == null) {
        break missingId;
      }

      id = R.id.overlay_products_list_recyclerview;
      RecyclerView overlayProductsListRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (overlayProductsListRecyclerview == null) {
        break missingId;
      }

      // Order matters when several views are missing: with both the title TextView and the shimmer
      // absent, overlay_coupon_title_textview is reported because it is checked earlier.
      id = R.id.overlay_products_notification;
      NotificationComponent overlayProductsNotification = (NotificationComponent) ViewBindings.findChildViewById(rootView, id);
      if (overlayProductsNotification == null) {
        break missingId;
      }

      id = R.id.overlay_products_shimmer;
      ShimmerFrameLayout overlayProductsShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (overlayProductsShimmer == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other type fails with
      // ClassCastException.
      return new FragmentCouponProductsOverlayBottomSheetBinding((LinearLayout) rootView,
          overlayCouponDescriptionNotification, overlayCouponTitleTextview,
          overlayProductsListRecyclerview, overlayProductsNotification, overlayProductsShimmer);
    }
    // id still holds the failing lookup; the resource name has the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
