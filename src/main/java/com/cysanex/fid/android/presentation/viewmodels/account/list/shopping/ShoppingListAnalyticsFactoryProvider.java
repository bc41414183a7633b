/*
 * Supplies AccountListShoppingViewModel instances to the dependency graph. The constructor or
 * create() stores three providers. Each get() pulls one AnalyticGlobalDispatcher, one
 * AppsFlyerTrackingManager and one EventTracker and hands them to newInstance, which calls the
 * view model constructor. The type built here is the last dependency that
 * ShoppingListViewModelFactory asks for.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.shopping;

import app.analytics.AppsFlyerTrackingManager;
import app.analytics.events.EventTracker;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListAnalyticsFactoryProvider implements Factory<AccountListShoppingViewModel> {
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  /**
   * Despite its name, this provider yields the AppsFlyerTrackingManager, which is passed as the
   * second constructor argument.
   */
  public final Provider<AppsFlyerTrackingManager> userProvider;

  /**
   * Yields the EventTracker that is passed third; the name does not describe the type.
   */
  public final Provider<EventTracker> resourcesProvider;

  public ShoppingListAnalyticsFactoryProvider(Provider<AnalyticGlobalDispatcher> analyticsProvider,
      Provider<AppsFlyerTrackingManager> userProvider, Provider<EventTracker> resourcesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userProvider = userProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AccountListShoppingViewModel get() {
    return newInstance(analyticsProvider.get(), userProvider.get(), resourcesProvider.get());
  }

  public static ShoppingListAnalyticsFactoryProvider create(
      Provider<AnalyticGlobalDispatcher> analyticsProvider,
      Provider<AppsFlyerTrackingManager> userProvider, Provider<EventTracker> resourcesProvider) {
    return new ShoppingListAnalyticsFactoryProvider(analyticsProvider, userProvider, resourcesProvider);
  }

  /**
   * Builds the view model from ready instances, so a caller that already holds them can skip the
   * providers. The parameters keep the provider names even though they are plain objects.
   */
  public static AccountListShoppingViewModel newInstance(AnalyticGlobalDispatcher analyticsProvider,
      AppsFlyerTrackingManager userProvider, EventTracker resourcesProvider) {
    return new AccountListShoppingViewModel(analyticsProvider, userProvider, resourcesProvider);
  }
}
