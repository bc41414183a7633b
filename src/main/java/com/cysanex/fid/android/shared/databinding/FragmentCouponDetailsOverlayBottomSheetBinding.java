/*
 * Binds the coupon-details bottom-sheet layout to a holder that exposes its single ComposeView
 * child, into which Compose content can be set. Each inflate overload inflates the layout
 * detached, optionally adds it to the parent, and passes the root to bind. bind throws a
 * NullPointerException naming the child's id if that child is absent; otherwise it wraps the root
 * as a ConstraintLayout.
 */
package com.cysanex.fid.android.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.shared.R;

public final class FragmentCouponDetailsOverlayBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView couponDetailsComposeView;

  private FragmentCouponDetailsOverlayBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView couponDetailsComposeView) {
    this.rootView = rootView;
    this.couponDetailsComposeView = couponDetailsComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponDetailsOverlayBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponDetailsOverlayBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching yet; attaching is done
    // manually below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupon_details_overlay_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponDetailsOverlayBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.coupon_details_compose_view;
      ComposeView couponDetailsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsComposeView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCouponDetailsOverlayBottomSheetBinding((ConstraintLayout) rootView,
          couponDetailsComposeView);
    }
    // getResourceName turns the failing id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
