/*
 * Binds the activity_splash layout, whose root is itself a FragmentContainerView, so bind needs no
 * child lookup and only casts the inflated view.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostContainer;

  private ActivitySplashBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostContainer) {
    this.rootView = rootView;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The null check is explicit because, with no child lookups, nothing else would reject a null
    // root; a cast of null succeeds and the null would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // navHostContainer and rootView are the same object, so the field and getRoot refer to one
    // view. A root of any other class fails this cast with ClassCastException.
    FragmentContainerView navHostContainer = (FragmentContainerView) rootView;

    return new ActivitySplashBinding((FragmentContainerView) rootView, navHostContainer);
  }
}
