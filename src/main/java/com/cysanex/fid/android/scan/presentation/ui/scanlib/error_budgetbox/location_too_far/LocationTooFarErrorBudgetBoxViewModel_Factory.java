/*
 * Builds LocationTooFarErrorBudgetBoxViewModel instances for Dagger from a single ScanlibAnalytics
 * provider. Each get() call asks the provider for an analytics object and passes it to
 * newInstance, which invokes the constructor. create() wraps a provider in a new factory. Callers
 * that already hold a ScanlibAnalytics can use newInstance to build the view model without any
 * provider.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.error_budgetbox.location_too_far;

import com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics.ScanlibAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationTooFarErrorBudgetBoxViewModel_Factory implements Factory<LocationTooFarErrorBudgetBoxViewModel> {
  private final Provider<ScanlibAnalytics> scanlibAnalyticsProvider;

  public LocationTooFarErrorBudgetBoxViewModel_Factory(
      Provider<ScanlibAnalytics> scanlibAnalyticsProvider) {
    this.scanlibAnalyticsProvider = scanlibAnalyticsProvider;
  }

  @Override
  public LocationTooFarErrorBudgetBoxViewModel get() {
    // Returns a distinct view model on every call, since newInstance always calls the constructor;
    // only the analytics object may be shared, depending on the provider.
    return newInstance(scanlibAnalyticsProvider.get());
  }

  public static LocationTooFarErrorBudgetBoxViewModel_Factory create(
      Provider<ScanlibAnalytics> scanlibAnalyticsProvider) {
    return new LocationTooFarErrorBudgetBoxViewModel_Factory(scanlibAnalyticsProvider);
  }

  public static LocationTooFarErrorBudgetBoxViewModel newInstance(
      ScanlibAnalytics scanlibAnalytics) {
    return new LocationTooFarErrorBudgetBoxViewModel(scanlibAnalytics);
  }
}
