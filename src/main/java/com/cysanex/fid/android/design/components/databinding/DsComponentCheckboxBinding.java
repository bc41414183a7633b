/*
 * Binds a checkbox layout that is inflated into a required parent, which becomes the root. bind
 * finds the image, the text and the enclosing linear layout as descendants of that root, and fails
 * with the first missing id's resource name.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;

public final class DsComponentCheckboxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView checkboxImage;

  @NonNull
  public final AppCompatTextView checkboxText;

  @NonNull
  public final LinearLayoutCompat layoutComponentCheckbox;

  private DsComponentCheckboxBinding(@NonNull View rootView,
      @NonNull AppCompatImageView checkboxImage, @NonNull AppCompatTextView checkboxText,
      @NonNull LinearLayoutCompat layoutComponentCheckbox) {
    this.rootView = rootView;
    this.checkboxImage = checkboxImage;
    this.checkboxText = checkboxText;
    this.layoutComponentCheckbox = layoutComponentCheckbox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the views go straight into it and it is bound as the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views, so the layout's top-level views become children
    // of parent.
    inflater.inflate(R.layout.ds_component_checkbox, parent);
    // Binds parent, so getRoot returns the caller's ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static DsComponentCheckboxBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.checkbox_image;
      AppCompatImageView checkboxImage = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImage == null) {
        break missingId;
      }

      id = R.id.checkbox_text;
      AppCompatTextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      // The enclosing layout is also looked up as a descendant of the root. This works because its
      // views sit inside parent, which is the root being searched.
      id = R.id.layout_component_checkbox;
      LinearLayoutCompat layoutComponentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutComponentCheckbox == null) {
        break missingId;
      }

      return new DsComponentCheckboxBinding(rootView, checkboxImage, checkboxText,
          layoutComponentCheckbox);
    }
    // Reports the first missing view in lookup order. When checkbox_text is absent, the message
    // names it and the layout lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
