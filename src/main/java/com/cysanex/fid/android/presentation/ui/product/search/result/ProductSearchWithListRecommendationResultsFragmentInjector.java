/*
 * Entry point in the fragment component. The base class casts its component to this type and calls
 * injectFragment to fill ProductSearchWithListRecommendationResultsFragment.
 */
package com.cysanex.fid.android.presentation.ui.product.search.result;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ProductSearchWithListRecommendationResultsFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ProductSearchWithListRecommendationResultsFragmentInjector {
  void injectFragment(ProductSearchWithListRecommendationResultsFragment fragment);
}
