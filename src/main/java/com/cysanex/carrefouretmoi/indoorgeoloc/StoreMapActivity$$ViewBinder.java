/*
 * Connects the views of StoreMapActivity's layout to its annotated fields when ButterKnife binds
 * the activity, and clears them again on unbind. bind looks up each required view by id under
 * source, casts it to the field's type and stores it on the target. The filter button also gets a
 * debounced click handler that calls launchFilterScreen. The quoted descriptions are what the
 * lookup reports when a view is missing or has the wrong type.
 */
package com.cysanex.carrefouretmoi.indoorgeoloc;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cysanex.fid.android.R;

public class StoreMapActivity$$ViewBinder<T extends StoreMapActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout without one of these ids makes binding fail with an error
   * naming the field instead of leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.indoor_search_view, "field 'mProductListSearchView'");
    target.mProductListSearchView = finder.castView(view, R.id.indoor_search_view, "field 'mProductListSearchView'");
    view = finder.findRequiredView(source, R.id.indoor_rl_map_container, "field 'mMapContainer'");
    target.mMapContainer = finder.castView(view, R.id.indoor_rl_map_container, "field 'mMapContainer'");
    view = finder.findRequiredView(source, R.id.indoor_networkimageview_map2, "field 'mNetworkImageView2'");
    target.mNetworkImageView2 = finder.castView(view, R.id.indoor_networkimageview_map2, "field 'mNetworkImageView2'");
    // mProgressBar is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.indoor_progress, "field 'mProgressBar'");
    target.mProgressBar = view;
    view = finder.findRequiredView(source, R.id.indoor_card_search_container, "field 'mSearchContainer'");
    target.mSearchContainer = finder.castView(view, R.id.indoor_card_search_container, "field 'mSearchContainer'");
    view = finder.findRequiredView(source, R.id.indoor_stair_menu, "field 'mStairMenu'");
    target.mStairMenu = finder.castView(view, R.id.indoor_stair_menu, "field 'mStairMenu'");
    view = finder.findRequiredView(source, R.id.indoor_filter_button, "field 'mFilterButton' and method 'launchFilterScreen'");
    target.mFilterButton = finder.castView(view, R.id.indoor_filter_button, "field 'mFilterButton'");
    // The listener is added to the view just looked up, the filter button.
    // DebouncingOnClickListener drops rapid repeated taps before calling launchFilterScreen.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.launchFilterScreen();
        }
      });
    view = finder.findRequiredView(source, R.id.noresultfound, "field 'noResultFound'");
    target.noResultFound = finder.castView(view, R.id.noresultfound, "field 'noResultFound'");
  }

  /**
   * Nulls every field set in bind so the activity no longer holds its views; the click listener
   * stays on the button.
   */
  @Override public void unbind(T target) {
    target.mProductListSearchView = null;
    target.mMapContainer = null;
    target.mNetworkImageView2 = null;
    target.mProgressBar = null;
    target.mSearchContainer = null;
    target.mStairMenu = null;
    target.mFilterButton = null;
    target.noResultFound = null;
  }
}
