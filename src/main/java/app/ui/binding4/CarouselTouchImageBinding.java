/*
 * Wraps the carousel touch-image layout, whose single view is a TouchImageView serving as both the
 * root and the image field. bind does no child lookup: it rejects a null root with a
 * NullPointerException and casts the root itself. inflate creates the layout detached and adds it
 * to parent only when attachToParent is true.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import app.design.config.R;
import com.ortiz.touchview.TouchImageView;

public final class CarouselTouchImageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final TouchImageView rootView;

  @NonNull
  public final TouchImageView image;

  public CarouselTouchImageBinding(@NonNull TouchImageView rootView,
      @NonNull TouchImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public TouchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselTouchImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TouchImageView image = (TouchImageView) rootView;

    // Both fields refer to the same object, so image and getRoot are interchangeable; a root of
    // any other type has already failed at the cast above.
    return new CarouselTouchImageBinding(image, image);
  }

  @NonNull
  public static CarouselTouchImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselTouchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel_touch_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
