/*
 * Binds the smart-coupon bottom-sheet layout to a holder that exposes its single ComposeView child
 * for setting Compose content. Both inflate paths inflate without attaching, optionally add the
 * root to the given parent, and then call bind. bind finds the child by id, throws a
 * NullPointerException naming the id when it is absent, and otherwise wraps the root as a
 * ConstraintLayout.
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

public final class FragmentSmartCouponBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView smartCouponBottomSheetComposeView;

  private FragmentSmartCouponBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView smartCouponBottomSheetComposeView) {
    this.rootView = rootView;
    this.smartCouponBottomSheetComposeView = smartCouponBottomSheetComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartCouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params; the caller must add the returned root to the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartCouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives correct layout params before
    // bind looks up the child; addView below attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_smart_coupon_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartCouponBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.smart_coupon_bottom_sheet_compose_view;
      ComposeView smartCouponBottomSheetComposeView = ViewBindings.findChildViewById(rootView, id);
      if (smartCouponBottomSheetComposeView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSmartCouponBottomSheetBinding((ConstraintLayout) rootView,
          smartCouponBottomSheetComposeView);
    }
    // The failing id is turned into its resource name so the exception names
    // smart_coupon_bottom_sheet_compose_view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
