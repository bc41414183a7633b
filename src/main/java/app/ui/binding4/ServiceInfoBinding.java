/*
 * Inflates the service-info layout directly into a caller-supplied container and exposes typed
 * references to its button, image and four text views. Unlike a standalone binding, the root is
 * the parent passed to inflate, not a newly created view. bind therefore searches that container
 * for the six ids in order and throws on the first one missing. The parent must already exist,
 * which is why inflate has no overload without a parent.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.design.config.R;

public final class ServiceInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public ServiceInfoBinding(@NonNull View rootView, @NonNull MaterialButton button,
      @NonNull TextView detailsText, @NonNull AppCompatImageView image,
      @NonNull TextView statusText, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.detailsText = detailsText;
    this.image = image;
    this.statusText = statusText;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this explicit test fails fast with a
    // NullPointerException whose message is "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate call with a non-null root adds the inflated views to parent. No
    // separate addView call is needed.
    inflater.inflate(R.layout.ds_component_service_info, parent);
    // bind receives parent rather than the inflated result, so getRoot returns the caller's
    // container, and the lookups run over whatever that container holds.
    return bind(parent);
  }

  @NonNull
  public static ServiceInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.details_text;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type is accepted here.
      return new ServiceInfoBinding(rootView, button, detailsText, image, statusText, subTitle,
          title);
    }
    // For example, if button and details text resolve but image does not, id is R.id.image, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
