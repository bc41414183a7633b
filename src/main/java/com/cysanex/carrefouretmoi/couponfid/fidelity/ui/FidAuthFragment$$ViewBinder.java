/*
 * Connects FidAuthFragment to its inflated layout: bind looks up the title view and the two form
 * views by id and stores them in the target's fields. It then attaches debounced click listeners
 * to the forgotten-code and change-card buttons, which call the matching target methods. unbind
 * clears only the three fields; the click listeners stay on their views.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cysanex.carrefouretmoi.companion.cv.FormulaireView;
import com.cysanex.fid.android.R;

public class FidAuthFragment$$ViewBinder<T extends FidAuthFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails with the quoted description if the id is not in the layout,
    // so every bound view must exist there.
    view = finder.findRequiredView(source, R.id.dialog_title, "field 'dialogTitle'");
    target.dialogTitle = finder.castView(view, R.id.dialog_title, "field 'dialogTitle'");
    view = finder.findRequiredView(source, R.id.card_form, "field 'cardForm'");
    target.cardForm = finder.castView(view, R.id.card_form, "field 'cardForm'");
    view = finder.findRequiredView(source, R.id.code_form, "field 'codeForm'");
    target.codeForm = finder.castView(view, R.id.code_form, "field 'codeForm'");
    view = finder.findRequiredView(source, R.id.forget_code_btn, "method 'onClickBtnLoseCode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickBtnLoseCode();
        }
      });
    view = finder.findRequiredView(source, R.id.je_change_card, "method 'onClickChangeCard'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickChangeCard();
        }
      });
  }

  @Override public void unbind(T target) {
    target.dialogTitle = null;
    target.cardForm = null;
    target.codeForm = null;
  }
}
