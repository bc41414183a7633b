/*
 * Binds the six views of FidShowCardFragment's layout to its fields by id through ButterKnife's
 * finder and clears them again on unbind. A view missing from the layout makes findRequiredView
 * fail with the field name in its message.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cysanex.fid.android.R;

public class FidShowCardFragment$$ViewBinder<T extends FidShowCardFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The image views are cast to their field type; the three containers are kept as plain View.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_code_img, "field 'cardCodeImg'");
    target.cardCodeImg = finder.castView(view, R.id.card_code_img, "field 'cardCodeImg'");
    view = finder.findRequiredView(source, R.id.card_code_text, "field 'cardCodeText'");
    target.cardCodeText = finder.castView(view, R.id.card_code_text, "field 'cardCodeText'");
    view = finder.findRequiredView(source, R.id.card_fid_container, "field 'cardFidContainer'");
    target.cardFidContainer = view;
    view = finder.findRequiredView(source, R.id.mainContainer, "field 'mainContainer'");
    target.mainContainer = view;
    view = finder.findRequiredView(source, R.id.card_pass_container, "field 'cardPassContainer'");
    target.cardPassContainer = view;
    view = finder.findRequiredView(source, R.id.card_fid, "field 'cardFid'");
    target.cardFid = finder.castView(view, R.id.card_fid, "field 'cardFid'");
  }

  /**
   * Nulls every bound field so the fragment keeps no views after its view is gone.
   */
  @Override public void unbind(T target) {
    target.cardCodeImg = null;
    target.cardCodeText = null;
    target.cardFidContainer = null;
    target.mainContainer = null;
    target.cardPassContainer = null;
    target.cardFid = null;
  }
}
