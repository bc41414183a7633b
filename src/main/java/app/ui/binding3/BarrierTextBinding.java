/*
 * Collects typed, non-null references to seventeen named child views of the excess_layout tree,
 * plus its ConstraintLayout root, into one object. Callers either use inflate, which builds the
 * tree from the layout resource and hands it to bind, or call bind directly on a tree they already
 * hold. bind looks each child up by id in a fixed order. It then either builds the instance
 * through the constructor or throws, naming the first id it could not find. All fields are final,
 * so the references stay tied to the tree they were found in.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class BarrierTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier draws nothing itself. Its position follows the outer edge of the views it
   * references, so views constrained to it shift when those views change size or visibility.
   */
  @NonNull
  public final Barrier firstBarrier;

  /**
   * A ConstraintLayout Group; a visibility set on it is applied to every view the layout lists as
   * its member.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Barrier secondBarrier;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Group detailGroup;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final AppCompatTextView badgeText;

  /**
   * Typed as plain View, so the lookup in bind accepts whatever widget class carries this id.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Stores each argument as given. bind is what ensures all of them come from one tree; a direct
   * caller must supply matching, non-null views itself.
   */
  public BarrierTextBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier firstBarrier,
      @NonNull Group firstGroup, @NonNull ImageView imageView, @NonNull TextView titleText,
      @NonNull Barrier secondBarrier, @NonNull MaterialButton actionButton,
      @NonNull Button secondaryButton, @NonNull Group detailGroup, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour,
      @NonNull TextView labelFive, @NonNull TextView labelSix, @NonNull AppCompatTextView badgeText,
      @NonNull View topDivider, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.firstBarrier = firstBarrier;
    this.firstGroup = firstGroup;
    this.imageView = imageView;
    this.titleText = titleText;
    this.secondBarrier = secondBarrier;
    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
    this.detailGroup = detailGroup;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.badgeText = badgeText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind took from its own argument.
    return rootView;
  }

  @NonNull
  public static BarrierTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout parameters from, so the
    // root's layout_ attributes take no effect until it is added somewhere with parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarrierTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies layout parameters. Attachment, if requested, happens through addView on the next
    // lines instead.
    View root = inflater.inflate(R.layout.excess_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the returned object describes the tree as it now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static BarrierTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The order of the steps decides which name is reported when several views are absent. For
    // example, if both R.id.group and R.id.label_two are missing, the lookup of group breaks first
    // and the message names group.
    missingId: {
      id = R.id.barrier;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none carries the id; every null check in this block relies on that.
      Barrier firstBarrier = ViewBindings.findChildViewById(rootView, id);
      if (firstBarrier == null) {
        break missingId;
      }

      id = R.id.group;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier secondBarrier = ViewBindings.findChildViewById(rootView, id);
      if (secondBarrier == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.plain_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.group_detail;
      Group detailGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailGroup == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.label_four;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.label_five;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.label_six;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.badge_text;
      AppCompatTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // seventeen children were found.
      return new BarrierTextBinding((ConstraintLayout) rootView, firstBarrier, firstGroup, imageView,
          titleText, secondBarrier, actionButton, secondaryButton, detailGroup, labelOne, labelTwo,
          labelThree, labelFour, labelFive, labelSix, badgeText, topDivider, bottomDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
