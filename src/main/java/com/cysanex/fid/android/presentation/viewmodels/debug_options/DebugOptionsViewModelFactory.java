/*
 * Assembles DebugOptionsViewModel for Dagger from eight dependencies. Their types are
 * AppRestartApplicationUseCase2, GetAppEnvironmentTypeUseCase, SetEnvironmentUseCase,
 * ClearServiceSelectionUseCase, SuspendStringLoader, StringSupplier, SuspendStringReader and
 * ClearAppManager. The constructor stores one provider per dependency. Each get() resolves all
 * eight providers afresh and passes the results to newInstance, which calls the view model
 * constructor in that same fixed order. create() only wraps the providers in a new factory, and
 * newInstance can be used on its own when every dependency is already resolved.
 */
package com.cysanex.fid.android.presentation.viewmodels.debug_options;

import account.StringSupplier;

import com.cysanex.fid.android.data.managers.ClearAppManager;
import com.cysanex.fid.android.domain.interactors.SetEnvironmentUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetAppEnvironmentTypeUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import app.geo.SuspendStringLoader;
import app.geo.SuspendStringReader;

import javax.inject.Provider;

import restart.AppRestartApplicationUseCase2;

import domain.usecases.ClearServiceSelectionUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DebugOptionsViewModelFactory implements Factory<DebugOptionsViewModel> {
  /**
   * The restart use case is first in every parameter list in this class and in the view model
   * constructor call.
   */
  public final Provider<AppRestartApplicationUseCase2> appRestartApplicationUseCaseProvider;

  public final Provider<GetAppEnvironmentTypeUseCase> getAppEnvironmentTypeUseCaseProvider;

  /**
   * Holds a SetEnvironmentUseCase provider, and get() passes its value in the third position.
   */
  public final Provider<SetEnvironmentUseCase> updateAppEnvironmentUseCaseProvider;

  public final Provider<ClearServiceSelectionUseCase> clearServiceSelectionUseCaseProvider;

  /**
   * The three string-source providers that follow are typed SuspendStringLoader, StringSupplier
   * and SuspendStringReader in that order, and get() passes them fifth, sixth and seventh.
   */
  public final Provider<SuspendStringLoader> getGoogleAdsIdUseCaseProvider;

  public final Provider<StringSupplier> getAirshipIdUseCaseProvider;

  public final Provider<SuspendStringReader> getFirebaseTokenUseCaseProvider;

  /**
   * The ClearAppManager provider is last in every parameter list here, matching the final
   * constructor argument.
   */
  public final Provider<ClearAppManager> clearAppManagerProvider;

  /**
   * Nothing is resolved here: the providers are kept uncalled until get(), so building the factory
   * does not create any dependency.
   */
  public DebugOptionsViewModelFactory(Provider<AppRestartApplicationUseCase2> appRestartApplicationUseCaseProvider,
      Provider<GetAppEnvironmentTypeUseCase> getAppEnvironmentTypeUseCaseProvider,
      Provider<SetEnvironmentUseCase> updateAppEnvironmentUseCaseProvider,
      Provider<ClearServiceSelectionUseCase> clearServiceSelectionUseCaseProvider,
      Provider<SuspendStringLoader> getGoogleAdsIdUseCaseProvider,
      Provider<StringSupplier> getAirshipIdUseCaseProvider,
      Provider<SuspendStringReader> getFirebaseTokenUseCaseProvider,
      Provider<ClearAppManager> clearAppManagerProvider) {
    this.appRestartApplicationUseCaseProvider = appRestartApplicationUseCaseProvider;
    this.getAppEnvironmentTypeUseCaseProvider = getAppEnvironmentTypeUseCaseProvider;
    this.updateAppEnvironmentUseCaseProvider = updateAppEnvironmentUseCaseProvider;
    this.clearServiceSelectionUseCaseProvider = clearServiceSelectionUseCaseProvider;
    this.getGoogleAdsIdUseCaseProvider = getGoogleAdsIdUseCaseProvider;
    this.getAirshipIdUseCaseProvider = getAirshipIdUseCaseProvider;
    this.getFirebaseTokenUseCaseProvider = getFirebaseTokenUseCaseProvider;
    this.clearAppManagerProvider = clearAppManagerProvider;
  }

  @Override
  public DebugOptionsViewModel get() {
    // Java evaluates these arguments left to right in field order. If one provider throws, the
    // later providers are not called and no view model is built.
    return newInstance(appRestartApplicationUseCaseProvider.get(), getAppEnvironmentTypeUseCaseProvider.get(), updateAppEnvironmentUseCaseProvider.get(), clearServiceSelectionUseCaseProvider.get(), getGoogleAdsIdUseCaseProvider.get(), getAirshipIdUseCaseProvider.get(), getFirebaseTokenUseCaseProvider.get(), clearAppManagerProvider.get());
  }

  public static DebugOptionsViewModelFactory create(
      Provider<AppRestartApplicationUseCase2> appRestartApplicationUseCaseProvider,
      Provider<GetAppEnvironmentTypeUseCase> getAppEnvironmentTypeUseCaseProvider,
      Provider<SetEnvironmentUseCase> updateAppEnvironmentUseCaseProvider,
      Provider<ClearServiceSelectionUseCase> clearServiceSelectionUseCaseProvider,
      Provider<SuspendStringLoader> getGoogleAdsIdUseCaseProvider,
      Provider<StringSupplier> getAirshipIdUseCaseProvider,
      Provider<SuspendStringReader> getFirebaseTokenUseCaseProvider,
      Provider<ClearAppManager> clearAppManagerProvider) {
    // create() adds no logic of its own and keeps the same eight-provider order as the
    // constructor.
    return new DebugOptionsViewModelFactory(appRestartApplicationUseCaseProvider, getAppEnvironmentTypeUseCaseProvider, updateAppEnvironmentUseCaseProvider, clearServiceSelectionUseCaseProvider, getGoogleAdsIdUseCaseProvider, getAirshipIdUseCaseProvider, getFirebaseTokenUseCaseProvider, clearAppManagerProvider);
  }

  /**
   * Arguments go straight to the DebugOptionsViewModel constructor in the listed order, with no
   * checks or conversion, so reordering parameters here must be matched in the constructor call.
   */
  public static DebugOptionsViewModel newInstance(AppRestartApplicationUseCase2 appRestartApplicationUseCase2,
      GetAppEnvironmentTypeUseCase getAppEnvironmentTypeUseCase,
      SetEnvironmentUseCase updateAppEnvironmentUseCase,
      ClearServiceSelectionUseCase clearServiceSelectionUseCase,
      SuspendStringLoader getGoogleAdsIdUseCase, StringSupplier getAirshipIdUseCase,
      SuspendStringReader getFirebaseTokenUseCase, ClearAppManager clearAppManager) {
    return new DebugOptionsViewModel(appRestartApplicationUseCase2, getAppEnvironmentTypeUseCase, updateAppEnvironmentUseCase, clearServiceSelectionUseCase, getGoogleAdsIdUseCase, getAirshipIdUseCase, getFirebaseTokenUseCase, clearAppManager);
  }
}
