/*
 * Binds the checkbox component layout, giving typed access to its image, its text and the
 * LinearLayoutCompat that wraps them. bind looks up these three ids below the root in that order
 * and throws a NullPointerException naming the first one absent. inflate needs a non-null parent:
 * it adds the layout into that parent and binds the parent itself, so getRoot returns the caller's
 * container rather than a new view.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.design.config.R;

public final class CheckboxBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root is the parent passed to inflate or the view passed to bind, not
   * layoutComponentCheckbox, which is a separate descendant found by its id.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView checkboxImage;

  @NonNull
  public final AppCompatTextView checkboxText;

  @NonNull
  public final LinearLayoutCompat layoutComponentCheckbox;

  public CheckboxBinding(@NonNull View rootView, @NonNull AppCompatImageView checkboxImage,
      @NonNull AppCompatTextView checkboxText,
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
  public static CheckboxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkbox_image;
      AppCompatImageView checkboxImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkboxImage == null) {
        break missingId;
      }

      id = R.id.checkbox_text;
      AppCompatTextView checkboxText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      id = R.id.layout_component_checkbox;
      LinearLayoutCompat layoutComponentCheckbox = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layoutComponentCheckbox == null) {
        break missingId;
      }

      return new CheckboxBinding(rootView, checkboxImage, checkboxText,
          layoutComponentCheckbox);
    }
    // This line is reached only by a break, so id names the first missing view; the readable name
    // comes from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_checkbox, parent);
    return CheckboxBinding.bind(parent);
  }
}
