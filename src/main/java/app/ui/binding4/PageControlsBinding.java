/*
 * Binds the page-controls component, whose only required child is a ScrollingPagerIndicator.
 * inflate attaches the layout into the caller's parent, then binds that parent, so the parent is
 * what getRoot returns. bind throws when the indicator cannot be found.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import app.design.config.R;

public final class PageControlsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ScrollingPagerIndicator scrollingPagerIndicator;

  public PageControlsBinding(@NonNull View rootView,
      @NonNull ScrollingPagerIndicator scrollingPagerIndicator) {
    this.rootView = rootView;
    this.scrollingPagerIndicator = scrollingPagerIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PageControlsBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: the null check throws at once, with the
    // indicator's resource name.
    ScrollingPagerIndicator scrollingPagerIndicator = ViewBindings.findChildViewById(rootView, R.id.scrolling_pager_indicator);
    if (scrollingPagerIndicator == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.scrolling_pager_indicator)));
    }

    // Reached only when the indicator was found, so the field is non-null.
    return new PageControlsBinding(rootView, scrollingPagerIndicator);
  }

  @NonNull
  public static PageControlsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The views are added to parent, and parent itself is then bound.
    inflater.inflate(R.layout.ds_component_page_controls, parent);
    return bind(parent);
  }
}
