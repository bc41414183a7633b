/*
 * Binds the empty-list layout, a ConstraintLayout root with an ImageView and a TextView message,
 * into final fields. inflate creates the layout and hands its root to bind, which finds both
 * children and throws when either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import com.cysanex.fid.android.R;

public final class PlpListEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessage;

  public PlpListEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyImage,
      @NonNull TextView emptyMessage) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static PlpListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlpListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives the layout root. If attachToParent is true,
    // parent must not be null because addView is then called on it.
    View root = inflater.inflate(R.layout.plp_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlpListEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the message, so if both are missing the exception names
    // image_view_empty. The block is exited by break only on a missing view, while success returns
    // from inside it.
    missingId: {
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, R.id.image_view_empty);
      if (emptyImage == null) {
        id = R.id.image_view_empty;
        break missingId;
      }

      TextView emptyMessage = ViewBindings.findChildViewById(rootView, R.id.text_view_empty_message);
      if (emptyMessage == null) {
        id = R.id.text_view_empty_message;
        break missingId;
      }

      return new PlpListEmptyBinding((ConstraintLayout) rootView, emptyImage, emptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
