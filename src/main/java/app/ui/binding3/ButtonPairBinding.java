/*
 * Holds typed references to the button_pair layout's root and its three children: a first button,
 * a second button and a label. Both inflate overloads finish in bind. bind looks up each child by
 * id and builds the instance only when all three are found. The fields are final and set once, so
 * the binding keeps the views that existed when bind ran.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.R;

public final class ButtonPairBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView label;

  public ButtonPairBinding(@NonNull ConstraintLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull TextView label) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPairBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Any failed lookup leaves the labelled block with id still holding the id that was not found,
    // and control jumps to the shared error code below. Reaching the return means every lookup
    // succeeded.
    missingId: {
      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The bound view must be a ConstraintLayout. Any other root type throws ClassCastException
      // here, even when all three children exist.
      return new ButtonPairBinding((ConstraintLayout) rootView, firstButton, secondButton, label);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. A
    // missing label is therefore reported by its entry name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root. The inflater
    // then returns the layout's own root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.button_pair, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
