/*
 * Wraps a layout whose root is itself a FragmentContainerView and exposes that one view both as
 * rootView and as container. inflate creates it from R.layout.fragment_container, adds it to a
 * parent only on request, and passes it to bind. bind does no child lookup; it only checks for
 * null and casts.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  /**
   * Same object as rootView; bind passes the one cast view for both fields.
   */
  @NonNull
  public final FragmentContainerView container;

  public FragmentContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView; a non-null view
    // of another class fails the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView container = (FragmentContainerView) rootView;

    return new FragmentContainerBinding((FragmentContainerView) rootView, container);
  }
}
