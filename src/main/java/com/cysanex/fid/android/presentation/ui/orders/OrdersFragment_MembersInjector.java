/*
 * Fills the four dependency fields of an OrdersFragment: injectMembers takes one value from each
 * provider and passes it to a static setter for that field. The static setters write the fields
 * directly and can be called individually. create is a static equivalent of the constructor.
 * Values are fetched on every injectMembers call, so whether repeated calls share instances
 * depends on each provider.
 */
package com.cysanex.fid.android.presentation.ui.orders;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus;
import com.cysanex.fid.android.shared.navigation.Navigator;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.MembersInjector;

@ScopeMetadata
@QualifierMetadata
public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  private final Provider<SnackbarEventBus> snackbarEventBusProvider;

  public OrdersFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<AnalyticGlobalDispatcher> analyticsProvider,
      Provider<SnackbarEventBus> snackbarEventBusProvider) {
    this.navigatorProvider = navigatorProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.analyticsProvider = analyticsProvider;
    this.snackbarEventBusProvider = snackbarEventBusProvider;
  }

  public static MembersInjector<OrdersFragment> create(Provider<Navigator> navigatorProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<AnalyticGlobalDispatcher> analyticsProvider,
      Provider<SnackbarEventBus> snackbarEventBusProvider) {
    return new OrdersFragment_MembersInjector(navigatorProvider, appEnvironmentProvider, analyticsProvider, snackbarEventBusProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    // Fields are set in a fixed order: navigator, appEnvironment, analytics, snackbarEventBus.
    // Each get runs just before its write, so if a provider throws, the fields after it stay
    // unset.
    injectNavigator(instance, navigatorProvider.get());
    injectAppEnvironment(instance, appEnvironmentProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSnackbarEventBus(instance, snackbarEventBusProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.OrdersFragment.navigator")
  public static void injectNavigator(OrdersFragment instance, Navigator navigator) {
    // No null check here; whatever the caller passes, including null, is stored as is.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.OrdersFragment.appEnvironment")
  public static void injectAppEnvironment(OrdersFragment instance, AppEnvironment appEnvironment) {
    instance.appEnvironment = appEnvironment;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.OrdersFragment.analytics")
  public static void injectAnalytics(OrdersFragment instance, AnalyticGlobalDispatcher analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.OrdersFragment.snackbarEventBus")
  public static void injectSnackbarEventBus(OrdersFragment instance,
      SnackbarEventBus snackbarEventBus) {
    instance.snackbarEventBus = snackbarEventBus;
  }
}
