/*
 * Binds the banner_layout layout: a LinearLayout root holding a TextView and an ImageView. inflate
 * passes the tree to bind, which finds the two children by id and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final ImageView pictoBanner;

  private BannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull TextView mainText,
      @NonNull ImageView pictoBanner) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.mainText = mainText;
    this.pictoBanner = pictoBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, not a child, so it is taken by a cast rather than a
      // lookup, and bannerContainer and getRoot return the same LinearLayout. A root of another
      // class throws ClassCastException here, before any id is checked.
      LinearLayout bannerContainer = (LinearLayout) rootView;

      id = R.id.mainText;
      // The search covers only the views beneath the root. id is set first so the exception below
      // can name the view if it is missing.
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.pictoBanner;
      ImageView pictoBanner = ViewBindings.findChildViewById(rootView, id);
      if (pictoBanner == null) {
        break missingId;
      }

      return new BannerLayoutBinding((LinearLayout) rootView, bannerContainer, mainText,
          pictoBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
