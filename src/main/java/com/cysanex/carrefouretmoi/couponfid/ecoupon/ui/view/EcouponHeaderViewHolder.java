/*
 * Draws one section header row of the coupon list. newInstance inflates the header layout, and the
 * constructor binds its views through the generated ViewBinder. buildEcouponHeader then writes the
 * category and a singular or plural coupon count taken from an EcouponHeader. setVisibility hides
 * or shows only the inner container, so the row itself keeps its place in the list.
 */
package com.cysanex.carrefouretmoi.couponfid.ecoupon.ui.view;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cysanex.fid.android.R;

public class EcouponHeaderViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.recyclerSectionTitle)
    TextView title;

    @Bind(R.id.recyclerSectionCount)
    TextView numberOfCoupons;

    @Bind(R.id.mainContainer)
    LinearLayout mainContainer;

    protected EcouponHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The empty listener makes the row clickable, so taps on it are consumed and do nothing.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // do nothing
            }
        });
    }

    public static EcouponHeaderViewHolder newInstance(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only to resolve layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ecoupon_list_header, parent, false);
        return new EcouponHeaderViewHolder(view);
    }

    public void setVisibility(int visibility) {
        mainContainer.setVisibility(visibility);
    }


    public void buildEcouponHeader(EcouponHeader header) {
        // A null or empty category shows as an empty title instead of passing null to setText.
        boolean hasNullValue = TextUtils.isEmpty(header.getCategorie());
        title.setText(hasNullValue ? "" : header.getCategorie());
        // Only counts above 1 take the plural: 3 gives "3 coupons", while 1 gives "1 coupon" and 0
        // gives "0 coupon".
        if (header.getNumberOfCoupon() > 1)
            numberOfCoupons.setText(header.getNumberOfCoupon() + " coupons");
        else
            numberOfCoupons.setText(header.getNumberOfCoupon() + " coupon");
    }
}
