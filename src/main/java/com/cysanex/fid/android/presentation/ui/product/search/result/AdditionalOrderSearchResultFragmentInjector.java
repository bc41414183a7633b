package com.cysanex.fid.android.presentation.ui.product.search.result;

/**
 * Ties AdditionalOrderSearchResultFragment to its injector method. The fragment's base class casts
 * its component to this interface.
 */
@Zi.e_2(bj.c_2.class)
@nj.a_2(
    topLevelClass = AdditionalOrderSearchResultFragment.class
)
@pj.e_2
public interface AdditionalOrderSearchResultFragmentInjector {
  /**
   * Called at most once per fragment, from the base class's inject().
   */
  void injectFragment(AdditionalOrderSearchResultFragment fragment);
}
