/*
 * Binds an error component laid out in a ConstraintLayout with an action button, a description
 * text and an image. Both inflate variants build a fresh root, optionally add it to a parent, and
 * hand it to bind. bind resolves the three children in the order button, description, image, and
 * throws naming the first missing ID. Only after all three are found is the root cast and the
 * binding built.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import app.design.config.R;
import com.google.android.material.button.MaterialButton;

public final class ErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton errorButton;

  @NonNull
  public final TextView errorDescription;

  @NonNull
  public final ImageView errorImage;

  public ErrorBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton errorButton,
      @NonNull TextView errorDescription, @NonNull ImageView errorImage) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.errorDescription = errorDescription;
    this.errorImage = errorImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only so suitable LayoutParams are produced; the actual attachment is the
    // addView below.
    View root = inflater.inflate(R.layout.ds_component_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource IDs carry a component_error_ prefix that the field names drop, so search the
      // layout for these IDs, not for the field names.
      id = R.id.component_error_button;
      MaterialButton errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.component_error_description;
      TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.component_error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root class, after all
      // three lookups have passed.
      return new ErrorBinding((ConstraintLayout) rootView, errorButton, errorDescription,
          errorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
