/*
 * Binds the holder_offer_criteo_flagship layout: a LinearLayout root with an image, a RecyclerView
 * and a PageControlsComponent. bind resolves the three children in order and keeps them in final
 * fields. The first child not found turns into a NullPointerException naming its id, so callers
 * never get an instance with a null field.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.design.components.widgets.PageControlsComponent;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderOfferCriteoFlagshipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageFlagshipBranding;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final PageControlsComponent productListIndicator;

  private HolderOfferCriteoFlagshipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageFlagshipBranding, @NonNull RecyclerView productList,
      @NonNull PageControlsComponent productListIndicator) {
    this.rootView = rootView;
    this.imageFlagshipBranding = imageFlagshipBranding;
    this.productList = productList;
    this.productListIndicator = productListIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOfferCriteoFlagshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOfferCriteoFlagshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the LinearLayout, which bind expects, rather than the parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_offer_criteo_flagship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOfferCriteoFlagshipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // This is checked first, so if the branding image and the list are both missing, only
      // image_flagship_branding appears in the message.
      ImageView imageFlagshipBranding = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_flagship_branding);
      if (imageFlagshipBranding == null) {
        id = R.id.image_flagship_branding;
        break missingId;
      }

      RecyclerView productList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.product_list);
      if (productList == null) {
        id = R.id.product_list;
        break missingId;
      }

      // The view with id product_list_indicator must be a PageControlsComponent or a subclass, or
      // this cast throws ClassCastException instead of the missing-view error.
      PageControlsComponent productListIndicator = (PageControlsComponent) ViewBindings.findChildViewById(rootView, R.id.product_list_indicator);
      if (productListIndicator == null) {
        id = R.id.product_list_indicator;
        break missingId;
      }

      // With every child found, the only check left is the root cast, which needs a LinearLayout
      // root.
      return new HolderOfferCriteoFlagshipBinding((LinearLayout) rootView, imageFlagshipBranding,
          productList, productListIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
