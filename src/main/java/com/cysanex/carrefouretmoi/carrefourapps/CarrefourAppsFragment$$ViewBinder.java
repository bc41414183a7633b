/*
 * Connects the fragment's mRecycleView field to the view with id
 * carrefour_applications_list_container when the view is bound. The call fails if that view is
 * missing. unbind nulls the field so the fragment no longer holds the view.
 */
package com.cysanex.carrefouretmoi.carrefourapps;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cysanex.fid.android.R;

public class CarrefourAppsFragment$$ViewBinder<T extends CarrefourAppsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.carrefour_applications_list_container, "field 'mRecycleView'");
    target.mRecycleView = finder.castView(view, R.id.carrefour_applications_list_container, "field 'mRecycleView'");
  }

  @Override public void unbind(final T target) {
    target.mRecycleView = null;
  }
}
