/*
 * Gives typed access to an overlay layout with a ConstraintLayout root, two buttons and a title
 * text view. inflate creates the view tree and passes it to bind. bind looks up the negative
 * button, the positive button and the title in that order, and it builds the binding only when all
 * three are found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first view it could not find.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class OfferProductOverlayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button offerProductNegativeButton;

  @NonNull
  public final Button offerProductPositiveButton;

  @NonNull
  public final TextView offerProductTitleText;

  private OfferProductOverlayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button offerProductNegativeButton, @NonNull Button offerProductPositiveButton,
      @NonNull TextView offerProductTitleText) {
    this.rootView = rootView;
    this.offerProductNegativeButton = offerProductNegativeButton;
    this.offerProductPositiveButton = offerProductPositiveButton;
    this.offerProductTitleText = offerProductTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferProductOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferProductOverlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the binding always wraps the
    // inflated root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.offer_product_overlay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferProductOverlayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and reaches the error path with id still
    // naming the failed lookup.
    missingId: {
      id = R.id.offer_product_negative_button;
      // Each cast assumes the view under this id has the declared type; a different type throws
      // ClassCastException.
      Button offerProductNegativeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (offerProductNegativeButton == null) {
        break missingId;
      }

      id = R.id.offer_product_positive_button;
      Button offerProductPositiveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (offerProductPositiveButton == null) {
        break missingId;
      }

      id = R.id.offer_product_title_text;
      TextView offerProductTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerProductTitleText == null) {
        break missingId;
      }

      // All three lookups succeeded by this point; rootView must be a ConstraintLayout for this
      // cast to hold.
      return new OfferProductOverlayLayoutBinding((ConstraintLayout) rootView,
          offerProductNegativeButton, offerProductPositiveButton, offerProductTitleText);
    }
    // Example: if both buttons are found but offer_product_title_text is not, id remains
    // R.id.offer_product_title_text and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
