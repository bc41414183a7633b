/*
 * Declares the member-injection method for CatalogsFavoriteProductDetailNalFragment and, through
 * InstallIn, attaches it to Hilt's FragmentComponent, whose bindings supply the fragment's
 * injected fields.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.favoriteproducts;

import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import install.InstallIn;
import support.InjectorEntryPoint;

/**
 * Entry point through which {@link CatalogsFavoriteProductDetailNalFragment} gets its members injected.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CatalogsFavoriteProductDetailNalFragment.class
)
@InjectorEntryPoint
public interface FavoriteProductDetailNalSubcomponent {
  void inject(CatalogsFavoriteProductDetailNalFragment fragment);
}
