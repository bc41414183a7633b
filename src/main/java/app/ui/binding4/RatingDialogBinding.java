/*
 * Binds the close button, five image buttons named one through five, icon, title, description and
 * validButton of a rating-dialog layout rooted in a ConstraintLayout. inflateAttached inflates the
 * layout as its own tree, optionally adds it to a parent, and hands the new root to bind. bind
 * finds each child by id in alphabetical order, throws a NullPointerException naming the first id
 * not found, and only then casts the root to ConstraintLayout.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import app.design.config.R;

import com.google.android.material.button.MaterialButton;

public final class RatingDialogBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return that type rather than View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * The five numbered buttons are separate fields, not an array, so code handling them one by one
   * must name each field.
   */
  @NonNull
  public final ImageButton fiveButton;

  @NonNull
  public final ImageButton fourButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageButton oneButton;

  @NonNull
  public final ImageButton threeButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageButton twoButton;

  @NonNull
  public final MaterialButton validButton;

  /**
   * Parameters follow the alphabetical lookup order in bind, so the numbered buttons arrive as
   * five, four, one, three, two, and several are stored under other names, for example ratingDesc
   * goes to descriptionText and ratingValidButton to validButton.
   */
  public RatingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ratingCloseButton, @NonNull AppCompatTextView ratingDesc,
      @NonNull ImageButton ratingFive, @NonNull ImageButton ratingFour,
      @NonNull AppCompatImageView ratingIcon, @NonNull ImageButton ratingOne,
      @NonNull ImageButton ratingThree, @NonNull AppCompatTextView ratingTitle,
      @NonNull ImageButton ratingTwo, @NonNull MaterialButton ratingValidButton) {
    this.rootView = rootView;
    this.closeButton = ratingCloseButton;
    this.descriptionText = ratingDesc;
    this.fiveButton = ratingFive;
    this.fourButton = ratingFour;
    this.icon = ratingIcon;
    this.oneButton = ratingOne;
    this.threeButton = ratingThree;
    this.titleText = ratingTitle;
    this.twoButton = ratingTwo;
    this.validButton = ratingValidButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before searching, so a break leaves id naming the failing view. A rootView
    // that is not a ViewGroup has no children to search, so the first lookup fails and the message
    // names rating_close_button.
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

      // Reached only when all ten lookups succeeded; the root cast follows them, so a missing
      // child is reported before a root of the wrong class fails here with ClassCastException.
      return new RatingDialogBinding((ConstraintLayout) rootView, ratingCloseButton, ratingDesc,
          ratingFive, ratingFour, ratingIcon, ratingOne, ratingThree, ratingTitle, ratingTwo,
          ratingValidButton);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the new root comes back, not parent; parent only
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.ds_component_rating_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
