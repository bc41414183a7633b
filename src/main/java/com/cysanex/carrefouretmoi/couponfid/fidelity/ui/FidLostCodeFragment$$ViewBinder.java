/*
 * Binds FidLostCodeFragment's annotated fields to views in its layout and wires the send button to
 * sendCode. bind looks up each id and, where the field is typed, casts the view to it; unbind
 * clears the same fields.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cysanex.fid.android.R;

public class FidLostCodeFragment$$ViewBinder<T extends FidLostCodeFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.radiosms, "field 'radioSms'");
    target.radioSms = finder.castView(view, R.id.radiosms, "field 'radioSms'");
    view = finder.findRequiredView(source, R.id.radiosms2, "field 'radioSms2'");
    target.radioSms2 = finder.castView(view, R.id.radiosms2, "field 'radioSms2'");
    view = finder.findRequiredView(source, R.id.radiomail, "field 'radioMail'");
    target.radioMail = finder.castView(view, R.id.radiomail, "field 'radioMail'");
    view = finder.findRequiredView(source, R.id.freeNumberTextview, "field 'freeNumberTextview'");
    target.freeNumberTextview = finder.castView(view, R.id.freeNumberTextview, "field 'freeNumberTextview'");
    view = finder.findRequiredView(source, R.id.sendMyCodeTextView, "field 'sendMyCodeTextView'");
    target.sendMyCodeTextView = finder.castView(view, R.id.sendMyCodeTextView, "field 'sendMyCodeTextView'");
    view = finder.findRequiredView(source, R.id.radiomail2, "field 'radioMail2'");
    target.radioMail2 = finder.castView(view, R.id.radiomail2, "field 'radioMail2'");
    view = finder.findRequiredView(source, R.id.radiotel, "field 'radioTel'");
    target.radioTel = finder.castView(view, R.id.radiotel, "field 'radioTel'");
    view = finder.findRequiredView(source, R.id.maillabel, "field 'mailLabel'");
    // The label, progress and container fields are plain View, so no cast is needed.
    target.mailLabel = view;
    view = finder.findRequiredView(source, R.id.smslabel, "field 'smsLabel'");
    target.smsLabel = view;
    view = finder.findRequiredView(source, R.id.progress_code_bar, "field 'progressBar'");
    target.progressBar = view;
    view = finder.findRequiredView(source, R.id.big_container, "field 'bigContainer'");
    target.bigContainer = view;
    view = finder.findRequiredView(source, R.id.lostCodeRG, "field 'lostCodeRG'");
    target.lostCodeRG = finder.castView(view, R.id.lostCodeRG, "field 'lostCodeRG'");
    // The button is not kept in a field; only its click handler is attached. The debouncing
    // listener drops rapid repeat clicks, so a double tap calls sendCode once.
    view = finder.findRequiredView(source, R.id.code_ok_btn, "method 'sendCode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.sendCode();
        }
      });
  }

  /**
   * Only fields are cleared; the click listener stays on the button view.
   */
  @Override public void unbind(T target) {
    target.radioSms = null;
    target.radioSms2 = null;
    target.radioMail = null;
    target.freeNumberTextview = null;
    target.sendMyCodeTextView = null;
    target.radioMail2 = null;
    target.radioTel = null;
    target.mailLabel = null;
    target.smsLabel = null;
    target.progressBar = null;
    target.bigContainer = null;
    target.lostCodeRG = null;
  }
}
