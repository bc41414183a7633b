package com.cysanex.fid.android.presentation.ui.product.search.result;

/**
 * Binds ProductSearchWithListAllResultsFragment to its injector method. The base class reaches it
 * by casting its component to this interface.
 */
@Zi.e_2(bj.c_2.class)
@nj.a_2(
    topLevelClass = ProductSearchWithListAllResultsFragment.class
)
@pj.e_2
public interface ProductSearchWithListAllResultsFragmentInjector {
  /**
   * Called at most once per fragment, from the base class's inject().
   */
  void injectFragment(ProductSearchWithListAllResultsFragment fragment);
}
