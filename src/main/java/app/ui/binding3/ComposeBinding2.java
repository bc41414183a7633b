/*
 * Wraps the compose layout, whose root is itself a ComposeView, so there are no child views to
 * look up. inflate creates the view, optionally adds it to the parent, and passes it to bind. bind
 * only checks for null and casts.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeBinding2 implements ViewBinding {
  @NonNull
  public final ComposeView root;

  public ComposeBinding2(@NonNull ComposeView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return root;
  }

  @NonNull
  public static ComposeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeBinding2 bind(@NonNull View rootView) {
    // No child lookup would otherwise touch rootView, so a null root is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top element must be a ComposeView or this cast throws ClassCastException.
    return new ComposeBinding2((ComposeView) rootView);
  }
}
