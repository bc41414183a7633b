/*
 * Entry point in the fragment component. The base class casts its component to it and calls
 * injectFragment to populate ProductSearchWithListResultFragment.
 */
package com.cysanex.fid.android.presentation.ui.product.search.result;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ProductSearchWithListResultFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ProductSearchWithListResultFragmentInjector {
  void injectFragment(ProductSearchWithListResultFragment fragment);
}
