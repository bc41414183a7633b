package com.cysanex.fid.android.presentation.ui.product.search.result;

/**
 * Binds ProductSearchWithListResultFragment to its injector method. The base class reaches it by a
 * cast.
 */
@Zi.e_2(bj.c_2.class)
@nj.a_2(
    topLevelClass = ProductSearchWithListResultFragment.class
)
@pj.e_2
public interface ProductSearchWithListResultFragmentInjector {
  /**
   * Called at most once per fragment, from the base class's inject().
   */
  void injectFragment(ProductSearchWithListResultFragment fragment);
}
