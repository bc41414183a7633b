/*
 * Binds GmpDialog's five view fields from its inflated layout and attaches three click listeners
 * that call the dialog's handlers, then clears those fields on unbind. findRequiredView fails if
 * an id is missing, and the quoted text names the field or method in that error. Each listener is
 * a DebouncingOnClickListener, so a quick second tap is ignored.
 */
package com.cysanex.carrefouretmoi.gmp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cysanex.fid.android.R;

public class GmpDialog$$ViewBinder<T extends com.cysanex.carrefouretmoi.gmp.GmpDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.c4_simple_dialog_title, "field 'title'");
    target.title = finder.castView(view, R.id.c4_simple_dialog_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.c4_simple_dialog_message, "field 'message'");
    target.message = finder.castView(view, R.id.c4_simple_dialog_message, "field 'message'");
    view = finder.findRequiredView(source, R.id.voir_modalite, "field 'modalite' and method 'onVoirModalite'");
    target.modalite = finder.castView(view, R.id.voir_modalite, "field 'modalite'");
    // The same view is both stored in modalite and given the listener, so the field and the click
    // target are one widget.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onVoirModalite();
      }
    });
    view = finder.findRequiredView(source, R.id.badge, "field 'badge'");
    target.badge = finder.castView(view, R.id.badge, "field 'badge'");
    view = finder.findRequiredView(source, R.id.c4_simple_dialog_ok_button, "field 'doneBtn' and method 'doAction'");
    target.doneBtn = finder.castView(view, R.id.c4_simple_dialog_ok_button, "field 'doneBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.doAction();
      }
    });
    // The close button gets a listener but no field, because GmpDialog binds it only through
    // @OnClick.
    view = finder.findRequiredView(source, R.id.c4_simple_dialog_close_button, "method 'closeDialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  /**
   * Only the five view fields are cleared; the click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.message = null;
    target.modalite = null;
    target.badge = null;
    target.doneBtn = null;
  }
}
