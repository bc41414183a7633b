/*
 * Binds a layout inflated directly into a caller-supplied parent rather than into a new root, so
 * the binding's root is that parent. inflate requires the parent, lets LayoutInflater attach the
 * layout's views to it, and then bind searches the parent for the image and the text.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.product.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewImageEcoscoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageHolderEcoscore;

  @NonNull
  public final TextView textHolderEcoscore;

  private ViewImageEcoscoreBinding(@NonNull View rootView, @NonNull ImageView imageHolderEcoscore,
      @NonNull TextView textHolderEcoscore) {
    this.rootView = rootView;
    this.imageHolderEcoscore = imageHolderEcoscore;
    this.textHolderEcoscore = textHolderEcoscore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageEcoscoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws an explicit NullPointerException named parent before inflating, because the
    // annotation alone does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, which is why bind receives parent,
    // not the returned view.
    inflater.inflate(R.layout.view_image_ecoscore, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewImageEcoscoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.image_holder_ecoscore;
      // The image is checked first; if both views are missing, the error names
      // image_holder_ecoscore.
      ImageView imageHolderEcoscore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageHolderEcoscore == null) {
        break missingId;
      }

      id = R.id.text_holder_ecoscore;
      TextView textHolderEcoscore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textHolderEcoscore == null) {
        break missingId;
      }

      // The root is stored uncast, so any View type is accepted as the root here.
      return new ViewImageEcoscoreBinding(rootView, imageHolderEcoscore, textHolderEcoscore);
    }
    // id holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
