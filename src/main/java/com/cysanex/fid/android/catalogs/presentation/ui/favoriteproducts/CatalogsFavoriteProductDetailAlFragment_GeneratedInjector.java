package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts;

import dagger.hilt.codegen.OriginatingElement;

import hiltinternal.GeneratedEntryPoint;

import installation.InstallIn;

import dagger.hilt.components.SingletonComponent;

/**
 * Generated entry point to allow field injection into {@code CatalogsFavoriteProductDetailAlFragment}.
 */
@OriginatingElement(
    topLevelClass = CatalogsFavoriteProductDetailAlFragment.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface CatalogsFavoriteProductDetailAlFragment_GeneratedInjector {
  /**
   * The singleton component implements this, so the fragment's base class can cast its component
   * to this type and inject.
   */
  void injectCatalogsFavoriteProductDetailAlFragment(
      CatalogsFavoriteProductDetailAlFragment catalogsFavoriteProductDetailAlFragment);
}
