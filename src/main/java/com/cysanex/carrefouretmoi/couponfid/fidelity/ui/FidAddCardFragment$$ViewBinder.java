/*
 * Connects FidAddCardFragment's fields and click handlers to the views in its layout. bind looks
 * up each view by id and fails if one is absent, casts it to the field's type and stores it, and
 * attaches debouncing listeners that call the fragment's click methods. unbind clears the fields
 * again.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cysanex.fid.android.R;

public class FidAddCardFragment$$ViewBinder<T extends FidAddCardFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description text ends up in the failure message when the id is missing or the view has
    // the wrong type.
    target.sourcePreview = finder.castView((view = finder.findRequiredView(source, R.id.preview, "field 'sourcePreview'")), R.id.preview, "field 'sourcePreview'");
    target.graphicOverlay = finder.castView((view = finder.findRequiredView(source, R.id.graphicOverlay, "field 'graphicOverlay'")), R.id.graphicOverlay, "field 'graphicOverlay'");
    target.cardForm = finder.castView((view = finder.findRequiredView(source, R.id.card_form, "field 'cardForm'")), R.id.card_form, "field 'cardForm'");
    target.codeForm = finder.castView((view = finder.findRequiredView(source, R.id.code_form, "field 'codeForm'")), R.id.code_form, "field 'codeForm'");
    target.scanInfoUser = finder.castView((view = finder.findRequiredView(source, R.id.scan_info_user, "field 'scanInfoUser' and method 'clickInfoUser'")), R.id.scan_info_user, "field 'scanInfoUser'");
    // view still holds the scan_info_user view assigned on the line above, so this listener goes
    // on that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickInfoUser();
      }
    });
    target.showHelp = finder.castView((view = finder.findRequiredView(source, R.id.showHelpButton, "field 'showHelp'")), R.id.showHelpButton, "field 'showHelp'");
    // codeContainer is a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.code_container, "field 'codeContainer'");
    target.codeContainer = view;
    // This view is only given a click handler and is not kept in a field.
    view = finder.findRequiredView(source, R.id.forget_code_btn, "method 'goToLostCodeFragment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goToLostCodeFragment();
      }
    });
    view = finder.findRequiredView(source, R.id.plustard_try_again, "method 'onClickLaterButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickLaterButton();
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.sourcePreview = null;
    target.graphicOverlay = null;
    target.cardForm = null;
    target.codeForm = null;
    target.scanInfoUser = null;
    target.showHelp = null;
    target.codeContainer = null;
  }
}
