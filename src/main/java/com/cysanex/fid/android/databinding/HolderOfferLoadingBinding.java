/*
 * Wraps the FrameLayout root of the holder_offer_loading layout: inflate builds the view tree and
 * passes its root to bind, which casts it and keeps it for getRoot. No child views are looked up,
 * so the root is the only reference held.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class HolderOfferLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HolderOfferLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOfferLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOfferLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, with parent used only to build its
    // layout params. True would return parent, and bind would cast the wrong view. Attaching is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_offer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOfferLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HolderOfferLoadingBinding((FrameLayout) rootView);
  }
}
