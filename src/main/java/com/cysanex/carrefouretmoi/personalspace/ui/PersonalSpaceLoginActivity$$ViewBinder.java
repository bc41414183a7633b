/*
 * Binds the login activity's container view to its mContainer field, looking it up by id and
 * casting it to ViewGroup, and unbind sets that field back to null.
 */
package com.cysanex.carrefouretmoi.personalspace.ui;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.cysanex.fid.android.R;

// Generated code from Butter Knife. Do not modify!
public class PersonalSpaceLoginActivity$$ViewBinder<T extends com.cysanex.carrefouretmoi.personalspace.ui.PersonalSpaceLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id, using the field description
    // in its message, so a missing container fails at bind time.
    view = (View) finder.findRequiredView(source, R.id.activity_personal_space_container, "field 'mContainer'");
    target.mContainer = (ViewGroup) finder.castView(view, R.id.activity_personal_space_container, "field 'mContainer'");
  }

  @Override public void unbind(T target) {
    target.mContainer = null;
  }
}
