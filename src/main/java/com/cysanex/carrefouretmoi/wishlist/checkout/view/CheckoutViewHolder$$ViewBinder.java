/*
 * Connects CheckoutViewHolder to its layout. bind looks up each of the six required views by id in
 * source and stores it, cast to the field's type, in the holder; unbind sets those same fields
 * back to null. The text passed with each lookup names the target field, so a missing or mistyped
 * view can be reported against it.
 */
package com.cysanex.carrefouretmoi.wishlist.checkout.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cysanex.fid.android.R;

public class CheckoutViewHolder$$ViewBinder<T extends CheckoutViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = finder.castView(view, R.id.number, "field 'number'");
    view = finder.findRequiredView(source, R.id.reduction_price, "field 'reductionPrice'");
    target.reductionPrice = finder.castView(view, R.id.reduction_price, "field 'reductionPrice'");
    view = finder.findRequiredView(source, R.id.reduction_text, "field 'reductionText'");
    target.reductionText = finder.castView(view, R.id.reduction_text, "field 'reductionText'");
    view = finder.findRequiredView(source, R.id.expiration_date, "field 'expirationDateTextView'");
    target.expirationDateTextView = finder.castView(view, R.id.expiration_date, "field 'expirationDateTextView'");
    view = finder.findRequiredView(source, R.id.card_code_img, "field 'codeBarImg'");
    target.codeBarImg = finder.castView(view, R.id.card_code_img, "field 'codeBarImg'");
    view = finder.findRequiredView(source, R.id.card_code_text, "field 'codeBarText'");
    target.codeBarText = finder.castView(view, R.id.card_code_text, "field 'codeBarText'");
  }

  /**
   * Once the fields are cleared, the holder cannot use its views until bind runs again.
   */
  @Override public void unbind(T target) {
    target.number = null;
    target.reductionPrice = null;
    target.reductionText = null;
    target.expirationDateTextView = null;
    target.codeBarImg = null;
    target.codeBarText = null;
  }
}
