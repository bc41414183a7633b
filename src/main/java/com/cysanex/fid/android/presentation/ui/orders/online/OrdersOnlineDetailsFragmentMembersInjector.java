/*
 * Fills the three injected fields of an OrdersOnlineDetailsFragment from providers given at
 * construction. injectMembers calls get() once on each provider in a fixed order: environment,
 * then analytics view model, then store-settings use case. It passes each value to a static setter
 * that assigns the fragment's field directly. The static setters can also be called on their own
 * to set one field.
 */
package com.cysanex.fid.android.presentation.ui.orders.online;

import dagger.MembersInjector;

import com.cysanex.fid.android.presentation.viewmodels.order.online.OrderOnlineDetailAnalyticsViewModel;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import domain.usecases.PhysicalStoreSettings;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class OrdersOnlineDetailsFragmentMembersInjector implements MembersInjector<OrdersOnlineDetailsFragment> {
  /**
   * The providers are only stored here and are first read in injectMembers, once per call, so what
   * each get() returns decides whether fragments share instances.
   */
  public final Provider<AppEnvironment> appEnvironmentProvider;

  public final Provider<OrderOnlineDetailAnalyticsViewModel> orderOnlineDetailAnalyticsViewModelProvider;

  /**
   * Holds PhysicalStoreSettings values although the name differs; they go to the fragment field
   * fetchStoreServicesPictosUseCase.
   */
  public final Provider<PhysicalStoreSettings> fetchStoreServicesPictosUseCaseProvider;

  public OrdersOnlineDetailsFragmentMembersInjector(
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<OrderOnlineDetailAnalyticsViewModel> orderOnlineDetailAnalyticsViewModelProvider,
      Provider<PhysicalStoreSettings> fetchStoreServicesPictosUseCaseProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.orderOnlineDetailAnalyticsViewModelProvider = orderOnlineDetailAnalyticsViewModelProvider;
    this.fetchStoreServicesPictosUseCaseProvider = fetchStoreServicesPictosUseCaseProvider;
  }

  /**
   * Same as the constructor; it stores the providers without calling them.
   */
  public static MembersInjector<OrdersOnlineDetailsFragment> create(
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<OrderOnlineDetailAnalyticsViewModel> orderOnlineDetailAnalyticsViewModelProvider,
      Provider<PhysicalStoreSettings> fetchStoreServicesPictosUseCaseProvider) {
    return new OrdersOnlineDetailsFragmentMembersInjector(appEnvironmentProvider, orderOnlineDetailAnalyticsViewModelProvider, fetchStoreServicesPictosUseCaseProvider);
  }

  @Override
  public void injectMembers(OrdersOnlineDetailsFragment instance) {
    // If a get() throws, fields assigned earlier in this sequence stay set and the later ones are
    // left unchanged.
    injectAppEnvironment(instance, appEnvironmentProvider.get());
    injectOrderOnlineDetailAnalyticsViewModel(instance, orderOnlineDetailAnalyticsViewModelProvider.get());
    injectFetchStoreServicesPictosUseCase(instance, fetchStoreServicesPictosUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.online.OrdersOnlineDetailsFragment.appEnvironment")
  public static void injectAppEnvironment(OrdersOnlineDetailsFragment instance,
      AppEnvironment appEnvironment) {
    // Plain assignment, so the field must not be private and a null value is stored as is; 446 and
    // 452 follow the same rule.
    instance.appEnvironment = appEnvironment;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.online.OrdersOnlineDetailsFragment.orderOnlineDetailAnalyticsViewModel")
  public static void injectOrderOnlineDetailAnalyticsViewModel(
      OrdersOnlineDetailsFragment instance,
      OrderOnlineDetailAnalyticsViewModel orderOnlineDetailAnalyticsViewModel) {
    instance.orderOnlineDetailAnalyticsViewModel = orderOnlineDetailAnalyticsViewModel;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.online.OrdersOnlineDetailsFragment.fetchStoreServicesPictosUseCase")
  public static void injectFetchStoreServicesPictosUseCase(OrdersOnlineDetailsFragment instance,
      PhysicalStoreSettings fetchStoreServicesPictosUseCase) {
    instance.fetchStoreServicesPictosUseCase = fetchStoreServicesPictosUseCase;
  }
}
