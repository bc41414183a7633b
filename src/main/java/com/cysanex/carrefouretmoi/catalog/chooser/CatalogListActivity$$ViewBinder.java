/*
 * Binds the five view fields of CatalogListActivity to their layout views and clears them again.
 * bind looks up each id in source through the finder, which fails with the quoted field
 * description when a view is missing, then casts the view to the field's type. unbind sets the
 * same five fields back to null so the activity stops holding the views.
 */
package com.cysanex.carrefouretmoi.catalog.chooser;

import android.view.View;

import butterknife.ButterKnife;

import com.cysanex.fid.android.R;

public class CatalogListActivity$$ViewBinder<T extends com.cysanex.carrefouretmoi.catalog.chooser.CatalogListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast pair uses the same id; the quoted text only names the field in the error
   * raised for a missing view or a wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.catalogs_within_selected_store_prompt, "field 'mCatalogsWithinSelectedStoreTitle'");
    target.mCatalogsWithinSelectedStoreTitle = finder.castView(view, R.id.catalogs_within_selected_store_prompt, "field 'mCatalogsWithinSelectedStoreTitle'");
    view = finder.findRequiredView(source, R.id.store_selector_button, "field 'showStoreLocator'");
    target.showStoreLocator = finder.castView(view, R.id.store_selector_button, "field 'showStoreLocator'");
    view = finder.findRequiredView(source, R.id.testContainer, "field 'testContainer'");
    target.testContainer = finder.castView(view, R.id.testContainer, "field 'testContainer'");
    view = finder.findRequiredView(source, R.id.myCatalogButton, "field 'myCatalogButton'");
    target.myCatalogButton = finder.castView(view, R.id.myCatalogButton, "field 'myCatalogButton'");
    view = finder.findRequiredView(source, R.id.otherCatalogButton, "field 'otherCatalogButton'");
    target.otherCatalogButton = finder.castView(view, R.id.otherCatalogButton, "field 'otherCatalogButton'");
  }

  @Override public void unbind(final T target) {
    target.mCatalogsWithinSelectedStoreTitle = null;
    target.showStoreLocator = null;
    target.testContainer = null;
    target.myCatalogButton = null;
    target.otherCatalogButton = null;
  }
}
