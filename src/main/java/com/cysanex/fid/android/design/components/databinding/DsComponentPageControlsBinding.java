/*
 * Gives typed access to the one pager-indicator view of the page-controls layout. bind looks the
 * indicator up under an existing root and throws at once if it is absent. inflate first adds the
 * layout's views to a parent and then binds that same parent, so getRoot returns the parent rather
 * than a newly created view.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class DsComponentPageControlsBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final ScrollingPagerIndicator scrollingPagerIndicator;

  private DsComponentPageControlsBinding(
    @NonNull View rootView, @NonNull ScrollingPagerIndicator scrollingPagerIndicator
  ) {
    this.rootView = rootView;
    this.scrollingPagerIndicator = scrollingPagerIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentPageControlsBinding bind(@NonNull View rootView) {
    String missingId;

    // scrolling_pager_indicator
    ScrollingPagerIndicator scrollingPagerIndicator = ViewBindings.findChildViewById(rootView, R.id.scrolling_pager_indicator);
    if (scrollingPagerIndicator == null) {
      // getResourceName returns the package-qualified form ending in
      // ":id/scrolling_pager_indicator", so the exception names exactly which id the layout lacks.
      missingId = rootView.getResources().getResourceName(R.id.scrolling_pager_indicator);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DsComponentPageControlsBinding(rootView, scrollingPagerIndicator);
  }

  @NonNull
  public static DsComponentPageControlsBinding inflate(
    @NonNull LayoutInflater inflater, @NonNull ViewGroup parent
  ) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null parent, this two-argument inflate attaches the new views to it, which is why
    // the parent, not a returned view, is bound next.
    inflater.inflate(R.layout.ds_component_page_controls, parent);
    return bind(parent);
  }
}
