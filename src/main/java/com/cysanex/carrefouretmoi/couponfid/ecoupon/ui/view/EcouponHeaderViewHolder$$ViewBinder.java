/*
 * Fills the three view fields of an EcouponHeaderViewHolder from its inflated header layout, and
 * clears them again on unbind. bind must run before the holder uses title, numberOfCoupons or
 * mainContainer. Each view is looked up as required, so ButterKnife fails at bind time if the
 * layout lacks one of these ids. castView converts each view to the type of its field.
 */
package com.cysanex.carrefouretmoi.couponfid.ecoupon.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cysanex.fid.android.R;

public class EcouponHeaderViewHolder$$ViewBinder<T extends EcouponHeaderViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerSectionTitle, "field 'title'");
        target.title = finder.castView(view, R.id.recyclerSectionTitle, "field 'title'");

        view = finder.findRequiredView(source, R.id.recyclerSectionCount, "field 'numberOfCoupons'");
        target.numberOfCoupons = finder.castView(view, R.id.recyclerSectionCount, "field 'numberOfCoupons'");

        view = finder.findRequiredView(source, R.id.mainContainer, "field 'mainContainer'");
        target.mainContainer = finder.castView(view, R.id.mainContainer, "field 'mainContainer'");

    }

    /**
     * Nulling the fields stops the holder from keeping references to the layout's views after it
     * is unbound.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.numberOfCoupons = null;
        target.mainContainer = null;
    }
}
