/*
 * Wires the five views of a FidelityHomeCard to its annotated fields and later clears them. bind
 * looks up each view by id in the source, casts it to the field's type and stores it on the
 * target. unbind sets the same five fields back to null, so they must be bound again before they
 * are used.
 */
package com.cysanex.carrefouretmoi.home.cv;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;

import com.cysanex.fid.android.R;

public class FidelityHomeCard$$ViewBinder<T extends FidelityHomeCard> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is missing from the
    // source, and castView throws when the view has another type, so binding stops at the first
    // such field.
    view = (View) finder.findRequiredView(source, R.id.card_with_counter_title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.card_with_counter_title, "field 'mTitle'");
    view = (View) finder.findRequiredView(source, R.id.mainContainer, "field 'mainContainer'");
    target.mainContainer = (RelativeLayout) finder.castView(view, R.id.mainContainer, "field 'mainContainer'");
    view = (View) finder.findRequiredView(source, R.id.card_with_counter_switcher, "field 'mSwitcher'");
    target.mSwitcher = (ViewSwitcher) finder.castView(view, R.id.card_with_counter_switcher, "field 'mSwitcher'");
    view = (View) finder.findRequiredView(source, R.id.card_with_counter_text_value, "field 'mTextValue'");
    target.mTextValue = (TextView) finder.castView(view, R.id.card_with_counter_text_value, "field 'mTextValue'");
    view = (View) finder.findRequiredView(source, R.id.card_with_counter_default_text, "field 'mDefaultText'");
    target.mDefaultText = (TextView) finder.castView(view, R.id.card_with_counter_default_text, "field 'mDefaultText'");
  }

  /**
   * Only clears the references held by the card; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mainContainer = null;
    target.mSwitcher = null;
    target.mTextValue = null;
    target.mDefaultText = null;
  }
}
