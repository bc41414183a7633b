/*
 * Binds a notification layout with a title, body text, icon, action text, close button and a
 * barrier, each found by ID under a root view and kept as a final field. bind checks the six IDs
 * in a fixed order and throws on the first one it cannot find, naming it. inflate places the
 * layout's views into the given parent and binds that parent, which becomes the root returned by
 * getRoot.
 */
package com.cysanex.fid.android.design.components.databinding;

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

import com.cysanex.fid.android.design.components.R;

public final class DsComponentNotificationBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Barrier, which other views constrain against; it has no content but bind
   * still requires it.
   */
  @NonNull
  public final Barrier barrierActionButtonStart;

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

  private DsComponentNotificationBinding(@NonNull View rootView,
      @NonNull Barrier barrierActionButtonStart, @NonNull TextView notificationButtonAction,
      @NonNull ImageButton notificationButtonClose, @NonNull ImageView notificationIcon,
      @NonNull TextView notificationTextContent, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.barrierActionButtonStart = barrierActionButtonStart;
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

  @NonNull
  public static DsComponentNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported when several are absent: with both
    // notification_icon and notification_title missing, the block is left at notification_icon, so
    // only that one is named.
    missingId: {
      id = R.id.barrier_action_button_start;
      Barrier barrierActionButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierActionButtonStart == null) {
        break missingId;
      }

      id = R.id.notification_button_action;
      TextView notificationButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (notificationButtonAction == null) {
        break missingId;
      }

      id = R.id.notification_button_close;
      ImageButton notificationButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (notificationButtonClose == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_text_content;
      TextView notificationTextContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextContent == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new DsComponentNotificationBinding(rootView, barrierActionButtonStart,
          notificationButtonAction, notificationButtonClose, notificationIcon,
          notificationTextContent, notificationTitle);
    }
    // id still holds the ID from the failed step, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are inflated into parent, so a parent is required.
    if (parent == null) {
        throw new NullPointerException("parent");
    }
    // Views are attached to parent immediately; the returned binding's root is parent, not a new
    // view.
    inflater.inflate(R.layout.ds_component_notification, parent);
    return bind(parent);
  }
}
