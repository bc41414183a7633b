/*
 * Binds a layout whose root is a single ImageView. The root is exposed both as rootView and as
 * leftImage, which are the same object, so no child lookup is needed.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ImageViewBinding2 implements ViewBinding {

  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView leftImage;

  public ImageViewBinding2(@NonNull ImageView rootView, @NonNull ImageView leftImage) {
    this.rootView = rootView;
    this.leftImage = leftImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewBinding2 bind(@NonNull View rootView) {
    // Without child lookups there is no missing-id path, so a null root is the only case reported.
    // It fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // leftImage is the root itself, and the cast throws ClassCastException if the root is not an
    // ImageView.
    ImageView leftImage = (ImageView) rootView;

    return new ImageViewBinding2((ImageView) rootView, leftImage);
  }
}
