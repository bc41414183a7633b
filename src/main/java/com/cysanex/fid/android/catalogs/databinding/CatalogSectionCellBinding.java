/*
 * Binds the catalog section cell layout. inflate() builds the view tree from the layout resource,
 * and bind() finds the arrow image, the section image and the text by id, then wraps them with the
 * root. The catalogAllCatalogue field and the root field refer to the same ConstraintLayout
 * object, so a change made through one is seen through the other. A missing child throws a
 * NullPointerException that names the missing id resource.
 */
package com.cysanex.fid.android.catalogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.catalogs.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CatalogSectionCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cataListArrow;

  @NonNull
  public final ImageView cataListImage;

  @NonNull
  public final TextView cataListText;

  /**
   * This is not a separate child view. bind() fills it with the root itself.
   */
  @NonNull
  public final ConstraintLayout catalogAllCatalogue;

  private CatalogSectionCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cataListArrow, @NonNull ImageView cataListImage,
      @NonNull TextView cataListText, @NonNull ConstraintLayout catalogAllCatalogue) {
    this.rootView = rootView;
    this.cataListArrow = cataListArrow;
    this.cataListImage = cataListImage;
    this.cataListText = cataListText;
    this.catalogAllCatalogue = catalogAllCatalogue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogSectionCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogSectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means parent.addView runs
    // only when asked, and bind() sees the inflated root either way.
    View root = inflater.inflate(R.layout.catalog_section_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogSectionCellBinding bind(@NonNull View rootView) {
    // This variable tracks the id of the lookup in progress, so after a break it still names the
    // view that was absent.
    int id;
    missingId: {
      id = R.id.cata_list_arrow;
      ImageView cataListArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cataListArrow == null) {
        break missingId;
      }

      id = R.id.cata_list_image;
      ImageView cataListImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cataListImage == null) {
        break missingId;
      }

      id = R.id.cata_list_text;
      TextView cataListText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cataListText == null) {
        break missingId;
      }

      // The root layout doubles as the catalogue container
      ConstraintLayout catalogAllCatalogue = (ConstraintLayout) rootView;

      // Filling catalogAllCatalogue needs no lookup, so only the three children above can break
      // out of the block early. Both root arguments passed here are the same object.
      return new CatalogSectionCellBinding((ConstraintLayout) rootView, cataListArrow,
          cataListImage, cataListText, catalogAllCatalogue);
    }
    // For example, a missing arrow image yields a message ending in id/cata_list_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
