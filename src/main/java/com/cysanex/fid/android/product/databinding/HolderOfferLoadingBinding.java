/*
 * Wraps the holder_offer_loading layout, whose FrameLayout root has no child views bound, so the
 * binding holds only that root; inflate builds the tree and passes its root to bind.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysanex.fid.android.product.R;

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
    View root = inflater.inflate(R.layout.holder_offer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOfferLoadingBinding bind(@NonNull View rootView) {
    // The argument is checked explicitly even though it is annotated non-null, so a null argument
    // fails at once with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HolderOfferLoadingBinding((FrameLayout) rootView);
  }
}
