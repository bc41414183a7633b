/*
 * Binds the title, description and three buttons of an overlay layout whose root is a
 * ConstraintLayout. Unlike the merge-style bindings, the layout is inflated as its own view tree:
 * inflateAttached creates it, optionally adds it to a parent, and passes the new root to bind.
 * bind finds each child by id, throws naming the first one missing, and casts the root to
 * ConstraintLayout.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import app.design.config.R;

public final class ProductOverlayBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, which lets getRoot return that type instead of View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button negativeVerticalButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView titleText;

  public ProductOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView componentOverlayDescriptionText,
      @NonNull Button componentOverlayNegativeButton,
      @NonNull Button componentOverlayNegativeVerticalButton,
      @NonNull Button componentOverlayPositiveButton, @NonNull TextView componentOverlayTitleText) {
    this.rootView = rootView;
    this.descriptionText = componentOverlayDescriptionText;
    this.negativeButton = componentOverlayNegativeButton;
    this.negativeVerticalButton = componentOverlayNegativeVerticalButton;
    this.positiveButton = componentOverlayPositiveButton;
    this.titleText = componentOverlayTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductOverlayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was not found
    // under rootView.
    missingId: {
      id = R.id.component_overlay_description_text;
      TextView componentOverlayDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (componentOverlayDescriptionText == null) {
        break missingId;
      }

      id = R.id.component_overlay_negative_button;
      Button componentOverlayNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (componentOverlayNegativeButton == null) {
        break missingId;
      }

      id = R.id.component_overlay_negative_vertical_button;
      Button componentOverlayNegativeVerticalButton = ViewBindings.findChildViewById(rootView, id);
      if (componentOverlayNegativeVerticalButton == null) {
        break missingId;
      }

      id = R.id.component_overlay_positive_button;
      Button componentOverlayPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (componentOverlayPositiveButton == null) {
        break missingId;
      }

      id = R.id.component_overlay_title_text;
      TextView componentOverlayTitleText = ViewBindings.findChildViewById(rootView, id);
      if (componentOverlayTitleText == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a missing child is reported first, and
      // a root of another class fails here with ClassCastException.
      return new ProductOverlayBinding((ConstraintLayout) rootView, componentOverlayDescriptionText,
          componentOverlayNegativeButton, componentOverlayNegativeVerticalButton,
          componentOverlayPositiveButton, componentOverlayTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProductOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, so the
    // root's layout_ attributes from the XML are not applied until it is added with params
    // elsewhere.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static ProductOverlayBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the new root, not parent, comes back; parent is
    // used only to build the root's layout params.
    View root = inflater.inflate(R.layout.ds_component_product_overlay, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
