/*
 * Supplies GetCardFidUseCase objects to Dagger by resolving the stored LoyaltyPreferencesStorage
 * provider on each get() call and passing the result to newInstance. create() only wraps the
 * provider, so the storage is not requested until get() runs, and every get() builds a new use
 * case around whatever the provider returns.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCardFidUseCase_Factory implements Factory<GetCardFidUseCase> {
  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  public GetCardFidUseCase_Factory(
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
  }

  @Override
  public GetCardFidUseCase get() {
    return newInstance(loyaltyPreferencesStorageProvider.get());
  }

  public static GetCardFidUseCase_Factory create(
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider) {
    return new GetCardFidUseCase_Factory(loyaltyPreferencesStorageProvider);
  }

  /**
   * Direct construction path that needs no provider.
   */
  public static GetCardFidUseCase newInstance(LoyaltyPreferencesStorage loyaltyPreferencesStorage) {
    return new GetCardFidUseCase(loyaltyPreferencesStorage);
  }
}
