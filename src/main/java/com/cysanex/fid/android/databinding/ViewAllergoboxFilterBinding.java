/*
 * Binds the view_allergobox_filter layout, a ConstraintLayout root with two ImageViews and two
 * TextViews, to typed fields. inflate creates the layout and passes the root to bind. bind
 * searches for the four children by id in a fixed order, with the root itself taken as
 * layoutAllergoBox between the image and text lookups. A missing child ends binding with a
 * NullPointerException naming its id.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAllergoboxFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAllergoboxIcon;

  @NonNull
  public final ImageView imageConsotrustIcon;

  /**
   * Same object as the private root; getRoot() and this field return one view.
   */
  @NonNull
  public final ConstraintLayout layoutAllergoBox;

  @NonNull
  public final TextView textAllergoboxLink;

  @NonNull
  public final TextView textCertifiedBy;

  private ViewAllergoboxFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageAllergoboxIcon, @NonNull ImageView imageConsotrustIcon,
      @NonNull ConstraintLayout layoutAllergoBox, @NonNull TextView textAllergoboxLink,
      @NonNull TextView textCertifiedBy) {
    this.rootView = rootView;
    this.imageAllergoboxIcon = imageAllergoboxIcon;
    this.imageConsotrustIcon = imageConsotrustIcon;
    this.layoutAllergoBox = layoutAllergoBox;
    this.textAllergoboxLink = textAllergoboxLink;
    this.textCertifiedBy = textCertifiedBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllergoboxFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no parent-derived layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllergoboxFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root and bind can cast
    // it.
    View root = inflater.inflate(R.layout.view_allergobox_filter, parent, false);
    // A true value with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllergoboxFilterBinding bind(@NonNull View rootView) {
    // Holds the id currently searched, so a break leaves the missing view's id here for the
    // message.
    int id;
    missingId: {
      id = R.id.image_allergobox_icon;
      // A view with this id that is not an ImageView fails the cast with ClassCastException.
      ImageView imageAllergoboxIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAllergoboxIcon == null) {
        break missingId;
      }

      id = R.id.image_consotrust_icon;
      ImageView imageConsotrustIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageConsotrustIcon == null) {
        break missingId;
      }

      // Cast without a lookup; if the root is not a ConstraintLayout, ClassCastException is thrown
      // before the two text views are searched.
      ConstraintLayout layoutAllergoBox = (ConstraintLayout) rootView;

      id = R.id.text_allergobox_link;
      TextView textAllergoboxLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAllergoboxLink == null) {
        break missingId;
      }

      id = R.id.text_certified_by;
      TextView textCertifiedBy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCertifiedBy == null) {
        break missingId;
      }

      return new ViewAllergoboxFilterBinding((ConstraintLayout) rootView, imageAllergoboxIcon,
          imageConsotrustIcon, layoutAllergoBox, textAllergoboxLink, textCertifiedBy);
    }
    // Names the first absent id in lookup order; with both icons present and text_allergobox_link
    // missing, the message names that link id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
