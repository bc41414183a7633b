/*
 * Gives typed access to the notification component's six child views: a barrier, an icon, title
 * and content texts, an action TextView and a close ImageButton. inflate adds the layout into the
 * caller's parent and binds that parent, so the parent becomes the root. bind resolves all six
 * views by id before constructing, and throws on the first absent one. A binding that bind returns
 * therefore has every field set.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

public final class NotificationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Barrier actionButtonStartBarrier;

  @NonNull
  public final TextView notificationButtonAction;

  @NonNull
  public final ImageButton notificationButtonClose;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView notificationTextContent;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Assigns the views as given without validation. Callers that bypass bind must supply non-null
   * views themselves.
   */
  public NotificationBinding(@NonNull View rootView, @NonNull Barrier actionButtonStartBarrier,
      @NonNull TextView notificationButtonAction, @NonNull ImageButton notificationButtonClose,
      @NonNull ImageView notificationIcon, @NonNull TextView notificationTextContent,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.actionButtonStartBarrier = actionButtonStartBarrier;
    this.notificationButtonAction = notificationButtonAction;
    this.notificationButtonClose = notificationButtonClose;
    this.notificationIcon = notificationIcon;
    this.notificationTextContent = notificationTextContent;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks ids in this order: barrier, action button, close button, icon, content text, title. A
   * null lookup stores its id and breaks out, skipping the rest. For example, a layout that lacks
   * both the icon and the title reports only the icon.
   */
  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      Barrier actionButtonStartBarrier = ViewBindings.findChildViewById(rootView, R.id.barrier_action_button_start);
      if (actionButtonStartBarrier == null) {
        id = R.id.barrier_action_button_start;
        break missingId;
      }

      TextView notificationButtonAction = ViewBindings.findChildViewById(rootView, R.id.notification_button_action);
      if (notificationButtonAction == null) {
        id = R.id.notification_button_action;
        break missingId;
      }

      ImageButton notificationButtonClose = ViewBindings.findChildViewById(rootView, R.id.notification_button_close);
      if (notificationButtonClose == null) {
        id = R.id.notification_button_close;
        break missingId;
      }

      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, R.id.notification_icon);
      if (notificationIcon == null) {
        id = R.id.notification_icon;
        break missingId;
      }

      TextView notificationTextContent = ViewBindings.findChildViewById(rootView, R.id.notification_text_content);
      if (notificationTextContent == null) {
        id = R.id.notification_text_content;
        break missingId;
      }

      TextView notificationTitle = ViewBindings.findChildViewById(rootView, R.id.notification_title);
      if (notificationTitle == null) {
        id = R.id.notification_title;
        break missingId;
      }

      return new NotificationBinding(rootView, actionButtonStartBarrier, notificationButtonAction,
          notificationButtonClose, notificationIcon, notificationTextContent, notificationTitle);
    }
    // Reached only through a break, which always sets id. The exception names the first missing
    // view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Attaches the layout's views to parent, and parent then serves as the bound root.
    inflater.inflate(R.layout.ds_component_notification, parent);
    return bind(parent);
  }
}
