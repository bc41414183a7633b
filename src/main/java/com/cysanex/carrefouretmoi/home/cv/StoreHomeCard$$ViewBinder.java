/*
 * Connects StoreHomeCard's view fields to the children of its inflated layout: bind looks up each
 * required id and casts it into the matching field, and unbind clears the same fields.
 */
package com.cysanex.carrefouretmoi.home.cv;

import android.view.View;

import butterknife.ButterKnife;

import com.cysanex.fid.android.R;

public class StoreHomeCard$$ViewBinder<T extends StoreHomeCard> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field description passed here appears in the error that findRequiredView raises when the
    // id is absent from source.
    view = finder.findRequiredView(source, R.id.store_card_switcher, "field 'mFlipper'");
    target.mFlipper = finder.castView(view, R.id.store_card_switcher, "field 'mFlipper'");
    view = finder.findRequiredView(source, R.id.store_card_text, "field 'mText'");
    target.mText = finder.castView(view, R.id.store_card_text, "field 'mText'");
    view = finder.findRequiredView(source, R.id.geoloc_pin, "field 'geoloc_pin'");
    target.geoloc_pin = finder.castView(view, R.id.geoloc_pin, "field 'geoloc_pin'");
    view = finder.findRequiredView(source, R.id.store_card_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.store_card_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.store_card_exceptional_text, "field 'mExceptionalText'");
    target.mExceptionalText = finder.castView(view, R.id.store_card_exceptional_text, "field 'mExceptionalText'");
    view = finder.findRequiredView(source, R.id.store_card_exceptional_hours, "field 'mExceptionalHours'");
    target.mExceptionalHours = finder.castView(view, R.id.store_card_exceptional_hours, "field 'mExceptionalHours'");
  }

  @Override
  public void unbind(T target) {
    target.mFlipper = null;
    target.mText = null;
    target.geoloc_pin = null;
    target.mName = null;
    target.mExceptionalText = null;
    target.mExceptionalHours = null;
  }
}
