/*
 * Connects a PersonalSpaceAuthenticateFragment to its views. bind looks up the required password
 * view by id, casts it and stores it in mPasswordView. It then gives the forgotten-password button
 * a debounced click listener that calls sendEmail on the fragment. unbind clears only the password
 * field, so the click listener stays on the button.
 */
package com.cysanex.carrefouretmoi.personalspace.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cysanex.carrefouretmoi.companion.cv.PasswordFormulaireView;
import com.cysanex.fid.android.R;

public class PersonalSpaceAuthenticateFragment$$ViewBinder<T extends PersonalSpaceAuthenticateFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.personal_space_password, "field 'mPasswordView'");
    target.mPasswordView = finder.<PasswordFormulaireView>castView(view, R.id.personal_space_password, "field 'mPasswordView'");
    view = finder.findRequiredView(source, R.id.personal_space_button_forgotten_password, "method 'sendEmail'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.sendEmail();
        }
      });
  }

  @Override public void unbind(T target) {
    target.mPasswordView = null;
  }
}
