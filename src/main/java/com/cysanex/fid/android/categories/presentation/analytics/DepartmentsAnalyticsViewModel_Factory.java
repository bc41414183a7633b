/*
 * Builds DepartmentsAnalyticsViewModel from an AnalyticGlobalDispatcher provider. get() resolves
 * the dispatcher and passes it to newInstance, which calls the constructor, so each get() returns
 * a new view model.
 */
package com.cysanex.fid.android.categories.presentation.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DepartmentsAnalyticsViewModel_Factory implements Factory<DepartmentsAnalyticsViewModel> {
  /**
   * Called only in get(); whether each call receives the same dispatcher depends on how its
   * binding is scoped.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public DepartmentsAnalyticsViewModel_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public DepartmentsAnalyticsViewModel get() {
    return newInstance(analyticManagerProvider.get());
  }

  public static DepartmentsAnalyticsViewModel_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new DepartmentsAnalyticsViewModel_Factory(analyticManagerProvider);
  }

  /**
   * Lets callers that already hold a dispatcher build the view model without a provider.
   */
  public static DepartmentsAnalyticsViewModel newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new DepartmentsAnalyticsViewModel(analyticManager);
  }
}
