/*
 * Binds FidPromotionFragment's container, pager and radio group fields to their layout views,
 * casting each one to the field's type; unbind sets all three fields back to null.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.cysanex.fid.android.R;

public class FidPromotionFragment$$ViewBinder<T extends FidPromotionFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.fid_slider_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.fid_slider_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.pager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.fid_slider_radiogroup, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.fid_slider_radiogroup, "field 'mRadioGroup'");
  }

  @Override public void unbind(T target) {
    target.mContainer = null;
    target.mPager = null;
    target.mRadioGroup = null;
  }
}
