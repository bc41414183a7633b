/*
 * Wraps the activity_card layout, whose FrameLayout root also fills the rootLayout field. bind
 * finds a ComposeView under cardsView and an included view under root_view_group, then binds the
 * latter with ButtonProgressBinding.bind, so the include must hold that binding's four children.
 * Missing IDs here are reported by this method; missing children inside the include are reported
 * by the nested bind.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class FrameWithButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView cardsView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ButtonProgressBinding rootViewGroup;

  public FrameWithButtonBinding(@NonNull FrameLayout rootView, @NonNull ComposeView cardsView,
      @NonNull FrameLayout rootLayout, @NonNull ButtonProgressBinding rootViewGroup) {
    this.rootView = rootView;
    this.cardsView = cardsView;
    this.rootLayout = rootLayout;
    this.rootViewGroup = rootViewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, attachment from addView, so attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameWithButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      ComposeView cardsView = ViewBindings.findChildViewById(rootView, R.id.cardsView);
      if (cardsView == null) {
        id = R.id.cardsView;
        break missingId;
      }

      // The root fills rootLayout with no lookup, so it can never be missing, but a
      // non-FrameLayout root throws ClassCastException here, after cardsView was already found.
      FrameLayout rootLayout = (FrameLayout) rootView;

      View rootViewGroup = ViewBindings.findChildViewById(rootView, R.id.root_view_group);
      if (rootViewGroup == null) {
        id = R.id.root_view_group;
        break missingId;
      }
      // The nested bind casts this view to ConstraintLayout and looks up its own four IDs,
      // throwing with that child's name if one is absent.
      ButtonProgressBinding binding__rootViewGroup = ButtonProgressBinding.bind(rootViewGroup);

      // rootLayout is passed twice, so the rootView and rootLayout fields hold the same
      // FrameLayout.
      return new FrameWithButtonBinding(rootLayout, cardsView, rootLayout, binding__rootViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
