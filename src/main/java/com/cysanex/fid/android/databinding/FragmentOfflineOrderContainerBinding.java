/*
 * Wraps the offline-order container layout, whose root is itself a FragmentContainerView, so bind
 * needs no child lookup. Both inflate methods end in bind, which only checks for null and casts.
 * As a result, getRoot and the public field return the same view.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.cysanex.fid.android.R;

import org.jetbrains.annotations.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentOfflineOrderContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private FragmentOfflineOrderContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    // fragmentContainerView and rootView hold the same object, because bind passes the one cast
    // root for both.
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineOrderContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineOrderContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_offline_order_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineOrderContainerBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check the binding would be built with null in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws a ClassCastException if the root is any other view type.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new FragmentOfflineOrderContainerBinding((FragmentContainerView) rootView, fragmentContainerView);
  }
}
