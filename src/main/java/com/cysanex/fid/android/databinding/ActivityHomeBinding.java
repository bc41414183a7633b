/*
 * Holds typed references to the views of the activity_home layout: a bottom navigation component,
 * a fragment container, a ComposeView and a toolbar, all under a ConstraintLayout root. The
 * inflate overloads build the view tree and pass it to bind, which finds each child by id and
 * builds the immutable holder. Callers then read the public final fields and getRoot. A missing
 * child makes bind throw a NullPointerException naming that id, so the layout and these fields
 * must stay in step.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.design.components.widgets.BottomNavigationComponent;
import com.cysanex.fid.android.presentation.components.toolbar.ToolBarDefaultView;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationComponent mainBottomNavigation;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final ComposeView snackbarGlobalContainer;

  @NonNull
  public final ToolBarDefaultView toolbarHome;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationComponent mainBottomNavigation,
      @NonNull FragmentContainerView navHostContainer,
      @NonNull ComposeView snackbarGlobalContainer, @NonNull ToolBarDefaultView toolbarHome) {
    this.rootView = rootView;
    this.mainBottomNavigation = mainBottomNavigation;
    this.navHostContainer = navHostContainer;
    this.snackbarGlobalContainer = snackbarGlobalContainer;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while this method decides
    // attachment itself. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // names the missing view. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.main_bottom_navigation;
      BottomNavigationComponent mainBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigation == null) {
        break missingId;
      }

      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.snackbar_global_container;
      ComposeView snackbarGlobalContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarGlobalContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_home;
      ToolBarDefaultView toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, even when
      // every child was found.
      return new ActivityHomeBinding((ConstraintLayout) rootView, mainBottomNavigation,
          navHostContainer, snackbarGlobalContainer, toolbarHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
