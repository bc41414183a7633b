/*
 * Wraps the coupon_row_view_new layout, whose root view is itself a CouponComponent. The same
 * object is exposed both as the root and as couponComponent. inflate loads the layout, attaches it
 * only when asked, and passes the result to bind, which casts the root without searching for any
 * child views.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.design.components.widgets.CouponComponent;

public final class CouponRowViewNewBinding implements ViewBinding {
  @NonNull
  private final CouponComponent rootView;

  @NonNull
  public final CouponComponent couponComponent;

  private CouponRowViewNewBinding(@NonNull CouponComponent rootView,
      @NonNull CouponComponent couponComponent) {
    this.rootView = rootView;
    this.couponComponent = couponComponent;
  }

  @Override
  @NonNull
  public CouponComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponRowViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponRowViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added to parent only when attachToParent is true.
    // If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.coupon_row_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponRowViewNewBinding bind(@NonNull View rootView) {
    // This check stops a null view from reaching the casts below, which would pass null through
    // and build a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are the same object, so a root that is not a CouponComponent fails
    // here with a ClassCastException.
    CouponComponent couponComponent = (CouponComponent) rootView;

    return new CouponRowViewNewBinding((CouponComponent) rootView, couponComponent);
  }
}
