/*
 * Wires the views and two label strings of an EcouponViewHolder from its inflated item layout, and
 * releases the view references on unbind. Every view is looked up as required, so a layout missing
 * any of these ids fails at bind time. castView converts each view to its field's declared type,
 * except logoCarrefour. The two strings are read from the source's resources, and unbind leaves
 * them set because they hold no view.
 */
package com.cysanex.carrefouretmoi.couponfid.ecoupon.ui.view;

import android.content.res.Resources;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.toolbox.NetworkImageView;
import com.cysanex.fid.android.R;

public class EcouponViewHolder$$ViewBinder<T extends EcouponViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_product, "field 'imgProduct'");
    target.imgProduct = finder.castView(view, R.id.img_product, "field 'imgProduct'");

    view = finder.findRequiredView(source, R.id.logo_contrib, "field 'logoContrib'");
    target.logoContrib = finder.castView(view, R.id.logo_contrib, "field 'logoContrib'");

    // logoCarrefour only gets a background resource set by bindLogo, so it is stored as a plain
    // View without a cast.
    view = finder.findRequiredView(source, R.id.logo_carrefour, "field 'logoCarrefour'");
    target.logoCarrefour = view;

    view = finder.findRequiredView(source, R.id.coupon_button_off, "field 'btnOff'");
    target.btnOff = finder.castView(view, R.id.coupon_button_off, "field 'btnOff'");

    view = finder.findRequiredView(source, R.id.coupon_button_on, "field 'btnOn'");
    target.btnOn = finder.castView(view, R.id.coupon_button_on, "field 'btnOn'");

    view = finder.findRequiredView(source, R.id.detail_product, "field 'name'");
    target.name = finder.castView(view, R.id.detail_product, "field 'name'");

    view = finder.findRequiredView(source, R.id.reduction, "field 'reduction'");
    target.reduction = finder.castView(view, R.id.reduction, "field 'reduction'");

    view = finder.findRequiredView(source, R.id.validity, "field 'validity'");
    target.validity = finder.castView(view, R.id.validity, "field 'validity'");

    // The strings come from the bound source's own context, so they follow its current locale and
    // configuration.
    Resources res = finder.getContext(source).getResources();
    target.reductLabel = res.getString(R.string.de_reduction);
    target.voffreJusqu = res.getString(R.string.offre_jusqu);
  }

  @Override
  public void unbind(T target) {
    target.imgProduct = null;
    target.logoContrib = null;
    target.logoCarrefour = null;
    target.btnOff = null;
    target.btnOn = null;
    target.name = null;
    target.reduction = null;
    target.validity = null;
  }
}
