/*
 * Builds ClearLoyaltyUseCase for Dagger around a LoyaltyPreferencesStorage taken from a provider.
 * create() wraps the provider in a factory, get() resolves the storage and calls newInstance, and
 * newInstance is the bare constructor call. With no scope recorded, each injection of
 * ClearLoyaltyUseCase gets its own object.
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
public final class ClearLoyaltyUseCase_Factory implements Factory<ClearLoyaltyUseCase> {
  /**
   * The only dependency; the use case is given nothing besides the preferences storage.
   */
  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  public ClearLoyaltyUseCase_Factory(
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
  }

  @Override
  public ClearLoyaltyUseCase get() {
    return newInstance(loyaltyPreferencesStorageProvider.get());
  }

  public static ClearLoyaltyUseCase_Factory create(
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    return new ClearLoyaltyUseCase_Factory(loyaltyPreferencesStorageProvider);
  }

  public static ClearLoyaltyUseCase newInstance(LoyaltyPreferencesStorage loyaltyPreferencesStorage) {
    return new ClearLoyaltyUseCase(loyaltyPreferencesStorage);
  }
}
