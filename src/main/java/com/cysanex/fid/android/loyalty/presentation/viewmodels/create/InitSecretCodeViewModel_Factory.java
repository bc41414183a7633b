/*
 * Builds InitSecretCodeViewModel instances for Dagger by holding one Provider for each constructor
 * dependency and resolving all of them on every get() call. create() wraps a set of providers into
 * a new factory, and newInstance() takes dependencies that are already resolved and passes them
 * straight to the constructor. get() joins the two steps: it asks each provider for a value, then
 * hands the values to newInstance(). Each get() returns a new view model. Whether the dependencies
 * inside it are shared with other instances depends on how each Provider is scoped, which this
 * class does not control.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.create;

import com.cysanex.fid.android.domain.interactors.account.RefreshTokenUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;
import com.cysanex.fid.android.loyalty.domain.interactors.ActivateLoyaltyCardFidUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.CreateLoyaltyCardFidUseCase;
import com.cysanex.fid.android.loyalty.presentation.analytics.InitSecretCodeAnalyticsDelegate;
import com.cysanex.fid.android.tracking.AudienceTracking;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InitSecretCodeViewModel_Factory implements Factory<InitSecretCodeViewModel> {
  // Providers are stored rather than their values, so no dependency is built until get() runs; the
  // seven fields follow the order of the view model constructor's parameters.
  private final Provider<CreateLoyaltyCardFidUseCase> createLoyaltyCardFidUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<ActivateLoyaltyCardFidUseCase> activateLoyaltyCardFidUseCaseProvider;

  private final Provider<AudienceTracking> audienceTrackingProvider;

  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  private final Provider<InitSecretCodeAnalyticsDelegate> analyticsProvider;

  // Only stores the providers; nothing is resolved or checked here, so a broken binding shows up
  // on the first get() rather than at construction.
  public InitSecretCodeViewModel_Factory(
      Provider<CreateLoyaltyCardFidUseCase> createLoyaltyCardFidUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<ActivateLoyaltyCardFidUseCase> activateLoyaltyCardFidUseCaseProvider,
      Provider<AudienceTracking> audienceTrackingProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<InitSecretCodeAnalyticsDelegate> analyticsProvider) {
    this.createLoyaltyCardFidUseCaseProvider = createLoyaltyCardFidUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.activateLoyaltyCardFidUseCaseProvider = activateLoyaltyCardFidUseCaseProvider;
    this.audienceTrackingProvider = audienceTrackingProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InitSecretCodeViewModel get() {
    // Each provider's get() is evaluated once per call, left to right in argument order, so an
    // exception from one provider stops construction before any later provider is asked.
    return newInstance(createLoyaltyCardFidUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), refreshTokenUseCaseProvider.get(), activateLoyaltyCardFidUseCaseProvider.get(), audienceTrackingProvider.get(), loyaltyPreferencesStorageProvider.get(), analyticsProvider.get());
  }

  // Static equivalent of the constructor that returns a new factory on every call; contrast with
  // the single shared instance used for the key factory.
  public static InitSecretCodeViewModel_Factory create(
      Provider<CreateLoyaltyCardFidUseCase> createLoyaltyCardFidUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<ActivateLoyaltyCardFidUseCase> activateLoyaltyCardFidUseCaseProvider,
      Provider<AudienceTracking> audienceTrackingProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<InitSecretCodeAnalyticsDelegate> analyticsProvider) {
    return new InitSecretCodeViewModel_Factory(createLoyaltyCardFidUseCaseProvider, getUserInfoUseCaseProvider, refreshTokenUseCaseProvider, activateLoyaltyCardFidUseCaseProvider, audienceTrackingProvider, loyaltyPreferencesStorageProvider, analyticsProvider);
  }

  // Keeps the constructor call in one place so get() and any caller holding concrete dependencies
  // build the view model identically; the argument order must match the constructor's parameter
  // order.
  public static InitSecretCodeViewModel newInstance(
      CreateLoyaltyCardFidUseCase createLoyaltyCardFidUseCase,
      GetUserInfoUseCase getUserInfoUseCase, RefreshTokenUseCase refreshTokenUseCase,
      ActivateLoyaltyCardFidUseCase activateLoyaltyCardFidUseCase,
      AudienceTracking audienceTracking, LoyaltyPreferencesStorage loyaltyPreferencesStorage,
      InitSecretCodeAnalyticsDelegate analytics) {
    return new InitSecretCodeViewModel(createLoyaltyCardFidUseCase, getUserInfoUseCase, refreshTokenUseCase, activateLoyaltyCardFidUseCase, audienceTracking, loyaltyPreferencesStorage, analytics);
  }
}
