/*
 * Entry point in the fragment component. The base class casts its component to this interface and
 * calls injectFragment to populate ProductSearchWithListAllResultsFragment.
 */
package com.cysanex.fid.android.presentation.ui.product.search.result;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ProductSearchWithListAllResultsFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ProductSearchWithListAllResultsFragmentInjector {
  void injectFragment(ProductSearchWithListAllResultsFragment fragment);
}
