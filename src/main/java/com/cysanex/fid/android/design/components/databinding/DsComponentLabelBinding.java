/*
 * Binds the five views of a label layout: a background view, a left icon, a right spacer, a main
 * text and a subtext. bind fetches them by ID under the given root and fails with the first
 * missing ID's name; inflate adds the layout to a parent and then binds that parent.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.design.components.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentLabelBinding implements ViewBinding {
  /**
   * When the binding comes from inflate this is the parent, so getRoot does not return a view
   * created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View labelBackground;

  @NonNull
  public final ImageView labelLeftIcon;

  @NonNull
  public final Space labelRightMargin;

  @NonNull
  public final TextView labelSubtext;

  @NonNull
  public final TextView labelText;

  private DsComponentLabelBinding(@NonNull View rootView, @NonNull View labelBackground,
      @NonNull ImageView labelLeftIcon, @NonNull Space labelRightMargin,
      @NonNull TextView labelSubtext, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.labelBackground = labelBackground;
    this.labelLeftIcon = labelLeftIcon;
    this.labelRightMargin = labelRightMargin;
    this.labelSubtext = labelSubtext;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentLabelBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.label_background;
      // Typed as plain View, so any view class with this ID passes, while the later lookups also
      // need ImageView, Space or TextView.
      View labelBackground = ViewBindings.findChildViewById(rootView, id);
      if (labelBackground == null) {
        break missingId;
      }

      id = R.id.label_left_icon;
      ImageView labelLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (labelLeftIcon == null) {
        break missingId;
      }

      id = R.id.label_right_margin;
      // Like every lookup here, a matching ID of the wrong class fails with ClassCastException,
      // not with the missing-view error.
      Space labelRightMargin = ViewBindings.findChildViewById(rootView, id);
      if (labelRightMargin == null) {
        break missingId;
      }

      id = R.id.label_subtext;
      TextView labelSubtext = ViewBindings.findChildViewById(rootView, id);
      if (labelSubtext == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new DsComponentLabelBinding(rootView, labelBackground, labelLeftIcon, labelRightMargin,
          labelSubtext, labelText);
    }
    // Example: with label_subtext missing, the first three lookups pass, the fourth breaks out
    // with id set to R.id.label_subtext, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflating, since the annotation alone does not stop a Java caller.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_label, parent);
    return bind(parent);
  }
}
