/*
 * Binds a loading layout whose root is a FrameLayout and which has no child views to look up, so
 * bind only checks and casts the root.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.design.components.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DsComponentInfiniteListLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DsComponentInfiniteListLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentInfiniteListLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new DsComponentInfiniteListLoadingBinding((FrameLayout) rootView);
  }

  @NonNull
  public static DsComponentInfiniteListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsComponentInfiniteListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a non-null parent can still supply layout params; attachToParent
    // then decides whether to add the view, and passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ds_component_infinite_list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
