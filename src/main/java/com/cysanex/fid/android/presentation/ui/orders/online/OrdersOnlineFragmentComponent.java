/*
 * Hilt entry point in the fragment component; the base fragment's inject() casts
 * generatedComponent() to this type and calls inject on OrdersOnlineFragment.
 */
package com.cysanex.fid.android.presentation.ui.orders.online;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = OrdersOnlineFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface OrdersOnlineFragmentComponent {
  /**
   * Injects the dependencies into the injectee.
   */
  void inject(OrdersOnlineFragment ordersOnlineFragment);
}
