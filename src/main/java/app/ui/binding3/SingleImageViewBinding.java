/*
 * Binds a layout whose root is a single ImageView. rootView and leftImage hold the same object,
 * because bind casts the root into both.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SingleImageViewBinding implements ViewBinding {

  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView leftImage;

  public SingleImageViewBinding(@NonNull ImageView rootView, @NonNull ImageView leftImage) {
    this.rootView = rootView;
    this.leftImage = leftImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView below needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.single_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleImageViewBinding bind(@NonNull View rootView) {
    // A null root is the only failure case reported, with the message "rootView", because there
    // are no child ids to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // leftImage is the root view itself. The cast throws ClassCastException if the root is not an
    // ImageView.
    ImageView leftImage = (ImageView) rootView;

    return new SingleImageViewBinding((ImageView) rootView, leftImage);
  }
}
