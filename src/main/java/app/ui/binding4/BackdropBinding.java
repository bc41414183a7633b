/*
 * Binds the backdrop layout, whose root must be a ConstraintLayout, and exposes its fragment
 * container and handle view. bind looks up the container and then the handle below the given root.
 * It throws a NullPointerException naming the first id it does not find, and only when both exist
 * is the root cast and wrapped. inflate always inflates detached, using parent only for layout
 * parameters, then adds the result itself when attachToParent is true, and binds the new root.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import app.design.config.R;

public final class BackdropBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backdropFragmentContainer;

  @NonNull
  public final View backdropHandle;

  public BackdropBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backdropFragmentContainer, @NonNull View backdropHandle) {
    this.rootView = rootView;
    this.backdropFragmentContainer = backdropFragmentContainer;
    this.backdropHandle = backdropHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackdropBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backdrop_fragment_container;
      FrameLayout backdropFragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backdropFragmentContainer == null) {
        break missingId;
      }

      id = R.id.backdrop_handle;
      View backdropHandle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backdropHandle == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new BackdropBinding((ConstraintLayout) rootView, backdropFragmentContainer,
          backdropHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BackdropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the returned view is the layout
    // root, which bind needs. Attachment, when requested, is done by addView below, and that call
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ds_component_backdrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
