/*
 * Dagger factory for SaveHasPrimeFidUseCase, whose only dependency is LoyaltyPreferencesStorage.
 * get pulls the storage from its provider and passes it through newInstance, so each call yields a
 * separate use case over whatever storage the provider returns.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SaveHasPrimeFidUseCase_Factory implements Factory<SaveHasPrimeFidUseCase> {
  /**
   * Kept as a Provider so the storage is resolved only when get is called, not when the factory is
   * created.
   */
  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  public SaveHasPrimeFidUseCase_Factory(
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
  }

  @Override
  public SaveHasPrimeFidUseCase get() {
    return newInstance(loyaltyPreferencesStorageProvider.get());
  }

  public static SaveHasPrimeFidUseCase_Factory create(
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    return new SaveHasPrimeFidUseCase_Factory(loyaltyPreferencesStorageProvider);
  }

  public static SaveHasPrimeFidUseCase newInstance(
      LoyaltyPreferencesStorage loyaltyPreferencesStorage) {
    return new SaveHasPrimeFidUseCase(loyaltyPreferencesStorage);
  }
}
