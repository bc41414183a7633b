/*
 * Holds typed references to the view_notification_default layout: a ConstraintLayout root with a
 * close ImageButton and message and title TextViews. inflate inflates the layout and passes the
 * root to bind. bind finds the three children by id in order and builds the holder only when all
 * are present, otherwise it throws with the first missing id's resource name.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNotificationDefaultBinding implements ViewBinding {
  /**
   * Reached only through getRoot; no public field aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonNotificationClose;

  @NonNull
  public final TextView textNotificationMessage;

  @NonNull
  public final TextView textNotificationTitle;

  private ViewNotificationDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonNotificationClose, @NonNull TextView textNotificationMessage,
      @NonNull TextView textNotificationTitle) {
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
  public static ViewNotificationDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.view_notification_default, parent, false);
    // attachToParent true requires a non-null parent, or NullPointerException is thrown here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationDefaultBinding bind(@NonNull View rootView) {
    // Assigned before every search, so after a break it names the missing child.
    int id;
    missingId: {
      id = R.id.button_notification_close;
      // Searched first; a close button missing together with other views is the only one reported.
      ImageButton buttonNotificationClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a ConstraintLayout; another root type throws ClassCastException here
      // after all children were found.
      return new ViewNotificationDefaultBinding((ConstraintLayout) rootView,
          buttonNotificationClose, textNotificationMessage, textNotificationTitle);
    }
    // Turns the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
