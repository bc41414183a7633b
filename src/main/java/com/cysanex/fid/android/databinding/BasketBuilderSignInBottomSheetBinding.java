/*
 * Binds the basket_builder_sign_in_bottom_sheet layout, whose only view is its MessageComponent
 * root, so the binding exposes nothing but getRoot.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.design.components.widgets.MessageComponent;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class BasketBuilderSignInBottomSheetBinding implements ViewBinding {
  @NonNull
  private final MessageComponent rootView;

  private BasketBuilderSignInBottomSheetBinding(@NonNull MessageComponent rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MessageComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketBuilderSignInBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketBuilderSignInBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.basket_builder_sign_in_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketBuilderSignInBottomSheetBinding bind(@NonNull View rootView) {
    // The explicit null check matters because a null root would otherwise pass the cast and be
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout root is a MessageComponent, and any other class throws
    // ClassCastException. There are no child ids to check.
    return new BasketBuilderSignInBottomSheetBinding((MessageComponent) rootView);
  }
}
