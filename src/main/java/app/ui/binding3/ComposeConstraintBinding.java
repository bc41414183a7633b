/*
 * Wraps the compose_layout_join_club layout, a ConstraintLayout root with one ComposeView child
 * under the composeView ID. The inflate overloads read the layout and pass the root to bind; bind
 * finds the child and fails with its resource name if it is absent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ComposeConstraintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  public ComposeConstraintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeConstraintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeConstraintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by addView, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.compose_layout_join_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeConstraintBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // With a single lookup, the only ID the exception can ever name is composeView.
    missingId: {
      ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.composeView);
      if (composeView == null) {
        id = R.id.composeView;
        break missingId;
      }

      // The cast follows the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the child was found.
      return new ComposeConstraintBinding((ConstraintLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
