/*
 * Builds ChallengeFidViewModel for Dagger. The factory keeps one provider for a
 * LoyaltyPreferencesStorage and one for a StoreFacilityProvider, and get() pulls a value from each
 * and passes both to newInstance, which calls the view model constructor. create() wraps the
 * providers, and newInstance can also be called directly with ready-made dependencies.
 */
package com.cysanex.fid.android.presentation.viewmodels.challengeFid;

import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import store.StoreFacilityProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChallengeFidViewModelFactory implements Factory<ChallengeFidViewModel> {
  public final Provider<LoyaltyPreferencesStorage> loyaltyStorageProvider;

  public final Provider<StoreFacilityProvider> dependencyProvider;

  public ChallengeFidViewModelFactory(Provider<LoyaltyPreferencesStorage> loyaltyStorageProvider,
      Provider<StoreFacilityProvider> dependencyProvider) {
    this.loyaltyStorageProvider = loyaltyStorageProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public ChallengeFidViewModel get() {
    // Both providers are read on every call, so whether two view models share a storage or store
    // facility depends on how those types are bound elsewhere.
    return newInstance(loyaltyStorageProvider.get(), dependencyProvider.get());
  }

  public static ChallengeFidViewModelFactory create(
      Provider<LoyaltyPreferencesStorage> loyaltyStorageProvider,
      Provider<StoreFacilityProvider> dependencyProvider) {
    return new ChallengeFidViewModelFactory(loyaltyStorageProvider, dependencyProvider);
  }

  public static ChallengeFidViewModel newInstance(LoyaltyPreferencesStorage loyaltyStorage,
      StoreFacilityProvider dependency) {
    return new ChallengeFidViewModel(loyaltyStorage, dependency);
  }
}
