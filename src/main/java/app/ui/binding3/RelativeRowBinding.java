/*
 * Binds the relative_row layout, a RelativeLayout root with one image and two text views. Both
 * inflate overloads create the layout unattached, add it to the parent on request, and pass the
 * root to bind. bind finds the three children in order and throws for the first missing one.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelativeRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  public RelativeRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textOne, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the RelativeLayout root rather than the parent.
    View root = inflater.inflate(R.layout.relative_row, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes null
    // and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeRowBinding bind(@NonNull View rootView) {
    int id;
    // Suppose the image is found but relative_row_text_one is not. The break leaves id at that
    // value, the exception names it, and text two is never checked.
    missingId: {
      id = R.id.relative_row_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.relative_row_text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.relative_row_text_two;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both text views
      // were found.
      return new RelativeRowBinding((RelativeLayout) rootView, imageView, textOne, textTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
