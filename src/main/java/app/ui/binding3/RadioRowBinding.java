/*
 * Binds a ConstraintLayout row holding a radio button with title and subtitle text. bind resolves
 * the three children by id and reuses the root as the container field, so container and rootView
 * point at the same layout. inflate inflates the row and delegates to bind.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

/**
 * Represents a row with a radio button.
 */
public final class RadioRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  public RadioRowBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton radioButton,
      @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches for the radio button, title and subtitle in that order. The first null exits the
   * block and keeps its id for the error message.
   */
  @NonNull
  public static RadioRowBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = 2131364265;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = 2131364266;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131364268;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, and the constructor call below casts the same
      // view again. A non-ConstraintLayout root throws at this line.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new RadioRowBinding((ConstraintLayout) rootView, radioButton, titleView, subtitleView, container);
    }
    // Builds the message from the resource name of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RadioRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching happens afterwards and only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(2131559018, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
