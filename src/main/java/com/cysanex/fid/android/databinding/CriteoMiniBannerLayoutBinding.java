/*
 * Binds the criteo_mini_banner_layout, which is inflated straight into a caller-supplied parent,
 * and exposes its one ImageView. inflate needs a non-null parent because the views are attached to
 * it. It then hands the parent to bind, which finds image_criteo_banner beneath it. If that view
 * is missing, bind throws a NullPointerException carrying the id's resource name.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.R;

public final class CriteoMiniBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageCriteoBanner;

  private CriteoMiniBannerLayoutBinding(@NonNull View rootView,
      @NonNull ImageView imageCriteoBanner) {
    this.rootView = rootView;
    this.imageCriteoBanner = imageCriteoBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CriteoMiniBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. As a result the binding's root is
    // parent itself, not a freshly created view.
    inflater.inflate(R.layout.criteo_mini_banner_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CriteoMiniBannerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image_criteo_banner;
      ImageView imageCriteoBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageCriteoBanner == null) {
        break missingId;
      }

      return new CriteoMiniBannerLayoutBinding(rootView, imageCriteoBanner);
    }
    // id still holds the only lookup made, so the message names image_criteo_banner whenever this
    // line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
