/*
 * Builds FidelityHasCardFidUseCase from a provided LoyaltyPreferencesStorage. LoyaltyModule binds
 * it to both HasCardFidUseCase and LoyaltyCardCheckUseCase, so this factory serves injections of
 * either interface. get() resolves the storage and calls newInstance, and with no scope recorded
 * each injection gets a separate use case.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FidelityHasCardFidUseCase_Factory implements Factory<FidelityHasCardFidUseCase> {
  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  public FidelityHasCardFidUseCase_Factory(
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
  }

  @Override
  public FidelityHasCardFidUseCase get() {
    // Builds a new use case per call, though all of them may read the same storage if its provider
    // is scoped.
    return newInstance(loyaltyPreferencesStorageProvider.get());
  }

  public static FidelityHasCardFidUseCase_Factory create(
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    return new FidelityHasCardFidUseCase_Factory(loyaltyPreferencesStorageProvider);
  }

  public static FidelityHasCardFidUseCase newInstance(
      LoyaltyPreferencesStorage loyaltyPreferencesStorage) {
    return new FidelityHasCardFidUseCase(loyaltyPreferencesStorage);
  }
}
