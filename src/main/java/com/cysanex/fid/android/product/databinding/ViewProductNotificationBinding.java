/*
 * Gives typed access to a product notification layout: a ConstraintLayout root with a close
 * button, a title and a message. The inflate overloads produce the view tree and pass it to bind.
 * bind resolves the three children before constructing the binding, so its public fields are never
 * null. A missing child yields a NullPointerException naming the first absent id.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.product.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewProductNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonNotificationClose;

  @NonNull
  public final TextView textNotificationMessage;

  @NonNull
  public final TextView textNotificationTitle;

  private ViewProductNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonNotificationClose,
      @NonNull TextView textNotificationMessage, @NonNull TextView textNotificationTitle) {
    this.rootView = rootView;
    this.buttonNotificationClose = buttonNotificationClose;
    this.textNotificationMessage = textNotificationMessage;
    this.textNotificationTitle = textNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the notification view is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create suitable layout params; adding the view is handled by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.view_product_notification, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The close button is checked first and the title last, so with the message and title both
      // missing, the error names text_notification_message.
      id = R.id.button_notification_close;
      ImageButton buttonNotificationClose =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonNotificationClose == null) {
        break missingId;
      }

      id = R.id.text_notification_message;
      TextView textNotificationMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNotificationMessage == null) {
        break missingId;
      }

      id = R.id.text_notification_title;
      TextView textNotificationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNotificationTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; another root type throws ClassCastException.
      return new ViewProductNotificationBinding((ConstraintLayout) rootView,
          buttonNotificationClose, textNotificationMessage, textNotificationTitle);
    }
    // After a break, id still holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
