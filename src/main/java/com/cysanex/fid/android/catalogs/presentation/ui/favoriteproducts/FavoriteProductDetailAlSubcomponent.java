/*
 * Declares the member-injection method for CatalogsFavoriteProductDetailAlFragment and, through
 * InstallIn, places it in Hilt's FragmentComponent so that fragment-level bindings can satisfy it.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import install.InstallIn;
import support.InjectorEntryPoint;

/**
 * Entry point through which {@link CatalogsFavoriteProductDetailAlFragment} gets its members injected.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CatalogsFavoriteProductDetailAlFragment.class
)
@InjectorEntryPoint
public interface FavoriteProductDetailAlSubcomponent {
  void inject(CatalogsFavoriteProductDetailAlFragment fragment);
}
