/*
 * Binds a Toolbar layout that contains a RelativeLayout container, two subtitle text views, a back
 * button and a title text view, and exposes the root a second time as innerToolbar. bind resolves
 * five children by id in order, stops at the first missing one and names it in the exception.
 * inflate builds the tree and delegates to bind.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

/**
 * Binding for a toolbar layout with a back button and text views.
 */
public final class ToolbarHeaderBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final RelativeLayout container;

  /**
   * Distinct from subtitleView; the two are found under different ids.
   */
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageButton backButton;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final Toolbar innerToolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Assigns all seven references without checks; bind is responsible for verifying that each child
   * exists.
   */
  public ToolbarHeaderBinding(@NonNull Toolbar rootView, @NonNull RelativeLayout container,
      @NonNull TextView subtitle, @NonNull ImageButton backButton,
      @NonNull Toolbar innerToolbar, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.container = container;
    this.subtitle = subtitle;
    this.backButton = backButton;
    this.innerToolbar = innerToolbar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * The lookup order is container, subtitle, back button, title, then subtitleView. The first null
   * breaks the block with id still on that view; for example, a missing back button stops the
   * search before the title is looked up.
   */
  @NonNull
  public static ToolbarHeaderBinding bind(
      @NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = 2131362199;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362223;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131363044;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Taken from the root rather than by lookup. This cast throws before the title lookups if
      // the root is not a Toolbar.
      Toolbar innerToolbar = (Toolbar) rootView;

      id = 2131364191;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131364454;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new ToolbarHeaderBinding((Toolbar) rootView, container, subtitle, backButton, innerToolbar, titleView, subtitleView);
    }
    // Translates the id of the first missing child into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToolbarHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params, then attaches the root only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(2131558982, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
