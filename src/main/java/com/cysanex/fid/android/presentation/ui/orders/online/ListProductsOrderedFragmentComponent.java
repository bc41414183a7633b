package com.cysanex.fid.android.presentation.ui.orders.online;

/**
 * The base fragment casts its generated component to this type before injecting.
 */
@Zi.e_2(bj.c_2.class)
@nj.a_2(
    topLevelClass = ListProductsOrderedFragment.class
)
@pj.e_2
public interface ListProductsOrderedFragmentComponent {
  /**
   * Injects the dependencies into the injectee.
   */
  void inject(ListProductsOrderedFragment listProductsOrderedFragment);
}
