/*
 * inflate turns the layout into views, and bind looks up the one child the binding exposes, so
 * callers reach the picker through a field instead of a lookup of their own. bind fails at once,
 * naming the resource, when the picker is absent. The root must be a LinearLayout for the cast in
 * bind to succeed.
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

import com.cysanex.fid.android.design.components.widgets.picker.StandardPickerComponent;
import com.cysanex.fid.android.design.demo.R;

/**
 * Binds component_standard_picker_static: the static picker sample of the demo, a LinearLayout holding one StandardPickerComponent set from XML attributes.
 */
public final class ComponentStandardPickerStaticBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StandardPickerComponent standardPicker;

  private ComponentStandardPickerStaticBinding(@NonNull LinearLayout rootView, @NonNull StandardPickerComponent standardPicker) {
    this.rootView = rootView;
    this.standardPicker = standardPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStandardPickerStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStandardPickerStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching, so the layout's own root comes back.
    // It is then added to parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_standard_picker_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentStandardPickerStaticBinding bind(@NonNull View rootView) {
    int id = R.id.standard_picker;
    StandardPickerComponent standardPicker = ViewBindings.findChildViewById(rootView, id);
    if (standardPicker == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the view passed in is not a LinearLayout.
    return new ComponentStandardPickerStaticBinding((LinearLayout) rootView, standardPicker);
  }
}
