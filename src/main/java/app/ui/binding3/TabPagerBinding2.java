/*
 * Binds a LinearLayout-rooted layout holding a ComposeView, a header LinearLayout, a ViewPager2
 * and a TabLayout. inflate builds the tree from R.layout.tab_pager2, adds it to a parent only on
 * request, and calls bind. bind takes the root itself as contentLayout, then resolves the four
 * children by id in order and throws a NullPointerException naming the first missing one. No
 * wiring between the tabs and the pager happens here; the class only holds the references.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class TabPagerBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by id lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores the references unchecked; contentLayout and rootView are expected to be the same view
   * when built by bind.
   */
  public TabPagerBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull ComposeView composeView, @NonNull LinearLayout headerLayout,
      @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.composeView = composeView;
    this.headerLayout = headerLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root; attaching is done through
    // addView below when requested.
    View root = inflater.inflate(R.layout.tab_pager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding2 bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong class fails with
      // ClassCastException before a missing child could be reported.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tab_pager2_compose_view;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.tab_pager2_header_layout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tab_pager2_view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_pager2_tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only once all four children are found.
      return new TabPagerBinding2((LinearLayout) rootView, contentLayout, composeView, headerLayout,
          viewPager, tabLayout);
    }
    // Example: with the ComposeView and header found but no ViewPager2, id holds
    // R.id.tab_pager2_view_pager and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
