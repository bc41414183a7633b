/*
 * Binds the login fragment's view fields to the views in its inflated layout. For each field, bind
 * looks up the required view by id in the source and casts it to the field's type. The quoted
 * description names the field, so a missing or mistyped view can be reported against it. The
 * forgotten-password view is also given a click listener that calls the fragment's sendEmail.
 * unbind clears the same eight fields, so the fragment stops referring to views it no longer
 * shows.
 */
package com.cysanex.carrefouretmoi.personalspace.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cysanex.carrefouretmoi.companion.cv.EnhancedScrollView;
import com.cysanex.carrefouretmoi.companion.cv.FormulaireView;
import com.cysanex.carrefouretmoi.companion.cv.PasswordFormulaireView;
import com.cysanex.carrefouretmoi.companion.cv.RippleButton;
import com.cysanex.fid.android.R;

/**
 * The type bound T limits this binder to the login fragment or a subclass, because it writes that
 * fragment's package-visible fields directly.
 */
public class PersonalSpaceFullLoginFragment$$ViewBinder<T extends com.cysanex.carrefouretmoi.personalspace.ui.PersonalSpaceFullLoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup; each view is cast to its field type right after it is found.
    View view;
    view = (View) finder.findRequiredView(source, R.id.personal_space_full_login_container, "field 'mFullLoginContainer'");
    target.mFullLoginContainer = (EnhancedScrollView) finder.castView(view, R.id.personal_space_full_login_container, "field 'mFullLoginContainer'");
    view = (View) finder.findRequiredView(source, R.id.personal_space_full_login_container_ll, "field 'mFullLoginContainerLL'");
    target.mFullLoginContainerLL = (LinearLayout) finder.castView(view, R.id.personal_space_full_login_container_ll, "field 'mFullLoginContainerLL'");
    view = (View) finder.findRequiredView(source, R.id.personal_space_login_container, "field 'mContainer'");
    target.mContainer = (LinearLayout) finder.castView(view, R.id.personal_space_login_container, "field 'mContainer'");
    view = (View) finder.findRequiredView(source, R.id.personal_space_login_info, "field 'mLoginInfo'");
    target.mLoginInfo = (TextView) finder.castView(view, R.id.personal_space_login_info, "field 'mLoginInfo'");
    view = (View) finder.findRequiredView(source, R.id.personal_space_login, "field 'mLoginView'");
    target.mLoginView = (FormulaireView) finder.castView(view, R.id.personal_space_login, "field 'mLoginView'");
    view = (View) finder.findRequiredView(source, R.id.personal_space_password, "field 'mPasswordView'");
    target.mPasswordView = (PasswordFormulaireView) finder.castView(view, R.id.personal_space_password, "field 'mPasswordView'");
    // The description names both the field and the method, because this one view supplies the
    // field and also triggers the click handler.
    view = (View) finder.findRequiredView(source, R.id.personal_space_button_forgotten_password, "field 'mForgottenPasswordLink' and method 'sendEmail'");
    target.mForgottenPasswordLink = (RippleButton) finder.castView(view, R.id.personal_space_button_forgotten_password, "field 'mForgottenPasswordLink'");
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not send two
    // forgotten-password requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.personal_space_button_other_email, "field 'mOtherEmailLink'");
    target.mOtherEmailLink = (RippleButton) finder.castView(view, R.id.personal_space_button_other_email, "field 'mOtherEmailLink'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the eight fields that bind assigned; the click listener stays attached to the
    // view itself.
    target.mFullLoginContainer = null;
    target.mFullLoginContainerLL = null;
    target.mContainer = null;
    target.mLoginInfo = null;
    target.mLoginView = null;
    target.mPasswordView = null;
    target.mForgottenPasswordLink = null;
    target.mOtherEmailLink = null;
  }
}
