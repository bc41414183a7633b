/*
 * Binds the fragment_base_store layout and exposes its FrameLayout root and nothing else, since
 * the layout has no child views looked up by id.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysanex.fid.android.R;

public final class FragmentBaseStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBaseStoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated FrameLayout itself, not parent;
    // the addView below attaches it instead, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseStoreBinding bind(@NonNull View rootView) {
    // Null is rejected with the message "rootView" before the cast, and the cast throws
    // ClassCastException for any root that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBaseStoreBinding((FrameLayout) rootView);
  }
}
