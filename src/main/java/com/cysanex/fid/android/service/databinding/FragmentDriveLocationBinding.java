/*
 * Binds the fragment_drive_location layout, a ConstraintLayout screen with a description text, a
 * HeaderComponent, a position button, a postal-code field with its clear button, a progress bar
 * and a validate button. Callers either use inflate() to create the view tree, optionally attached
 * to a parent, or call bind() on an existing root. Both paths end in the same seven lookups, done
 * in a fixed order. The binding is returned only when every view is found, and the root is cast to
 * ConstraintLayout after the lookups.
 */
package com.cysanex.fid.android.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.HeaderComponent;
import com.cysanex.fid.android.service.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDriveLocationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which gives callers the ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final HeaderComponent header;

  @NonNull
  public final Button positionButton;

  @NonNull
  public final ImageButton postalCodeClearButton;

  @NonNull
  public final EditText postalCodeEdit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton validateButton;

  private FragmentDriveLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull HeaderComponent header,
      @NonNull Button positionButton, @NonNull ImageButton postalCodeClearButton,
      @NonNull EditText postalCodeEdit, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton validateButton) {
    this.rootView = rootView;
    this.description = description;
    this.header = header;
    this.positionButton = positionButton;
    this.postalCodeClearButton = postalCodeClearButton;
    this.postalCodeEdit = postalCodeEdit;
    this.progressBar = progressBar;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriveLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriveLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root rather than
    // the parent; attaching, when requested, is done by addView.
    View root = inflater.inflate(R.layout.fragment_drive_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriveLocationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id first, so a break carries the ID of the first missing view
    // to the error code below. For instance, if postal_code_edit is absent, description through
    // postal_code_clear_button were found, progress_bar and validate_button are skipped, and the
    // message reads "Missing required view with ID: " plus the resource name of postal_code_edit.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderComponent header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.position_button;
      Button positionButton = ViewBindings.findChildViewById(rootView, id);
      if (positionButton == null) {
        break missingId;
      }

      id = R.id.postal_code_clear_button;
      ImageButton postalCodeClearButton = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeClearButton == null) {
        break missingId;
      }

      id = R.id.postal_code_edit;
      EditText postalCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeEdit == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.validate_button;
      MaterialButton validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      return new FragmentDriveLocationBinding((ConstraintLayout) rootView, description, header,
          positionButton, postalCodeClearButton, postalCodeEdit, progressBar, validateButton);
    }
    // Reached only through a break, since every successful path returns inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
