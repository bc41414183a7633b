/*
 * Builds ForegroundBackgroundApplicationListener for Dagger from six dependencies: account data,
 * loyalty and app preference storage, a session tracker, an app callback and a unit interactor.
 * Each dependency arrives as a provider stored at construction. On get, the six providers are
 * resolved in one fixed order and the results go straight to newInstance, whose parameter order
 * matches the listener's constructor. The create method and the public constructor are equivalent
 * ways to build the factory.
 */
package com.cysanex.fid.android.utils;

import callback.AppCallback;

import app.remoteconfig.UnitInteractor;

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import app.account4.AccountRepository;

import session.SessionTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForegroundBackgroundApplicationListenerFactory implements Factory<ForegroundBackgroundApplicationListener> {
  /**
   * All six provider fields are final and set only in the constructor, so one factory always draws
   * from the same providers.
   */
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  public final Provider<SessionTracker> sessionTrackerProvider;

  public final Provider<AppCallback> appCallbackProvider;

  public final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  public final Provider<UnitInteractor> unitInteractorProvider;

  /**
   * Takes the providers in the same order as create and newInstance, which is the order of the
   * listener's constructor.
   */
  public ForegroundBackgroundApplicationListenerFactory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<SessionTracker> sessionTrackerProvider, Provider<AppCallback> appCallbackProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider,
      Provider<UnitInteractor> unitInteractorProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.sessionTrackerProvider = sessionTrackerProvider;
    this.appCallbackProvider = appCallbackProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
    this.unitInteractorProvider = unitInteractorProvider;
  }

  @Override
  public ForegroundBackgroundApplicationListener get() {
    // Providers are resolved left to right on each call; an exception from one stops the build
    // before any later provider is asked.
    return newInstance(accountRepositoryProvider.get(), loyaltyPreferencesStorageProvider.get(), sessionTrackerProvider.get(), appCallbackProvider.get(), appPreferencesStorageProvider.get(), unitInteractorProvider.get());
  }

  public static ForegroundBackgroundApplicationListenerFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<SessionTracker> sessionTrackerProvider, Provider<AppCallback> appCallbackProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider,
      Provider<UnitInteractor> unitInteractorProvider) {
    return new ForegroundBackgroundApplicationListenerFactory(accountRepositoryProvider, loyaltyPreferencesStorageProvider, sessionTrackerProvider, appCallbackProvider, appPreferencesStorageProvider, unitInteractorProvider);
  }

  /**
   * Calls the listener's constructor directly, so it works without any providers when all six
   * objects are already at hand.
   */
  public static ForegroundBackgroundApplicationListener newInstance(AccountRepository accountRepository,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage, SessionTracker sessionTracker,
      AppCallback appCallback, AppPreferencesStorage appPreferencesStorage, UnitInteractor unitInteractor) {
    return new ForegroundBackgroundApplicationListener(accountRepository, loyaltyPreferencesStorage, sessionTracker, appCallback, appPreferencesStorage, unitInteractor);
  }
}
