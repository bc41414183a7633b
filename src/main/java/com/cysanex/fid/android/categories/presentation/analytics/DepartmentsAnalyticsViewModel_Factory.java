package com.cysanex.fid.android.categories.presentation.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class DepartmentsAnalyticsViewModel_Factory implements h_2<DepartmentsAnalyticsViewModel> {
  private final s_2<AnalyticGlobalDispatcher> analyticManagerProvider;

  public DepartmentsAnalyticsViewModel_Factory(
      s_2<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public DepartmentsAnalyticsViewModel get() {
    return newInstance(analyticManagerProvider.get());
  }

  public static DepartmentsAnalyticsViewModel_Factory create(
      s_2<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new DepartmentsAnalyticsViewModel_Factory(analyticManagerProvider);
  }

  /**
   * Lets callers that already hold a dispatcher skip the provider.
   */
  public static DepartmentsAnalyticsViewModel newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new DepartmentsAnalyticsViewModel(analyticManager);
  }
}
