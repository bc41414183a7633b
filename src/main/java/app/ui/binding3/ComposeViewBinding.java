/*
 * Wraps the compose_layout_join_club_secondary layout, whose root is itself a ComposeView, so bind
 * does no child lookup and stores the same object in both fields.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import app.R;

public final class ComposeViewBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public ComposeViewBinding(@NonNull ComposeView rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compose_layout_join_club_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and yield a binding holding null in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the bound ComposeView.
    ComposeView composeView = (ComposeView) rootView;

    // Both fields refer to one view, so anything done through composeView affects getRoot's result
    // and the reverse.
    return new ComposeViewBinding(composeView, composeView);
  }
}
