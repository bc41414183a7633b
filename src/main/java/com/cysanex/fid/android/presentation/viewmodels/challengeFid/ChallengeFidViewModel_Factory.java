/*
 * Builds ChallengeFidViewModel instances. It holds a single Provider for LoyaltyPreferencesStorage
 * and asks it for a value on each get(), then passes that value to newInstance, which calls the
 * constructor. No ViewModel is cached, so every get() returns a new instance, and whether the
 * storage object is shared depends on how its provider is scoped. create wraps a provider in a new
 * factory, and newInstance builds the ViewModel straight from a storage object.
 */
package com.cysanex.fid.android.presentation.viewmodels.challengeFid;

import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChallengeFidViewModel_Factory implements Factory<ChallengeFidViewModel> {
  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  public ChallengeFidViewModel_Factory(Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
  }

  @Override
  public ChallengeFidViewModel get() {
    // The provider is called on every get() and never at construction.
    return newInstance(loyaltyPreferencesStorageProvider.get());
  }

  public static ChallengeFidViewModel_Factory create(
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    return new ChallengeFidViewModel_Factory(loyaltyPreferencesStorageProvider);
  }

  /**
   * Builds the ViewModel from a storage object already in hand, without a provider.
   */
  public static ChallengeFidViewModel newInstance(
      LoyaltyPreferencesStorage loyaltyPreferencesStorage) {
    return new ChallengeFidViewModel(loyaltyPreferencesStorage);
  }
}
