/*
 * Wraps the item_product_details_image layout, a FrameLayout root holding one ImageView. inflate
 * creates the tree and passes the root to bind, which finds the image by id and throws naming
 * image_product_details when it is absent.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.product.R;

public final class ItemProductDetailsImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageProductDetails;

  private ItemProductDetailsImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageProductDetails) {
    this.rootView = rootView;
    this.imageProductDetails = imageProductDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent only lends layout params; addView below
    // attaches it when asked, and bind then runs on the same root in both cases.
    View root = inflater.inflate(R.layout.item_product_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported when that view is missing.
    int id;
    // With one required view, this single check is the only way out of the block, so the failure
    // message can only name image_product_details.
    missingId: {
      id = R.id.image_product_details;
      ImageView imageProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (imageProductDetails == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ItemProductDetailsImageBinding((FrameLayout) rootView, imageProductDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
