/*
 * Binds the attachment fragment's card and code forms and its two button click handlers from a
 * source view, and clears the form fields on unbind.
 */
package com.cysanex.carrefouretmoi.personalspace.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cysanex.fid.android.R;

public class PersonalSpaceAttachmentFragment$$ViewBinder<T extends com.cysanex.carrefouretmoi.personalspace.ui.PersonalSpaceAttachmentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the given field name, if the id is absent from the layout.
    // castView then converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.personal_space_attachment_card, "field 'mCardForm'");
    target.mCardForm = finder.castView(view, R.id.personal_space_attachment_card, "field 'mCardForm'");
    view = finder.findRequiredView(source, R.id.personal_space_attachment_code, "field 'mCodeForm'");
    target.mCodeForm = finder.castView(view, R.id.personal_space_attachment_code, "field 'mCodeForm'");
    view = finder.findRequiredView(source, R.id.personal_space_attachment_button_forgottencode, "method 'sendForgottenCode'");
    // DebouncingOnClickListener ignores clicks that arrive while a previous click is still being
    // handled, so a double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendForgottenCode();
      }
    });
    view = finder.findRequiredView(source, R.id.personal_space_attachment_button_createnewcard, "method 'launchCreateCardScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchCreateCardScreen();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay attached to the views.
    target.mCardForm = null;
    target.mCodeForm = null;
  }
}
