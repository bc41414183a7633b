/*
 * Builds ServiceStationsLandingPageViewModel for Dagger from three dependencies: a
 * ConsentOptInUseCase, an AuthSession and a LoyaltyPreferencesStorage. The constructor keeps one
 * provider for each dependency without calling it. Every get() resolves all three providers in
 * field order and passes the results to newInstance, which forwards them unchanged to the view
 * model constructor. create() is a static wrapper around the constructor, and newInstance can be
 * called directly with resolved objects.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation;

import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import app.consent.ConsentOptInUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.account4.AuthSession;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceStationsLandingPageViewModelFactory implements Factory<ServiceStationsLandingPageViewModel> {
  public final Provider<ConsentOptInUseCase> consentOptInUseCaseProvider;

  /**
   * The AuthSession is taken from its provider on each get(). Whether two view models see the same
   * session depends on that provider's scope, not on this class.
   */
  public final Provider<AuthSession> authSessionProvider;

  /**
   * This storage type comes from the loyalty datastore package, not the app preferences storage
   * used by other factories in this package.
   */
  public final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  public ServiceStationsLandingPageViewModelFactory(
      Provider<ConsentOptInUseCase> consentOptInUseCaseProvider,
      Provider<AuthSession> authSessionProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    this.consentOptInUseCaseProvider = consentOptInUseCaseProvider;
    this.authSessionProvider = authSessionProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
  }

  @Override
  public ServiceStationsLandingPageViewModel get() {
    // Argument order here, consent use case then session then loyalty storage, must match
    // newInstance's parameters. A provider that throws stops construction before later providers
    // run.
    return newInstance(consentOptInUseCaseProvider.get(), authSessionProvider.get(), loyaltyPreferencesStorageProvider.get());
  }

  public static ServiceStationsLandingPageViewModelFactory create(
      Provider<ConsentOptInUseCase> consentOptInUseCaseProvider,
      Provider<AuthSession> authSessionProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    return new ServiceStationsLandingPageViewModelFactory(consentOptInUseCaseProvider, authSessionProvider, loyaltyPreferencesStorageProvider);
  }

  public static ServiceStationsLandingPageViewModel newInstance(
      ConsentOptInUseCase consentOptInUseCase, AuthSession authSession,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage) {
    // No validation happens here, so a null from any provider reaches the view model constructor
    // as is.
    return new ServiceStationsLandingPageViewModel(consentOptInUseCase, authSession, loyaltyPreferencesStorage);
  }
}
