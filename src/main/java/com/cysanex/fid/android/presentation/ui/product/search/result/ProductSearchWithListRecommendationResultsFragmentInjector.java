package com.cysanex.fid.android.presentation.ui.product.search.result;

/**
 * Binds ProductSearchWithListRecommendationResultsFragment to its injector method, which the base
 * class reaches by a cast.
 */
@Zi.e_2(bj.c_2.class)
@nj.a_2(
    topLevelClass = ProductSearchWithListRecommendationResultsFragment.class
)
@pj.e_2
public interface ProductSearchWithListRecommendationResultsFragmentInjector {
  /**
   * Called at most once per fragment, from the base class's inject().
   */
  void injectFragment(ProductSearchWithListRecommendationResultsFragment fragment);
}
