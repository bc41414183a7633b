/*
 * Finds the page_cover and progress views in the given source, casts them to the fragment's field
 * types and assigns them, and unbind sets both fields back to null. findRequiredView fails and
 * reports the quoted field name when an id is missing, so the layout must contain both ids.
 */
package com.cysanex.carrefouretmoi.catalog.page;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.companion.cv.AdvancedNetworkImageView;
import com.cysanex.fid.android.R;

public class CatalogPageDetailFragment$$ViewBinder<T extends com.cysanex.carrefouretmoi.catalog.page.CatalogPageDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.page_cover, "field 'mPageCoverImage'");
    target.mPageCoverImage = (AdvancedNetworkImageView) finder.castView(view, R.id.page_cover, "field 'mPageCoverImage'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = (ProgressBar) finder.castView(view, R.id.progress, "field 'progress'");
  }

  @Override public void unbind(T target) {
    target.mPageCoverImage = null;
    target.progress = null;
  }
}
