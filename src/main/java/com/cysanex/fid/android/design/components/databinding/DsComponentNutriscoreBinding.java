/*
 * Binds a layout with an image holder and a text holder, both found by ID beneath a root view and
 * stored as final fields. inflate adds the layout's views into the caller's parent and binds that
 * parent, so getRoot returns the parent.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;

public final class DsComponentNutriscoreBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageHolderNutriscore;

  @NonNull
  public final TextView textHolderNutriscore;

  private DsComponentNutriscoreBinding(@NonNull View rootView,
      @NonNull ImageView imageHolderNutriscore, @NonNull TextView textHolderNutriscore) {
    this.rootView = rootView;
    this.imageHolderNutriscore = imageHolderNutriscore;
    this.textHolderNutriscore = textHolderNutriscore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentNutriscoreBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up first; e.g. if both views are missing, the exception names
    // image_holder_nutriscore, and text_holder_nutriscore is never searched.
    missingId: {
      id = R.id.image_holder_nutriscore;
      ImageView imageHolderNutriscore = ViewBindings.findChildViewById(rootView, id);
      if (imageHolderNutriscore == null) {
        break missingId;
      }

      id = R.id.text_holder_nutriscore;
      TextView textHolderNutriscore = ViewBindings.findChildViewById(rootView, id);
      if (textHolderNutriscore == null) {
        break missingId;
      }

      // Both lookups succeeded here, so neither field is null.
      return new DsComponentNutriscoreBinding(rootView, imageHolderNutriscore,
          textHolderNutriscore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentNutriscoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front because the views are inflated into it.
    if (parent == null) {
        throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ds_component_nutriscore, parent);
    return bind(parent);
  }
}
