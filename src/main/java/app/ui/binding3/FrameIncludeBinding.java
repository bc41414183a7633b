/*
 * Wraps the activity_merge layout, a ConstraintLayout root holding a FrameLayout under
 * main_container and an included layout under rootLayout. bind finds both children by ID, then
 * wraps the included view with IncludedBinding.bind and stores that nested binding instead of the
 * raw view. Callers reach the included views through rootLayout's own fields.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class FrameIncludeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final IncludedBinding rootLayout;

  public FrameIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mainContainer, @NonNull IncludedBinding rootLayout) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout params; addView below attaches, so attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameIncludeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, R.id.main_container);
      if (mainContainer == null) {
        id = R.id.main_container;
        break missingId;
      }

      // Found as a plain View because its concrete type is left to IncludedBinding.bind to check.
      View rootLayout = ViewBindings.findChildViewById(rootView, R.id.rootLayout);
      if (rootLayout == null) {
        id = R.id.rootLayout;
        break missingId;
      }
      // Called only after the null check, so the nested bind never sees null; any exception it
      // throws passes straight out rather than through the missing-ID message below.
      IncludedBinding binding__rootLayout = IncludedBinding.bind(rootLayout);

      // The root cast comes last, after both children and the nested binding are in hand.
      return new FrameIncludeBinding((ConstraintLayout) rootView, mainContainer,
          binding__rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
