/*
 * Binds the product placeholder layout, whose only tracked view is its LinearLayout root.
 * inflate() builds the tree from the layout resource, and bind() wraps that root without any child
 * lookups.
 */
package com.cysanex.fid.android.catalogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.catalogs.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class CatalogProductPlaceholderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CatalogProductPlaceholderViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogProductPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogProductPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to create layout params. Attaching, when requested, happens in the
    // next step, so bind() always receives the inflated root itself.
    View root = inflater.inflate(R.layout.catalog_product_placeholder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogProductPlaceholderViewBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure bind() reports, and the
    // exception message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CatalogProductPlaceholderViewBinding((LinearLayout) rootView);
  }
}
