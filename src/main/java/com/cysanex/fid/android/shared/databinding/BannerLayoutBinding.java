/*
 * View binding for the banner_layout layout, whose root LinearLayout is also exposed as
 * bannerContainer. inflate inflates the layout and passes the root to bind. bind casts the root,
 * then looks up mainText and pictoBanner in that order, and stops at the first one missing with a
 * NullPointerException naming its id. When both are found, it returns a binding in which getRoot()
 * and bannerContainer are the same view.
 */
package com.cysanex.fid.android.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.shared.R;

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

  private BannerLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bannerContainer,
      @NonNull TextView mainText, @NonNull ImageView pictoBanner) {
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
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that bind gets the layout root; with attachToParent
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // On the first required child that is missing, its id is reported.
    int id;
    missingId: {
      // The root is the container itself, so no lookup is done for it. The cast runs before any
      // child check, so a root that is not a LinearLayout throws ClassCastException before a
      // missing child is reported.
      LinearLayout bannerContainer = (LinearLayout) rootView;

      // id is set before each lookup so that the code after the block can report this child if it
      // is missing.
      id = R.id.mainText;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.pictoBanner;
      ImageView pictoBanner = ViewBindings.findChildViewById(rootView, id);
      if (pictoBanner == null) {
        break missingId;
      }

      // rootView and bannerContainer are the same object, cast twice.
      return new BannerLayoutBinding((LinearLayout) rootView, bannerContainer, mainText,
          pictoBanner);
    }
    // Reached only from a break, with id holding the first missing child, either mainText or
    // pictoBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
