/*
 * Gives typed access to an empty-list layout: a ConstraintLayout root holding an image and a
 * message text. Callers either inflate through an overload that always ends in bind, or call bind
 * on a view already inflated. bind resolves both children before building the binding, so a
 * constructed instance never holds a null view.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.product.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlpListEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewEmpty;

  @NonNull
  public final TextView textViewEmptyMessage;

  private PlpListEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewEmpty,
      @NonNull TextView textViewEmptyMessage) {
    this.rootView = rootView;
    this.imageViewEmpty = imageViewEmpty;
    this.textViewEmptyMessage = textViewEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlpListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlpListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root receives layout params suited to it. Attaching is done by
    // the explicit addView below, so a binding is returned whether or not the view is attached.
    View root = inflater.inflate(R.layout.plp_list_empty, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlpListEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in this order, so if both children are missing the message names
      // image_view_empty.
      id = R.id.image_view_empty;
      ImageView imageViewEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmpty == null) {
        break missingId;
      }

      id = R.id.text_view_empty_message;
      TextView textViewEmptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyMessage == null) {
        break missingId;
      }

      // This cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PlpListEmptyBinding((ConstraintLayout) rootView, imageViewEmpty,
          textViewEmptyMessage);
    }
    // Reached only through a break, so id still holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
