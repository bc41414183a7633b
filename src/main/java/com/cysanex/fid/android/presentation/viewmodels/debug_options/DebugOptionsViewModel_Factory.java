/*
 * Builds a DebugOptionsViewModel from nine dependencies, each fetched through its own Provider
 * only when a view model is requested. The nine providers are stored once, by the constructor or
 * by create. Each get() then asks every provider for an instance, in field order, and hands the
 * results to newInstance, which calls the view model's constructor by position. No instance is
 * cached here, so two get() calls yield two view models, and whether they share dependencies
 * depends on the providers' own scoping. newInstance takes plain objects and can build a view
 * model without any providers.
 */
package com.cysanex.fid.android.presentation.viewmodels.debug_options;

import com.cysanex.fid.android.data.managers.ClearAppManager;
import com.cysanex.fid.android.domain.interactors.UpdateAppEnvironmentUseCase;
import com.cysanex.fid.android.domain.interactors.account.GetUserUidIamUseCase;
import com.cysanex.fid.android.domain.interactors.service.ClearServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetAppEnvironmentTypeUseCase;
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase;
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseTokenUseCase;
import com.cysanex.fid.android.domain.user.RestartApplicationUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.ClearLoyaltyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mark the binding as unscoped with no qualified dependencies,
 * so each request runs get() again rather than reusing a stored view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugOptionsViewModel_Factory implements Factory<DebugOptionsViewModel> {
  /**
   * Fields hold providers, not instances, so resolving a dependency waits until each get() call;
   * each is final and set once in the constructor.
   */
  private final Provider<RestartApplicationUseCase> appRestartApplicationUseCaseProvider;

  private final Provider<GetAppEnvironmentTypeUseCase> getAppEnvironmentTypeUseCaseProvider;

  private final Provider<UpdateAppEnvironmentUseCase> updateAppEnvironmentUseCaseProvider;

  private final Provider<ClearServiceSelectionUseCase> clearServiceSelectionUseCaseProvider;

  /**
   * The field name differs from its type, GetAdvertisingIdUseCase; it is passed fifth in every
   * argument list below, so match it by type and position when editing.
   */
  private final Provider<GetAdvertisingIdUseCase> getGoogleAdsIdUseCaseProvider;

  /**
   * The field name differs from its type, GetUserUidIamUseCase; it is passed sixth in every
   * argument list below.
   */
  private final Provider<GetUserUidIamUseCase> getAirshipIdUseCaseProvider;

  private final Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider;

  private final Provider<ClearAppManager> clearAppManagerProvider;

  private final Provider<ClearLoyaltyUseCase> clearLoyaltyUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency;
   * create passes its arguments here in this same order.
   */
  public DebugOptionsViewModel_Factory(
      Provider<RestartApplicationUseCase> appRestartApplicationUseCaseProvider,
      Provider<GetAppEnvironmentTypeUseCase> getAppEnvironmentTypeUseCaseProvider,
      Provider<UpdateAppEnvironmentUseCase> updateAppEnvironmentUseCaseProvider,
      Provider<ClearServiceSelectionUseCase> clearServiceSelectionUseCaseProvider,
      Provider<GetAdvertisingIdUseCase> getGoogleAdsIdUseCaseProvider,
      Provider<GetUserUidIamUseCase> getAirshipIdUseCaseProvider,
      Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider,
      Provider<ClearAppManager> clearAppManagerProvider,
      Provider<ClearLoyaltyUseCase> clearLoyaltyUseCaseProvider) {
    this.appRestartApplicationUseCaseProvider = appRestartApplicationUseCaseProvider;
    this.getAppEnvironmentTypeUseCaseProvider = getAppEnvironmentTypeUseCaseProvider;
    this.updateAppEnvironmentUseCaseProvider = updateAppEnvironmentUseCaseProvider;
    this.clearServiceSelectionUseCaseProvider = clearServiceSelectionUseCaseProvider;
    this.getGoogleAdsIdUseCaseProvider = getGoogleAdsIdUseCaseProvider;
    this.getAirshipIdUseCaseProvider = getAirshipIdUseCaseProvider;
    this.getFirebaseTokenUseCaseProvider = getFirebaseTokenUseCaseProvider;
    this.clearAppManagerProvider = clearAppManagerProvider;
    this.clearLoyaltyUseCaseProvider = clearLoyaltyUseCaseProvider;
  }

  @Override
  public DebugOptionsViewModel get() {
    // Each provider is asked once per call, left to right, and the nine results go by position to
    // newInstance; if any provider throws, no view model is built and the exception reaches the
    // caller.
    return newInstance(appRestartApplicationUseCaseProvider.get(), getAppEnvironmentTypeUseCaseProvider.get(), updateAppEnvironmentUseCaseProvider.get(), clearServiceSelectionUseCaseProvider.get(), getGoogleAdsIdUseCaseProvider.get(), getAirshipIdUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), clearAppManagerProvider.get(), clearLoyaltyUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor, with the nine providers in the same order.
   */
  public static DebugOptionsViewModel_Factory create(
      Provider<RestartApplicationUseCase> appRestartApplicationUseCaseProvider,
      Provider<GetAppEnvironmentTypeUseCase> getAppEnvironmentTypeUseCaseProvider,
      Provider<UpdateAppEnvironmentUseCase> updateAppEnvironmentUseCaseProvider,
      Provider<ClearServiceSelectionUseCase> clearServiceSelectionUseCaseProvider,
      Provider<GetAdvertisingIdUseCase> getGoogleAdsIdUseCaseProvider,
      Provider<GetUserUidIamUseCase> getAirshipIdUseCaseProvider,
      Provider<GetFirebaseTokenUseCase> getFirebaseTokenUseCaseProvider,
      Provider<ClearAppManager> clearAppManagerProvider,
      Provider<ClearLoyaltyUseCase> clearLoyaltyUseCaseProvider) {
    return new DebugOptionsViewModel_Factory(appRestartApplicationUseCaseProvider, getAppEnvironmentTypeUseCaseProvider, updateAppEnvironmentUseCaseProvider, clearServiceSelectionUseCaseProvider, getGoogleAdsIdUseCaseProvider, getAirshipIdUseCaseProvider, getFirebaseTokenUseCaseProvider, clearAppManagerProvider, clearLoyaltyUseCaseProvider);
  }

  /**
   * Calls the view model's constructor directly with ready instances, in the order get() supplies
   * them.
   */
  public static DebugOptionsViewModel newInstance(RestartApplicationUseCase appRestartApplicationUseCase,
      GetAppEnvironmentTypeUseCase getAppEnvironmentTypeUseCase,
      UpdateAppEnvironmentUseCase updateAppEnvironmentUseCase,
      ClearServiceSelectionUseCase clearServiceSelectionUseCase,
      GetAdvertisingIdUseCase getGoogleAdsIdUseCase, GetUserUidIamUseCase getAirshipIdUseCase,
      GetFirebaseTokenUseCase getFirebaseTokenUseCase, ClearAppManager clearAppManager,
      ClearLoyaltyUseCase clearLoyaltyUseCase) {
    return new DebugOptionsViewModel(appRestartApplicationUseCase, getAppEnvironmentTypeUseCase, updateAppEnvironmentUseCase, clearServiceSelectionUseCase, getGoogleAdsIdUseCase, getAirshipIdUseCase, getFirebaseTokenUseCase, clearAppManager, clearLoyaltyUseCase);
  }
}
