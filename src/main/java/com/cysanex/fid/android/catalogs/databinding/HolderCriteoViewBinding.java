/*
 * Binds a layout that wraps one catalog banner component in a ConstraintLayout and exposes the
 * banner as criteoComponent. The inflate overloads build the view tree, optionally attach it, and
 * pass it to bind. bind checks that the banner child exists before creating the binding and
 * otherwise throws a NullPointerException naming its resource ID.
 */
package com.cysanex.fid.android.catalogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.catalogs.R;
import com.cysanex.fid.android.design.components.widgets.catalogs.CriteoCatalogBannerComponent;

public final class HolderCriteoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CriteoCatalogBannerComponent criteoComponent;

  private HolderCriteoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CriteoCatalogBannerComponent criteoComponent) {
    this.rootView = rootView;
    this.criteoComponent = criteoComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCriteoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCriteoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater only borrows the parent's layout params. The
    // explicit addView below does the attaching and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.holder_criteo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCriteoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.criteo_component;
      CriteoCatalogBannerComponent criteoComponent = ViewBindings.findChildViewById(rootView, id);
      if (criteoComponent == null) {
        break missingId;
      }

      return new HolderCriteoViewBinding((ConstraintLayout) rootView, criteoComponent);
    }
    // This line is reached only through the break above, so id still holds the banner's ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
