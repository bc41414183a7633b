/*
 * Connects an ECouponDetailPageFragment to its inflated layout. bind looks up each required view
 * by id and casts it to the field's type, then loads three strings from the resources of the
 * source's context. A missing view stops binding with an error. unbind clears only the view
 * fields, and the strings stay set.
 */
package com.cysanex.carrefouretmoi.couponfid.ecoupon.ui;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.cysanex.fid.android.R;

public class ECouponDetailPageFragment$$ViewBinder<T extends ECouponDetailPageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.close_button, "field 'closeButton'");
    target.closeButton = finder.castView(view, R.id.close_button, "field 'closeButton'");
    view = finder.findRequiredView(source, R.id.img_product, "field 'imgProduct'");
    target.imgProduct = finder.castView(view, R.id.img_product, "field 'imgProduct'");
    view = finder.findRequiredView(source, R.id.logo_contrib, "field 'logoContrib'");
    target.logoContrib = finder.castView(view, R.id.logo_contrib, "field 'logoContrib'");
    view = finder.findRequiredView(source, R.id.logo_carrefour, "field 'logoCarrefour'");
    // logoCarrefour is declared as a plain View, so the found view is assigned without a cast.
    target.logoCarrefour = view;
    view = finder.findRequiredView(source, R.id.coupon_detail_button_off, "field 'btnOff'");
    target.btnOff = finder.castView(view, R.id.coupon_detail_button_off, "field 'btnOff'");
    view = finder.findRequiredView(source, R.id.coupon_detail_button_on, "field 'btnOn'");
    target.btnOn = finder.castView(view, R.id.coupon_detail_button_on, "field 'btnOn'");
    view = finder.findRequiredView(source, R.id.coupon_texte, "field 'name'");
    target.name = finder.castView(view, R.id.coupon_texte, "field 'name'");
    view = finder.findRequiredView(source, R.id.reduction, "field 'reduction'");
    target.reduction = finder.castView(view, R.id.reduction, "field 'reduction'");
    view = finder.findRequiredView(source, R.id.validity, "field 'validity'");
    target.validity = finder.castView(view, R.id.validity, "field 'validity'");
    view = finder.findRequiredView(source, R.id.desc_product1, "field 'description1'");
    target.description1 = finder.castView(view, R.id.desc_product1, "field 'description1'");
    // These strings come from resources rather than the layout, so no view lookup is involved.
    Resources res = finder.getContext(source).getResources();
    target.reductLabel = res.getString(R.string.de_reduction);
    target.onMyCard = res.getString(R.string.sur_ma_carte);
    target.voffreJusqu = res.getString(R.string.offre_jusqu);
  }

  /**
   * Dropping the view references lets the old view hierarchy be collected while the fragment
   * object lives on.
   */
  @Override public void unbind(T target) {
    target.closeButton = null;
    target.imgProduct = null;
    target.logoContrib = null;
    target.logoCarrefour = null;
    target.btnOff = null;
    target.btnOn = null;
    target.name = null;
    target.reduction = null;
    target.validity = null;
    target.description1 = null;
  }
}
