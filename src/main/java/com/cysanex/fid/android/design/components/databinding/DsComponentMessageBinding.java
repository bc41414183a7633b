/*
 * Binds a message layout made of a title, a description, an image, a list, three loader buttons
 * and a ConstraintLayout barrier, all found by ID under a root view and held in final fields. bind
 * looks them up one at a time in a fixed order and returns a binding only when all eight are
 * present; otherwise it throws naming the first missing ID. inflate adds the layout's views
 * directly into the caller's parent and binds that parent, so the parent becomes the root.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;
import com.cysanex.fid.android.design.components.widgets.LoaderMaterialButton;

public final class DsComponentMessageBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Barrier is a helper that other views constrain against, not visible
   * content, yet bind still requires it to be present.
   */
  @NonNull
  public final Barrier messageButtonStartBarrier;

  @NonNull
  public final AppCompatTextView messageDescription;

  @NonNull
  public final AppCompatImageView messageImage;

  @NonNull
  public final LoaderMaterialButton messagePrimaryButton;

  @NonNull
  public final RecyclerView messageRecyclerview;

  @NonNull
  public final LoaderMaterialButton messageSecondaryButton;

  @NonNull
  public final LoaderMaterialButton messageThirdButton;

  @NonNull
  public final AppCompatTextView messageTitle;

  private DsComponentMessageBinding(@NonNull View rootView,
      @NonNull Barrier messageButtonStartBarrier, @NonNull AppCompatTextView messageDescription,
      @NonNull AppCompatImageView messageImage,
      @NonNull LoaderMaterialButton messagePrimaryButton,
      @NonNull RecyclerView messageRecyclerview,
      @NonNull LoaderMaterialButton messageSecondaryButton,
      @NonNull LoaderMaterialButton messageThirdButton, @NonNull AppCompatTextView messageTitle) {
    this.rootView = rootView;
    this.messageButtonStartBarrier = messageButtonStartBarrier;
    this.messageDescription = messageDescription;
    this.messageImage = messageImage;
    this.messagePrimaryButton = messagePrimaryButton;
    this.messageRecyclerview = messageRecyclerview;
    this.messageSecondaryButton = messageSecondaryButton;
    this.messageThirdButton = messageThirdButton;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so when a break happens id names exactly
    // the view that was missing; e.g. if only message_recyclerview is absent, the first four
    // lookups pass and the message names message_recyclerview.
    missingId: {
      id = R.id.message_button_start_barrier;
      Barrier messageButtonStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (messageButtonStartBarrier == null) {
        break missingId;
      }

      id = R.id.message_description;
      AppCompatTextView messageDescription = ViewBindings.findChildViewById(rootView, id);
      if (messageDescription == null) {
        break missingId;
      }

      id = R.id.message_image;
      AppCompatImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.message_primary_button;
      LoaderMaterialButton messagePrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (messagePrimaryButton == null) {
        break missingId;
      }

      id = R.id.message_recyclerview;
      RecyclerView messageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerview == null) {
        break missingId;
      }

      id = R.id.message_secondary_button;
      LoaderMaterialButton messageSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (messageSecondaryButton == null) {
        break missingId;
      }

      id = R.id.message_third_button;
      LoaderMaterialButton messageThirdButton = ViewBindings.findChildViewById(rootView, id);
      if (messageThirdButton == null) {
        break missingId;
      }

      id = R.id.message_title;
      AppCompatTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view, so none of the constructor's arguments
      // is null.
      return new DsComponentMessageBinding(rootView, messageButtonStartBarrier,
          messageDescription, messageImage, messagePrimaryButton, messageRecyclerview,
          messageSecondaryButton, messageThirdButton, messageTitle);
    }
    // getResourceName turns the numeric ID back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null because the views are inflated into it.
    if (parent == null) {
        throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent right away; getRoot of the result returns parent.
    inflater.inflate(R.layout.ds_component_message, parent);
    return bind(parent);
  }
}
