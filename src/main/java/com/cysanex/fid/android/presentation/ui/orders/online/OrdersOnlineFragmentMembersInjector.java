/*
 * Fills the two injected fields of an OrdersOnlineFragment, the environment and the list analytics
 * view model. injectMembers calls get() once on each stored provider and hands each value to a
 * static setter that assigns the field directly. The setters can also be used alone to set a
 * single field.
 */
package com.cysanex.fid.android.presentation.ui.orders.online;

import dagger.MembersInjector;

import com.cysanex.fid.android.presentation.viewmodels.order.online.OrderOnlineListAnalyticsViewModel;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class OrdersOnlineFragmentMembersInjector implements MembersInjector<OrdersOnlineFragment> {
  /**
   * Read only inside injectMembers, once per call, so each fragment gets whatever this provider
   * returns at that moment.
   */
  public final Provider<AppEnvironment> appEnvironmentProvider;

  public final Provider<OrderOnlineListAnalyticsViewModel> orderOnlineListAnalyticsViewModelProvider;

  public OrdersOnlineFragmentMembersInjector(Provider<AppEnvironment> appEnvironmentProvider,
      Provider<OrderOnlineListAnalyticsViewModel> orderOnlineListAnalyticsViewModelProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.orderOnlineListAnalyticsViewModelProvider = orderOnlineListAnalyticsViewModelProvider;
  }

  /**
   * Same as the constructor; providers are stored, not called.
   */
  public static MembersInjector<OrdersOnlineFragment> create(
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<OrderOnlineListAnalyticsViewModel> orderOnlineListAnalyticsViewModelProvider) {
    return new OrdersOnlineFragmentMembersInjector(appEnvironmentProvider, orderOnlineListAnalyticsViewModelProvider);
  }

  @Override
  public void injectMembers(OrdersOnlineFragment instance) {
    // A throwing get() for the view model leaves appEnvironment already assigned.
    injectAppEnvironment(instance, appEnvironmentProvider.get());
    injectOrderOnlineListAnalyticsViewModel(instance, orderOnlineListAnalyticsViewModelProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.online.OrdersOnlineFragment.appEnvironment")
  public static void injectAppEnvironment(OrdersOnlineFragment instance,
      AppEnvironment appEnvironment) {
    // Direct assignment, so a null value is stored as is and the field must not be private.
    instance.appEnvironment = appEnvironment;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.online.OrdersOnlineFragment.orderOnlineListAnalyticsViewModel")
  public static void injectOrderOnlineListAnalyticsViewModel(OrdersOnlineFragment instance,
      OrderOnlineListAnalyticsViewModel orderOnlineListAnalyticsViewModel) {
    instance.orderOnlineListAnalyticsViewModel = orderOnlineListAnalyticsViewModel;
  }
}
