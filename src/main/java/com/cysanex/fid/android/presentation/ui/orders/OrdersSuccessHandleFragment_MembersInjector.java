/*
 * Fills the navigator field of OrdersSuccessHandleFragment. injectMembers takes one Navigator2
 * from the provider and passes it to the static injectNavigator, which assigns it directly.
 */
package com.cysanex.fid.android.presentation.ui.orders;

import injectors.MembersInjector;

import ui.fragments.Navigator2;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrdersSuccessHandleFragment_MembersInjector implements MembersInjector<OrdersSuccessHandleFragment> {
  /**
   * Queried on every injectMembers call; the provider's binding decides whether the same
   * Navigator2 comes back.
   */
  public final Provider<Navigator2> navigatorProvider;

  public OrdersSuccessHandleFragment_MembersInjector(Provider<Navigator2> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OrdersSuccessHandleFragment> create(
      Provider<Navigator2> navigatorProvider) {
    return new OrdersSuccessHandleFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(OrdersSuccessHandleFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.OrdersSuccessHandleFragment.navigator")
  public static void injectNavigator(OrdersSuccessHandleFragment instance, Navigator2 navigator) {
    // This is a plain field assignment, so navigator must be a non-private, non-final field
    // reachable from this package.
    instance.navigator = navigator;
  }
}
