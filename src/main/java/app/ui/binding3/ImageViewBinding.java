/*
 * Wraps a layout whose whole content is one ImageView. bind casts the root and stores it in both
 * rootView and image, so the two fields hold the same view.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.annotation.Nullable;

/**
 * Binding for a layout whose root ImageView is also exposed as an image.
 */
public final class ImageViewBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView image;

  public ImageViewBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  /**
   * Has no child lookups, so the only failures are a null root, reported as a NullPointerException
   * with the message rootView, and a root that is not an ImageView, which fails the cast.
   */
  @NonNull
  public static ImageViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView image = (ImageView) rootView;

    return new ImageViewBinding(image, image);
  }

  @NonNull
  public static ImageViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params and attaches only on request, which then needs a
   * non-null parent.
   */
  @NonNull
  public static ImageViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558781, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
