/*
 * Binds a catalog page layout whose only view, a TouchImageView, is both the root and the exposed
 * pageImageView field. Unlike a binding that searches for children, bind only null-checks and
 * casts the view it is given.
 */
package com.cysanex.fid.android.catalogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysanex.fid.android.catalogs.R;
import com.ortiz.touchview.TouchImageView;

public final class HolderCatalogPageBinding implements ViewBinding {
  @NonNull
  private final TouchImageView rootView;

  @NonNull
  public final TouchImageView pageImageView;

  private HolderCatalogPageBinding(@NonNull TouchImageView rootView,
      @NonNull TouchImageView pageImageView) {
    this.rootView = rootView;
    this.pageImageView = pageImageView;
  }

  @Override
  @NonNull
  public TouchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCatalogPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCatalogPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The separate attach step needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.holder_catalog_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCatalogPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields reference the same view object, and the cast throws ClassCastException if the
    // layout root is not a TouchImageView.
    TouchImageView pageImageView = (TouchImageView) rootView;

    return new HolderCatalogPageBinding((TouchImageView) rootView, pageImageView);
  }
}
