package com.cysanex.fid.android.presentation.ui.orders.online;

/**
 * The base fragment casts its generated component to this type before injecting.
 */
@Zi.e_2(bj.c_2.class)
@nj.a_2(
    topLevelClass = OrdersOnlineDetailsFragment.class
)
@pj.e_2
public interface OrdersOnlineDetailsFragmentComponent {
  /**
   * Injects the dependencies into the injectee.
   */
  void inject(OrdersOnlineDetailsFragment ordersOnlineDetailsFragment);
}
