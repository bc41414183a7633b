/*
 * Sets the analytics and navigator fields of OrderOnlineFragment from two providers. injectMembers
 * resolves and assigns OrderAnalytics first, then Navigator2. Each static helper writes one field
 * and needs no injector instance. Because the fields are assigned directly from this package, they
 * must stay non-private and keep the names given in the InjectedFieldSignature values.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment;

import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderAnalytics;

import ui.fragments.Navigator2;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderOnlineFragment_MembersInjector implements MembersInjector<OrderOnlineFragment> {
  public final Provider<OrderAnalytics> orderAnalyticsProvider;

  public final Provider<Navigator2> navigatorProvider;

  public OrderOnlineFragment_MembersInjector(Provider<OrderAnalytics> orderAnalyticsProvider,
      Provider<Navigator2> navigatorProvider) {
    this.orderAnalyticsProvider = orderAnalyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OrderOnlineFragment> create(
      Provider<OrderAnalytics> orderAnalyticsProvider, Provider<Navigator2> navigatorProvider) {
    return new OrderOnlineFragment_MembersInjector(orderAnalyticsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(OrderOnlineFragment instance) {
    // The providers are resolved on every call, so two fragments can receive different instances
    // unless the bindings are scoped.
    injectAnalytics(instance, orderAnalyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment.OrderOnlineFragment.analytics")
  public static void injectAnalytics(OrderOnlineFragment instance, OrderAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment.OrderOnlineFragment.navigator")
  public static void injectNavigator(OrderOnlineFragment instance, Navigator2 navigator) {
    instance.navigator = navigator;
  }
}
