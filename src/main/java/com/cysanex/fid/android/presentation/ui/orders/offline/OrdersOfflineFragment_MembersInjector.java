/*
 * Fills the analytics view model field of an OrdersOfflineFragment. The constructor and create
 * just keep the provider. injectMembers asks it for a value on each call and passes that value to
 * the static setter, which assigns the field directly. The setter may also be used alone with an
 * instance from another source.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineListAnalyticsViewModel;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrdersOfflineFragment_MembersInjector implements MembersInjector<OrdersOfflineFragment> {
  public final Provider<OrderOfflineListAnalyticsViewModel> orderOfflineListAnalyticsViewModelProvider;

  public OrdersOfflineFragment_MembersInjector(
      Provider<OrderOfflineListAnalyticsViewModel> orderOfflineListAnalyticsViewModelProvider) {
    this.orderOfflineListAnalyticsViewModelProvider = orderOfflineListAnalyticsViewModelProvider;
  }

  public static MembersInjector<OrdersOfflineFragment> create(
      Provider<OrderOfflineListAnalyticsViewModel> orderOfflineListAnalyticsViewModelProvider) {
    return new OrdersOfflineFragment_MembersInjector(orderOfflineListAnalyticsViewModelProvider);
  }

  @Override
  public void injectMembers(OrdersOfflineFragment instance) {
    // get() is called anew on each injection, so repeated injections share an instance only if the
    // provider returns the same one.
    injectOrderOfflineListAnalyticsViewModel(instance, orderOfflineListAnalyticsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.offline.OrdersOfflineFragment.orderOfflineListAnalyticsViewModel")
  public static void injectOrderOfflineListAnalyticsViewModel(OrdersOfflineFragment instance,
      OrderOfflineListAnalyticsViewModel orderOfflineListAnalyticsViewModel) {
    // No null check is made, so a null from the provider ends up in the field.
    instance.orderOfflineListAnalyticsViewModel = orderOfflineListAnalyticsViewModel;
  }
}
