/*
 * Binds the single offer image of a layout whose root is a ConstraintLayout. inflate builds the
 * tree detached, adds it to a parent only when asked, and passes the new root to bind. bind looks
 * up the image and fails with the id's resource name if it is missing.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.design.components.R;
import com.cysanex.fid.android.design.components.R.id;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentCurrentOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView offerImage;

  private DsComponentCurrentOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView offerImage) {
    this.rootView = rootView;
    this.offerImage = offerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentCurrentOfferBinding bind(@NonNull View rootView) {
    int id = R.id.offer_image;
    ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
    if (offerImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast comes after the lookup, so a missing image is reported before a wrong root type
    // would raise ClassCastException.
    return new DsComponentCurrentOfferBinding((ConstraintLayout) rootView, offerImage);
  }

  @NonNull
  public static DsComponentCurrentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller receives a tree that is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsComponentCurrentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ds_component_current_offer, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
