/*
 * inflate builds the layout and hands its root to bind, which looks up the five child views one
 * after another and wraps them with the root in one binding. The lookup stops at the first view it
 * cannot find, and the thrown exception names that view's id. All fields are final and set once in
 * the private constructor, so a binding either holds every view or is never made.
 */
package com.cysanex.fid.android.design.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.CheckboxComponent;
import com.cysanex.fid.android.design.demo.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds component_text_area: the text-area sample of the demo, a checkbox that enables the fields and two
 * text fields (one without, one with a start icon), each a direct child of the root.
 */
public final class ComponentTextAreaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckboxComponent checkboxWithText;

  @NonNull
  public final TextInputLayout textInputImageStart;

  @NonNull
  public final TextInputEditText textInputImageStartEditText;

  @NonNull
  public final TextInputLayout textInputNoImage;

  @NonNull
  public final TextInputEditText textInputNoImageEditText;

  private ComponentTextAreaBinding(@NonNull LinearLayout rootView,
      @NonNull CheckboxComponent checkboxWithText, @NonNull TextInputLayout textInputImageStart,
      @NonNull TextInputEditText textInputImageStartEditText, @NonNull TextInputLayout textInputNoImage,
      @NonNull TextInputEditText textInputNoImageEditText) {
    this.rootView = rootView;
    this.checkboxWithText = checkboxWithText;
    this.textInputImageStart = textInputImageStart;
    this.textInputImageStartEditText = textInputImageStartEditText;
    this.textInputNoImage = textInputNoImage;
    this.textInputNoImageEditText = textInputNoImageEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_text_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTextAreaBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // A labelled block used as a jump: every failed lookup breaks out to the shared error code
    // below, and only a run that finds all five views reaches the return inside.
    missingId: {
      id = R.id.checkbox_with_text;
      CheckboxComponent checkboxWithText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWithText == null) {
        break missingId;
      }
      id = R.id.text_input_image_start;
      TextInputLayout textInputImageStart = ViewBindings.findChildViewById(rootView, id);
      if (textInputImageStart == null) {
        break missingId;
      }
      // Example: if the checkbox and the image-start layout are found but this edit text is not,
      // id keeps this value and the exception message ends with text_input_image_start_edit_text.
      id = R.id.text_input_image_start_edit_text;
      TextInputEditText textInputImageStartEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputImageStartEditText == null) {
        break missingId;
      }
      id = R.id.text_input_no_image;
      TextInputLayout textInputNoImage = ViewBindings.findChildViewById(rootView, id);
      if (textInputNoImage == null) {
        break missingId;
      }
      id = R.id.text_input_no_image_edit_text;
      TextInputEditText textInputNoImageEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputNoImageEditText == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; any other root type fails here with a ClassCastException
      // rather than the missing-view error.
      return new ComponentTextAreaBinding((LinearLayout) rootView, checkboxWithText, textInputImageStart,
          textInputImageStartEditText, textInputNoImage, textInputNoImageEditText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
