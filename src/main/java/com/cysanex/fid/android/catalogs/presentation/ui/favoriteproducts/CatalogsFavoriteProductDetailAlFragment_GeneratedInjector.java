package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Generated entry point to allow field injection into {@code CatalogsFavoriteProductDetailAlFragment}.
 */
@OriginatingElement(
    topLevelClass = CatalogsFavoriteProductDetailAlFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CatalogsFavoriteProductDetailAlFragment_GeneratedInjector {
  /**
   * The fragment component implements this, so the fragment's base class can cast its component
   * to this type and inject.
   */
  void injectCatalogsFavoriteProductDetailAlFragment(
      CatalogsFavoriteProductDetailAlFragment catalogsFavoriteProductDetailAlFragment);
}
