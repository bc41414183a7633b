/*
 * Binds the ds_item_image layout, a single ImageView that serves as both getRoot and the image
 * field. bind performs a null check and a cast with no descendant search. inflate creates the view
 * detached and adds it to parent afterwards only when the caller asks for it.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;
import app.design.config.R;

public final class ItemImageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView image;

  public ItemImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails here with ClassCastException, since no child lookup is
    // attempted.
    ImageView image = (ImageView) rootView;

    return new ItemImageBinding(image, image);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because this inflate does not attach, it returns the layout's own root, and the later
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.ds_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
