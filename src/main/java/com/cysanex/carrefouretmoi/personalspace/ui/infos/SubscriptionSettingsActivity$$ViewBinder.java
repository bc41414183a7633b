/*
 * Connects SubscriptionSettingsActivity's progress bar field to the view with id progress_bar in
 * the bound source, and clears it again on unbind.
 */
package com.cysanex.carrefouretmoi.personalspace.ui.infos;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.cysanex.fid.android.R;

public class SubscriptionSettingsActivity$$ViewBinder<T extends SubscriptionSettingsActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A required lookup: binding fails if the layout has no progress_bar view, instead of leaving
    // the field null.
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
  }

  @Override public void unbind(T target) {
    // Clearing the field makes the activity's null check in onDataLoading skip updates after
    // unbinding.
    target.mProgressBar = null;
  }
}
