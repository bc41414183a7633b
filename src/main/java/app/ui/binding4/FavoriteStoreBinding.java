/*
 * Binds a favourite-store layout, with a name, a description and an icon, that is merged into a
 * caller's container. inflate attaches the layout's children to the given parent and then binds
 * the parent itself. bind looks up the description, icon and name in that order and throws naming
 * the first one it cannot find.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

public final class FavoriteStoreBinding implements ViewBinding {
  /**
   * Refers to the parent passed to inflate or the view passed to bind, since merged content has no
   * single root of its own.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView favoriteStoreDescription;

  @NonNull
  public final ImageView favoriteStoreIcon;

  @NonNull
  public final TextView favoriteStoreName;

  public FavoriteStoreBinding(@NonNull View rootView,
      @NonNull TextView favoriteStoreDescription, @NonNull ImageView favoriteStoreIcon,
      @NonNull TextView favoriteStoreName) {
    this.rootView = rootView;
    this.favoriteStoreDescription = favoriteStoreDescription;
    this.favoriteStoreIcon = favoriteStoreIcon;
    this.favoriteStoreName = favoriteStoreName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteStoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null explicitly because the annotation is not enforced; a merged layout cannot be
    // inflated without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored because it is the parent itself, which is what bind receives
    // next.
    inflater.inflate(R.layout.ds_component_favorite_store, parent);
    return bind(parent);
  }

  @NonNull
  public static FavoriteStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.favorite_store_description;
      TextView favoriteStoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (favoriteStoreDescription == null) {
        break missingId;
      }

      id = R.id.favorite_store_icon;
      ImageView favoriteStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteStoreIcon == null) {
        break missingId;
      }

      // The last lookup; the error names this ID only if the description and the icon were both
      // found.
      id = R.id.favorite_store_name;
      TextView favoriteStoreName = ViewBindings.findChildViewById(rootView, id);
      if (favoriteStoreName == null) {
        break missingId;
      }

      return new FavoriteStoreBinding(rootView, favoriteStoreDescription, favoriteStoreIcon,
          favoriteStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
