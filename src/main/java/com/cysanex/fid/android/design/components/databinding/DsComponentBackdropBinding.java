/*
 * Binds a backdrop layout whose root is a ConstraintLayout. inflate creates the view and
 * optionally attaches it, and bind finds the fragment container and the handle among the root's
 * descendants. A missing view raises an error that names its id.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;

/**
 * Backdrop layout
 *
 */
public final class DsComponentBackdropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backdropFragmentContainer;

  @NonNull
  public final View backdropHandle;

  private DsComponentBackdropBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backdropFragmentContainer, @NonNull View backdropHandle) {
    this.rootView = rootView;
    this.backdropFragmentContainer = backdropFragmentContainer;
    this.backdropHandle = backdropHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentBackdropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsComponentBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the root to bind while it still receives the
    // parent's layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.ds_component_backdrop, parent, false);
    if (attachToParent) {
      // parent is null when the one-argument overload is used, so attachToParent true with no
      // parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsComponentBackdropBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      // Descendants are searched in this order, and id keeps the first one not found, which the
      // error message then reports.
      id = R.id.backdrop_fragment_container;
      FrameLayout backdropFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (backdropFragmentContainer == null) {
        break missingId;
      }

      id = R.id.backdrop_handle;
      // The handle is typed only as View, so its layout may use any widget class under this id.
      View backdropHandle = ViewBindings.findChildViewById(rootView, id);
      if (backdropHandle == null) {
        break missingId;
      }

      // Casting requires the bound root to be a ConstraintLayout. Binding any other root that
      // happens to contain both ids throws a ClassCastException at this point.
      return new DsComponentBackdropBinding((ConstraintLayout) rootView,
          backdropFragmentContainer, backdropHandle);
    }
    // Builds the message from the full resource name of the id that failed. For example, when the
    // container exists but the handle does not, the message names backdrop_handle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
