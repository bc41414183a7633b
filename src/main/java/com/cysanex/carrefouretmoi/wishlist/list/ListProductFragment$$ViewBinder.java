/*
 * Wires ListProductFragment to its layout: bind stores the required list, header and empty-state
 * views in the fragment's fields. It also gives the finish_frag view a debouncing click listener
 * that calls goToFinisFrag, which filters rapid repeated taps.
 */
package com.cysanex.carrefouretmoi.wishlist.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cysanex.fid.android.R;

public class ListProductFragment$$ViewBinder<T extends ListProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_list_product, "field 'productList'");
    target.productList = finder.castView(view, R.id.search_list_product, "field 'productList'");
    view = finder.findRequiredView(source, R.id.header_list_product, "field 'headerListProduct'");
    target.headerListProduct = finder.castView(view, R.id.header_list_product, "field 'headerListProduct'");
    view = finder.findRequiredView(source, R.id.empty_container, "field 'emptyContainer'");
    target.emptyContainer = view;
    view = finder.findRequiredView(source, R.id.finish_frag, "method 'goToFinisFrag'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goToFinisFrag();
      }
    });
  }

  /**
   * unbind clears only the three view fields; the click listener on the finish view stays in
   * place.
   */
  @Override public void unbind(T target) {
    target.productList = null;
    target.headerListProduct = null;
    target.emptyContainer = null;
  }
}
