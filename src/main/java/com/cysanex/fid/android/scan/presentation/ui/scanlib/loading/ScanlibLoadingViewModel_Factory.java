/*
 * Builds ScanlibLoadingViewModel instances for Dagger from seven dependency providers. create
 * stores the providers in a new factory. Each get() call then asks every provider for one value
 * and hands the seven results to newInstance, which passes them to the view model constructor in a
 * fixed order. The factory keeps no view model of its own, so every get() constructs a new one.
 * The parameter order of the constructor, create and newInstance must stay aligned with the view
 * model constructor, because all of them pass values by position.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.loading;

import com.cysanex.fid.android.domain.interactors.location.GetUserLocationUseCase;
import com.cysanex.fid.android.domain.interactors.location.IsLocationEnabledUseCase;
import com.cysanex.fid.android.domain.interactors.location.IsLocationPermissionGrantedUseCase;
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase;
import com.cysanex.fid.android.scan.domain.interactors.AuthenticateBudgetBoxUseCase;
import com.cysanex.fid.android.scan.domain.interactors.ShouldShowScanlibOnboardingUseCase;
import com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics.ScanlibAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ScanlibLoadingViewModel_Factory implements Factory<ScanlibLoadingViewModel> {
  /**
   * Providers are only queried inside get(), so each view model built triggers one lookup per
   * provider and nothing is fetched earlier.
   */
  private final Provider<ScanlibAnalytics> scanlibAnalyticsProvider;

  /**
   * Holds the provider of AuthenticateBudgetBoxUseCase. It is always passed second, right after
   * the analytics provider, in the constructor, create and newInstance.
   */
  private final Provider<AuthenticateBudgetBoxUseCase> authenticateLoyaltyWithBudgetBoxUseCaseProvider;

  private final Provider<ShouldShowScanlibOnboardingUseCase> shouldShowScanlibOnboardingUseCaseProvider;

  private final Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider;

  private final Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider;

  private final Provider<IsLocationEnabledUseCase> isLocationEnabledUseCaseProvider;

  private final Provider<IsLocationPermissionGrantedUseCase> isLocationPermissionGrantedUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependencies. The seven parameters arrive in the same order the fields are declared.
   */
  public ScanlibLoadingViewModel_Factory(Provider<ScanlibAnalytics> scanlibAnalyticsProvider,
      Provider<AuthenticateBudgetBoxUseCase> authenticateLoyaltyWithBudgetBoxUseCaseProvider,
      Provider<ShouldShowScanlibOnboardingUseCase> shouldShowScanlibOnboardingUseCaseProvider,
      Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider,
      Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider,
      Provider<IsLocationEnabledUseCase> isLocationEnabledUseCaseProvider,
      Provider<IsLocationPermissionGrantedUseCase> isLocationPermissionGrantedUseCaseProvider) {
    this.scanlibAnalyticsProvider = scanlibAnalyticsProvider;
    this.authenticateLoyaltyWithBudgetBoxUseCaseProvider = authenticateLoyaltyWithBudgetBoxUseCaseProvider;
    this.shouldShowScanlibOnboardingUseCaseProvider = shouldShowScanlibOnboardingUseCaseProvider;
    this.getFavoritePhysicalStoreUseCaseProvider = getFavoritePhysicalStoreUseCaseProvider;
    this.getUserLocationUseCaseProvider = getUserLocationUseCaseProvider;
    this.isLocationEnabledUseCaseProvider = isLocationEnabledUseCaseProvider;
    this.isLocationPermissionGrantedUseCaseProvider = isLocationPermissionGrantedUseCaseProvider;
  }

  /**
   * Resolves each provider exactly once per call, in field order from analytics to location
   * permission, then delegates to newInstance. Two calls therefore give two distinct view models.
   */
  @Override
  public ScanlibLoadingViewModel get() {
    return newInstance(scanlibAnalyticsProvider.get(), authenticateLoyaltyWithBudgetBoxUseCaseProvider.get(), shouldShowScanlibOnboardingUseCaseProvider.get(), getFavoritePhysicalStoreUseCaseProvider.get(), getUserLocationUseCaseProvider.get(), isLocationEnabledUseCaseProvider.get(), isLocationPermissionGrantedUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring the factory. It only forwards to the constructor, so its
   * parameter order must match the constructor's.
   */
  public static ScanlibLoadingViewModel_Factory create(
      Provider<ScanlibAnalytics> scanlibAnalyticsProvider,
      Provider<AuthenticateBudgetBoxUseCase> authenticateLoyaltyWithBudgetBoxUseCaseProvider,
      Provider<ShouldShowScanlibOnboardingUseCase> shouldShowScanlibOnboardingUseCaseProvider,
      Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider,
      Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider,
      Provider<IsLocationEnabledUseCase> isLocationEnabledUseCaseProvider,
      Provider<IsLocationPermissionGrantedUseCase> isLocationPermissionGrantedUseCaseProvider) {
    return new ScanlibLoadingViewModel_Factory(scanlibAnalyticsProvider, authenticateLoyaltyWithBudgetBoxUseCaseProvider, shouldShowScanlibOnboardingUseCaseProvider, getFavoritePhysicalStoreUseCaseProvider, getUserLocationUseCaseProvider, isLocationEnabledUseCaseProvider, isLocationPermissionGrantedUseCaseProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved, with no providers
   * involved. get() funnels through here, so construction stays in one place.
   */
  public static ScanlibLoadingViewModel newInstance(ScanlibAnalytics scanlibAnalytics,
      AuthenticateBudgetBoxUseCase authenticateLoyaltyWithBudgetBoxUseCase,
      ShouldShowScanlibOnboardingUseCase shouldShowScanlibOnboardingUseCase,
      GetFavoritePhysicalStoreUseCase getFavoritePhysicalStoreUseCase,
      GetUserLocationUseCase getUserLocationUseCase,
      IsLocationEnabledUseCase isLocationEnabledUseCase,
      IsLocationPermissionGrantedUseCase isLocationPermissionGrantedUseCase) {
    return new ScanlibLoadingViewModel(scanlibAnalytics, authenticateLoyaltyWithBudgetBoxUseCase, shouldShowScanlibOnboardingUseCase, getFavoritePhysicalStoreUseCase, getUserLocationUseCase, isLocationEnabledUseCase, isLocationPermissionGrantedUseCase);
  }
}
