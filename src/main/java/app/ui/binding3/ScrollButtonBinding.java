/*
 * Binds the scroll_button layout, whose root is a ScrollView, to a button, an image view and two
 * text views. inflate builds the tree and passes its root to bind, which looks up the four
 * children in order. It returns a binding only if all four exist; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The field and the getRoot return type are both ScrollView, so callers get the scrolling
 * container directly without casting.
 */
public final class ScrollButtonBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ScrollButtonBinding(@NonNull ScrollView rootView, @NonNull Button actionButton,
      @NonNull ImageView icon, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the ScrollView root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.scroll_button, parent, false);
    // If this is true and parent is null, addView throws; attaching callers must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollButtonBinding bind(@NonNull View rootView2) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each id is stored before its search, so a break leaves id on the view not found. For
    // example, a missing subtitle sets id to R.id.scroll_button_subtitle_text after three
    // successful lookups.
    missingId: {
      id = R.id.scroll_button_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView2, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.scroll_button_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView2, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.scroll_button_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView2, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.scroll_button_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView2, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a ScrollView for this cast
      // to pass.
      return new ScrollButtonBinding((ScrollView) rootView2, actionButton, icon, titleText,
          subtitleText);
    }
    // Looks up the resource name of the failing id so the exception identifies the missing view.
    String missingId = rootView2.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
