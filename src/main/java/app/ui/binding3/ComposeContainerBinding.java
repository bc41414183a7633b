/*
 * Binds a ConstraintLayout root that hosts a single ComposeView, so callers can reach the compose
 * host through a typed field. inflate creates the tree, and bind resolves the one required child
 * and throws if it is missing.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

/**
 * Container for a Compose view.
 */
public final class ComposeContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Stores both views without checks; only bind verifies that the compose view exists.
   */
  public ComposeContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is only one lookup, so the failure path always reports the compose view's id. The root
   * is cast to ConstraintLayout only after that lookup succeeds.
   */
  @NonNull
  public static ComposeContainerBinding bind(
      @NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = 2131362453;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ComposeContainerBinding((ConstraintLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComposeContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params during inflation. The root joins parent only when attachToParent
   * is true, which then requires a non-null parent.
   */
  @NonNull
  public static ComposeContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558623, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
