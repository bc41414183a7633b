/*
 * Binds the constraint action layout to its image button, title text and subtitle text. inflate
 * creates the views and then delegates to bind. bind checks the three children in order and throws
 * on the first one that is missing, so a returned binding always has all three non-null
 * references. getRoot returns the ConstraintLayout that the caller places on screen.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintActionBinding2 implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ConstraintActionBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton actionButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintActionBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintActionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. The view is attached to parent in a
    // separate step, so the returned root is the layout itself and not parent.
    View root = inflater.inflate(R.layout.constraint_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintActionBinding2 bind(@NonNull View rootView) {
    int id;
    // The block is left early by break, and control then falls through to the throw. For example,
    // if title_text is absent, action_button is found first, id is then set to R.id.title_text,
    // the subtitle lookup is skipped, and the message names title_text.
    missingId: {
      id = R.id.action_button;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded. The root must really be a
      // ConstraintLayout, or the cast throws.
      return new ConstraintActionBinding2((ConstraintLayout) rootView, actionButton, titleText,
          subtitleText);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, so that
    // exception would replace the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
