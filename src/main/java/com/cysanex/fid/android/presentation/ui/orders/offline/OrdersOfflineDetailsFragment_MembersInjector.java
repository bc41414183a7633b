/*
 * Fills the OfflineOrderTracker field of an OrdersOfflineDetailsFragment. The constructor and
 * create only store the provider. Each injectMembers call fetches a value from it and hands that
 * value to the static setter, which writes the field directly. The setter can also be called on
 * its own with a tracker obtained elsewhere.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.cysanex.fid.android.presentation.viewmodels.order.offline.OfflineOrderTracker;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrdersOfflineDetailsFragment_MembersInjector implements MembersInjector<OrdersOfflineDetailsFragment> {
  public final Provider<OfflineOrderTracker> orderOfflineDetailAnalyticsViewModelProvider;

  public OrdersOfflineDetailsFragment_MembersInjector(
      Provider<OfflineOrderTracker> orderOfflineDetailAnalyticsViewModelProvider) {
    this.orderOfflineDetailAnalyticsViewModelProvider = orderOfflineDetailAnalyticsViewModelProvider;
  }

  public static MembersInjector<OrdersOfflineDetailsFragment> create(
      Provider<OfflineOrderTracker> orderOfflineDetailAnalyticsViewModelProvider) {
    return new OrdersOfflineDetailsFragment_MembersInjector(orderOfflineDetailAnalyticsViewModelProvider);
  }

  @Override
  public void injectMembers(OrdersOfflineDetailsFragment instance) {
    // Provider.get() runs on every call, so whether repeated injections share one tracker depends
    // on how the provider is scoped.
    injectOrderOfflineDetailAnalyticsViewModel(instance, orderOfflineDetailAnalyticsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.offline.OrdersOfflineDetailsFragment.orderOfflineDetailAnalyticsViewModel")
  public static void injectOrderOfflineDetailAnalyticsViewModel(
      OrdersOfflineDetailsFragment instance, OfflineOrderTracker orderOfflineDetailAnalyticsViewModel) {
    // Assigned without a null check, so a null from the provider is stored as is.
    instance.orderOfflineDetailAnalyticsViewModel = orderOfflineDetailAnalyticsViewModel;
  }
}
