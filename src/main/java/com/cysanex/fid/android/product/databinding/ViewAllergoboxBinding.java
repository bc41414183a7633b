/*
 * Gives typed access to an allergy-info box laid out in a ConstraintLayout with two icons, a
 * description and a link text. The inflate overloads build the view tree and delegate to bind.
 * bind resolves the four children in order and exposes the root a second time as layoutAllergoBox.
 * If any child is absent, bind throws a NullPointerException naming the first missing id, and no
 * binding is created.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.product.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAllergoboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAllergoboxIcon;

  @NonNull
  public final ImageView imageConsotrustIcon;

  @NonNull
  public final ConstraintLayout layoutAllergoBox;

  @NonNull
  public final TextView textAllergoboxDescription;

  @NonNull
  public final TextView textAllergoboxLink;

  private ViewAllergoboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageAllergoboxIcon, @NonNull ImageView imageConsotrustIcon,
      @NonNull ConstraintLayout layoutAllergoBox,
      @NonNull TextView textAllergoboxDescription, @NonNull TextView textAllergoboxLink) {
    this.rootView = rootView;
    this.imageAllergoboxIcon = imageAllergoboxIcon;
    this.imageConsotrustIcon = imageConsotrustIcon;
    this.layoutAllergoBox = layoutAllergoBox;
    this.textAllergoboxDescription = textAllergoboxDescription;
    this.textAllergoboxLink = textAllergoboxLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllergoboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated box is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllergoboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.view_allergobox, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllergoboxBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Order matters for the error: with both icons missing, the message names
      // image_allergobox_icon.
      id = R.id.image_allergobox_icon;
      ImageView imageAllergoboxIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAllergoboxIcon == null) {
        break missingId;
      }

      id = R.id.image_consotrust_icon;
      ImageView imageConsotrustIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageConsotrustIcon == null) {
        break missingId;
      }

      // This field is not looked up: it is the root itself, so layoutAllergoBox and getRoot() are
      // the same object. Because id is not reassigned, it can never be the reported missing view.
      ConstraintLayout layoutAllergoBox = (ConstraintLayout) rootView;

      id = R.id.text_allergobox_description;
      TextView textAllergoboxDescription =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAllergoboxDescription == null) {
        break missingId;
      }

      id = R.id.text_allergobox_link;
      TextView textAllergoboxLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAllergoboxLink == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; a different root type fails with
      // ClassCastException.
      return new ViewAllergoboxBinding((ConstraintLayout) rootView, imageAllergoboxIcon,
          imageConsotrustIcon, layoutAllergoBox, textAllergoboxDescription, textAllergoboxLink);
    }
    // Reached only after a break, with id set to the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
