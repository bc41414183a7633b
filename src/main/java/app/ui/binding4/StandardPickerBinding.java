/*
 * Exposes typed references to the description, label and two icons of a picker layout inflated
 * into a caller-supplied parent. inflate attaches the children to that parent and binds against
 * the parent, so the parent is the root. bind resolves the four ids in order and throws on the
 * first one missing, so a binding is returned only when all four exist.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

public final class StandardPickerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatImageView stickerIcon;

  public StandardPickerBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull AppCompatImageView icon, @NonNull TextView label,
      @NonNull AppCompatImageView stickerIcon) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.label = label;
    this.stickerIcon = stickerIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with message "parent" before inflating, since @NonNull does not check
    // at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent.
    inflater.inflate(R.layout.ds_component_standard_picker, parent);
    // Binding against parent makes getRoot return the caller's container.
    return bind(parent);
  }

  @NonNull
  public static StandardPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    missingId: {
      id = R.id.standard_picker_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.standard_picker_icon;
      // A view with this id that is not an AppCompatImageView fails with ClassCastException here
      // rather than breaking out.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.standard_picker_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.standard_sticker_icon;
      AppCompatImageView stickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (stickerIcon == null) {
        break missingId;
      }

      // Only reached once all four lookups have returned non-null views.
      return new StandardPickerBinding(rootView, description, icon, label, stickerIcon);
    }
    // For example, if description, icon and label resolve but the sticker icon does not, id is
    // R.id.standard_sticker_icon, and its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
