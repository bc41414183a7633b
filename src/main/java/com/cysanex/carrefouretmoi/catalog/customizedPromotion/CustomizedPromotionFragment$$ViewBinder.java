/*
 * ButterKnife binder that fills the fragment's three @Bind fields. bind finds each view by id in
 * source and casts it to the field's type, and unbind clears the fields. findRequiredView fails
 * with an exception naming the field if an id is absent, so the layout must contain all three ids.
 */
package com.cysanex.carrefouretmoi.catalog.customizedPromotion;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.cysanex.fid.android.R;

/**
 * Binds the annotated views of {@link CustomizedPromotionFragment} with ButterKnife.
 */

public class CustomizedPromotionFragment$$ViewBinder<T extends com.cysanex.carrefouretmoi.catalog.customizedPromotion.CustomizedPromotionFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.catalog_list_rv, "field 'mCustomizedPromoList'");
        target.mCustomizedPromoList = finder.castView(view, R.id.catalog_list_rv, "field 'mCustomizedPromoList'");
        view = finder.findRequiredView(source, R.id.progressBarPromoPerso, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progressBarPromoPerso, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.parentContainer, "field 'parentContainer'");
        target.parentContainer = finder.castView(view, R.id.parentContainer, "field 'parentContainer'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the fragment's references to views of a layout that is being
        // torn down.
        target.mCustomizedPromoList = null;
        target.progressBar = null;
        target.parentContainer = null;
    }
}
