/*
 * Binds the activity_landing_page layout: a FrameLayout for fragment content and an included
 * toolbar, under a ConstraintLayout root. inflate builds the tree and passes it to bind, which
 * finds each child by id. The toolbar is found as a plain View and wrapped by
 * ToolbarWithBackBinding.bind, so its own children are reached through that nested binding.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLandingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainerFragment;

  @NonNull
  public final ToolbarWithBackBinding loyaltyToolbar;

  private ActivityLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainerFragment,
      @NonNull ToolbarWithBackBinding loyaltyToolbar) {
    this.rootView = rootView;
    this.frameContainerFragment = frameContainerFragment;
    this.loyaltyToolbar = loyaltyToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_container_fragment;
      FrameLayout frameContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (frameContainerFragment == null) {
        break missingId;
      }

      // This id is on the included layout's root. Binding it with ToolbarWithBackBinding checks
      // that layout's own children, and a failure there throws from the nested bind rather than
      // from here.
      id = R.id.loyaltyToolbar;
      View loyaltyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyToolbar == null) {
        break missingId;
      }
      ToolbarWithBackBinding binding_loyaltyToolbar = ToolbarWithBackBinding.bind(loyaltyToolbar);

      return new ActivityLandingPageBinding((ConstraintLayout) rootView, frameContainerFragment,
          binding_loyaltyToolbar);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
