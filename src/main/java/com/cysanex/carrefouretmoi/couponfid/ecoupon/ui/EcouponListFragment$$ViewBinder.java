/*
 * Binds the e-coupon list fragment's views from a layout or view source. bind looks up each
 * required view by id, casts it into the matching field of the target, and attaches the back
 * button's click handler, which calls backToRmw. unbind clears those same seven fields, so the
 * target keeps no view references after teardown.
 */
package com.cysanex.carrefouretmoi.couponfid.ecoupon.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cysanex.fid.android.R;

public class EcouponListFragment$$ViewBinder<T extends EcouponListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the given description when the id is absent, so every one of these
    // views must exist in the layout.
    view = finder.findRequiredView(source, R.id.ecoupons_list, "field 'eCouponsList'");
    target.eCouponsList = finder.castView(view, R.id.ecoupons_list, "field 'eCouponsList'");
    view = finder.findRequiredView(source, R.id.recyclerFrameLayout, "field 'recyclerFrameLayout'");
    target.recyclerFrameLayout = finder.castView(view, R.id.recyclerFrameLayout, "field 'recyclerFrameLayout'");
    view = finder.findRequiredView(source, R.id.ecoupons_list_empty_title, "field 'eCouponsListEmptyText'");
    target.eCouponsListEmptyText = finder.castView(view, R.id.ecoupons_list_empty_title, "field 'eCouponsListEmptyText'");
    view = finder.findRequiredView(source, R.id.back_to_rmw, "field 'rmwView' and method 'backToRmw'");
    target.rmwView = view;
    // DebouncingOnClickListener merges rapid repeated taps into one call, so the activity is
    // finished only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToRmw();
      }
    });
    view = finder.findRequiredView(source, R.id.progress_list, "field 'progress'");
    target.progress = view;
    view = finder.findRequiredView(source, R.id.acoupon_swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.acoupon_swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ecoupon_tabs, "field 'tabListView'");
    target.tabListView = finder.castView(view, R.id.ecoupon_tabs, "field 'tabListView'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same seven fields that bind assigned. The click listener attached in bind is not
    // removed here.
    target.eCouponsList = null;
    target.recyclerFrameLayout = null;
    target.eCouponsListEmptyText = null;
    target.rmwView = null;
    target.progress = null;
    target.swipeRefreshLayout = null;
    target.tabListView = null;
  }
}
