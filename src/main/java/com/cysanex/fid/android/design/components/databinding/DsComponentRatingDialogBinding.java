/*
 * Exposes the ds_component_rating_dialog layout's views as typed fields: a close button, an icon,
 * a title and description, five separate rating ImageButtons and the MaterialButton
 * ratingValidButton, under a ConstraintLayout root. inflate builds a detached view, optionally
 * adds it to a parent and then calls bind, which checks the ten ids in alphabetical order and
 * throws with the resource name of the first one absent. Because every field is required, an
 * instance always carries all ten views.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;
import com.google.android.material.button.MaterialButton;

public final class DsComponentRatingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ratingCloseButton;

  @NonNull
  public final AppCompatTextView ratingDesc;

  /**
   * The rating buttons are five independent fields with no array or index, so any mapping from a
   * tapped button to a score is left to callers.
   */
  @NonNull
  public final ImageButton ratingFive;

  @NonNull
  public final ImageButton ratingFour;

  @NonNull
  public final AppCompatImageView ratingIcon;

  @NonNull
  public final ImageButton ratingOne;

  @NonNull
  public final ImageButton ratingThree;

  @NonNull
  public final AppCompatTextView ratingTitle;

  @NonNull
  public final ImageButton ratingTwo;

  @NonNull
  public final MaterialButton ratingValidButton;

  /**
   * Stores the views as given; bind has already ensured none is null.
   */
  private DsComponentRatingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ratingCloseButton, @NonNull AppCompatTextView ratingDesc,
      @NonNull ImageButton ratingFive, @NonNull ImageButton ratingFour,
      @NonNull AppCompatImageView ratingIcon, @NonNull ImageButton ratingOne,
      @NonNull ImageButton ratingThree, @NonNull AppCompatTextView ratingTitle,
      @NonNull ImageButton ratingTwo, @NonNull MaterialButton ratingValidButton) {
    this.rootView = rootView;
    this.ratingCloseButton = ratingCloseButton;
    this.ratingDesc = ratingDesc;
    this.ratingFive = ratingFive;
    this.ratingFour = ratingFour;
    this.ratingIcon = ratingIcon;
    this.ratingOne = ratingOne;
    this.ratingThree = ratingThree;
    this.ratingTitle = ratingTitle;
    this.ratingTwo = ratingTwo;
    this.ratingValidButton = ratingValidButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose XML layout params are dropped because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsComponentRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it yet.
    View root = inflater.inflate(R.layout.ds_component_rating_dialog, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsComponentRatingDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow alphabetical id order, not rating value: rating_five is checked before
    // rating_one, so if both are missing the error names rating_five.
    missingId: {
      id = R.id.rating_close_button;
      ImageButton ratingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingCloseButton == null) {
        break missingId;
      }

      id = R.id.rating_desc;
      AppCompatTextView ratingDesc = ViewBindings.findChildViewById(rootView, id);
      if (ratingDesc == null) {
        break missingId;
      }

      id = R.id.rating_five;
      ImageButton ratingFive = ViewBindings.findChildViewById(rootView, id);
      if (ratingFive == null) {
        break missingId;
      }

      id = R.id.rating_four;
      ImageButton ratingFour = ViewBindings.findChildViewById(rootView, id);
      if (ratingFour == null) {
        break missingId;
      }

      id = R.id.rating_icon;
      AppCompatImageView ratingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.rating_one;
      ImageButton ratingOne = ViewBindings.findChildViewById(rootView, id);
      if (ratingOne == null) {
        break missingId;
      }

      id = R.id.rating_three;
      ImageButton ratingThree = ViewBindings.findChildViewById(rootView, id);
      if (ratingThree == null) {
        break missingId;
      }

      id = R.id.rating_title;
      AppCompatTextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.rating_two;
      ImageButton ratingTwo = ViewBindings.findChildViewById(rootView, id);
      if (ratingTwo == null) {
        break missingId;
      }

      id = R.id.rating_valid_button;
      MaterialButton ratingValidButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingValidButton == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type is only detected once all ten child lookups
      // have passed.
      return new DsComponentRatingDialogBinding((ConstraintLayout) rootView, ratingCloseButton,
          ratingDesc, ratingFive, ratingFour, ratingIcon, ratingOne, ratingThree, ratingTitle,
          ratingTwo, ratingValidButton);
    }
    // Every failed step reaches this one path; the int id left by that step is what gets resolved
    // to a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
