/*
 * Binds the holder_lucky_cart_banner layout, which is just an ImageView. That single view is
 * stored both as the root and as luckyCartBannerImage, so inflate and bind give callers the same
 * object under two names.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class HolderLuckyCartBannerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView luckyCartBannerImage;

  private HolderLuckyCartBannerBinding(@NonNull ImageView rootView,
      @NonNull ImageView luckyCartBannerImage) {
    this.rootView = rootView;
    this.luckyCartBannerImage = luckyCartBannerImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLuckyCartBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLuckyCartBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_lucky_cart_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLuckyCartBannerBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the casts below and be stored in fields marked
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is needed because the root is the banner image. A root that is not an ImageView
    // throws ClassCastException here.
    ImageView luckyCartBannerImage = (ImageView) rootView;

    return new HolderLuckyCartBannerBinding((ImageView) rootView, luckyCartBannerImage);
  }
}
