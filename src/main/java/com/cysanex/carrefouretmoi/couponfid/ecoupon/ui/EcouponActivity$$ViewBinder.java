/*
 * Binds the view with id ecoupons_frame to the target activity's mFrameContainer field through
 * ButterKnife's finder, which fails with that field description when the view is missing, and
 * clears the field on unbind.
 */
package com.cysanex.carrefouretmoi.couponfid.ecoupon.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.cysanex.fid.android.R;

public class EcouponActivity$$ViewBinder<T extends EcouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ecoupons_frame, "field 'mFrameContainer'");
    target.mFrameContainer = finder.castView(view, R.id.ecoupons_frame, "field 'mFrameContainer'");
  }

  @Override public void unbind(T target) {
    target.mFrameContainer = null;
  }
}
