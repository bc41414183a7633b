/*
 * Binds a pager layout whose root is a ConstraintLayout holding a TabLayout and a ViewPager2, both
 * found by ID. Here inflate creates a new root view and attaches it only on request, and bind
 * casts the root to ConstraintLayout so getRoot returns that type.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cysanex.fid.android.design.components.R;
import com.google.android.material.tabs.TabLayout;

public final class DsComponentMessagePagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout messageTabLayout;

  @NonNull
  public final ViewPager2 messageViewPager;

  private DsComponentMessagePagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout messageTabLayout, @NonNull ViewPager2 messageViewPager) {
    this.rootView = rootView;
    this.messageTabLayout = messageTabLayout;
    this.messageViewPager = messageViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentMessagePagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_tab_layout;
      TabLayout messageTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageTabLayout == null) {
        break missingId;
      }

      id = R.id.message_view_pager;
      ViewPager2 messageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (messageViewPager == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a ConstraintLayout but holds both
      // children fails with ClassCastException rather than the missing-ID error.
      return new DsComponentMessagePagerBinding((ConstraintLayout) rootView, messageTabLayout,
          messageViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentMessagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsComponentMessagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the root can take layout params from parent
    // without being added; adding is done below only when asked.
    View root = inflater.inflate(R.layout.ds_component_message_pager, parent, false);
    // When attachToParent is true parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
