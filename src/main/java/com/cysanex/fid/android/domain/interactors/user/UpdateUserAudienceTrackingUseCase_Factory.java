/*
 * Dagger-generated factory that builds UpdateUserAudienceTrackingUseCase from five dependency
 * providers. create stores the providers without resolving any of them. Each get() then asks every
 * provider for its value and hands the five results, in constructor order, to newInstance, which
 * calls the use-case constructor directly. Code that already holds resolved dependencies can call
 * newInstance without going through providers.
 */
package com.cysanex.fid.android.domain.interactors.user;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.domain.interactors.airship.GetIsAirshipFeatureEnabledUseCase;
import com.cysanex.fid.android.domain.interactors.cms.GetLoyaltyBonusListWithSelectionUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;
import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUserAudienceTrackingUseCase_Factory implements Factory<UpdateUserAudienceTrackingUseCase> {
  /**
   * Providers are kept instead of instances, so dependencies are looked up only when get() runs,
   * not when the factory is built.
   */
  private final Provider<GetIsAirshipFeatureEnabledUseCase> getIsAirshipFeatureEnabledUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AirshipAudienceTracking> audienceTrackingProvider;

  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  private final Provider<GetLoyaltyBonusListWithSelectionUseCase> getLoyaltyBonusListWithSelectionUseCaseProvider;

  public UpdateUserAudienceTrackingUseCase_Factory(
      Provider<GetIsAirshipFeatureEnabledUseCase> getIsAirshipFeatureEnabledUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AirshipAudienceTracking> audienceTrackingProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<GetLoyaltyBonusListWithSelectionUseCase> getLoyaltyBonusListWithSelectionUseCaseProvider) {
    this.getIsAirshipFeatureEnabledUseCaseProvider = getIsAirshipFeatureEnabledUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.audienceTrackingProvider = audienceTrackingProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.getLoyaltyBonusListWithSelectionUseCaseProvider = getLoyaltyBonusListWithSelectionUseCaseProvider;
  }

  /**
   * Nothing is cached here: every call constructs a new use-case object from whatever the
   * providers return at that moment.
   */
  @Override
  public UpdateUserAudienceTrackingUseCase get() {
    // Providers are queried left to right in the constructor's parameter order, and newInstance
    // forwards the values unchanged, so this order and the constructor's order must stay aligned.
    return newInstance(getIsAirshipFeatureEnabledUseCaseProvider.get(), loginRepositoryProvider.get(), audienceTrackingProvider.get(), loyaltyPreferencesStorageProvider.get(), getLoyaltyBonusListWithSelectionUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only wraps the five providers, so it is
   * cheap and triggers no dependency creation.
   */
  public static UpdateUserAudienceTrackingUseCase_Factory create(
      Provider<GetIsAirshipFeatureEnabledUseCase> getIsAirshipFeatureEnabledUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AirshipAudienceTracking> audienceTrackingProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<GetLoyaltyBonusListWithSelectionUseCase> getLoyaltyBonusListWithSelectionUseCaseProvider) {
    return new UpdateUserAudienceTrackingUseCase_Factory(getIsAirshipFeatureEnabledUseCaseProvider, loginRepositoryProvider, audienceTrackingProvider, loyaltyPreferencesStorageProvider, getLoyaltyBonusListWithSelectionUseCaseProvider);
  }

  /**
   * Builds the use case from already-resolved dependencies; get() funnels through here, so the
   * constructor call lives in one place.
   */
  public static UpdateUserAudienceTrackingUseCase newInstance(
      GetIsAirshipFeatureEnabledUseCase getIsAirshipFeatureEnabledUseCase,
      LoginRepository loginRepository, AirshipAudienceTracking audienceTracking,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage,
      GetLoyaltyBonusListWithSelectionUseCase getLoyaltyBonusListWithSelectionUseCase) {
    return new UpdateUserAudienceTrackingUseCase(getIsAirshipFeatureEnabledUseCase, loginRepository, audienceTracking, loyaltyPreferencesStorage, getLoyaltyBonusListWithSelectionUseCase);
  }
}
