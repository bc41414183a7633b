/*
 * Connects a ScanProductFragment to its inflated layout. bind finds the preview, overlay and info
 * text views by id, casts them into the fragment's fields, and adds debounced click listeners that
 * call clickInfoUser and goToFinisFrag. unbind clears only the three view fields and leaves the
 * listeners on the views.
 */
package com.cysanex.carrefouretmoi.wishlist.list;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cysanex.fid.android.R;

public class ScanProductFragment$$ViewBinder<T extends com.cysanex.carrefouretmoi.wishlist.list.ScanProductFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is missing from source, findRequiredView throws and names the quoted field or
    // method, so every id used here must exist in the layout.
    view = finder.findRequiredView(source, R.id.scan_produit_preview, "field 'sourcePreview'");
    target.sourcePreview = finder.castView(view, R.id.scan_produit_preview, "field 'sourcePreview'");
    view = finder.findRequiredView(source, R.id.graphicOverlay, "field 'graphicOverlay'");
    target.graphicOverlay = finder.castView(view, R.id.graphicOverlay, "field 'graphicOverlay'");
    view = finder.findRequiredView(source, R.id.scan_info_user, "field 'scanInfoUser' and method 'clickInfoUser'");
    target.scanInfoUser = finder.castView(view, R.id.scan_info_user, "field 'scanInfoUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickInfoUser();
      }
    });
    // finish_frag gets a click listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.finish_frag, "method 'goToFinisFrag'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goToFinisFrag();
      }
    });
  }

  @Override public void unbind(T target) {
    target.sourcePreview = null;
    target.graphicOverlay = null;
    target.scanInfoUser = null;
  }
}
