/*
 * Binds a current-offer layout whose root is a ConstraintLayout holding one offer image. Both
 * inflate variants create a new root, optionally add it to a parent, and then call bind. bind
 * finds the image by ID, casts the root to ConstraintLayout, and throws naming the ID if the image
 * is missing.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import app.design.config.R;

public final class CurrentOfferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView offerImage;

  public CurrentOfferBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView offerImage) {
    this.rootView = rootView;
    this.offerImage = offerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any container, so the root carries no parent-derived LayoutParams until
    // someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ds_component_current_offer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offer_image;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException even when the
      // image lookup succeeded.
      return new CurrentOfferBinding((ConstraintLayout) rootView, offerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
