/*
 * Declares the member-injection method for CatalogsFavoriteProductListFragment and, through
 * InstallIn, installs it in Hilt's FragmentComponent so fragment-scoped bindings can fill its
 * fields.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import install.InstallIn;
import support.InjectorEntryPoint;

/**
 * Entry point through which {@link CatalogsFavoriteProductListFragment} gets its members injected.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CatalogsFavoriteProductListFragment.class
)
@InjectorEntryPoint
public interface FavoriteProductListSubcomponent {
  void inject(CatalogsFavoriteProductListFragment fragment);
}
