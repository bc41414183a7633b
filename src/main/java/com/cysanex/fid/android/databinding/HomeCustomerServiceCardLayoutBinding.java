/*
 * Binds the three child views of the home_customer_service_card_layout layout, an image plus
 * subtitle and title labels, to final fields. The inflate overloads create the view tree and pass
 * its root to bind. bind finds each child by ID in the order image, subtitle, title and calls the
 * private constructor only when all three exist; otherwise it throws a NullPointerException naming
 * the first missing ID.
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

public final class HomeCustomerServiceCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageHomeCustomerServiceCard;

  @NonNull
  public final TextView textHomeCustomerServiceCardSubtitle;

  @NonNull
  public final TextView textHomeCustomerServiceCardTitle;

  /**
   * Only bind calls this, after checking each view for null; the two TextView parameters share a
   * type, so swapping subtitle and title would still compile.
   */
  private HomeCustomerServiceCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageHomeCustomerServiceCard,
      @NonNull TextView textHomeCustomerServiceCardSubtitle,
      @NonNull TextView textHomeCustomerServiceCardTitle) {
    this.rootView = rootView;
    this.imageHomeCustomerServiceCard = imageHomeCustomerServiceCard;
    this.textHomeCustomerServiceCardSubtitle = textHomeCustomerServiceCardSubtitle;
    this.textHomeCustomerServiceCardTitle = textHomeCustomerServiceCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCustomerServiceCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCustomerServiceCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the card root; a given parent still
    // supplies its layout parameters, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.home_customer_service_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCustomerServiceCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // If only the subtitle is absent, the lookup stops at the second step with id set to the
      // subtitle's ID, and the title is never looked up.
      id = R.id.image_home_customer_service_card;
      ImageView imageHomeCustomerServiceCard = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeCustomerServiceCard == null) {
        break missingId;
      }

      id = R.id.text_home_customer_service_card_subtitle;
      TextView textHomeCustomerServiceCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textHomeCustomerServiceCardSubtitle == null) {
        break missingId;
      }

      id = R.id.text_home_customer_service_card_title;
      TextView textHomeCustomerServiceCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHomeCustomerServiceCardTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout.
      return new HomeCustomerServiceCardLayoutBinding((ConstraintLayout) rootView,
          imageHomeCustomerServiceCard, textHomeCustomerServiceCardSubtitle,
          textHomeCustomerServiceCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
