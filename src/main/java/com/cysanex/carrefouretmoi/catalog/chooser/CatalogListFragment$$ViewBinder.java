/*
 * Binds the four views that CatalogListFragment reads to its fields from a root view, and clears
 * them again on unbind. bind must run before the fragment touches those fields; after unbind they
 * are all null.
 */
package com.cysanex.carrefouretmoi.catalog.chooser;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cysanex.fid.android.R;

public class CatalogListFragment$$ViewBinder<T extends CatalogListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: findRequiredView fails if source has no view with that id, and
   * castView casts the view to the field's type. The quoted text names the field in that failure
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.catalog_list_rv, "field 'mCatalogHeaderList'");
    target.mCatalogHeaderList = finder.castView(view, R.id.catalog_list_rv, "field 'mCatalogHeaderList'");
    view = finder.findRequiredView(source, R.id.catalog_name, "field 'selectedCatalogName'");
    target.selectedCatalogName = finder.castView(view, R.id.catalog_name, "field 'selectedCatalogName'");
    view = finder.findRequiredView(source, R.id.validity_date, "field 'selectedCatalogValidityDate'");
    target.selectedCatalogValidityDate = finder.castView(view, R.id.validity_date, "field 'selectedCatalogValidityDate'");
    view = finder.findRequiredView(source, R.id.catalog_format_picture, "field 'selectedCatalogFormatPicture'");
    target.selectedCatalogFormatPicture = finder.castView(view, R.id.catalog_format_picture, "field 'selectedCatalogFormatPicture'");
  }

  /**
   * Clears every field that bind set.
   */
  @Override public void unbind(T target) {
    target.mCatalogHeaderList = null;
    target.selectedCatalogName = null;
    target.selectedCatalogValidityDate = null;
    target.selectedCatalogFormatPicture = null;
  }
}
