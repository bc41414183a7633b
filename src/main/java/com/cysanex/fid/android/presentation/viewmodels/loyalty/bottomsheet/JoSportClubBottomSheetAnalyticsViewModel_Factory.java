/*
 * Builds JoSportClubBottomSheetAnalyticsViewModel from a single analytics dispatcher provider,
 * resolving it only when get() runs and creating a new view model each time.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.bottomsheet;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JoSportClubBottomSheetAnalyticsViewModel_Factory implements Factory<JoSportClubBottomSheetAnalyticsViewModel> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public JoSportClubBottomSheetAnalyticsViewModel_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public JoSportClubBottomSheetAnalyticsViewModel get() {
    // The dispatcher is fetched on each call, so whether two view models share one depends on that
    // provider's binding.
    return newInstance(analyticManagerProvider.get());
  }

  public static JoSportClubBottomSheetAnalyticsViewModel_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new JoSportClubBottomSheetAnalyticsViewModel_Factory(analyticManagerProvider);
  }

  /**
   * Direct construction path for an already resolved dispatcher; get() goes through it as well.
   */
  public static JoSportClubBottomSheetAnalyticsViewModel newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new JoSportClubBottomSheetAnalyticsViewModel(analyticManager);
  }
}
