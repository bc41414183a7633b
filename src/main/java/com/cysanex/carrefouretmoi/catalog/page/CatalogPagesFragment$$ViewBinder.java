/*
 * Copies views from the inflated layout into the fragment's view fields by resource id, and clears
 * them again. bind looks up each required view through the finder, which fails with the quoted
 * field description if the id is absent, then casts it to the field's type. unbind nulls the same
 * five fields, so the fragment keeps no view references once it is unbound.
 */
package com.cysanex.carrefouretmoi.catalog.page;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cysanex.fid.android.R;

public class CatalogPagesFragment$$ViewBinder<T extends com.cysanex.carrefouretmoi.catalog.page.CatalogPagesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.catalog_pages_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.catalog_pages_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.pages_counter, "field 'mPageCounter'");
    target.mPageCounter = finder.castView(view, R.id.pages_counter, "field 'mPageCounter'");
    view = finder.findRequiredView(source, R.id.catalog_productlist_summary, "field 'mSummary'");
    // The summary field is declared as a plain View, so no cast is needed here.
    target.mSummary = view;
    view = finder.findRequiredView(source, R.id.summary_list, "field 'mSummaryList'");
    target.mSummaryList = finder.castView(view, R.id.summary_list, "field 'mSummaryList'");
    view = finder.findRequiredView(source, R.id.summary_title, "field 'mSummaryTitle'");
    target.mSummaryTitle = finder.castView(view, R.id.summary_title, "field 'mSummaryTitle'");
  }

  /**
   * Nulls exactly the fields set in bind; a field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.mPageCounter = null;
    target.mSummary = null;
    target.mSummaryList = null;
    target.mSummaryTitle = null;
  }
}
