/*
 * Wraps the fragment_loyalty_scroll_2 layout, a ConstraintLayout root holding a MaterialButton, a
 * ProgressBar and two TextViews. The inflate overloads read the layout and pass its root to bind,
 * which finds the four children by ID and fails on the first one absent. FrameWithButtonBinding
 * also calls this bind on the view it finds at root_view_group, so that included view must meet
 * the same rules.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.R;

public final class ButtonProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewCenter;

  @NonNull
  public final TextView textViewEnd;

  public ButtonProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonView, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewCenter, @NonNull TextView textViewEnd) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.progressBar = progressBar;
    this.textViewCenter = textViewCenter;
    this.textViewEnd = textViewEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; parent only shapes layout params here and addView
    // below attaches, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_loyalty_scroll_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonProgressBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run button_view, progressBar, textView_center, textView_end; if several are missing,
    // only the first in that order is named in the exception.
    missingId: {
      MaterialButton buttonView = ViewBindings.findChildViewById(rootView, R.id.button_view);
      if (buttonView == null) {
        id = R.id.button_view;
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      TextView textViewCenter = ViewBindings.findChildViewById(rootView, R.id.textView_center);
      if (textViewCenter == null) {
        id = R.id.textView_center;
        break missingId;
      }

      TextView textViewEnd = ViewBindings.findChildViewById(rootView, R.id.textView_end);
      if (textViewEnd == null) {
        id = R.id.textView_end;
        break missingId;
      }

      // The root is cast only once every child is present, so a wrong root type shows up as
      // ClassCastException only for an otherwise complete layout.
      return new ButtonProgressBinding((ConstraintLayout) rootView, buttonView, progressBar,
          textViewCenter, textViewEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
