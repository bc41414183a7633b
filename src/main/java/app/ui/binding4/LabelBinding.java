/*
 * Binds the label layout's five child views. inflate merges the layout into the given parent, so
 * the parent becomes the binding root. bind then looks up each required child by ID and fails on
 * the first one it cannot find.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

public final class LabelBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final Space rightMargin;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView text;

  public LabelBinding(@NonNull View rootView, @NonNull View background,
      @NonNull ImageView leftIcon, @NonNull Space rightMargin, @NonNull TextView subtext,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.background = background;
    this.leftIcon = leftIcon;
    this.rightMargin = rightMargin;
    this.subtext = subtext;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added to it and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the views to parent, so bind
    // searches parent.
    inflater.inflate(R.layout.ds_component_label, parent);
    return bind(parent);
  }

  @NonNull
  public static LabelBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the missing
    // view. For example, if label_left_icon is absent, the error names it even though
    // label_background was found. Lookups run in this fixed order, so only the first missing ID is
    // reported.
    missingId: {
      id = R.id.label_background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.label_left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.label_right_margin;
      Space rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.label_subtext;
      TextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LabelBinding(rootView, background, leftIcon, rightMargin, subtext, text);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
