/*
 * Wraps a layout that is just a LinearLayout with no bound children. bind casts the given root and
 * stores it. inflate inflates without attaching, attaches to the parent if asked, and calls bind.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SimpleLinearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SimpleLinearBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleLinearBinding bind(@NonNull View rootView) {
    // There are no child lookups that a null root would fail on, so this check is the only guard
    // and names the parameter in its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SimpleLinearBinding((LinearLayout) rootView);
  }

  @NonNull
  public static SimpleLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleLinearBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
