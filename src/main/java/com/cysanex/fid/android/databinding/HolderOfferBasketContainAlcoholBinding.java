/*
 * Binds the holder_offer_basket_contain_alcohol layout, whose root is itself a ComposeView. The
 * same object is exposed as getRoot and as basketContainAlcoholComposeView, so bind only checks
 * for null and casts.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class HolderOfferBasketContainAlcoholBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView basketContainAlcoholComposeView;

  private HolderOfferBasketContainAlcoholBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView basketContainAlcoholComposeView) {
    this.rootView = rootView;
    this.basketContainAlcoholComposeView = basketContainAlcoholComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOfferBasketContainAlcoholBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOfferBasketContainAlcoholBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_offer_basket_contain_alcohol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOfferBasketContainAlcoholBinding bind(@NonNull View rootView) {
    // Java lets null pass a cast, so this guard is what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the compose view, so both fields hold one object. A root that is not a
    // ComposeView throws ClassCastException here.
    ComposeView basketContainAlcoholComposeView = (ComposeView) rootView;

    return new HolderOfferBasketContainAlcoholBinding((ComposeView) rootView,
        basketContainAlcoholComposeView);
  }
}
