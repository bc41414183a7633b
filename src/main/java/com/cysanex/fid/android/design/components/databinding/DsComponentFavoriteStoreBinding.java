/*
 * Binds the description, icon and name views of the favorite store layout. inflate adds the
 * layout's views straight into a required parent and then runs bind on that parent, so the parent
 * is the binding's root. bind looks the views up in the order description, icon, name and throws
 * with the resource name of the first one it cannot find.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.design.components.R;
import com.cysanex.fid.android.design.components.R.id;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentFavoriteStoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView favoriteStoreDescription;

  @NonNull
  public final ImageView favoriteStoreIcon;

  @NonNull
  public final TextView favoriteStoreName;

  private DsComponentFavoriteStoreBinding(@NonNull View rootView,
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
  public static DsComponentFavoriteStoreBinding bind(@NonNull View rootView) {
    int id;
    // The id variable outlives the block, so after a break it still holds the id that failed. For
    // example, it holds favorite_store_icon if the description was found but the icon was not.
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

      id = R.id.favorite_store_name;
      TextView favoriteStoreName = ViewBindings.findChildViewById(rootView, id);
      if (favoriteStoreName == null) {
        break missingId;
      }

      return new DsComponentFavoriteStoreBinding(rootView, favoriteStoreDescription,
          favoriteStoreIcon, favoriteStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentFavoriteStoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime check is needed because NonNull does not stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_favorite_store, parent);
    // bind searches below the parent, so the views it returns are ones now inside that parent.
    return bind(parent);
  }
}
