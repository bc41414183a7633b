/*
 * Connects WishlistCheckoutFragment to its layout: bind looks up each view by id, stores it in the
 * fragment's field, and attaches a debounced click listener that calls the matching fragment
 * handler. Three views get listeners, of which the checkout button has no field. unbind nulls the
 * stored fields so the fragment stops holding the views.
 */
package com.cysanex.carrefouretmoi.wishlist.checkout;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cysanex.fid.android.R;

public class WishlistCheckoutFragment$$ViewBinder<T extends WishlistCheckoutFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent from the inflated
    // layout, so every id here must exist in it.
    view = finder.findRequiredView(source, R.id.list_code_bar, "field 'codeBarList'");
    target.codeBarList = finder.castView(view, R.id.list_code_bar, "field 'codeBarList'");
    view = finder.findRequiredView(source, R.id.showBarCodeTextView, "field 'showBarCodeTextView' and method 'onClickShowBarCode'");
    target.showBarCodeTextView = finder.castView(view, R.id.showBarCodeTextView, "field 'showBarCodeTextView'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap triggers the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickShowBarCode();
      }
    });
    view = finder.findRequiredView(source, R.id.je_consulte_la_liste, "field 'jeConsulteLaListeTextView' and method 'onClickConsultList'");
    target.jeConsulteLaListeTextView = finder.castView(view, R.id.je_consulte_la_liste, "field 'jeConsulteLaListeTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickConsultList();
      }
    });
    // The checkout button is only wired to a handler, so it has no field to store or clear.
    view = finder.findRequiredView(source, R.id.je_passe_caisse, "method 'onClickCheckoutTerminated'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickCheckoutTerminated();
      }
    });
  }

  /**
   * Listeners set in bind stay on the views; only the three field references are released.
   */
  @Override public void unbind(T target) {
    target.codeBarList = null;
    target.showBarCodeTextView = null;
    target.jeConsulteLaListeTextView = null;
  }
}
