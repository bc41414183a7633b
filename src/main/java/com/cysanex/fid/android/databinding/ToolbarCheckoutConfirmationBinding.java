/*
 * Binds the checkout confirmation toolbar layout, a Toolbar root with one ImageButton and one
 * TextView, to typed fields. inflate builds the view tree and passes its root to bind, which finds
 * both children by id and throws on the first one missing, so a built binding holds all three
 * views non-null.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarCheckoutConfirmationBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton buttonToolbarCheckoutConfirmation;

  @NonNull
  public final TextView textToolbarCheckoutConfirmation;

  /**
   * Private, so every instance comes from bind and has passed both lookups.
   */
  private ToolbarCheckoutConfirmationBinding(@NonNull Toolbar rootView,
      @NonNull ImageButton buttonToolbarCheckoutConfirmation,
      @NonNull TextView textToolbarCheckoutConfirmation) {
    this.rootView = rootView;
    this.buttonToolbarCheckoutConfirmation = buttonToolbarCheckoutConfirmation;
    this.textToolbarCheckoutConfirmation = textToolbarCheckoutConfirmation;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCheckoutConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCheckoutConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_checkout_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCheckoutConfirmationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // A lookup that returns null jumps past the return to the error path. For example, if the text
    // view is absent, the button is found first, id is left at the text view's id, and that name
    // is reported.
    missingId: {
      id = R.id.button_toolbar_checkout_confirmation;
      // The generic lookup result is taken as an ImageButton, so a view with this id but of
      // another class fails here with ClassCastException rather than with the missing-view error.
      ImageButton buttonToolbarCheckoutConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (buttonToolbarCheckoutConfirmation == null) {
        break missingId;
      }

      id = R.id.text_toolbar_checkout_confirmation;
      TextView textToolbarCheckoutConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarCheckoutConfirmation == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a Toolbar.
      return new ToolbarCheckoutConfirmationBinding((Toolbar) rootView,
          buttonToolbarCheckoutConfirmation, textToolbarCheckoutConfirmation);
    }
    // The id is turned into its resource name so the message names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
