/*
 * Binds the button, description text and image of the error layout, whose root must be a
 * ConstraintLayout. inflate creates the tree detached, adds it to the parent only when asked, and
 * passes the new root to bind. bind searches for the three views in the order button, description,
 * image, and the first one not found ends the search with an exception naming its id. Only after
 * all three are found is the root cast and the binding built.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.design.components.R;
import com.cysanex.fid.android.design.components.R.id;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton componentErrorButton;

  @NonNull
  public final TextView componentErrorDescription;

  @NonNull
  public final ImageView componentErrorImage;

  /**
   * Private, so the only way to get an instance is through bind, with all views already checked.
   */
  private DsComponentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton componentErrorButton,
      @NonNull TextView componentErrorDescription, @NonNull ImageView componentErrorImage) {
    this.rootView = rootView;
    this.componentErrorButton = componentErrorButton;
    this.componentErrorDescription = componentErrorDescription;
    this.componentErrorImage = componentErrorImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentErrorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw three times.
    missingId: {
      id = R.id.component_error_button;
      MaterialButton componentErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (componentErrorButton == null) {
        break missingId;
      }

      id = R.id.component_error_description;
      TextView componentErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (componentErrorDescription == null) {
        break missingId;
      }

      id = R.id.component_error_image;
      ImageView componentErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (componentErrorImage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is some other layout type, even when all three ids
      // are present.
      return new DsComponentErrorBinding((ConstraintLayout) rootView, componentErrorButton,
          componentErrorDescription, componentErrorImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsComponentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout parameters suited to parent
    // without being added to it yet.
    View root = inflater.inflate(R.layout.ds_component_error, parent, false);
    // With attachToParent true, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
