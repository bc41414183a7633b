/*
 * Binds the message pager layout: a ConstraintLayout root holding a TabLayout and a ViewPager2.
 * inflate creates the layout as its own root, adds it to the parent only on request, and then
 * binds that root. bind requires both children and reports the first one missing.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.design.config.R;
import androidx.annotation.Nullable;

public final class MessagePagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public MessagePagerBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, because it is cast for the constructor. The tab layout is
   * checked before the view pager, so if both are absent only the tab layout id is named.
   */
  @NonNull
  public static MessagePagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.message_tab_layout);
      if (tabLayout == null) {
        id = R.id.message_tab_layout;
        break missingId;
      }

      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.message_view_pager);
      if (viewPager == null) {
        id = R.id.message_view_pager;
        break missingId;
      }

      return new MessagePagerBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  /**
   * Produces a detached root: there is no parent and nothing is attached.
   */
  @NonNull
  public static MessagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. parent, when given, only supplies
    // layout parameters; the add happens below.
    View root = inflater.inflate(R.layout.ds_component_message_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root rather than parent, so getRoot returns the layout's own
    // ConstraintLayout.
    return bind(root);
  }
}
