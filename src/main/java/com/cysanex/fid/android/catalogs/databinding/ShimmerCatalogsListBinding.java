/*
 * Binds a layout whose ConstraintLayout root holds seven plain View children, each exposed as a
 * public field. inflate creates the tree and optionally attaches it. bind then looks up all seven
 * children by ID in a fixed order and builds the binding only if every one is found. The first
 * missing child stops the lookup and produces a NullPointerException carrying that child's
 * resource name.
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

public final class ShimmerCatalogsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All the children are typed as plain View, so callers get only generic View operations on them
   * through this binding.
   */
  @NonNull
  public final View catalogContent1;

  @NonNull
  public final View catalogContent12;

  @NonNull
  public final View catalogContent2;

  @NonNull
  public final View catalogContent22;

  @NonNull
  public final View catalogTitle1;

  @NonNull
  public final View catalogTitle2;

  @NonNull
  public final View viewShimmerStore;

  private ShimmerCatalogsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View catalogContent1, @NonNull View catalogContent12, @NonNull View catalogContent2,
      @NonNull View catalogContent22, @NonNull View catalogTitle1, @NonNull View catalogTitle2,
      @NonNull View viewShimmerStore) {
    this.rootView = rootView;
    this.catalogContent1 = catalogContent1;
    this.catalogContent12 = catalogContent12;
    this.catalogContent2 = catalogContent2;
    this.catalogContent22 = catalogContent22;
    this.catalogTitle1 = catalogTitle1;
    this.catalogTitle2 = catalogTitle2;
    this.viewShimmerStore = viewShimmerStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCatalogsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCatalogsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_catalogs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCatalogsListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters for errors. If catalog_content_2 and catalog_title_1 were both absent,
    // the third check breaks out first and the message names catalog_content_2; the later IDs are
    // never checked.
    missingId: {
      id = R.id.catalog_content_1;
      View catalogContent1 = ViewBindings.findChildViewById(rootView, id);
      if (catalogContent1 == null) {
        break missingId;
      }

      id = R.id.catalog_content_1_2;
      View catalogContent12 = ViewBindings.findChildViewById(rootView, id);
      if (catalogContent12 == null) {
        break missingId;
      }

      id = R.id.catalog_content_2;
      View catalogContent2 = ViewBindings.findChildViewById(rootView, id);
      if (catalogContent2 == null) {
        break missingId;
      }

      id = R.id.catalog_content_2_2;
      View catalogContent22 = ViewBindings.findChildViewById(rootView, id);
      if (catalogContent22 == null) {
        break missingId;
      }

      id = R.id.catalog_title_1;
      View catalogTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (catalogTitle1 == null) {
        break missingId;
      }

      id = R.id.catalog_title_2;
      View catalogTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (catalogTitle2 == null) {
        break missingId;
      }

      id = R.id.view_shimmer_store;
      View viewShimmerStore = ViewBindings.findChildViewById(rootView, id);
      if (viewShimmerStore == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. All seven parameters are
      // View, so a swapped pair would still compile and bind the wrong field.
      return new ShimmerCatalogsListBinding((ConstraintLayout) rootView, catalogContent1,
          catalogContent12, catalogContent2, catalogContent22, catalogTitle1, catalogTitle2,
          viewShimmerStore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
