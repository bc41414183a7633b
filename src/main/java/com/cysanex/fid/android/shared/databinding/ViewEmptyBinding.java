/*
 * Wraps the empty-state layout in a holder that exposes five typed children: a button, a
 * ComposeView for a callback text button, an icon, and message and title text views. Inflation
 * always goes through bind, which checks the children in a fixed order and builds the holder only
 * after all five are found. As a result, every public field is non-null on any instance returned.
 * getRoot gives the ConstraintLayout that contains them.
 */
package com.cysanex.fid.android.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.shared.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All view fields are final and set once in the private constructor, so a holder keeps pointing
   * at the same views for its whole life.
   */
  @NonNull
  public final Button buttonEmptyView;

  @NonNull
  public final ComposeView callbackTextButton;

  @NonNull
  public final ImageView imageViewEmptyIcon;

  @NonNull
  public final TextView textViewEmptyMessage;

  @NonNull
  public final TextView textViewEmptyTitle;

  /**
   * Private, so an instance exists only after bind has found every child; the argument order
   * matches the order of the lookups.
   */
  private ViewEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonEmptyView,
      @NonNull ComposeView callbackTextButton, @NonNull ImageView imageViewEmptyIcon,
      @NonNull TextView textViewEmptyMessage, @NonNull TextView textViewEmptyTitle) {
    this.rootView = rootView;
    this.buttonEmptyView = buttonEmptyView;
    this.callbackTextButton = callbackTextButton;
    this.imageViewEmptyIcon = imageViewEmptyIcon;
    this.textViewEmptyMessage = textViewEmptyMessage;
    this.textViewEmptyTitle = textViewEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order is button, compose view, icon, message, title. For example, a layout
      // missing both the icon and the title makes the exception name image_view_empty_icon, and
      // the title is never checked.
      id = R.id.button_empty_view;
      Button buttonEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmptyView == null) {
        break missingId;
      }

      id = R.id.callback_text_button;
      ComposeView callbackTextButton = ViewBindings.findChildViewById(rootView, id);
      if (callbackTextButton == null) {
        break missingId;
      }

      id = R.id.image_view_empty_icon;
      ImageView imageViewEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmptyIcon == null) {
        break missingId;
      }

      id = R.id.text_view_empty_message;
      TextView textViewEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyMessage == null) {
        break missingId;
      }

      id = R.id.text_view_empty_title;
      TextView textViewEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException after
      // all five lookups have succeeded.
      return new ViewEmptyBinding((ConstraintLayout) rootView, buttonEmptyView, callbackTextButton,
          imageViewEmptyIcon, textViewEmptyMessage, textViewEmptyTitle);
    }
    // id holds the last id assigned before the break, which is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
