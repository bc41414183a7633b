/*
 * Wraps a coupon layout whose root view is itself the CouponComponent, so the binding exposes that
 * one view under two fields. inflate builds the view tree without attaching it, adds it to the
 * parent if asked, then hands it to bind, which casts the root and stores it.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysanex.fid.android.design.components.widgets.CouponComponent;

public final class CouponBinding implements ViewBinding {
  @NonNull
  public final CouponComponent rootView;

  @NonNull
  public final CouponComponent couponComponent;

  public CouponBinding(@NonNull CouponComponent rootView, @NonNull CouponComponent couponComponent) {
    this.rootView = rootView;
    this.couponComponent = couponComponent;
  }

  @Override
  @NonNull
  public CouponComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponBinding bind(@NonNull View rootView) {
    // bind has no child lookup that could fail first, so a null root is rejected here, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CouponComponent couponComponent = (CouponComponent) rootView;

    return new CouponBinding((CouponComponent) rootView, couponComponent);
  }

  @NonNull
  public static CouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
