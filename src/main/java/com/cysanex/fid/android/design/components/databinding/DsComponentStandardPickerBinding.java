/*
 * Exposes the two text views and two image views of the ds_component_standard_picker layout as
 * typed fields. inflate attaches the layout's views to the given parent and calls bind on it. bind
 * resolves standard_picker_description, standard_picker_icon, standard_picker_label and
 * standard_sticker_icon in that order. It constructs the binding only when all four exist, and
 * otherwise throws naming the first absent ID.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.cysanex.fid.android.design.components.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentStandardPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView standardPickerDescription;

  @NonNull
  public final AppCompatImageView standardPickerIcon;

  @NonNull
  public final TextView standardPickerLabel;

  /**
   * Looked up under its own ID, standard_sticker_icon, separately from standardPickerIcon, so a
   * layout must declare both image views for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView standardStickerIcon;

  private DsComponentStandardPickerBinding(@NonNull View rootView,
      @NonNull TextView standardPickerDescription,
      @NonNull AppCompatImageView standardPickerIcon, @NonNull TextView standardPickerLabel,
      @NonNull AppCompatImageView standardStickerIcon) {
    this.rootView = rootView;
    this.standardPickerDescription = standardPickerDescription;
    this.standardPickerIcon = standardPickerIcon;
    this.standardPickerLabel = standardPickerLabel;
    this.standardStickerIcon = standardStickerIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentStandardPickerBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so that when a lookup returns null and breaks out, the message
    // below reports that view and not an earlier one.
    int id;
    missingId: {
      id = R.id.standard_picker_description;
      TextView standardPickerDescription = ViewBindings.findChildViewById(rootView, id);
      if (standardPickerDescription == null) {
        break missingId;
      }

      id = R.id.standard_picker_icon;
      AppCompatImageView standardPickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (standardPickerIcon == null) {
        break missingId;
      }

      id = R.id.standard_picker_label;
      TextView standardPickerLabel = ViewBindings.findChildViewById(rootView, id);
      if (standardPickerLabel == null) {
        break missingId;
      }

      id = R.id.standard_sticker_icon;
      AppCompatImageView standardStickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (standardStickerIcon == null) {
        break missingId;
      }

      return new DsComponentStandardPickerBinding(rootView, standardPickerDescription,
          standardPickerIcon, standardPickerLabel, standardStickerIcon);
    }
    // Fails with a NullPointerException rather than returning null, so callers of bind never
    // receive a half-filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentStandardPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent, which the @NonNull annotation alone does not stop at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_standard_picker, parent);
    return bind(parent);
  }
}
