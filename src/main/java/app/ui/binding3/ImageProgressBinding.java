/*
 * Binds an image_progress layout that is inflated straight into a caller-supplied parent rather
 * than under a root of its own. The binding's rootView is that parent, and the two images and the
 * progress bar are looked up among its descendants. Only inflateInto creates views. bind expects
 * those children to already be in place under the view it receives.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.R;

public final class ImageProgressBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Typed as plain View because it holds whatever parent inflateInto was given, not a specific
   * layout class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ProgressBar progress;

  public ImageProgressBinding(@NonNull View rootView, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.image_progress_bar;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any container type is accepted as long as the three ids
      // are found beneath it.
      return new ImageProgressBinding(rootView, imageLeft, imageRight, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageProgressBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime. This explicit check makes a null parent fail with
    // the message parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent immediately, so nothing is
    // returned or added by hand.
    inflater.inflate(R.layout.image_progress, parent);
    // bind searches all of parent's descendants, not only the views just added. The returned
    // binding's getRoot is the caller's parent.
    return bind(parent);
  }
}
