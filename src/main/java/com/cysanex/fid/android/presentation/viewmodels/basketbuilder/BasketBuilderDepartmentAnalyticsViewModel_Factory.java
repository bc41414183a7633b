/*
 * Builds BasketBuilderDepartmentAnalyticsViewModel objects whose only dependency is an
 * AnalyticGlobalDispatcher. get() reads the dispatcher provider and passes the result to
 * newInstance, which calls the constructor.
 */
package com.cysanex.fid.android.presentation.viewmodels.basketbuilder;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketBuilderDepartmentAnalyticsViewModel_Factory implements Factory<BasketBuilderDepartmentAnalyticsViewModel> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public BasketBuilderDepartmentAnalyticsViewModel_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public BasketBuilderDepartmentAnalyticsViewModel get() {
    // A new view model is made on every call. The factory keeps only the provider, never a built
    // instance.
    return newInstance(analyticManagerProvider.get());
  }

  public static BasketBuilderDepartmentAnalyticsViewModel_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new BasketBuilderDepartmentAnalyticsViewModel_Factory(analyticManagerProvider);
  }

  /**
   * Static entry point for callers that already hold a dispatcher and do not need a provider.
   */
  public static BasketBuilderDepartmentAnalyticsViewModel newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new BasketBuilderDepartmentAnalyticsViewModel(analyticManager);
  }
}
