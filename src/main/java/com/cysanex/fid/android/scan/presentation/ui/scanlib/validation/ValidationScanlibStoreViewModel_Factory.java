/*
 * Builds ValidationScanlibStoreViewModel for Dagger from the scanlib analytics and the use case
 * that tells whether scanlib debug mode is on. The generated component calls create() with a
 * provider for each. get() asks both on every call and passes the results to newInstance, the only
 * place the constructor is called.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.validation;

import com.cysanex.fid.android.domain.interactors.scan.IsScanlibDebugModeEnabledUseCase;
import com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics.ScanlibAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidationScanlibStoreViewModel_Factory implements Factory<ValidationScanlibStoreViewModel> {
  private final Provider<ScanlibAnalytics> scanlibAnalyticsProvider;
  private final Provider<IsScanlibDebugModeEnabledUseCase> isScanlibDebugModeEnabledUseCaseProvider;

  public ValidationScanlibStoreViewModel_Factory(Provider<ScanlibAnalytics> scanlibAnalyticsProvider, Provider<IsScanlibDebugModeEnabledUseCase> isScanlibDebugModeEnabledUseCaseProvider) {
    this.scanlibAnalyticsProvider = scanlibAnalyticsProvider;
    this.isScanlibDebugModeEnabledUseCaseProvider = isScanlibDebugModeEnabledUseCaseProvider;
  }

  @Override
  public ValidationScanlibStoreViewModel get() {
    // Providers are asked in constructor order. The factory keeps nothing, so each view model gets
    // whatever the providers hand out at that moment.
    return newInstance(scanlibAnalyticsProvider.get(), isScanlibDebugModeEnabledUseCaseProvider.get());
  }

  public static ValidationScanlibStoreViewModel_Factory create(Provider<ScanlibAnalytics> scanlibAnalyticsProvider, Provider<IsScanlibDebugModeEnabledUseCase> isScanlibDebugModeEnabledUseCaseProvider) {
    return new ValidationScanlibStoreViewModel_Factory(scanlibAnalyticsProvider, isScanlibDebugModeEnabledUseCaseProvider);
  }

  /**
   * Can also be called directly with ready dependencies, bypassing the providers.
   */
  public static ValidationScanlibStoreViewModel newInstance(ScanlibAnalytics scanlibAnalytics, IsScanlibDebugModeEnabledUseCase isScanlibDebugModeEnabledUseCase) {
    return new ValidationScanlibStoreViewModel(scanlibAnalytics, isScanlibDebugModeEnabledUseCase);
  }
}
