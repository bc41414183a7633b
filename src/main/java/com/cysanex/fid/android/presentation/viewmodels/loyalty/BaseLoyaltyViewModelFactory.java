/*
 * Builds BaseLoyaltyViewModel instances for dependency injection. The factory keeps one Provider
 * per constructor dependency. Each get() call asks both providers for a value and passes them
 * through newInstance to the view model constructor. create() and the public constructor wire the
 * factory the same way, and newInstance builds the view model directly from dependencies already
 * in hand.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty;

import app.account4.AuthSession;

import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseLoyaltyViewModelFactory implements Factory<BaseLoyaltyViewModel> {
  public final Provider<LoyaltyPreferencesStorage> storageProvider;

  public final Provider<AuthSession> sessionProvider;

  public BaseLoyaltyViewModelFactory(Provider<LoyaltyPreferencesStorage> storageProvider,
      Provider<AuthSession> sessionProvider) {
    this.storageProvider = storageProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public BaseLoyaltyViewModel get() {
    // Storage is resolved before the session, matching the constructor's parameter order; each
    // call asks the providers again, so whether instances are shared depends on the providers.
    return newInstance(storageProvider.get(), sessionProvider.get());
  }

  public static BaseLoyaltyViewModelFactory create(
      Provider<LoyaltyPreferencesStorage> storageProvider,
      Provider<AuthSession> sessionProvider) {
    return new BaseLoyaltyViewModelFactory(storageProvider, sessionProvider);
  }

  public static BaseLoyaltyViewModel newInstance(LoyaltyPreferencesStorage storage,
      AuthSession session) {
    return new BaseLoyaltyViewModel(storage, session);
  }
}
