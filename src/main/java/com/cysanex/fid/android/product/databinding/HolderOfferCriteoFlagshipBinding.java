/*
 * Wraps the holder_offer_criteo_flagship layout. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up the branding ImageView, the product
 * RecyclerView and the PageControlsComponent indicator, and keeps them in final fields next to the
 * LinearLayout root. Because bind throws instead of returning a partial result, every field of a
 * built instance is set.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.PageControlsComponent;
import com.cysanex.fid.android.product.R;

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
    // The parent is passed only so the inflater can build layout params from it. Passing false
    // keeps the inflater from adding the root; the explicit addView below attaches it instead, and
    // the same root is returned either way.
    View root = inflater.inflate(R.layout.holder_offer_criteo_flagship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOfferCriteoFlagshipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported when that view is missing.
    int id;
    // Each step assigns id before searching, so a break leaves id naming the first view not found.
    // For example, if the branding image exists but product_list does not, the message names
    // product_list and the indicator is never looked up.
    missingId: {
      id = R.id.image_flagship_branding;
      ImageView imageFlagshipBranding = ViewBindings.findChildViewById(rootView, id);
      if (imageFlagshipBranding == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.product_list_indicator;
      PageControlsComponent productListIndicator = ViewBindings.findChildViewById(rootView, id);
      if (productListIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new HolderOfferCriteoFlagshipBinding((LinearLayout) rootView, imageFlagshipBranding,
          productList, productListIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
