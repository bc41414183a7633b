/*
 * Binds a catalog item layout whose ConstraintLayout root holds a RecyclerView and a title
 * TextView, and exposes both as fields so callers skip repeated lookups. Both inflate overloads
 * end in bind, which finds each required child by ID and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.cysanex.fid.android.catalogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.catalogs.R;

public final class HolderCatalogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView catalogListHolder;

  @NonNull
  public final TextView title;

  private HolderCatalogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView catalogListHolder, @NonNull TextView title) {
    this.rootView = rootView;
    this.catalogListHolder = catalogListHolder;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can supply layout params. Attaching is forced off
    // here and done by the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.holder_catalog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCatalogItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view not found. The
    // lookup order therefore decides which ID the error reports when several are missing.
    missingId: {
      id = R.id.catalog_list_holder;
      RecyclerView catalogListHolder = ViewBindings.findChildViewById(rootView, id);
      if (catalogListHolder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new HolderCatalogItemBinding((ConstraintLayout) rootView, catalogListHolder, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
