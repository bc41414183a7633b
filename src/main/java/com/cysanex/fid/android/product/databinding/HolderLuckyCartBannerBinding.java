/*
 * Binds holder_lucky_cart_banner, a layout consisting only of an ImageView exposed as both the
 * root and luckyCartBannerImage. inflate creates the view unattached, adds it to parent when
 * asked, and hands it to bind, which casts the root rather than searching by id.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.product.R;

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
    // With no parent, the root's layout attributes are not turned into LayoutParams.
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
    // Null is rejected explicitly, since bind performs no id lookup that would catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView luckyCartBannerImage = (ImageView) rootView;

    return new HolderLuckyCartBannerBinding((ImageView) rootView, luckyCartBannerImage);
  }
}
