/*
 * Wraps the loading-indicator layout, whose root is a FrameLayout with no child lookups, in a
 * ViewBinding. The three-argument inflate inflates the layout without attaching it, attaches it by
 * hand if asked, and then hands the root to bind.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;

import app.design.config.R;

public final class InfiniteListLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public InfiniteListLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfiniteListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfiniteListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes this call return the inflated root itself. The parent, if given, still
    // supplies layout params. When attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.ds_component_infinite_list_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfiniteListLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new InfiniteListLoadingBinding((FrameLayout) rootView);
  }
}
