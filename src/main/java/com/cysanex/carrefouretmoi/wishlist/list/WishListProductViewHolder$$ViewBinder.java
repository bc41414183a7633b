/*
 * Assigns the five views of a wishlist product row to a WishListProductViewHolder by id. bind
 * finds each required view in source and casts it to the field's type, and unbind sets the same
 * fields back to null. No listeners are attached here; the holder wires its own toggle buttons.
 */
package com.cysanex.carrefouretmoi.wishlist.list;

import android.view.View;

import butterknife.ButterKnife;

import com.cysanex.fid.android.R;

public class WishListProductViewHolder$$ViewBinder<T extends com.cysanex.carrefouretmoi.wishlist.list.WishListProductViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws and names the quoted field when an id is absent from source, so
    // every id here must exist in the row layout.
    view = finder.findRequiredView(source, R.id.img_product, "field 'imgProduct'");
    target.imgProduct = finder.castView(view, R.id.img_product, "field 'imgProduct'");
    view = finder.findRequiredView(source, R.id.title_product, "field 'title'");
    target.title = finder.castView(view, R.id.title_product, "field 'title'");
    view = finder.findRequiredView(source, R.id.resume_product, "field 'resume'");
    target.resume = finder.castView(view, R.id.resume_product, "field 'resume'");
    view = finder.findRequiredView(source, R.id.wishlist_button_off, "field 'btnOff'");
    target.btnOff = finder.castView(view, R.id.wishlist_button_off, "field 'btnOff'");
    view = finder.findRequiredView(source, R.id.wishlist_button_on, "field 'btnOn'");
    target.btnOn = finder.castView(view, R.id.wishlist_button_on, "field 'btnOn'");
  }

  @Override public void unbind(T target) {
    target.imgProduct = null;
    target.title = null;
    target.resume = null;
    target.btnOff = null;
    target.btnOn = null;
  }
}
