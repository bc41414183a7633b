/*
 * Binds the catalog builder fragment layout. inflate() builds the view tree, and bind() resolves
 * five required views by id: the TabLayout, a ComposeView header, a LinearLayout header layout,
 * the catalog RecyclerView and a ShimmerFrameLayout. bind() then stores them with the
 * ConstraintLayout root. The lookups run in field order and stop at the first miss, throwing a
 * NullPointerException that names the missing resource.
 */
package com.cysanex.fid.android.catalogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.catalogs.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The holder has no setters. The six references are fixed when bind() succeeds and stay tied to
 * that one inflated tree.
 */
public final class FragmentCatalogBuilderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout allCatalogsTagline;

  /**
   * This field is typed as ComposeView, so its content is supplied through Compose's setContent
   * rather than through child views.
   */
  @NonNull
  public final ComposeView catalogBuilderHeader;

  @NonNull
  public final LinearLayout catalogBuilderHeaderLayout;

  @NonNull
  public final RecyclerView catalogsList;

  /**
   * This view comes from the Facebook shimmer library. Binding only finds it and neither starts
   * nor stops its animation.
   */
  @NonNull
  public final ShimmerFrameLayout catalogsShimmer;

  private FragmentCatalogBuilderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout allCatalogsTagline, @NonNull ComposeView catalogBuilderHeader,
      @NonNull LinearLayout catalogBuilderHeaderLayout, @NonNull RecyclerView catalogsList,
      @NonNull ShimmerFrameLayout catalogsShimmer) {
    this.rootView = rootView;
    this.allCatalogsTagline = allCatalogsTagline;
    this.catalogBuilderHeader = catalogBuilderHeader;
    this.catalogBuilderHeaderLayout = catalogBuilderHeaderLayout;
    this.catalogsList = catalogsList;
    this.catalogsShimmer = catalogsShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment as a separate step, so the same bind() call serves both the
    // attached and the detached case.
    View root = inflater.inflate(R.layout.fragment_catalog_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBuilderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: tab layout, header, header layout, list and then shimmer.
    // The first null breaks out of the block with id still set to that view.
    missingId: {
      id = R.id.all_catalogs_tagline;
      TabLayout allCatalogsTagline = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (allCatalogsTagline == null) {
        break missingId;
      }

      id = R.id.catalog_builder_header;
      ComposeView catalogBuilderHeader = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (catalogBuilderHeader == null) {
        break missingId;
      }

      id = R.id.catalog_builder_header_layout;
      LinearLayout catalogBuilderHeaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (catalogBuilderHeaderLayout == null) {
        break missingId;
      }

      id = R.id.catalogs_list;
      RecyclerView catalogsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (catalogsList == null) {
        break missingId;
      }

      id = R.id.catalogs_shimmer;
      ShimmerFrameLayout catalogsShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (catalogsShimmer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentCatalogBuilderBinding((ConstraintLayout) rootView, allCatalogsTagline,
          catalogBuilderHeader, catalogBuilderHeaderLayout, catalogsList, catalogsShimmer);
    }
    // For example, if catalogs_list is missing, the message ends with id/catalogs_list, because
    // the earlier lookups succeeded and id was last set there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
