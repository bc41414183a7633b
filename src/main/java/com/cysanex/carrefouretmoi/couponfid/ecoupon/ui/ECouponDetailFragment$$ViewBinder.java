/*
 * Binds the fragment's mCouponsPager field to the required view with id ecoupons_detail_pager,
 * failing if that view is missing, and sets the field back to null on unbind.
 */
package com.cysanex.carrefouretmoi.couponfid.ecoupon.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.cysanex.fid.android.R;

public class ECouponDetailFragment$$ViewBinder<T extends ECouponDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ecoupons_detail_pager, "field 'mCouponsPager'");
    target.mCouponsPager = finder.castView(view, R.id.ecoupons_detail_pager, "field 'mCouponsPager'");
  }

  @Override public void unbind(T target) {
    target.mCouponsPager = null;
  }
}
