/*
 * Gives typed access to the image_text3 layout: an ImageView icon, a title and a subtitle
 * TextView, plus a row field, all under a LinearLayout root. inflate hands the inflated tree to
 * bind. bind resolves icon, title and subtitle by id in that order and builds the holder only when
 * all three exist. row is not looked up; it is taken from the root.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Always the same object as root, since bind fills it from rootView rather than from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView subtitle;

  public ImageTextBinding3(@NonNull LinearLayout root, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull LinearLayout row, @NonNull TextView subtitle) {
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.row = row;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, if asked for,
    // happens via addView with a non-null parent.
    View root = inflater.inflate(R.layout.image_text3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding3 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If icon is found but title is missing, id stays at R.id.title, subtitle is never searched,
      // and the message names title.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No id lookup and no null check: the row is the root itself, cast to LinearLayout, so a
      // non-LinearLayout root fails here with ClassCastException.
      LinearLayout row = (LinearLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ImageTextBinding3((LinearLayout) rootView, icon, title, row, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
